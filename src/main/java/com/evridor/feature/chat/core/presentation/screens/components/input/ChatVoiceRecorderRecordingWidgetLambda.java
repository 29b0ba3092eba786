/*
 * Stores the modifier, autoStream flag, view model, and the original changed and defaultFlags of
 * one ChatVoiceRecorderRecordingWidget call. When Compose invokes it with a Composer and a boxed
 * int, it casts and unboxes them and reruns the widget through
 * ChatVoiceRecorderRecordingWidget$lambda$1 with the stored values.
 */
package com.evridor.feature.chat.core.presentation.screens.components.input;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ChatVoiceRecorderRecordingWidgetLambda implements Function2 {
    public final boolean autoStream;
    public final int changed;
    public final int defaultFlags;
    public final Modifier modifier;
    /**
     * viewModel holds the resolved value, which is null when the default was used.
     */
    public final ChatVoiceRecorderViewModel viewModel;

    public ChatVoiceRecorderRecordingWidgetLambda(Modifier modifier, boolean autoStream, ChatVoiceRecorderViewModel chatVoiceRecorderViewModel, int changed, int defaultFlags) {
        this.modifier = modifier;
        this.autoStream = autoStream;
        this.viewModel = chatVoiceRecorderViewModel;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ChatVoiceRecorderRecordingWidgetKt.ChatVoiceRecorderRecordingWidget$lambda$1(this.modifier, this.autoStream, this.viewModel, this.changed, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
    }
}
