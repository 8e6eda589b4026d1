/*
 * Defines one method-name table per ad type for the reflection bridge, each mapping a remote
 * listener method name to the callback method it forwards to. All four map names to themselves, so
 * a remote call is forwarded only when the callback has a method of the same name. The splash and
 * reward tables hold the same four names.
 */
package com.teldaza.qzbe.vverxa.ex.ex.config;

import java.util.HashMap;
import java.util.Map;

/**
 * 回调方法名映射表
 *
 * 每张表从远程监听接口的方法名映射到回调接口中对应的方法名
 */
public class LookupTables {

    /** 开屏广告：RewardCallback */
    public static final Map<String, String> splash = identity(
            "onLoaded", "onLoadFailed", "onShown", "onShowFailed");

    /** Banner 广告：BannerCallback */
    public static final Map<String, String> banner = identity(
            "onLoaded", "onLoadFailed", "onClose", "onShown", "onShowFailed");

    /** 插屏广告：InterstitialCallback */
    public static final Map<String, String> interstitial = identity(
            "onLoaded", "onLoadFailed", "onShown", "onShowFailed", "onClick", "onClose");

    /** 激励广告：RewardCallback */
    public static final Map<String, String> reward = identity(
            "onLoaded", "onLoadFailed", "onShown", "onShowFailed");

    /**
     * @param names 回调方法名
     * @return 每个方法名映射到自身的表
     */
    private static Map<String, String> identity(String... names) {
        Map<String, String> table = new HashMap<>();
        for (String name : names) {
            table.put(name, name);
        }
        return table;
    }
}
