/*
 * Captures List<MessageVO> as a reified Gson type so JSON arrays deserialize correctly.
 */
package com.evridor.feature.chat.core.presentation.screens.threadprofile.components

import com.fennolin.podchat.mainmodel.MessageVO
import com.google.gson.reflect.TypeToken

class Preview125MessagesTypeToken : TypeToken<List<MessageVO>>()
