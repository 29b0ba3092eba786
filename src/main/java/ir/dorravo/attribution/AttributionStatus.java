package ir.dorravo.attribution;

import app.fetch.uuj;
import app.fetch.uul;

/**
 * Four states; getEntries returns one shared object built once from values().
 */
public enum AttributionStatus {
    ATTRIBUTED,
    NOT_ATTRIBUTED_YET,
    ATTRIBUTION_NOT_NEEDED,
    UNKNOWN;

    public static uuj<AttributionStatus> getEntries() {
        return ENTRIES;
    }

    private static final uuj ENTRIES = uul.L(values());
}
