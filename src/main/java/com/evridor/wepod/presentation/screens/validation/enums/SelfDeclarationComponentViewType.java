/*
 * Pairs each self-declaration component kind with a fixed string label returned by get();
 * getEntries() lists the constants in declaration order.
 */
package com.evridor.wepod.presentation.screens.validation.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SelfDeclarationComponentViewType {

    TEXT_BOX("TextBox"),
    DESCRIPTION("Description"),
    NUMBER("Number"),
    DATE_TIME("DateTime"),
    RADIO("Radio"),
    CHECK_LIST("CheckList"),
    STATE_CITY("StateCity"),
    DROP_DOWN("DropDown"),
    UPLOAD("Upload");

    /**
     * Built once during class initialization from values(), so every getEntries() call returns
     * this same list.
     */
    private static final EnumEntries<SelfDeclarationComponentViewType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String strValue;

    SelfDeclarationComponentViewType(String strValue) { this.strValue = strValue; }

    public final String get() { return strValue; }

    public static EnumEntries<SelfDeclarationComponentViewType> getEntries() { return $ENTRIES; }
}
