/*
 * Gson type token for List<Thread>, so the element type survives erasure when deserialising.
 */
package com.evridor.feature.chat.core.presentation.screens.threadprofile

import com.google.gson.reflect.TypeToken

internal class ThreadProfileScreenPreview12ThreadsTypeToken : TypeToken<List<com.fennolin.podchat.mainmodel.Thread>>()
