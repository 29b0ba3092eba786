/*
 * Wraps the callback-based chat SDK's thread operations as suspend functions that each send one
 * request and wait for its matching reply. Every method follows one sequence: call
 * chat.startRequest with the caller's requestId, open a withTimeout block, register a one-shot
 * ChatListener, send the request and keep its returned uniqueId in a local ref, log the call,
 * install a cancellation handler, then call chat.endRequest. The listener resumes the coroutine
 * only for callbacks whose uniqueId equals ref, then unregisters itself, so replies to other
 * requests on the shared Chat instance are ignored. Errors accepted by isPendingRequest become
 * exceptions, and an elapsed timeout cancels the wait and removes the listener.
 */
package com.evridor.wepod.data.podchat.api

import com.evridor.wepod.common.util.PodSpaceUtil
import com.fennolin.podchat.chat.Chat
import com.fennolin.podchat.chat.ChatListener
import com.fennolin.podchat.chat.pin.pin_thread.model.RequestPinThread
import com.fennolin.podchat.chat.thread.request.GetMutualGroupRequest
import com.fennolin.podchat.mainmodel.Invitee
import com.fennolin.podchat.mainmodel.Participant
import com.fennolin.podchat.mainmodel.Thread
import com.fennolin.podchat.model.ChatResponse
import com.fennolin.podchat.model.ErrorOutPut
import com.fennolin.podchat.model.ResultMuteThread
import com.fennolin.podchat.model.ResultParticipant
import com.fennolin.podchat.model.ResultThread
import com.fennolin.podchat.model.ResultThreads
import com.fennolin.podchat.requestobject.RequestGetAdmin
import com.fennolin.podchat.requestobject.RequestLeaveThread
import com.fennolin.podchat.requestobject.RequestMuteThread
import com.fennolin.podchat.requestobject.RequestThread
import com.fennolin.podchat.requestobject.RequestThreadParticipant

import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout

/**
 * Holds one Chat instance used by every call and keeps no state of its own; each method's ref and
 * listener are locals that live only for that call. The logging helpers and isPendingRequest come
 * from BaseApi.
 */
class NewThreadsApi(val chat: Chat) : BaseApi() {

