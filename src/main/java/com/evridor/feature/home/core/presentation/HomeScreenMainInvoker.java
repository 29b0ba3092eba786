/*
 * Bundles twelve objects typed as view models, a ReferralHandler, an untyped value, fifteen
 * callbacks and four ints. On invoke it forwards all thirty-three of them, with a Composer and an
 * unboxed int, to HomeScreenKt.HomeScreen$lambda$46$14c84245 and returns its result. The
 * references stay fixed between construction and invoke. The objects behind them are shared,
 * though, so any state they hold can differ from one call to the next.
 */
package com.evridor.feature.home.core.presentation;

import com.evridor.core.presentation.viewmodel.AppViewModel;
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel;
import com.evridor.feature.authentication.common.util.AuthenticationViewModel;
import com.evridor.feature.chat.common.presentation.ChatViewModel;
import com.evridor.feature.chat.common.presentation.system.ChatThreadsViewModel;
import com.evridor.feature.digitalaccount.common.presentation.flows.myaddress.viewmodel.UserViewModel;
import com.evridor.feature.home.core.presentation.viewmodel.CreditViewModel;
import com.evridor.feature.home.core.presentation.viewmodel.UserTotalDebitsViewModel;
import com.evridor.feature.inapprating.common.presentation.InAppRateViewModel;
import com.evridor.feature.inbox.common.InboxViewModel;
import com.evridor.feature.referral.common.presentation.ReferralHandler;
import com.evridor.feature.smarttransfer.common.presentation.viewmodel.AccountCreditViewModel;
import com.evridor.feature.story.common.presentation.viewmodel.StoriesViewModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Raw Function2: the first argument must be a Composer and the second a non-null Integer, checked
 * only by the casts in invoke.
 */
public final class HomeScreenMainInvoker implements Function2 {
    public final AppViewModel f$0;
    public final AuthenticationViewModel f$1;
    public final AccountCreditViewModel f$10;
    public final UserTotalDebitsViewModel f$11;
    public final ReferralHandler f$12;
    /**
     * f$13 is typed only as Object and forwarded without a cast, so its expected type is fixed by
     * the target method and not checked here.
     */
    public final Object f$13;
    /**
     * f$14 to f$28 are the callbacks: Function1 at f$14, f$15, f$18 and f$20, and Function0 at the
     * other eleven. Since many share a type, keeping their index order is what keeps each callback
     * wired to the right slot.
     */
    public final Function1 f$14;
    public final Function1 f$15;
    public final Function0 f$16;
    public final Function0 f$17;
    public final Function1 f$18;
    public final Function0 f$19;
    public final ChatViewModel f$2;
    public final Function1 f$20;
    public final Function0 f$21;
    public final Function0 f$22;
    public final Function0 f$23;
    public final Function0 f$24;
    public final Function0 f$25;
    public final Function0 f$26;
    public final Function0 f$27;
    public final Function0 f$28;
    /**
     * f$29 to f$32 are the four trailing ints, stored and forwarded unchanged with no range check.
     */
    public final int f$29;
    public final InAppRateViewModel f$3;
    public final int f$30;
    public final int f$31;
    public final int f$32;
    public final InboxViewModel f$4;
    public final ChatThreadsViewModel f$5;
    public final StoriesViewModel f$6;
    public final ClientConfigurationViewModel f$7;
    public final UserViewModel f$8;
    public final CreditViewModel f$9;

    /**
     * Copies each of the thirty-three parameters into f$0 through f$32 in parameter order. No
     * value is validated or null-checked.
     */
    public HomeScreenMainInvoker(AppViewModel appViewModel, AuthenticationViewModel authenticationViewModel, ChatViewModel chatViewModel, InAppRateViewModel inAppRateViewModel, InboxViewModel inboxViewModel, ChatThreadsViewModel chatThreadsViewModel, StoriesViewModel storiesViewModel, ClientConfigurationViewModel clientConfigurationViewModel, UserViewModel userViewModel, CreditViewModel creditViewModel, AccountCreditViewModel accountCreditViewModel, UserTotalDebitsViewModel userTotalDebitsViewModel, ReferralHandler referralHandler, Object obj, Function1 function1, Function1 function12, Function0 function0, Function0 function02, Function1 function13, Function0 function03, Function1 function14, Function0 function04, Function0 function05, Function0 function06, Function0 function07, Function0 function08, Function0 function09, Function0 function010, Function0 function011, int i, int i2, int i3, int i4) {
        this.f$0 = appViewModel;
        this.f$1 = authenticationViewModel;
        this.f$2 = chatViewModel;
        this.f$3 = inAppRateViewModel;
        this.f$4 = inboxViewModel;
        this.f$5 = chatThreadsViewModel;
        this.f$6 = storiesViewModel;
        this.f$7 = clientConfigurationViewModel;
        this.f$8 = userViewModel;
        this.f$9 = creditViewModel;
        this.f$10 = accountCreditViewModel;
        this.f$11 = userTotalDebitsViewModel;
        this.f$12 = referralHandler;
        this.f$13 = obj;
        this.f$14 = function1;
        this.f$15 = function12;
        this.f$16 = function0;
        this.f$17 = function02;
        this.f$18 = function13;
        this.f$19 = function03;
        this.f$20 = function14;
        this.f$21 = function04;
        this.f$22 = function05;
        this.f$23 = function06;
        this.f$24 = function07;
        this.f$25 = function08;
        this.f$26 = function09;
        this.f$27 = function010;
        this.f$28 = function011;
        this.f$29 = i;
        this.f$30 = i2;
        this.f$31 = i3;
        this.f$32 = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Sends f$0 through f$32 in index order, then the cast Composer and the unboxed int, 35
        // arguments in all. The cast and unboxing run before the target, so wrong argument types
        // fail here.
        return HomeScreenKt.HomeScreen$lambda$46$14c84245(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$10, this.f$11, this.f$12, this.f$13, this.f$14, this.f$15, this.f$16, this.f$17, this.f$18, this.f$19, this.f$20, this.f$21, this.f$22, this.f$23, this.f$24, this.f$25, this.f$26, this.f$27, this.f$28, this.f$29, this.f$30, this.f$31, this.f$32, (Composer) obj, ((Integer) obj2).intValue());
    }
}
