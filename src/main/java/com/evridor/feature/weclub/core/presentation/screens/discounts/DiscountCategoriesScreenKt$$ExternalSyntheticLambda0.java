/*
 * Captures a Modifier, two booleans, a Function0 and an int, and replays them as a two-argument
 * function that passes them unchanged, followed by the Composer and int it receives, to
 * DiscountCategoriesScreenKt.TagShimmer$lambda$1.
 */
package com.evridor.feature.weclub.core.presentation.screens.discounts;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class DiscountCategoriesScreenKt$$ExternalSyntheticLambda0 implements Function2 {
    public final /* synthetic */ Modifier f$0;
    public final /* synthetic */ boolean f$1;
    public final /* synthetic */ boolean f$2;
    public final /* synthetic */ Function0 f$3;
    public final /* synthetic */ int f$4;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Argument order must match TagShimmer$lambda$1 exactly, and a second argument that is not
        // an Integer throws ClassCastException before the call.
        return DiscountCategoriesScreenKt.TagShimmer$lambda$1(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, (Composer) obj, ((Integer) obj2).intValue());
    }

    public /* synthetic */ DiscountCategoriesScreenKt$$ExternalSyntheticLambda0(Modifier modifier, boolean z, boolean z2, Function0 function0, int i) {
        this.f$0 = modifier;
        this.f$1 = z;
        this.f$2 = z2;
        this.f$3 = function0;
        this.f$4 = i;
    }
}
