/*
 * Lists the seven story editor sections in a fixed order. Each section carries a fixed, non-ASCII
 * display string, written as Unicode escapes and returned by getValue(). getEntries gives the
 * sections in declaration order, from IMPORT to EXPORT.
 */
package com.evridor.wepod.presentation.screens.setting.storyeditor;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum StoryEditorSelections {
    /**
     * The escapes hold each label's characters directly, so the source file stays ASCII.
     */
    IMPORT("\u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc \u0627\u0632 \u062d\u0627\u0641\u0638\u0647"),
    TITLE("\u0639\u0646\u0648\u0627\u0646 \u0627\u0633\u062a\u0648\u0631\u06cc"),
    DESCRIPTION("\u062a\u0648\u0636\u06cc\u062d \u0627\u0633\u062a\u0648\u0631\u06cc"),
    POSITION("\u067e\u0648\u0632\u06cc\u0634\u0646 \u0645\u062a\u0646 \u0648 \u062a\u0648\u0636\u06cc\u062d \u0627\u0633\u062a\u0648\u0631\u06cc"),
    BUTTONS("\u062f\u06a9\u0645\u0647 \u0647\u0627\u06cc \u0627\u0633\u062a\u0648\u0631\u06cc"),
    IMAGES("\u062a\u0635\u0627\u0648\u06cc\u0631 \u0627\u0633\u062a\u0648\u0631\u06cc"),
    EXPORT("\u062f\u0631\u06cc\u0627\u0641\u062a \u062e\u0631\u0648\u062c\u06cc \u0627\u0633\u062a\u0648\u0631\u06cc");

    private static final EnumEntries<StoryEditorSelections> ENTRIES = EnumEntriesKt.enumEntries(values());

    /**
     * Set once in the constructor and never changed, so each constant always returns the same
     * label.
     */
    private final String value;

    private StoryEditorSelections(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    public static EnumEntries<StoryEditorSelections> getEntries() {
        return ENTRIES;
    }
}
