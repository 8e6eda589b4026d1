/*
 * Forwards calls made on a dynamic proxy to a listener. The invoked method's name is looked up in
 * the name map. The first public listener method with the mapped name and the same parameter count
 * is then invoked with the same arguments, and its result is returned; otherwise the call returns
 * null.
 */
package com.teldaza.qzbe.vverxa.ad.bridge;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * 回调代理处理器
 *
 * 远程接口的方法被调用时，按方法名映射表找到 listener 中对应的方法，并以相同参数调用
 */
class ProxyHandler implements InvocationHandler {

    private final Object listener;
    private final Map<String, String> methodNameMap;

    /**
     * @param listener 回调监听器
     * @param methodNameMap 远程方法名到回调方法名的映射表
     */
    ProxyHandler(Object listener, Map<String, String> methodNameMap) {
        this.listener = listener;
        this.methodNameMap = methodNameMap;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        String target = methodNameMap.get(method.getName());
        if (target == null) {
            return null;
        }
        for (Method m : listener.getClass().getMethods()) {
            if (m.getName().equals(target) && m.getParameterCount() == method.getParameterCount()) {
                m.setAccessible(true);
                // A no-argument proxy call passes args as null, which Method.invoke treats as no
                // arguments.
                return m.invoke(listener, args);
            }
        }
        return null;
    }
}
