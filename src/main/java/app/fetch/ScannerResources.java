/*
 * Android resource ids for the barcode scanner, a frame drawable and a message string, kept as
 * static ints that are not final.
 */
package app.fetch;

public final class ScannerResources {

    public static final class ScannerDrawables {
        public static int ic_barcode_scanner_frame = 2131231102;
    }

    public static final class ScannerStrings {
        public static int no_camera_problem = 2131888782;
    }
}
