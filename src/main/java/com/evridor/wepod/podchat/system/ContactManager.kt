/*
 * Loads the chat contact list page by page into LiveData and keeps it current as contacts are
 * added, edited, blocked or removed. fetchContacts asks the chat API for 30 contacts at offset 30
 * × pageOffset and arms a one-second tick timer that reports ERROR after 25 ticks. handleResponse
 * indexes each page into the maps and podContacts, appends it to contactsLiveData and, if the page
 * was full, fetches the next page two seconds later. The flags isFetching, isTimerRunning and
 * isSynced block overlapping fetches, and requestId drops responses from a request replaced by a
 * forced refresh. The other methods edit the list inside contactsLiveData in place and then repost
 * it so observers see the change.
 */
package com.evridor.wepod.podchat.system

import android.app.Activity
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import chatapi.ChatApi
import com.evridor.wepod.model.ContactModel
import com.fennolin.podchat.chat.Chat
import com.fennolin.podchat.mainmodel.Contact

class ContactManager(private val chat: Chat) {
    /**
     * Published through fetchStatus, which holds null until the first fetch posts LOADING.
     */
    enum class ContactFetchStatus {
        LOADING, SUCCESS, ERROR
    }

    /**
     * Mutating methods change this list instance in place and repost the same instance.
     */
    var contactsLiveData = MutableLiveData<ArrayList<ContactModel>>()
        private set
    var fetchStatus = MutableLiveData<ContactFetchStatus>()
        private set
    private var isFetching = false
    private var isTimedOut = false
    private var isTimerRunning = false
    /**
     * Becomes true once a page shorter than 30 arrives, meaning there are no further pages to
     * request.
     */
    private var isSynced = false

    /**
     * Pages received since the last cache clear; the next request skips 30 × pageOffset contacts,
     * e.g. after 2 pages it starts at 60.
     */
    private var pageOffset = 0
    /**
     * Raised by a forced or first fetch; callbacks compare their captured copy with it, so
     * responses to an older request are ignored.
     */
    private var requestId = 0
    private var timeoutCounter = 0

    //For keeping track of contacts, we use following hashmaps.
    private var contactsById = HashMap<Long, ContactModel>()
    /**
     * Only contacts with a linked user appear here, keyed by that user's coreUserId.
     */
    private var contactsByCoreUserId = HashMap<Long, ContactModel>()
    /**
     * Unblocked contacts flagged isHasUser, in page order; onContactAdded puts linked contacts at
     * the front.
     */
    private var podContacts = ArrayList<ContactModel>()

    private var handler = Handler(Looper.getMainLooper())
    private var timeoutRunnable = Runnable { tickTimeout() }

    /**
     * With one tick per 1000 ms, a request times out after about 25 seconds.
     */
    private var maxTimeoutCount = 25

    init {
        // postValue delivers later on the main thread, so value can still be null right after
        // construction.
        contactsLiveData.postValue(ArrayList<ContactModel>())
        fetchStatus.postValue(null)
    }

    /**
     * Runs once per second while a request is outstanding: the 25th tick stops the timer (which
     * also clears isFetching) and publishes ERROR, and any earlier tick reschedules itself. The
     * isTimerRunning check turns a tick that fires after stopTimer into a no-op.
     */
    private fun tickTimeout() {
        if (isTimerRunning) {
            timeoutCounter++
            if (timeoutCounter == maxTimeoutCount) {
                timeoutCounter = 0
                isTimedOut = true
                stopTimer()
                fetchStatus.postValue(ContactFetchStatus.ERROR)
            } else {
                isTimedOut = false
                handler.postDelayed(timeoutRunnable, 1000)
            }
        }
    }

    private fun toContactModels(list: ArrayList<Contact>): ArrayList<ContactModel> {
        val contactsModels = ArrayList<ContactModel>()
        list.forEach {
            contactsModels.add(ContactModel(it))
        }
        return contactsModels
    }

    /**
     * Uses a fresh Handler, so stopTimer's removeCallbacks on the shared handler does not cancel
     * this delayed step.
     */
    private fun runDelayed(doNext: () -> Unit) {
        Handler(Looper.getMainLooper()).postDelayed({ doNext() }, 2000)
    }

