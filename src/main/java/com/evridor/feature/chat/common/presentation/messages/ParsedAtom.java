/*
 * Pairs the token matched by tryParseAtomic with endOffset, the match length counted from the
 * token's start, which parseInline adds to its position to skip the consumed characters.
 */
package com.evridor.feature.chat.common.presentation.messages;

import kotlin.jvm.internal.Intrinsics;

final class ParsedAtom {
    private final MarkdownInlineToken token;

  private final int endOffset;

  public ParsedAtom(final MarkdownInlineToken markdownInlineToken, final int endOffset) {
    Intrinsics.checkNotNullParameter(markdownInlineToken, "");
    this.token = markdownInlineToken;
    this.endOffset = endOffset;
  }

  public final MarkdownInlineToken getToken() {
    return this.token;
  }

  public final int getEndOffset() {
    return this.endOffset;
  }
}
