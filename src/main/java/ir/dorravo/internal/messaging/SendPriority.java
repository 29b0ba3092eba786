package ir.dorravo.internal.messaging;

import typeadapters.EnumEntries;
import typeadapters.EnumEntriesKt;
import typeadapters.Json;

public enum SendPriority {
    /**
     * These names are the serialized values, so renaming them changes the wire format.
     */
    @Json(name = "whenever")
    WHENEVER,
    @Json(name = "buffer")
    BUFFER,
    @Json(name = "immediate")
    IMMEDIATE;

    /**
     * Built once from values() and shared by all callers.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<SendPriority> getEntries() {
        return $ENTRIES;
    }
}
