/*
 * Gson type token whose subclassing preserves List<Thread> despite JVM type erasure.
 */
package com.evridor.feature.chat.core.presentation.screens.threaddetail

import com.fennolin.podchat.mainmodel.Thread
import com.google.gson.reflect.TypeToken

class Preview0312ThreadsTypeToken : TypeToken<List<Thread>>()
