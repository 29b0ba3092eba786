/*
 * Subclass retains the List<MessageVO> generic type so Gson can read message lists.
 */
package com.evridor.feature.chat.core.presentation.screens.threaddetail

import com.fennolin.podchat.mainmodel.MessageVO
import com.google.gson.reflect.TypeToken

class Preview0312MessagesTypeToken : TypeToken<List<MessageVO>>()
