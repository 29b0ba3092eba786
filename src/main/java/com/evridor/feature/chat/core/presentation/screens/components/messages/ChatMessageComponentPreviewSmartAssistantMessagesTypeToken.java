/*
 * Subclasses Gson's TypeToken with List<? extends MessageVO> so that Gson can see this element
 * type at runtime when reading a message list.
 */
package com.evridor.feature.chat.core.presentation.screens.components.messages;

import com.fennolin.podchat.mainmodel.MessageVO;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ChatMessageComponentPreviewSmartAssistantMessagesTypeToken
        extends TypeToken<List<? extends MessageVO>> {
    ChatMessageComponentPreviewSmartAssistantMessagesTypeToken() {}
}
