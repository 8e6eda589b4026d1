/*
 * Robolectric tests for the splash, interstitial, reward and banner entry points in two states.
 * With no ad runtime loaded, each call returns false and callbacks get error code 104. With a
 * runtime loaded from the test class loader, remote classes are missing and calls return false
 * with no callback. Banner tests drive the main looper to check the 5-second retry schedule. A
 * Recorder collects callbacks as strings for exact, ordered comparison.
 */
package com.teldaza.qzbe.vverxa.ad.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import com.app.sdk.core.ad.runtime.Environment;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AdBridgeTest {

    private static final String UNIT = "unit";

    private Activity activity;
    private Context context;
    /**
     * A fresh Recorder per test, since JUnit builds a new test instance for each test method.
     */
    private final Recorder recorder = new Recorder();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The application context feeds the Context overloads and the activity feeds the Activity
        // overloads, so both isReady variants are covered.
        context = activity.getApplicationContext();
    }

    @After
    public void unloadRuntime() {
        // Environment holds static state; resetting it keeps a loaded runtime from leaking into
        // the next test.
        Environment.load(null);
    }

    @Test
    public void splashAdWithoutRuntimeFails() {
        SplashAd.preload(context, UNIT, recorder);
        // A null callback is accepted and adds nothing, which is why only one onLoadFailed(104) is
        // expected.
        SplashAd.preload(context, UNIT, null);
        assertFalse(SplashAd.isReady(context, UNIT));
        assertFalse(SplashAd.isReady(activity, UNIT));
        assertFalse(SplashAd.show(activity, UNIT, recorder));
        assertFalse(SplashAd.showAt(activity, UNIT, 320, 480, recorder));
        assertFalse(SplashAd.show(activity, UNIT, null));
        SplashAd.dismiss(activity, UNIT);
        // show and showAt with a callback each report onShowFailed(104); dismiss reports nothing.
        recorder.assertCalls("onLoadFailed(104)", "onShowFailed(104)", "onShowFailed(104)");
    }

    @Test
    public void interstitialAdWithoutRuntimeFails() {
        InterstitialAd.preload(context, UNIT, recorder);
        InterstitialAd.preload(context, UNIT, null);
        assertFalse(InterstitialAd.isReady(context, UNIT));
        assertFalse(InterstitialAd.isReady(activity, UNIT));
        assertFalse(InterstitialAd.show(activity, UNIT, recorder));
        assertFalse(InterstitialAd.show(activity, UNIT, null));
        recorder.assertCalls("onLoadFailed(104)", "onShowFailed(104)");
    }

    @Test
    public void rewardAdWithoutRuntimeFails() {
        RewardAd.setMode(context, 1);
        RewardAd.setLimit(context, 3);
        RewardAd.setTimeout(context, 5000);
        RewardAd.preload(context, UNIT, recorder);
        RewardAd.preload(context, UNIT, null);
        assertFalse(RewardAd.isReady(context, UNIT));
        assertFalse(RewardAd.isReady(activity, UNIT));
        assertFalse(RewardAd.show(activity, UNIT, recorder));
        assertFalse(RewardAd.show(activity, UNIT, null));
        recorder.assertCalls("onLoadFailed(104)", "onShowFailed(104)");
    }

    @Test
    public void bannerPreloadWithoutRuntimeFails() {
        BannerView.preload(context, UNIT, recorder);
        BannerView.preload(context, UNIT, null);
        assertFalse(BannerView.isReady(context, UNIT));
        recorder.assertCalls("onLoadFailed(104)");
    }

    @Test
    public void bannerRetriesEveryFiveSecondsUntilRuntimeLoaded() {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        View banner = BannerView.create(activity, UNIT, 320, 50, recorder);
        activity.setContentView(banner);
        looper.idle();
        // The next task time is an uptime, so subtracting the current uptime gives the delay until
        // the next retry, here 5 s.
        assertEquals(Duration.ofSeconds(5), looper.getNextScheduledTaskTime().minusMillis(SystemClock.uptimeMillis()));

        looper.idleFor(Duration.ofSeconds(5));
        // The runtime is still unloaded after one retry, so the banner schedules another attempt 5
        // s later.
        assertEquals(Duration.ofSeconds(5), looper.getNextScheduledTaskTime().minusMillis(SystemClock.uptimeMillis()));

        Environment.load(AdBridgeTest.class.getClassLoader());
        looper.idleFor(Duration.ofSeconds(5));
        // Duration.ZERO means nothing is queued: the retry that finds the runtime loaded does not
        // reschedule, and it records no callback.
        assertEquals(Duration.ZERO, looper.getNextScheduledTaskTime());
        recorder.assertCalls();
    }

    @Test
    public void bannerDetachDropsQueuedRetry() {
        View banner = BannerView.create(activity, UNIT, 320, 50, null);
        activity.setContentView(banner);
        ((ViewGroup) banner.getParent()).removeView(banner);
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        looper.idle();
        assertEquals(Duration.ZERO, looper.getNextScheduledTaskTime());
    }

    @Test
    public void loadedRuntimeWithoutRemoteClassesFallsBack() {
        // The test class loader counts as a loaded runtime but has no remote ad classes, so each
        // call falls back to false without the 104 callbacks seen when unloaded.
        Environment.load(AdBridgeTest.class.getClassLoader());
        SplashAd.preload(context, UNIT, recorder);
        assertFalse(SplashAd.isReady(activity, UNIT));
        assertFalse(SplashAd.show(activity, UNIT, recorder));
        assertFalse(SplashAd.showAt(activity, UNIT, 320, 480, recorder));
        SplashAd.dismiss(activity, UNIT);
        InterstitialAd.preload(context, UNIT, recorder);
        assertFalse(InterstitialAd.isReady(activity, UNIT));
        assertFalse(InterstitialAd.show(activity, UNIT, recorder));
        RewardAd.setMode(context, 1);
        RewardAd.preload(context, UNIT, recorder);
        assertFalse(RewardAd.isReady(activity, UNIT));
        assertFalse(RewardAd.show(activity, UNIT, recorder));
        BannerView.preload(context, UNIT, recorder);
        assertFalse(BannerView.isReady(context, UNIT));
        ViewGroup banner = (ViewGroup) BannerView.create(activity, UNIT, 320, 50, recorder);
        activity.setContentView(banner);
        // No remote banner could be created, so the banner container stays empty.
        assertEquals(0, banner.getChildCount());
        recorder.assertCalls();
    }

    /**
     * 记录收到的回调
     */
    private static class Recorder implements RewardCallback, InterstitialCallback, BannerCallback {

        /**
         * Each callback is appended as its name, with the error code in parentheses for failures,
         * e.g. onLoadFailed(104).
         */
        private final List<String> calls = new ArrayList<>();

        public void onLoaded() {
            calls.add("onLoaded");
        }

        public void onLoadFailed(int code) {
            calls.add("onLoadFailed(" + code + ")");
        }

        public void onShown() {
            calls.add("onShown");
        }

        public void onShowFailed(int code) {
            calls.add("onShowFailed(" + code + ")");
        }

        public void onClick() {
            calls.add("onClick");
        }

        public void onClose() {
            calls.add("onClose");
        }

        void assertCalls(String... expected) {
            // Compares the whole list, so missing, extra or reordered callbacks all fail.
            assertEquals(Arrays.asList(expected), calls);
        }
    }
}
