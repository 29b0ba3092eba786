/*
 * Turns a markdown string into a flat list of block elements by scanning its lines once. Each line
 * is tested in a fixed order: blank, code fence, heading, quote, list, thematic break, table, and
 * finally plain paragraph text. Plain lines collect in a shared buffer that is flushed into a
 * paragraph before any other block is added, so blocks keep their source order. Quotes recurse
 * with an increasing depth, and runs of list lines are turned into a nested tree using a stack
 * keyed by indentation level.
 */
package com.evridor.feature.chat.common.presentation.messages

/**
 * Parses a markdown string into a list of block-level [MarkdownBlock] elements.
 *
 * Lines are scanned one by one; consecutive plain lines are grouped into
 * paragraphs and quotes are parsed recursively up to a fixed depth.
 */
internal fun parseMarkdownBlocks(
    markdown: String,
    depth: Int = 0,
): List<MarkdownBlock> {
    // Blank input returns right away, before any lines are split or buffered.
    if (markdown.isBlank()) return emptyList()

    val lines = markdown.split(*charArrayOf())
    val blocks = mutableListOf<MarkdownBlock>()
    val paragraphLines = mutableListOf<String>()

    // Joins the buffered lines with newlines and trims them. A paragraph is added only if text
    // remains, and the buffer is always cleared so lines are never emitted twice.
    fun flushParagraph() {
        if (paragraphLines.isNotEmpty()) {
            val text = paragraphLines.joinToString("\n").trim(*charArrayOf())
            if (text.isNotEmpty()) {
                blocks.add(MarkdownBlock.Paragraph(text))
            }
            paragraphLines.clear()
        }
    }

    // The index is moved by hand. Each branch either steps past the lines it consumed or leaves
    // the index on the first unconsumed line, then continues.
    var i = 0
    while (i < lines.size) {
        val line = lines[i]
        val trimmed = line.trim()

        // Blank line
        if (trimmed.isEmpty()) {
            flushParagraph()
            i++
            continue
        }

        // Code block
        if (trimmed.startsWith("")) {
            flushParagraph()
            // Whatever follows the fence marker on the opening line is the language, or null if
            // nothing is left. Lines are then read until a closing fence or the end of input, so
            // an unclosed fence turns the rest of the document into code.
            val language = trimmed.removePrefix("").trim().ifEmpty { null }
            val codeLines = mutableListOf<String>()
            i++
            while (i < lines.size && !lines[i].trim().startsWith("")) {
                codeLines.add(lines[i])
                i++
            }
            blocks.add(MarkdownBlock.Code(codeLines.joinToString("\n").trim(*charArrayOf()), language))
            // Skips the closing fence. If the fence was unclosed, this steps past the end, which
            // the loop condition then stops.
            i++
            continue
        }

        // Heading
        if (isHeading(trimmed)) {
            flushParagraph()
            // The non-null assertion depends on isHeading and parseHeading using the same regex,
            // so a line that passed isHeading also matches here.
            val heading = parseHeading(trimmed)!!
            blocks.add(MarkdownBlock.Heading(heading.level, heading.content))
            i++
            continue
        }

        // Blockquote
        if (trimmed.startsWith("")) {
            // Nested quotes recurse at depths 0 through 9. At depth 10, quote lines are added to
            // the paragraph buffer instead.
            if (depth < 10) {
                flushParagraph()
                val quoteLines = mutableListOf<String>()
                while (i < lines.size && lines[i].trim().startsWith("")) {
                    val content = lines[i].trim().removePrefix("")
                    // Removes at most one space after the marker, so the nested content is parsed
                    // without that separator.
                    quoteLines.add(if (content.startsWith(" ")) content.removePrefix(" ") else content)
                    i++
                }
                val content = quoteLines.joinToString("\n")
                blocks.add(MarkdownBlock.Quote(parseMarkdownBlocks(content, depth + 1)))
                // i already advanced
                continue
            }
            // Depth exhausted - fall through to paragraph
            paragraphLines.add(line)
            i++
            continue
        }

        // List
        if (isListLine(line)) {
            // List lines are tested untrimmed, because their leading spaces set the nesting level.
            flushParagraph()
            val listLines = mutableListOf<String>()
            while (i < lines.size && isListLine(lines[i])) {
                listLines.add(lines[i])
                i++
            }
            val items = buildListTree(listLines)
            val firstParsed = items.firstOrNull()
            // The list type and start number come from the first root item only. A list with mixed
            // markers takes its type from that item, and the start is 1 when no number was parsed.
            val isOrdered = firstParsed != null && !firstParsed.bullet && firstParsed.orderNumber != null
            val start = firstParsed?.orderNumber?.toInt() ?: 1
            blocks.add(MarkdownBlock.MarkdownList(isOrdered, start, items))
            continue
        }

        // Thematic break
        if (isThematicBreak(trimmed) && !isPotentialTableLine(line)) {
            // A line that could also be a table row is not taken as a break, so the table branch
            // gets to examine it.
            flushParagraph()
            blocks.add(MarkdownBlock.ThematicBreak)
            i++
            continue
        }

        // Table - look ahead
        if (isPotentialTableLine(line)) {
            val tableLines = mutableListOf<String>()
            // If the collected lines do not form a table, the index rewinds to this line, which
            // joins the paragraph buffer. The remaining lines are then checked again on later
            // iterations.
            val startI = i
            while (i < lines.size && isPotentialTableLine(lines[i])) {
                tableLines.add(lines[i])
                i++
            }
            val table = parseTableRows(tableLines)
            if (table != null) {
                flushParagraph()
                blocks.add(MarkdownBlock.Table(table.rows, table.hasHeader))
                continue
            }
            // Not a valid table - fall through
            i = startI
        }

        // Default: paragraph
        paragraphLines.add(line)
        i++
    }

    // Flushes the trailing paragraph when the input does not end with a blank line.
    flushParagraph()
    return blocks
}

