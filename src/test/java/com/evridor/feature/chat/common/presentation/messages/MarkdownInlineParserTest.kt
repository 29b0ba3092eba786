package com.evridor.feature.chat.common.presentation.messages

import org.junit.Assert.assertEquals
import org.junit.Test

class MarkdownInlineParserTest {

    /** A chat message's inline marks become tokens: bold, a URL and a mention at a word start, code; an unclosed mark stays text. */
    @Test
    fun inlineMarksBecomeTokensAndUnclosedMarksStayText() {
        assertEquals(
            listOf(
                MarkdownInlineToken.Bold(listOf(MarkdownInlineToken.Text("pay"))),
                MarkdownInlineToken.Text(" at "),
                MarkdownInlineToken.Url("https://a.io/x"),
                MarkdownInlineToken.Text(" to "),
                MarkdownInlineToken.Mention("@sam"),
                MarkdownInlineToken.Text(", "),
                MarkdownInlineToken.Code("42"),
                MarkdownInlineToken.Text(" **open"),
            ),
            MarkdownInlineParserKt.parseMarkdownInline("**pay** at https://a.io/x to @sam, `42` **open")
        )
    }
}
