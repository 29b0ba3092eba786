/*
 * Captures a category list and acts as the scaffold's column content. When invoked with a column
 * scope, composer and flags, it forwards them, together with the list, to MainContainer$lambda$0.
 */
package com.evridor.feature.supportlink.core.presentation.screens;

import java.util.ArrayList;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

public final class SupportLinksScreenKt$$ExternalSyntheticLambda0 implements Function3 {
    public final ArrayList f$0;

    public SupportLinksScreenKt$$ExternalSyntheticLambda0(ArrayList arrayList) {
        this.f$0 = arrayList;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return SupportLinksScreenKt.MainContainer$lambda$0(this.f$0, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