    /**
     * Fetches a page of groups shared with one user and waits up to 15 seconds. count and offset
     * go to the request builder unchanged. The result is a fresh ArrayList copy of the SDK's
     * thread list, or null when the response, its result or its thread list is null.
     */
    suspend fun getMutualGroups(
        requestId: String,
        inviteeId: Long,
        count: Long,
        offset: Long
    ): ArrayList<Thread>? {
        // Stays null until the SDK returns the request's uniqueId. The listener reads this var
        // when a callback arrives, so it compares against the id assigned later in the block, not
        // the value at listener creation.
        var ref: String? = null

        // Runs before withTimeout. It is paired with the endRequest call made once the request has
        // been dispatched, which happens before any reply is awaited.
        chat.startRequest(requestId)

        // If 15 seconds pass without a resume, withTimeout cancels the inner continuation, which
        // fires the invokeOnCancellation handler below, and then throws
        // TimeoutCancellationException to the caller.
        return withTimeout(15000L) {
            suspendCancellableCoroutine<ArrayList<Thread>?> { cont ->

                val getMutualGroupsMethodName = "getMutualGroups"

                // Being registered on the shared Chat, it receives every callback. Only the two
                // overrides act, and both ignore events that do not belong to this request.
                val listener = object : ChatListener {
                    override fun onGetMutualGroups(uniqueId: String?, chatResponse: ChatResponse<ResultThreads>?) {
                        // Filters by uniqueId because mutual-group replies for other concurrent
                        // calls reach this same listener.
                        if (ref == chatResponse?.uniqueId) {
                            super.onGetMutualGroups(uniqueId, chatResponse)
                            logResult(getMutualGroupsMethodName, "${chatResponse?.result?.threads}")
                            // Copies into a new ArrayList so the caller gets the declared type.
                            // The let keeps the result null when threads is absent.
                            cont.resumeWith(Result.success(chatResponse?.result?.threads?.let { ArrayList(it) }))
                            // Unregistering after resuming makes the listener one-shot. Without
                            // this line it would stay attached to Chat and keep receiving events.
                            chat.removeListener(this)
                        }
                    }

                    override fun onError(p0: String?, p1: ErrorOutPut?) {
                        // isPendingRequest decides from ref and the error's first argument whether
                        // this error belongs to the call. A matching error becomes an Exception
                        // whose message is that string.
                        if (isPendingRequest(ref, p0)) {
                            super.onError(p0, p1)
                            logFailure(getMutualGroupsMethodName, p0)
                            cont.resumeWithException(Exception(p0))
                            chat.removeListener(this)
                        }
                    }
                }
                // Registered before the request is sent, so the listener is already attached when
                // the SDK starts delivering callbacks.
                chat.addListener(listener)

                val mutualInvitee = Invitee(inviteeId, 5)

                // withNoCache is called inside apply so the chain still yields the builder for
                // build(). The SDK returns the uniqueId that is used to correlate the reply.
                val uniqueId = chat.getMutualGroup(GetMutualGroupRequest.Builder(mutualInvitee)
                    .count(count)
                    .offset(offset)
                    .apply { withNoCache() }
                    .build())

                // Assigned only after getMutualGroup returns. From here on the listener filters
                // against this id.
                ref = uniqueId
                logCall(getMutualGroupsMethodName, uniqueId, "userId: $inviteeId, count: $count, offset: $offset", requestId)

                // Runs when withTimeout expires or the caller's coroutine is cancelled. Removing
                // the listener here keeps an abandoned call from leaving it registered on Chat.
                cont.invokeOnCancellation {
                    logFailure(getMutualGroupsMethodName, "timeout")
                    cont.resumeWithException(Exception("timeout"))
                    chat.removeListener(listener)
                }

                // Runs right after the request is dispatched, while the coroutine is about to
                // suspend, not after the reply arrives.
                chat.endRequest()
            }
        }
    }

    /**
     * Mutes a thread and waits up to 10 seconds for confirmation. The returned Any() carries no
     * data: a normal return only signals that an onMuteThread callback with the matching uniqueId
     * arrived.
     */
    suspend fun muteThread(
        requestId: String,
        threadId: Long
    ): Any {
        var ref: String? = null

        chat.startRequest(requestId)

        // State-changing calls here wait 10 seconds, compared with 15 for the list queries.
        return withTimeout(10000L) {
            suspendCancellableCoroutine<Any> { cont ->

                val muteMethodName = "mute"

                val listener = object : ChatListener {
                    override fun onMuteThread(uniqueId: String?, chatResponse: ChatResponse<ResultMuteThread>?) {
                        // The response payload is not inspected; only its uniqueId matters for
                        // completing the call.
                        if (ref == chatResponse?.uniqueId) {
                            super.onMuteThread(uniqueId, chatResponse)
                            logResult(muteMethodName, uniqueId)
                            cont.resumeWith(Result.success(Any()))
                            chat.removeListener(this)
                        }
                    }

                    override fun onError(p0: String?, p1: ErrorOutPut?) {
                        if (isPendingRequest(ref, p0)) {
                            super.onError(p0, p1)
                            logFailure(muteMethodName, p0)
                            cont.resumeWithException(Exception(p0))
                            chat.removeListener(this)
                        }
                    }
                }
                chat.addListener(listener)

                val request = RequestMuteThread.Builder(threadId).build()

                // The second argument is passed as null, so the outcome is observed only through
                // the listener registered above.
                val uniqueId = chat.muteThread(request, null)

                ref = uniqueId
                logCall(muteMethodName, uniqueId, "threadId: $threadId", requestId)

                // Same cleanup as every method here: log a timeout failure and detach the listener
                // so it no longer sees Chat events.
                cont.invokeOnCancellation {
                    logFailure(muteMethodName, "timeout")
                    cont.resumeWithException(Exception("timeout"))
                    chat.removeListener(listener)
                }

                chat.endRequest()
            }
        }
    }

