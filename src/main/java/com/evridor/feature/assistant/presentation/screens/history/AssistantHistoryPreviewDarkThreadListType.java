/*
 * Gson type token capturing List<? extends Thread>, so JSON thread lists keep their element type.
 */
package com.evridor.feature.assistant.presentation.screens.history;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class AssistantHistoryPreviewDarkThreadListType
        extends TypeToken<List<? extends com.fennolin.podchat.mainmodel.Thread>> {
}
