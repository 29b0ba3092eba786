/*
 * Ties each self-declaration form component kind to a string code read with get(); getEntries()
 * lists the nine constants in declaration order.
 */
package com.evridor.wepod.ui.screens.validation.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SelfDeclarationComponentViewType {
    /**
     * Codes are PascalCase and differ from the constant names, so compare against get() rather
     * than name(), e.g. DATE_TIME.get() is "DateTime".
     */
    TEXT_BOX("TextBox"),
    DESCRIPTION("Description"),
    NUMBER("Number"),
    DATE_TIME("DateTime"),
    RADIO("Radio"),
    CHECK_LIST("CheckList"),
    STATE_CITY("StateCity"),
    DROP_DOWN("DropDown"),
    UPLOAD("Upload");

    private static final EnumEntries<SelfDeclarationComponentViewType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String strValue;

    SelfDeclarationComponentViewType(String strValue) {
        this.strValue = strValue;
    }

    public final String get() {
        return strValue;
    }

    public static EnumEntries<SelfDeclarationComponentViewType> getEntries() {
        return $ENTRIES;
    }
}
