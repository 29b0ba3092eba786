/*
 * Captures a Modifier, a List, a Function1 and two ints, and replays them as a two-argument
 * function that forwards them, followed by the received Composer and int, to
 * DiscountCategoriesScreenKt.TagsSection$lambda$1.
 */
package com.evridor.feature.weclub.core.presentation.screens.discounts;

import androidx.compose.ui.Modifier;

import java.util.List;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class DiscountCategoriesScreenKt$$ExternalSyntheticLambda15 implements Function2 {
    public final /* synthetic */ Modifier f$0;
    public final /* synthetic */ List f$1;
    public final /* synthetic */ Function1 f$2;
    public final /* synthetic */ int f$3;
    public final /* synthetic */ int f$4;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Fields go out in index order, so the constructor's parameter order fixes the target's
        // argument order; a null second argument throws NullPointerException while unboxing.
        return DiscountCategoriesScreenKt.TagsSection$lambda$1(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, (Composer) obj, ((Integer) obj2).intValue());
    }

    public /* synthetic */ DiscountCategoriesScreenKt$$ExternalSyntheticLambda15(Modifier modifier, List list, Function1 function1, int i, int i2) {
        this.f$0 = modifier;
        this.f$1 = list;
        this.f$2 = function1;
        this.f$3 = i;
        this.f$4 = i2;
    }
}
