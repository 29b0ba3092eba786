/*
 * Keeps List<? extends MessageVO> after erasure: the subclass's type argument is what getType()
 * reports.
 */
package com.evridor.wepod.presentation.screens.chat.components.messages;

import com.fennolin.podchat.mainmodel.MessageVO;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class MessageForwardOwnerMessagesTypeToken extends TypeToken<List<? extends MessageVO>> {
}
