/*
 * Captures the generic List<MessageVO> type so Gson can deserialize message lists.
 */
package com.evridor.feature.chat.core.presentation.screens.components.messages

import com.fennolin.podchat.mainmodel.MessageVO
import com.google.gson.reflect.TypeToken

class MessagesTypeToken : TypeToken<List<MessageVO>>()
