package com.teldaza.qzbe.vverxa.ad.bridge;

import com.app.sdk.core.ad.runtime.Environment;
import com.app.sdk.core.common.reflect.PluginLoader;
import java.lang.reflect.Proxy;
import java.util.Map;

/**
 * 反射桥接工具类
 *
 * 提供反射调用远程广告实现的通用方法，并通过动态代理完成回调桥接，
 * 所有调用均通过类名字符串反射访问目标类
 */
class ReflectBridge {

    public static boolean isEnabled() {
        return Environment.isLoaded();
    }

    /**
     * 静态方法反射调用（无返回值）
     *
     * @param className    目标类完整名称
     * @param methodName   目标方法名称
     * @param args         方法参数列表
     */
    public static void invoke(String className, String methodName, Object... args) {
        if (Environment.isLoaded()) {
            try {
                PluginLoader.of(className, Environment.getClassLoader())
                        .call(methodName, args);
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * 静态方法反射调用（有返回值）
     *
     * @param className       目标类完整名称
     * @param methodName      目标方法名称
     * @param defaultFallback 调用失败或不可用时的返回值
     * @param args            方法参数列表
     * @return 方法返回值，失败时返回 defaultFallback
     */
    @SuppressWarnings("unchecked")
    public static <T> T invokeForResult(String className, String methodName, T defaultFallback, Object... args) {
        if (Environment.isLoaded()) {
            try {
                return (T) PluginLoader.of(className, Environment.getClassLoader())
                        .call(methodName, args).value;
            } catch (Throwable ignored) {
            }
        }
        return defaultFallback;
    }

    /**
     * 加载远程实现中的接口 Class
     *
     * @param className 接口完整类名
     * @return 接口 Class，加载失败返回 null
     */
    private static Class<?> findClass(String className) {
        try {
            return Environment.getClassLoader().loadClass(className);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /**
     * 创建 JDK 动态代理，将远程接口的回调按方法名映射表转发给 listener
     *
     * @param listener 回调监听器
     * @param className 代理的接口完整类名
     * @param methodNameMap 方法名映射表
     * @return 代理对象，无法创建则返回 null
     */
    public static Object createProxy(Object listener,
            String className,
            Map<String, String> methodNameMap) {
        if (listener == null) return null;

        Class<?> clazz = findClass(className);
        if (clazz == null) return null;

        return Proxy.newProxyInstance(
                Environment.getClassLoader(),
                new Class<?>[]{clazz},
                new ProxyHandler(listener, methodNameMap)
        );
    }
}
