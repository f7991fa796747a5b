package com.sydato.common.chameleon;

import com.sydato.android.R_2;

/**
 * The colors a theme gives, each backed by a color resource.
 */
public enum ThemeColor {
    APP_BGD_TEXT_SUB        (R_2.color.app_bgd_text_sub),
    APP_BGD_ICON_SECONDARY  (R_2.color.app_bgd_icon_secondary);

    public final int colorRes;

    ThemeColor(int colorRes) {
        this.colorRes = colorRes;
    }
}
