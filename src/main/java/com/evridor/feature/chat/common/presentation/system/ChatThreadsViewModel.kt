/*
 * Keeps the chat-thread list screen in one immutable ScreenState held by a MutableStateFlow, and
 * every action replaces it with a copy that changes only a few fields. On construction it
 * registers itself as a chat listener, restores saved drafts, reads the first-sync flag and starts
 * collecting a thread-list flow that fills threads and notifyType. The screen then drives paging
 * through syncData, getThreads and getNextPage, and per-thread actions such as mute, pin, leave
 * and create. Each of these collects a Response flow and maps Loading, Success and Failed onto a
 * status field. When the ViewModel is cleared it unregisters the listener and writes the drafts
 * back to preferences as JSON.
 */
package com.evridor.feature.chat.common.presentation.system

import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import androidx.lifecycle.viewModelScope
import app.fetch.BaseViewModel
import app.fetch.BlockCipherState
import app.fetch.ChatListenerRegistrar
import app.fetch.FetchThreadUseCase
import app.fetch.ListenerRegistry
import app.fetch.MuteThreadHelper
import app.fetch.MuteThreadUseCase
import app.fetch.NotifyType
import app.fetch.ParticipantServiceHolder
import app.fetch.PinThreadHelper
import app.fetch.ReflectionCache
import com.evridor.wepod.data.podchat.api.ChatTypeCode
import app.fetch.ResourceRepository
import app.fetch.ThreadCreator
import app.fetch.ThreadListLoader
import app.fetch.ThreadPinUseCase
import app.fetch.ThreadRepository
import app.fetch.ThreadUnreadCountRepository
import app.fetch.leaveThreadCheck
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.Event
import com.evridor.core.common.util.PreferenceUtil
import com.evridor.core.common.util.Response
import com.evridor.wepod.data.model.ChatDraftModel
import com.fennolin.podchat.chat.ChatListener
import com.fennolin.podchat.localmodel.UnreadCount
import com.fennolin.podchat.mainmodel.MessageVO
import com.fennolin.podchat.mainmodel.Participant
import com.fennolin.podchat.mainmodel.Thread
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.lifecycle.HiltViewModel
import java.lang.reflect.Method
import javax.inject.Inject
import kotlin.math.sign
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The registrar and thread-list loader are plain constructor parameters, not properties, because
 * they are used only inside init.
 */
