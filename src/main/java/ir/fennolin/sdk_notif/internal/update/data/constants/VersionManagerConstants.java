/*
 * Singleton holder for one int constant, UNDEFINED_VERSION_CODE, fixed at zero; the private
 * constructor makes INSTANCE the only instance.
 */
package ir.fennolin.sdk_notif.internal.update.data.constants;

public final class VersionManagerConstants {
    public static final VersionManagerConstants INSTANCE = new VersionManagerConstants();

    public static final int UNDEFINED_VERSION_CODE = 0;

    private VersionManagerConstants() {
    }
}