    /**
     * Follows the muteThread pattern with the same RequestMuteThread builder. Only the SDK call
     * and the callback it listens for, onUnmuteThread, differ.
     */
    suspend fun unMuteThread(
        requestId: String,
        threadId: Long
    ): Any {
        var ref: String? = null

        chat.startRequest(requestId)

        return withTimeout(10000L) {
            suspendCancellableCoroutine<Any> { cont ->

                val unMuteMethodName = "unMute"

                val listener = object : ChatListener {
                    override fun onUnmuteThread(uniqueId: String?, chatResponse: ChatResponse<ResultMuteThread>?) {
                        if (ref == chatResponse?.uniqueId) {
                            super.onUnmuteThread(uniqueId, chatResponse)
                            logResult(unMuteMethodName, uniqueId)
                            cont.resumeWith(Result.success(Any()))
                            chat.removeListener(this)
                        }
                    }

                    override fun onError(p0: String?, p1: ErrorOutPut?) {
                        if (isPendingRequest(ref, p0)) {
                            super.onError(p0, p1)
                            logFailure(unMuteMethodName, p0)
                            cont.resumeWithException(Exception(p0))
                            chat.removeListener(this)
                        }
                    }
                }
                chat.addListener(listener)

                // Mute and unmute share one request type; the operation is chosen by the chat
                // method the request is passed to.
                val request = RequestMuteThread.Builder(threadId).build()

                val uniqueId = chat.unMuteThread(request, null)

                ref = uniqueId
                logCall(unMuteMethodName, uniqueId, "threadId: $threadId", requestId)

                cont.invokeOnCancellation {
                    logFailure(unMuteMethodName, "timeout")
                    cont.resumeWithException(Exception("timeout"))
                    chat.removeListener(listener)
                }

                chat.endRequest()
            }
        }
    }

    /**
     * Pins a thread using the same 10-second wait pattern. onPinThread receives no separate
     * uniqueId parameter, so matching relies solely on chatResponse.uniqueId.
     */
    suspend fun pinThread(
        requestId: String,
        threadId: Long
    ): Any {
        var ref: String? = null

        chat.startRequest(requestId)

        return withTimeout(10000L) {
            suspendCancellableCoroutine<Any> { cont ->

                val pinMethodName = "pin"

                val listener = object : ChatListener {
                    override fun onPinThread(chatResponse: ChatResponse<Any>?) {
                        if (ref == chatResponse?.uniqueId) {
                            super.onPinThread(chatResponse)
                            // Logs null because the pin callback has no standalone uniqueId to
                            // report.
                            logResult(pinMethodName, null)
                            cont.resumeWith(Result.success(Any()))
                            chat.removeListener(this)
                        }
                    }

                    override fun onError(p0: String?, p1: ErrorOutPut?) {
                        if (isPendingRequest(ref, p0)) {
                            super.onError(p0, p1)
                            logFailure(pinMethodName, p0)
                            cont.resumeWithException(Exception(p0))
                            chat.removeListener(this)
                        }
                    }
                }
                chat.addListener(listener)

                val request = RequestPinThread.Builder(threadId).build()

                val uniqueId = chat.pinThread(request)

                ref = uniqueId
                logCall(pinMethodName, uniqueId, "threadId: $threadId", requestId)

                cont.invokeOnCancellation {
                    logFailure(pinMethodName, "timeout")
                    cont.resumeWithException(Exception("timeout"))
                    chat.removeListener(listener)
                }

                chat.endRequest()
            }
        }
    }

