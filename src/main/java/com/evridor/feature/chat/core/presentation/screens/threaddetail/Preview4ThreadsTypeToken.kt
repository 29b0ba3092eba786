/*
 * Holds List<Thread> as a reified generic type for Gson deserialization calls.
 */
package com.evridor.feature.chat.core.presentation.screens.threaddetail

import com.fennolin.podchat.mainmodel.Thread
import com.google.gson.reflect.TypeToken

class Preview4ThreadsTypeToken : TypeToken<List<Thread>>()
