/*
 * Anonymous-style subclass keeping List<Thread> at runtime, letting Gson build thread lists.
 */
package com.evridor.feature.chat.core.presentation.screens.threaddetail

import com.fennolin.podchat.mainmodel.Thread
import com.google.gson.reflect.TypeToken

class Preview01ThreadsTypeToken : TypeToken<List<Thread>>()
