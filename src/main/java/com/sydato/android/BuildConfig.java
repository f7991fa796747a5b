package com.sydato.android;

public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean("false");
    public static final String APPLICATION_ID = "com.sydato.apps.IHSTF2017.android";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 202402001;
    public static final String VERSION_NAME = "2024.2.0";
    public static final boolean STETHO_ENABLED = Boolean.parseBoolean("false");
    public static final String GB_VERSION_TAG = "v7.18.0";
    public static final String COMMIT_HASH = "1db1002c38";
    public static final boolean VA = false;
    public static final String BRANCH = "branded";
    public static final boolean USE_CRASHLYTICS = false;
}
