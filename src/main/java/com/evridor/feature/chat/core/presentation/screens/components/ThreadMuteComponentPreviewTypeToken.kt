/*
 * Subclasses Gson's TypeToken so the generic type List<Thread> survives erasure at runtime.
 */
package com.evridor.feature.chat.core.presentation.screens.components

import com.fennolin.podchat.mainmodel.Thread
import com.google.gson.reflect.TypeToken

class ThreadMuteComponentPreviewTypeToken internal constructor() : TypeToken<List<Thread>>()
