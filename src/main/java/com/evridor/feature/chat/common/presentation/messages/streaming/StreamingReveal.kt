package com.evridor.feature.chat.common.presentation.messages.streaming

import com.evridor.feature.chat.common.presentation.messages.MarkdownBlock
import com.evridor.feature.chat.common.presentation.messages.MarkdownListItem
import java.util.ArrayList

/**
 * Splits a markdown block list into linearly revealable "steps" so a chat
 * response can be shown piece by piece instead of all at once.
 *
 * ## How the reveal plan works
 * [buildRevealPlan] flattens the blocks into a list of [RevealStep]s. In a
 * text block a step is a *word segment* (computed via [safeTextOffsets]); in a
 * code block it is a line, in a table a row, in a quote an inner block, and in
 * a list a word segment of the list tree, children included.
 * [visibleBlocks] then returns every block before the step's block whole, plus
 * that block cut at the step via [partialBlock].
 */
internal object StreamingReveal {

    /**
     * One reveal increment. [subIndex] is the word-segment index within the
     * block for text kinds, a line index for code, a row index for tables, an
     * inner block index for quotes, or a segment index across the whole tree
     * for lists — see [revealListItems]/[partialBlock].
     */
    class RevealStep(val blockIndex: Int, val subIndex: Int) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RevealStep) return false
            return blockIndex == other.blockIndex && subIndex == other.subIndex
        }
        override fun hashCode(): Int = 31 * blockIndex.hashCode() + subIndex.hashCode()
        override fun toString(): String = "RevealStep(blockIndex=$blockIndex, subIndex=$subIndex)"
    }

    /** Flattens [blocks] into an ordered step list, at least one step per block; see class doc. */
    fun buildRevealPlan(blocks: List<MarkdownBlock>): List<RevealStep> {
        val steps = ArrayList<RevealStep>()
        blocks.forEachIndexed { blockIndex, block ->
            val count = unitCount(block).coerceAtLeast(1)
            for (subIndex in 0 until count) {
                steps.add(RevealStep(blockIndex, subIndex))
            }
        }
        return steps
    }

    /**
     * Returns the blocks visible at reveal step [index] (clamped to [steps]):
     * all blocks before the step's block, then that block cut to the step.
     */
    fun visibleBlocks(blocks: List<MarkdownBlock>, steps: List<RevealStep>, index: Int): List<MarkdownBlock> {
        if (blocks.isEmpty() || steps.isEmpty()) return blocks
        val step = steps[index.coerceIn(0, steps.size - 1)]
        val result = ArrayList<MarkdownBlock>()
        result.addAll(blocks.take(step.blockIndex))
        val partial = partialBlock(blocks[step.blockIndex], step.subIndex)
        if (partial != null) result.add(partial)
        return result
    }

    /** How many [RevealStep]s a single [MarkdownBlock] contributes. */
    private fun unitCount(block: MarkdownBlock): Int {
        return when (block) {
            is MarkdownBlock.Paragraph -> safeTextOffsets(block.text).size

            is MarkdownBlock.Heading -> safeTextOffsets(block.text).size

            is MarkdownBlock.Code -> block.code.split('\n').size

            is MarkdownBlock.Table -> block.rows.size

            is MarkdownBlock.MarkdownList -> listSegmentCount(block.items)

            is MarkdownBlock.Quote -> block.innerBlocks.size
            MarkdownBlock.ThematicBreak -> 1
        }
    }

    /**
     * Counts the steps of a list tree: each item's word segments (at least
     * one) plus those of its children.
     */
    private fun listSegmentCount(items: List<MarkdownListItem>): Int =
        items.sumOf { item -> safeTextOffsets(item.content).size.coerceAtLeast(1) + listSegmentCount(item.children) }

    /**
     * Cuts [block] to what is visible at [subIndex]: text up to the end of
     * that segment, the first `subIndex + 1` lines, rows or inner blocks, or
     * the list tree up to `subIndex + 1` segments.
     */
    private fun partialBlock(block: MarkdownBlock, subIndex: Int): MarkdownBlock? = when (block) {
        is MarkdownBlock.Paragraph -> MarkdownBlock.Paragraph(block.text.take(safeEnd(block.text, subIndex)))

        is MarkdownBlock.Heading -> MarkdownBlock.Heading(block.level, block.text.take(safeEnd(block.text, subIndex)))

        is MarkdownBlock.Code ->
            MarkdownBlock.Code(block.code.split('\n').take(subIndex + 1).joinToString("\n"), language = block.language)

        is MarkdownBlock.Table -> MarkdownBlock.Table(block.rows.take(subIndex + 1), block.hasHeader)

        is MarkdownBlock.MarkdownList -> {
            val (items, _) = revealListItems(block.items, subIndex + 1)
            block.copy(items = items)
        }

        is MarkdownBlock.Quote ->
            MarkdownBlock.Quote(
                block.innerBlocks.take(subIndex + 1)
            )

        MarkdownBlock.ThematicBreak -> MarkdownBlock.ThematicBreak
    }

    /**
     * Cuts a list tree to [steps] segments, descending into children.
     * Returns the cut item list plus the segments left over once the items
     * run out.
     */
    private fun revealListItems(items: List<MarkdownListItem>, steps: Int): Pair<List<MarkdownListItem>, Int> {
        var remaining = steps
        val out = ArrayList<MarkdownListItem>()
        for (item in items) {
            if (remaining <= 0) break
            val itemSegments = safeTextOffsets(item.content).size.coerceAtLeast(1)
            if (remaining >= itemSegments) {
                // Item text fully shown; its children get the rest of the budget.
                val (children, leftover) = revealListItems(item.children, remaining - itemSegments)
                out.add(item.copy(children = children))
                remaining = leftover
            } else {
                val cut = safeTextOffsets(item.content).getOrNull(remaining - 1) ?: item.content.length
                out.add(item.copy(content = item.content.take(cut), children = emptyList()))
                remaining = 0
            }
        }
        return Pair(out, remaining)
    }

    /**
     * True if cutting [text] at [length] leaves no open emphasis, strike,
     * code span or link. Cuts at the start or at/after the end are always safe.
     */
    private fun isSafePrefix(text: String, length: Int): Boolean {
        if (length <= 0 || length >= text.length) return true
        var inCode = false
        var codeDelim = 0
        var bold = false
        var italic = false
        var underscoreBold = false
        var underscoreItalic = false
        var strike = false
        var bracketDepth = 0
        var inLinkUrl = false
        var parenDepth = 0


        var i = 0
        while (i < length) {
            val ch = text[i]

            when {
                inCode -> {
                    if (ch == '`') {
                        var run = 0
                        while (i + run < length && text[i + run] == '`') run++
                        if (run == codeDelim) inCode = false
                        i += run
                        continue
                    }
                }

                ch == '_' -> {
                    var run = 0
                    while (i + run < length && text[i + run] == '_') run++
                    val prev = if (i == 0) ' ' else text[i - 1]
                    val next = if (i + run < length) text[i + run] else ' '
                    if (!prev.isLetterOrDigit() && !next.isLetterOrDigit()) {
                        if (run >= 2) underscoreBold = !underscoreBold else underscoreItalic = !underscoreItalic
                    }
                    i += run
                    continue
                }

                ch == '`' -> {
                    var run = 0
                    while (i + run < length && text[i + run] == '`') run++
                    inCode = true
                    codeDelim = run
                    i += run
                    continue
                }

                ch == '~' -> {
                    var run = 0
                    while (i + run < length && text[i + run] == '~') run++
                    if (run == 2) strike = !strike
                    i += run
                    continue
                }

                else -> when (ch) {
                    '(' -> if (inLinkUrl) parenDepth++

                    ')' -> if (inLinkUrl) {
                        if (parenDepth > 0) parenDepth--
                        if (parenDepth == 0) inLinkUrl = false
                    }

                    '\\' -> {
                        // Escaped char: always literal, skip both characters.
                        i += 2
                        continue
                    }

                    '*' -> {
                        var run = 0
                        while (i + run < length && text[i + run] == '*') run++
                        when {
                            run >= 3 -> {
                                bold = !bold
                                italic = !italic
                            }

                            run == 2 -> bold = !bold
                            else -> italic = !italic
                        }
                        i += run
                        continue
                    }

                    '[' -> bracketDepth++

                    ']' -> {
                        if (bracketDepth > 0) bracketDepth--
                        i++
                        // "](" opens a link target; the '(' itself is counted on the next pass.
                        if (i < length && text[i] == '(') {
                            inLinkUrl = true
                            parenDepth = 0
                        }
                        continue
                    }
                }
            }

            i++
        }

        return !inCode && !bold && !italic && !underscoreBold && !underscoreItalic && !strike &&
            bracketDepth == 0 && !inLinkUrl && parenDepth == 0
    }

    /** End offset of the [segmentIndex]th safe segment, or the whole text when out of range. */
    private fun safeEnd(text: String, segmentIndex: Int): Int =
        safeTextOffsets(text).getOrNull(segmentIndex) ?: text.length

    /**
     * Offsets at word ends where [text] can be cut without leaving open
     * markdown; the last offset is always the text length.
     */
    fun safeTextOffsets(text: String): List<Int> {
        if (text.isEmpty()) {
            return emptyList()
        }
        if (text.isBlank()) return listOf(text.length)
        val offsets = ArrayList<Int>()
        var index = 0
        while (index < text.length) {
            while (index < text.length && !text[index].isWhitespace()) {
                index++
            }
            if (isSafePrefix(text, index)) offsets += index
            while (index < text.length && text[index].isWhitespace()) {
                index++
            }
        }
        if (offsets.isEmpty() || offsets.last() != text.length) offsets += text.length
        return offsets
    }
}
