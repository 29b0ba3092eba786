package ir.fennolin.sdk_notif.internal.core.platform.buildconfig;

/**
 * A class containing build configuration constants for the SDK.
 */
public final class SdkBuildConfig {
    public static final SdkBuildConfig INSTANCE = new SdkBuildConfig();
    public static final int VERSION_CODE = 7;
    public static final String VERSION_NAME = "1.2.11-without-notibase";

    private SdkBuildConfig() {

    }
}
