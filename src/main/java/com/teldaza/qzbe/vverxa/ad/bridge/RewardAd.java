package com.teldaza.qzbe.vverxa.ad.bridge;

import android.app.Activity;
import android.content.Context;
import com.teldaza.qzbe.vverxa.ex.ex.config.LookupTables;
import com.app.sdk.core.common.text.NameResolver;

/**
 * 激励广告桥接器
 *
 * 通过反射调用远程广告实现，提供预加载、就绪检测、参数设置和展示功能
 */
public class RewardAd {

    /**
     * 预加载广告
     *
     * @param context 上下文
     * @param unitId 广告位 ID
     * @param listener 状态监听器，可为 null
     */
    public static void preload(Context context, String unitId, RewardCallback listener) {
        if (!ReflectBridge.isEnabled()) {
            if (listener != null) {
                listener.onLoadFailed(104);
            }
            return;
        }

        Object listenerProxy = ReflectBridge.createProxy(listener, NameResolver.decode("", ""), LookupTables.reward);
        ReflectBridge.invoke(NameResolver.decode("", ""), NameResolver.decode("", ""), context, unitId, listenerProxy);
    }

    /**
     * 检查广告是否已就绪（基于 Context）
     *
     * @param context 上下文
     * @param unitId 广告位 ID
     * @return 远程调用结果，不可用时为 false
     */
    public static boolean isReady(Context context, String unitId) {
        return ReflectBridge.invokeForResult(
                NameResolver.decode("", ""), NameResolver.decode("", ""), Boolean.FALSE, context, unitId);
    }

    /**
     * 检查广告是否已就绪（基于 Activity）
     *
     * @param activity 页面
     * @param unitId 广告位 ID
     * @return 远程调用结果，不可用时为 false
     */
    public static boolean isReady(Activity activity, String unitId) {
        return ReflectBridge.invokeForResult(
                NameResolver.decode("", ""), NameResolver.decode("", ""), Boolean.FALSE, activity, unitId);
    }

    /**
     * 设置展示模式
     *
     * @param context 上下文
     * @param value 模式值
     */
    public static void setMode(Context context, int value) {
        ReflectBridge.invoke(NameResolver.decode("", ""), NameResolver.decode("", ""), context, value);
    }

    /**
     * 设置次数限制
     *
     * @param context 上下文
     * @param value 限制值
     */
    public static void setLimit(Context context, int value) {
        ReflectBridge.invoke(NameResolver.decode("", ""), NameResolver.decode("", ""), context, value);
    }

    /**
     * 设置超时时间
     *
     * @param context 上下文
     * @param value 超时值
     */
    public static void setTimeout(Context context, int value) {
        ReflectBridge.invoke(NameResolver.decode("", ""), NameResolver.decode("", ""), context, value);
    }

    /**
     * 展示广告
     *
     * @param activity 页面
     * @param unitId 广告位 ID
     * @param listener 状态监听器，可为 null
     * @return 远程调用结果，不可用时为 false
     */
    public static boolean show(Activity activity, String unitId, RewardCallback listener) {
        if (!ReflectBridge.isEnabled()) {
            if (listener != null) {
                listener.onShowFailed(104);
            }
            return false;
        }

        Object listenerProxy = ReflectBridge.createProxy(listener, NameResolver.decode("", ""), LookupTables.reward);
        return ReflectBridge.invokeForResult(
                NameResolver.decode("", ""), NameResolver.decode("", ""), Boolean.FALSE,
                activity, unitId, listenerProxy);
    }
}
