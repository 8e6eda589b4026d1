package com.teldaza.qzbe.vverxa.ad.bridge;

/**
 * 广告回调接口
 */
public interface RewardCallback {

    public void onLoaded();

    public void onLoadFailed(int code);

    public void onShown();

    public void onShowFailed(int code);
}
