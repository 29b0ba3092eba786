package com.evridor.feature.chat.core.presentation.screens.components

import com.fennolin.podchat.mainmodel.Thread
import com.google.gson.reflect.TypeToken

/**
 * Gson type token for a list of chat [Thread]s.
 */
class ReplyToMessageComponentPreviewThreadsTypeToken :
    TypeToken<List<Thread>>()
