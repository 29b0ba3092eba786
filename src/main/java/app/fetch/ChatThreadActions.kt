/*
 * Turns callback-based requests on the injected Chat client into suspend functions, each with a
 * fixed timeout, for threads, mutual groups, membership, muting, pinning, admins, creation and
 * participants. Every method runs the same steps in order: it calls switchTypeCodeIfRequired with
 * the caller's uniqueId, registers a per-call listener that holds the continuation and an
 * ObjectRef, sends the request, and stores the returned request id in that ObjectRef. It then
 * attaches a timeout handler to cancellation and calls switchToDefaultTypeCodeIfRequired. The
 * value returned is whatever reaches the continuation, and withTimeout limits how long the caller
 * waits for it.
 */
package app.fetch

import com.fennolin.podchat.chat.Chat
import com.fennolin.podchat.chat.ChatListener
import com.fennolin.podchat.chat.pin.pin_thread.model.RequestPinThread
import com.fennolin.podchat.chat.thread.request.GetMutualGroupRequest
import com.fennolin.podchat.mainmodel.Invitee
import com.fennolin.podchat.mainmodel.Participant
import com.fennolin.podchat.mainmodel.Thread
import com.fennolin.podchat.model.ResultParticipant
import com.fennolin.podchat.requestobject.RequestGetAdmin
import com.fennolin.podchat.requestobject.RequestLeaveThread
import com.fennolin.podchat.requestobject.RequestMuteThread
import com.fennolin.podchat.requestobject.RequestThread
import com.fennolin.podchat.requestobject.RequestThreadParticipant
import java.util.Locale
import java.util.Objects
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import kotlin.jvm.internal.Ref.ObjectRef
import javax.inject.Inject
import androidx.annotation.Keep

@Keep
class ChatThreadActions @Inject constructor(val chat: Chat) : ChatHelper(), ThreadApi {

    /**
     * Pages through threads by count and offset, with an optional threadName filter, and waits at
     * most 15 seconds. For example, count 20 and offset 40 asks for the third page of 20.
     */
    override suspend fun searchThreads(
        uniqueId: String,
        count: Long,
        offset: Long,
        threadName: String?
    ): ArrayList<Thread>? {

        // Created before the request, so the listener gets the reference now and can read the
        // request id once chat.getThreads has returned it.
        val threadRequestId = ObjectRef<String?>()

        switchTypeCodeIfRequired(chat, uniqueId)

        // When the 15 seconds run out, withTimeout cancels the inner block, which runs the handler
        // attached below, and then throws TimeoutCancellationException to the caller.
        return withTimeout(15_000.milliseconds) {
            suspendCancellableCoroutine { cont ->

                val listener =
                    GetThreadsListener(threadRequestId, this@ChatThreadActions, "getThreads", uniqueId, cont)

                // Registered before the request goes out, so a reply that arrives right after the
                // call still finds a listener.
                chat.addListener(listener as ChatListener)

                val builder = RequestThread.Builder()
                    .count(count)
                    .offset(offset)
                    .threadName(threadName)

                builder.withNoCache()

                // The id returned here goes into the same ObjectRef the listener was given, after
                // the listener already exists.
                threadRequestId.element = chat.getThreads(builder.build(), null)

                // Attached only after the request is sent. It runs on any cancellation of this
                // continuation, the timeout included, and is given the same listener and label as
                // above.
                cont.invokeOnCancellation(
                    GetThreadsTimeoutHandler(
                        this@ChatThreadActions,
                        "getThreads",
                        uniqueId,
                        cont,
                        listener
                    )
                )

                // Runs as soon as the request has been handed to chat, before any reply, because
                // the block returns here and the coroutine then suspends.
                switchToDefaultTypeCodeIfRequired(chat)
            }
        }
    }

