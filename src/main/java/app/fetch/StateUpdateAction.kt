/*
 * Suspending action that asks the selection controller to refresh.
 */
package app.fetch

private suspend fun stateUpdateAction(selection: SelectionController) {
    selection.refresh()
}
