/*
 * Gson type token describing List<MessageVO>, available at runtime through subclassing.
 */
package com.evridor.feature.chat.core.presentation.screens.threaddetail

import com.fennolin.podchat.mainmodel.MessageVO
import com.google.gson.reflect.TypeToken

class Preview8MessagesTypeToken : TypeToken<List<MessageVO>>()
