/*
 * Holds one string constant naming a native library; the class cannot be instantiated from
 * outside.
 */
package ir.fennolin.sdk_notif.internal.registration.data.constants;

/**
 * Shared constants for native library operations.
 */
public final class NativeLibraryConstants {
    public static final NativeLibraryConstants INSTANCE = new NativeLibraryConstants();

    private NativeLibraryConstants() {
    }

    public static final String LIBRARY_NAME = "sdk-config";
}
