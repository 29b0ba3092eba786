/*
 * Keeps a local database cache of contacts in step with the chat server and exposes it as Compose
 * state for the contacts screen. A sync starts with fetch, which waits for a connected chat and
 * then pulls pages of 50 contacts until a short page arrives. The first page wipes the cache, and
 * later pages add to it. Each DB change reloads the pod and non-pod lists into state and reruns
 * the stored search. The syncRequestKey counter ties callbacks and delayed page or retry jobs to
 * the newest sync, so older ones stop.
 */
package com.evridor.wepod.view.fragments.contacts.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.ContactSelectedEvent
import com.evridor.wepod.common.util.KeyValueStore
import com.evridor.wepod.data.local.database.dao.ContactCacheDao
import com.evridor.wepod.data.local.database.model.ContactCache
import com.evridor.wepod.data.podchat.api.PodChatApi
import com.fennolin.podchat.chat.Chat
import com.fennolin.podchat.mainmodel.Contact
import k7.ChatCallback
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pa.ContactMapper

class ContactViewModel(
    private val api: PodChatApi,
    private val chat: Chat,
    private val contactCacheDao: ContactCacheDao
) : ViewModel() {

    companion object {
        const val KEY_IS_SYNC_FOR_THE_FIRST_TIME = "ifcsd"
        const val KEY_IS_FIRST_TIME_FETCH = "ifcfd"
    }

    /**
     * Rises with each fetch and goes to the API as the request id. Responses and delayed jobs
     * holding a different value are ignored.
     */
    private var syncRequestKey = 0
    /**
     * Page index, not a row count. Page 2 asks the API for rows from 100.
     */
    private var offset = 0
    /**
     * The last search input is kept so that every cache reload can refresh searchResult.
     */
    private var keyword = ""
    private var searchType = 0
    private val pageSize = 50
    /**
     * Compose state. A composable reading getState() recomposes whenever setState replaces the
     * value.
     */
    private val state = mutableStateOf(ContactState())

    enum class ContactType(private val intValue: Int) {
        NON_POD_CONTACT(0),
        POD_CONTACT(1);

        // Returns the int code given to each constant.
        fun get(): Int {
            return intValue
        }
    }

    init {
        // Only starts a sync when the stored flag says no sync has yet reached its end. The cache
        // load that follows shows stored contacts while that sync runs.
        checkFirstTimeFetch()
        loadContactsFromCache()
    }

    fun fetch() {
        viewModelScope.launch {
            logMessage("fetch request, cancel all delayed jobs")

            // If chat is not connected, it waits 6 seconds and calls fetch again, which launches a
            // new coroutine. This repeats until the chat connects.
            if (isChatConnected()) {
                logMessage("chat is ready, calling api")
                // A new sync starts from page 0, so its first page clears the cache. Bumping the
                // key retires any page or retry still pending from an earlier sync.
                offset = 0
                syncRequestKey++
                fetchContactsPage()
            } else {
                logMessage("chat is not ready, calling fetch again after 6 seconds", true)
                delay(6000)
                logMessage("########################################", true)
                fetch()
            }
        }
    }

    private fun checkFirstTimeFetch() {
        // An absent flag reads as false, so on a fresh install a full sync starts. The flag only
        // turns true once a sync ends with a short or null page. Errors never set it.
        val ifcfd = KeyValueStore.getBoolean(KEY_IS_FIRST_TIME_FETCH, false)
        if (!ifcfd) {
            logMessage("first time fetch started")
            fetch()
        } else {
            setState(state.value.copy(isLoading = false))
            logMessage("first time fetch done before, no need to first time fetch")
        }
    }

    /**
     * Returns true on the first call only, as long as the stored flag stays set. It sets the flag
     * in the same step.
     */
    fun checkAndMarkFirstSync(): Boolean {
        val isSyncForTheFirstTime =
            KeyValueStore.getBoolean(
                KEY_IS_SYNC_FOR_THE_FIRST_TIME,
                false
            )
        return if (!isSyncForTheFirstTime) {
            logMessage("sync for first time")
            KeyValueStore.putBoolean(KEY_IS_SYNC_FOR_THE_FIRST_TIME, true)
            true
        } else
            false
    }

    private fun disableFirstTimeFetch() {
        logMessage("disable first time fetch")
        KeyValueStore.putBoolean(KEY_IS_FIRST_TIME_FETCH, true)
    }

    // Logging is currently a no-op.
    private fun logMessage(message: String?, isError: Boolean = false, isDebug: Boolean = false) {
    }

    private fun isChatConnected(): Boolean {
        return chat.chatState == "CONNECTED"
    }

    private fun fetchContactsPage() {
        logMessage("***********", isDebug = true)
        logMessage(
            message = "call api, syncRequestKey = $syncRequestKey, size = $pageSize, offset = $offset",
            isDebug = true
        )
        // Only the first page raises the loading flag, so later pages run without showing it
        // again.
        if (offset == 0)
            setState(state.value.copy(isLoading = true))

        api.getContacts(
            pageSize,
            pageSize * offset,
            syncRequestKey,
            object : ChatCallback<ArrayList<Contact>> {
                // The uniqueId check drops answers to requests made under an older syncRequestKey.
                override fun onResult(data: ArrayList<Contact>?, uniqueId: Int?) {
                    if (syncRequestKey == uniqueId) {
                        logMessage("response: size = $pageSize, offset = $offset, SUCCESS")
                        handleSuccessResponse(data)
                    }
                }

                override fun onErrorWithId(error: String?, uniqueId: Int?) {
                    if (syncRequestKey == uniqueId) {
                        logMessage("response, size = $pageSize, offset = $offset, ERROR")
                        handleErrorResponse(error)
                    }
                }
            }
        )
    }

    private fun handleSuccessResponse(data: ArrayList<Contact>?) {
        logMessage("handle success response")
        if (data != null) {
            logMessage("response is not null")
            val cacheList: List<ContactCache> =
                data.map { contact -> ContactMapper.toCache(contact) }
            // The offset is passed before it is incremented below, so page 0 is the one that
            // clears the cache. This reload can run before the launched cache write finishes, but
            // updateCache reloads again once its writes are done.
            updateCache(cacheList, offset)
            loadContactsFromCache()
            // A full page of 50 means more rows may follow. A page of 49 or fewer is treated as
            // the last one.
            if (data.size >= pageSize) {
                logMessage("not last page, call next page after 2 seconds")
                offset++
                val requestKey = syncRequestKey
                // The key is captured first, so a fetch made within the 2-second wait stops this
                // chain.
                viewModelScope.launch {
                    delay(2000)
                    if (requestKey == syncRequestKey) {
                        fetchContactsPage()
                    }
                }

            } else {
                disableFirstTimeFetch()
                logMessage("last page, sync finished")
                logMessage("########################################", true)
            }
        } else {
            disableFirstTimeFetch()
            logMessage("response is null", true)
            logMessage("########################################", true)
        }
        // Runs after every response, including between pages. As a result, isLoading drops 4
        // seconds after the first page even while later pages are still loading.
        viewModelScope.launch {
            delay(4000)
            setState(state.value.copy(isLoading = false))
        }
    }


    private fun handleErrorResponse(error: String?) {
        logMessage("handle error response")
        logMessage(error, true)
        // The same page is retried every 5 seconds with no limit. The retry stops only when a
        // newer fetch changes the key.
        val requestKey = syncRequestKey
        viewModelScope.launch {
            delay(5000)
            if (requestKey == syncRequestKey) {
                fetchContactsPage()
            }
        }
    }


    private fun loadContactsFromCache() {
        viewModelScope.launch {
            try {
                val podList: MutableList<ContactCache> =
                    contactCacheDao.getPodContacts()
                val nonPodList: MutableList<ContactCache> =
                    contactCacheDao.getNonPodContacts()
                // Both lists are fully replaced on each reload. On a DB exception the previous
                // state stays as it is.
                setState(
                    state.value.copy(
                        podContacts = ArrayList(podList),
                        nonPodContacts = ArrayList(nonPodList),
                    )
                )
                search(keyword, searchType)
            } catch (exception: Exception) {
            }
        }
    }

    private fun updateCache(contacts: List<ContactCache>, offset: Int) {
        logMessage("update cache, offset: $offset")
        viewModelScope.launch {
            try {
                // Clearing only on page 0 makes a full sync replace the whole cache, while later
                // pages add to it.
                if (offset == 0) {
                    logMessage("clearing cache", true)
                    contactCacheDao.deleteAll()
                }
                if (contacts.isNotEmpty()) {
                    contactCacheDao.insertList(contacts)
                }
                loadContactsFromCache()
            } catch (exception: Exception) {
            }
        }
    }

    private fun setState(state: ContactState) {
        this.state.value = state
    }

    fun getState(): ContactState {
        return state.value
    }

    fun selectContact(contact: ContactCache) {
        setState(state.value.copy(contactSelectedEvent = ContactSelectedEvent(contact)))
    }

    /**
     * A positive userId takes precedence. If neither id is positive, nothing changes in the
     * database, but the lists are still reloaded.
     */
    fun block(userId: Long?, contactId: Long?) {
        viewModelScope.launch {
            try {
                if (userId != null && userId > 0)
                    contactCacheDao.changeBlockedStatusByUserId(userId, true)
                else if (contactId != null && contactId > 0)
                    contactCacheDao.changeBlockedStatusByContactId(contactId, true)
                loadContactsFromCache()
            } catch (exception: Exception) {
            }
        }
    }

    /**
     * Same choice of id as block, setting the blocked status to false.
     */
    fun unblock(userId: Long?, contactId: Long?) {
        viewModelScope.launch {
            try {
                if (userId != null && userId > 0)
                    contactCacheDao.changeBlockedStatusByUserId(userId, false)
                else if (contactId != null && contactId > 0)
                    contactCacheDao.changeBlockedStatusByContactId(contactId, false)
                loadContactsFromCache()
            } catch (exception: Exception) {
            }
        }
    }

    fun editContact(contact: Contact) {
        viewModelScope.launch {
            try {
                contactCacheDao.update(ContactMapper.toCache(contact))
                loadContactsFromCache()
            } catch (exception: Exception) {
            }
        }
    }

    fun clearCache() {
        viewModelScope.launch {
            try {
                contactCacheDao.deleteAll()
                loadContactsFromCache()
            } catch (exception: Exception) {
            }
        }
    }

    fun addContact(contact: Contact) {
        viewModelScope.launch {
            try {
                contactCacheDao.insert(ContactMapper.toCache(contact))
                loadContactsFromCache()
            } catch (exception: Exception) {
            }
        }
    }

    fun removeContactByContactId(contactId: Long) {
        viewModelScope.launch {
            try {
                contactCacheDao.delete(contactId)
                loadContactsFromCache()
            } catch (exception: Exception) {
            }
        }
    }

    /**
     * Stores keyword and type even when the keyword is empty. An empty keyword skips the query and
     * leaves the previous searchResult in place.
     */
    fun search(
        keyword: String,
        searchType: Int
    ) {
        this.keyword = keyword
        this.searchType = searchType
        if (keyword.isNotEmpty())
            viewModelScope.launch {
                try {
                    val list =
                        contactCacheDao.search(keyword, searchType)
                    setState(state.value.copy(searchResult = ArrayList(list)))
                } catch (exception: Exception) {
                }
            }
    }

    /**
     * Clearing the keyword stops later cache reloads from filling searchResult again. searchType
     * is kept.
     */
    fun resetSearchKeyword() {
        setState(state.value.copy(searchResult = null))
        this.keyword = ""
    }

    /**
     * searchResult is null when no search is active, which is different from a search that
     * returned an empty list.
     */
    data class ContactState(
        val podContacts: ArrayList<ContactCache> = ArrayList(),
        val nonPodContacts: ArrayList<ContactCache> = ArrayList(),
        val searchResult: ArrayList<ContactCache>? = null,
        val isLoading: Boolean = false,
        val contactSelectedEvent: ContactSelectedEvent? = null,
    )
}