// ── Line helpers ─────────────────────────────────────────────────────

private val headingRegex = Regex("")

private fun isHeading(line: String): Boolean = headingRegex.matches(line)

private fun parseHeading(line: String): ParsedHeading? {
    val match = headingRegex.matchEntire(line) ?: return null
    // The heading level is the length of the first capture group, and the text is the trimmed
    // second group.
    val level = match.groupValues[1].length
    val text = match.groupValues[2].trim()
    return ParsedHeading(level, text)
}

private val thematicBreakRegex = Regex("")

private fun isThematicBreak(line: String): Boolean = thematicBreakRegex.matches(line)

private fun isListLine(line: String): Boolean = parseListLine(line) != null

/** Parses a markdown list line into a [ParsedListLine], or returns null. */
private fun parseListLine(line: String): ParsedListLine? {
    // Count leading spaces
    var spaces = 0
    var idx = 0
    // Only spaces count as indentation, not tabs. A line with more than 8 leading spaces is not a
    // list line.
    while (idx < line.length && line[idx] == ' ') {
        spaces++
        idx++
    }
    if (spaces > 8) return null

    val rest = line.substring(idx)
    if (rest.isEmpty()) return null

    // Two spaces make one level, so 5 spaces give level 2, and 0 to 8 spaces give levels 0 to 4.
    val level = spaces / 2

    // Try ordered list first
    val orderedMatch = orderedMarkerRegex.find(rest)
    if (orderedMatch != null && orderedMatch.range.first == 0) {
        val marker = orderedMatch.value
        // Drops the final character of the marker to get the number. If that text is not a number,
        // the item stays non-bullet with a null order number.
        val numberStr = marker.take((marker.length - 1).coerceAtLeast(0))
        val content = rest.substring(orderedMatch.value.length).trim()
        return ParsedListLine(level, false, numberStr.toIntOrNull(10), null, content)
    }

    // Try unordered list
    val unordered = rest[0]
    if (unordered == '*' || unordered == '+' || unordered == '-') {
        // A bullet must be followed by a space or a tab, so a lone marker or text right after the
        // marker is rejected.
        if (rest.length < 2) return null
        val afterMarker = rest[1]
        if (afterMarker != ' ' && afterMarker != '\t') return null
        var afterSpace = rest.substring(2)
        // Check for a checkbox marker
        var checked: Boolean? = null
        val checkMatch = checkboxMarkerRegex.find(afterSpace)
        // A checkbox counts only at the very start of the text. Its state comes from a
        // case-insensitive comparison of group 1, and the content starts after the match.
        if (checkMatch != null && checkMatch.range.first == 0) {
            val marker = checkMatch.groupValues[1]
            checked = marker.equals("", ignoreCase = true)
            afterSpace = afterSpace.substring(checkMatch.range.last + 1)
        }
        val content = afterSpace.trim()
        return ParsedListLine(level, true, null, checked, content)
    }

    return null
}

/** Marker regex for ordered list items. */
private val orderedMarkerRegex = Regex("")

/** Marker regex for a checkbox after a bullet marker. */
private val checkboxMarkerRegex = Regex("")

// ── List tree building ───────────────────────────────────────────────

/**
 * Builds a nested tree of [MarkdownListItem]s from a flat list of
 * markdown list lines.
 */
private fun buildListTree(lines: List<String>): List<MarkdownListItem> {
    val parsed = lines.mapNotNull { parseListLine(it) }
    val result = mutableListOf<MarkdownListItem>()
    // The stack holds the level and child list of each open ancestor item.
    val stack = ArrayDeque<Pair<Int, MutableList<MarkdownListItem>>>()

    for (p in parsed) {
        val item = MarkdownListItem(
            bullet = p.bullet,
            orderNumber = p.orderNumber,
            checked = p.checked,
            content = p.content,
            children = mutableListOf(),
        )

        // Pop the stack to the correct level
        while (stack.isNotEmpty() && stack.last().first >= p.level) {
            stack.removeLast()
        }

        if (stack.isEmpty()) {
            result.add(item)
        } else {
            stack.last().second.add(item)
        }

        // The children list was created with mutableListOf above, so deeper lines that follow can
        // append to it.
        stack.addLast(p.level to item.children as MutableList<MarkdownListItem>)
    }

    return result
}
