/*
 * Robolectric tests that call JSBridge's static methods against the stubbed Lynx and LayaAir
 * classes. They check the effects through the splash dialog's text view and through the log tags
 * each stub writes to. Each test first starts a fresh MainActivity, so JSBridge holds an activity
 * and LynxActivity.lynxSdk holds a new SDK before any call. The text and background helpers come
 * from ScriptExample and drain the main looper before they read.
 */
package demo;

import com.lynx.boot.LynxActivity;
import com.lynx.boot.sdk.LynxSdkBase;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.stream.Collectors;

import static demo.ScriptExample.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class JSBridgeTest {

    @Before
    public void start() {
        Robolectric.setupActivity(MainActivity.class);
    }

    private static String logs(String tag) {
        // Joins the messages in the order they were logged, so one assertion checks both which
        // calls reached a stub and their order.
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.joining(", "));
    }

    @Test
    public void refreshRate() {
        assertEquals(60, JSBridge.getRefreshRate(), 0);
    }

    @Test
    public void splash() {
        JSBridge.loading(99.9);
        JSBridge.setTips(new JSONArray().put("a"));
        JSBridge.setTips(new JSONArray().put("c").put((Object) null));
        JSBridge.showTextInfo(false);
        JSBridge.bgColor("#336699");
        JSBridge.setFontColor("#FFCC00");
        // 99.9 shows as 99%, so the fraction is dropped rather than rounded. The tips from the
        // first call stay above the percent, and the list holding a null leaves them unchanged.
        assertEquals("a\n99%", text().getText().toString());
        assertFalse(text().isShown());
        assertEquals(0xFFFFCC00, text().getCurrentTextColor());
        assertEquals(0xFF336699, background());
        JSBridge.showTextInfo(true);
        assertTrue(text().isShown());
        JSBridge.hideSplash();
        assertFalse(text().isShown()); // dismissed with the dialog
    }

    @Test
    public void adsReachSdk() {
        JSBridge.showBanner();
        JSBridge.hideanner();
        JSBridge.showNativeAd(1.9, 2.5, 30.1, 40.7);
        JSBridge.closeNativeAd();
        JSBridge.showInterstitialAd("7");
        JSBridge.showMoreGame();
        JSBridge.showPrivacyPolicy();
        // The expected "1 2 30 40 0" shows each coordinate cut toward zero (1.9 to 1, 40.7 to 40)
        // and a type of 0 added for the native ad.
        assertEquals("showBanner, hideBanner, showNativeAd 1 2 30 40 0, closeNativeAd, openAd 7, "
                + "showMoreGame, showPrivacyPolicy", logs("LynxSdk"));
        assertEquals(LynxActivity.lynxSdk.ptName, JSBridge.getPtName());
    }

    @Test
    public void videosAnswerTheScript() {
        // no ad, then an ad
        LynxActivity.lynxSdk = new LynxSdkBase() {
            @Override
            public void openAd(String adId, RewardAdCall call) {
                super.openAd(adId, call);
                call.call(true);
            }
        };
        // Each openAd call here answers false and then true, so both callback answers run for
        // every video call. The expected logs pin which answers reach the script through ConchJNI
        // and which come back as playRewardVideo replies.
        JSBridge.showVideo();
        JSBridge.playRewardVideo();
        assertEquals("openAd 9, openAd 5", logs("LynxSdk"));
        assertEquals("TSBridge.onVideoNotReady(), TSBridge.onVideoAdReward()", logs("ConchJNI"));
        String reply = "demo.JSBridge.playRewardVideo {\"value\":";
        assertEquals(reply + "\"false\"}, " + reply + "\"true\"}", logs("ExportJavaFunction"));
    }
}
