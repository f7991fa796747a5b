/*
 * Converts dp to pixels by display density, rounded: 3 dp at density 2.5 gives 7.5, which rounds
 * to 8.
 */
package com.sydato.util;

import android.content.Context;

public final class DimensionUtil {
    private DimensionUtil() {}

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
