/*
 * Shows a preview of the mention list in a full-width, start-aligned column. It passes
 * showContentSection a three-entry list built from one sample Participant.
 */
package com.evridor.wepod.ui.screens.chat.mention

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.fennolin.podchat.mainmodel.Participant

private val mentionListPreviewContent: @Composable () -> Unit = {
    Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.Start) {
        // The same participant instance is shown three times
        val participant = Participant().apply {
            coreUserId = 0
            name = "نام و نام خانوادگی"
            username = "username"
        }
        // The click handler is empty, so tapping an entry in this preview does nothing.
        showContentSection(
            participantList = listOf(participant, participant, participant),
            onMentionItemClick = {

            })
    }
}