    /**
     * Lists groups shared with the given thread id, paged by count and offset. It uses the same
     * listener, request-id and 15 second timeout steps as searchThreads.
     */
    override suspend fun getMutualGroups(
        uniqueId: String,
        threadId: Long,
        count: Long,
        offset: Long
    ): ArrayList<Thread?>? {

        val threadRequestId = ObjectRef<String?>()

        switchTypeCodeIfRequired(chat, uniqueId)

        return withTimeout(15_000.milliseconds) {
            suspendCancellableCoroutine { cont ->

                val listener =
                    GetMutualGroupsListener(
                        threadRequestId,
                        this@ChatThreadActions,
                        "getMutualGroups",
                        uniqueId,
                        cont
                    )

                chat.addListener(listener as ChatListener)

                // The Invitee is built from threadId and the fixed value 5, and count and offset
                // then page the result.
                val builder = GetMutualGroupRequest.Builder(Invitee(threadId, 5))
                    .count(count)
                    .offset(offset)

                builder.withNoCache()

                threadRequestId.element =
                    chat.getMutualGroup(builder.build())

                cont.invokeOnCancellation(
                    GetMutualGroupsTimeout(
                        this@ChatThreadActions,
                        "getMutualGroups",
                        uniqueId,
                        cont,
                        listener
                    )
                )

                switchToDefaultTypeCodeIfRequired(chat)
            }
        }
    }

    /**
     * Leaves the thread and returns what the leave listener delivers, typed as Any?. The wait is
     * capped at 10 seconds, shorter than the 15 used by the query methods.
     */
    override suspend fun leaveThread(uniqueId: String, threadId: Long): Any? {

        val holder = ObjectRef<String?>()

        switchTypeCodeIfRequired(chat, uniqueId)

        return withTimeout(10_000.milliseconds) {
            suspendCancellableCoroutine { cont ->

                val listener =
                    LeaveParticipantListener(holder, this@ChatThreadActions, "leave", uniqueId, cont)

                chat.addListener(listener as ChatListener)

                // The builder needs only the thread id, and the second argument is passed as null,
                // as in the other leave, mute and unmute calls.
                holder.element = chat.leaveThread(
                    RequestLeaveThread.Builder(threadId).build(),
                    null
                )

                cont.invokeOnCancellation(
                    ObjectTimeoutHandler(this@ChatThreadActions, "leave", uniqueId, cont, listener)
                )

                switchToDefaultTypeCodeIfRequired(chat)
            }
        }
    }

    /**
     * Mutes the thread using the same 10 second steps as leaveThread, with MuteThreadListener and
     * MuteThreadTimeout paired under the label "mute".
     */
    override suspend fun muteThread(uniqueId: String, threadId: Long): Any? {

        val holder = ObjectRef<String?>()

        switchTypeCodeIfRequired(chat, uniqueId)

        return withTimeout(10_000.milliseconds) {
            suspendCancellableCoroutine { cont ->

                val listener =
                    MuteThreadListener(holder, this@ChatThreadActions, "mute", uniqueId, cont)

                chat.addListener(listener as ChatListener)

                val request = RequestMuteThread.Builder(threadId).build()

                holder.element = chat.muteThread(request, null)

                cont.invokeOnCancellation(
                    MuteThreadTimeout(this@ChatThreadActions, "mute", uniqueId, cont, listener)
                )

                switchToDefaultTypeCodeIfRequired(chat)
            }
        }
    }

    /**
     * Undoes muteThread. The request is built from the same RequestMuteThread type, and only the
     * chat call, listener, timeout class and label differ.
     */
    override suspend fun unMuteThread(uniqueId: String, threadId: Long): Any? {

        val holder = ObjectRef<String?>()

        switchTypeCodeIfRequired(chat, uniqueId)

        return withTimeout(10_000.milliseconds) {
            suspendCancellableCoroutine { cont ->

                val listener =
                    UnmuteThreadListener(holder, this@ChatThreadActions, "unMute", uniqueId, cont)

                chat.addListener(listener as ChatListener)

                val request = RequestMuteThread.Builder(threadId).build()

                holder.element = chat.unMuteThread(request, null)

                cont.invokeOnCancellation(
                    UnmuteTimeoutHandler(this@ChatThreadActions, "unMute", uniqueId, cont, listener)
                )

                switchToDefaultTypeCodeIfRequired(chat)
            }
        }
    }

