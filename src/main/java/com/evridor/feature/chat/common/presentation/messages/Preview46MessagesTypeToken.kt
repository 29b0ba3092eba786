/*
 * Subclassing TypeToken keeps the generic List<MessageVO?>? type available to Gson at runtime.
 */
package com.evridor.feature.chat.common.presentation.messages

import com.fennolin.podchat.mainmodel.MessageVO
import com.google.gson.reflect.TypeToken

class Preview46MessagesTypeToken : TypeToken<List<MessageVO?>?>()
