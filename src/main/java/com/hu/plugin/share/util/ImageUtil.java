/*
 * Encodes a bitmap into bytes, trying to stay under maxSize kilobytes. It starts with a
 * full-quality PNG, then re-encodes as JPEG with falling quality until the output fits. It returns
 * null for a null bitmap.
 */
package com.hu.plugin.share.util;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class ImageUtil {

    public static byte[] compressImage(Bitmap bitmap, int maxSize) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        int options = 100;
        maxSize = maxSize*1024;
        // Quality goes 100, 90, …, 10, then 0 is bumped to 1 for one last try. After that, -9
        // breaks the loop, so the quality-1 bytes are returned even if still over the limit.
        while (baos.toByteArray().length > maxSize) {
            baos.reset(); // 重置baos即清空baos
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
            options -= 10;// 每次都减少10
            if (options == 0) {
                options = 1;
            } else if (options < 0) {
                break;
            }
        }
        return baos.toByteArray();
    }
}
