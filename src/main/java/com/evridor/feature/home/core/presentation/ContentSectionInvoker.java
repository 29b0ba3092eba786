/*
 * Captures the twenty-nine values that the home content section needs. When invoked with a
 * Composer and an int, it hands them all to HomeScreenKt.ContentSection$lambda$0 and returns that
 * method's result. Only the constructor sets the fields, and invoke reads them without change, so
 * every call repeats the same captured references.
 */
package com.evridor.feature.home.core.presentation;

import android.content.res.Resources;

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
 * Implements the raw Function2, so invoke receives plain Objects. The first must be a Composer and
 * the second a non-null Integer, or the casts in invoke throw ClassCastException or
 * NullPointerException before the target runs.
 */
public final class ContentSectionInvoker implements Function2 {
    /**
     * Fields are declared in text order of their names (f$1, f$10, f$11 …), not by index. The
     * numeric index, not the declaration position, ties each field to its constructor parameter
     * and to its argument slot in invoke.
     */
    public final jvo f$0;
    public final boolean f$1;
    public final SupportConfig f$10;
    public final Resources f$11;
    public final boolean f$12;
    public final boolean f$13;
    public final ArrayList f$14;
    public final HomePageMessageConfig f$15;
    public final boolean f$16;
    public final boolean f$17;
    public final List f$18;
    public final boolean f$19;
    public final boolean f$2;
    public final CreditViewModel.ScreenState f$20;
    public final AccountCreditViewModel.ScreenState f$21;
    public final boolean f$22;
    public final UserViewModel.ScreenState f$23;
    public final boolean f$24;
    public final UserTotalDebitsViewModel.ScreenState f$25;
    public final boolean f$26;
    public final boolean f$27;
    public final ArrayList f$28;
    public final boolean f$3;
    public final boolean f$4;
    public final boolean f$5;
    public final boolean f$6;
    public final Function1 f$7;
    public final UserProfileModel f$8;
    public final StoriesScreenState f$9;

    /**
     * Stores parameter n into f$n in order. Because many parameters share a type, such as the
     * fourteen booleans, reordering parameters here or arguments in invoke would still compile but
     * would feed values into the wrong slots. No null checks are made, so nulls are stored and
     * forwarded as given.
     */
    public ContentSectionInvoker(jvo contentState, boolean z, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6, Function1 function1, UserProfileModel userProfileModel, StoriesScreenState storiesScreenState, SupportConfig supportConfig, Resources resources, boolean z7, boolean z8, ArrayList arrayList, HomePageMessageConfig homePageMessageConfig, boolean z9, boolean z10, List list, boolean z11, CreditViewModel.ScreenState screenState, AccountCreditViewModel.ScreenState screenState2, boolean z12, UserViewModel.ScreenState screenState3, boolean z13, UserTotalDebitsViewModel.ScreenState screenState4, boolean z14, boolean z15, ArrayList arrayList2) {
        this.f$0 = contentState;
        this.f$1 = z;
        this.f$2 = z2;
        this.f$3 = z3;
        this.f$4 = z4;
        this.f$5 = z5;
        this.f$6 = z6;
        this.f$7 = function1;
        this.f$8 = userProfileModel;
        this.f$9 = storiesScreenState;
        this.f$10 = supportConfig;
        this.f$11 = resources;
        this.f$12 = z7;
        this.f$13 = z8;
        this.f$14 = arrayList;
        this.f$15 = homePageMessageConfig;
        this.f$16 = z9;
        this.f$17 = z10;
        this.f$18 = list;
        this.f$19 = z11;
        this.f$20 = screenState;
        this.f$21 = screenState2;
        this.f$22 = z12;
        this.f$23 = screenState3;
        this.f$24 = z13;
        this.f$25 = screenState4;
        this.f$26 = z14;
        this.f$27 = z15;
        this.f$28 = arrayList2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Forwards f$0 through f$28 in index order, then the cast Composer and the unboxed int, 31
        // arguments in all, and returns the target's result unchanged.
        return HomeScreenKt.ContentSection$lambda$0(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$10, this.f$11, this.f$12, this.f$13, this.f$14, this.f$15, this.f$16, this.f$17, this.f$18, this.f$19, this.f$20, this.f$21, this.f$22, this.f$23, this.f$24, this.f$25, this.f$26, this.f$27, this.f$28, (Composer) obj, ((Integer) obj2).intValue());
    }
}
