/*
 * Defines the user actions the threads screen can report as one sealed hierarchy, so a `when` over
 * it can cover every case. Actions that need data carry it in a data class, and actions with no
 * payload are singleton objects.
 */
package com.evridor.feature.chat.core.presentation.screens.threads

import com.evridor.core.data.model.ChatThreadFileUploaderAttachment
import com.fennolin.podchat.mainmodel.Thread

sealed class ThreadsScreenEvents {

    data class OnThreadClicked(val thread: Thread) : ThreadsScreenEvents()

    data class OnThreadLongClicked(val thread: Thread) : ThreadsScreenEvents()

    object OnSearchClicked : ThreadsScreenEvents()

    object OnTitleClicked : ThreadsScreenEvents()

    object OnNavigateToContactsList : ThreadsScreenEvents()

    object OnLoadNextItems : ThreadsScreenEvents()

    object OnVoicePlayerPause : ThreadsScreenEvents()

    /**
     * The hash is nullable, so a play request may arrive without one.
     */
    data class OnVoicePlayerPlay(val voiceHash: String?) : ThreadsScreenEvents()

    data class OnVoicePlayerChangeSpeed(val newSpeed: Int) : ThreadsScreenEvents()

    object OnVoicePlayerCancel : ThreadsScreenEvents()

    data class OnVoicePlayerSeek(val position: Int) : ThreadsScreenEvents()

    data class OnImagePreviewClicked(val link: String) : ThreadsScreenEvents()

    /**
     * Cancels a single upload, identified by its attachment, while OnCancelAllUploads below
     * carries no payload.
     */
    data class OnCancelUpload(val item: ChatThreadFileUploaderAttachment) : ThreadsScreenEvents()

    object OnCancelAllUploads : ThreadsScreenEvents()

    object OnRetryUpload : ThreadsScreenEvents()
}
