/*
 * Kinds of bot interface controls, each tied to a fixed integer code that get() returns.
 */
package com.evridor.wepod.view.fragments.chat.view.bot.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BotControlType {
    /**
     * Codes are not contiguous: 10 to 15, 21, 23 and 25 are skipped, so neither a continuous range
     * of codes nor a link between code and entry count can be assumed.
     */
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
    POD_USER_LABEL(17),
    POD_USER_CHAT(18),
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
    GENERAL_SERVICE_CALL(33);

    private static final EnumEntries<BotControlType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Ordinal and code agree only up to MY_MOBILE_NUMBER; USER_PROFILE is ordinal 9 but code 16.
     */
    private final int intValue;

    BotControlType(int i) {
        this.intValue = i;
    }

    public int get() {
        return this.intValue;
    }

    public static EnumEntries<BotControlType> getEntries() {
        return $ENTRIES;
    }
}
