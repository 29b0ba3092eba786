/*
 * Gson type token whose anonymous subclass keeps the List of MessageVO type argument available at
 * runtime.
 */
package com.evridor.feature.inbox.core.presentation.screens.components;

import com.fennolin.podchat.mainmodel.MessageVO;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class NewsInfoDialogScreenKt$Preview$messagesTypeToken$1 extends TypeToken<List<? extends MessageVO>> {
    NewsInfoDialogScreenKt$Preview$messagesTypeToken$1() {}
}
