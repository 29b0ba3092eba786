/*
 * Subclasses Gson's TypeToken so the full generic type List<MessageVO> can be read at runtime
 * despite erasure.
 */
package com.evridor.feature.chat.core.presentation.screens.components

import com.fennolin.podchat.mainmodel.MessageVO
import com.google.gson.reflect.TypeToken

class SingleMessageSelectionMenuComponentPreviewMessagesTypeToken internal constructor() :
    TypeToken<List<MessageVO>>()
