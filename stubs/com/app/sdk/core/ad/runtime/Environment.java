/*
 * 替身：广告 SDK 运行时 Environment 的简化替身（真实 SDK 不在任何仓库中提供）。
 * 这里不附带远程实现，load 只记下此后提供类的 ClassLoader。
 */
package com.app.sdk.core.ad.runtime;

/**
 * 广告 SDK 运行时，负责加载远程广告实现
 */
public final class Environment {

    private static volatile ClassLoader classLoader;

    private Environment() {
    }

    /**
     * 远程实现载入后，交给运行时提供类的 ClassLoader
     *
     * @param loader 远程实现的 ClassLoader，为 null 时回到未加载状态
     */
    public static void load(ClassLoader loader) {
        classLoader = loader;
    }

    /**
     * @return 远程实现是否已加载
     */
    public static boolean isLoaded() {
        return classLoader != null;
    }

    /**
     * @return 远程实现的 ClassLoader，未加载时为 null
     */
    public static ClassLoader getClassLoader() {
        return classLoader;
    }
}
