package com.evridor.feature.chat.core.presentation.screens.components

import com.fennolin.podchat.mainmodel.MessageVO
import com.google.gson.reflect.TypeToken

/**
 * Gson type token for a list of [MessageVO].
 */
class ReplyToMessageComponentPreviewMessagesTypeToken :
    TypeToken<List<MessageVO>>()
