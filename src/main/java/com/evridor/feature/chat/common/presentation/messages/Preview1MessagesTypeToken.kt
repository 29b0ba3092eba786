package com.evridor.feature.chat.common.presentation.messages

import com.fennolin.podchat.mainmodel.MessageVO
import com.google.gson.reflect.TypeToken

// Gson type tokens for the message lists used in previews
class Preview1MessagesTypeToken : TypeToken<List<MessageVO?>?>()
