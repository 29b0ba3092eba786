/*
 * Subclassing records List<MessageVO> at runtime so Gson can deserialize message arrays.
 */
package com.evridor.feature.chat.core.presentation.screens.threaddetail

import com.fennolin.podchat.mainmodel.MessageVO
import com.google.gson.reflect.TypeToken

class Preview0MessagesTypeToken : TypeToken<List<MessageVO>>()
