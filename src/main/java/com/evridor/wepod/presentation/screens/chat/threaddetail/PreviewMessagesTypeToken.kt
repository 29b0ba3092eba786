package com.evridor.wepod.presentation.screens.chat.threaddetail

import com.fennolin.podchat.mainmodel.MessageVO
import com.google.gson.reflect.TypeToken

/**
 * Gson type token for deserializing a list of MessageVO.
 */
class PreviewMessagesTypeToken : TypeToken<List<MessageVO>>()
