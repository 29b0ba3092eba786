/*
 * Classifies inbox messages with the codes 0 to 3, each equal to its ordinal, and get() and
 * getValue() both return that code.
 */
package com.evridor.wepod.presentation.screens.inbox.utils;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Shares its simple name with the enum in the inbox enum_ package, so imports decide which one a
 * file uses.
 */
public enum InboxMessageType {
    OTHER(0),
    WITH_DRAWL(1),
    DEPOSIT(2),
    EXCLUDED_MESSAGE(3);

    private static final EnumEntries<InboxMessageType> ENTRIES = EnumEntriesKt.enumEntries(values());

    private final int value;

    InboxMessageType(int value) {this.value = value;}
    public final int get(){return this.value;}
    public final int getValue(){return this.value;}

    public static EnumEntries<InboxMessageType> getEntries() {return ENTRIES;};
}
