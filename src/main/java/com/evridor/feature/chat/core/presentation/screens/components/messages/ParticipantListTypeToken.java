/*
 * Wraps the generic type List<? extends Participant> in a Gson TypeToken so Gson can deserialize
 * JSON into a participant list.
 */
package com.evridor.feature.chat.core.presentation.screens.components.messages;

import com.fennolin.podchat.mainmodel.Participant;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ParticipantListTypeToken extends TypeToken<List<? extends Participant>> {
    ParticipantListTypeToken() {}
}
