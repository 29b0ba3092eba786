/*
 * Enumerates bot UI control kinds, each with an int code that get() returns, listed by
 * getEntries() in declaration order. The codes rise with declaration order but leave gaps, for
 * example 9 then 16, and 33 then 35.
 */
package com.evridor.wepod.presentation.screens.chat.bot.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Bot Control Type
 */
public enum BotControlType {
    VERTICAL_CONTAINER(1),
    HORIZONTAL_CONTAINER(2),
    SUBJECT(3),
    INVOICE(4),
    BUTTON(5),
    LABEL(6),
    AMOUNT(7),
    CONTACT(8),
    MY_MOBILE_NUMBER(9),
    USER_PROFILE(16),
    DATE_PICKER(19),
    HTML_FORM(20),
    MESSAGE(22),
    UPLOAD_FILE(24),
    BARCODE_SCANNER(26),
    COPY_SHARE(27),
    LOCK_SCREEN_BUTTON(28),
    DEEP_LINK_BUTTON(29),
    RATING(30),
    INLINE_HELP(31),
    TABLE(32),
    GENERAL_SERVICE_CALL(33),
    LOADING(35);

    private static final EnumEntries<BotControlType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int intValue;

    BotControlType(int intValue) {
        this.intValue = intValue;
    }

    public static EnumEntries<BotControlType> getEntries() {
        return $ENTRIES;
    }

    /**
     * Returns the code, not the position: LOADING is the twenty-third constant with ordinal 22,
     * yet get() gives 35, so converting a code into a constant has to search by this value.
     */
    public final int get() {
        return this.intValue;
    }
}
