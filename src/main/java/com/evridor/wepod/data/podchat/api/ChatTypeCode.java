/*
 * Pairs each chat category with a string code, read through getCode; the codes differ from the
 * constant names in case and form.
 */
package com.evridor.wepod.data.podchat.api;

public enum ChatTypeCode {
    DEFAULT("default"),
    BANK_PASARGAD("BANKPASARGADOFFICIAL"),
    NEWS("WepodInbox"),
    WEPOD_BOT("WepodBot");

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String code;

    ChatTypeCode(String code) {
        this.code = code;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * For example, DEFAULT.getCode() returns the lowercase "default", so a comparison with name()
     * would not match.
     */
    public String getCode() {
        return code;
    }
}
