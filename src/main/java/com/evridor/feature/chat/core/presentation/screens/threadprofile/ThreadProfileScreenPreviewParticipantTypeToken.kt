/*
 * Gson type token for List<Participant>, which keeps the participant element type available to
 * Gson after erasure.
 */
package com.evridor.feature.chat.core.presentation.screens.threadprofile

import com.fennolin.podchat.mainmodel.Participant
import com.google.gson.reflect.TypeToken

internal class ThreadProfileScreenPreviewParticipantTypeToken : TypeToken<List<Participant>>()
