/*
 * Renders one chat message as a search-result row: the formatted send time, a column with the
 * sender header and a one-line text with the search term highlighted, then the sender's avatar.
 * The public composable turns the message time into a string with the current Context and passes
 * the rest to a private row builder. Inside the row, every tap target calls the same callback. A
 * preview parses mock chat history from assets with Gson and stacks three rows with dividers
 * between them.
 */
package com.evridor.wepod.presentation.screens.chat.components.messages

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.common.util.AssetReader
import com.evridor.wepod.presentation.components.image.ContactImage
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.dividerColor
import com.evridor.wepod.presentation.theme.itemBackground
import com.evridor.wepod.presentation.theme.listBackground
import com.evridor.wepod.presentation.theme.secondaryText
import com.fennolin.podchat.mainmodel.MessageVO
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import util.ParticipantNames

/**
 * Derives only the date string, via ParticipantNames.formatTime on message.time. The other
 * arguments pass through unchanged, and onClick becomes the row's onMessageClick.
 */
@Composable
fun MessageSearchedComponent(
    modifier: Modifier = Modifier,
    message: MessageVO,
    selfThreadId: Long?,
    searchHighlightText: String?,
    onClick: () -> Unit,
) {
    // Read inside composition because the time formatter needs a Context.
    val context = LocalContext.current

    ContentSection(
        modifier = modifier,
        date = ParticipantNames.formatTime(context, message.time),
        message = message,
        searchHighlightText = searchHighlightText,
        selfThreadId = selfThreadId,
        onMessageClick = onClick
    )
}

/**
 * Row layout is date, then weighted column, then avatar. The date and avatar keep their natural
 * widths, and the column takes whatever width remains.
 */
@Composable
private fun ContentSection(
    modifier: Modifier = Modifier,
    date: String?,
    message: MessageVO,
    searchHighlightText: String?,
    selfThreadId: Long?,
    onMessageClick: () -> Unit = {}
) {
    // clickable and background come before padding, so both cover the full row including its 16dp
    // inset, and taps on the padding still trigger onMessageClick.
    Row(
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
        modifier = modifier
            .clickable { onMessageClick() }
            .background(color = MaterialTheme.colorScheme.itemBackground)
            .padding(16.dp),
    ) {
        // A null date shows as empty text, but the 8dp end gap is kept.
        Text(
            text = date.orEmpty(),
            modifier = Modifier.padding(end = 8.dp),
            color = MaterialTheme.colorScheme.secondaryText,
            style = MaterialTheme.typography.labelLarge,
        )

        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.End
        ) {
            // isSender is fixed to false and avatar taps do nothing, so the header here is
            // display-only.
            ParticipantHeaderComponent(
                selfThreadId = selfThreadId,
                isSender = false,
                participant = message.participant,
                onAvatarClick = {},
            )
            // One line with an ellipsis trims long messages to a preview. All four callbacks go to
            // onMessageClick, so tapping a link, mention or hashtag inside a result opens the
            // result instead of acting on that target.
            MessageTextComponent(
                modifier = Modifier,
                text = message.message,
                canHighlight = true,
                searchHighlightText = searchHighlightText,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.secondaryText,
                onMessageClick = { onMessageClick() },
                onLinkClick = { onMessageClick() },
                onMentionClick = { onMessageClick() },
                onHashtagClick = { onMessageClick() },
            )
        }

        // 16dp start padding plus a 40dp size gives the avatar a 56dp-wide slot on the trailing
        // side.
        ContactImage(
            modifier = Modifier
                .padding(start = 16.dp)
                .size(40.dp),
            avatar = message.participant.image,
            name = ParticipantNames.getParticipantName(selfThreadId, message.participant)
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    val context = LocalContext.current

    // The TypeToken subclass keeps the generic List<MessageVO?> type at runtime so Gson can build
    // typed elements, which a plain class literal cannot express under erasure.
    val listType: Type = object : TypeToken<List<MessageVO?>?>() {}.type
    // Entries 0, 2 and 3 are later read with !!, so the mock file needs at least four entries, and
    // those three must be non-null.
    val messages: ArrayList<MessageVO?> = Gson().fromJson(
        context.assets?.let {
            AssetReader.readAssetFile(it, "mock/get_chat_history_mock.json")
        }, listType
    )

    WepodTheme(false) {
        // listBackground sits behind the rows and shows only where the 1dp dividers do not cover
        // it.
        Column(
            modifier = Modifier
                .background(
                    color = MaterialTheme.colorScheme.listBackground,
                )
        ) {

            ContentSection(
                modifier = Modifier.fillMaxWidth(),
                date = "1403/08/08",
                message = messages[0]!!,
                searchHighlightText = "لزوم",
                selfThreadId = 3470506L,
            )

            // A full-width 1dp strip in dividerColor separates adjacent result rows.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(color = MaterialTheme.colorScheme.dividerColor),
            )

            ContentSection(
                modifier = Modifier.fillMaxWidth(),
                date = "1403/08/08",
                message = messages[2]!!,
                searchHighlightText = "لزوم",
                selfThreadId = 3470506L,
            )

            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(color = MaterialTheme.colorScheme.dividerColor),
            )

            ContentSection(
                modifier = Modifier.fillMaxWidth(),
                date = "1403/08/08",
                message = messages[3]!!,
                searchHighlightText = "لزوم",
                selfThreadId = 3470506L,
            )
        }
    }
}
