/*
 * Gson type token preserving the generic List<Thread> type at runtime.
 */
package com.evridor.feature.chat.core.presentation.screens.threaddetail

import com.fennolin.podchat.mainmodel.Thread
import com.google.gson.reflect.TypeToken

class PreviewThreadsTypeToken : TypeToken<List<Thread>>()
