/*
 * Draws a tappable row with a participant's name followed by an optional avatar, and forwards the
 * same participant to one click callback. The preview reads mock chat history from the app assets
 * with Gson and renders three headers for the first message's participant.
 */
package com.evridor.wepod.presentation.screens.chat.components.messages

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.evridor.wepod.common.util.AssetReader
import com.evridor.wepod.presentation.components.image.ContactImage
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.participantNameColor
import com.evridor.wepod.presentation.theme.screenBackground
import com.fennolin.podchat.mainmodel.MessageVO
import com.fennolin.podchat.mainmodel.Participant
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import util.getParticipantNames

/**
 * The textColor and textStyle defaults are read from the MaterialTheme when the composable is
 * called, so a caller's theme changes flow in unless explicit values are passed.
 */
@Composable
internal fun ParticipantHeaderComponent(
    modifier: Modifier = Modifier,
    userId: Long?,
    showAvatar: Boolean,
    participant: Participant?,
    avatarSize: Dp = 24.dp,
    textColor: Color = MaterialTheme.colorScheme.participantNameColor(),
    textStyle: TextStyle = MaterialTheme.typography.titleMedium,
    onParticipantClicked: (Participant?) -> Unit
) {
    // Remembered so the same source survives recomposition; with indication set to null, the click
    // shows no ripple or other press feedback.
    val interactionSource = remember { MutableInteractionSource() }
    Row(
        modifier = modifier.clickable(
            interactionSource = interactionSource,
            indication = null
        ) {
            // The participant is passed as received, including null, so the callback must handle a
            // missing participant.
            onParticipantClicked(participant)
        },
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The label is built from both userId and participant by getParticipantNames, not from
        // participant.name alone, so the same participant can get different text for different
        // users.
        Text(
            text = getParticipantNames(userId, participant),
            color = textColor,
            style = textStyle
        )
        // When showAvatar is false, avatarSize has no effect and only the name is drawn at the
        // row's end.
        if (showAvatar) {
            // The avatar has its own click handler that also reports the participant, so both the
            // image and the row lead to the same callback.
            ContactImage(
                modifier = Modifier
                    .padding(start = 8.dp)
                    .size(avatarSize),
                image = participant?.image,
                name = participant?.name,
                textStyle = MaterialTheme.typography.titleSmall,
                onImageIsClicked = {
                    onParticipantClicked(participant)
                }
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun Preview1() {
    val context = LocalContext.current
    // An anonymous TypeToken subclass keeps the generic List<MessageVO> type at runtime, which
    // Gson needs to build MessageVO elements.
    val type = object : TypeToken<List<MessageVO>>() {}.type
    val file = context.assets?.let { AssetReader.getJsonDataFromFile(it, "mock/get_chat_history_mock.json") }
    // Indexing listType[0] below requires the mock file to hold at least one message.
    val listType: ArrayList<MessageVO> = Gson().fromJson(file, type)
    WepodTheme(false) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.screenBackground()),
            horizontalAlignment = Alignment.Start
        ) {
            // All three headers share the first message's participant and differ only in userId
            // and showAvatar; only this first one shows the avatar.
            ParticipantHeaderComponent(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .padding(horizontal = 16.dp),
                userId = 34705062,
                showAvatar = true,
                participant = listType[0].participant,
                onParticipantClicked = {}
            )
            ParticipantHeaderComponent(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .padding(horizontal = 16.dp),
                userId = 34702506,
                showAvatar = false,
                participant = listType[0].participant,
                onParticipantClicked = {}
            )
            ParticipantHeaderComponent(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .padding(horizontal = 16.dp),
                userId = 3470506,
                showAvatar = false,
                participant = listType[0].participant,
                onParticipantClicked = {}
            )
        }
    }
}
