/*
 * Gson type token capturing List<Participant>, so the element type survives erasure during
 * deserialisation.
 */
package com.evridor.feature.chat.core.presentation.screens.threadprofile

import com.fennolin.podchat.mainmodel.Participant
import com.google.gson.reflect.TypeToken

internal class ThreadProfileScreenPreview231ParticipantTypeToken : TypeToken<List<Participant>>()
