/*
 * Stand-in for the Weibo SDK image object (com.sina.weibo.sdk.api.ImageObject): compresses the bitmap to JPEG bytes.
 */
package com.sina.weibo.sdk.api;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class ImageObject {
    public byte[] imageData;

    public void setImageData(Bitmap bitmap) {
        if (bitmap != null) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
            imageData = out.toByteArray();
        }
    }

    @Override
    public String toString() {
        return "ImageObject{" + (imageData == null ? 0 : imageData.length) + " bytes}";
    }
}
