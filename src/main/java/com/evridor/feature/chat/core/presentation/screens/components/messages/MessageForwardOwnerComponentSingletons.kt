/*
 * Previews MessageForwardOwnerComponent with realistic data. It reads a mocked chat history JSON
 * from the app assets and parses it with Gson into a list of MessageVO. It then passes the first
 * message's participant and forwarded conversation into the component. The component sits at the
 * top start of a full-size column filled with the theme's backgroundLight color.
 */
package com.evridor.feature.chat.core.presentation.screens.components.messages

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

import com.evridor.core.common.util.AssetsMangerUtil
import com.evridor.core.presentation.theme.backgroundLight
import com.fennolin.podchat.mainmodel.MessageVO
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

internal object `ComposableSingletons$MessageForwardOwnerComponentKt` {
    // <editor-fold desc="Lambda Implementations">
    // Preview built from the first message of the mocked chat history
    private val `lambda$-1930945006`: @Composable () -> Unit = {
        val context = LocalContext.current
        val type = object : TypeToken<List<MessageVO?>?>() { }.type
        val gson = Gson()
        val jsonString = context.assets?.let { AssetsMangerUtil.readAssetsFile(it, "mock/get_chat_history_mock.json") }
        val messages: ArrayList<MessageVO> = gson.fromJson(jsonString, type)
        val firstMessage = messages[0]

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = MaterialTheme.colorScheme.backgroundLight),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The chained paddings give 16.dp above the component and on both sides, but none
            // below it.
            val modifier = Modifier
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp)
            // Time is fixed at 0L, and conversation is null whenever the first message has no
            // forwardInfo. The mock file must hold at least one message, because messages[0]
            // throws on an empty list.
            MessageForwardOwnerComponent(
                modifier = modifier,
                time = 0L,
                participant = firstMessage.participant,
                conversation = firstMessage.forwardInfo?.conversation
            )
        }
    }

    // </editor-fold>
}
