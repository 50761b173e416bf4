package com.ralsatec.official.util;

import android.app.Activity;
import android.graphics.drawable.Drawable;

/** The logo images of the account screens, by kind. */
public class DrawableUtil {
    public enum LogoType {
        MOLIN_LOGO("molin_login_logo"),
        MOLIN_QR("molin_qr_icon"),
        FUBIAO_KF_LOGO("zzsdk_ic_kf"),
        FUBIAO_KF_LOGO_OUT("zzsdk_ic_kf_out"),
        FUBIAO_HANHAI_LOGO("zzsdk_ic_help_center");

        private final String drawableName;

        LogoType(String drawableName) {
            this.drawableName = drawableName;
        }

        /** The image, or null when the app has none of that name. */
        public Drawable getMolinDrawble(Activity activity) {
            int id = ResourceIdUtil.getDrawableId(activity, drawableName);
            return id == 0 ? null : activity.getDrawable(id);
        }
    }
}
