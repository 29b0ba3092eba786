/*
 * Captures List<Thread> as a reified Gson type so JSON arrays deserialize correctly.
 */
package com.evridor.feature.chat.core.presentation.screens.threadprofile.components

import com.fennolin.podchat.mainmodel.Thread
import com.google.gson.reflect.TypeToken

class Preview013ThreadsTypeToken : TypeToken<List<Thread>>()
