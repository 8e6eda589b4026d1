package com.teldaza.qzbe.vverxa.ad.bridge;

import android.os.Looper;
import android.os.Message;
import com.app.sdk.core.common.os.BaseHandler;

/**
 * Banner 广告延迟加载 Handler
 *
 * 在远程实现尚未加载时延迟重试加载 Banner 广告 View
 */
class BannerHandler extends BaseHandler {

    final BannerView banner;

    /**
     * @param banner Banner 广告视图容器引用
     * @param looper 主线程 Looper
     */
    public BannerHandler(BannerView banner, Looper looper) {
        super(looper);
        this.banner = banner;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            banner.loadView();
        }
    }
}
