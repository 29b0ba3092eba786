/*
 * Maps three constants to fixed strings, and both getters read the same final field.
 */
package com.evridor.wepod.common.resource.categories;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FingerprintResource {
    /**
     * UN_COMPATIBLE maps to "UnCompatible", keeping the capital C, so the string is not the
     * constant name lower-cased.
     */
    UN_COMPATIBLE("UnCompatible"),
    COMPATIBLE_NOT_REGISTERED("CompatibleNotRegistered"),
    BIOMETRIC_ACTIVATION_TITLE("BiometricActivationTitle");

    private static final EnumEntries<FingerprintResource> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String stringValue;

    FingerprintResource(String value) {
        this.stringValue = value;
    }

    public static EnumEntries<FingerprintResource> getEntries() {
        return $ENTRIES;
    }

    public final String get(){
        return stringValue;
    }

    public final String getStringValue() {
        return stringValue;
    }
}
