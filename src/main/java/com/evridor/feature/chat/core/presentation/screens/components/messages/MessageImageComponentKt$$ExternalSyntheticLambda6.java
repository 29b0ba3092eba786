/*
 * Restart callback for MessageImageComponent: it keeps the six arguments of one call in f$0 to
 * f$5, and when Compose recomposes the scope it hands them, with the Composer, to
 * MessageImageComponent$lambda$3.
 */
package com.evridor.feature.chat.core.presentation.screens.components.messages;

import androidx.compose.ui.Modifier;

import com.evridor.feature.chat.common.data.model.ChatFileModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MessageImageComponentKt$$ExternalSyntheticLambda6 implements Function2 {
    public final Modifier f$0;
    public final ChatFileModel f$1;
    public final Function0 f$2;
    public final Function0 f$3;
    public final int f$4;
    public final int f$5;

    public MessageImageComponentKt$$ExternalSyntheticLambda6(Modifier modifier, ChatFileModel chatFileModel,
            Function0 function0, Function0 function02, int i, int i2) {
        this.f$0 = modifier;
        this.f$1 = chatFileModel;
        this.f$2 = function0;
        this.f$3 = function02;
        this.f$4 = i;
        this.f$5 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The f$4 change flags and f$5 default mask are the caller's original values, so defaulted
        // parameters are filled in again on each restart.
        return MessageImageComponentKt.MessageImageComponent$lambda$3(this.f$0, this.f$1, this.f$2, this.f$3,
                this.f$4, this.f$5, (Composer) obj, ((Integer) obj2).intValue());
    }
}
