/*
 * Subclassing TypeToken lets Gson see List<Thread> despite generic erasure.
 */
package com.evridor.feature.chat.core.presentation.screens.components

import com.fennolin.podchat.mainmodel.Thread
import com.google.gson.reflect.TypeToken

class ThreadsTypeToken : TypeToken<List<Thread>>()
