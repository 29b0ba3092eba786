/*
 * Suspending action that clears the selection controller's current selection.
 */
package app.fetch

private suspend fun resetAction(selection: SelectionController) {
    selection.clear()
}
