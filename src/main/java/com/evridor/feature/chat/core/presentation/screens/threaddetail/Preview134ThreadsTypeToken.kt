/*
 * Gson reads this subclass's generic supertype to build a List<Thread>.
 */
package com.evridor.feature.chat.core.presentation.screens.threaddetail

import com.fennolin.podchat.mainmodel.Thread
import com.google.gson.reflect.TypeToken

class Preview134ThreadsTypeToken : TypeToken<List<Thread>>()
