/*
 * Restart action for DescriptionItem. It stores modifier, title, description and icon painter with
 * the original $changed and $default. invoke replays them through DescriptionItem$lambda$1, which
 * composes the item again.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.transactions;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ContractTransactionDetailsScreenKt$$ExternalSyntheticLambda2 implements Function2 {
    public final Modifier f$0;
    public final String f$1;
    public final String f$2;
    public final Painter f$3;
    /**
     * This is the original $changed. Its bit 12 survives the flag rewrite and still decides
     * whether the icon is compared by instance on the replayed call.
     */
    public final int f$4;
    public final int f$5;

    public ContractTransactionDetailsScreenKt$$ExternalSyntheticLambda2(Modifier modifier, String str, String str2, Painter painter, int i, int i2) {
        this.f$0 = modifier;
        this.f$1 = str;
        this.f$2 = str2;
        this.f$3 = painter;
        this.f$4 = i;
        this.f$5 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ContractTransactionDetailsScreenKt.DescriptionItem$lambda$1(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, (Composer) obj, ((Integer) obj2).intValue());
    }
}
