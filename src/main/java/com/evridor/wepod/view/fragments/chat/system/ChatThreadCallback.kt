/*
 * Receives the thread-list replies for one page request and reports them back to the manager that
 * sent it. The constructor keeps that page's cursor, offset and clear flag so the reply can be
 * placed in the right spot. On a result, the manager's calling and loading state is reset, and
 * then a coroutine hands the list to handleResponseFor. On an error code, loading stops and the
 * manager marks the end of paging. Success and failure go to the interface's default handlers.
 */
package com.evridor.wepod.view.fragments.chat.system

import com.evridor.wepod.podchat.system.ChatCallback
import com.fennolin.podchat.mainmodel.Thread
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
internal class ChatThreadCallback(
    private val manager: ChatThreadManager,
    private val cursor: Int?,
    private val offset: Int,
    private val clearFirst: Boolean
) : ChatCallback {
    override fun onResult(response: Any, uniqueId: Int?) {
        // The cast is unchecked, so a null response reaches handleResponseFor as a null list.
        handleThreadsResponse(response as ArrayList<Thread>?, uniqueId)
    }

    override fun onErrorCode(message: String, code: Int?) {
        // An error ends paging rather than allowing a retry of the same offset.
        manager.resetApiCallingFor()
        manager.logMessage("response ERROR: offset = $offset")
        manager.disableLoading()
        manager.markEndReachedFor()
    }

    override fun onFailure(response: Any, message: String) {
        handleThreadsFailure(response as ArrayList<Thread>, message)
    }

    override fun onSuccess(response: Any) {
        handleThreadsSuccess(response as ArrayList<Thread>)
    }

    private fun handleThreadsSuccess(threads: ArrayList<Thread>) {
        super.onSuccess(threads)
    }

    private fun handleThreadsResponse(threads: ArrayList<Thread>?, uniqueId: Int?) {
        manager.resetApiCallingFor()
        manager.logMessage("response SUCCESS: count = ${threads?.size}, SUCCESS")
        manager.disableLoading()
        // Storing the launched job in responseJob replaces whatever job reference the manager held
        // before.
        manager.responseJob = manager.coroutineScope.launch {
            manager.handleResponseFor(
                list = threads,
                pageSize = manager.pageSize,
                cursor = cursor,
                offset = offset,
                clearFirst = clearFirst
            )
        }
    }

    private fun handleThreadsFailure(threads: ArrayList<Thread>, message: String) {
        super.onFailure(threads, message)
    }
}
