/*
 * The four sides a cropper popup can sit on: start, end, top and bottom. No other data is stored
 * for each side.
 */
package com.evridor.wepod.presentation.components.cropper.ui;

public enum PopupSide {
    Start, End, Top, Bottom;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
