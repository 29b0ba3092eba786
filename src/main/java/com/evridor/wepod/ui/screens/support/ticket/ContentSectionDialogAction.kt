package com.evridor.wepod.ui.screens.support.ticket

import com.evridor.wepod.ui.util.DialogHelper

private class ContentSectionDialogAction(
    private val title: String,
    private val description: String,
    private val showEmojiSectionCallback: () -> Unit
) : () -> Unit {
    /**
     * Confirming runs showEmojiSectionCallback through ContentSectionInvokeAction, which only
     * forwards the call.
     */
    override fun invoke() {
        // Only the title, description and confirm callback are passed; the rest keep their defaults
        DialogHelper.showDialog(
            title = title,
            description = description,
            onConfirmClick = ContentSectionInvokeAction(showEmojiSectionCallback)
        )
    }
}
