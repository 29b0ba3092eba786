/*
 * Preserves List<Thread> through subclassing so Gson returns typed thread lists.
 */
package com.evridor.feature.chat.core.presentation.screens.threaddetail

import com.fennolin.podchat.mainmodel.Thread
import com.google.gson.reflect.TypeToken

class Preview5ThreadsTypeToken : TypeToken<List<Thread>>()
