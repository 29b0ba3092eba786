package support;

/** A value of the obfuscator's string table that BaseActivity.setupView reads; the table is empty. */
public final class AppConstants {
    public static String value = "";

    private AppConstants() {
    }
}
