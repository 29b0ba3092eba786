/*
 * Renders one centered chat event bubble saying that a participant joined or left, or that the
 * owner added or removed other participants. The text is built as one annotated string in which
 * the names are bold and large, and the rest is plain Persian. A dimming flag and the
 * added/removed flag set the bubble's opacity and background color, and a timestamp row sits under
 * the text. A private preview loads mock participants from assets to show all four text cases.
 */
package com.evridor.wepod.presentation.screens.chat.components.messages

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.common.util.AssetReader
import com.evridor.wepod.presentation.screens.chat.components.ThreadTimeComponent
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.addedEventBackground
import com.evridor.wepod.presentation.theme.removedEventBackground
import com.evridor.wepod.presentation.theme.screenBackground
import com.evridor.wepod.presentation.theme.textPrimary
import com.fennolin.podchat.mainmodel.AddRemoveParticipantVO
import com.fennolin.podchat.mainmodel.Participant
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

import chatutils.displayName
import com.evridor.wepod.presentation.theme.AppShapes

@Composable
fun ParticipantsAddRemoveComponent(
    modifier: Modifier = Modifier,
    owner: Participant,
    data: AddRemoveParticipantVO,
    isAdded: Boolean,
    time: Long = 0,
    isDimmed: Boolean = false
) {

    // This list serves both added and removed events; when it is empty, the text describes only
    // the owner joining or leaving.
    val addedParticipants = data.participantVOS
    val annotatedText = buildAnnotatedString {

        // Names use titleLarge size with bold weight while the rest uses bodyMedium from the Text
        // below, so names stand out inside the same line.
        val spanStyles = SpanStyle(
            color = MaterialTheme.colorScheme.textPrimary(),
            fontSize = MaterialTheme.typography.titleLarge.fontSize,
            fontWeight = FontWeight.Bold
        )

        // When the list is empty the owner's name is bold; otherwise the owner's name is plain and
        // the affected participants' names are bold.
        if (addedParticipants.isEmpty()) {
            if (isAdded) {
                withStyle(spanStyles) {
                    append((owner.displayName()))
                }
                append(" به گفتگو پیوست.")
            } else {
                withStyle(spanStyles) {
                    append(owner.displayName())
                }
                append(" گفتگو را ترک کرد.")
            }
        } else {
            if (isAdded) {
                append(owner.displayName())
                // The leading space separates the bold names from the owner's name, because the
                // owner's name is appended without a trailing space.
                withStyle(spanStyles) { append(" ${addedParticipants.joinParticipantNames()}") }
                append(" را به گفتگو اضافه  کرد.")
            } else {
                append(owner.displayName())
                withStyle(spanStyles) { append(" ${addedParticipants.joinParticipantNames()}") }
                append(" را از گفتگو حذف کرد")
            }
        }
    }

    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        // Padding comes before clip and background, so the colored rounded area is inset 16dp from
        // each side; clip before background keeps the background inside the 12dp corners. Alpha
        // 0.2 when dimmed fades both text and background.
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .alpha(if (isDimmed) 0.2f else 1f)
                .clip(AppShapes.rounded(12.dp))
                .background(
                    color = if (isAdded) MaterialTheme.colorScheme.addedEventBackground()
                    else
                        MaterialTheme.colorScheme.removedEventBackground()
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                modifier = Modifier.padding(horizontal = 16.dp).padding(top = 8.dp),
                text = annotatedText,
                textAlign = TextAlign.Center,
                color = MaterialTheme.colorScheme.textPrimary(),
                style = MaterialTheme.typography.bodyMedium
            )
            // With the default time of 0, this still shows a time row for whatever 0 formats to.
            ThreadTimeComponent(
                modifier = Modifier.padding(top = 4.dp, bottom = 8.dp),
                time = time
            )
        }
    }
}

@Preview
@Composable
private fun Preview() {
    val context = LocalContext.current
    // The TypeToken keeps the generic List<Participant> type, so Gson builds Participant objects
    // rather than untyped maps.
    val typ: Type = object : TypeToken<List<Participant>>() {}.type
    val participants =
        Gson().fromJson<ArrayList<Participant>>(
            context.assets?.let { AssetReader.readAsset(it, "mock/chat_participants_mock.json") },
            typ
        )


    WepodTheme(false) {
        Column(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.screenBackground())
        ) {
            Spacer(modifier = Modifier.size(16.dp))
            // Each call below uses participants[2], so the mock file must hold at least three
            // entries. The sublist (0, 2) gives the first two as the affected participants.
            ParticipantsAddRemoveComponent(
                owner = participants[2],
                data = AddRemoveParticipantVO(participantVOS = ArrayList(), "", 0, 0),
                isAdded = true
            )
            Spacer(modifier = Modifier.size(16.dp))
            ParticipantsAddRemoveComponent(
                owner = participants[2],
                data = AddRemoveParticipantVO(participantVOS = ArrayList(), "", 0, 0),
                isAdded = false
            )
            Spacer(modifier = Modifier.size(16.dp))
            ParticipantsAddRemoveComponent(
                owner = participants[2],
                data = AddRemoveParticipantVO(participantVOS = participants.subList(0, 2), "", 0, 0),
                isAdded = true
            )
            Spacer(modifier = Modifier.size(16.dp))
            ParticipantsAddRemoveComponent(
                owner = participants[2],
                data = AddRemoveParticipantVO(participantVOS = participants.subList(0, 2), "", 0, 0),
                isAdded = false
            )
            Spacer(modifier = Modifier.size(16.dp))
        }
    }
}

// Joins names as "A, B و C"
private fun List<Participant>.joinParticipantNames(): String {
    val names = this.map { it.displayName() }
    // For example, ["A", "B", "C"] drops the last to get "A, B", then appends " و C". ["A", "B"]
    // gives "A و B", and one name is returned unchanged.
    return when {
        names.isEmpty() -> ""
        names.size == 1 -> names.first()
        else -> "${names.dropLast(1).joinToString(", ")} و ${names.last()}"
    }
}
