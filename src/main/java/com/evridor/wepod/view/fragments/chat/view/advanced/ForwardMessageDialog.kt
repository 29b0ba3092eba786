/*
 * Reacts to the thread picked as the target for forwarding a stored message. Bot and channel
 * threads are refused with a warning toast. Any other thread opens a confirmation alert naming it,
 * and accepting posts a ForwardMessageEvent carrying the message id and thread on the default
 * EventBus, then closes the dialog.
 */
package com.evridor.wepod.view.fragments.chat.view.advanced

import android.os.Bundle
import com.evridor.wepod.StringRes
import com.evridor.wepod.common.util.NotificationUtil
import com.evridor.wepod.common.util.ToastType
import com.evridor.wepod.data.model.AlertDialogCallBack
import com.evridor.wepod.view.fragments.chat.system.ChatThreadHelper
import com.fennolin.podchat.mainmodel.Thread
import event.ForwardMessageEvent
import org.greenrobot.eventbus.EventBus

open class ForwardMessageDialog : BaseForwardMessageDialog() {

    override fun onThreadReady(thread: Thread) {
        // The bot check runs first, so a thread matching both checks gets the bot message.
        when {
            ChatThreadHelper.isBotThread(thread) ->
                NotificationUtil.showToast(
                    requireActivity().getString(StringRes.can_not_forward_to_bot_thread),
                    ToastType.WARNING
                )
            ChatThreadHelper.isChannelThread(thread) ->
                NotificationUtil.showToast(
                    requireActivity().getString(StringRes.can_not_forward_to_channel_thread),
                    ToastType.WARNING
                )
            else -> showConfirmation(thread.title) { sendForwardMessage(thread) }
        }
    }

    private fun sendForwardMessage(thread: Thread) {
        // The forwarding itself is left to whatever subscribes to this event. This dialog only
        // announces the choice.
        EventBus.getDefault().post(
            ForwardMessageEvent(requireArguments().getLong(PARAMETER_MESSAGE_ID), thread)
        )
        dismiss()
    }

    private fun showConfirmation(title: String?, onConfirm: () -> Unit) =
        NotificationUtil.showCustomAlertDialog(
            requireActivity().resources.getString(StringRes.forward_message_question_prefix) + " \"" + title + "\" " + requireActivity().resources.getString(
                    StringRes.forward_message_question_suffix
                ), object : AlertDialogCallBack {
                override fun onAccept() = onConfirm()
                // Cancelling does nothing, so the dialog stays open for another thread.
                override fun onCancel() = Unit
            }
        )

    /**
     * PARAMETER_MESSAGE_ID is private, so newInstance is the only place here that sets the id read
     * in sendForwardMessage.
     */
    companion object {
        private const val PARAMETER_MESSAGE_ID = "MESSAGE_ID"
        fun newInstance(
            messageId: Long,
        ): ForwardMessageDialog {
            val dialog = ForwardMessageDialog()
            val bundle = Bundle()
            bundle.putLong(PARAMETER_MESSAGE_ID, messageId)
            dialog.arguments = bundle
            return dialog
        }
    }
}
