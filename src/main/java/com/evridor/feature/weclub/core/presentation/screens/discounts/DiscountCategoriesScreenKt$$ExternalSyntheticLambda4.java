/*
 * Captures a boolean, a WeClubViewModel, a DiscountCategoriesScreenViewModel, a Function1, three
 * Function0 callbacks and two ints, then on each invocation with a Composer and an Integer passes
 * them in field order, followed by those two arguments, to
 * DiscountCategoriesScreenKt.DiscountCategoriesScreen$lambda$7. Unlike the ContentSection holders
 * it keeps the view model objects themselves rather than ScreenState values.
 */
package com.evridor.feature.weclub.core.presentation.screens.discounts;

import com.evridor.feature.weclub.core.presentation.screens.viewmodel.DiscountCategoriesScreenViewModel;
import com.evridor.feature.weclub.core.presentation.screens.viewmodel.WeClubViewModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class DiscountCategoriesScreenKt$$ExternalSyntheticLambda4 implements Function2 {
    public final /* synthetic */ boolean f$0;
    /**
     * Both view models are held by reference for as long as this function object is kept.
     */
    public final /* synthetic */ WeClubViewModel f$1;
    public final /* synthetic */ DiscountCategoriesScreenViewModel f$2;
    public final /* synthetic */ Function1 f$3;
    public final /* synthetic */ Function0 f$4;
    public final /* synthetic */ Function0 f$5;
    public final /* synthetic */ Function0 f$6;
    public final /* synthetic */ int f$7;
    public final /* synthetic */ int f$8;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // f$7 and f$8 are passed through just before the Composer; a null or non-Integer second
        // argument fails during unboxing before the target runs.
        return DiscountCategoriesScreenKt.DiscountCategoriesScreen$lambda$7(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, (Composer) obj, ((Integer) obj2).intValue());
    }

    public /* synthetic */ DiscountCategoriesScreenKt$$ExternalSyntheticLambda4(boolean z, WeClubViewModel weClubViewModel, DiscountCategoriesScreenViewModel discountCategoriesScreenViewModel, Function1 function1, Function0 function0, Function0 function02, Function0 function03, int i, int i2) {
        this.f$0 = z;
        this.f$1 = weClubViewModel;
        this.f$2 = discountCategoriesScreenViewModel;
        this.f$3 = function1;
        this.f$4 = function0;
        this.f$5 = function02;
        this.f$6 = function03;
        this.f$7 = i;
        this.f$8 = i2;
    }
}
