/*
 * Gson type token for deserializing a nullable list of Thread.
 */
package com.evridor.feature.chat.core.presentation.screens.threads

import com.fennolin.podchat.mainmodel.Thread
import com.google.gson.reflect.TypeToken

class PreviewTypeToken : TypeToken<List<Thread>?>()
