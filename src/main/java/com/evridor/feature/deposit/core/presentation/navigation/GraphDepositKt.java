/*
 * Registers the deposit navigation graph and wires its two screens, the wallet charge screen and
 * the card-to-wallet confirm screen, to each other and to the source-card list and receipt
 * destinations. graphDeposit adds a nested graph whose start route is the wallet screen, and
 * buildGraph fills it with one composable per route; each composable renders its screen with
 * remembered navigation callbacks. The wallet screen's charge callback stores amount, wage and
 * card number in SessionState and opens the source-card list. A later callback reads those values
 * back into the confirm route, so the store must happen first. The confirm screen's result
 * callbacks build a receipt route and replace the finished flow with it.
 */
package com.evridor.feature.deposit.core.presentation.navigation;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.evridor.core.common.util.CalendarDateUtilKt;
import com.evridor.core.presentation.viewmodel.AppViewModel;
import com.evridor.core.presentation.viewmodel.SmsHandlerViewModel;
import com.evridor.feature.deposit.common.CardToWalletConfirm;
import com.evridor.feature.deposit.common.DepositWallet;
import com.evridor.feature.deposit.common.GraphDeposit;
import com.evridor.feature.deposit.core.presentation.flows.wallet.DepositCardToWalletConfirmScreenKt;
import com.evridor.feature.deposit.core.presentation.flows.wallet.DepositWalletScreenKt;
import com.evridor.feature.smarttransfer.common.SmartTransferCardToCardReceipt;
import com.evridor.feature.smarttransfer.common.data.model.ChargeWalletTypeResponse;
import com.evridor.wepod.data.model.ShaparakTransferResponse;
import com.evridor.wepod.presentation.screens.smarttransfer.cardtocard.sourcecard.ShaparakSourceCardBehavior;
import com.evridor.feature.smarttransfer.common.presentation.transfer.destination.SelectDestinationViewModel;
import com.evridor.feature.transferdestination.common.GraphShaparakSourceCardList;
import com.evridor.feature.transferdestination.common.ShaparakSourceCardList;

import java.util.List;
import java.util.Map;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.animation.AnimatedContentTransitionScope;
import app.fetch.CardTransferResources;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.functions.Function8;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import androidx.navigation.NavBackStackEntryKt;
import androidx.navigation.NavDeepLinkDslBuilder;
import androidx.navigation.NavGraphBuilderKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.PopUpToBuilder;
import androidx.navigation.NavDeepLink;
import kotlin.collections.CollectionsKt;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavOptions;
import androidx.navigation.NavOptionsBuilder;
import kotlin.collections.MapsKt;
import androidx.navigation.NavHostController;
import kotlin.jvm.internal.Reflection;
import app.fetch.SessionState;
import kotlin.Unit;

public final class GraphDepositKt {
    /**
     * Entry point called from the host's navigation setup; all view models and the controller are
     * captured by the builder lambda, so every screen in this graph shares the same instances
     * rather than creating its own.
     */
    public static final void graphDeposit(NavGraphBuilder navGraphScope, NavHostController navController, AppViewModel appViewModel, Context context, SelectDestinationViewModel destinationViewModel, SmsHandlerViewModel smsHandlerViewModel) {
        Intrinsics.checkNotNullParameter(navGraphScope, "");
        Intrinsics.checkNotNullParameter(navController, "");
        Intrinsics.checkNotNullParameter(appViewModel, "");
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(destinationViewModel, "");
        Intrinsics.checkNotNullParameter(smsHandlerViewModel, "");
        // The wallet route is the start destination, so navigating to GraphDeposit lands on the
        // wallet screen first.
        DepositWallet startRoute = DepositWallet.INSTANCE;
        // The builder runs when the navigation library builds the nested graph; it only declares
        // destinations and does not navigate by itself.
        Function1<NavGraphBuilder, Unit> graphBuilder = builder -> buildGraph(appViewModel, destinationViewModel, navController, smsHandlerViewModel, builder);
        Map emptyMap = MapsKt.emptyMap();
        // The empty map means no custom navigation types are registered, so the route classes must
        // use argument types the library handles by default.
        NavGraphBuilderKt.navigation(navGraphScope, Reflection.getOrCreateKotlinClass(GraphDeposit.class), startRoute, emptyMap, graphBuilder);
    }

