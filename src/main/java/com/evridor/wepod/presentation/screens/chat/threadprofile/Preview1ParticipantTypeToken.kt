/*
 * A Gson type token that keeps List<Participant> as the element type at runtime.
 */
package com.evridor.wepod.presentation.screens.chat.threadprofile

import com.fennolin.podchat.mainmodel.Participant
import com.google.gson.reflect.TypeToken

class Preview1ParticipantTypeToken : TypeToken<List<Participant>>()
