package com.evridor.feature.inbox.common

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.fetch.ChatHelper
import app.fetch.ChatModule
import app.fetch.ChatThreadActions
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.Event
import com.evridor.wepod.data.podchat.api.ChatTypeCode
import com.fennolin.podchat.chat.Chat
import com.fennolin.podchat.chat.ChatListener
import com.fennolin.podchat.mainmodel.History
import com.fennolin.podchat.mainmodel.MessageVO
import com.fennolin.podchat.model.ChatResponse
import com.fennolin.podchat.model.ErrorOutPut
import com.fennolin.podchat.model.ResultHistory
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * The inbox: the messages of the bank's official thread (transactions) and of the news thread, each
 * under its own chat type code, loaded page by page through the chat. Activity-scoped: the home and
 * inbox graphs share one instance (MainActivityScreen hands it on).
 */
class InboxViewModel(application: Application) : AndroidViewModel(application) {

    data class ScreenState(
        val transactionItems: List<MessageVO>? = null,
        val newsItems: List<MessageVO>? = null,
        val transactionStatus: CallStatus = CallStatus.NOTHING,
        val newsStatus: CallStatus = CallStatus.NOTHING,
        val transactionsRefreshing: Boolean = false,
        val transactionsEndReached: Boolean = false,
        val newsEndReached: Boolean = false,
        val pendingTypeCode: Event<String>? = null,
        val pendingActivation: Event<Any>? = null,
        val pendingDeactivation: Event<Any>? = null,
        val lastTransactionSeen: Event<Any>? = null,
        val newsSeen: Event<Any>? = null,
        val seenTransactionId: Long? = null,
        val seenNewsId: Long? = null,
    ) {
        val transactionList: List<MessageVO> get() = transactionItems.orEmpty()
        val newsList: List<MessageVO> get() = newsItems.orEmpty()
    }

    private val _state = MutableStateFlow(ScreenState())
    val state: StateFlow<ScreenState> = _state

    private val chat: Chat = ChatModule.INSTANCE.provideChat(application)
    private val threadIds = HashMap<String, Long>()
    private var transactionsJob: Job? = null
    private var newsJob: Job? = null

    /** First load of a tab's history (its list is null until then). */
    fun loadHistory(typeCode: String) = loadPage(typeCode, reset = true)

    fun refreshTransactions(force: Boolean) {
        if (force || _state.value.transactionItems == null) {
            _state.value = _state.value.copy(transactionsRefreshing = true)
            loadPage(ChatTypeCode.BANK_PASARGAD.code, reset = true)
        }
    }

    fun refreshNews(force: Boolean) {
        if (force || _state.value.newsItems == null) loadPage(ChatTypeCode.NEWS.code, reset = true)
    }

    fun loadNextTransactions() {
        val s = _state.value
        if (!s.transactionsEndReached && s.transactionStatus != CallStatus.LOADING) {
            loadPage(ChatTypeCode.BANK_PASARGAD.code, reset = false)
        }
    }

    fun loadNextNews() {
        val s = _state.value
        if (!s.newsEndReached && s.newsStatus != CallStatus.LOADING) loadPage(ChatTypeCode.NEWS.code, reset = false)
    }

    /** Stops the running loads; the loaded items stay, so a tab switch shows them while it refreshes. */
    fun clearHistory() {
        transactionsJob?.cancel()
        newsJob?.cancel()
        _state.value = _state.value.copy(transactionsRefreshing = false)
    }

    fun clearEvents() {
        _state.value = _state.value.copy(
            pendingTypeCode = null, pendingActivation = null, pendingDeactivation = null,
            lastTransactionSeen = null, newsSeen = null
        )
    }

    fun seenTransactionLastMessage() {
        _state.value = _state.value.copy(seenTransactionId = _state.value.transactionList.firstOrNull()?.id)
    }

    fun seenNewsMessage() {
        _state.value = _state.value.copy(seenNewsId = _state.value.newsList.firstOrNull()?.id)
    }

    private fun loadPage(typeCode: String, reset: Boolean) {
        val news = typeCode == ChatTypeCode.NEWS.code
        val loaded = (if (news) _state.value.newsItems else _state.value.transactionItems).orEmpty()
        val offset = if (reset) 0L else loaded.size.toLong()
        setStatus(news, CallStatus.LOADING)
        val job = viewModelScope.launch {
            try {
                val page = fetchHistory(typeCode, offset)
                val items = if (reset) page else loaded + page
                val s = _state.value
                _state.value = if (news) {
                    s.copy(newsItems = items, newsStatus = CallStatus.SUCCESS, newsEndReached = page.size < PAGE_SIZE,
                        newsSeen = if (reset && page.isNotEmpty()) Event(Any()) else s.newsSeen)
                } else {
                    s.copy(transactionItems = items, transactionStatus = CallStatus.SUCCESS,
                        transactionsEndReached = page.size < PAGE_SIZE, transactionsRefreshing = false,
                        lastTransactionSeen = if (reset && page.isNotEmpty()) Event(Any()) else s.lastTransactionSeen)
                }
            } catch (e: kotlinx.coroutines.CancellationException) {
                if (e is kotlinx.coroutines.TimeoutCancellationException) setStatus(news, CallStatus.FAILURE)
                else throw e
            } catch (e: Exception) {
                setStatus(news, CallStatus.FAILURE)
            }
        }
        if (news) newsJob = job else transactionsJob = job
    }

    private fun setStatus(news: Boolean, status: CallStatus) {
        val s = _state.value
        _state.value = if (news) s.copy(newsStatus = status)
        else s.copy(transactionStatus = status, transactionsRefreshing = s.transactionsRefreshing && status == CallStatus.LOADING)
    }

    /** The type code's thread (the first the chat lists under it), then one page of its history, newest first. */
    private suspend fun fetchHistory(typeCode: String, offset: Long): List<MessageVO> {
        val threadId = threadIds[typeCode]
            ?: ChatThreadActions(chat).searchThreads(typeCode, 1, 0, "")?.firstOrNull()?.id?.also { threadIds[typeCode] = it }
            ?: return emptyList()
        val request = History().apply { count = PAGE_SIZE.toLong(); this.offset = offset; order = "desc" }
        return withTimeout(15_000L) {
            suspendCancellableCoroutine { cont ->
                var requestId: String? = null
                val listener = object : ChatListener {
                    override fun onGetHistory(content: String?, response: ChatResponse<ResultHistory>?) {
                        if (response?.uniqueId != requestId) return
                        chat.removeListener(this)
                        cont.resume(response?.result?.history.orEmpty())
                    }

                    override fun onError(content: String?, error: ErrorOutPut?) {
                        if (error?.uniqueId != requestId) return
                        chat.removeListener(this)
                        cont.resumeWithException(Exception(error?.errorMessage))
                    }
                }
                chat.addListener(listener)
                ChatHelper.switchTypeCodeIfRequired(chat, typeCode)
                requestId = chat.getHistory(threadId, request)
                ChatHelper.switchToDefaultTypeCodeIfRequired(chat)
                cont.invokeOnCancellation { chat.removeListener(listener) }
            }
        }
    }

    companion object {
        const val PAGE_SIZE = 20

        /** A message is kept from the in-app notice when its text holds one of the excluded keywords. */
        @JvmStatic
        fun isExcluded(excludedList: List<String>?, message: MessageVO?): Boolean {
            val text = message?.message ?: return false
            return excludedList.orEmpty().any { it.isNotBlank() && text.contains(it, ignoreCase = true) }
        }
    }
}
