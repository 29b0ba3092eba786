/*
 * Gson type token that captures List<Thread>, so Gson can deserialise typed thread lists.
 */
package com.evridor.feature.chat.core.presentation.screens.threadprofile

import com.google.gson.reflect.TypeToken

internal class ThreadProfileScreenPreview1ThreadsTypeToken : TypeToken<List<com.fennolin.podchat.mainmodel.Thread>>()
