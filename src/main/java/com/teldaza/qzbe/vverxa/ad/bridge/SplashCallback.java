package com.teldaza.qzbe.vverxa.ad.bridge;

/**
 * 开屏广告回调接口
 */
public interface SplashCallback {

    public void onLoaded();

    public void onLoadFailed(int code);

    public void onShown();

    public void onShowFailed(int code);

    public void onClick();

    public void onClose();
}
