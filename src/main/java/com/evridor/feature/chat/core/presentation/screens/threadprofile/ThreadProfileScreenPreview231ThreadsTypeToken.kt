/*
 * Gson type token for List<Thread>, which gives Gson the element type that erasure would otherwise
 * hide.
 */
package com.evridor.feature.chat.core.presentation.screens.threadprofile

import com.google.gson.reflect.TypeToken

internal class ThreadProfileScreenPreview231ThreadsTypeToken : TypeToken<List<com.fennolin.podchat.mainmodel.Thread>>()
