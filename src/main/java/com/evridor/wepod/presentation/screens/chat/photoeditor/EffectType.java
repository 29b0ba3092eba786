/*
 * Names four photo editor effect modes, NOTHING among them, with no int code attached; callers
 * tell them apart by identity, name() or ordinal(), and getEntries() lists them in declaration
 * order.
 */
package com.evridor.wepod.presentation.screens.chat.photoeditor;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum EffectType {
    BRIGHTNESS,
    FILTERS,
    DRAWING,
    NOTHING;

    private static final EnumEntries<EffectType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<EffectType> getEntries() {
        return $ENTRIES;
    }
}
