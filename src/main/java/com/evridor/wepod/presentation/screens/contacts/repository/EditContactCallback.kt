/*
 * Turns the chat library's callback for a contact edit into one result on a coroutine producer
 * channel. A successful answer is cast to Contact, sent once into the channel, and then the
 * channel is closed. onError and onErrorCode close the channel with a plain Exception, so the
 * message text and code are not passed on. The other callbacks, onResult included, only call the
 * interface defaults and leave the channel open.
 */
package com.evridor.wepod.presentation.screens.contacts.repository

import chat.ChatCallback
import com.fennolin.podchat.mainmodel.Contact
import kotlinx.coroutines.channels.ProducerScope

class EditContactCallback(
    private val channel: ProducerScope<Contact?>
) : ChatCallback {

    override fun onAction(s: String?, l: Long?) {
        super.onAction(s, l)
    }

    override fun onResult(o: Any?, integer: Int?) {
        handleResult(o as Contact?, integer)
    }

    override fun onErrorCode(s: String?, integer: Int?) {
        super.onErrorCode(s, integer)
        channel.close(Exception())
    }

    override fun onInfo(s: String?) {
        super.onInfo(s)
    }

    override fun onLog(s: String?) {
        super.onLog(s)
    }

    override fun onProgressUpdate(s: String?, i: Int) {
        super.onProgressUpdate(s, i)
    }

    override fun onSuccess(o: Any?) {
        handleSuccess(o as Contact?)
    }

    fun handleResult(contact: Contact?, integer: Int?) {
        super.onResult(contact, integer)
    }

    fun handleSuccess(contact: Contact?) {
        super.onSuccess(contact)
        channel.offer(contact)
        channel.close()
    }

    override fun onError(s: String?) {
        super.onError(s)
        channel.close(Exception())
    }

}
