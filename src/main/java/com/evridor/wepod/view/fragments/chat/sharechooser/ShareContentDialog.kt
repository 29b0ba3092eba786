package com.evridor.wepod.view.fragments.chat.sharechooser

import events.ShareEvent

import android.net.Uri
import android.os.Build
import android.os.Bundle

import com.evridor.wepod.StringRes
import com.evridor.wepod.common.util.NotificationUtil
import com.evridor.wepod.common.util.ToastType
import com.evridor.wepod.data.model.AlertDialogCallBack
import com.evridor.wepod.view.fragments.chat.system.ChatThreadHelper
import com.fennolin.podchat.mainmodel.Thread

import org.greenrobot.eventbus.EventBus

/**
 * Dialog for choosing the chat thread that shared content goes to.
 * Bot and channel threads are rejected with a warning; for any other thread a
 * confirmation is shown, after which the shared content is posted as a
 * [ShareEvent] and the dialog is dismissed.
 */
open class ShareContentDialog : ChatShareBaseDialog() {

    // ─── Overridden hook ──────────────────────────────────────────────────────

    override fun onThreadSelected(thread: Thread) {
        // Bot threads are checked before channel threads. Only threads that are neither reach the
        // confirmation.
        when {
            ChatThreadHelper.isBotThread(thread) ->
                NotificationUtil.showToast(
                    K1().getString(StringRes.can_not_forward_to_bot_thread),
                    ToastType.WARNING,
                )

            ChatThreadHelper.isChannelThread(thread) ->
                NotificationUtil.showToast(
                    K1().getString(StringRes.can_not_forward_to_channel_thread),
                    ToastType.WARNING,
                )

            else ->
                confirmForward(thread.title) {
                    sendForwardEvent(thread)
                }
        }
    }

    // ─── Private helpers ──────────────────────────────────────────────────────

    /**
     * Packages the shared content into a [ShareEvent] and posts it on the
     * event bus.
     */
    private fun sendForwardEvent(thread: Thread) {
        val forwardedText: String? = L1().getString("TEXT")
        // TIRAMISU (API 33) added the class-typed getParcelable; older versions only have the
        // untyped form.
        val photoUri: Uri? =
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
                L1().getParcelable("PHOTO")
            else
                L1().getParcelable("PHOTO", Uri::class.java)
        val fileUri: Uri? =
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
                L1().getParcelable("FILE")
            else
                L1().getParcelable("FILE", Uri::class.java)
        // The host activity's task id travels with the event.
        val thisTaskId = K1().taskId

        EventBus.getDefault().post(
            ShareEvent(
                thread = thread,
                text   = forwardedText,
                photo  = photoUri,
                file   = fileUri,
                taskId = thisTaskId,
            ),
        )

        // Reached only after the user accepts, so cancelling keeps the picker open for another
        // choice.
        f2() // dismiss the picker
    }

    // ─── Confirmation dialog ──────────────────────────────────────────────────

    private fun confirmForward(title: String?, onConfirm: () -> Unit) {
        NotificationUtil.showCustomAlertDialog(
            content  = K1().resources.getString(StringRes.forward_message_question_prefix) +
                    " \"$title\" " +
                    K1().resources.getString(StringRes.forward_message_question_suffix),
            callBack = ForwardConfirmCallback(onConfirm),
        )
    }

    /** Local implementation of [AlertDialogCallBack] — always calls onConfirm on accept. */
    private class ForwardConfirmCallback(private val onConfirm: () -> Unit) : AlertDialogCallBack {
        override fun onAccept() = onConfirm()
        /**
         * Cancel does nothing, so the picker stays open.
         */
        override fun onCancel() = Unit
    }

    // ─── Companion factory ────────────────────────────────────────────────────

    companion object {
        /**
         * Creates the dialog with the shared [text], [photo] and [file] as its
         * arguments.
         */
        fun newInstance(text: String?, photo: Uri?, file: Uri?): ShareContentDialog =
            ShareContentDialog().apply {
                S1(
                    Bundle().apply {
                        // These keys must match the ones read in sendForwardEvent. Null arguments
                        // are stored and read back as null.
                        putString("TEXT", text)
                        putParcelable("PHOTO", photo)
                        putParcelable("FILE", file)
                    },
                )
            }
    }
}
