/*
 * Holds the one analytics parameter key for face detection upload errors, returned by get().
 */
package com.evridor.wepod.system.analytics.params;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FaceDetectionUploadErrorParams {
    /**
     * Uses the key error_code, while ErrorParams uses err_cd for its error code.
     */
    ERROR_CODE("error_code");

    private final String stringValue;
    private static final EnumEntries<FaceDetectionUploadErrorParams> ENTRIES = EnumEntriesKt.enumEntries(
            values()
    );

    FaceDetectionUploadErrorParams(String stringValue) {
        this.stringValue = stringValue;
    }

    public final String get() {
        return stringValue;
    }

    public static EnumEntries<FaceDetectionUploadErrorParams> getEntries() {
        return ENTRIES;
    }
}
