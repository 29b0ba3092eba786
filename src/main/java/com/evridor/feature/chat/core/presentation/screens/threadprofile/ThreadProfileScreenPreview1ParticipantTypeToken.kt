/*
 * Gson type token for List<Participant>, which keeps the element type through erasure for
 * deserialisation.
 */
package com.evridor.feature.chat.core.presentation.screens.threadprofile

import com.fennolin.podchat.mainmodel.Participant
import com.google.gson.reflect.TypeToken

internal class ThreadProfileScreenPreview1ParticipantTypeToken : TypeToken<List<Participant>>()
