/*
 * Captures the full List<Thread> type for Gson, which erasure would otherwise lose.
 */
package com.evridor.feature.chat.core.presentation.screens.threaddetail

import com.fennolin.podchat.mainmodel.Thread
import com.google.gson.reflect.TypeToken

class Preview133ThreadsTypeToken : TypeToken<List<Thread>>()