    /**
     * Pins the thread within 10 seconds. Unlike the mute and leave calls, chat.pinThread takes the
     * request alone, with no second argument.
     */
    override suspend fun pinThread(uniqueId: String, threadId: Long): Any? {

        val holder = ObjectRef<String?>()

        switchTypeCodeIfRequired(chat, uniqueId)

        return withTimeout(10_000.milliseconds) {
            suspendCancellableCoroutine { cont ->

                val listener =
                    PinThreadListener(holder, this@ChatThreadActions, "pin", uniqueId, cont)

                chat.addListener(listener as ChatListener)

                val request = RequestPinThread.Builder(threadId).build()

                holder.element = chat.pinThread(request)

                cont.invokeOnCancellation(
                    PinThreadTimeout(this@ChatThreadActions, "pin", uniqueId, cont, listener)
                )

                switchToDefaultTypeCodeIfRequired(chat)
            }
        }
    }

    /**
     * Mirrors pinThread: the same RequestPinThread type goes through chat.unPinThread, with its
     * own listener and timeout class.
     */
    override suspend fun unPinThread(uniqueId: String, threadId: Long): Any? {

        val holder = ObjectRef<String?>()

        switchTypeCodeIfRequired(chat, uniqueId)

        return withTimeout(10_000.milliseconds) {
            suspendCancellableCoroutine { cont ->

                val listener =
                    UnPinThreadListener(holder, this@ChatThreadActions, "unPin", uniqueId, cont)

                chat.addListener(listener as ChatListener)

                val request = RequestPinThread.Builder(threadId).build()

                holder.element = chat.unPinThread(request)

                cont.invokeOnCancellation(
                    UnPinThreadTimeout(this@ChatThreadActions, "unPin", uniqueId, cont, listener)
                )

                switchToDefaultTypeCodeIfRequired(chat)
            }
        }
    }

    /**
     * Fetches the thread's admins as a nullable list of nullable participants, waiting at most 15
     * seconds.
     */
    override suspend fun getAdminList(
        uniqueId: String,
        threadId: Long
    ): List<Participant?>? {

        val holder = ObjectRef<String?>()

        switchTypeCodeIfRequired(chat, uniqueId)

        return withTimeout(15_000.milliseconds) {
            suspendCancellableCoroutine { cont ->

                val listener =
                    GetThreadAdminListener(
                        holder,
                        this@ChatThreadActions,
                        "getAdminList",
                        uniqueId,
                        cont
                    )

                chat.addListener(listener as ChatListener)

                // The id of the admin request is stored for GetThreadAdminListener; no cache
                // option is set on this builder.
                holder.element = chat.getAdminList(
                    RequestGetAdmin.Builder(threadId).build()
                )

                cont.invokeOnCancellation(
                    GetThreadAdminTimeout(
                        this@ChatThreadActions,
                        "getAdminList",
                        uniqueId,
                        cont,
                        listener
                    )
                )

                switchToDefaultTypeCodeIfRequired(chat)
            }
        }
    }

    /**
     * Looks up a single thread by reusing chat.getThreads with one id, count 1 and offset 0, so
     * only that thread is requested. The reply is handled by GetThreadListener, not the list
     * listener that searchThreads uses.
     */
    override suspend fun getThread(uniqueId: String, threadId: Long): Thread? {

        val holder = ObjectRef<String?>()

        switchTypeCodeIfRequired(chat, uniqueId)

        return withTimeout(15_000.milliseconds) {
            suspendCancellableCoroutine { cont ->

                val listener =
                    GetThreadListener(
                        holder,
                        this@ChatThreadActions,
                        "getThreadInfo",
                        uniqueId,
                        cont
                    )

                chat.addListener(listener as ChatListener)

                val builder = RequestThread.Builder()
                    .threadIds(listOf(threadId))
                    .count(1)
                    .offset(0)

                builder.withNoCache()

                // This is the same chat.getThreads call that searchThreads makes. Replies are told
                // apart only by the request id that each listener's ObjectRef holds.
                holder.element = chat.getThreads(builder.build(), null)

                cont.invokeOnCancellation(
                    GetThreadTimeout(
                        this@ChatThreadActions,
                        "getThreadInfo",
                        uniqueId,
                        cont,
                        listener
                    )
                )

                switchToDefaultTypeCodeIfRequired(chat)
            }
        }
    }

