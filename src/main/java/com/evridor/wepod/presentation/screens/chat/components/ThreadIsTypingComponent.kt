/*
 * Shows a one-line "is typing" label for the chat thread list, using a string resource, the
 * typingText colour and the bodySmall text style. The label is static and names no one. The
 * preview wraps it in a full-size row and passes that row as the theme's content.
 */
package com.evridor.wepod.presentation.screens.chat.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.common.util.AssetReader
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.typingText
import com.fennolin.podchat.mainmodel.Thread
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

@Preview(
    showBackground = true,
    backgroundColor = 0xFFFFFFFF,
    device = Devices.PIXEL_2,
)
@Composable
private fun Preview() {
    val context = LocalContext.current
    val type: Type = object : TypeToken<List<Thread>>() {}.type
    val gson = Gson()
    val threads: ArrayList<Thread> = gson.fromJson(
        context.assets?.let { AssetReader.readTextFile(it, "mock/chat_threads_mock.json") },
        type,
    )

    // The component is wrapped in a lambda typed as composable content so it can be handed to
    // WepodTheme through the content parameter rather than a trailing block.
    val threadIsTypingLambda: @Composable () -> Unit =
        {
            Row(modifier = Modifier.fillMaxSize()) {
                ThreadIsTypingComponent(modifier = Modifier)
            }
        }
    WepodTheme(
        false,
        content = threadIsTypingLambda,
    )
}

@Composable
fun ThreadIsTypingComponent(modifier: Modifier = Modifier) {
    // The height is fixed at 22 dp and limited to one line with an ellipsis, so a long translated
    // string is cut off instead of pushing neighbouring rows down.
    Text(
        text = stringResource(StringRes.is_typing_message),
        modifier =
        modifier.height(22.dp),
        color = typingText,
        textAlign = TextAlign.Start,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = MaterialTheme.typography.bodySmall,
    )
}
