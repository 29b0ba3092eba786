/*
 * Captures a category list and the caller's original flags. This lets a restarted container call
 * be replayed through MainContainer$lambda$1, which rebuilds the flags and then calls
 * MainContainer again.
 */
package com.evridor.feature.supportlink.core.presentation.screens;

import java.util.ArrayList;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class SupportLinksScreenKt$$ExternalSyntheticLambda1 implements Function2 {
    public final ArrayList f$0;
    public final int f$1;

    public SupportLinksScreenKt$$ExternalSyntheticLambda1(ArrayList arrayList, int i) {
        this.f$0 = arrayList;
        this.f$1 = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return SupportLinksScreenKt.MainContainer$lambda$1(this.f$0, this.f$1, (Composer) obj, ((Integer) obj2).intValue());
    }
}