    /**
     * Counterpart of pinThread, built from the same RequestPinThread type. Only the SDK call and
     * the onUnPinThread callback differ.
     */
    suspend fun unPinThread(
        requestId: String,
        threadId: Long
    ): Any {
        var ref: String? = null

        chat.startRequest(requestId)

        return withTimeout(10000L) {
            suspendCancellableCoroutine<Any> { cont ->

                val unPinMethodName = "unPin"

                val listener = object : ChatListener {
                    override fun onUnPinThread(chatResponse: ChatResponse<Any>?) {
                        if (ref == chatResponse?.uniqueId) {
                            super.onUnPinThread(chatResponse)
                            logResult(unPinMethodName, null)
                            cont.resumeWith(Result.success(Any()))
                            chat.removeListener(this)
                        }
                    }

                    override fun onError(p0: String?, p1: ErrorOutPut?) {
                        if (isPendingRequest(ref, p0)) {
                            super.onError(p0, p1)
                            logFailure(unPinMethodName, p0)
                            cont.resumeWithException(Exception(p0))
                            chat.removeListener(this)
                        }
                    }
                }
                chat.addListener(listener)

                val request = RequestPinThread.Builder(threadId).build()

                val uniqueId = chat.unPinThread(request)

                ref = uniqueId
                logCall(unPinMethodName, uniqueId, "threadId: $threadId", requestId)

                cont.invokeOnCancellation {
                    logFailure(unPinMethodName, "timeout")
                    cont.resumeWithException(Exception("timeout"))
                    chat.removeListener(listener)
                }

                chat.endRequest()
            }
        }
    }

    /**
     * Loads a page of threads, optionally filtered by name, waits up to 15 seconds and rewrites
     * each thread's image before returning. A null response yields null, and a non-null response
     * yields a new ArrayList of every thread it carries.
     */
    suspend fun getThreads(
        requestId: String,
        count: Long,
        offset: Long,
        name: String?
    ): ArrayList<Thread>? {
        var ref: String? = null

        chat.startRequest(requestId)

        return withTimeout(15000L) {
            suspendCancellableCoroutine<ArrayList<Thread>?> { cont ->

                val getThreadsMethodName = "getThreads"
                val listener = object : ChatListener {
                    // getThreadInfo listens on this same onGetThread callback, so the uniqueId
                    // check keeps the two from consuming each other's replies.
                    override fun onGetThread(uniqueId: String?, chatResponse: ChatResponse<ResultThreads>?) {
                        if (ref == chatResponse?.uniqueId) {
                            super.onGetThread(uniqueId, chatResponse)

                            logResult(getThreadsMethodName, uniqueId)

                            if (chatResponse != null) {
                                // Mutates the SDK's Thread objects in place. Each image is
                                // replaced by PodSpaceUtil.generateLargeThumbnailLink(image), so
                                // the caller sees the converted link rather than the raw value.
                                chatResponse.result.threads.indices.forEach { i ->
                                    chatResponse.result.threads[i].apply {
                                        image = PodSpaceUtil.generateLargeThumbnailLink(image)
                                    }
                                }

                                cont.resumeWith(Result.success(ArrayList<Thread>(chatResponse.result.threads)))
                            } else {
                                cont.resumeWith(Result.success(null))
                            }

                            chat.removeListener(this)
                        }
                    }

                    override fun onError(p0: String?, p1: ErrorOutPut?) {
                        if (isPendingRequest(ref, p0)) {
                            super.onError(p0, p1)
                            logFailure(getThreadsMethodName, p0)
                            cont.resumeWithException(Exception(p0))
                            chat.removeListener(this)
                        }
                    }
                }
                chat.addListener(listener)

                // threadName receives name as given, including null, alongside the count and
                // offset paging values.
                val requestThread = RequestThread.Builder()
                    .count(count)
                    .offset(offset)
                    .threadName(name)
                    .apply { withNoCache() }
                    .build()

                val uniqueId = chat.getThreads(requestThread, null)

                ref = uniqueId
                logCall(getThreadsMethodName, uniqueId, "count: $count, offset: $offset, keyword: $name", requestId)
                cont.invokeOnCancellation {
                    logFailure(getThreadsMethodName, "timeout")
                    cont.resumeWithException(Exception("timeout"))
                    chat.removeListener(listener)
                }

                chat.endRequest()
            }
        }
    }

