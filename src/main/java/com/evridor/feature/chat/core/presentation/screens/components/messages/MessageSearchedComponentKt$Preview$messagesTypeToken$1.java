/*
 * An anonymous Gson TypeToken subclass whose generic superclass records List<? extends MessageVO>,
 * so Gson can rebuild a typed list of messages from JSON.
 */
package com.evridor.feature.chat.core.presentation.screens.components.messages;

import com.fennolin.podchat.mainmodel.MessageVO;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class MessageSearchedComponentKt$Preview$messagesTypeToken$1 extends TypeToken<List<? extends MessageVO>> {
    MessageSearchedComponentKt$Preview$messagesTypeToken$1() {
        super();
    }
}
