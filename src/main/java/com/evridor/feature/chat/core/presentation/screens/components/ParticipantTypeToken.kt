/*
 * Gson type token for a nullable list of nullable participants.
 */
package com.evridor.feature.chat.core.presentation.screens.components

import com.fennolin.podchat.mainmodel.Participant
import com.google.gson.reflect.TypeToken

class ParticipantTypeToken : TypeToken<List<Participant?>?>() {}