    /**
     * Fetches one thread by id by issuing a getThreads request restricted to that id, with count 1
     * and offset 0. It returns the first thread of the reply after the same image rewrite, or null
     * when the response is null or its list is null or empty.
     */
    suspend fun getThreadInfo(
        requestId: String,
        threadId: Long
    ): Thread? {
        var ref: String? = null

        chat.startRequest(requestId)

        return withTimeout(15000L) {
            suspendCancellableCoroutine<Thread?> { cont ->

                val getThreadInfoMethodName = "getThreadInfo"
                val listener = object : ChatListener {
                    override fun onGetThread(uniqueId: String?, chatResponse: ChatResponse<ResultThreads>?) {
                        if (ref == chatResponse?.uniqueId) {
                            super.onGetThread(uniqueId, chatResponse)

                            logResult(getThreadInfoMethodName, uniqueId)

                            if (chatResponse != null) {
                                // The null-safe chain skips the rewrite when the thread list is
                                // null instead of throwing, and the isNullOrEmpty check below then
                                // resolves the call to null.
                                chatResponse.result.threads?.indices?.forEach { i ->
                                    chatResponse.result.threads[i].apply {
                                        image = PodSpaceUtil.generateLargeThumbnailLink(image)
                                    }
                                }

                                if (chatResponse.result.threads.isNullOrEmpty()) {
                                    cont.resumeWith(Result.success(null))
                                } else {
                                    // Only index 0 is returned; any further entries in the list
                                    // are ignored.
                                    cont.resumeWith(Result.success(chatResponse.result.threads[0]))
                                }
                            } else {
                                cont.resumeWith(Result.success(null))
                            }

                            chat.removeListener(this)
                        }
                    }

                    override fun onError(p0: String?, p1: ErrorOutPut?) {
                        if (isPendingRequest(ref, p0)) {
                            super.onError(p0, p1)
                            logFailure(getThreadInfoMethodName, p0)
                            cont.resumeWithException(Exception(p0))
                            chat.removeListener(this)
                        }
                    }
                }
                chat.addListener(listener)

                // threadIds takes a list, here holding only threadId.
                val requestThread = RequestThread.Builder()
                    .threadIds(arrayListOf(threadId))
                    .count(1)
                    .offset(0)
                    .apply { withNoCache() }
                    .build()

                val uniqueId = chat.getThreads(requestThread, null)

                ref = uniqueId
                logCall(getThreadInfoMethodName, uniqueId, "threadId: $threadId", requestId)
                cont.invokeOnCancellation {
                    logFailure(getThreadInfoMethodName, "timeout")
                    cont.resumeWithException(Exception("timeout"))
                    chat.removeListener(listener)
                }

                chat.endRequest()
            }
        }
    }

