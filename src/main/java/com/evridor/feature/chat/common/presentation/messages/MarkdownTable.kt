/*
 * Turns pipe-delimited text lines into a rectangular table and draws it with Compose.
 * isPotentialTableLine screens single lines, and parseTableRows drops blank lines, removes a
 * separator second row and pads each row to the widest row's cell count. MarkdownTable renders
 * rows inside a horizontally scrollable bordered grid, sizing columns with calculateColumnWidths
 * from the longest trimmed text per column. A thin bar above the grid tracks scroll position, but
 * only once the measured width is smaller than the summed column widths.
 */
package com.evridor.feature.chat.common.presentation.messages

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.CompositionLocalProvider
import com.evridor.core.presentation.theme.getDivider1
import com.evridor.core.presentation.theme.getDivider2
import com.evridor.core.presentation.theme.getPrimaryText

/**
 * Decides whether a second-row cell counts as a header separator; matches requires the whole cell
 * to match, and parseTableRows requires every cell of that row to match.
 */
private val markdownTableSeparatorCellRegex = Regex("")

/**
 * Returns null when fewer than two non-blank rows exist, before or after removing the separator,
 * or when no row has cells. For example, a two-cell header row followed by a one-cell row yields
 * the second row with one empty string appended.
 */
internal fun parseTableRows(lines: List<String>): ParsedTable? {
    if (lines.size < 2) return null

    val rows = lines
        .map { line ->
            line.trim()
                .takeIf { it.isNotBlank() }
                ?.let(::parseTableCells)
        }
        .filterNotNull()
        .toMutableList()

    if (rows.size < 2) return null

    // Only the row at index 1 is checked, so a separator-like row anywhere else stays as an
    // ordinary data row; the result is passed to ParsedTable as its second argument.
    val hasDelimiterRow = rows.getOrNull(1)?.all { markdownTableSeparatorCellRegex.matches(it) } == true
    if (hasDelimiterRow) {
        rows.removeAt(1)
    }

    // Checked again because dropping the separator can leave a single row, as with a header line
    // followed only by its separator.
    if (rows.size < 2) return null
    // The widest row sets the column count, so rows are padded, never truncated.
    val columnCount = rows.maxOf { it.size }
    if (columnCount <= 0) return null

    // Padding with empty strings gives every row the same length, so later code can index any
    // column in any row.
    val normalizedRows = rows.map { row ->
        if (row.size == columnCount) row else row + List(columnCount - row.size) { "" }
    }
    return ParsedTable(
        normalizedRows,
        hasDelimiterRow
    )
}

/**
 * Trims outer whitespace, then the listed edge characters, splits on the listed delimiters and
 * trims every piece, so cell text never keeps surrounding spaces.
 */
internal fun parseTableCells(line: String): List<String> {
    val trimmed = line.trim().trim(*charArrayOf())
    return trimmed.split(*charArrayOf()).map { it.trim() }
}

/**
 * Needs a literal pipe character and at least one non-empty cell after parsing; whitespace-only
 * lines are rejected before any parsing happens.
 */
internal fun isPotentialTableLine(line: String): Boolean {
    val trimmed = line.trim()
    if (trimmed.isEmpty()) return false
    if ("|" !in trimmed) return false

    val cells = parseTableCells(trimmed)
    if (cells.isEmpty()) return false

    return cells.any { it.isNotEmpty() }
}

