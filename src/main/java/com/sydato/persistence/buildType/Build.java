/*
 * Compares the running package name with one fixed name. Any other application id, such as a
 * branded build has, makes isNormal false.
 */
package com.sydato.persistence.buildType;

import android.content.Context;

/**
 * Tells the normal app, which runs under the namespace com.sydato.android, from branded builds,
 * which run under their own application ids.
 */
public final class Build {
    private Build() {}

    public static boolean isNormal(Context context) {
        return "com.sydato.android".equals(context.getPackageName());
    }
}
