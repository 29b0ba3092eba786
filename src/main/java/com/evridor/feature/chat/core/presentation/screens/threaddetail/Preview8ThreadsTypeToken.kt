/*
 * Gson type token describing List<Thread>, kept at runtime by this subclass.
 */
package com.evridor.feature.chat.core.presentation.screens.threaddetail

import com.fennolin.podchat.mainmodel.Thread
import com.google.gson.reflect.TypeToken

class Preview8ThreadsTypeToken : TypeToken<List<Thread>>()
