/*
 * Supplies Gson the erased-at-runtime List<MessageVO> type by subclassing TypeToken.
 */
package com.evridor.feature.chat.core.presentation.screens.threaddetail

import com.fennolin.podchat.mainmodel.MessageVO
import com.google.gson.reflect.TypeToken

class Preview2MessagesTypeToken :
	TypeToken<List<MessageVO>>()
