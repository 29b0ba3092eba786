/*
 * Subclassing TypeToken keeps the List<MessageVO> type for Gson at runtime.
 */
package com.evridor.wepod.presentation.screens.chat.components

import com.fennolin.podchat.mainmodel.MessageVO
import com.google.gson.reflect.TypeToken

class Preview1MessagesTypeToken : TypeToken<List<MessageVO>>()
