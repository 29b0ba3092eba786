/*
 * Supplies the key strings for error analytics parameters; each constant stores its key once in
 * the constructor, get() returns it unchanged, and getEntries() lists all three constants in
 * declaration order.
 */
package com.evridor.wepod.common.analytics.params;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ErrorParams {
    ERROR_CODE("err_cd"),
    URL("url"),
    RES_REQ_ID("res_req_id");

    private static final EnumEntries<ErrorParams> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String stringValue;

    ErrorParams(String s) {
        stringValue = s;
    }

    public final String get() {
        return stringValue;
    }

    public static EnumEntries<ErrorParams> getEntries() {
        return $ENTRIES;
    }
}
