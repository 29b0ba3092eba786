/*
 * Subclassing TypeToken keeps List<MessageVO> available for Gson message-list parsing.
 */
package com.evridor.feature.chat.core.presentation.screens.threaddetail

import com.fennolin.podchat.mainmodel.MessageVO
import com.google.gson.reflect.TypeToken

class Preview3MessagesTypeToken : TypeToken<List<MessageVO>>()
