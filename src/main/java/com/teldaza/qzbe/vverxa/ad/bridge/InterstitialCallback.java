package com.teldaza.qzbe.vverxa.ad.bridge;

/**
 * 插屏广告回调接口
 */
public interface InterstitialCallback {

    public void onLoaded();

    public void onLoadFailed(int code);

    public void onShown();

    public void onShowFailed(int code);

    public void onClick();

    public void onClose();
}
