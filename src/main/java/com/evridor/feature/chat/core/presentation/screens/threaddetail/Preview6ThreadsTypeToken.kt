/*
 * Gson type token describing List<Thread>, available at runtime through subclassing.
 */
package com.evridor.feature.chat.core.presentation.screens.threaddetail

import com.fennolin.podchat.mainmodel.Thread
import com.google.gson.reflect.TypeToken

class Preview6ThreadsTypeToken : TypeToken<List<Thread>>()
