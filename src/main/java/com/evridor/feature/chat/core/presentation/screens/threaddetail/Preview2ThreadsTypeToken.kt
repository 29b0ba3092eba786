/*
 * Subclassing TypeToken keeps List<Thread> available for Gson thread-list parsing.
 */
package com.evridor.feature.chat.core.presentation.screens.threaddetail

import com.fennolin.podchat.mainmodel.Thread
import com.google.gson.reflect.TypeToken

class Preview2ThreadsTypeToken :
	TypeToken<List<Thread>>()
