/*
 * Names the keys for parameters attached to error analytics events; get() returns each constant's
 * key.
 */
package com.evridor.wepod.system.analytics.params;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public  enum ErrorParams {
    /**
     * Its key is err_cd, not the error_code used by FaceDetectionUploadErrorParams.
     */
    ERROR_CODE("err_cd"),
    URL("url"),
    RES_REQ_ID("res_req_id");
    private final String stringValue;
    private static final EnumEntries<ErrorParams> ENTRIES = EnumEntriesKt.enumEntries(
            values()
    );

    ErrorParams(String stringValue) {
        this.stringValue = stringValue;
    }

    public final String get() {
        return stringValue;
    }

    public static EnumEntries<ErrorParams> getEntries() {
        return ENTRIES;
    }
}
