/*
 * Captures List<Thread> as a Gson TypeToken, keeping the element type at runtime.
 */
package com.evridor.feature.chat.core.presentation.screens.threadprofile.components

import com.fennolin.podchat.mainmodel.Thread
import com.google.gson.reflect.TypeToken

class ThreadProfileMutualListComponentPreview011ThreadsTypeToken1: TypeToken<List<Thread>>() {}
