/*
 * Subclassing TypeToken captures List<Thread> for Gson despite generic type erasure.
 */
package com.evridor.wepod.presentation.screens.chat.threaddetail

import com.fennolin.podchat.mainmodel.Thread
import com.google.gson.reflect.TypeToken

private class Preview8ThreadsTypeToken : TypeToken<List<Thread>>()
