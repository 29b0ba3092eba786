/*
 * Holds the platform name used in device registration; instances cannot be created from outside.
 */
package ir.fennolin.sdk_notif.internal.registration.domain.constants;

/**
 * Platform constants for device registration.
 */
public final class Platforms {

    public static final String ANDROID = "ANDROID";
    public static final Platforms INSTANCE = new Platforms();

    private Platforms() {
    }
}
