/*
 * A Gson type token that keeps List<MessageVO> as the element type at runtime.
 */
package com.evridor.wepod.presentation.screens.chat.threadprofile

import com.fennolin.podchat.mainmodel.MessageVO
import com.google.gson.reflect.TypeToken

class Preview231MessagesTypeToken : TypeToken<List<MessageVO>>()
