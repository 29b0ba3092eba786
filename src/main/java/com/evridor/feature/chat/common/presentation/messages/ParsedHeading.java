/*
 * Immutable value pairing a heading level with its text. Two instances are equal when both level
 * and content match, and hashCode and toString are built from the same two fields.
 */
package com.evridor.feature.chat.common.presentation.messages;

import kotlin.jvm.internal.Intrinsics;

final class ParsedHeading {
    /**
     * Stored as given with no range check, so zero or negative levels are accepted.
     */
    private final int level;
    private final String content;

    public ParsedHeading(int level, String content) {
        // Rejects a null content at construction, so hashCode and getContent can use it without a
        // further check.
        Intrinsics.checkNotNullParameter(content, "");
        this.level = level;
        this.content = content;
    }

    public final int getLevel() {
        return this.level;
    }

    public final String getContent() {
        return this.content;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParsedHeading)) {
            return false;
        }
        ParsedHeading parsedHeading = (ParsedHeading) other;
        if (this.level != parsedHeading.level) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.content, (Object) parsedHeading.content);
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode(level) is the level itself, so level 2 with content "A" (hash 65) gives
        // 2 * 31 + 65 = 127.
        return (Integer.hashCode(this.level) * 31) + this.content.hashCode();
    }

    @Override
    public final String toString() {
        int level = this.level;
        String content = this.content;
        StringBuilder stringBuilder = new StringBuilder("ParsedHeading(level=");
        stringBuilder.append(level);
        stringBuilder.append(", content=");
        stringBuilder.append(content);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
