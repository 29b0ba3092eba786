/*
 * Subclassing captures List<Thread> at runtime so Gson can deserialize a thread list.
 */
package com.evridor.feature.chat.core.presentation.screens.threaddetail

import com.fennolin.podchat.mainmodel.Thread
import com.google.gson.reflect.TypeToken

class Preview0111ThreadsTypeToken : TypeToken<List<Thread>>()
