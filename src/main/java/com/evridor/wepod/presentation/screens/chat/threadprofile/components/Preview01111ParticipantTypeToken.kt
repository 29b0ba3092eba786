/*
 * Subclasses Gson's TypeToken so List<Participant> keeps its element type for deserialization.
 */
package com.evridor.wepod.presentation.screens.chat.threadprofile.components

import com.fennolin.podchat.mainmodel.Participant
import com.google.gson.reflect.TypeToken

class Preview01111ParticipantTypeToken : TypeToken<List<Participant>>()
