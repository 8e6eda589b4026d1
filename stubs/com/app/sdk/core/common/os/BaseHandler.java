/*
 * 替身：广告 SDK BaseHandler 的替身（真实 SDK 不在任何仓库中提供）。
 */
package com.app.sdk.core.common.os;

import android.os.Handler;
import android.os.Looper;

/**
 * 运行在指定 Looper 上的 Handler
 */
public class BaseHandler extends Handler {

    /**
     * @param looper 处理消息的 Looper
     */
    public BaseHandler(Looper looper) {
        super(looper);
    }
}
