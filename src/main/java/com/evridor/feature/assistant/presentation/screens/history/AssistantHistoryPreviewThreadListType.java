/*
 * Gson type token capturing List<? extends Thread>, giving Gson the full generic type of a thread
 * list.
 */
package com.evridor.feature.assistant.presentation.screens.history;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class AssistantHistoryPreviewThreadListType
        extends TypeToken<List<? extends com.fennolin.podchat.mainmodel.Thread>> {
}
