/*
 * Keeps an in-memory cache of contacts and fetches missing ones through contactApi one at a time.
 * Each caller's callback is queued under a thread id that carries a three-digit prefix in front of
 * the contact id. getContactOrFetch answers from the cache at once, or queues the callback and
 * starts the scheduler. processPendingContacts takes the oldest queued id and either serves it
 * from the cache or launches a request on Dispatchers.IO. After the request call returns, or after
 * a coroutine exception, a delay on the main looper clears schedulerRunning and processes the next
 * queued id, while GetContactCallback refreshes the cache and invokes and drops the pending
 * callback.
 */
package com.evridor.wepod.view.fragments.chat.view.bot.thread

import android.os.Handler
import android.os.Looper
import com.evridor.wepod.data.podchat.api.ContactApi
import com.evridor.wepod.data.podchat.system.ChatCallback
import com.fennolin.podchat.mainmodel.Contact
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A helper class to handle requests to get contact by thread id.
 */
class BotContactHandler(private val contactApi: ContactApi) {

    /**
     * Insertion-ordered, so the scheduler serves the oldest request first; keys are prefixed
     * thread ids, so queuing the same id again replaces its callback.
     */
    private val pendingCallbacks: LinkedHashMap<Long, ((Contact) -> Unit)> = linkedMapOf()

    /**
     * Cache matched against the prefix-stripped contact id.
     */
    private val contacts = ArrayList<Contact>()

    /**
     * Pause between requests, multiplied by 1000 to give milliseconds.
     */
    private var delaySeconds: Long = 1L

    /**
     * True from the moment a request is launched until the delayed reset, so only one getContact
     * request is in flight at a time.
     */
    private var schedulerRunning = false

    // Drops the three-digit prefix that addRandomPrefix puts in front of the id.
    fun extractContactId(threadId: Long): Long {
        // For example 573042 becomes "042" and then 42; the id needs at least four digits, or
        // substring or toLong throws.
        return threadId.toString().substring(3, threadId.toString().length).toLong()
    }

    // Puts a random three-digit number in front of the id.
    fun addRandomPrefix(input: Long?): Long? {
        // For example 42 with a drawn prefix of 573 gives 57342; null stays null.
        return input?.let {
            ("${(100..999).random()}$it").toLong()
        }
    }

    fun getContactOrFetch(threadId: Long?, doNext: (Contact) -> Unit) {
        log("setContact: $threadId")

        // A null threadId does nothing, and the callback is never invoked.
        threadId?.let { thread ->
            contacts.forEachIndexed { _, contact ->
                if (contact.id == extractContactId(thread)) {
                    log("contact exist: $threadId")
                    doNext.invoke(contact)
                    // Returns from getContactOrFetch itself, so a cache hit never queues a
                    // callback.
                    return
                }
            }

            log("contact not exist: $threadId")
            // Keyed by the full prefixed id, which the callback classes use later to find this
            // entry.
            pendingCallbacks[threadId] = doNext
            startSchedulerIfIdle()
        }
    }

    private fun startSchedulerIfIdle() {
        log("startSchedulerIfNotWorking")
        if (!schedulerRunning) {
            log("scheduler not working, starting...")
            processPendingContacts()
        } else {
            log("scheduler already working.")
        }
    }

    private fun processPendingContacts() {
        log("startSchedulerIfNotWorking")
        // Checks the flag again because this is also reached from the delayed reset and from its
        // own recursion.
        if (!schedulerRunning && pendingCallbacks.size > 0) {

            // The first key is the oldest request still queued.
            val threadId: Long = pendingCallbacks.keys.toTypedArray().get(0)

            contacts.forEachIndexed { _, contact ->
                if (contact.id == extractContactId(threadId)) {
                    log("contact exist: $threadId")
                    if (pendingCallbacks[threadId] != null) {
                        pendingCallbacks[threadId]!!.invoke(contact)
                        pendingCallbacks.remove(threadId)
                    }
                    // The cache hit is served without a request, so move straight on to the next
                    // queued id.
                    processPendingContacts()
                    return
                }
            }

            schedulerRunning = true

            log("getting contact: $threadId")
            callGetContactApi(threadId)
        }
    }

    private fun callGetContactApi(threadId: Long) {

        log("callGetContactApi: ${extractContactId(threadId)}")

        val scope = CoroutineScope(Dispatchers.IO + createExceptionHandler(threadId))
        scope.launch {
            contactApi.getContact(
                extractContactId(threadId),
                GetContactCallback(this@BotContactHandler, threadId)
            )

            // Runs once getContact returns, not when its callback fires, so the delay counts from
            // the call.
            prepareToSyncPendingContacts()
        }
    }

    private fun prepareToSyncPendingContacts() {
        runAfterDelay {
            schedulerRunning = false
            processPendingContacts()
        }
    }

    private fun runAfterDelay(doNext: () -> Unit) {
        // Posting to the main looper runs the reset and the next round of processing on the main
        // thread, not on the IO coroutine.
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed(
            {
                doNext.invoke()
            },
            delaySeconds * 1000
        )
    }

    private fun createExceptionHandler(threadId: Long) =
        ContactExceptionHandler(this, threadId)

    private class GetContactCallback(
        private val handler: BotContactHandler,
        private val id: Long
    ) : ChatCallback<Contact?> {
        override fun onSuccess(data: Contact?) {
            handleContactFetched(data)
        }

        fun handleContactFetched(contact: Contact?) {

            contact?.let {
                handler.log("callGetContactApi Success: ${handler.extractContactId(id)}")

                // Replaces any stale cached copy, so the cache keeps one entry per contact id.
                handler.removeContactIfExist(handler.extractContactId(id))
                handler.contacts.add(contact)
                handler.pendingCallbacks[id]?.invoke(contact)
                handler.pendingCallbacks.remove(id)
            }
        }

        override fun onError(error: String?) {
            // Drops the callback without invoking it, so a failed request gets no answer.
            handler.pendingCallbacks.remove(id)
        }

    }

    private fun removeContactIfExist(id: Long) {
        log("removeContactIfExist")
        for (index in contacts.indices) {
            if (contacts[index].id == id) {
                contacts.removeAt(index)
                log("Contact removed")
                break
            }
        }

        log("Contact not exist")
    }

    private class ContactExceptionHandler(
        private val handler: BotContactHandler,
        private val id: Long
    ) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

        override fun handleException(
            context: CoroutineContext,
            exception: Throwable
        ) {
            // An exception inside the launched coroutine skips its own
            // prepareToSyncPendingContacts call, so this drops the request and schedules the reset
            // itself.
            handler.pendingCallbacks.remove(id)
            handler.prepareToSyncPendingContacts()
        }
    }

    private fun log(record: String) {

    }
}
