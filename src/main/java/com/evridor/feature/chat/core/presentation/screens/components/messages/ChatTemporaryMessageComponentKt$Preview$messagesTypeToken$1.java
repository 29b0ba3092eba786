/*
 * Anonymous Gson TypeToken subclass whose generic superclass keeps the type List<? extends
 * MessageVO>, so Gson can read the full element type at runtime.
 */
package com.evridor.feature.chat.core.presentation.screens.components.messages;

import com.fennolin.podchat.mainmodel.MessageVO;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ChatTemporaryMessageComponentKt$Preview$messagesTypeToken$1 extends TypeToken<List<? extends MessageVO>> {
    ChatTemporaryMessageComponentKt$Preview$messagesTypeToken$1() {}
}
