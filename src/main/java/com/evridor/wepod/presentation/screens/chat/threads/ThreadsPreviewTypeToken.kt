/*
 * Gson type token that keeps List<Thread> as a generic type at runtime.
 */
package com.evridor.wepod.presentation.screens.chat.threads

import com.fennolin.podchat.mainmodel.Thread
import com.google.gson.reflect.TypeToken

class ThreadsPreviewTypeToken internal constructor() : TypeToken<List<Thread>>()
