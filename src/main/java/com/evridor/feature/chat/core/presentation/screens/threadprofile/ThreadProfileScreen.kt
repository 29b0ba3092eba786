/*
 * Shows a thread's profile. When the screen enters or the thread key changes, it asks the view
 * model to load the thread and then its participants. It collects the view model's state and
 * passes the title, description, participant count and any error to ChatPlainDetails. Buttons for
 * the image and for each participant hand navigation to the caller's callbacks.
 */
@file:JvmName("ThreadProfileScreenKt")

package com.evridor.feature.chat.core.presentation.screens.threadprofile

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import com.evridor.wepod.R
import androidx.compose.ui.res.stringResource
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModel
import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.feature.chat.common.presentation.ChatNotificationViewModel
import com.evridor.feature.chat.core.presentation.screens.components.ChatPlainDetails
import com.evridor.feature.chat.core.presentation.screens.threaddetail.ThreadDetailViewModel
import com.fennolin.podchat.mainmodel.MessageVO

/**
 * A thread's profile (the V3 ThreadProfileScreenKt.kt stays out: it doesn't compile; V3's ThreadProfileViewModel
 * stands in no file). Written from graphThreadDetails' call, plainest form: the thread (title, description,
 * participants) loaded through [ThreadDetailViewModel]; its image opens the preview, a participant its profile.
 */
@Composable
fun ThreadProfileScreen(
    typeCode: String,
    threadId: Long,
    defaultThreadType: Int,
    appViewModel: AppViewModel,
    chatNotificationViewModel: ChatNotificationViewModel,
    profileViewModel: ViewModel? = null,
    threadViewModel: ThreadDetailViewModel = hiltViewModel(),
    onParticipantProfile: (Long?, String?, String?, String?, String?, Long) -> Unit,
    onImageGallery: (MessageVO) -> Unit,
    onImagePreview: (String) -> Unit,
    onBack: () -> Unit,
) {
    // The state flow is collected as Compose state, so the screen recomposes as each load fills in
    // the thread or participants.
    val state by threadViewModel.state.collectAsState()
    // Keyed on typeCode and threadId, so recomposition does not rerun the loads; a change in
    // either key cancels the running effect and starts it again for the new thread.
    LaunchedEffect(typeCode, threadId) {
        threadViewModel.loadThread(typeCode, threadId)
        threadViewModel.loadParticipants(typeCode, threadId)
    }
    // Until the thread arrives this is null: the title falls back to the id (threadId 42 shows
    // "42") and the description and count rows get null.
    val thread = state.thread
    val imageLabel = stringResource(R.string.photo)
    ChatPlainDetails(
        title = thread?.title ?: threadId.toString(),
        rows = listOf(
            "description" to thread?.description,
            "participantCount" to thread?.participantCount,
            "error" to state.error,
        ),
        onBack = onBack,
    ) {
        // Copying to a local lets the smart cast reach the onClick lambda; a null or empty image
        // shows no button.
        val image = thread?.image
        if (!image.isNullOrEmpty()) {
            TextButton(onClick = { onImagePreview(image) }) { Text(text = imageLabel) }
        }
        // Buttons follow the participant list's order, and each is labelled by name or, if the
        // name is null, by id (id 7 shows "7").
        state.participants.forEach { participant ->
            TextButton(onClick = {
                onParticipantProfile(participant.id, participant.name, participant.username, participant.image,
                    participant.cellphoneNumber, participant.notSeenDuration)
            }) { Text(text = participant.name ?: participant.id.toString()) }
        }
    }
}
