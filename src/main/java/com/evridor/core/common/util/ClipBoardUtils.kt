package com.evridor.core.common.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/**
 * Copies a text to the system clipboard under a label and confirms it with a success toast (through
 * NotificationUtil) when the caller gives a message, a string resource id or the text itself; a
 * missing clipboard service leaves the clipboard as it is.
 */
object ClipBoardUtils {

    fun copyStringToClipBoard(text: String?, label: String?, context: Context, message: Int?) {
        copy(text, label, context, message?.let { context.getString(it) })
    }

    fun copyStringToClipBoard(text: String?, label: String?, context: Context, message: String) {
        copy(text, label, context, message)
    }

    private fun copy(text: String?, label: String?, context: Context, message: String?) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        clipboard?.setPrimaryClip(ClipData.newPlainText(label.orEmpty(), text.orEmpty()))
        NotificationUtil.customMessageToast(message, ToastType.SUCCESS)
    }

    fun getClipboardText(context: Context): String? {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val clip = clipboard?.primaryClip ?: return null
        if (clip.itemCount == 0) return null
        return clip.getItemAt(0).coerceToText(context)?.toString()
    }
}
