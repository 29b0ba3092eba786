/*
 * Holds fourteen values (a boolean, two ScreenState objects, six Function0 and two Function1
 * callbacks, and three ints) and, on invocation with a Composer and an Integer, forwards them in
 * field order, followed by those two arguments, to
 * DiscountCategoriesScreenKt.ContentSection$lambda$2. The fields are final and set only by the
 * constructor, so each call sees the same captured values.
 */
package com.evridor.feature.weclub.core.presentation.screens.discounts;

import com.evridor.feature.weclub.core.presentation.screens.viewmodel.DiscountCategoriesScreenViewModel;
import com.evridor.feature.weclub.core.presentation.screens.viewmodel.WeClubViewModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class DiscountCategoriesScreenKt$$ExternalSyntheticLambda19 implements Function2 {
    public final /* synthetic */ boolean f$0;
    public final /* synthetic */ WeClubViewModel.ScreenState f$1;
    public final /* synthetic */ DiscountCategoriesScreenViewModel.ScreenState f$2;
    public final /* synthetic */ Function0 f$3;
    public final /* synthetic */ Function0 f$4;
    public final /* synthetic */ Function1 f$5;
    public final /* synthetic */ Function1 f$6;
    public final /* synthetic */ Function0 f$7;
    public final /* synthetic */ Function0 f$8;
    public final /* synthetic */ Function0 f$9;
    public final /* synthetic */ Function0 f$10;
    /**
     * f$11, f$12 and f$13 are plain ints passed through as the last three values before the
     * Composer, in the constructor's order i, i2, i3.
     */
    public final /* synthetic */ int f$11;
    public final /* synthetic */ int f$12;
    public final /* synthetic */ int f$13;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The six Function0 fields share one type, so a reordering among f$3, f$4 and f$7 to f$10
        // would still compile; only their positions bind them to the target's parameters.
        return DiscountCategoriesScreenKt.ContentSection$lambda$2(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$10, this.f$11, this.f$12, this.f$13, (Composer) obj, ((Integer) obj2).intValue());
    }

    public /* synthetic */ DiscountCategoriesScreenKt$$ExternalSyntheticLambda19(boolean z, WeClubViewModel.ScreenState screenState, DiscountCategoriesScreenViewModel.ScreenState screenState2, Function0 function0, Function0 function02, Function1 function1, Function1 function12, Function0 function03, Function0 function04, Function0 function05, Function0 function06, int i, int i2, int i3) {
        this.f$0 = z;
        this.f$1 = screenState;
        this.f$2 = screenState2;
        this.f$3 = function0;
        this.f$4 = function02;
        this.f$5 = function1;
        this.f$6 = function12;
        this.f$7 = function03;
        this.f$8 = function04;
        this.f$9 = function05;
        this.f$10 = function06;
        this.f$11 = i;
        this.f$12 = i2;
        this.f$13 = i3;
    }
}
