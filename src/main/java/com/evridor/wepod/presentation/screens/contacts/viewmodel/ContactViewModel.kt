/*
 * Keeps a local contact cache in step with the chat server and exposes it as Compose state split
 * into pod and non-pod lists plus an optional search result. A sync starts at page zero under a
 * new request key and fetches pages of fifty through the API. Each page is mapped, written to the
 * DAO and reloaded into state, and the next page follows only while pages come back full. Delayed
 * retries and callbacks carry the key they started under and are dropped once a newer sync has
 * begun. Local add, edit, delete, block and unblock actions write to the DAO first, then reload
 * state from it.
 */
package com.evridor.wepod.presentation.screens.contacts.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import callback.ChatCallback
import com.evridor.wepod.common.util.AppPreferences
import com.evridor.wepod.data.local.database.dao.ContactCacheDao
import com.evridor.wepod.data.local.database.model.ContactCache
import com.evridor.wepod.data.podchat.api.PodChatApi
import com.evridor.wepod.presentation.screens.contacts.ContactMapper
import com.evridor.wepod.presentation.util.UiEvent
import com.fennolin.podchat.chat.Chat
import com.fennolin.podchat.mainmodel.Contact
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class ContactViewModel(private val api: PodChatApi,
                       private val chat: Chat,
                       private val contactCacheDao: ContactCacheDao
) : ViewModel() {

    /**
     * A null searchResult means no search is active, which differs from a search that matched
     * nothing and gives an empty list.
     */
    data class ContactState(val podContacts: ArrayList<ContactCache> = ArrayList(),
                          val nonPodContacts: ArrayList<ContactCache> = ArrayList(),
                          val searchResult: ArrayList<ContactCache>? = null,
                          val isLoading: Boolean = false
    )

    /**
     * get() returns the int stored for each constant; search takes its type as a plain Int.
     */
    enum class ContactType(private val intValue: Int) {
        NON_POD_CONTACT(0),
        POD_CONTACT(1);

        fun get(): Int {
            return intValue
        }
    }

    /**
     * The page length is also the last-page test: a response with fewer than fifty items ends the
     * sync. The request offset is pageSize * pageIndex, so pageIndex 2 asks for items 100 to 149.
     */
    private val pageSize = 50
    private var pageIndex = 0
    /**
     * Incremented on every connected fetch and sent as the request's unique id, so callbacks and
     * retries can tell whether they still belong to the current sync.
     */
    private var syncRequestKey = 0

    /**
     * Keyword and type are remembered so every cache reload can rerun the last search against the
     * fresh data.
     */
    private var keyword = ""
    private var searchType = 0

    private val state = mutableStateOf(ContactState())

    /**
     * The fetch runs asynchronously, so reading the cache straight after shows stored contacts
     * while the network sync is still in progress.
     */
    init {
        initFirstTimeFetch()
        setContactsFromCache()
    }

    /**
     * The persisted flag is set only when a sync reaches its last page or gets a null response.
     * Until then, every new instance starts a full sync.
     */
    private fun initFirstTimeFetch() {
        val atFirstTimeContactsFetchDone = AppPreferences.store.getBoolean("ifcfd", false)

        if(!atFirstTimeContactsFetchDone) {

            log("first time fetch started")

            fetch()

        } else {

            setState(getState().copy(isLoading = false))

            log("first time fetch done before, no need to first time fetch")
        }
    }

    private fun disableFirstTimeFetch() {

        log("disable first time fetch")

        AppPreferences.store.putBoolean("ifcfd", true)
    }

    /**
     * The failed page is requested again after five seconds. The key is captured first, so a fetch
     * started in the meantime cancels this retry; a failure on the same sync schedules another
     * retry in turn.
     */
    private fun handleErrorResponse(message: String?) {

        log("handle error response")

        log(message, true)

        val requestKey = syncRequestKey
        viewModelScope.launch {

            delay(5000)

            if(requestKey == syncRequestKey) {
                requestContacts()
            }
        }
    }

    /**
     * Maps the page into cache rows and stores them, with page zero replacing the whole table.
     * With 50 items pageIndex moves to 1 and the next request asks for offset 50; with 37 items
     * the sync ends.
     */
    private fun handleSuccessResponse(arrayList: ArrayList<Contact>?) {

        log("handle success response")

        if(arrayList != null) {

            log("response is not null")

            val cacheList = ArrayList<ContactCache>()

            arrayList.forEach { contact ->
                cacheList.add(ContactMapper.map(contact))
            }

            // This runs before pageIndex++, so only the first page of a sync clears the cache.
            updateCache(cacheList, pageIndex)

            // updateCache reloads again once its own write finishes, so this earlier reload may
            // not include the new page yet.
            setContactsFromCache()

            if(arrayList.size >= pageSize) {

                log("not last page, call next page after 2 seconds")

                pageIndex++

                val requestKey = syncRequestKey

                viewModelScope.launch {

                    delay(2000)

                    if(requestKey == syncRequestKey) {
                        requestContacts()
                    }
                }
            } else {

                disableFirstTimeFetch()

                log("last page, sync finished")

                log("########################################", true)
            }

        } else {
            disableFirstTimeFetch()
            log("response is null", true)
            log("########################################", true)
        }

        // isLoading is cleared four seconds after every successful page, although only page zero
        // sets it back to true.
        viewModelScope.launch {
            delay(4000)
            setState(getState().copy(isLoading = false))
        }
    }

    private fun isChatConnected() = chat.chatState == "CONNECTED"

    fun log(message: String?, highlight: Boolean = false, verbose: Boolean = false) {
    }

    /**
     * Exceptions are swallowed, which leaves the previous lists and search result on screen.
     */
    private fun setContactsFromCache() {

        viewModelScope.launch {

            try {

                val podContact = contactCacheDao.getPodContacts()

                val nonPodContact = contactCacheDao.getNonPodContacts()

                setState(getState().copy(
                    podContacts = ArrayList(podContact),
                    nonPodContacts = ArrayList(nonPodContact)))

                // An empty keyword makes search do nothing, so a cleared search stays null after
                // reloads.
                search(keyword, searchType)
            } catch (e: Exception) {
            }
        }
    }

    private fun setState(newState: ContactState) {
        state.value = newState
    }

    /**
     * offset is a page index, not an item offset. Zero empties the table before inserting, so a
     * new sync replaces the cache instead of merging into it.
     */
    private fun updateCache(contactCacheList: List<ContactCache>, offset: Int) {

        log("update cache, offset: $offset")

        viewModelScope.launch {

            try {

                if(offset == 0) {

                    log("clearing cache", true)

                    contactCacheDao.deleteAll()
                }

                if (contactCacheList.isNotEmpty()) {

                    contactCacheDao.insertList(contactCacheList)
                }

                setContactsFromCache()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Returns true only the first time it is called, since the persisted flag is set to true on
     * that call and read on every later one.
     */
    fun takeFirstSyncFlag(): Boolean {

        var flag = false

        val isSyncDone = AppPreferences.store.getBoolean("ifcsd", false)

        if(!isSyncDone) {

            log("sync for first time")

            flag = true

            AppPreferences.store.putBoolean("ifcsd", true)
        }

        return flag
    }

    /**
     * If the delete throws, the reload is skipped and state keeps the old lists.
     */
    fun clearCache() {

        viewModelScope.launch {

            try {
                contactCacheDao.deleteAll()
            } catch (e: Exception) {
                return@launch
            }

            try {
                setContactsFromCache()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Resetting the keyword stops later cache reloads from bringing the result back; searchType is
     * kept.
     */
    fun clearSearch() {
        setState(getState().copy(searchResult = null))
        keyword = ""
    }

    fun editContact(contact: Contact) {

        viewModelScope.launch {

            try {
                contactCacheDao.update(ContactMapper.map(contact))
            } catch (e: Exception) {
                return@launch
            }

            try {
                setContactsFromCache()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * While chat is not connected, it waits six seconds and calls itself again, each time in a new
     * coroutine, until a connection is seen. Once connected, it resets to page zero and bumps the
     * key, which invalidates pending retries and late callbacks from any earlier sync.
     */
    fun fetch() {

        viewModelScope.launch {

            log("fetch request, cancel all delayed jobs")

            if(isChatConnected()) {

                log("chat is ready, calling api")

                pageIndex = 0

                syncRequestKey++

                requestContacts()
            } else {

                log("chat is not ready, calling fetch again after 6 seconds", true)

                delay(6000)

                log("########################################", true)

                fetch()
            }
        }
    }

    fun getState() = state.value

    /**
     * Only posts the contact on the default EventBus; state and cache are untouched.
     */
    fun publishContact(contact: ContactCache) {
        EventBus.getDefault().post(
            UiEvent.ContactCacheEvent(contact)
        )
    }

    fun removeContactByContactId(contactId: Long) {

        viewModelScope.launch {

            try {
                contactCacheDao.delete(contactId)
            } catch (e: Exception) {
                return@launch
            }

            try {
                setContactsFromCache()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * The keyword is stored even when empty, but an empty keyword does not clear an existing
     * searchResult.
     */
    fun search(keyword: String, type: Int) {

        this.keyword = keyword
        this.searchType = type

        if(keyword.length > 0) {

            viewModelScope.launch {

                try {
                    val resultList = contactCacheDao.search(keyword, type)
                    setState(getState().copy(searchResult = ArrayList(resultList)))
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * A positive userId takes priority over contactId. When neither is positive nothing is
     * updated, but the cache is still reloaded.
     */
    fun unblock(userId: Long?, contactId: Long?) {

        viewModelScope.launch {

            try {

                if(userId != null && userId > 0) {
                    contactCacheDao.changeBlockedStatusByUserId(userId, false)
                } else if(contactId != null && contactId > 0) {
                    contactCacheDao.changeBlockedStatusByContactId(contactId, false)
                }
            } catch (e: Exception) {
                return@launch
            }

            try {
                setContactsFromCache()
            } catch (e: Exception) {
            }
        }
    }

    fun addContact(contact: Contact) {

        viewModelScope.launch {

            try {
                contactCacheDao.insert(ContactMapper.map(contact))
            } catch (e: Exception) {
                return@launch
            }

            try {
                setContactsFromCache()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Same selection rule as unblock, with the blocked flag set to true.
     */
    fun block(userId: Long?, contactId: Long?) {

        viewModelScope.launch {

            try {

                if(userId != null && userId > 0) {
                    contactCacheDao.changeBlockedStatusByUserId(userId, true)
                } else if(contactId != null && contactId > 0) {
                    contactCacheDao.changeBlockedStatusByContactId(contactId, true)
                }
            } catch (e: Exception) {
                return@launch
            }

            try {
                setContactsFromCache()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * The spinner is turned on only for page zero, so later pages load without resetting
     * isLoading.
     */
    private fun requestContacts() {

        log("***********", verbose = true)

        log("call api, syncRequestKey = $syncRequestKey, size = $pageSize, offset = $pageIndex", verbose = true)

        if(pageIndex == 0) {
            setState(getState().copy(isLoading = true))
        }

        api.getContacts(
            pageSize, pageSize * pageIndex, syncRequestKey, object : ChatCallback<ArrayList<Contact>> {

                // responses of older sync requests are ignored
                override fun onResult(response: ArrayList<Contact>?, uniqueId: Int?) {

                    // The key is compared when the callback runs, so a fetch that starts while a
                    // request is in flight makes its answer stale; a null id is always dropped.
                    if(uniqueId != null && syncRequestKey == uniqueId) {

                        log("response: size = $pageSize, offset = $pageIndex, SUCCESS")

                        handleSuccessResponse(response)
                    }
                }

                override fun onFailure(message: String?, uniqueId: Int?) {

                    if(uniqueId != null && syncRequestKey == uniqueId) {

                        log("response, size = $pageSize, offset = $pageIndex, ERROR")

                        handleErrorResponse(message)
                    }
                }
            }
        )
    }
}
