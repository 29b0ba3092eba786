/*
 * Renders one inbox message as a rounded, shadowed card that shows a date label beside the message
 * text. InboxItem picks the date string and hands it, with the caller's modifier and the message,
 * to ContentSection, which lays out the card. InboxItem gets the date from formatTime on the
 * message time, or uses a fixed string for a placeholder. The preview reads mock messages from a
 * JSON asset with Gson and stacks three copies of the first message's card.
 */
package com.evridor.wepod.presentation.screens.inbox.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.common.util.AssetReader
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.backgroundColor
import com.evridor.wepod.presentation.theme.bodyTextColor
import com.evridor.wepod.presentation.theme.surfaceColor
import com.evridor.wepod.presentation.theme.textColor
import com.fennolin.podchat.mainmodel.MessageVO
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dateutil.formatTime
import com.evridor.wepod.presentation.theme.AppShapes

/**
 * The modifier is passed through unchanged to the card row, so the caller sets its width and outer
 * spacing.
 */
@Composable
fun InboxItem(
    modifier: Modifier = Modifier,
    placeHolder: Boolean,
    item: MessageVO,
) {

    // formatTime takes the current context along with the message time to build the label.
    val context = LocalContext.current
    // Placeholder items show a fixed dummy date
    val date = if (placeHolder) "1300/00/00"
    else formatTime(context, item.time)

    ContentSection(
        modifier = modifier,
        date = date,
        item = item
    )
}

/**
 * The date is nullable, and a null date shows as empty text through orEmpty.
 */
@Composable
private fun ContentSection(
    modifier: Modifier = Modifier,
    date: String?,
    item: MessageVO
) {
    // Order matters here: the shadow is drawn before the clip, so it stays outside the rounded
    // shape. The background comes after the clip, so it is painted in rounded corners. Padding
    // comes last, so the 16dp inset falls inside the colored area.
    Row(
        modifier = modifier
            .shadow(1.dp, AppShapes.roundedCorner(12.dp))
            .clip(AppShapes.roundedCorner(12.dp))
            .background(MaterialTheme.colorScheme.surfaceColor)
            .padding(16.dp),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top
    ) {
        // The date has no weight, so it takes only the width its text needs and is measured before
        // the weighted message text.
        Text(
            modifier = Modifier.padding(end = 8.dp),
            text = date.orEmpty(),
            style = MaterialTheme.typography.labelLarge,
            color = MaterialTheme.colorScheme.textColor
        )
        // Weight 1f gives the message all the width left after the date, so long text wraps inside
        // the card instead of pushing the date out.
        Text(
            modifier = Modifier.weight(1f),
            text = item.message,
            style = MaterialTheme.typography.bodyLarge,
            color = MaterialTheme.colorScheme.bodyTextColor
        )
    }
}

@Preview("dark", "light")
@Composable
private fun Preview() {
    val context = LocalContext.current
    // Every card below uses messages[0], so the mock asset must parse to a list with at least one
    // entry.
    val messages = Gson().fromJson<ArrayList<MessageVO>>(
        context.assets?.let { AssetReader.readAsset(it, "mock/get_chat_messages_mock.json") },
        object : TypeToken<List<MessageVO>>() {}.type
    )
    WepodTheme(false) {
        Column(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.backgroundColor)
                .padding(16.dp)
        ) {
            // The date is passed as a fixed string here, so formatTime is not run in the preview.
            ContentSection(
                modifier = Modifier.fillMaxWidth(),
                date = "1403/08/08",
                item = messages[0]
            )

            Spacer(modifier = Modifier.height(16.dp))

            ContentSection(
                modifier = Modifier.fillMaxWidth(),
                date = "1403/08/08",
                item = messages[0]
            )

            Spacer(modifier = Modifier.height(16.dp))

            ContentSection(
                modifier = Modifier.fillMaxWidth(),
                date = "1403/08/08",
                item = messages[0]
            )
        }
    }
}
