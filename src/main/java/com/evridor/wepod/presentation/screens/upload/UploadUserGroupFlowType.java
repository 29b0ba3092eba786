/*
 * Maps upload flows to integer codes; NONE, TICKET and CHEQUE take 0 to 2, while PROFILE_IMAGE
 * breaks the sequence with 1003, so codes cannot be derived from ordinals.
 */
package com.evridor.wepod.presentation.screens.upload;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UploadUserGroupFlowType {
    NONE(0),
    TICKET(1),
    CHEQUE(2),
    PROFILE_IMAGE(1003);

    private static final EnumEntries<UploadUserGroupFlowType> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int intValue;

    UploadUserGroupFlowType(int i) {
        this.intValue = i;
    }

    public static EnumEntries<UploadUserGroupFlowType> getEntries() {
        return ENTRIES;
    }

    public final int get() {
        return this.intValue;
    }
}
