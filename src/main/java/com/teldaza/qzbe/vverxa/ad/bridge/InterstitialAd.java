package com.teldaza.qzbe.vverxa.ad.bridge;

import android.app.Activity;
import android.content.Context;
import com.teldaza.qzbe.vverxa.ex.ex.config.LookupTables;
import com.app.sdk.core.common.text.NameResolver;

/**
 * 插屏广告桥接器
 *
 * 通过反射调用远程广告实现，提供插屏广告的预加载、就绪检测和展示功能
 */
public class InterstitialAd {

    /**
     * 预加载插屏广告
     *
     * @param context 上下文
     * @param unitId 广告位 ID
     * @param callback 回调监听器，可为 null
     */
    public static void preload(Context context, String unitId, InterstitialCallback callback) {
        if (!ReflectBridge.isEnabled()) {
            if (callback != null) {
                callback.onLoadFailed(104);
            }
            return;
        }

        Object callbackProxy = ReflectBridge.createProxy(callback, NameResolver.decode("", ""), LookupTables.interstitial);
        ReflectBridge.invoke(NameResolver.decode("", ""), NameResolver.decode("", ""), context, unitId, callbackProxy);
    }

    /**
     * 检查插屏广告是否已就绪（基于 Context）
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
     * 检查插屏广告是否已就绪（基于 Activity）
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
     * 展示插屏广告
     *
     * @param activity 页面
     * @param unitId 广告位 ID
     * @param callback 回调监听器，可为 null
     * @return 远程调用结果，不可用时为 false
     */
    public static boolean show(Activity activity, String unitId, InterstitialCallback callback) {
        if (!ReflectBridge.isEnabled()) {
            if (callback != null) {
                callback.onShowFailed(104);
            }
            return false;
        }

        Object callbackProxy = ReflectBridge.createProxy(callback, NameResolver.decode("", ""), LookupTables.interstitial);
        return ReflectBridge.invokeForResult(
                NameResolver.decode("", ""), NameResolver.decode("", ""), Boolean.FALSE,
                activity, unitId, callbackProxy);
    }
}
