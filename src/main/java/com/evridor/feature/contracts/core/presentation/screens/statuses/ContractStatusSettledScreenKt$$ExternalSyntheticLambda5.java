/*
 * Restart callback for ContentSection in ContractStatusSettledScreenKt. The constructor captures
 * the modifier, both screen states, two strings, an event callback, and the changed and default
 * ints. invoke receives the Composer and boxed changed int from the Compose runtime and forwards
 * all of them to ContentSection$lambda$1. The fields are final, so each re-run reuses the captured
 * arguments with the new composer.
 */
package com.evridor.feature.contracts.core.presentation.screens.statuses;

import androidx.compose.ui.Modifier;

import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractStatusScreenViewModel;
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractViewModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContractStatusSettledScreenKt$$ExternalSyntheticLambda5 implements Function2 {
    public final Modifier f$0;
    public final ContractViewModel.ScreenState f$1;
    public final ContractStatusScreenViewModel.ScreenState f$2;
    public final String f$3;
    public final String f$4;
    public final Function1 f$5;
    public final int f$6;
    public final int f$7;

    public ContractStatusSettledScreenKt$$ExternalSyntheticLambda5(Modifier modifier, ContractViewModel.ScreenState screenState, ContractStatusScreenViewModel.ScreenState screenState2, String str, String str2, Function1 function1, int i, int i2) {
        this.f$0 = modifier;
        this.f$1 = screenState;
        this.f$2 = screenState2;
        this.f$3 = str;
        this.f$4 = str2;
        this.f$5 = function1;
        this.f$6 = i;
        this.f$7 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast of obj2 to Integer and its unboxing fail on any other type. A null obj2 would
        // throw NullPointerException during unboxing.
        return ContractStatusSettledScreenKt.ContentSection$lambda$1(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, (Composer) obj, ((Integer) obj2).intValue());
    }
}
