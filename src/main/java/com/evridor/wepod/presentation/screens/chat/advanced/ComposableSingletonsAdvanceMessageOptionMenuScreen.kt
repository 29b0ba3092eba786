/*
 * Holds one reusable composable lambda that draws the message option section through
 * showContentSection with fixed inputs: a group thread, an admin user, an unrestricted thread, a
 * literal privileges string and empty callbacks. This lets the section render without a live chat.
 */
package com.evridor.wepod.presentation.screens.chat.advanced

import androidx.compose.runtime.Composable
import com.evridor.wepod.view.fragments.chat.enums.ThreadType

/**
 * Because this is an object, its lambda is created once and shared by every caller.
 */
internal object ComposableSingletonsAdvanceMessageOptionMenuScreenKt {

    // Menu content filled with sample values and no-op callbacks
    val sampleContent: @Composable () -> Unit = {
        showContentSection(
            allowGroupReplay = true,
            currentUserParticipantPrivileges = "سلام",
            currentParticipantId = 1,
            threadType = ThreadType.GROUP.get(),
            isAdmin = true,
            isThreadRestricted = false,
            showVoiceMessageInMessageOptions = false,
            showMessageInformation = true,
            showVoiceToTextMessageInMessageOptions = true,
            onReplyMessage = {},
            onDeleteMessage = {},
            onEditMessage = {},
            onEditVoiceMessage = {},
            onBookmark = {},
            onReportMessage = {},
            onMessageInformation = {}
        )
    }
}
