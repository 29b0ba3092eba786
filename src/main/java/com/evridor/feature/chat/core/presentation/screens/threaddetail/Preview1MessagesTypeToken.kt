/*
 * Gson reads this subclass's generic supertype to build a List<MessageVO>.
 */
package com.evridor.feature.chat.core.presentation.screens.threaddetail

import com.fennolin.podchat.mainmodel.MessageVO
import com.google.gson.reflect.TypeToken

class Preview1MessagesTypeToken :
	TypeToken<List<MessageVO>>()
