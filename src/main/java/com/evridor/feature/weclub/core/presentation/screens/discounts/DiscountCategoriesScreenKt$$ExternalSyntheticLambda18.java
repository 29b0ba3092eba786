/*
 * Stores ten values given to the constructor and, when invoked with a ColumnScope, a Composer and
 * an Integer, passes the ten values in field order, followed by those three arguments, to
 * DiscountCategoriesScreenKt.ContentSection$lambda$1. Its only state is these final fields, set
 * once in the constructor and read on every invocation, so each run uses the same captured values.
 */
package com.evridor.feature.weclub.core.presentation.screens.discounts;

import com.evridor.feature.weclub.core.presentation.screens.viewmodel.DiscountCategoriesScreenViewModel;
import com.evridor.feature.weclub.core.presentation.screens.viewmodel.WeClubViewModel;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final /* synthetic */ class DiscountCategoriesScreenKt$$ExternalSyntheticLambda18 implements Function3 {
    /**
     * f$0 and f$5 are ScreenState types of two different view models, while f$2, f$3, f$4, f$7 and
     * f$9 all share the Function0 type, so only their positions tell those callbacks apart.
     */
    public final /* synthetic */ WeClubViewModel.ScreenState f$0;
    public final /* synthetic */ boolean f$1;
    public final /* synthetic */ Function0 f$2;
    public final /* synthetic */ Function0 f$3;
    public final /* synthetic */ Function0 f$4;
    public final /* synthetic */ DiscountCategoriesScreenViewModel.ScreenState f$5;
    public final /* synthetic */ Function1 f$6;
    public final /* synthetic */ Function0 f$7;
    public final /* synthetic */ Function1 f$8;
    public final /* synthetic */ Function0 f$9;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The three incoming arguments are cast to ColumnScope, Composer and Integer; a value of
        // another type throws ClassCastException before the target runs.
        return DiscountCategoriesScreenKt.ContentSection$lambda$1(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }

    public /* synthetic */ DiscountCategoriesScreenKt$$ExternalSyntheticLambda18(WeClubViewModel.ScreenState screenState, boolean z, Function0 function0, Function0 function02, Function0 function03, DiscountCategoriesScreenViewModel.ScreenState screenState2, Function1 function1, Function0 function04, Function1 function12, Function0 function05) {
        this.f$0 = screenState;
        this.f$1 = z;
        this.f$2 = function0;
        this.f$3 = function02;
        this.f$4 = function03;
        this.f$5 = screenState2;
        this.f$6 = function1;
        this.f$7 = function04;
        this.f$8 = function12;
        this.f$9 = function05;
    }
}
