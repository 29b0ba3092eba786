/*
 * Gson type token preserving List<MessageVO> through subclassing despite JVM type erasure.
 */
package com.evridor.feature.chat.core.presentation.screens.threaddetail

import com.fennolin.podchat.mainmodel.MessageVO
import com.google.gson.reflect.TypeToken

class Preview032MessagesTypeToken : TypeToken<List<MessageVO>>()
