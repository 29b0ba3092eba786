/*
 * Subclasses Gson's TypeToken with List<? extends Participant> as the type argument so that this
 * generic list type can be read at runtime.
 */
package com.evridor.feature.chat.core.presentation.screens.components.messages;

import com.fennolin.podchat.mainmodel.Participant;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ChatMessageComponentPreview1ParticipantTypeToken extends TypeToken<List<? extends Participant>> {
    ChatMessageComponentPreview1ParticipantTypeToken() {}
}