@HiltViewModel
class ChatThreadsViewModel @Inject constructor(
    private val gson: Gson,
    chatListenerRegistrar: ChatListenerRegistrar,
    private val removeListenerUseCase: ListenerRegistry,
    threadListLoader: ThreadListLoader,
    private val getThreadsUseCase: ThreadRepository,
    private val muteThreadUseCase: MuteThreadUseCase,
    private val unMuteThreadUseCase: MuteThreadHelper,
    private val pinThreadUseCase: ThreadPinUseCase,
    private val unPinThreadUseCase: PinThreadHelper,
    private val leaveThreadUseCase: FetchThreadUseCase,
    private val leaveBotUseCase: ResourceRepository,
    private val canUserLeaveGroupUseCase: ParticipantServiceHolder,
    private val createThreadUseCase: ThreadCreator,
    private val getThreadUnReadCountUseCase: ThreadUnreadCountRepository
) : BaseViewModel(), ChatListener {

    /**
     * Every write reads state.value and stores a copy of it, so any field not named in the copy
     * keeps its current value.
     */
    private val _state = MutableStateFlow(ScreenState())


    /**
     * The getter returns the same mutable flow, so collectors observe every replacement of the
     * snapshot.
     */
    val state get() = _state

    init {
        log("init")

        // register returns a flow, and launching it in viewModelScope keeps the listener active
        // until the ViewModel's scope is cancelled.
        chatListenerRegistrar.register(this@ChatThreadsViewModel).launchIn(viewModelScope)

        // Drafts are restored before the thread flow is collected, so the first emitted snapshot
        // can already carry them.
        setDraftsFromPreferences()

        handleFirstSyncStatus()

        // Each emission is a nullable pair: the first element is the thread list and the second is
        // the notify type to show.
        threadListLoader.load().onEach { result ->
            val notifyTypeLog: Any =
                if (!state.value.isFirstUnreadCountJobFinished) "waiting for unread count"
                else result?.second ?: NotifyType.NOTHING
            log("threads flow updated, notifyType: $notifyTypeLog")

            // An empty list keeps the threads already shown, while a null list becomes an empty
            // ArrayList further down. For example, with 3 threads shown, an empty emission leaves
            // 3 threads and a null emission leaves 0.
            val threadList = if (result?.first != null && result.first.isEmpty()) {
                state.value.threads
            } else {
                result?.first
            }

            // On the first emission the flag is still false, so the current notifyType is kept.
            // The copy below then sets the flag to true, so every later emission uses the type
            // carried by the flow, or NOTHING when it is null.
            val notifyType =
                if (!state.value.isFirstUnreadCountJobFinished) state.value.notifyType
                else result?.second ?: NotifyType.NOTHING

            // updates grows by one on each emission, so the new snapshot never equals the old one
            // and StateFlow's equality check cannot drop it.
            _state.value = state.value.copy(
                isFirstUnreadCountJobFinished = true,
                threads = threadList ?: ArrayList(),
                notifyType = notifyType,
                updates = state.value.updates + 1
            )
        }.launchIn(viewModelScope)
    }

    /**
     * By the time onCleared runs, viewModelScope is already cancelled, so the unregister flow is
     * launched in GlobalScope to let it still run.
     */
    override fun onCleared() {
        super.onCleared()
        removeListenerUseCase.remove(this@ChatThreadsViewModel).launchIn(GlobalScope)
        // The drafts are saved from the last snapshot, which includes every upsertDraft made
        // during this ViewModel's life.
        saveDraftsToPreferences()
    }

    /**
     * typeCode is passed as the token, uniqueId or title argument of most use-case calls below, so
     * it has to be set before loading.
     */
    fun setTypeCode(typeCode: String) {
        _state.value = state.value.copy(typeCode = typeCode)
    }

    private fun handleFirstSyncStatus() {
        // The key is a hidden string this build does not decode (decodeString fails): as with the drafts, a key that
        // can't be read gives the read's default, so the first sync has not been done.
        val isFirstSyncDone = try {
            PreferenceUtil.getBooleanValue(
                decodeString(intArrayOf(), Process.getElapsedCpuTime().sign + 8).intern(),
                false
            )
        } catch (_: Exception) {
            false
        }
        // syncData reads this flag, through isFirstSyncPassed, to choose between a full page load
        // and an unread-count refresh.
        _state.value = state.value.copy(isFirstSyncDone = isFirstSyncDone)
    }

    /**
     * Until the first sync is recorded, a page of threads is fetched, and that fetch also requests
     * unread counts on success. After that, only unread counts are refreshed, because the thread
     * list keeps arriving through the loader flow started in init.
     */
    fun syncData() {
        log("sync data")
        if (!state.value.isFirstSyncPassed()) {
            log("not synced first time before, start get threads...")
            getThreads()
        } else {
            log("get unread count")
            getUnreadCount()
        }
    }

    /**
     * This writes the preference once but leaves isFirstSyncDone in the state unchanged. Within
     * this ViewModel, syncData therefore keeps calling getThreads until the flag is read again on
     * construction.
     */
    fun updateFirstSyncIfRequired() {
        log("update flag first time sync data")
        if (state.value.isFirstSyncDone) {
            log("no need to update first time sync, it's updated before")
        } else {
            log("never updated first time before, updating...")
            PreferenceUtil.setBooleanValue(
                decodeString(intArrayOf(), ViewConfiguration.getZoomControlsTimeout().sign + 8).intern(),
                true
            )
        }
    }

    fun getThreads(newPage: Boolean = false) {
        // status is shared with the mute, pin and leave actions, so while any of them is loading
        // this call returns without fetching.
        if (state.value.status == CallStatus.LOADING) return
        if (newPage) {
            // A new page resets paging, so the fetch below starts at offset 0 with endReached
            // cleared.
            _state.value = state.value.copy(endReached = false, offset = 0)
            log("reset page to 0")
        }
        log("get threads page (${state.value.offset}) loading...")

        // The outer coroutine waits for the first Success or Failed signal with a timeout. The
        // inner job does the collecting, so it can be cancelled on its own.
        viewModelScope.launch {
            // A conflated channel never suspends the sender, so the collector can signal without
            // waiting for the receiver.
            val finished = Channel<Unit>(Channel.CONFLATED)
            val job = launch {
                getThreadsUseCase.fetchThreads(
                    state.value.typeCode,
                    true,
                    state.value.pageSize,
                    state.value.offset
                ).onEach {
                    when (it) {
                        is Response.Success -> {
                            // A short page marks the end. With pageSize 50, a page of 50 gives
                            // pageNum 1 and moves offset from 0 to 50. A page of 20 sets
                            // endReached and leaves offset where it was.
                            val isEndReached = it.data.orEmpty().size < state.value.pageSize
                            val pageNum = if (isEndReached) 0 else 1

                            log("get threads page(${state.value.offset}) success, end reached: $isEndReached, size: ${it.data.orEmpty().size}")
                            // Unread counts are requested after every successful page, using the
                            // ids of the threads currently held in the state.
                            getUnreadCount()
                            _state.value = state.value.copy(
                                endReached = isEndReached,
                                offset = state.value.offset + (state.value.pageSize * pageNum),
                                status = CallStatus.SUCCESS
                            )
                            // This signal releases the outer coroutine before the timeout, while
                            // the collector keeps running until its flow ends.
                            finished.send(Unit)
                        }

                        is Response.Failed -> {
                            log("get threads page (${state.value.offset}) failed")
                            _state.value = state.value.copy(status = CallStatus.FAILURE)
                            finished.send(Unit)
                        }

                        is Response.Loading -> _state.value =
                            state.value.copy(status = CallStatus.LOADING)
                    }
                }.collect()
            }
            // Loading responses never signal, so if no Success or Failed arrives within 30
            // seconds, the call is treated as failed.
            val completed = withTimeoutOrNull(30000L) {
                finished.receive()
            }
            if (completed == null) {
                log("get threads page (${state.value.offset}) timeout")
                _state.value = state.value.copy(status = CallStatus.FAILURE)
                // Cancelling the inner job stops the collection, so a late response cannot
                // overwrite the FAILURE status.
                job.cancel()
            }
            finished.close()
        }
    }

    /**
     * This has its own status field, so it does not block, and is not blocked by, paging or the
     * thread actions. The request uses the thread ids in the current state, so before any threads
     * are loaded the id list is empty.
     */
    fun getUnreadCount() {
        if (state.value.getUnreadCountStatus == CallStatus.LOADING) return
        log("call getThreadsUnreadCount")

        getThreadUnReadCountUseCase.getThreadsUnreadCount(
            typeCode = state.value.typeCode,
            threadIds = state.value.getThreadIds()
        ).onEach {
            when (it) {
                is Response.Success -> {
                    // The unread counts are turned into a single notify type for the screen; see
                    // getNotifyTypeByUnreadCount.
                    _state.value = state.value.copy(
                        notifyType = state.value.getNotifyTypeByUnreadCount(it.data),
                        getUnreadCountStatus = CallStatus.SUCCESS
                    )
                    log("unread count success, size: ${it.data?.size}")
                }

                is Response.Failed -> {
                    log("unread count failed")
                    _state.value = state.value.copy(getUnreadCountStatus = CallStatus.FAILURE)
                }

                is Response.Loading -> _state.value = state.value.copy(getUnreadCountStatus = CallStatus.LOADING)
            }
        }.launchIn(viewModelScope)
    }

    fun getNextPage() {
        log("get next page")
        // A further page is loaded only while the server keeps returning full pages and no call is
        // holding status at LOADING.
        if (!state.value.endReached && state.value.status != CallStatus.LOADING)
            getThreads()
    }

    /**
     * The outcome is written to the shared status field. onSuccess runs before the SUCCESS copy,
     * so a caller reading the state inside it still sees the previous status.
     */
    fun muteThread(
        enableLogger: Boolean,
        threadId: Long,
        onSuccess: () -> Unit = {},
    ) {
        log("on mute thread: start...")
        // typeCode is passed as the token, and localMuteThread is always false here.
        muteThreadUseCase.muteThread(
            token = state.value.typeCode,
            theadId = threadId,
            localMuteThread = false
        ).onEach {
            when (it) {
                is Response.Success -> {
                    log("on mute thread: success")
                    onSuccess()
                    _state.value = state.value.copy(status = CallStatus.SUCCESS)
                }

                is Response.Failed -> _state.value =
                    state.value.copy(status = CallStatus.FAILURE)

                is Response.Loading -> _state.value =
                    state.value.copy(status = CallStatus.LOADING)
            }
        }.launchIn(viewModelScope)
    }

    /**
     * This mirrors muteThread through a different use case, which is called with muted set to
     * false.
     */
    fun unMuteThread(
        enableLogger: Boolean,
        threadId: Long,
        onSuccess: () -> Unit = {},
    ) {
        log("on unmute thread: start...")

        unMuteThreadUseCase.execute(
            uniqueId = state.value.typeCode,
            threadId = threadId,
            muted = false
        ).onEach {
            when (it) {
                is Response.Success -> {
                    log("on munute thread: success")
                    onSuccess()
                    _state.value = state.value.copy(status = CallStatus.SUCCESS)
                }

                is Response.Failed -> _state.value =
                    state.value.copy(status = CallStatus.FAILURE)

                is Response.Loading -> _state.value =
                    state.value.copy(status = CallStatus.LOADING)
            }
        }.launchIn(viewModelScope)
    }

    /**
     * The cap in canPinMore is not checked here, so callers are expected to consult the state
     * before pinning.
     */
    fun pinThread(
        enableLogger: Boolean,
        threadId: Long,
        onSuccess: () -> Unit = {}
    ) {
        log("on pin thread: start...")
        pinThreadUseCase.pinThread(
            token = state.value.typeCode,
            threadId = threadId,
            localPinThread = false
        ).onEach {
            when (it) {
                is Response.Success -> {
                    log("on pin thread: success")
                    onSuccess()
                    _state.value = state.value.copy(status = CallStatus.SUCCESS)
                }

                is Response.Failed -> _state.value =
                    state.value.copy(status = CallStatus.FAILURE)

                is Response.Loading -> _state.value =
                    state.value.copy(status = CallStatus.LOADING)
            }
        }.launchIn(viewModelScope)
    }

    /**
     * This mirrors pinThread through a different use case, which is called with pinned set to
     * false.
     */
    fun unPinThread(
        enableLogger: Boolean,
        threadId: Long,
        onSuccess: () -> Unit = {},
    ) {
        log("on unPin thread: start...")
        unPinThreadUseCase.execute(
            uniqueId = state.value.typeCode,
            threadId = threadId,
            pinned = false
        ).onEach {
            when (it) {
                is Response.Success -> {
                    log("on unPin thread: success")
                    onSuccess()
                    _state.value = state.value.copy(status = CallStatus.SUCCESS)
                }

                is Response.Failed -> _state.value =
                    state.value.copy(status = CallStatus.FAILURE)

                is Response.Loading -> _state.value =
                    state.value.copy(status = CallStatus.LOADING)
            }
        }.launchIn(viewModelScope)
    }

    /**
     * The current user's id is read from preferences through a decoded key and defaults to 0. This
     * method only calls back and never changes the screen state.
     */
    fun checkUserCanLeave(
        threadId: Long,
        onLeave: () -> Unit,
        onCannotLeave: () -> Unit,
        onError: () -> Unit
    ) {
        val userId = PreferenceUtil.getLongValue(
            decodeString(intArrayOf(), 7 - SystemClock.elapsedRealtimeNanos().sign).intern(),
            0L
        )
        canUserLeaveGroupUseCase.leaveThreadCheck(
            threadToken = state.value.typeCode,
            threadId = threadId,
            coreUserId = userId
        ).onEach {
            when (it) {
                is Response.Success -> {
                    // A success carrying true or null calls onLeave, and only an explicit false
                    // calls onCannotLeave. Loading responses are ignored.
                    if (it.data != false)
                        onLeave()
                    else
                        onCannotLeave()
                }

                is Response.Failed -> onError()

                is Response.Loading -> {}
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Leaving goes through fetchThread with localUnfavoriteThread set to false, and the result is
     * reported through the shared status field.
     */
    fun leaveThread(
        enableLogger: Boolean,
        threadId: Long,
        onSuccess: () -> Unit = {}
    ) {
        log("on leave thread: start...")
        leaveThreadUseCase.fetchThread(
            token = state.value.typeCode,
            threadId = threadId,
            localUnfavoriteThread = false
        ).onEach {
            when (it) {
                is Response.Success -> {
                    log("on leave thread: success")
                    onSuccess()
                    _state.value = state.value.copy(status = CallStatus.SUCCESS)
                }

                is Response.Failed -> _state.value =
                    state.value.copy(status = CallStatus.FAILURE)

                is Response.Loading -> _state.value =
                    state.value.copy(status = CallStatus.LOADING)
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Unlike the other actions, the token here is the caller's requestNumber rather than typeCode.
     */
    fun leaveBot(
        threadId: Long,
        requestNumber: String,
        onSuccess: () -> Unit = {}
    ) {
        log("on leave thread: start...")
        leaveBotUseCase.leaveBot(
            token = requestNumber,
            threadId = threadId
        ).onEach {
            when (it) {
                is Response.Success -> {
                    log("on leave thread: success")
                    onSuccess()
                    _state.value = state.value.copy(status = CallStatus.SUCCESS)
                }

                is Response.Failed -> _state.value =
                    state.value.copy(status = CallStatus.FAILURE)

                is Response.Loading -> _state.value =
                    state.value.copy(status = CallStatus.LOADING)
            }
        }.launchIn(viewModelScope)
    }

    fun upsertDraft(
        threadId: Long,
        message: String,
        replayedMessage: MessageVO?
    ) {
        // The list is copied first, so the ArrayList held by the previous snapshot is never
        // changed in place.
        val draftList = ArrayList(state.value.draftList)
        val index = draftList.indexOfFirst { it.threadId == threadId }
        // Each thread has at most one draft: an existing entry is replaced, with both its text and
        // its reply updated. Otherwise a new entry is appended at the end.
        if (index != -1) {
            draftList[index] =
                draftList[index].copy(message = message, replyMessageVO = replayedMessage)
        } else {
            draftList.add(ChatDraftModel(threadId, message, replayedMessage))
        }
        _state.value = state.value.copy(draftList = draftList)
    }

    fun createThread(partnerId: Long) {
        // While a create call is loading, further calls are ignored.
        if (state.value.createThreadStatus != CallStatus.LOADING)
            createThreadUseCase.createThread(
                title = state.value.typeCode,
                coreUserId = partnerId
            ).onEach {
                when (it) {
                    is Response.Success -> {
                        // The new thread is wrapped in an Event, so the screen can react to it
                        // once even though the same snapshot may be read many times.
                        _state.value = state.value.copy(
                            createThreadEvent = Event(it.data),
                            createThreadStatus = CallStatus.SUCCESS
                        )
                    }

                    is Response.Failed -> _state.value =
                        state.value.copy(createThreadStatus = CallStatus.FAILURE)

                    is Response.Loading -> _state.value =
                        state.value.copy(createThreadStatus = CallStatus.LOADING)
                }

            }.launchIn(viewModelScope)
    }

    /**
     * This resets every field, including typeCode, drafts and the first-sync flag. The listener
     * and the thread-list collection started in init keep running.
     */
    fun clearState() {
        _state.value = ScreenState()
    }

    private fun saveDraftsToPreferences() {
        // If serialization fails, the method returns without writing, so the previously saved
        // drafts remain in preferences.
        val draftListJson = try {
            gson.toJson(state.value.draftList)
        } catch (_: Exception) {
            return
        }

        // A failure while decoding the key or writing the preference is swallowed, so clearing the
        // ViewModel never throws from here.
        try {
            PreferenceUtil.setStringValue(
                decodeString(intArrayOf(), (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 5).intern(),
                draftListJson
            )
        } catch (_: Exception) {
        }
    }

    private fun setDraftsFromPreferences() {
        // Any exception, whether from the key, the read or the JSON parse, leaves the current
        // draft list as it was.
        try {
            val jsonString = PreferenceUtil.getStringValue(
                decodeString(intArrayOf(), TextUtils.getOffsetBefore("", 0) + 5).intern(),
                ""
            )
            // The TypeToken keeps the generic element type, so Gson builds ChatDraftModel entries
            // instead of untyped maps.
            val listType = object : TypeToken<ArrayList<ChatDraftModel>>() {}.type
            val draftsList: ArrayList<ChatDraftModel> = gson.fromJson(jsonString, listType)

            _state.value = state.value.copy(draftList = draftsList)
        } catch (_: Exception) {
        }
    }

    override fun onChatState(state: String) {
        // Any state other than CONNECTED resets status to NOTHING. That also clears a LOADING that
        // would otherwise make getThreads and getNextPage return early.
        if (state != "CONNECTED") {
            _state.value = this.state.value.copy(status = CallStatus.NOTHING)
        }
    }

    private fun log(message: String) {
        // Logging is disabled; messages are discarded.
    }

    /**
     * The two arrays are the tables the decoders below read: keyTable feeds the key words for
     * decodeString, and nameBytes feeds decodeName.
     */
    companion object {
        private val nameBytes = byteArrayOf()
        private val keyTable = intArrayOf()

        // Decodes an encrypted string constant; the key schedule and round function are resolved reflectively.
        private fun decodeString(data: IntArray, length: Int): String {
            val cipher = BlockCipherState()
            val block = CharArray(4)
            val out = CharArray(data.size * 2)

            // Each key entry is passed through a single-int static method found by reflection, and
            // the result is kept per index.
            val sizing = IntArray(keyTable.size)
            for (i in keyTable.indices) {
                sizing[i] = try {
                    // The cache is checked first, so the method is resolved at most once and
                    // reused for later entries and later calls.
                    var method = ReflectionCache.get(-1353223412)
                    if (method == null) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        method = ReflectionCache.resolve(
                            (ViewConfiguration.getEdgeSlop() shr 16) + 5,
                            (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                            571 - threadTime.compareTo(-1L),
                            -1023994987,
                            false,
                            decodeName(0, 6, 0),
                            arrayOf<Class<*>>(Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, keyTable[i]) as Int
                } catch (e: Throwable) {
                    // Reflective calls wrap exceptions thrown by the target, so the cause is
                    // rethrown to surface the original error.
                    throw e.cause ?: e
                }
            }

            // A second reflective pass over keyTable fills source, and its first sizing.size
            // entries are copied into key.
            val key = IntArray(sizing.size)
            val source = IntArray(keyTable.size)
            for (i in keyTable.indices) {
                source[i] = try {
                    var method = ReflectionCache.get(-1353223412)
                    if (method == null) {
                        method = ReflectionCache.resolve(
                            5 - Drawable.resolveOpacity(0, 0),
                            (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                            TextUtils.indexOf("", "") + 570,
                            -1023994987,
                            false,
                            decodeName(0, 6, 0),
                            arrayOf<Class<*>>(Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, keyTable[i]) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            System.arraycopy(source, 0, key, 0, sizing.size)

            // Decoding starts at data index 2. Each step reads two ints of input, splits them into
            // four 16-bit chars and joins those into the left and right 32-bit halves.
            cipher.index = 2
            while (cipher.index < data.size) {
                block[0] = (data[cipher.index] shr 16).toChar()
                block[1] = data[cipher.index].toChar()
                block[2] = (data[cipher.index + 1] shr 16).toChar()
                block[3] = data[cipher.index + 1].toChar()
                cipher.left = (block[0].code shl 16) + block[1].code
                cipher.right = (block[2].code shl 16) + block[3].code
                // There are sixteen rounds, using key[17] down to key[2]. In each, left is XORed
                // with a key word and mixed, the reflective round function computes the new right
                // half, and the halves move along.
                for (round in 17 downTo 2) {
                    cipher.left = cipher.left xor key[round]
                    val mixed = BlockCipherState.mix(cipher.left)
                    val next = try {
                        var method = ReflectionCache.get(1476600118)
                        if (method == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            val volumeSign = if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1
                            method = ReflectionCache.resolve(
                                4 - TextUtils.indexOf("", '0', 0, 0),
                                (volumeSign + 24833).toChar(),
                                245 - View.getDefaultSize(0, 0),
                                899891631,
                                false,
                                decodeName(0, 7, 0),
                                arrayOf<Class<*>>(Any::class.java, Int::class.java, Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, cipher, mixed, cipher, cipher) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    cipher.left = cipher.right
                    cipher.right = next
                }
                // After the rounds the halves are swapped back and XORed with key[1] and key[0].
                // Left is also XORed with the input word two slots earlier, which chains each
                // block to the one before it.
                val swap = cipher.left
                cipher.left = cipher.right
                cipher.right = swap
                cipher.right = cipher.right xor key[1]
                cipher.left = cipher.left xor key[0]
                cipher.left = cipher.left xor data[cipher.index - 2]
                val right = cipher.right
                // The index of the data word XORed into the right half comes from another
                // reflective call that takes the cipher state.
                val position = try {
                    var method = ReflectionCache.get(1208913800)
                    if (method == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val degreesSign = if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1
                        method = ReflectionCache.resolve(
                            5 - degreesSign,
                            TextUtils.indexOf("", "", 0, 0).toChar(),
                            TextUtils.indexOf("", "", 0) + 398,
                            632221457,
                            false,
                            decodeName(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, cipher) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                cipher.right = right xor data[position]
                // Each 32-bit half is split back into two 16-bit chars, so every two input ints
                // yield four output chars.
                block[0] = (cipher.left ushr 16).toChar()
                block[1] = cipher.left.toChar()
                block[2] = (cipher.right ushr 16).toChar()
                block[3] = cipher.right.toChar()
                out[(cipher.index - 2) * 2] = block[0]
                out[(cipher.index - 2) * 2 + 1] = block[1]
                out[(cipher.index - 2) * 2 + 2] = block[2]
                out[(cipher.index - 2) * 2 + 3] = block[3]
                cipher.index += 2
            }
            // Only the first length chars are returned. length comes from the caller and is not
            // checked against the output size.
            return String(out, 0, length)
        }

        // Builds a reflective member name from the encoded name table.
        private fun decodeName(first: Byte, second: Byte, third: Byte): String {
            val source = nameBytes
            var value = 114 - second
            val count = third * 4
            var position = 4 - first * 2
            val bytes = ByteArray(1 - count)
            val last = 0 - count
            var index = 0
            bytes[index] = value.toByte()
            while (index != last) {
                val step = source[position]
                index++
                position++
                value += step
                bytes[index] = value.toByte()
            }
            // Each byte is masked to 0 to 255 before widening, so negative bytes map to chars in
            // that range rather than to sign-extended values.
            return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
        }
    }

    /**
     * This is the whole screen in one immutable value. The defaults describe a fresh screen: no
     * threads, offset 0, pages of 50, and every status set to NOTHING.
     */
    data class ScreenState(
        val typeCode: String = ChatTypeCode.DEFAULT.code,
        val isFirstUnreadCountJobFinished: Boolean = false,
        val isFirstSyncDone: Boolean = false,
        val updates: Long = 0,
        val threads: List<Thread> = arrayListOf(),
        val status: CallStatus = CallStatus.NOTHING,
        val endReached: Boolean = false,
        val pageSize: Long = 50,
        val offset: Long = 0,
        val notifyType: NotifyType = NotifyType.NOTHING,
        val adminList: List<Participant>? = arrayListOf(),
        val draftList: ArrayList<ChatDraftModel> = arrayListOf(),
        val createThreadEvent: Event<Thread>? = null,
        val createThreadStatus: CallStatus = CallStatus.NOTHING,
        val getUnreadCountStatus: CallStatus = CallStatus.NOTHING
    ) {
        fun getDraftByThreadId(threadId: Long): ChatDraftModel? {
            return draftList.find { it.threadId == threadId }
        }

        /**
         * Only threads currently loaded are counted. With 4 pinned threads this returns true, and
         * with 5 it returns false.
         */
        fun canPinMore(): Boolean {
            return getPinned() < 5
        }

        fun isFirstSyncPassed(): Boolean {
            return isFirstSyncDone
        }

        /**
         * The ids follow the order of threads and are sent as the filter for unread counts.
         */
        fun getThreadIds(): ArrayList<Long> {
            return ArrayList(threads.map { it.id })
        }

        private fun getPinned(): Int {
            // A null isPin counts as not pinned.
            return threads.count { it.isPin == true }
        }

        /**
         * Entries with no unread messages are skipped, so a null or all-zero list gives NOTHING.
         * An unread entry whose thread is not in the loaded list is treated like a muted one. For
         * example, a single entry with 3 unread messages on a loaded unmuted thread gives
         * UN_MUTED, and the same entry on a muted or missing thread gives MUTED.
         */
        fun getNotifyTypeByUnreadCount(unreadCount: List<UnreadCount>?): NotifyType {
            var finalResult = NotifyType.NOTHING

            (unreadCount ?: arrayListOf()).forEach {
                if (it.unreadCount > 0L) {
                    finalResult = if (finalResult != NotifyType.UN_MUTED) {
                        val thread = threads.find { thread -> thread.id == it.threadId }
                        if (thread != null && !thread.isMute) NotifyType.UN_MUTED else NotifyType.MUTED
                    } else {
                        NotifyType.MUTED
                    }
                }
            }

            return finalResult
        }
    }
}