    private fun handleResponse(
        activity: Activity,
        contactList: ArrayList<ContactModel>,
    ) {
        //log first item and last item
        if (contactList.size > 0) {
            debugLog("first: " + contactList[0].fullName)
            debugLog("last: " + contactList[contactList.size - 1].fullName)
        }
        // 30 is the requested page size: a page of 30 means more may follow, while e.g. 12 means
        // the list is complete.
        isSynced = contactList.size < 30
        val uniqueContactList = ArrayList<ContactModel>()
        val blockedUsers = ArrayList<ContactModel>()
        // Starts at the current end of podContacts, so this page's pod contacts are appended in
        // their page order.
        var podContactOffset = podContacts.size.toLong()
        val podContactsById = HashMap<Long, ContactModel>()
        contactList.forEach {
            // Anything other than an explicit false, including null, counts as blocked; such
            // contacts stay out of podContacts.
            if (it.blocked != false) {
                //Add contacts to the blocked list.
                blockedUsers.add(it)
            } else if (it.isHasUser) {
                //Adds contact to the pod contact list.
                if (podContactOffset >= podContacts.size) {
                    podContacts.add(it)
                } else {
                    podContacts.add(podContactOffset.toInt(), it)
                }
                podContactOffset++
                uniqueContactList.add(it)
                podContactsById[it.id] = it
            }

            //Add all users to the contactsById map.
            contactsById[it.id] = it

            //Add all users to the contactsByCoreUserId map.
            if (it.linkedUser != null) {
                contactsByCoreUserId[it.linkedUser.coreUserId] = it
            }
        }
        // The whole page, blocked contacts included, is appended to the existing list.
        contactsLiveData.postValue(contactsLiveData.value?.also {
            it.addAll(contactList)
        })
        // Cleared before the next page is scheduled, because fetchContacts refuses to start while
        // it is set.
        isFetching = false
        if (!isSynced) {
            debugLog("not end of list, calling next page")
            runDelayed {
                // setValue applies at once on the main thread, so the status is no longer LOADING
                // when fetchContacts checks it; otherwise its guard would stop the next page.
                fetchStatus.value = ContactFetchStatus.SUCCESS
                fetchContacts(activity, false)
            }
        } else {
            debugLog("end of list!")
            fetchStatus.postValue(ContactFetchStatus.SUCCESS)
            debugLog("all contacts: " + contactsLiveData.value?.size)
            debugLog("pod contacts: " + podContacts.size)
        }
    }

    /**
     * Does nothing if the timer is not running, so a second call after a timeout has no effect.
     */
    private fun stopTimer() {
        if (isTimerRunning) {
            debugLog("timer stopped")
            timeoutCounter = 0
            isFetching = false
            isTimerRunning = false
            handler.removeCallbacks(timeoutRunnable)
        }
    }
    /**
     * A contact with a linked user goes to the front of both podContacts and the main list; any
     * other contact is appended at the end.
     */
    fun onContactAdded(contact: Contact) {
        debugLog("contact added")
        // Can be null right after construction because init used postValue.
        if (contactsLiveData.value == null) {
            contactsLiveData.value = ArrayList()
        }
        val newContact = ContactModel(contact)
        if (contact.linkedUser == null) {
            contactsLiveData.value!!.add(newContact)
        } else {
            podContacts.add(0, newContact)
            contactsLiveData.value!!.add(0, newContact)
        }
        contactsLiveData.postValue(contactsLiveData.value)
        contactsById[contact.id] = newContact
    }

    /**
     * Flags the first contact with this userId as blocked, then removes that user's contact from
     * the lists.
     */
    fun blockContactByUserId(userId: Long) {
        debugLog("removeContactByUserId")
        if (contactsLiveData.value != null) {
            for (i in 0 until contactsLiveData.value!!.size) {
                if (contactsLiveData.value!![i].userId == userId) {
                    contactsLiveData.value!![i].blocked = true
                    break
                }
            }
        }
        removeContactByUserId(userId)
    }

    /**
     * Resets paging so the next fetch starts again at offset 0. With keepContacts the displayed
     * list survives while the maps and podContacts are emptied. requestId and the timer are left
     * unchanged.
     */
    fun clearCache(keepContacts: Boolean) {
        debugLog("clearCache")
        isFetching = false
        pageOffset = 0
        isSynced = false
        if (!keepContacts) {
            contactsLiveData.value = ArrayList()
        }
        contactsLiveData.postValue(contactsLiveData.value)
        contactsById = HashMap()
        contactsByCoreUserId = HashMap()
        podContacts = ArrayList()
    }

    fun onContactEdited(contact: Contact) {
        debugLog("contact edited")
        if (contactsLiveData.value != null) {
            for (i in 0 until contactsLiveData.value!!.size) {
                // Only the first match in the main list is replaced, while every match in
                // podContacts is replaced; each place gets its own new ContactModel.
                if (contactsLiveData.value!![i].id == contact.id) {
                    contactsLiveData.value!![i] = ContactModel(contact)
                    break
                }
            }
        }
        for (i in podContacts.indices) {
            if (podContacts[i].id == contact.id) {
                podContacts[i] = ContactModel(contact)
            }
        }
        contactsLiveData.postValue(contactsLiveData.value)
        contactsById[contact.id] = ContactModel(contact)
    }

