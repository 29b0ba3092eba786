package com.evridor.wepod.presentation.screens.chat.messageinfo

import com.fennolin.podchat.mainmodel.Participant
import com.google.gson.reflect.TypeToken

// Equivalent of `object : TypeToken<List<Participant>>() {}`; subclassing gives
// this instance a bytecode-carried superclass so Gson can read the generic type.
class Preview1ParticipantTypeToken internal constructor() : TypeToken<List<Participant>>()
