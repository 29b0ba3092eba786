package com.evridor.feature.chat.core.presentation.screens.participant

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import com.evridor.wepod.R
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModel
import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.feature.chat.common.presentation.ChatNotificationViewModel
import com.evridor.feature.chat.core.presentation.screens.components.ChatPlainDetails

/**
 * A participant's profile (in no file; written from graphThreadDetails' call), plainest form: the route's name,
 * username and phone; the image opens the preview.
 */
@Composable
fun ChatParticipantProfileScreen(
    channel: Boolean,
    typeCode: String?,
    threadId: Long?,
    userId: Long?,
    name: String?,
    image: String?,
    username: String?,
    cellPhoneNumber: String?,
    notSeenDuration: Long?,
    chatNotificationViewModel: ChatNotificationViewModel,
    appViewModel: AppViewModel,
    viewModel: ViewModel? = null,
    contactViewModel: ViewModel? = null,
    onBack: () -> Unit,
    onImagePreview: (String) -> Unit,
) {
    val imageLabel = stringResource(R.string.photo)
    ChatPlainDetails(
        title = name,
        rows = listOf("username" to username, "cellPhoneNumber" to cellPhoneNumber, "userId" to userId),
        onBack = onBack,
    ) {
        if (!image.isNullOrEmpty()) {
            TextButton(onClick = { onImagePreview(image) }) { Text(text = imageLabel) }
        }
    }
}
