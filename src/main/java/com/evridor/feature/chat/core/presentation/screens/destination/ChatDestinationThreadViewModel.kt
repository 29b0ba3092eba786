/*
 * Lists chat threads page by page and creates a thread for a chosen id, keeping all screen data in
 * one ScreenState flow. Setters, the paginator's callbacks and createThread each replace that
 * state through copy. The type code from setDefaultConfig feeds both the thread query and thread
 * creation, so it affects only requests made after it is set. The screen reads threads and
 * contacts through ScreenState's filtering helpers.
 */
package com.evridor.feature.chat.core.presentation.screens.destination

import app.fetch.BaseViewModel
import app.fetch.ChatParsingUtils
import com.evridor.wepod.data.podchat.api.ChatTypeCode
import app.fetch.ThreadCreator
import app.fetch.ThreadRepository
import androidx.lifecycle.viewModelScope
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.Event
import com.evridor.core.common.util.Response
import com.evridor.core.data.local.database.model.ContactCache
import com.evridor.wepod.presentation.util.UseCasePaginatorItem
import com.fennolin.podchat.mainmodel.Thread
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class ChatDestinationThreadViewModel @Inject constructor(
    private val getThreadsUseCase: ThreadRepository,
    private val createThreadUseCase: ThreadCreator,
) : BaseViewModel() {
    /**
     * Declared above the paginator because property initializers run in order and the paginator
     * reads state.value.page when it is built.
     */
    val state: MutableStateFlow<ScreenState> = MutableStateFlow(ScreenState())

    fun setDefaultConfig(
        typeCode: String,
        showBot: Boolean,
        showChannel: Boolean,
    ) {
        state.value = state.value.copy(
            typeCode = typeCode,
            showBot = showBot,
            showChannel = showChannel,
        )
    }

    /**
     * The paginator fetches pageSize threads at offset key × pageSize, filtered by keyword; with
     * the default size of 50, key 2 requests threads 100 to 149. The next key is the stored page
     * plus one.
     */
    fun loadNextItems(firstPage: Boolean = false, keyword: String) {
        viewModelScope.launch {
            // A first-page load clears the list, end flag and page before resetting the paginator,
            // so results from an earlier keyword are not appended to the new search.
            if (firstPage) {
                // Reset
                this@ChatDestinationThreadViewModel.state.value = this@ChatDestinationThreadViewModel.state.value.copy(
                    keyword = keyword,
                    threads = arrayListOf(),
                    endReached = false,
                    page = 0,
                    threadsStatus = CallStatus.NOTHING,
                )
                paginator.reset()
            }
            // On success the returned threads are appended to the current list, the given page is
            // stored, and endReached is set when the response is null or empty.
            paginator.loadNextItems()
        }
    }

    fun setContacts(contacts: ArrayList<ContactCache>) {
        state.value = state.value.copy(
            contacts = contacts,
        )
    }

    fun setThreads(threads: ArrayList<Thread>) {
        state.value = state.value.copy(
            threads = threads
        )
    }

    fun clearSearchKeyword() {
        // Only the keyword is cleared; loaded threads stay until the next first-page load.
        state.value = state.value.copy(
            keyword = null,
        )
    }

    fun createThread(id: Long) {
        // A call made while another is still loading is dropped, so it cannot start a second
        // creation.
        if (state.value.createThreadStatus == CallStatus.LOADING) {
            return
        }
        // Loading, Failed and Success each map to a createThreadStatus; only Success carries the
        // created thread, wrapped in an Event.
        createThreadUseCase.createThread(state.value.typeCode, id).onEach { response ->
            when (response) {
                is Response.Failed -> {
                    state.value = state.value.copy(
                        createThreadStatus = CallStatus.FAILURE,
                    )
                }

                is Response.Success -> {
                    state.value = state.value.copy(
                        createThreadStatus = CallStatus.SUCCESS,
                        createThreadEvent = Event(response.data),
                    )
                }

                is Response.Loading -> {
                    state.value = state.value.copy(
                        createThreadStatus = CallStatus.LOADING,
                    )
                }
            }
        }.launchIn(viewModelScope)
    }


    /**
     * PAGINATOR
     */
    val paginator: UseCasePaginatorItem<Long, ArrayList<Thread>> = UseCasePaginatorItem(
        initialKey = state.value.page,
        scope = viewModelScope,
        onRequest = {
            state.value = state.value.copy(threadsStatus = CallStatus.LOADING)
            getThreadsUseCase(
                thradType = state.value.typeCode,
                count = state.value.pageSize,
                offSet = it * state.value.pageSize,
                name = state.value.keyword,
                isArchive = false,
            )
        },
        getNextKey = {
            state.value.page + 1
        },
        onError = {
            state.value = state.value.copy(
                threadsStatus = CallStatus.FAILURE,
            )
        },
        onSuccess = { response: Response.Success<ArrayList<Thread>>, page: Long ->
            val threadsCopy = state.value.threads
            threadsCopy.addAll(response.data ?: arrayListOf())
            state.value = state.value.copy(
                endReached = response.data.isNullOrEmpty(),
                page = page,
                threads = threadsCopy,
                threadsStatus = CallStatus.SUCCESS,
            )
        },
    )

    data class ScreenState(
        val typeCode: String = ChatTypeCode.DEFAULT.code,
        val threads: ArrayList<Thread> = arrayListOf(),
        val threadsStatus: CallStatus = CallStatus.NOTHING,
        val createThreadEvent: Event<Thread>? = null,
        val createThreadStatus: CallStatus = CallStatus.NOTHING,
        val contacts: ArrayList<ContactCache> = arrayListOf(),
        val keyword: String? = null,
        val endReached: Boolean = false,
        val page: Long = 0,
        val pageSize: Long = 50,
        val showBot: Boolean = false,
        val showChannel: Boolean = false,
    ) {
        // Builds a new list and leaves threads unchanged; with showBot false, threads with a
        // provider service are skipped, and with showChannel false, support threads are skipped.
        fun getFilteredThreads(): ArrayList<Thread> {
            return arrayListOf<Thread>().apply {
                threads.forEach {
                    if (!showBot && ChatParsingUtils.hasProviderService(it)) return@forEach
                    if (!showChannel && ChatParsingUtils.isSupportThread(it)) return@forEach
                    add(it)
                }
            }
        }

        // With a keyword, only pod users whose name, full name, phone number or username contains
        // it are kept; matching is case-sensitive, so "Ali" matches "Alice" but not "alice", and a
        // null field never matches.
        fun getFilteredContacts(): ArrayList<ContactCache> {
            if (keyword.isNullOrEmpty().not()) {
                return arrayListOf<ContactCache>().apply {
                    contacts.forEach {
                        if (it.isPodUser) {
                            // The non-null assertions on keyword hold because this branch runs
                            // only when keyword is non-empty.
                            if (
                                it.name?.contains(
                                    keyword!!,
                                    false
                                ) == true ||
                                it.fullName?.contains(
                                    keyword!!,
                                    false
                                ) == true ||
                                it.cellphoneNumber?.contains(
                                    keyword!!,
                                    false
                                ) == true ||
                                it.username?.contains(
                                    keyword!!,
                                    false
                                ) == true
                            ) {
                                add(it)
                            }
                        }
                    }
                }
            } else {
                // With no keyword, the stored list itself is returned, non-pod users included.
                return contacts
            }
        }
    }
}
