/*
 * Adapts the chat library's callback for an unblock request so it ends as a single BlockedContact
 * on a producer channel. Success casts the payload, sends it once and closes the channel. Both
 * error callbacks close the channel with a plain Exception and drop the message. Every other
 * callback, including onResult, only delegates to the interface default, so nothing is emitted
 * from there.
 */
package com.evridor.wepod.presentation.screens.contacts.repository

import chat.ChatCallback
import com.fennolin.podchat.mainmodel.BlockedContact
import kotlinx.coroutines.channels.ProducerScope

class UnBlockContactCallback(
    private val channel: ProducerScope<BlockedContact?>
) : ChatCallback {

    override fun onAction(s: String?, l: Long?) {
        super.onAction(s, l)
    }

    override fun onResult(o: Any?, integer: Int?) {
        // A payload that is not a BlockedContact makes this cast throw ClassCastException before
        // anything reaches the channel.
        handleResult(o as BlockedContact?, integer)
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
        handleSuccess(o as BlockedContact?)
    }

    fun handleResult(contact: BlockedContact?, integer: Int?) {
        super.onResult(contact, integer)
    }

    fun handleSuccess(contact: BlockedContact?) {
        super.onSuccess(contact)
        // The value is sent before close(), so a collector receives it and then sees normal
        // completion.
        channel.offer(contact)
        channel.close()
    }

    override fun onError(s: String?) {
        super.onError(s)
        channel.close(Exception())
    }

}
