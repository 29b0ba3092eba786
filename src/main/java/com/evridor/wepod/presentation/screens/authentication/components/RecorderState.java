/*
 * Five package-private recorder states, from before recording through loading and uploading to
 * failure or playback, with no codes attached.
 */
package com.evridor.wepod.presentation.screens.authentication.components;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum RecorderState {
    BEFORE_RECORD,
    LOADING,
    UPLOADING,
    FAILURE,
    PLAYER;

    private static final EnumEntries<RecorderState> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<RecorderState> getEntries() {
        return entries;
    }
}
