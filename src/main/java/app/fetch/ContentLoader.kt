/*
 * Fills a content builder with one sheet item, passing its enabled flag and an action bundle with
 * no highlight.
 */
package app.fetch

import android.content.Context

private fun loadContent(
    builder: ContentBuilder,
    context: Context,
    selection: SelectionController,
    item: SheetItem,
    enabled: Boolean,
    onClick: () -> Unit
) {
    val mode = HighlightMode.None
    buildItemContent(builder, context.resources, item, enabled, ItemActions(onClick, null, selection, mode))
}
