/*
 * Preserves List<MessageVO> through subclassing so Gson returns typed message lists.
 */
package com.evridor.feature.chat.core.presentation.screens.threaddetail

import com.fennolin.podchat.mainmodel.MessageVO
import com.google.gson.reflect.TypeToken

class Preview6MessagesTypeToken : TypeToken<List<MessageVO>>()
