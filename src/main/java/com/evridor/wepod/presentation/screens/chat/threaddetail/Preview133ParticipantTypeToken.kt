package com.evridor.wepod.presentation.screens.chat.threaddetail

import com.fennolin.podchat.mainmodel.Participant
import com.google.gson.reflect.TypeToken

/**
 * Gson type token for deserializing a list of Participant.
 */
class Preview133ParticipantTypeToken : TypeToken<List<Participant>>()
