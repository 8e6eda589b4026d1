/*
 * 替身：广告 SDK 反射工具 PluginLoader 的替身（真实 SDK 不在任何仓库中提供），
 * 反射工作交给 jOOR 完成。
 */
package com.app.sdk.core.common.reflect;

import org.joor.Reflect;

/**
 * 通过指定 ClassLoader 加载类并调用其静态方法
 */
public final class PluginLoader {

    /** 上一次调用的返回值 */
    public final Object value;

    private final Reflect reflect;

    private PluginLoader(Reflect reflect, Object value) {
        this.reflect = reflect;
        this.value = value;
    }

    /**
     * @param className 类完整名称
     * @param classLoader 加载该类的 ClassLoader
     * @return 指向该类的 PluginLoader，类不存在时抛出异常
     */
    public static PluginLoader of(String className, ClassLoader classLoader) {
        return new PluginLoader(Reflect.onClass(className, classLoader), null);
    }

    /**
     * 调用该类的静态方法
     *
     * @param methodName 方法名称
     * @param args 方法参数
     * @return value 为返回值的 PluginLoader，方法不存在时抛出异常
     */
    public PluginLoader call(String methodName, Object... args) {
        return new PluginLoader(reflect, reflect.call(methodName, args).get());
    }
}
