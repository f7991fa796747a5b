/*
 * Inflates a vector drawable through VectorDrawableCompat and resolves its theme attributes
 * against the given context's theme.
 */
package com.sydato.ui.util;

import android.content.Context;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

public final class DrawableUtil {
    private DrawableUtil() {}

    public static VectorDrawableCompat createVectorDrawable(Context context, int resId) {
        return VectorDrawableCompat.create(context.getResources(), resId, context.getTheme());
    }
}
