/*
 * Holds thirty-one captured values, ending in three ints, and on invoke passes them with a
 * Composer and an unboxed int to HomeScreenKt.ContentSection$lambda$1, returning its result. Its
 * parameter order differs from ContentSectionInvoker: a UserViewModel.ScreenState comes first and
 * the jvo value sixth. The two classes are therefore not interchangeable, even where their field
 * types overlap.
 */
package com.evridor.feature.home.core.presentation;

import com.evridor.core.data.model.HomePageMessageConfig;
import com.evridor.core.data.model.StoriesScreenState;
import com.evridor.core.data.model.SupportConfig;
import com.evridor.core.data.model.UserProfileModel;
import com.evridor.feature.digitalaccount.common.presentation.flows.myaddress.viewmodel.UserViewModel;
import com.evridor.feature.home.core.presentation.viewmodel.CreditViewModel;
import com.evridor.feature.home.core.presentation.viewmodel.UserTotalDebitsViewModel;
import com.evridor.feature.smarttransfer.common.presentation.viewmodel.AccountCreditViewModel;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.runtime.Composer;
import app.fetch.jvo;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Raw Function2, so argument types are checked only by the casts in invoke: a Composer first, then
 * a non-null Integer.
 */
public final class ContentSectionStateInvoker implements Function2 {
    public final UserViewModel.ScreenState f$0;
    public final StoriesScreenState f$1;
    public final boolean f$10;
    public final boolean f$11;
    public final boolean f$12;
    public final boolean f$13;
    public final boolean f$14;
    public final HomePageMessageConfig f$15;
    public final boolean f$16;
    public final boolean f$17;
    public final boolean f$18;
    public final UserProfileModel f$19;
    public final boolean f$2;
    public final List f$20;
    public final SupportConfig f$21;
    public final ArrayList f$22;
    public final ArrayList f$23;
    public final UserTotalDebitsViewModel.ScreenState f$24;
    public final CreditViewModel.ScreenState f$25;
    public final AccountCreditViewModel.ScreenState f$26;
    public final Function1 f$27;
    /**
     * f$28, f$29 and f$30 hold the three trailing int parameters. They are stored and forwarded
     * untouched, with no range check here.
     */
    public final int f$28;
    public final int f$29;
    public final boolean f$3;
    public final int f$30;
    public final boolean f$4;
    public final jvo f$5;
    public final boolean f$6;
    public final boolean f$7;
    public final boolean f$8;
    public final boolean f$9;

    /**
     * Assigns parameter n to field f$n. Types repeat heavily, with fifteen booleans and two
     * ArrayLists, so a misordered call still compiles and silently swaps values. Nulls are
     * accepted without checks.
     */
    public ContentSectionStateInvoker(UserViewModel.ScreenState screenState, StoriesScreenState storiesScreenState, boolean z, boolean z2, boolean z3, jvo contentState, boolean z4, boolean z5, boolean z6, boolean z7, boolean z8, boolean z9, boolean z10, boolean z11, boolean z12, HomePageMessageConfig homePageMessageConfig, boolean z13, boolean z14, boolean z15, UserProfileModel userProfileModel, List list, SupportConfig supportConfig, ArrayList arrayList, ArrayList arrayList2, UserTotalDebitsViewModel.ScreenState screenState2, CreditViewModel.ScreenState screenState3, AccountCreditViewModel.ScreenState screenState4, Function1 function1, int i, int i2, int i3) {
        this.f$0 = screenState;
        this.f$1 = storiesScreenState;
        this.f$2 = z;
        this.f$3 = z2;
        this.f$4 = z3;
        this.f$5 = contentState;
        this.f$6 = z4;
        this.f$7 = z5;
        this.f$8 = z6;
        this.f$9 = z7;
        this.f$10 = z8;
        this.f$11 = z9;
        this.f$12 = z10;
        this.f$13 = z11;
        this.f$14 = z12;
        this.f$15 = homePageMessageConfig;
        this.f$16 = z13;
        this.f$17 = z14;
        this.f$18 = z15;
        this.f$19 = userProfileModel;
        this.f$20 = list;
        this.f$21 = supportConfig;
        this.f$22 = arrayList;
        this.f$23 = arrayList2;
        this.f$24 = screenState2;
        this.f$25 = screenState3;
        this.f$26 = screenState4;
        this.f$27 = function1;
        this.f$28 = i;
        this.f$29 = i2;
        this.f$30 = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Passes f$0 through f$30 in index order, followed by the Composer and the int, 33
        // arguments in all. Arguments are evaluated left to right, so a null second argument
        // throws NullPointerException on unboxing before the target is entered.
        return HomeScreenKt.ContentSection$lambda$1(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$10, this.f$11, this.f$12, this.f$13, this.f$14, this.f$15, this.f$16, this.f$17, this.f$18, this.f$19, this.f$20, this.f$21, this.f$22, this.f$23, this.f$24, this.f$25, this.f$26, this.f$27, this.f$28, this.f$29, this.f$30, (Composer) obj, ((Integer) obj2).intValue());
    }
}
