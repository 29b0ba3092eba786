/*
 * Subclassing keeps the List<MessageVO> type at runtime for Gson message-list parsing.
 */
package com.evridor.feature.chat.core.presentation.screens.threaddetail

import com.fennolin.podchat.mainmodel.MessageVO
import com.google.gson.reflect.TypeToken

class Preview01MessagesTypeToken : TypeToken<List<MessageVO>>()
