/*
 * Hashes a string's UTF-8 bytes with MD5 and returns 32 lowercase hex digits. Each byte is masked
 * to 0..255 and gets a leading zero when below 16, so every byte gives exactly two characters.
 */
package com.sdym.xqlib.utils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 加密
 */
public class MD5 {

    /**
     * 返回 32 位小写十六进制 MD5（UTF-8 编码）
     */
    public static String Md5(String plainText) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] digest = md.digest(plainText.getBytes("UTF-8"));
            StringBuilder buf = new StringBuilder();
            for (byte b : digest) {
                int i = b & 0xff;
                if (i < 16) {
                    buf.append("0");
                }
                buf.append(Integer.toHexString(i));
            }
            return buf.toString();
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            // Both checked exceptions are rethrown unchecked; every Java platform must support MD5
            // and UTF-8.
            throw new IllegalStateException(e);
        }
    }
}
