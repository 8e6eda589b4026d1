package com.teldaza.qzbe.vverxa.ad.bridge;

/**
 * Banner 广告回调接口
 */
public interface BannerCallback {

    public void onLoaded();

    public void onLoadFailed(int code);

    public void onClose();

    public void onShown();

    public void onShowFailed(int code);
}
