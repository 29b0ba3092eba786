/*
 * Captures the full List<MessageVO> type for Gson, which erasure would otherwise lose.
 */
package com.evridor.feature.chat.core.presentation.screens.threaddetail

import com.fennolin.podchat.mainmodel.MessageVO
import com.google.gson.reflect.TypeToken

class Preview134MessagesTypeToken : TypeToken<List<MessageVO>>()
