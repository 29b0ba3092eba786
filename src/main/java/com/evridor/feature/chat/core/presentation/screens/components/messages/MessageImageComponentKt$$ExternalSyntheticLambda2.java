/*
 * Restart callback for ScaledImageLoader_TN_CM5M: it keeps the seven arguments of one call in f$0
 * to f$6, and when Compose asks the scope to recompose it passes them, with the supplied Composer,
 * to ScaledImageLoader_TN_CM5M$lambda$2.
 */
package com.evridor.feature.chat.core.presentation.screens.components.messages;

import androidx.compose.ui.Modifier;

import com.evridor.feature.chat.common.data.model.ChatFileModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MessageImageComponentKt$$ExternalSyntheticLambda2 implements Function2 {
    public final ChatFileModel f$0;
    public final Modifier f$1;
    public final float f$2;
    public final Function0 f$3;
    public final Function0 f$4;
    public final int f$5;
    public final int f$6;

    public MessageImageComponentKt$$ExternalSyntheticLambda2(ChatFileModel chatFileModel, Modifier modifier, float f,
            Function0 function0, Function0 function02, int i, int i2) {
        this.f$0 = chatFileModel;
        this.f$1 = modifier;
        this.f$2 = f;
        this.f$3 = function0;
        this.f$4 = function02;
        this.f$5 = i;
        this.f$6 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is unboxed as the force value; the saved change flags in f$5 and the
        // default mask in f$6 go through unchanged, and the helper adjusts them before
        // re-entering.
        return MessageImageComponentKt.ScaledImageLoader_TN_CM5M$lambda$2(this.f$0, this.f$1, this.f$2, this.f$3,
                this.f$4, this.f$5, this.f$6, (Composer) obj, ((Integer) obj2).intValue());
    }
}
