/*
 * A private Gson type token that keeps the full List<MessageVO> type, which erasure would
 * otherwise lose.
 */
package com.evridor.feature.chat.core.presentation.screens.threaddetail

import com.fennolin.podchat.mainmodel.MessageVO
import com.google.gson.reflect.TypeToken

private class MessagesTypeToken : TypeToken<List<MessageVO>>()
