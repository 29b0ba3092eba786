/*
 * Captures a Modifier and an int. When invoked with a Composer and an Integer, it unboxes the
 * Integer and forwards all four values to AttachmentSmartTransferDestinationItemShimmer$lambda$1,
 * returning that method's result.
 */
package com.evridor.core.presentation.components.attachment.component;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class AttachmentTransferDestinationItemKt$$ExternalSyntheticLambda0 implements Function2 {
    public final Modifier f$0;
    public final int f$1;

    public AttachmentTransferDestinationItemKt$$ExternalSyntheticLambda0(Modifier modifier, int i) {
        this.f$0 = modifier;
        this.f$1 = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return AttachmentTransferDestinationItemKt.AttachmentSmartTransferDestinationItemShimmer$lambda$1(this.f$0, this.f$1, (Composer) obj, ((Integer) obj2).intValue());
    }
}
