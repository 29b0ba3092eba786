/*
 * Gson type token capturing List<Thread> for deserialising typed thread lists despite erasure.
 */
package com.evridor.feature.chat.core.presentation.screens.threadprofile

import com.google.gson.reflect.TypeToken

internal class ThreadProfileScreenPreview2323ThreadsTypeToken : TypeToken<List<com.fennolin.podchat.mainmodel.Thread>>()
