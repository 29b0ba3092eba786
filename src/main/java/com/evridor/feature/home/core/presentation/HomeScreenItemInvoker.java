/*
 * Captures nineteen values and, as a three-argument function, forwards them to
 * HomeScreenKt.homeScreenItemLambda together with a PaddingValues, a Composer and an int,
 * returning that method's result. Unlike the two-argument invokers here, it takes a leading
 * PaddingValues. Callers must supply the three arguments in the order padding, composer, int.
 */
package com.evridor.feature.home.core.presentation;

import kotlin.jvm.functions.Function2;

import com.evridor.core.data.model.HomePageMessageConfig;
import com.evridor.core.data.model.UserProfileModel;
import com.evridor.feature.digitalaccount.common.presentation.flows.myaddress.viewmodel.UserViewModel;
import com.evridor.feature.home.core.presentation.viewmodel.CreditViewModel;
import com.evridor.feature.home.core.presentation.viewmodel.UserTotalDebitsViewModel;
import com.evridor.feature.smarttransfer.common.presentation.viewmodel.AccountCreditViewModel;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Raw Function3: obj must be a PaddingValues, obj2 a Composer and obj3 a non-null Integer,
 * enforced only by the casts in invoke.
 */
public final class HomeScreenItemInvoker implements Function3 {
    public final boolean f$0;
    public final boolean f$1;
    public final AccountCreditViewModel.ScreenState f$10;
    public final boolean f$11;
    public final UserViewModel.ScreenState f$12;
    public final boolean f$13;
    public final UserTotalDebitsViewModel.ScreenState f$14;
    public final boolean f$15;
    public final UserProfileModel f$16;
    public final boolean f$17;
    public final ArrayList f$18;
    public final ArrayList f$2;
    public final HomePageMessageConfig f$3;
    public final boolean f$4;
    public final boolean f$5;
    public final Function1 f$6;
    public final List f$7;
    public final boolean f$8;
    public final CreditViewModel.ScreenState f$9;

    /**
     * Parameter n lands in f$n. The nine booleans share one type, so index order is the only thing
     * that keeps each flag in its intended slot. Values are stored without null or content checks
     * on the lists.
     */
    public HomeScreenItemInvoker(boolean z, boolean z2, ArrayList arrayList, HomePageMessageConfig homePageMessageConfig, boolean z3, boolean z4, Function1 function1, List list, boolean z5, CreditViewModel.ScreenState screenState, AccountCreditViewModel.ScreenState screenState2, boolean z6, UserViewModel.ScreenState screenState3, boolean z7, UserTotalDebitsViewModel.ScreenState screenState4, boolean z8, UserProfileModel userProfileModel, boolean z9, ArrayList arrayList2) {
        this.f$0 = z;
        this.f$1 = z2;
        this.f$2 = arrayList;
        this.f$3 = homePageMessageConfig;
        this.f$4 = z3;
        this.f$5 = z4;
        this.f$6 = function1;
        this.f$7 = list;
        this.f$8 = z5;
        this.f$9 = screenState;
        this.f$10 = screenState2;
        this.f$11 = z6;
        this.f$12 = screenState3;
        this.f$13 = z7;
        this.f$14 = screenState4;
        this.f$15 = z8;
        this.f$16 = userProfileModel;
        this.f$17 = z9;
        this.f$18 = arrayList2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Passes f$0 through f$18 in index order, then the three cast arguments, 22 arguments in
        // all, and returns the target's result unchanged.
        return HomeScreenKt.homeScreenItemLambda(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$10, this.f$11, this.f$12, this.f$13, this.f$14, this.f$15, this.f$16, this.f$17, this.f$18, (PaddingValues) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
