/*
 * A Gson TypeToken subclass that keeps the generic List<MessageVO> type for parsing.
 */
package com.evridor.feature.inbox.core.presentation.screens

import com.fennolin.podchat.mainmodel.MessageVO
import com.google.gson.reflect.TypeToken

internal object Preview1MessagesTypeToken : TypeToken<List<MessageVO>>()
