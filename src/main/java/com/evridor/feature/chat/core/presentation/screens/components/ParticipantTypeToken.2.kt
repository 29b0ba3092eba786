/*
 * Subclassing TypeToken keeps List<Participant> visible to Gson despite erasure.
 */
package com.evridor.feature.chat.core.presentation.screens.components

import com.fennolin.podchat.mainmodel.Participant
import com.google.gson.reflect.TypeToken

class ParticipantTypeToken : TypeToken<List<Participant>>()
