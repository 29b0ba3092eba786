/*
 * Shows an item's sheet only when enabled; a tap calls the confirm callback, then sets the sheet
 * state to Expanded.
 */
package app.fetch

private fun showSheet(
    sheet: SheetScaffold,
    state: SheetState2,
    onConfirm: (SelectionController, SheetItem) -> Unit,
    selection: SelectionController,
    item: SheetItem,
    enabled: Boolean
) {
    if (!enabled) return
    sheet.show(
        sheetContent(item),
        onTap = {
            onConfirm(selection, item)
            state.current.value = SheetState2.Stage.Expanded
        }
    )
}
