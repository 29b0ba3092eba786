package com.evridor.feature.chat.common.presentation.messages

/**
 * Represents a parsed block-level markdown element.
 */
internal sealed interface MarkdownBlock {

    /** A paragraph of text (may span multiple lines). */
    data class Paragraph(val text: String) : MarkdownBlock

    /** A heading with its level. */
    data class Heading(val level: Int, val text: String) : MarkdownBlock

    /** A code block with an optional language. */
    data class Code(val code: String, val language: String?) : MarkdownBlock

    /**
     * An ordered or unordered list (possibly nested).
     * This class carries the raw structural data.
     */
    @Suppress("PropertyName")
    data class MarkdownList(
        val ordered: Boolean,
        val start: Int,
        val items: List<MarkdownListItem>,
    ) : MarkdownBlock

    /** A blockquote with nested content. */
    data class Quote(val innerBlocks: List<MarkdownBlock>) : MarkdownBlock

    /** A table, optionally with a header row. */
    @Suppress("PropertyName")
    data class Table(
        val rows: List<List<String>>,
        val hasHeader: Boolean,
    ) : MarkdownBlock

    /** A horizontal rule. */
    object ThematicBreak : MarkdownBlock
}
