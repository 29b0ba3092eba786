/*
 * Yields the child jobs attached to a job by inspecting its current state. A state that is itself
 * a child handle yields just that child; an incomplete state with a handler list yields each child
 * handle met while walking the list once around; any other state yields nothing.
 */
package app.fetch

import com.evridor.feature.smarttransfer.core.presentation.screens.viewmodel.SmartTransferCardToCardConfirmViewModel_HiltModules
import kotlinx.coroutines.ChildHandleNode
import kotlinx.coroutines.ChildJob
import kotlinx.coroutines.Incomplete
import kotlinx.coroutines.JobSupport
import kotlinx.coroutines.internal.LockFreeLinkedListHead
import kotlinx.coroutines.internal.LockFreeLinkedListNode

internal suspend fun ResultLoopCoroutine(
    emitter: SequenceScope<ChildJob>,
    receiver: JobSupport
) {
    val first = SmartTransferCardToCardConfirmViewModel_HiltModules.l()
    val second = SmartTransferCardToCardConfirmViewModel_HiltModules.l()
    val third = SmartTransferCardToCardConfirmViewModel_HiltModules.l()
    // Indirect lookup of the receiver's current state
    val state = JobSupport.o(
        SmartTransferCardToCardConfirmViewModel_HiltModules.l(), -1910650664, arrayOf<Any?>(receiver), 1910650666,
        second, third, first
    )
    // When the state itself is a child handle, that child is the only one and the list walk is
    // skipped.
    if (state is ChildHandleNode) {
        emitter.yield(state.childJob)
        return
    }
    if (state !is Incomplete) return
    // An incomplete state without a list has no children to report.
    val list = state.list ?: return
    val head = list as LockFreeLinkedListHead
    var current = head.next as LockFreeLinkedListNode

    while (true) {

        // The list is circular, so coming back to the head means every node has been visited.
        if (current == head) return

        // Nodes that are not child handles share the list and are skipped.
        if (current is ChildHandleNode) {
            emitter.yield(current.childJob)
        }

        current = current.nextNode

    }
}