    /**
     * Pages through a thread's participants within 15 seconds and returns the SDK's
     * ResultParticipant as-is, or null when the response is null. A non-empty keyword adds a
     * search filter whose field depends on the keyword's first character.
     */
    suspend fun getThreadParticipants(
        requestId: String,
        threadId: Long,
        count: Long,
        offset: Long,
        keyword: String?
    ): ResultParticipant? {
        var ref: String? = null

        chat.startRequest(requestId)

        return withTimeout(15000L) {
            suspendCancellableCoroutine<ResultParticipant?> { cont ->

                val getThreadParticipantsMethodName = "getThreadParticipants"
                val listener = object : ChatListener {
                    // Participant replies are matched by uniqueId like the others, and the whole
                    // result object, not just its list, is handed back.
                    override fun onGetThreadParticipant(uniqueId: String?, chatResponse: ChatResponse<ResultParticipant>?) {
                        if (ref == chatResponse?.uniqueId) {
                            super.onGetThreadParticipant(uniqueId, chatResponse)

                            logResult(getThreadParticipantsMethodName, uniqueId)

                            cont.resumeWith(Result.success(chatResponse?.result))
                            chat.removeListener(this)
                        }
                    }

                    override fun onError(p0: String?, p1: ErrorOutPut?) {
                        if (isPendingRequest(ref, p0)) {
                            super.onError(p0, p1)
                            logFailure(getThreadParticipantsMethodName, p0)
                            cont.resumeWithException(Exception(p0))
                            chat.removeListener(this)
                        }
                    }
                }
                chat.addListener(listener)

                val requestThreadParticipant = RequestThreadParticipant.Builder()
                    .threadId(threadId)
                    .offset(offset)
                    .count(count)
                    .apply {
                        // A keyword starting with a Latin letter is searched as a username, anything else as a name
                        if (!keyword.isNullOrEmpty()) {
                            // Lowercasing the first Char yields a String, which is compared
                            // against the 26 lowercase Latin letters. For example, "Sara" gives
                            // "s" and searches by username, while "2sara", or a keyword starting
                            // with a non-Latin letter, searches by name.
                            val isFirstWordNameAlphabet = keyword[0].lowercase() in arrayOf(
                                "a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m", "n", "o", "p", "q", "r", "s",
                                "t", "u", "v", "w", "x", "y", "z"
                            )

                            if (isFirstWordNameAlphabet) {
                                setUsername(keyword)
                            } else {
                                setName(keyword)
                            }
                        }
                        // withNoCache is called on every request, whether or not a keyword was
                        // given.
                        withNoCache()
                    }
                    .build()

                val uniqueId = chat.getThreadParticipants(requestThreadParticipant, null)

                ref = uniqueId
                logCall(getThreadParticipantsMethodName, uniqueId, "threadId: $threadId, size: $count, offset: $offset, keyword: $keyword", requestId)
                cont.invokeOnCancellation {
                    logFailure(getThreadParticipantsMethodName, "timeout")
                    cont.resumeWithException(Exception("timeout"))
                    chat.removeListener(listener)
                }

                chat.endRequest()
            }
        }
    }

    /**
     * Requests a thread's admins and returns only the participants list of the reply, or null when
     * the response, result or list is null. The wait is capped at 15 seconds.
     */
    suspend fun getAdminList(
        requestId: String,
        threadId: Long,
    ): List<Participant>? {
        var ref: String? = null

        chat.startRequest(requestId)

        return withTimeout(15000L) {
            suspendCancellableCoroutine<List<Participant>?> { cont ->

                val getAdminMethodName = "getAdminList"
                val listener = object : ChatListener {
                    // Admin replies arrive through onGetThreadAdmin and carry the same
                    // ResultParticipant type that getThreadParticipants uses.
                    override fun onGetThreadAdmin(uniqueId: String?, chatResponse: ChatResponse<ResultParticipant>?) {
                        if (ref == chatResponse?.uniqueId) {
                            super.onGetThreadAdmin(uniqueId, chatResponse)
                            logResult(getAdminMethodName, uniqueId)
                            cont.resumeWith(Result.success(chatResponse?.result?.participants))
                            chat.removeListener(this)
                        }
                    }

                    override fun onError(p0: String?, p1: ErrorOutPut?) {
                        if (isPendingRequest(ref, p0)) {
                            super.onError(p0, p1)
                            logFailure(getAdminMethodName, p0)
                            cont.resumeWithException(Exception(p0))
                            chat.removeListener(this)
                        }
                    }
                }
                chat.addListener(listener)

                // The request is built from threadId alone, and the SDK call takes no second
                // argument.
                val uniqueId = chat.getAdminList(RequestGetAdmin.Builder(threadId).build())

                ref = uniqueId
                logCall(getAdminMethodName, uniqueId, "threadId: $threadId", requestId)
                cont.invokeOnCancellation {
                    logFailure(getAdminMethodName, "timeout")
                    cont.resumeWithException(Exception("timeout"))
                    chat.removeListener(listener)
                }

                chat.endRequest()
            }
        }
    }

