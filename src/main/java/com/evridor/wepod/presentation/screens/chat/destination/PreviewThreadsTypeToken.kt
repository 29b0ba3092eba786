/*
 * Gson TypeToken subclass that keeps the full List of Thread type past generic erasure.
 */
package com.evridor.wepod.presentation.screens.chat.destination

import com.fennolin.podchat.mainmodel.Thread
import com.google.gson.reflect.TypeToken

class PreviewThreadsTypeToken internal constructor() : TypeToken<List<Thread>>()
