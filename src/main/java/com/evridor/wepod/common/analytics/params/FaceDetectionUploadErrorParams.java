/*
 * Holds the one key string, error_code, that get() returns for this error parameter; getEntries()
 * wraps values() once when the class loads.
 */
package com.evridor.wepod.common.analytics.params;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FaceDetectionUploadErrorParams {
    ERROR_CODE("error_code"),
    /**
     * The lone semicolon closes the constant list after the trailing comma, so new constants can
     * be added above it without touching the fields below.
     */
    ;

    private static final EnumEntries<FaceDetectionUploadErrorParams> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String stringValue;

    FaceDetectionUploadErrorParams(String s) {
        stringValue = s;
    }

    public final String get() {
        return stringValue;
    }

    public static EnumEntries<FaceDetectionUploadErrorParams> getEntries() {
        return $ENTRIES;
    }
}
