/*
 * Holds List<MessageVO> as a reified generic type for Gson to deserialize.
 */
package com.evridor.feature.chat.core.presentation.screens.threaddetail

import com.fennolin.podchat.mainmodel.MessageVO
import com.google.gson.reflect.TypeToken

class Preview5MessagesTypeToken :
	TypeToken<List<MessageVO>>()
