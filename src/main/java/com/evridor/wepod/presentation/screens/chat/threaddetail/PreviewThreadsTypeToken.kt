package com.evridor.wepod.presentation.screens.chat.threaddetail

import com.fennolin.podchat.mainmodel.Thread
import com.google.gson.reflect.TypeToken

/**
 * Gson type token for deserializing a list of Thread.
 */
class PreviewThreadsTypeToken : TypeToken<List<Thread>>()
