package com.evridor.wepod.view.fragments.contacts

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import callbacks.ChatCallback
import com.evridor.wepod.common.util.AppPreferences
import com.evridor.wepod.data.local.database.dao.ContactCacheDao
import com.evridor.wepod.data.local.database.model.ContactCache
import com.evridor.wepod.data.podchat.api.PodChatApi
import com.fennolin.podchat.chat.Chat
import com.fennolin.podchat.mainmodel.Contact
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ContactManager(
    private val api: PodChatApi,
    private val chat: Chat,
    private val coroutineScope: CoroutineScope,
    private val contactCacheDao: ContactCacheDao,
) {

    val contactsLiveData = MutableLiveData<ArrayList<ContactCache>>()
    val nonPodContactsLiveData = MutableLiveData<ArrayList<ContactCache>>()
    val searchResultsLiveData = MutableLiveData<ArrayList<ContactCache>?>()
    val loadingLiveData = MutableLiveData<Boolean>()

    private var size = 50

    private var syncRequestKey = 0
    private var searchRequestKey = 0

    private var keyword = ""

    private var offset = 0

    private val mainHandler = Handler(Looper.getMainLooper())

    enum class ContactType(private val intValue: Int) {
        NON_POD_CONTACT(0),
        POD_CONTACT(1);

        fun get(): Int {
            return intValue;
        }
    }

    init {

        // fetch contacts for first time
        fetchFirstTimeIfNeeded()

        // load contacts from cache
        setContactsFromCache()

    }


    private fun disableFirstTimeFetch() {
        log("disable first time fetch")
        AppPreferences.putBoolean("ifcfd", true)
    }


    private fun handleErrorResponse(error: String?) {

        log("handle error response")
        log(error, error = true)

        // call the api again after 5 seconds
        postDelayed(5) {
            // This retries the same page with the same key. offset is not advanced, so a failing
            // page is retried every 5 seconds until it succeeds or fetch() restarts.
            callApi()
        }
    }


    private fun handleSuccessResponse(result: ArrayList<Contact>?) {

        log("handle success response")

        result?.let { response ->

            log("response is not null")

            // update cache
            updateCache(toCacheList(response), offset)

            // refresh the contacts from cache
            setContactsFromCache()

            // check if last page
            if (!isLastPage(response)) {

                //fetch next page when new synced was not the last page of sync
                log("not last page, call next page after 2 seconds")
                offset++
                postDelayed(2, ::callApi)

            } else {

                // first time fetch finished
                disableFirstTimeFetch()

                log("last page, sync finished")
                log("########################################", error = true)
            }

        } ?: run {

            // first time fetch finished
            disableFirstTimeFetch()

            log("response is null", error = true)
            log("########################################", error = true)
        }

        // This is posted after every handled response, including pages that schedule a next page.
        // It is removed if fetch() runs before the 4 seconds pass.
        postDelayed(4) {
            loadingLiveData.value = false
        }
    }


    private fun isChatReady() : Boolean = chat.chatState == "CONNECTED"


    private fun isLastPage(result: ArrayList<Contact>) : Boolean {
        // A page shorter than size ends the sync, and an empty page counts as short. If the last
        // page is exactly 50 long, one more request is made; it returns fewer rows and ends the
        // sync.
        return result.size < size
    }


    // logging is disabled
    private fun log(
        desc: String?,
        error: Boolean = false,
        important: Boolean = false
    ) {
    }

    private fun setContactsFromCache() {

        coroutineScope.launch {
            try {

                val pods = contactCacheDao.getPodContacts()
                contactsLiveData.value = ArrayList(pods)

                val nonPods = contactCacheDao.getNonPodContacts()
                nonPodContactsLiveData.value = ArrayList(nonPods)

                // run search when contacts changed
                search(keyword, searchRequestKey)

            } catch (e: Exception) { }
        }

    }


    private fun updateCache(contacts: ArrayList<ContactCache>, startOfUpdate: Int) {

        log("update cache, offset: " + startOfUpdate)

        coroutineScope.launch {
            try {

                // if fetched from the first page of contacts
                if (startOfUpdate == 0) {

                    // delete all contacts from cache db
                    log("clearing cache", error = true)
                    contactCacheDao.deleteAll()

                }

                // insert new contacts to cache db
                try {
                    if (contacts.size > 0) {
                        contactCacheDao.insertList(contacts)
                    }
                } catch (e_: Exception) { }

                // refresh the contacts from cache once this page is written
                setContactsFromCache()
            } catch (e: Exception) { }
        }
    }


    private fun callApi() {

        log("***********", important = true)

        log("call api, syncRequestKey = " + syncRequestKey + ", size = " + size + ", offset = " + offset, important = true)

        coroutineScope.launch {

            // show loading
            if (offset == 0)
                // Loading is shown only for the first page of a sync. Later pages load silently.
                loadingLiveData.value = true

            // fetch contacts from server
            api.getContacts(
                size,
                offset.toLong() * size,
                syncRequestKey,
                object : ChatCallback<ArrayList<Contact>?> {

                    override fun handleResponse(response: ArrayList<Contact>?, uniqueId: Int?) {
                        // Drop any reply whose key is not the current syncRequestKey. fetch()
                        // increments the key, so pages or errors still in flight from an older
                        // sync never touch the cache or the offset.
                        if (uniqueId != null && syncRequestKey == uniqueId) {
                            log("response, size = " + size + ", offset = " + offset + ", SUCCESS")
                            handleSuccessResponse(response)
                        }
                    }

                    override fun handleError(error: String?, uniqueId: Int?) {
                        if (uniqueId != null && syncRequestKey == uniqueId) {
                            log("response, size = " + size + ", offset = " + offset + ", ERROR")
                            handleErrorResponse(error)
                        }
                    }

                })
        }
    }


    private fun cancelDelayedJobs() {
        mainHandler.removeCallbacksAndMessages(null)
    }

    private fun fetchFirstTimeIfNeeded() {

        // This flag stays false until a sync reaches its last page or gets a null response.
        val ifcfd = AppPreferences.getBoolean("ifcfd", false)

        if (!ifcfd) {
            log("first time fetch started")

            // call api to fetch contacts
            fetch()
        } else {
            // setValue must run on the main thread, so the constructor has to run there too.
            loadingLiveData.value = false
            log("first time fetch done before, no need to first time fetch")
        }

    }

    private fun toCacheList(response: ArrayList<Contact>): ArrayList<ContactCache> {
        val cacheList: ArrayList<ContactCache> = ArrayList()

        response.forEach {
            cacheList.add(ContactMapper.toCache(it))
        }

        return cacheList
    }




    private fun postDelayed(seconds: Int, doNext: () -> Unit) {
        // Seconds are converted to milliseconds, so 5 becomes 5000 ms.
        mainHandler.postDelayed({ doNext() }, seconds * 1000.toLong())
    }




    // ************ FUNCTIONS THAT ARE RELATED TO API ------------------------------------------------------------------------


    fun fetch() {

        log("fetch request, cancel all delayed jobs")

        // cancel pending delayed jobs
        cancelDelayedJobs()

        if (isChatReady()) {

            log("chat is ready, calling api")

            // chat is ready, try fetch contacts
            offset = 0
            // A new key starts a new sync from the first page. Replies to requests made under the
            // previous key are then ignored.
            syncRequestKey++

            callApi()

        } else {

            log("chat is not ready, calling fetch again after 6 seconds", error = true)

            // chat is not ready right now, so delay run for 6 seconds later
            postDelayed(6) {
                log("########################################", error = true)
                fetch()
            }
        }

    }

    // check if contact sync called for first time
    fun markFirstSyncIfNeeded(): Boolean {

        // check if contacts sync first time done from this app before
        val ifcsd = AppPreferences.getBoolean("ifcsd", false)

        // The flag is set by the same call that reads it, so only the first call ever returns true
        // while the preferences are kept.
        return if (!ifcsd) {

            // contacts sync was not run for first time yet
            log("sync for first time")

            // contacts was synced for first time
            AppPreferences.putBoolean("ifcsd", true)

            true

        } else {

            // contact sync was run before from this app
            false

        }
    }

    // delete all contacts from cache db
    fun clearCache() {
        coroutineScope.launch {
            try {
                contactCacheDao.deleteAll()
                setContactsFromCache()
            } catch (e: Exception) { }
        }
    }

    // add new contact to cache db
    fun addContact(contact: Contact) {

        coroutineScope.launch {
            try {
                contactCacheDao.insert(ContactMapper.toCache(contact))
                setContactsFromCache()
            } catch (e: Exception) { }
        }

    }

    // edit contact from cache db
    fun editContact(contact: Contact) {
        coroutineScope.launch {
            try {
                contactCacheDao.update(ContactMapper.toCache(contact))
                setContactsFromCache()
            } catch (e: Exception) { }
        }
    }

    // delete contact from cache db
    fun removeContactByContactId(contactIdValue: Long) {
        coroutineScope.launch {
            try {
                contactCacheDao.delete(contactIdValue)
                setContactsFromCache()
            } catch (e: Exception) { }
        }
    }



    // ************ FUNCTIONS THAT ARE BLOCK/UNBLOCK RELATED ------------------------------------------------------------------------


    fun block(userId: Long?, contactId: Long?) {

        coroutineScope.launch {
            try {

                // update block status in cache by userId
                if (userId != null && userId > 0) {
                    contactCacheDao.changeBlockedStatusByUserId(userId, true)
                }

                // update block status in cache by contactId
                else if (contactId != null && contactId > 0) {
                    contactCacheDao.changeBlockedStatusByContactId(contactId, true)
                }

                setContactsFromCache()

            } catch (e: Exception) { }
        }

    }

    fun unblock(userId: Long?, contactId: Long?) {

        coroutineScope.launch {
            try {

                // update block status in cache by userId
                if (userId != null && userId > 0) {
                    contactCacheDao.changeBlockedStatusByUserId(userId, false)
                }

                // update block status in cache by contactId
                else if (contactId != null && contactId > 0) {
                    contactCacheDao.changeBlockedStatusByContactId(contactId, false)
                }

                setContactsFromCache()

            } catch (e: Exception) { }
        }

    }




    // ************ FUNCTIONS THAT ARE SEARCH RELATED ------------------------------------------------------------------------


    fun search(keyword: String, searchRequestKey: Int) {

        this.keyword = keyword
        this.searchRequestKey = searchRequestKey

        // An empty keyword is still stored, but the earlier results are left as they are.
        // clearSearch() is what resets them to null.
        if (keyword.isNotEmpty()) {

            // run the search
            coroutineScope.launch {
                try {

                    searchResultsLiveData.value = ArrayList(
                        contactCacheDao.search(keyword, searchRequestKey)
                    )

                } catch (e: Exception) { }
            }

        }

    }

    fun clearSearch() {
        searchResultsLiveData.value = null
        keyword = ""
    }
}
