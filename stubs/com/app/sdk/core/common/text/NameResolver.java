/*
 * 替身：广告 SDK 名称解码器 NameResolver 的替身（真实 SDK 不在任何仓库中提供）。
 * 不做任何解码，原样返回第一个参数。
 */
package com.app.sdk.core.common.text;

/**
 * 被隐藏名称的解码器
 */
public final class NameResolver {

    private NameResolver() {
    }

    /**
     * @param value 编码后的名称
     * @param key 解码密钥
     * @return 替身中原样返回 value
     */
    public static String decode(String value, String key) {
        return value;
    }
}
