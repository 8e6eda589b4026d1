package com.teldaza.qzbe.vverxa.ad.bridge;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;
import com.teldaza.qzbe.vverxa.ex.ex.config.LookupTables;
import com.app.sdk.core.ad.runtime.Environment;
import com.app.sdk.core.common.text.NameResolver;

/**
 * Banner 广告视图容器
 *
 * 继承自 RelativeLayout，作为远程广告 Banner View 的宿主容器，
 * 通过反射获取远程广告返回的 View 并添加到自身完成广告展示
 */
public class BannerView extends RelativeLayout {

    private String unitId;
    private int width;
    private int height;
    private Handler handler;
    private Activity activity;
    private BannerCallback listener;

    final void loadView() {
        View v = null;

        // 远程实现尚未加载时，5 秒后重试
        if (!Environment.isLoaded()) {
            handler.removeMessages(1);
            handler.sendEmptyMessageDelayed(1, 5000);
        } else {
            if (!ReflectBridge.isEnabled()) {
                if (listener != null) {
                    listener.onShowFailed(104);
                }
            } else {
                Object callbackProxy = ReflectBridge.createProxy(listener, NameResolver.decode("", ""), LookupTables.banner);
                v = ReflectBridge.invokeForResult(
                        NameResolver.decode("", ""), NameResolver.decode("", ""), null,
                        activity, unitId, width, height, callbackProxy);
            }

            if (v != null) {
                v.setVisibility(View.VISIBLE);
                v.setPadding(0, 0, 0, 0);
                v.setBackgroundColor(Color.BLACK);
                // 重新添加到窗口时换下上一次加载的广告 View
                removeAllViews();
                addView(v);
            }
        }
    }

    /**
     * 构造 Banner 广告视图容器
     *
     * @param activity 页面
     * @param unitId 广告位 ID
     * @param width Banner 宽度
     * @param height Banner 高度
     * @param listener 回调监听器，可为 null
     */
    private BannerView(Activity activity, String unitId, int width, int height, BannerCallback listener) {
        super(activity);
        this.activity = activity;
        this.unitId = unitId;
        this.width = width;
        this.height = height;
        this.listener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        handler = new BannerHandler(this, Looper.getMainLooper());
        loadView();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (handler != null) {
            handler.removeMessages(1);
        }
    }

    /**
     * 预加载 Banner 广告
     *
     * @param context 上下文
     * @param unitId 广告位 ID
     * @param listener 回调监听器，可为 null
     */
    public static void preload(Context context, String unitId, BannerCallback listener) {
        if (!ReflectBridge.isEnabled()) {
            if (listener != null) {
                listener.onLoadFailed(104);
            }
            return;
        }

        Object callbackProxy = ReflectBridge.createProxy(listener, NameResolver.decode("", ""), LookupTables.banner);
        ReflectBridge.invoke(NameResolver.decode("", ""), NameResolver.decode("", ""), context, unitId, callbackProxy);
    }

    /**
     * 检查 Banner 广告是否已就绪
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
     * 创建 BannerView 实例并返回，调用方可将其添加到视图层级中
     *
     * @param activity 页面
     * @param unitId 广告位 ID
     * @param width Banner 宽度
     * @param height Banner 高度
     * @param listener 回调监听器，可为 null
     * @return 创建的 Banner 广告视图容器
     */
    public static View create(Activity activity, String unitId, int width, int height, BannerCallback listener) {
        return new BannerView(activity, unitId, width, height, listener);
    }
}