@Composable
internal fun MarkdownTable(
    rows: List<List<String>>,
    hasHeader: Boolean,
    config: MarkdownViewConfig,
    modifier: Modifier = Modifier,
    columnWidthRows: List<List<String>>? = null
) {
    // Widths are recomputed only when rows or columnWidthRows change; passing columnWidthRows
    // sizes columns from different rows than the ones drawn.
    val widths = remember(rows, columnWidthRows) { calculateColumnWidths(columnWidthRows ?: rows) }
    // Holds the measured width in pixels; it stays 0 until the first layout, which keeps the
    // overflow check false on the first frame.
    var tableViewportWidthPx by remember { mutableStateOf(0) }
    val totalColumnWidth = widths.fold(0.dp) { total, current -> total + current }
    val isOverflowingHorizontally = if (tableViewportWidthPx > 0) {
        totalColumnWidth > LocalDensity.current.run { tableViewportWidthPx.toDp() }
    } else {
        false
    }
    // The same scroll state drives the Row's scrolling and the indicator's position, keeping them
    // in step.
    val horizontalScrollState = rememberScrollState()
    // Tables are laid out right-to-left.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(vertical = 10.dp)
                .onSizeChanged { tableViewportWidthPx = it.width },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Scroll indicator shown when the table is wider than the available width.
            if (isOverflowingHorizontally) {
                val density = LocalDensity.current
                val viewportWidth = density.run { tableViewportWidthPx.toDp() }
                val totalWidth = totalColumnWidth
                // Indicator length is the visible fraction of the table applied to the viewport: a
                // 300dp viewport over 600dp of columns gives 300/600*300 = 150dp, never below
                // 24dp.
                val indicatorWidth = (viewportWidth.value / totalWidth.value * viewportWidth.value).dp
                    .coerceAtLeast(24.dp)
                val maxScrollPx = horizontalScrollState.maxValue
                // Progress runs from 0 to 1 across the scroll range; when there is no scroll range
                // it is 0 to avoid dividing by zero.
                val progress = if (maxScrollPx > 0) {
                    horizontalScrollState.value.toFloat() / maxScrollPx.toFloat()
                } else {
                    0f
                }
                // With a 300dp viewport and a 150dp indicator at progress 0.5, the offset is
                // (300-150)*0.5 = 75dp, converted to whole pixels.
                val indicatorOffsetPx = density.run {
                    val maxOffset = (viewportWidth - indicatorWidth).coerceAtLeast(0.dp)
                    (maxOffset * progress).roundToPx()
                }

                Box(
                    Modifier
                        .fillMaxWidth()
                        .height(4.dp)
                        .clip(RoundedCornerShape(999.dp))
                        .background(getDivider2(MaterialTheme.colorScheme).copy(alpha = 0.35f))
                ) {
                    Box(
                        Modifier
                            .offset { IntOffset(x = indicatorOffsetPx, y = 0) }
                            .width(indicatorWidth)
                            .fillMaxHeight()
                            .clip(RoundedCornerShape(999.dp))
                            .background(getPrimaryText(MaterialTheme.colorScheme).copy(alpha = 0.45f))
                    )
                }
                // Spacer separating the indicator track from the grid.
                Box(Modifier.height(6.dp))
            }
            Row(
                modifier = Modifier.horizontalScroll(horizontalScrollState),
                verticalAlignment = Alignment.Top
            ) {
                val tableBorderColor = getDivider1(MaterialTheme.colorScheme)
                val headerBackgroundColor = getDivider2(MaterialTheme.colorScheme).copy(alpha = 0.2f)
                val tableOuterShape: Shape = RoundedCornerShape(8.dp)
                Column(
                    modifier = Modifier
                        .clip(tableOuterShape)
                        .border(1.dp, tableBorderColor, tableOuterShape),
                    horizontalAlignment = Alignment.Start
                ) {
                    // Rows are drawn as given, so a row shorter than widths simply draws fewer
                    // cells.
                    rows.forEachIndexed { rowIndex, row ->
                        Row(
                            modifier = Modifier
                                .height(IntrinsicSize.Min)
                                .background(if (hasHeader && rowIndex == 0) headerBackgroundColor else Color.Transparent),
                            verticalAlignment = Alignment.Top
                        ) {
                            row.forEachIndexed { columnIndex, cell ->
                                val cellWidth = widths.getOrElse(columnIndex) { 88.dp }
                                Column(
                                    modifier = Modifier
                                        .fillMaxHeight()
                                        .width(cellWidth)
                                        .border(0.5.dp, tableBorderColor)
                                        .padding(horizontal = 8.dp, vertical = 6.dp)
                                ) {
                                    MarkdownInlineText(
                                        text = cell,
                                        config = config,
                                        modifier = Modifier.fillMaxWidth(),
                                        style = if (hasHeader && rowIndex == 0) {
                                            config.bodyStyle.copy(fontWeight = FontWeight.Bold)
                                        } else {
                                            config.bodyStyle
                                        },
                                        color = config.bodyColor
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Each column width is 7dp per character of the longest trimmed cell plus 32dp, clamped to
 * 88..220dp: 10 characters give 102dp, 40 give 312dp clamped to 220dp, and an empty column gives
 * 32dp raised to 88dp.
 */
private fun calculateColumnWidths(rows: List<List<String>>): List<Dp> {
    if (rows.isEmpty()) return emptyList()
    val columns = rows.maxOf { it.size }
    return List(columns) { columnIndex ->
        val longestColumnLength = rows.maxOf { row ->
            row.getOrNull(columnIndex)?.trim()?.length ?: 0
        }
        val width = (longestColumnLength * 7 + 32).dp
        width.coerceIn(88.dp, 220.dp)
    }
}
