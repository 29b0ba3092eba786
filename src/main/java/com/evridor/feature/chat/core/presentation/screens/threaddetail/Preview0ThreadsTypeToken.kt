/*
 * Type token carrying List<Thread> past erasure for Gson list deserialization.
 */
package com.evridor.feature.chat.core.presentation.screens.threaddetail

import com.fennolin.podchat.mainmodel.Thread
import com.google.gson.reflect.TypeToken

class Preview0ThreadsTypeToken: TypeToken<List<Thread>>()
