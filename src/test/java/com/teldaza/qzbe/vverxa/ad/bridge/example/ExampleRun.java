/*
 * Launches ExampleActivity first with no ad runtime, then loads the runtime from the test class
 * loader. It advances the main looper 5 s so the banner's retry runs, prints how many ad views the
 * banner holds, and launches a second activity in the loaded state.
 */
package com.teldaza.qzbe.vverxa.ad.bridge.example;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import com.app.sdk.core.ad.runtime.Environment;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * 在 Robolectric 中启动示例页面：先在广告运行时未加载时，再在替身 Environment 加载后
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleRun {

    @Test
    public void run() {
        System.out.println("== ad runtime not loaded");
        ExampleActivity activity = Robolectric.buildActivity(ExampleActivity.class).setup().get();
        try {
            System.out.println("== ad runtime loaded, main looper moved on 5 s");
            Environment.load(ExampleRun.class.getClassLoader());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            ViewGroup banner = (ViewGroup) activity.findViewById(android.R.id.content);
            ExampleActivity.print("banner ad views", ((ViewGroup) banner.getChildAt(0)).getChildCount());
            Robolectric.buildActivity(ExampleActivity.class).setup();
        } finally {
            // Reset in finally so a loaded runtime never outlives this test, even if it fails.
            Environment.load(null);
        }
    }
}
