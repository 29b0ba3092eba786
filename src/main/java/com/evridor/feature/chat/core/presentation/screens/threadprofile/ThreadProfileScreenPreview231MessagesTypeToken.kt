/*
 * Gson type token for List<MessageVO>, which keeps the generic message type through erasure for
 * deserialisation.
 */
package com.evridor.feature.chat.core.presentation.screens.threadprofile

import com.fennolin.podchat.mainmodel.MessageVO
import com.google.gson.reflect.TypeToken

internal class ThreadProfileScreenPreview231MessagesTypeToken : TypeToken<List<MessageVO>>()
