/*
 * Restart callback for DigitalTransactionContactItem. It holds the nine values that were in effect
 * when the item's restart group closed. When the composer later invokes it with a Composer and a
 * flag, it replays the values through DigitalTransactionContactItem$lambda$2, so this row can
 * recompose on its own.
 */
package com.evridor.feature.transactionsreport.core.presentation.screens.digital.components;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DigitalTransactionContactItemKt$$ExternalSyntheticLambda4 implements Function2 {
    public final boolean f$0;
    public final Modifier f$1;
    public final String f$2;
    public final String f$3;
    public final boolean f$4;
    public final boolean f$5;
    public final Function0 f$6;
    public final int f$7;
    public final int f$8;

    public DigitalTransactionContactItemKt$$ExternalSyntheticLambda4(boolean isDark, Modifier modifier, String name, String imageUrl, boolean isAllContacts, boolean showDivider, Function0 onClick, int changed, int defaults) {
        this.f$0 = isDark;
        this.f$1 = modifier;
        this.f$2 = name;
        this.f$3 = imageUrl;
        this.f$4 = isAllContacts;
        this.f$5 = showDivider;
        this.f$6 = onClick;
        this.f$7 = changed;
        // Keeps the caller's original defaults mask, so parameters the first caller omitted are
        // filled with their defaults again on every replay.
        this.f$8 = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return DigitalTransactionContactItemKt.DigitalTransactionContactItem$lambda$2(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, (Composer) obj, ((Integer) obj2).intValue());
    }
}
