package com.teldaza.qzbe.vverxa.ad.bridge;

/**
 * 广告回调接口
 */
public interface GenericCallback {

    public void onLoaded();

    public void onLoadFailed(int code);

    public void onResult(boolean value);

    public void onExpose();

    public void onClick();

    public void onShown();

    public void onClose();
}
