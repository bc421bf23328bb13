package com.lynx.boot.sdk;

import android.util.Log;

/** Stand-in for the Lynx ad SDK: logs each call; no ad is ever ready. */
public class LynxSdkBase {

    public String ptName = "stand-in";

    public interface RewardAdCall {
        void call(boolean succeed);
    }

    public void showBanner() {
        Log.d("LynxSdk", "showBanner");
    }

    public void hideBanner() {
        Log.d("LynxSdk", "hideBanner");
    }

    public void showNativeAd(int x, int y, int width, int height, int type) {
        Log.d("LynxSdk", "showNativeAd " + x + " " + y + " " + width + " " + height + " " + type);
    }

    public void closeNativeAd() {
        Log.d("LynxSdk", "closeNativeAd");
    }

    public void openAd(String adId, RewardAdCall call) {
        Log.d("LynxSdk", "openAd " + adId);
        call.call(false);
    }

    public void showMoreGame() {
        Log.d("LynxSdk", "showMoreGame");
    }

    public void showPrivacyPolicy() {
        Log.d("LynxSdk", "showPrivacyPolicy");
    }
}
