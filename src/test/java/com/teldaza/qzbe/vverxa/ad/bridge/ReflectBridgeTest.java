/*
 * Tests the reflection bridge with the runtime loaded from the test class loader, so test types
 * and JDK classes resolve as remote classes. createProxy must wrap a listener as a remote
 * interface, and invokeForResult must call a static method or return the fallback value.
 */
package com.teldaza.qzbe.vverxa.ad.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.app.sdk.core.ad.runtime.Environment;
import com.teldaza.qzbe.vverxa.ex.ex.config.LookupTables;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ReflectBridgeTest {

    /** 远程监听接口：onLoadFailed 在映射表中，onReward 不在 */
    public interface RemoteListener {

        void onLoadFailed(int code);

        void onReward();
    }

    @Before
    public void loadRuntime() {
        Environment.load(ReflectBridgeTest.class.getClassLoader());
    }

    @After
    public void unloadRuntime() {
        Environment.load(null);
    }

    @Test
    public void proxyForwardsMappedCallsToListener() {
        final List<Integer> codes = new ArrayList<>();
        RewardCallback listener = new RewardCallback() {
            public void onLoaded() {
            }

            public void onLoadFailed(int code) {
                codes.add(code);
            }

            public void onShown() {
            }

            public void onShowFailed(int code) {
            }
        };
        // The reward table maps onLoadFailed to itself, so proxy.onLoadFailed(7) reaches the
        // listener; onReward has no entry and is dropped.
        RemoteListener proxy = (RemoteListener) ReflectBridge.createProxy(
                listener, RemoteListener.class.getName(), LookupTables.reward);
        proxy.onLoadFailed(7);
        proxy.onReward();
        assertEquals(List.of(7), codes);

        // A null listener, or an interface name the runtime cannot load, yields null instead of a
        // proxy.
        assertNull(ReflectBridge.createProxy(null, RemoteListener.class.getName(), LookupTables.reward));
        assertNull(ReflectBridge.createProxy(listener, "no.such.Listener", LookupTables.reward));
    }

    @Test
    public void invokeForResultCallsStaticMethodOrFallsBack() {
        // The third argument is the fallback: Math.abs(-5) gives 5, while a missing class, a
        // missing method or an unloaded runtime each return -1.
        assertEquals(Integer.valueOf(5), ReflectBridge.invokeForResult("java.lang.Math", "abs", -1, -5));
        assertEquals(Integer.valueOf(-1), ReflectBridge.invokeForResult("no.such.Remote", "abs", -1, -5));
        assertEquals(Integer.valueOf(-1), ReflectBridge.invokeForResult("java.lang.Math", "noSuchMethod", -1, -5));
        Environment.load(null);
        assertEquals(Integer.valueOf(-1), ReflectBridge.invokeForResult("java.lang.Math", "abs", -1, -5));
    }
}
