/*
 * Holds an inline token and an end index, both fixed at construction. It defines no equals or
 * hashCode, so two instances compare by identity.
 */
package com.evridor.feature.chat.common.presentation.messages;

import kotlin.jvm.internal.Intrinsics;

final class ParsedLink {
    private final MarkdownInlineToken token;
    private final int endIndex;

    public ParsedLink(MarkdownInlineToken markdownInlineToken, int endIndex) {
        Intrinsics.checkNotNullParameter(markdownInlineToken, "");
        this.token = markdownInlineToken;
        this.endIndex = endIndex;
    }

    public final MarkdownInlineToken getToken() {
        return this.token;
    }

    public final int getEndIndex() {
        return this.endIndex;
    }
}