    /**
     * Declares exactly two destinations, DepositWallet and CardToWalletConfirm, each with its own
     * set of enter, exit, pop-enter and pop-exit transitions taken from shared singleton
     * instances.
     */
    static final Unit buildGraph(AppViewModel appViewModel, SelectDestinationViewModel destinationViewModel, NavHostController navController, SmsHandlerViewModel smsHandlerViewModel, NavGraphBuilder navGraphBuilder) {
        Intrinsics.checkNotNullParameter(navGraphBuilder, "");
        // The deep-link pattern set here is attached only to the wallet destination; the confirm
        // destination gets an empty deep-link list, so it can be reached only through in-app
        // navigation.
        Function1<NavDeepLinkDslBuilder, Unit> deepLinkConfig = deepLink -> {
            Intrinsics.checkNotNullParameter(deepLink, "");
            deepLink.setUriPattern("https://web.walletapp.example/charge-wallet");
            return Unit.INSTANCE;
        };
        Intrinsics.checkNotNullParameter(deepLinkConfig, "");
        NavDeepLinkDslBuilder routeBuilder = new NavDeepLinkDslBuilder();
        deepLinkConfig.invoke(routeBuilder);
        // Wraps the single built deep link in a list because the composable registration takes a
        // list of deep links.
        List of = CollectionsKt.listOf(routeBuilder.build$navigation_common_release());
        // The composable lambda is created with a fixed key and tracking enabled, so Compose can
        // treat it as the same content across recompositions; it forwards the animation scope,
        // back stack entry and composer to walletContent.
        Function4 composableLambda = (Function4) ComposableLambdaKt.composableLambdaInstance(-968956945, true,
                (Function4) (obj1, obj2, obj3, obj4) -> walletContent(appViewModel, destinationViewModel, navController,
                        (AnimatedContentScope) obj1, (NavBackStackEntry) obj2, (Composer) obj3, ((Integer) obj4).intValue()));
        Map emptyMap = MapsKt.emptyMap();
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> function1 = (Function1) GraphDepositKt$graphDeposit$lambda$0$$inlined$composableWithTransitions$default$1.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> function12 = (Function1) GraphDepositKt$graphDeposit$lambda$0$$inlined$composableWithTransitions$default$2.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> function13 = (Function1) GraphDepositKt$graphDeposit$lambda$0$$inlined$composableWithTransitions$default$3.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> function14 = (Function1) GraphDepositKt$graphDeposit$lambda$0$$inlined$composableWithTransitions$default$4.INSTANCE;
        androidx.navigation.compose.NavGraphBuilderKt.composable(navGraphBuilder, Reflection.getOrCreateKotlinClass(DepositWallet.class), emptyMap, of, function1, function12, function13, function14, null, composableLambda);
        // The confirm content gets the SMS handler view model in addition to the others, because
        // the confirm screen receives it directly.
        Function4 composableLambda2 = (Function4) ComposableLambdaKt.composableLambdaInstance(54066022, true,
                (Function4) (obj1, obj2, obj3, obj4) -> cardToWalletConfirmContent$lambda$2(destinationViewModel, smsHandlerViewModel, appViewModel, navController,
                        (AnimatedContentScope) obj1, (NavBackStackEntry) obj2, (Composer) obj3, ((Integer) obj4).intValue()));
        Map emptyMap2 = MapsKt.emptyMap();
        List<NavDeepLink> emptyList = CollectionsKt.emptyList();
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> function15 = (Function1) GraphDepositKt$graphDeposit$lambda$0$$inlined$composableWithTransitions$default$5.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> function16 = (Function1) GraphDepositKt$graphDeposit$lambda$0$$inlined$composableWithTransitions$default$6.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> function17 = (Function1) GraphDepositKt$graphDeposit$lambda$0$$inlined$composableWithTransitions$default$7.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> function18 = (Function1) GraphDepositKt$graphDeposit$lambda$0$$inlined$composableWithTransitions$default$8.INSTANCE;
        // Registered with no deep links and no type map; its arguments come only from the
        // CardToWalletConfirm route object pushed by the wallet callback.
        androidx.navigation.compose.NavGraphBuilderKt.composable(navGraphBuilder, Reflection.getOrCreateKotlinClass(CardToWalletConfirm.class), emptyMap2, emptyList, function15, function16, function17, function18, null, composableLambda2);
        return Unit.INSTANCE;
    }