    /**
     * Returns at once while a request, the timer or a LOADING status is active. A forced refresh
     * or the first call raises requestId and clears everything, and an already synced list
     * triggers no request.
     */
    fun fetchContacts(activity: Activity, forceRefresh: Boolean) {
        if (isFetching || isTimerRunning || fetchStatus.value == ContactFetchStatus.LOADING) {
            debugLog(
                "fetch: Loading, not fetching again"
            )
            return
        }
        debugLog("fetch")
        // requestId is 0 only before the first fetch, so the first call always starts from an
        // empty cache.
        if (forceRefresh || requestId == 0) {
            requestId++
            clearCache(false)
        }
        if (isSynced) {
            debugLog("fetch: Already sync!")
            debugLog("all contacts: ${contactsLiveData.value?.size}")
            debugLog("pod contacts: ${podContacts.size}")
        } else {
            //Capture current requestId so responses of an outdated request are ignored.
            val requestIdAtFetch = requestId.toLong()
            //Only the first successful response is used.
            var shouldUseResponse = true
            isFetching = true
            // LOADING arrives later through postValue, so isFetching is what blocks an immediate
            // second call.
            fetchStatus.postValue(ContactFetchStatus.LOADING)
            timeoutCounter = 0
            isTimerRunning = true
            handler.postDelayed(timeoutRunnable, 1000)

            // Page size 30 and offset 30 × pageOffset, e.g. the third page (pageOffset 2) skips 60
            // contacts.
            ChatApi(chat)
                .getContacts(
                    30L,
                    30L * pageOffset,
                    object : ChatCallback<ArrayList<Contact>> {
                        override fun onSuccess(contacts: ArrayList<Contact>?) {
                            // A response that comes in after the timeout is still used if no
                            // forced refresh has happened since.
                            if (shouldUseResponse && requestIdAtFetch == requestId.toLong()) {
                                stopTimer()
                                shouldUseResponse = false
                                debugLog("onSuccess")
                                // Counts pages received.
                                pageOffset++
                                if (contacts != null) {
                                    debugLog("size: " + contacts.size)
                                    handleResponse(activity, toContactModels(contacts))
                                } else {
                                    handleResponse(activity, ArrayList())
                                }
                            }
                        }

                        override fun onError(error: String?) {
                            // A stale error is ignored. ERROR is shown only when no contacts are
                            // loaded; otherwise SUCCESS keeps the partial list usable.
                            if (requestIdAtFetch == requestId.toLong()) {
                                debugLog("onFailed, error")
                                stopTimer()
                                isFetching = false
                                if (contactsLiveData.value?.size == 0) {
                                    fetchStatus.postValue(ContactFetchStatus.ERROR)
                                } else {
                                    fetchStatus.postValue(ContactFetchStatus.SUCCESS)
                                }
                            }
                        }
                    })
            debugLog("calling, offset: $pageOffset")
        }
    }

    // Logging is disabled.
    private fun debugLog(message: String) {
    }

    fun isFetching(): Boolean = isFetching

    /**
     * Removes the first match from each list and drops the id from contactsById.
     */
    fun removeContactByContactId(contactId: Long) {
        debugLog("removeContactByContactId")
        if (contactsLiveData.value != null) {
            for (i in 0 until contactsLiveData.value!!.size) {
                if (contactsLiveData.value!![i].id == contactId) {
                    contactsLiveData.value!!.removeAt(i)
                    debugLog("contact removed")
                    break
                }
            }
        }
        for (i in podContacts.indices) {
            if (podContacts[i].id == contactId) {
                podContacts.removeAt(i)
                debugLog("contact removed")
                break
            }
        }
        contactsLiveData.postValue(contactsLiveData.value)
        contactsById.remove(contactId)
    }

    /**
     * Finds the contact id by userId in the main list and then in podContacts;
     * removeContactByContactId clears that id from both lists, so a contact in both is removed by
     * the first call.
     */
    fun removeContactByUserId(userId: Long) {
        debugLog("removeContactByUserId")
        if (contactsLiveData.value != null) {
            for (i in 0 until contactsLiveData.value!!.size) {
                if (contactsLiveData.value!![i].userId == userId) {
                    removeContactByContactId(contactsLiveData.value!![i].id)
                    break
                }
            }
        }
        for (i in podContacts.indices) {
            if (podContacts[i].userId == userId) {
                removeContactByContactId(podContacts[i].id)
                break
            }
        }
    }
}
