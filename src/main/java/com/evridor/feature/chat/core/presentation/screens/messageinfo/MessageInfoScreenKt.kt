@file:JvmName("MessageInfoScreenKt")

package com.evridor.feature.chat.core.presentation.screens.messageinfo

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.feature.chat.core.presentation.screens.components.ChatPlainDetails

/**
 * A message's details (the V3 MessageInfoScreen.kt stays out: it doesn't compile). Written from graphThreadDetails'
 * call, plainest form: the route's values; the seen-by and reaction lists need chat requests the SDK doesn't have.
 */
@Composable
fun MessageInfoScreen(
    typeCode: String,
    channel: Boolean,
    messageId: Long,
    threadId: Long,
    chatUserId: Long,
    messageOwner: Boolean,
    reactionCount: Long,
    reactionsHash: String,
    openReactionsByDefault: Boolean,
    appViewModel: AppViewModel,
    viewModel: ViewModel? = null,
    onBack: () -> Unit,
    onParticipant: (Long?, String?, String?, String?, String?, Long, Boolean) -> Unit,
) {
    ChatPlainDetails(
        title = messageId.toString(),
        rows = listOf("threadId" to threadId, "messageOwner" to messageOwner, "reactionCount" to reactionCount),
        onBack = onBack,
    )
}