    /**
     * Builds three callbacks for the wallet screen, each cached in the composition and rebuilt
     * only when navController changes. This keeps the same callback instances across
     * recompositions and avoids handing the screen new lambdas on every pass.
     */
    private static final Unit walletContent(final AppViewModel appViewModel, final SelectDestinationViewModel destinationViewModel, final NavHostController navController, AnimatedContentScope animatedContentScope, NavBackStackEntry navBackStackEntry, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(animatedContentScope, "");
        Intrinsics.checkNotNullParameter(navBackStackEntry, "");
        boolean changed = composer.changed(navController);
        Object rememberedValue = composer.rememberedValue();
        // On first composition the slot holds the empty marker, so the lambda is created and
        // stored; later passes reuse it unless the controller identity changed.
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = (Function2) (obj1, obj2) -> walletContent$lambda$1$lambda$0(navController, ((Long) obj1).longValue(), (ChargeWalletTypeResponse) obj2);
            composer.updateRememberedValue(rememberedValue);
        }
        // This callback receives the chosen amount and charge type and starts the source-card
        // step.
        Function2 function2 = (Function2) rememberedValue;
        boolean changed2 = composer.changed(navController);
        Object rememberedValue2 = composer.rememberedValue();
        if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
            // The back callback simply moves one step up the back stack.
            rememberedValue2 = (Function0) () -> walletContent$lambda$3$lambda$2(navController);
            composer.updateRememberedValue(rememberedValue2);
        }
        Function0 function0 = (Function0) rememberedValue2;
        boolean changed3 = composer.changed(navController);
        Object rememberedValue3 = composer.rememberedValue();
        if (changed3 || rememberedValue3 == Composer.Companion.getEmpty()) {
            // This callback opens the confirm route using only values previously saved in
            // SessionState.
            rememberedValue3 = (Function1) obj -> walletContent$lambda$5$lambda$4(navController, (String) obj);
            composer.updateRememberedValue(rememberedValue3);
        }
        // Each view model's stability flag is shifted into the change-mask slot for its argument
        // position. The trailing 9 (binary 1001) marks the first and fourth arguments as
        // defaulted, matching the nulls passed there.
        DepositWalletScreenKt.DepositWalletScreen(null, appViewModel, destinationViewModel, null, function2, function0, (Function1) rememberedValue3, composer, AppViewModel.$stable << 3 | SelectDestinationViewModel.$stable << 6, 9);
        return Unit.INSTANCE;
    }

    // Stores the chosen charge so the confirm screen can be opened after a source card is picked.
    private static final Unit walletContent$lambda$1$lambda$0(NavHostController navigationHost, long amount, ChargeWalletTypeResponse chargeWalletTypeResponse) {
        Intrinsics.checkNotNullParameter(chargeWalletTypeResponse, "");
        // The three values stored here are the only link between the wallet step and the confirm
        // step, since the source-card list sits in between.
        SessionState.setEndTime(amount);
        Number wage = chargeWalletTypeResponse.getWage();
        // A missing wage is stored as 0; for example, a charge type with a null wage and an amount
        // of 500000 stores 500000 and 0.
        SessionState.setStartTime(wage != null ? wage.longValue() : 0L);
        SessionState.setLabel(chargeWalletTypeResponse.getDigitalCardNumber());
        // Opens the source-card list graph with the same arguments the confirm screen's
        // change-card callback uses, so both paths show the list in the same mode.
        navigationHost.navigate(new GraphShaparakSourceCardList(true, true, true, ShaparakSourceCardBehavior.NULL.getValue()), null, null);
        return Unit.INSTANCE;
    }

    /**
     * Used as the wallet screen's back action; it leaves the deposit flow when the wallet is the
     * first screen of the graph.
     */
    private static final Unit walletContent$lambda$3$lambda$2(NavHostController navigationHost) {
        navigationHost.navigateUp();
        return Unit.INSTANCE;
    }

    private static final Unit walletContent$lambda$5$lambda$4(NavHostController navigationHost, String str) {
        // Reads whatever the charge callback last stored, so that callback must have run earlier
        // in the same flow for the confirm screen to show the intended amount, wage and card.
        navigationHost.navigate(new CardToWalletConfirm(SessionState.getLabel(), SessionState.getEndTime(), SessionState.getStartTime()),
                (Function1) obj -> walletContent$lambda$5$lambda$4$lambda$3((NavOptionsBuilder) obj));
        return Unit.INSTANCE;
    }

    private static final Unit walletContent$lambda$5$lambda$4$lambda$3(NavOptionsBuilder navOptionsBuilder) {
        Intrinsics.checkNotNullParameter(navOptionsBuilder, "");
        // Removing the source-card list and everything above it means going back from the confirm
        // screen returns to the wallet screen rather than to the card list.
        navOptionsBuilder.popUpTo(Reflection.getOrCreateKotlinClass(ShaparakSourceCardList.class), (Function1<PopUpToBuilder, Unit>) popUpToBuilder -> {
            Intrinsics.checkNotNullParameter(popUpToBuilder, "");
            popUpToBuilder.setInclusive(true);
            return Unit.INSTANCE;
        });
        // Single-top prevents a second confirm screen from stacking if this callback fires while a
        // confirm screen is already on top.
        navOptionsBuilder.setLaunchSingleTop(true);
        return Unit.INSTANCE;
    }

    /**
     * Reads amount, commission and destination card from the route arguments, so the confirm
     * screen does not depend on SessionState once it is open.
     */
    private static final Unit cardToWalletConfirmContent$lambda$2(final SelectDestinationViewModel selectDestinationViewModel, final SmsHandlerViewModel smsHandlerViewModel, final AppViewModel appViewModel, final NavHostController navigationHost, AnimatedContentScope animatedContentScope, NavBackStackEntry navBackStackEntry, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(animatedContentScope, "");
        Intrinsics.checkNotNullParameter(navBackStackEntry, "");
        CardToWalletConfirm cardToWalletConfirm = (CardToWalletConfirm) NavBackStackEntryKt.toRoute(navBackStackEntry, Reflection.getOrCreateKotlinClass(CardToWalletConfirm.class));
        // Resources are read from the composition so the result callbacks can resolve receipt
        // titles; they are part of the remember keys below, so a new Resources instance rebuilds
        // those callbacks.
        Resources resources = (Resources) composer.consume((CompositionLocal) AndroidCompositionLocals_androidKt.getLocalResources());
        long amount = cardToWalletConfirm.getAmount();
        long commission = cardToWalletConfirm.getCommission();
        String destinationCard = cardToWalletConfirm.getDestinationCard();
        boolean changed = composer.changed(navigationHost);
        Object rememberedValue = composer.rememberedValue();
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            // The change-card callback depends only on the controller, so it is keyed on that
            // alone.
            rememberedValue = (Function0) () -> cardToWalletConfirmContent$lambda$2$lambda$1(navigationHost);
            composer.updateRememberedValue(rememberedValue);
        }
        Function0 function0 = (Function0) rememberedValue;
        boolean changed2 = composer.changed(navigationHost) | composer.changed(resources);
        Object rememberedValue2 = composer.rememberedValue();
        if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
            // The success callback maps the transfer response plus the seven screen-supplied
            // values to a receipt; it is rebuilt when either the controller or the resources
            // change.
            rememberedValue2 = (Function7) (obj1, obj2, obj3, obj4, obj5, obj6, obj7) -> cardToWalletConfirmContent$lambda$12$lambda$3(navigationHost, resources,
                    (ShaparakTransferResponse) obj1, ((Integer) obj2).intValue(), (String) obj3, ((Long) obj4).longValue(), (String) obj5, (String) obj6, ((Long) obj7).longValue());
            composer.updateRememberedValue(rememberedValue2);
        }
        Function7 function7 = (Function7) rememberedValue2;
        boolean changed3 = composer.changed(navigationHost) | composer.changed(resources);
        Object rememberedValue3 = composer.rememberedValue();
        if (changed3 || rememberedValue3 == Composer.Companion.getEmpty()) {
            // The second result callback builds a receipt without a transfer response, from eight
            // screen-supplied values.
            rememberedValue3 = (Function8) (obj1, obj2, obj3, obj4, obj5, obj6, obj7, obj8) -> cardToWalletConfirmContent$lambda$12$lambda$5(navigationHost, resources,
                    ((Long) obj1).longValue(), (String) obj2, (String) obj3, (String) obj4, (String) obj5, (String) obj6, (String) obj7, ((Long) obj8).longValue());
            composer.updateRememberedValue(rememberedValue3);
        }
        // Two change masks are passed because the screen takes twelve arguments. The last value, 7
        // (binary 111), marks the first three arguments as defaulted, matching false, null and
        // null.
        DepositCardToWalletConfirmScreenKt.DepositCardToWalletConfirmScreen(false, null, null, selectDestinationViewModel, smsHandlerViewModel, appViewModel, amount, commission, destinationCard, function0, function7, (Function8) rememberedValue3, composer, SelectDestinationViewModel.$stable << 9 | SmsHandlerViewModel.$stable << 12 | AppViewModel.$stable << 15, 0, 7);
        return Unit.INSTANCE;
    }

    /**
     * Lets the user pick another source card: the list is reopened and the current confirm screen
     * is discarded, so a fresh confirm route is built after the new choice.
     */
    private static final Unit cardToWalletConfirmContent$lambda$2$lambda$1(NavHostController navigationHost) {
        navigationHost.navigate(new GraphShaparakSourceCardList(true, true, true, ShaparakSourceCardBehavior.NULL.getValue()),
                (Function1) obj -> cardToWalletConfirmContent$lambda$2$lambda$1$lambda$0((NavOptionsBuilder) obj));
        return Unit.INSTANCE;
    }

    private static final Unit cardToWalletConfirmContent$lambda$2$lambda$1$lambda$0(NavOptionsBuilder navOptionsBuilder) {
        Intrinsics.checkNotNullParameter(navOptionsBuilder, "");
        navOptionsBuilder.setLaunchSingleTop(true);
        // Popping the confirm route inclusively leaves the wallet screen below the reopened list,
        // so the flow repeats from the card choice.
        navOptionsBuilder.popUpTo(Reflection.getOrCreateKotlinClass(CardToWalletConfirm.class), (Function1<PopUpToBuilder, Unit>) popUpToBuilder -> {
            Intrinsics.checkNotNullParameter(popUpToBuilder, "");
            popUpToBuilder.setInclusive(true);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }

    private static final Unit cardToWalletConfirmContent$lambda$12$lambda$3(NavHostController navigationHost, Resources resources, ShaparakTransferResponse shaparakTransferResponse, int i, String str, long j, String str2, String str3, long j2) {
        Intrinsics.checkNotNullParameter(shaparakTransferResponse, "");
        Intrinsics.checkNotNullParameter(str, "");
        Intrinsics.checkNotNullParameter(str2, "");
        NavHostController navigationController = navigationHost;
        // Both titles are resolved at call time from the captured Resources, so they follow the
        // resources current when the callback was last rebuilt.
        String title = resources.getString(CardTransferResources.String.card_to_deposit);
        String receiptTitle = resources.getString(CardTransferResources.String.card_to_deposit_receipt);
        // The amount reported by the transfer wins over the requested one.
        Number responseAmount = shaparakTransferResponse.getAmount();
        // For example, a response amount of null with a requested 250000 gives a receipt amount of
        // 250000, while a response amount of 240000 gives 240000.
        long amount = responseAmount != null ? responseAmount.longValue() : j;
        Number seqNumber = shaparakTransferResponse.getSeqNumber();
        Number refNumber = shaparakTransferResponse.getRefNumber();
        // The sequence and reference numbers are turned into decimal strings, so 123 becomes "123"
        // and null stays null; the other card and date fields are copied from the response
        // unchanged.
        SmartTransferCardToCardReceipt smartTransferCardToCardReceipt = new SmartTransferCardToCardReceipt(receiptTitle, title, str2, Integer.valueOf(i), str, Long.valueOf(amount), shaparakTransferResponse.getDestinationCardNumber(), shaparakTransferResponse.getSourceCardNumber(), shaparakTransferResponse.getDestinationCardName(), shaparakTransferResponse.getTransactionDate(), shaparakTransferResponse.getTransferFromDescription(), shaparakTransferResponse.getTransferToDescription(), seqNumber == null ? null : String.valueOf(seqNumber.longValue()), refNumber == null ? null : String.valueOf(refNumber.longValue()), shaparakTransferResponse.getMessage(), str3, Long.valueOf(j2), null, 0, 0);
        NavOptions.Builder builder = new NavOptions.Builder();
        KClass popUpToClass = Reflection.getOrCreateKotlinClass(DepositWallet.class);
        Intrinsics.checkNotNullParameter(popUpToClass, "");
        // The pop target is set by the route class rather than by an id.
        builder.setPopUpTo(popUpToClass, true, false);
        navigationController.navigate(smartTransferCardToCardReceipt, builder.build(), null);
        return Unit.INSTANCE;
    }

    /**
     * Builds a receipt for a transfer whose outcome is not yet known, so no response object is
     * involved and the status text and state are fixed rather than reported.
     */
    private static final Unit cardToWalletConfirmContent$lambda$12$lambda$5(NavHostController navigationHost, Resources resources, long j, String str, String str2, String str3, String str4, String str5, String str6, long j2) {
        Intrinsics.checkNotNullParameter(str, "");
        Intrinsics.checkNotNullParameter(str2, "");
        Intrinsics.checkNotNullParameter(str3, "");
        Intrinsics.checkNotNullParameter(str4, "");
        NavHostController navigationController = navigationHost;
        String title = resources.getString(CardTransferResources.String.card_to_deposit);
        String receiptTitle = resources.getString(CardTransferResources.String.card_to_deposit_receipt);
        // The receipt is marked as in progress, unlike the success path, which passes the state
        // value supplied by the screen.
        Integer inProgressState = Integer.valueOf(ShaparakTransferResponse.TransferState.IN_PROGRESS.get());
        String unknownTransfer = resources.getString(CardTransferResources.String.card_to_card_unknown_transfer);
        // With no transaction date from a response, the receipt shows the current time formatted
        // in UTC.
        String transactionDate = CalendarDateUtilKt.convertLongToStringTimeStampUtc(System.currentTimeMillis());
        // Sequence number, reference number and message are left null because no response exists,
        // and the fourth string argument fills both the destination card slot and a later field.
        SmartTransferCardToCardReceipt smartTransferCardToCardReceipt = new SmartTransferCardToCardReceipt(receiptTitle, title, str, inProgressState, unknownTransfer, Long.valueOf(j), str4, str2, str3, transactionDate, str5, str6, null, null, null, str4, Long.valueOf(j2), null, 0, 0);
        NavOptions.Builder builder = new NavOptions.Builder();
        KClass popUpToClass = Reflection.getOrCreateKotlinClass(DepositWallet.class);
        Intrinsics.checkNotNullParameter(popUpToClass, "");
        // Uses the same pop rule as the success path, so both receipt kinds replace the whole
        // deposit flow on the back stack.
        builder.setPopUpTo(popUpToClass, true, false);
        navigationController.navigate(smartTransferCardToCardReceipt, builder.build(), null);
        return Unit.INSTANCE;
    }
}
