/*
 * Gson type token that captures List<MessageVO> for deserializing a message list.
 */
package com.evridor.wepod.presentation.screens.chat.components.messages

import com.fennolin.podchat.mainmodel.MessageVO
import com.google.gson.reflect.TypeToken

class Preview3MessagesTypeToken : TypeToken<List<MessageVO>>()
