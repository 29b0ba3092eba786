/*
 * Declares a Gson TypeToken subclass that captures the generic type List<? extends MessageVO>, so
 * that the full parameterised type can be read at runtime.
 */
package com.evridor.feature.chat.core.presentation.screens.components.messages;

import com.fennolin.podchat.mainmodel.MessageVO;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ParticipantHeaderComponentKt$Preview1$messagesTypeToken$1 extends TypeToken<List<? extends MessageVO>> {
    ParticipantHeaderComponentKt$Preview1$messagesTypeToken$1() {
    }
}
