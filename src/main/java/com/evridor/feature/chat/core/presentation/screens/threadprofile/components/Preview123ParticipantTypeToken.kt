/*
 * A TypeToken subclass that preserves the List<Participant> generic type for Gson parsing.
 */
package com.evridor.feature.chat.core.presentation.screens.threadprofile.components

import com.fennolin.podchat.mainmodel.Participant
import com.google.gson.reflect.TypeToken

class Preview123ParticipantTypeToken : TypeToken<List<Participant>>()
