/*
 * Type token carrying List<MessageVO> past erasure for Gson list deserialization.
 */
package com.evridor.feature.chat.core.presentation.screens.threaddetail

import com.fennolin.podchat.mainmodel.MessageVO
import com.google.gson.reflect.TypeToken

class Preview133MessagesTypeToken : TypeToken<List<MessageVO>>()
