package com.teldaza.qzbe.vverxa.ad.bridge;

/**
 * 原生广告回调接口
 */
public interface NativeCallback {

    public void onLoaded();

    public void onLoadFailed(int code);

    public void onShown();

    public void onShowFailed(int code);

    public void onClick();

    public void onClose();
}
