/*
 * Gson type token for List<Thread>, so Gson can rebuild typed thread lists despite erasure.
 */
package com.evridor.feature.chat.core.presentation.screens.threadprofile

import com.google.gson.reflect.TypeToken

internal class ThreadProfileScreenPreviewThreadsTypeToken : TypeToken<List<com.fennolin.podchat.mainmodel.Thread>>()