    /**
     * Sends a leave-thread request for threadId and waits up to 10 seconds. Although the return
     * type is Any?, success always resumes with a non-null Any() placeholder, and failures surface
     * as exceptions.
     */
    suspend fun leave(
        requestId: String,
        threadId: Long,
    ): Any? {
        var ref: String? = null

        chat.startRequest(requestId)

        return withTimeout(10000L) {
            suspendCancellableCoroutine<Any?> { cont ->

                val leaveMethodName = "leave"
                val listener = object : ChatListener {
                    // The leave reply arrives as onThreadLeaveParticipant; its payload is ignored
                    // apart from the uniqueId.
                    override fun onThreadLeaveParticipant(uniqueId: String?, chatResponse: ChatResponse<Any>?) {
                        if (ref == chatResponse?.uniqueId) {
                            super.onThreadLeaveParticipant(uniqueId, chatResponse)
                            logResult(leaveMethodName, uniqueId)
                            cont.resumeWith(Result.success(Any()))
                            chat.removeListener(this)
                        }
                    }

                    override fun onError(p0: String?, p1: ErrorOutPut?) {
                        if (isPendingRequest(ref, p0)) {
                            super.onError(p0, p1)
                            logFailure(leaveMethodName, p0)
                            cont.resumeWithException(Exception(p0))
                            chat.removeListener(this)
                        }
                    }
                }
                chat.addListener(listener)

                val request = RequestLeaveThread.Builder(threadId).build()

                val uniqueId = chat.leaveThread(request, null)

                ref = uniqueId
                logCall(leaveMethodName, uniqueId, "threadId: $threadId", requestId)
                cont.invokeOnCancellation {
                    logFailure(leaveMethodName, "timeout")
                    cont.resumeWithException(Exception("timeout"))
                    chat.removeListener(listener)
                }

                chat.endRequest()
            }
        }
    }

    /**
     * Creates a thread from the given type, invitees and optional title, description, image and
     * metadata, passing them straight to chat.createThread. It returns the created Thread from the
     * reply, or null if the response or its result is null.
     */
    suspend fun createThread(
        requestId: String,
        threadType: Int,
        invitees: Array<Invitee>,
        threadTitle: String?,
        description: String?,
        image: String?,
        metadata: String?
    ): Thread? {
        var ref: String? = null

        chat.startRequest(requestId)

        // 25 seconds, the longest wait in this class, compared with 10 or 15 seconds elsewhere.
        val requestTimeoutMillis = 25_000L

        return withTimeout(requestTimeoutMillis) {
            suspendCancellableCoroutine<Thread?> { cont ->

                val createThreadMethodName = "createThread"

                val listener = object : ChatListener {
                    override fun onCreateThread(resultThreadChatResponse: ChatResponse<ResultThread>?) {
                        // Only the reply whose uniqueId equals ref is accepted, the same filtering
                        // the other listeners use.
                        if (ref == resultThreadChatResponse?.uniqueId) {
                            super.onCreateThread(resultThreadChatResponse)
                            logResult(createThreadMethodName, "$resultThreadChatResponse")
                            cont.resumeWith(Result.success(resultThreadChatResponse?.result?.thread))
                            chat.removeListener(this)
                        }
                    }

                    override fun onError(p0: String?, p1: ErrorOutPut?) {
                        if (isPendingRequest(ref, p0)) {
                            super.onError(p0, p1)
                            logFailure(createThreadMethodName, p0)
                            cont.resumeWithException(Exception(p0))
                            chat.removeListener(this)
                        }
                    }
                }
                chat.addListener(listener)


                // The nullable strings are forwarded unchanged, and the trailing argument is null,
                // so the reply is observed only through the listener.
                val uniqueId = chat.createThread(
                    threadType, invitees, threadTitle, description, image, metadata, null
                )

                ref = uniqueId
                logCall(
                    createThreadMethodName,
                    uniqueId,
                    "threadType: $threadType, invitees: $invitees, threadTitle: $threadTitle, " +
                            "threadType: $threadType, description: $description, image: $image, metadata: $metadata",
                    requestId
                )

                // On timeout or caller cancellation the listener is detached, so a late
                // onCreateThread reply for this id is no longer handled here.
                cont.invokeOnCancellation {
                    logFailure(createThreadMethodName, "timeout")
                    cont.resumeWithException(Exception("timeout"))
                    chat.removeListener(listener)
                }

                // As in every method here, this runs once the request is sent, not when the thread
                // has been created.
                chat.endRequest()
            }
        }
    }

}
