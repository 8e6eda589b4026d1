/*
 * Shows how an app uses the ad bridge. The activity makes a 320x50 banner its content, then
 * preloads, checks and shows splash, interstitial and reward ads in turn. It prints each return
 * value and every callback to standard output, tagged with the ad type.
 */
package com.teldaza.qzbe.vverxa.ad.bridge.example;

import android.app.Activity;
import android.os.Bundle;
import com.teldaza.qzbe.vverxa.ad.bridge.BannerCallback;
import com.teldaza.qzbe.vverxa.ad.bridge.BannerView;
import com.teldaza.qzbe.vverxa.ad.bridge.InterstitialAd;
import com.teldaza.qzbe.vverxa.ad.bridge.InterstitialCallback;
import com.teldaza.qzbe.vverxa.ad.bridge.RewardAd;
import com.teldaza.qzbe.vverxa.ad.bridge.RewardCallback;
import com.teldaza.qzbe.vverxa.ad.bridge.SplashAd;

/**
 * 示例页面：以 Banner 作为内容，并预加载、检测和展示开屏、插屏与激励广告
 */
public class ExampleActivity extends Activity {

    static final String UNIT_ID = "example-unit";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The banner view is the content root, so ExampleRun finds it as the first child of
        // android.R.id.content.
        setContentView(BannerView.create(this, UNIT_ID, 320, 50, new PrintingCallback("banner")));

        SplashAd.preload(this, UNIT_ID, new PrintingCallback("splash"));
        // Both isReady overloads are printed, one with the application context and one with the
        // activity.
        print("SplashAd.isReady(Context)", SplashAd.isReady(getApplicationContext(), UNIT_ID));
        print("SplashAd.isReady(Activity)", SplashAd.isReady(this, UNIT_ID));
        // show follows preload immediately, with no wait for onLoaded, and gets its own callback
        // instance.
        print("SplashAd.show", SplashAd.show(this, UNIT_ID, new PrintingCallback("splash")));

        InterstitialAd.preload(this, UNIT_ID, new PrintingCallback("interstitial"));
        print("InterstitialAd.isReady", InterstitialAd.isReady(this, UNIT_ID));
        print("InterstitialAd.show", InterstitialAd.show(this, UNIT_ID, new PrintingCallback("interstitial")));

        // Reward settings are applied before preload, using the same values as the reward test.
        RewardAd.setMode(this, 1);
        RewardAd.setLimit(this, 3);
        RewardAd.setTimeout(this, 5000);
        RewardAd.preload(this, UNIT_ID, new PrintingCallback("reward"));
        print("RewardAd.isReady", RewardAd.isReady(this, UNIT_ID));
        print("RewardAd.show", RewardAd.show(this, UNIT_ID, new PrintingCallback("reward")));
    }

    /**
     * @param call 调用名称
     * @param result 调用返回值
     */
    static void print(String call, Object result) {
        // Prints lines as call -> result, e.g. RewardAd.show -> false.
        System.out.println(call + " -> " + result);
    }

    /**
     * 打印收到的每个回调
     */
    private static class PrintingCallback implements RewardCallback, InterstitialCallback, BannerCallback {

        /**
         * Ad type label that prefixes each printed callback, e.g. banner callback: onLoaded.
         */
        private final String ad;

        PrintingCallback(String ad) {
            this.ad = ad;
        }

        public void onLoaded() {
            System.out.println(ad + " callback: onLoaded");
        }

        public void onLoadFailed(int code) {
            System.out.println(ad + " callback: onLoadFailed(" + code + ")");
        }

        public void onShown() {
            System.out.println(ad + " callback: onShown");
        }

        public void onShowFailed(int code) {
            System.out.println(ad + " callback: onShowFailed(" + code + ")");
        }

        public void onClick() {
            System.out.println(ad + " callback: onClick");
        }

        public void onClose() {
            System.out.println(ad + " callback: onClose");
        }
    }
}
