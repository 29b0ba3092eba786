package com.evridor.core.common.util

/**
 * The chat dialogs the app state holds as chatMessageDialogEvent (MainActivityDialogContainer
 * shows them over the general dialogs).
 */
abstract class ChatMessageDialogEvent {

    /**
     * A new message of a thread (AppEvent.ShowChatInAppMessageEvent): the default chat's code gets
     * the thread dialog, any other code the plain notification dialog.
     */
    class ChatInAppMessageDialog(
        val typeCode: Any?,
        val threadType: Int?,
        val threadId: Long,
        val threadTitle: String?,
        val threadImage: String?,
        val name: String?,
        val message: String?
    ) : ChatMessageDialogEvent()
}
