/*
 * Holds the modifier and changed flags of one ReceiptLogoSection call so the composer can run it
 * again as a restart action; invoke casts the composer, unboxes the int and forwards both to
 * ReceiptLogoSection$lambda$1.
 */
package com.evridor.core.presentation.components.receipt.components;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ReceiptLogoSectionKt$$ExternalSyntheticLambda0 implements Function2 {
    public final Modifier f$0;
    public final int f$1;

    public ReceiptLogoSectionKt$$ExternalSyntheticLambda0(Modifier modifier, int changed) {
        this.f$0 = modifier;
        this.f$1 = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ReceiptLogoSectionKt.ReceiptLogoSection$lambda$1(this.f$0, this.f$1, (Composer) obj, ((Integer) obj2).intValue());
    }
}