    /**
     * Creates a thread and waits up to 25 seconds, the longest timeout in this class. The type and
     * the four extra parameters exist because the ThreadApi override requires them.
     */
    override suspend fun createThread(
        uniqueId: String,
        type: Int,
        invitees: Array<Invitee>?,
        extra1: String?,
        extra2: String?,
        extra3: String?,
        extra4: String?
    ): Thread? {

        val createRequestId = ObjectRef<String?>()

        switchTypeCodeIfRequired(chat, uniqueId)

        return withTimeout(25_000.milliseconds) {
            suspendCancellableCoroutine { cont ->

                val listener =
                    CreateThreadListener(
                        createRequestId,
                        this@ChatThreadActions,
                        "createThread",
                        uniqueId,
                        cont
                    )

                chat.addListener(listener as ChatListener)

                // Only the invitees are forwarded; the thread is always created with type 0.
                createRequestId.element = chat.createThread(
                    0,
                    invitees,
                    null,
                    null,
                    null,
                    null,
                    null
                )

                Objects.toString(invitees)

                cont.invokeOnCancellation(
                    CreateThreadTimeout(
                        this@ChatThreadActions,
                        "createThread",
                        uniqueId,
                        cont,
                        listener
                    )
                )

                switchToDefaultTypeCodeIfRequired(chat)
            }
        }
    }

    /**
     * Lists the members of a thread, paged by offset and count, with an optional filter, waiting
     * at most 15 seconds.
     */
    override suspend fun getThreadParticipants(
        uniqueId: String,
        threadId: Long,
        count: Long,
        offset: Long,
        name: String?
    ): ResultParticipant? {

        val holder = ObjectRef<String?>()

        switchTypeCodeIfRequired(chat, uniqueId)

        return withTimeout(15_000.milliseconds) {
            suspendCancellableCoroutine { cont ->

                val listener =
                    GetThreadParticipantListener(
                        holder,
                        this@ChatThreadActions,
                        "getThreadParticipants",
                        uniqueId,
                        cont
                    )

                chat.addListener(listener as ChatListener)

                // The filter is added below only when one is given; a null or empty name sends the
                // request with no name or username set.
                val builder = RequestThreadParticipant.Builder()
                    .threadId(threadId)
                    .offset(offset)
                    .count(count)

                // A filter starting with a Latin letter is treated as a username, anything else as a name.
                if (!name.isNullOrEmpty()) {

                    // This block runs only for a non-empty name, so name[0] always exists when it
                    // is read below.
                    val letters = arrayOf(
                        "a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k",
                        "l", "m", "n", "o", "p", "q", "r", "s", "t", "u", "v",
                        "w", "x", "y", "z"
                    )

                    // Locale.ROOT keeps the result the same on every device language, so "I"
                    // becomes "i" even under a Turkish locale. For example, "Sara" gives "s" and
                    // is sent as a username, while "7up" gives "7" and is sent through setName.
                    val first = name[0].toString().lowercase(Locale.ROOT)

                    // The test compares the first character against the 26 single-letter strings.
                    // An accented first letter such as "é" is not among them, so that name goes to
                    // setName.
                    if (first in letters)
                        builder.setUsername(name)
                    else
                        builder.setName(name)
                }

                builder.withNoCache()

                // The returned id fills the reference that GetThreadParticipantListener already
                // holds.
                holder.element = chat.getThreadParticipants(builder.build(), null)

                // Runs on timeout or other cancellation of the participant request and is given
                // the listener registered above.
                cont.invokeOnCancellation(
                    ParticipantTimeoutHandler(
                        this@ChatThreadActions,
                        "getThreadParticipants",
                        uniqueId,
                        cont,
                        listener
                    )
                )

                // Like every other method here, this runs straight after the request is sent, not
                // after the participant reply comes back.
                switchToDefaultTypeCodeIfRequired(chat)
            }
        }
    }


}
