/*
 * Backs a chat-destination screen that pages through threads, filters contacts by keyword and
 * creates a thread with a chosen contact. All state sits in one ScreenState inside a
 * MutableStateFlow, and every change replaces it with a copy. The paginator reads typeCode, page,
 * pageSize and keyword from that state on each request and writes the results back. Calling
 * loadNextItems with reset first clears the list, keyword and page, then resets the paginator
 * before loading. Filtering by bot or channel happens only in visibleThreads.
 */
package com.evridor.wepod.presentation.screens.chat.destination

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import chatutil.isBotThread
import chatutil.isChannelThread
import com.evridor.wepod.common.util.Event
import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.local.database.model.ContactCache
import com.evridor.wepod.data.podchat.api.ChatTypeCode
import com.evridor.wepod.domain.usecase.chat.CreateThreadUseCase
import com.evridor.wepod.domain.usecase.chat.GetThreadsUseCase
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.util.UseCasePaginatorItem
import com.fennolin.podchat.mainmodel.Thread
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class ChatDestinationThreadViewModel(
    private val getThreadsUseCase: GetThreadsUseCase,
    private val createThreadUseCase: CreateThreadUseCase
) : ViewModel() {
    val screenState = MutableStateFlow(ScreenState())

    fun clearCreateThreadEvent() {
        // Setting the event to null stops the same created thread from being handled again when
        // the state is collected later.
        screenState.value = screenState.value.copy(createThreadEvent = null)
    }

    fun createThread(toContactId: Long) {
        // A call made while a create request is still LOADING is dropped, so repeated taps start
        // only one request.
        if (screenState.value.createThreadStatus != CallStatus.LOADING) {

            createThreadUseCase(
                screenState.value.typeCode,
                toContactId
            ).onEach { result ->
                when (result) {
                    is Resource.Success -> screenState.value = screenState.value.copy(
                        createThreadEvent = Event(result.data),
                        createThreadStatus = CallStatus.SUCCESS
                    )

                    is Resource.Error -> screenState.value = screenState.value.copy(
                        createThreadStatus = CallStatus.FAILURE

                    )

                    is Resource.Loading -> screenState.value = screenState.value.copy(
                        createThreadStatus = CallStatus.LOADING
                    )
                }
            }.launchIn(viewModelScope)
        }
    }

    /**
     * This has to be declared after screenState, because property initializers run in order and
     * initialKey reads screenState.
     */
    private val paginator = UseCasePaginatorItem(
        initialKey = screenState.value.page,
        scope = viewModelScope,
        onRequest = { nextPage ->
            screenState.value = screenState.value.copy(threadsStatus = CallStatus.LOADING)
            getThreadsUseCase(
                screenState.value.typeCode,
                false,
                screenState.value.pageSize,
                nextPage * screenState.value.pageSize,
                screenState.value.keyword

            )
        },
        getNextKey = { screenState.value.page + 1 },
        onError = { screenState.value = screenState.value.copy(threadsStatus = CallStatus.FAILURE) },
        onSuccess = { response, newKey ->
            val list = screenState.value.threads
            list.addAll(response.data ?: arrayListOf())
            screenState.value = screenState.value.copy(
                threads = list,
                threadsStatus = CallStatus.SUCCESS,
                endReached = response.data.isNullOrEmpty(),
                page = newKey
            )
        }
    )

    /**
     * The keyword argument takes effect only when reset is true; otherwise the stored keyword is
     * used.
     */
    fun loadNextItems(reset: Boolean = false, keyword: String) {
        viewModelScope.launch {
            if (reset) {
                screenState.value = screenState.value.copy(
                    threads = arrayListOf(),
                    threadsStatus = CallStatus.NOTHING,
                    keyword = keyword,
                    endReached = false,
                    page = 0
                )
                // The state is cleared before the paginator is reset, so the first request after
                // the reset reads page 0 and the new keyword.
                paginator.reset()
            }
            paginator.loadNext()
        }
    }

    fun setContacts(contacts: ArrayList<ContactCache>) {
        screenState.value = screenState.value.copy(contacts = contacts)
    }

    /**
     * This changes no loaded data: typeCode is used from the next request on, and the two flags
     * affect only visibleThreads.
     */
    fun updateFilter(typeCode: String, showBot: Boolean, showChannel: Boolean) {
        screenState.value = screenState.value.copy(
            typeCode = typeCode,
            showBot = showBot,
            showChannel = showChannel
        )

    }

    fun setThreads(threads: ArrayList<Thread>) {
        screenState.value = screenState.value.copy(threads = threads)
    }


    data class ScreenState(
        val typeCode: String = ChatTypeCode.DEFAULT.code,
        val threads: ArrayList<Thread> = arrayListOf(),
        val threadsStatus: CallStatus = CallStatus.NOTHING,
        val createThreadEvent: Event<Thread?>? = null,
        val createThreadStatus: CallStatus = CallStatus.NOTHING,
        val contacts: ArrayList<ContactCache> = arrayListOf(),
        val keyword: String? = null,
        val endReached: Boolean = false,
        val page: Long = 0,
        val pageSize: Long = 50,
        val showBot: Boolean = false,
        val showChannel: Boolean = false,

        ) {
        val filteredContacts: ArrayList<ContactCache>
            get() {
                // A null or empty keyword returns the stored contacts list itself rather than a
                // copy.
                if (keyword.isNullOrEmpty()) return contacts
                val response = arrayListOf<ContactCache>()
                // A contact is kept only if it is a pod user and its name, full name, phone number
                // or username contains the keyword, with case counted.
                contacts.forEach { item ->
                    if (item.isPodUser
                        && (item.name?.contains(keyword) == true
                                || item.fullName?.contains(keyword) == true
                                || item.cellphoneNumber?.contains(keyword) == true
                                || item.username?.contains(keyword) == true)
                    ) {
                        response.add(item)
                    }
                }
                return ArrayList(response)

            }


        val visibleThreads: ArrayList<Thread>
            get() {
                return arrayListOf<Thread>().apply {
                    this@ScreenState.threads.forEach {
                        // A thread is dropped if it is a bot thread while showBot is false, or a
                        // channel thread while showChannel is false; any other thread is kept.
                        if ((showBot || it.isBotThread().not())
                            && (showChannel || it.isChannelThread().not())
                        ) {
                            add(it)
                        }
                    }
                }
            }
    }

}
