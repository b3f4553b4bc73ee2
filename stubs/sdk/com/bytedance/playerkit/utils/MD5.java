// Stand-in for the playerkit SDK (video player): MD5 hex digest of a string.
package com.bytedance.playerkit.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class MD5 {
    public static String getMD5(String text) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(String.valueOf(text).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b & 0xff));
            return sb.toString();
        } catch (Exception e) {
            return String.valueOf(text.hashCode());
        }
    }
}
