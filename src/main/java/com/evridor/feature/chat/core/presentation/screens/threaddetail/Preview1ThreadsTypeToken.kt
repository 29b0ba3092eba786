/*
 * Supplies Gson the erased-at-runtime List<Thread> type by subclassing TypeToken.
 */
package com.evridor.feature.chat.core.presentation.screens.threaddetail

import com.fennolin.podchat.mainmodel.Thread
import com.google.gson.reflect.TypeToken

class Preview1ThreadsTypeToken :
	TypeToken<List<Thread>>()
