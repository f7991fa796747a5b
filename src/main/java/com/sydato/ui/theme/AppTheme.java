/*
 * Resolves a ThemeColor to a color int through ContextCompat. It reads the resource again on each
 * get rather than caching it, so the held context's resources decide the result.
 */
package com.sydato.ui.theme;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.sydato.common.chameleon.ThemeColor;

/**
 * The app's theme: the color of each ThemeColor.
 */
public class AppTheme {
    private final Context context;

    public AppTheme(Context context) {
        this.context = context;
    }

    public int get(ThemeColor color) {
        return ContextCompat.getColor(context, color.colorRes);
    }
}
