/*
 * A Gson type token that keeps List<Thread> as the element type at runtime.
 */
package com.evridor.wepod.presentation.screens.chat.threadprofile

import com.fennolin.podchat.mainmodel.Thread
import com.google.gson.reflect.TypeToken

class Preview1ThreadsTypeToken : TypeToken<List<Thread>>()
