/*
 * Stand-in for the WeChat OpenSDK image object (com.tencent.mm.opensdk.modelmsg.WXImageObject): compresses the bitmap
 * to JPEG bytes.
 */
package com.tencent.mm.opensdk.modelmsg;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class WXImageObject implements WXMediaMessage.IMediaObject {
    public byte[] imageData;

    public WXImageObject(Bitmap bitmap) {
        if (bitmap != null) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
            imageData = out.toByteArray();
        }
    }

    @Override
    public String toString() {
        return "WXImageObject{" + (imageData == null ? 0 : imageData.length) + " bytes}";
    }
}
