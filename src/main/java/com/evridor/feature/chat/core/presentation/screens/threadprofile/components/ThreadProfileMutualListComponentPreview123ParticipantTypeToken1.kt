/*
 * Captures List<Participant> as a Gson TypeToken so the generic argument survives erasure.
 */
package com.evridor.feature.chat.core.presentation.screens.threadprofile.components

import com.fennolin.podchat.mainmodel.Participant
import com.google.gson.reflect.TypeToken

class ThreadProfileMutualListComponentPreview123ParticipantTypeToken1: TypeToken<List<Participant>>() {}
