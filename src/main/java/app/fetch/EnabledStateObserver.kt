/*
 * Applies the selection's current enabled value to it once, without tracking later changes.
 */
package app.fetch

private suspend fun observeEnabled(selection: SelectionController) {
    selection.applyEnabled(selection.enabledState.value)
}
