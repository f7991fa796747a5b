/*
 * Maps each theme color to its color resource id. AppTheme.get resolves colorRes to an actual
 * color through the context it holds.
 */
package com.sydato.common.chameleon;

import com.sydato.android.R;

/**
 * The colors a theme gives, each backed by a color resource.
 */
public enum ThemeColor {
    APP_BGD_TEXT_SUB        (R.color.app_bgd_text_sub),
    APP_BGD_ICON_SECONDARY  (R.color.app_bgd_icon_secondary);

    public final int colorRes;

    ThemeColor(int colorRes) {
        this.colorRes = colorRes;
    }
}
