/*
 * Subclassing captures List<Participant> at runtime so Gson can deserialize participant lists.
 */
package com.evridor.feature.chat.core.presentation.screens.threaddetail

import com.fennolin.podchat.mainmodel.Participant
import com.google.gson.reflect.TypeToken

class Preview133ParticipantTypeToken: TypeToken<List<Participant>>()
