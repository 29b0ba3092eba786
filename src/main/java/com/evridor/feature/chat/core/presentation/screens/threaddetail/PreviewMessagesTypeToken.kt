/*
 * Gson type token preserving the generic List<MessageVO> type at runtime.
 */
package com.evridor.feature.chat.core.presentation.screens.threaddetail

import com.fennolin.podchat.mainmodel.MessageVO
import com.google.gson.reflect.TypeToken

class PreviewMessagesTypeToken : TypeToken<List<MessageVO>>()
