/*
 * Subclassing records List<Thread> at runtime so Gson can deserialize thread arrays.
 */
package com.evridor.feature.chat.core.presentation.screens.threaddetail

import com.fennolin.podchat.mainmodel.Thread
import com.google.gson.reflect.TypeToken

class Preview032ThreadsTypeToken : TypeToken<List<Thread>>()
