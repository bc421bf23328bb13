/*
 * Static entry points that the game's script side calls to drive the splash dialog and an ad SDK.
 * Splash updates are posted to a main-thread Handler so that UI work runs there. Ad calls go
 * straight to LynxActivity.lynxSdk on the calling thread. Reward-ad results return to script
 * either by running a script expression through ConchJNI.RunJS or through
 * ExportJavaFunction.CallBackToJS, keyed by class and method name.
 */
package demo;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.lynx.boot.LynxActivity;
import com.lynx.boot.overwrite.LynxBaseActivity;
import com.lynx.boot.sdk.LynxSdkBase;

import layaair.game.browser.ConchJNI;
import layaair.game.browser.ExportJavaFunction;

import org.json.JSONArray;
import org.json.JSONException;

public class JSBridge {

    /**
     * Bound to the main looper, so each Runnable posted by the splash methods runs on the UI
     * thread whatever thread the caller is on.
     */
    public static Handler m_Handler = new Handler(Looper.getMainLooper());
    /**
     * Starts null and must be assigned before getRefreshRate is called, since that method
     * dereferences it.
     */
    public static Activity mMainActivity = null;

    public static float getRefreshRate() {
        // Reads the frames-per-second rate of the activity's default display.
        return mMainActivity.getWindowManager().getDefaultDisplay().getRefreshRate();
    }

    public static void showTextInfo(final boolean show)
    {
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                LynxBaseActivity.mSplashDialog.showTextInfo(show);
            }
        });
    }
    public static void loading(final double percent)
    {
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                // The cast truncates toward zero, so a percent of 42.9 shows as 42.
                LynxBaseActivity.mSplashDialog.setPercent((int)percent);
            }
        });
    }
    public static void hideSplash()
    {
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                LynxBaseActivity.mSplashDialog.dismissSplash();
            }
        });
    }

    public static void setTips(final  JSONArray ary)
    {
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // The strings are copied before the posted Runnable runs, and setTips is
                    // reached only if every entry converts; otherwise the stack trace is logged
                    // and the dialog's tips stay as they were.
                    String tips[] = new String[ary.length()];
                    for (int i = 0; i < ary.length(); i++) {
                        tips[i] = ary.getString(i);
                    }
                    LynxBaseActivity.mSplashDialog.setTips(tips);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public static void bgColor(final  String bg)
    {
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                // Color.parseColor takes forms such as "#RRGGBB" or "#AARRGGBB". An unparsable
                // string throws IllegalArgumentException inside this Runnable, on the main thread.
                LynxBaseActivity.mSplashDialog.setBackgroundColor(Color.parseColor(bg));
            }
        });
    }

    public static void setFontColor( final String fc)
    {
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                // Parses the colour the same way as bgColor, with the same handling of strings it
                // cannot parse.
                LynxBaseActivity.mSplashDialog.setFontColor(Color.parseColor(fc));
            }
        });
    }

    public static void showBanner() {
        Log.d("qxm", "showBanner");
        LynxActivity.lynxSdk.showBanner();
    }

    public static void hideanner() {
        Log.d("qxm", "hideanner");
        LynxActivity.lynxSdk.hideBanner();
    }

    public static void showNativeAd(double x, double y, double width, double height) {
        Log.d("qxm", "showNativeAd ");
        // Each coordinate is truncated to an int before the call, so 10.7 becomes 10; the last
        // argument is passed as 0.
        LynxActivity.lynxSdk.showNativeAd((int) x, (int) y, (int) width, (int) height, 0);
    }

    public static void closeNativeAd() {
        Log.d("qxm", "closeNativeAd ");
        LynxActivity.lynxSdk.closeNativeAd();
    }

    public static void showInterstitialAd(final String adId) {
        Log.d("qxm", "showInterstitialAd " + adId);
        // The callback body is empty, so the outcome of this ad is not reported back to script.
        LynxActivity.lynxSdk.openAd(adId, new LynxSdkBase.RewardAdCall() {
            @Override
            public void call(boolean succeed) {
            }
        });
    }

    public static void showMoreGame() {
        Log.d("qxm", "showMoreGame");
        LynxActivity.lynxSdk.showMoreGame();
    }

    public static void showPrivacyPolicy() {
        Log.d("qxm", "showPrivacyPolicy");
        LynxActivity.lynxSdk.showPrivacyPolicy();
    }

    public static String getPtName() {
        Log.d("qxm", "getPtName");
        return LynxActivity.lynxSdk.ptName;
    }

    public static void showVideo() {
        Log.d("rowan", "showVideo1111 ");
        // Opens ad slot "9" and reports the outcome by evaluating a script call: onVideoAdReward
        // on success, onVideoNotReady otherwise.
        LynxActivity.lynxSdk.openAd("9", new LynxSdkBase.RewardAdCall() {
            @Override
            public void call(boolean succeed) {
                Log.d("rowan", "showVideo1111 " + succeed);
                if (succeed) {
                    ConchJNI.RunJS("TSBridge.onVideoAdReward()");
                } else {
                    ConchJNI.RunJS("TSBridge.onVideoNotReady()");
                }
            }
        });
    }

    public static void playRewardVideo() {
        Log.e("RewardVideo", "视频预加载完成，可直接显示=============");

        // Opens ad slot "5" and returns the outcome to the script callback registered for
        // playRewardVideo. The payload is a JSON object whose value is the string "true" or
        // "false", not a boolean.
        LynxActivity.lynxSdk.openAd("5", new LynxSdkBase.RewardAdCall() {
            @Override
            public void call(boolean succeed) {
                Log.d("rowan", "showVideo1111 " + succeed);
                if (succeed) {
                    ExportJavaFunction.CallBackToJS(
                            JSBridge.class,
                            "playRewardVideo",
                            "{\"value\":\"true\"}"
                    );
                } else {
                    ExportJavaFunction.CallBackToJS(
                            JSBridge.class,
                            "playRewardVideo",
                            "{\"value\":\"false\"}"
                    );
                }
            }
        });
    }

}
