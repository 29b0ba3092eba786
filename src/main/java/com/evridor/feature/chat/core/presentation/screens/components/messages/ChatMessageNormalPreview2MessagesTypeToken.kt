/*
 * Gives Gson the full List<MessageVO> type, which erasure would otherwise drop.
 */
package com.evridor.feature.chat.core.presentation.screens.components.messages

import com.fennolin.podchat.mainmodel.MessageVO
import com.google.gson.reflect.TypeToken

class ChatMessageNormalPreview2MessagesTypeToken internal constructor() : TypeToken<List<MessageVO>>()
