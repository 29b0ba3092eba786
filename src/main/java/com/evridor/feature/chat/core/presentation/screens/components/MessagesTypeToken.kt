/*
 * Subclassing TypeToken lets Gson see List<MessageVO> despite generic erasure.
 */
package com.evridor.feature.chat.core.presentation.screens.components

import com.fennolin.podchat.mainmodel.MessageVO
import com.google.gson.reflect.TypeToken

class MessagesTypeToken : TypeToken<List<MessageVO>>()
