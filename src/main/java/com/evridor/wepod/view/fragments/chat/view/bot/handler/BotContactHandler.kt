/*
 * Resolves contacts for the bot view by id, answering from a cache or fetching missing ones one at
 * a time. getContact either calls back with a cached contact or queues the callback under the
 * encoded id. The scheduler takes the first queued id and either serves it from the cache or
 * requests it on an IO coroutine. The API callback caches the result and fires the queued
 * callback. A delayed post on the main looper then clears the running flag and restarts the
 * scheduler, and the exception handler drops a failed id before restarting the same way.
 */
package com.evridor.wepod.view.fragments.chat.view.bot.handler

import android.os.Handler
import android.os.Looper
import api.ContactApi
import com.evridor.wepod.podchat.system.ChatApiListener
import com.fennolin.podchat.mainmodel.Contact
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.random.Random
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BotContactHandler(private val contactApi: ContactApi) {

    /**
     * Keys are encoded ids, while cached contacts hold decoded ids, so every lookup decodes the
     * key before comparing.
     */
    private val pendingContacts: MutableMap<Long, (Contact) -> Unit> = mutableMapOf()
    private val contacts: MutableList<Contact> = mutableListOf()
    private var delaySeconds: Long = 1
    /**
     * Set only by startScheduler before a fetch, and cleared only by the delayed post in
     * prepareToSyncPendingContacts.
     */
    private var schedulerRunning = false

    private fun fetchContact(id: Long) {
        log("callGetContactApi: " + decodeContactId(id))
        // The exception handler is part of the context, so a throw inside this coroutine reaches
        // ContactExceptionHandler for this id.
        CoroutineScope(Dispatchers.IO + createExceptionHandler(id)).launch {
            contactApi.getContact(decodeContactId(id), ContactApiCallback(this@BotContactHandler, id))
            // The restart is scheduled right after getContact is called, not from the API
            // callback, so the next id follows after delaySeconds either way.
            prepareToSyncPendingContacts()
        }
    }

    private fun postWithDelay(action: () -> Unit) {
        // With delaySeconds at 1, the action runs on the main thread after 1000 ms.
        Handler(Looper.getMainLooper()).postDelayed({
            action.invoke()
        }, delaySeconds * 1000)
    }

    private fun createExceptionHandler(id: Long): CoroutineExceptionHandler {
        return ContactExceptionHandler(this, id)
    }

    // Strips the three-digit prefix added by encodeContactId.
    fun decodeContactId(id: Long): Long {
        // Expects at least four digits: 47245 becomes "45" and then 45.
        return id.toString().substring(3, id.toString().length).toLong()
    }

    // Prefixes the id with a random three-digit number.
    fun encodeContactId(id: Long?): Long? {
        // For example, id 45 with random prefix 472 gives 47245; null stays null.
        return id?.let { Random.nextInt(100, 1000).toString() + id }?.toLong()
    }

    private fun startScheduler() {
        log("startSchedulerIfNotWorking")
        if (schedulerRunning || pendingContacts.size <= 0) return
        val pendingContactsIds: Array<Long> = pendingContacts.keys.toTypedArray()
        // mutableMapOf keeps insertion order, so the oldest pending id is handled first.
        val id = pendingContactsIds[0]
        for (index in 0 until contacts.size) {
            if (contacts[index].id == decodeContactId(id)) {
                log("contact exist: $id")
                pendingContacts[id]?.invoke(contacts[index])
                pendingContacts.remove(id)
                // Recurses so that any further cached ids are answered before a fetch starts.
                startScheduler()
                return
            }
        }
        schedulerRunning = true
        log("getting contact: $id")
        fetchContact(id)
    }

    private fun prepareToSyncPendingContacts() {
        postWithDelay {
            schedulerRunning = false
            startScheduler()
        }
    }

    private fun removeContactIfExist(id: Long) {
        log("removeContactIfExist")
        for (assign in 0 until contacts.size) {
            if (contacts[assign].id == id) {
                contacts.removeAt(assign)
                log("Contact removed")
                break
            }
        }
        log("Contact not exist")
    }

    private fun ensureSchedulerRunning() {
        log("startSchedulerIfNotWorking")
        if (!schedulerRunning) {
            log("scheduler not working, starting...")
            startScheduler()
        } else {
            log("scheduler already working.")
        }
    }

    /**
     * The id passed here is encoded; a repeated encoded id replaces the callback queued earlier
     * for it.
     */
    fun getContact(id: Long?, doNext: (Contact) -> Unit) {
        log("setContact: $id")
        if (id == null) return
        for (assign in 0 until contacts.size) {
            if (contacts[assign].id == decodeContactId(id)) {
                log("contact exist: $id")
                val contact = contacts[assign]
                doNext.invoke(contact)
                return
            }
        }
        log("contact not exist: $id")
        pendingContacts[id] = doNext
        ensureSchedulerRunning()
    }

    /**
     * On success, replaces any cached contact with the same decoded id, then fires and removes the
     * queued callback; on error, the callback is dropped without being called.
     */
    private class ContactApiCallback(
        private val handler: BotContactHandler,
        private val id: Long,
    ) : ChatApiListener<Contact> {
        override fun onSuccess(item: Contact?) {
            item ?: return
            handler.log("callGetContactApi Success: " + handler.decodeContactId(id))
            handler.removeContactIfExist(handler.decodeContactId(id))
            handler.contacts.add(item)
            handler.pendingContacts[id]?.invoke(item)
            handler.pendingContacts.remove(id)
        }

        override fun onError(error: String?) {
            handler.pendingContacts.remove(id)
        }
    }

    private class ContactExceptionHandler(
        private val handler: BotContactHandler,
        private val id: Long,
    ) : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {

        /**
         * Drops the failed id so the restarted scheduler moves on to the next pending one.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            handler.pendingContacts.remove(id)
            handler.prepareToSyncPendingContacts()
        }
    }

    // Logging is disabled.
    private fun log(text: String) {
    }
}
