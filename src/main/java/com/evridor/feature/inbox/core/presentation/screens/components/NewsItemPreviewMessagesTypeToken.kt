/*
 * Gson type token that captures the full generic List<MessageVO> type.
 */
package com.evridor.feature.inbox.core.presentation.screens.components

import com.fennolin.podchat.mainmodel.MessageVO
import com.google.gson.reflect.TypeToken

private class NewsItemPreviewMessagesTypeToken :
    TypeToken<List<MessageVO>>()
