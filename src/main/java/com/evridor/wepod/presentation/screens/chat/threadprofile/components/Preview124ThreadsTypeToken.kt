/*
 * Subclasses Gson's TypeToken so List<Thread> keeps its element type at runtime.
 */
package com.evridor.wepod.presentation.screens.chat.threadprofile.components

import com.fennolin.podchat.mainmodel.Thread
import com.google.gson.reflect.TypeToken

class Preview124ThreadsTypeToken : TypeToken<List<Thread>>()
