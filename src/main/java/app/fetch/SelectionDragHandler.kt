/*
 * Emits selection actions for one drag point. A provisional point is sent while the tap scope
 * waits for confirmation, and that point is then committed as an append or a replace. The
 * controller's pendingPoint carries the point between the two phases.
 */
package app.fetch

import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

private suspend fun handleSelectionDrag(
    scope: TapScope,
    offset: Offset,
    actionFlow: SelectionActionSource?,
    selection: SelectionController
) {
    // Without an action source nothing is emitted and pendingPoint stays untouched.
    if (actionFlow == null) return

    coroutineScope {
        val emitJob = launch {
            // A point that is still pending is replaced before the new one is emitted
            val pending = selection.pendingPoint
            if (pending != null) {
                actionFlow.emit(SelectionAction.SelectionReplace(pending))
                selection.pendingPoint = null
            }
            val candidate = SelectionAction.SelectionPoint(offset)
            actionFlow.emit(candidate)
            selection.pendingPoint = candidate
        }
        val append = scope.confirm()
        // Joining here ensures pendingPoint already holds the new candidate before it is
        // committed.
        emitJob.join()
        val last = selection.pendingPoint
        if (last != null) {
            val action =
                if (append) SelectionAction.SelectionAppend(last) else SelectionAction.SelectionReplace(
                    last
                )
            actionFlow.emit(action)
        }
        selection.pendingPoint = null
    }
}
