package com.evridor.wepod;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.evridor.wepod";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "myket";
    public static final int VERSION_CODE = 101904;
    public static final String VERSION_NAME = "5.1.3";
}
