/*
 * Gives Gson the runtime generic type List<Thread?>? for parsing thread JSON.
 */
package com.evridor.feature.chat.core.presentation.screens.destination

import com.fennolin.podchat.mainmodel.Thread
import com.google.gson.reflect.TypeToken

class PreviewThreadsTypeToken internal constructor() : TypeToken<List<Thread?>?>()
