/*
 * Builds the settings section of the navigation graph and the callbacks its screens use to leave
 * it. graphSettings registers a nested graph keyed by GraphSettings with Settings as its start
 * destination. Its builder, buildSettingsGraph, adds two destinations: Settings, which has one
 * deep link and is drawn by settingContentScreen, and NotificationSettings, drawn by
 * notificationsSettingsScreen, each with its own set of four transition factories.
 * settingContentScreen remembers one callback per settings entry and hands them to SettingScreen,
 * and each callback navigates the captured NavHostController to another route. The view models and
 * controller pass unchanged from graphSettings down to the screens.
 */
package com.evridor.feature.settings.core.presentation.navigation;

import com.evridor.core.presentation.viewmodel.AppViewModel;
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel;
import com.evridor.feature.about.common.GraphAboutUs;
import com.evridor.feature.authentication.common.GraphActiveDevices;
import com.evridor.feature.authentication.common.GraphBlockList;
import com.evridor.feature.authentication.common.GraphChangeMobileNumber;
import com.evridor.feature.authentication.common.GraphSecurityFactors;
import com.evridor.feature.authentication.common.util.AuthenticationViewModel;
import com.evridor.feature.profile.common.GraphEditProfile;
import com.evridor.feature.qrcode.common.GraphQRCodePayment;
import com.evridor.feature.referral.common.GraphReferral;
import com.evridor.feature.settings.common.GraphMyAddress;
import com.evridor.feature.settings.common.GraphSettings;
import com.evridor.feature.settings.common.NotificationSettings;
import com.evridor.feature.settings.common.Settings;
import com.evridor.feature.settings.core.presentation.screens.SettingScreenKt;
import com.evridor.wepod.presentation.screens.smarttransfer.cardtocard.sourcecard.ShaparakSourceCardBehavior;
import com.evridor.feature.support.common.GraphFaq;
import com.evridor.feature.supportlink.common.GraphSupportLinks;
import com.evridor.feature.transferdestination.common.GraphShaparakSourceCardList;
import com.evridor.feature.transferdestination.common.presentation.navigation.GraphTransferDestination;
import com.evridor.wepod.presentation.screens.setting.notification.notificationsSettings.NotificationsSettingsScreenKt;

import java.util.List;
import java.util.Map;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.compose.NavGraphBuilderKt;
import androidx.compose.runtime.Composer;
import com.evridor.wepod.presentation.screens.transferdestination.enums.DestinationAccountBookType;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDeepLink;
import androidx.navigation.NavDeepLinkDslBuilder;
import androidx.navigation.compose.NavGraphBuilderKt;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import androidx.navigation.NavOptionsBuilder;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;

public final class GraphSettingsKt {
    /**
     * All five arguments are null-checked first, so a missing view model or controller fails when
     * the graph is declared rather than when a screen first composes.
     */
    public static final void graphSettings(NavGraphBuilder receiver, AuthenticationViewModel authenticationViewModel, AppViewModel appViewModel, ClientConfigurationViewModel clientConfigViewModel, NavHostController navigator) {
        Intrinsics.checkNotNullParameter(receiver, "");
        Intrinsics.checkNotNullParameter(authenticationViewModel, "");
        Intrinsics.checkNotNullParameter(appViewModel, "");
        Intrinsics.checkNotNullParameter(clientConfigViewModel, "");
        Intrinsics.checkNotNullParameter(navigator, "");
        Settings settings = Settings.INSTANCE;
        // The builder only captures the arguments. buildSettingsGraph runs when the navigation
        // library invokes it while constructing the nested graph.
        Function1 builder$iv = (Function1<NavGraphBuilder, Unit>) graph -> buildSettingsGraph(clientConfigViewModel, appViewModel, authenticationViewModel, navigator, graph);
        Map typeMap$iv = MapsKt.emptyMap();
        // No custom argument-type mappings are supplied. The Settings object serves as the start
        // destination of the GraphSettings graph.
        androidx.navigation.NavGraphBuilderKt.navigation(receiver, Reflection.getOrCreateKotlinClass(GraphSettings.class), settings, typeMap$iv, builder$iv);
    }

    /**
     * Adds the two destinations, Settings first and then NotificationSettings. The Unit result
     * satisfies the Function1 builder contract expected by graphSettings.
     */
    static final Unit buildSettingsGraph(ClientConfigurationViewModel clientConfigViewModel, AppViewModel appViewModel, AuthenticationViewModel authenticationViewModel, NavHostController navigator, NavGraphBuilder graph) {
        Intrinsics.checkNotNullParameter(graph, "");
        // The DSL lambda only sets a URI pattern. It is invoked at once on a fresh
        // NavDeepLinkDslBuilder, and the built link becomes the only entry in the Settings
        // deep-link list.
        Function1 deepLinkBuilder$iv = (Function1<NavDeepLinkDslBuilder, Unit>) deepLink -> {
            Intrinsics.checkNotNullParameter(deepLink, "");
            deepLink.setUriPattern("https://web.app.example/setting");
            return Unit.INSTANCE;
        };
        Intrinsics.checkNotNullParameter(deepLinkBuilder$iv, "");
        // A new builder on every call, so each graph construction gets its own NavDeepLink object.
        NavDeepLinkDslBuilder deepLinkDslBuilder = new NavDeepLinkDslBuilder();
        deepLinkBuilder$iv.invoke(deepLinkDslBuilder);
        List deepLinks$iv = CollectionsKt.listOf(deepLinkDslBuilder.build$navigation_common_release());
        // Wraps SettingContentLambda in a composable lambda instance under a fixed key. The
        // captured view models and controller stay the same for as long as this registration
        // lives.
        Function4 lastContent$iv = (Function4) ComposableLambdaKt.composableLambdaInstance(296480385, true, new GraphSettingsKt$SettingContentLambda(clientConfigViewModel, appViewModel, authenticationViewModel, navigator));
        Map typeMap$iv = MapsKt.emptyMap();
        // Factories 1 to 4 are singletons. The order enter, exit, popEnter, popExit must follow
        // composable's parameters: swapping enter with popEnter, or exit with popExit, still
        // compiles but silently changes the animation.
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> enterTransition$iv = (Function1) GraphSettingsKt$graphSettings$lambda$0$$inlined$composableWithTransitions$default$1.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> exitTransition$iv = (Function1) GraphSettingsKt$graphSettings$lambda$0$$inlined$composableWithTransitions$default$2.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> popEnterTransition$iv = (Function1) GraphSettingsKt$graphSettings$lambda$0$$inlined$composableWithTransitions$default$3.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> popExitTransition$iv = (Function1) GraphSettingsKt$graphSettings$lambda$0$$inlined$composableWithTransitions$default$4.INSTANCE;
        NavGraphBuilderKt.composable(graph, Reflection.getOrCreateKotlinClass(Settings.class), typeMap$iv, deepLinks$iv, enterTransition$iv, exitTransition$iv, popEnterTransition$iv, popExitTransition$iv, null, lastContent$iv);
        // NotificationSettings needs only the client configuration view model, has no deep links,
        // and uses its own transition singletons 5 to 8.
        Function4 notificationContent$iv = (Function4) ComposableLambdaKt.composableLambdaInstance(1945421290, true, new GraphSettingsKt$NotificationsSettingsLambda(clientConfigViewModel));
        Map typeMap$iv2 = MapsKt.emptyMap();
        List<NavDeepLink> deepLinks$iv2 = CollectionsKt.emptyList();
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> enterTransition$iv2 = (Function1) GraphSettingsKt$graphSettings$lambda$0$$inlined$composableWithTransitions$default$5.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> exitTransition$iv2 = (Function1) GraphSettingsKt$graphSettings$lambda$0$$inlined$composableWithTransitions$default$6.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> popEnterTransition$iv2 = (Function1) GraphSettingsKt$graphSettings$lambda$0$$inlined$composableWithTransitions$default$7.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> popExitTransition$iv2 = (Function1) GraphSettingsKt$graphSettings$lambda$0$$inlined$composableWithTransitions$default$8.INSTANCE;
        NavGraphBuilderKt.composable(graph, Reflection.getOrCreateKotlinClass(NotificationSettings.class), typeMap$iv2, deepLinks$iv2, enterTransition$iv2, exitTransition$iv2, popEnterTransition$iv2, popExitTransition$iv2, null, notificationContent$iv);
        return Unit.INSTANCE;
    }

    /**
     * Runs on every composition of the Settings destination. The scope and back stack entry are
     * only null-checked. Fourteen callbacks are remembered in a fixed sequence and passed with the
     * view models to SettingScreen.
     */
    static final Unit settingContentScreen(final ClientConfigurationViewModel clientConfigViewModel, final AppViewModel appViewModel, AuthenticationViewModel authenticationViewModel, final NavHostController navigator, AnimatedContentScope composable, NavBackStackEntry it, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(composable, "");
        Intrinsics.checkNotNullParameter(it, "");
        // The callback is rebuilt only when the composer reports that navigator changed or the
        // slot still holds the empty marker on first composition; otherwise the stored instance is
        // reused, so SettingScreen receives a stable reference. rememberedValue reads slots by
        // position, so these blocks must run in the same order on every composition and none may
        // be skipped conditionally.
        boolean invalid$iv = $composer.changed(navigator);
        Object value$iv = $composer.rememberedValue();
        if (invalid$iv || value$iv == Composer.Companion.getEmpty()) {
            // My-address uses a named Function0 class instead of a lambda, but behaves the same by
            // delegating to navigateToMyAddress.
            value$iv = new GraphSettingsKt$NavigateToMyAddressLambda(navigator);
            $composer.updateRememberedValue(value$iv);
        }
        Function0 onMyAddress = (Function0) value$iv;
        boolean invalid$iv2 = $composer.changed(navigator);
        Object value$iv2 = $composer.rememberedValue();
        if (invalid$iv2 || value$iv2 == Composer.Companion.getEmpty()) {
            value$iv2 = (Function0<Unit>) () -> settingContentScreen$lambda$1$1(navigator);
            $composer.updateRememberedValue(value$iv2);
        }
        Function0 onEditProfile = (Function0) value$iv2;
        boolean invalid$iv3 = $composer.changed(navigator);
        Object value$iv3 = $composer.rememberedValue();
        if (invalid$iv3 || value$iv3 == Composer.Companion.getEmpty()) {
            value$iv3 = (Function0<Unit>) () -> settingContentScreen$lambda$3$1(navigator);
            $composer.updateRememberedValue(value$iv3);
        }
        Function0 onSecurityFactors = (Function0) value$iv3;
        boolean invalid$iv4 = $composer.changed(navigator);
        Object value$iv4 = $composer.rememberedValue();
        if (invalid$iv4 || value$iv4 == Composer.Companion.getEmpty()) {
            value$iv4 = (Function0<Unit>) () -> settingContentScreen$lambda$5$1(navigator);
            $composer.updateRememberedValue(value$iv4);
        }
        Function0 onChangeMobileNumber = (Function0) value$iv4;
        boolean invalid$iv5 = $composer.changed(navigator);
        Object value$iv5 = $composer.rememberedValue();
        if (invalid$iv5 || value$iv5 == Composer.Companion.getEmpty()) {
            value$iv5 = (Function0<Unit>) () -> settingContentScreen$lambda$7$1(navigator);
            $composer.updateRememberedValue(value$iv5);
        }
        Function0 onActiveDevices = (Function0) value$iv5;
        boolean invalid$iv6 = $composer.changed(navigator);
        Object value$iv6 = $composer.rememberedValue();
        if (invalid$iv6 || value$iv6 == Composer.Companion.getEmpty()) {
            value$iv6 = (Function0<Unit>) () -> settingContentScreen$lambda$9$1(navigator);
            $composer.updateRememberedValue(value$iv6);
        }
        Function0 onBlockList = (Function0) value$iv6;
        boolean invalid$iv7 = $composer.changed(navigator);
        Object value$iv7 = $composer.rememberedValue();
        if (invalid$iv7 || value$iv7 == Composer.Companion.getEmpty()) {
            value$iv7 = (Function0<Unit>) () -> settingContentScreen$lambda$11$1(navigator);
            $composer.updateRememberedValue(value$iv7);
        }
        Function0 onNotificationSettings = (Function0) value$iv7;
        boolean invalid$iv8 = $composer.changed(navigator);
        Object value$iv8 = $composer.rememberedValue();
        if (invalid$iv8 || value$iv8 == Composer.Companion.getEmpty()) {
            value$iv8 = (Function0<Unit>) () -> settingContentScreen$lambda$13$1(navigator);
            $composer.updateRememberedValue(value$iv8);
        }
        Function0 onSupportLinks = (Function0) value$iv8;
        boolean invalid$iv9 = $composer.changed(navigator);
        Object value$iv9 = $composer.rememberedValue();
        if (invalid$iv9 || value$iv9 == Composer.Companion.getEmpty()) {
            value$iv9 = (Function0<Unit>) () -> settingContentScreen$lambda$15$1(navigator);
            $composer.updateRememberedValue(value$iv9);
        }
        Function0 onShaparakSourceCards = (Function0) value$iv9;
        boolean invalid$iv10 = $composer.changed(navigator);
        Object value$iv10 = $composer.rememberedValue();
        if (invalid$iv10 || value$iv10 == Composer.Companion.getEmpty()) {
            // This is the only callback that takes an argument: the screen supplies a title
            // string, which becomes part of the GraphTransferDestination route.
            value$iv10 = (Function1<String, Unit>) destinationTitle -> settingContentScreen$lambda$17$1(navigator, destinationTitle);
            $composer.updateRememberedValue(value$iv10);
        }
        Function1 onTransferDestination = (Function1) value$iv10;
        boolean invalid$iv11 = $composer.changed(navigator);
        Object value$iv11 = $composer.rememberedValue();
        if (invalid$iv11 || value$iv11 == Composer.Companion.getEmpty()) {
            value$iv11 = (Function0<Unit>) () -> settingContentScreen$lambda$19$1(navigator);
            $composer.updateRememberedValue(value$iv11);
        }
        Function0 onReferral = (Function0) value$iv11;
        boolean invalid$iv12 = $composer.changed(navigator);
        Object value$iv12 = $composer.rememberedValue();
        if (invalid$iv12 || value$iv12 == Composer.Companion.getEmpty()) {
            value$iv12 = (Function0<Unit>) () -> settingContentScreen$lambda$21$1(navigator);
            $composer.updateRememberedValue(value$iv12);
        }
        Function0 onAboutUs = (Function0) value$iv12;
        boolean invalid$iv13 = $composer.changed(navigator);
        Object value$iv13 = $composer.rememberedValue();
        if (invalid$iv13 || value$iv13 == Composer.Companion.getEmpty()) {
            value$iv13 = (Function0<Unit>) () -> settingContentScreen$lambda$23$1(navigator);
            $composer.updateRememberedValue(value$iv13);
        }
        Function0 onFaq = (Function0) value$iv13;
        boolean invalid$iv14 = $composer.changed(navigator);
        Object value$iv14 = $composer.rememberedValue();
        if (invalid$iv14 || value$iv14 == Composer.Companion.getEmpty()) {
            value$iv14 = (Function0<Unit>) () -> settingContentScreen$lambda$25$1(navigator);
            $composer.updateRememberedValue(value$iv14);
        }
        Function0 onQrCodePayment = (Function0) value$iv14;
        // The stability values of the client configuration and app view models are shifted into
        // the change-flag word and combined with a constant. The two trailing ints are further
        // flag words passed unchanged.
        int $stable$clientConfig = ClientConfigurationViewModel.$stable;
        int $stable$app = AppViewModel.$stable;
        int $stable$authentication = AuthenticationViewModel.$stable;
        // Arguments must follow SettingScreen's parameter list exactly. Thirteen callbacks share
        // the Function0 type, so swapping two of them compiles but wires an entry to the wrong
        // destination.
        SettingScreenKt.SettingScreen(false, clientConfigViewModel, null, appViewModel, authenticationViewModel, onMyAddress, onEditProfile, onSecurityFactors, onChangeMobileNumber, onActiveDevices, onBlockList, onNotificationSettings, onSupportLinks, onShaparakSourceCards, onTransferDestination, onReferral, onAboutUs, onFaq, onQrCodePayment, $composer, $stable$clientConfig << 3 | $stable$app << 9 | 0x8000, 0, 5);
        return Unit.INSTANCE;
    }

    /**
     * Navigates with no options or extras, so every call pushes a new edit-profile entry, even
     * when one is already on top.
     */
    private static final Unit settingContentScreen$lambda$1$1(NavHostController $navigator) {
        $navigator.navigate(GraphEditProfile.INSTANCE, null, null);
        return Unit.INSTANCE;
    }

    private static final Unit settingContentScreen$lambda$3$1(NavHostController $navigator) {
        $navigator.navigate(GraphSecurityFactors.INSTANCE, null, null);
        return Unit.INSTANCE;
    }

    private static final Unit settingContentScreen$lambda$5$1(NavHostController $navigator) {
        $navigator.navigate(GraphChangeMobileNumber.INSTANCE, null, null);
        return Unit.INSTANCE;
    }

    private static final Unit settingContentScreen$lambda$7$1(NavHostController $navigator) {
        $navigator.navigate(GraphActiveDevices.INSTANCE, null, null);
        return Unit.INSTANCE;
    }

    private static final Unit settingContentScreen$lambda$9$1(NavHostController $navigator) {
        $navigator.navigate(GraphBlockList.INSTANCE, null, null);
        return Unit.INSTANCE;
    }

    /**
     * With single-top launch, a repeated call while NotificationSettings is already on top reuses
     * that entry instead of stacking a duplicate. This destination is registered in the same graph
     * by buildSettingsGraph.
     */
    private static final Unit settingContentScreen$lambda$11$1(final NavHostController $navigator) {
        $navigator.navigate(NotificationSettings.INSTANCE, (Function1<NavOptionsBuilder, Unit>) $this$navigate -> {
            Intrinsics.checkNotNullParameter($this$navigate, "");
            $this$navigate.setLaunchSingleTop(true);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }

    private static final Unit settingContentScreen$lambda$13$1(NavHostController $navigator) {
        $navigator.navigate(GraphSupportLinks.INSTANCE, null, null);
        return Unit.INSTANCE;
    }

    private static final Unit settingContentScreen$lambda$15$1(NavHostController $navigator) {
        // Builds the source-card list route from three boolean flags and the value of
        // ShaparakSourceCardBehavior.NULL.
        $navigator.navigate(new GraphShaparakSourceCardList(false, false, true, ShaparakSourceCardBehavior.NULL.getValue()), null, null);
        return Unit.INSTANCE;
    }

    /**
     * The title must be non-null or the check throws before navigating. It goes into the
     * transfer-destination route together with the all-destinations book type value and false.
     */
    private static final Unit settingContentScreen$lambda$17$1(NavHostController $navigator, String it) {
        Intrinsics.checkNotNullParameter(it, "");
        $navigator.navigate(new GraphTransferDestination(DestinationAccountBookType.ALL_DESTINATIONS.get(), it, false), null, null);
        return Unit.INSTANCE;
    }

    private static final Unit settingContentScreen$lambda$19$1(NavHostController $navigator) {
        $navigator.navigate(GraphReferral.INSTANCE, null, null);
        return Unit.INSTANCE;
    }

    private static final Unit settingContentScreen$lambda$21$1(NavHostController $navigator) {
        $navigator.navigate(GraphAboutUs.INSTANCE, null, null);
        return Unit.INSTANCE;
    }

    private static final Unit settingContentScreen$lambda$23$1(NavHostController $navigator) {
        $navigator.navigate(GraphFaq.INSTANCE, null, null);
        return Unit.INSTANCE;
    }

    /**
     * Like the notification callback, this uses single-top, so repeated calls do not stack QR
     * payment entries.
     */
    private static final Unit settingContentScreen$lambda$25$1(final NavHostController $navigator) {
        $navigator.navigate(GraphQRCodePayment.INSTANCE, (Function1<NavOptionsBuilder, Unit>) $this$navigate -> {
            Intrinsics.checkNotNullParameter($this$navigate, "");
            $this$navigate.setLaunchSingleTop(true);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }

    /**
     * Package-visible so NavigateToMyAddressLambda can call it. The route is created with a null
     * argument, and the Unit result is what that lambda's invoke returns.
     */
    static final Unit navigateToMyAddress(NavHostController $navigator) {
        $navigator.navigate(new GraphMyAddress(null), null, null);
        return Unit.INSTANCE;
    }

    /**
     * Null-checks the scope and entry but does not read them. It forwards the client configuration
     * view model, with its stability value shifted by six into the flag word, after false and null
     * leading arguments and with 3 as the final flag.
     */
    static final Unit notificationsSettingsScreen(ClientConfigurationViewModel clientConfigViewModel, AnimatedContentScope composable, NavBackStackEntry it, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(composable, "");
        Intrinsics.checkNotNullParameter(it, "");
        NotificationsSettingsScreenKt.NotificationsSettingsScreen(false, null, clientConfigViewModel, $composer, ClientConfigurationViewModel.$stable << 6, 3);
        return Unit.INSTANCE;
    }
}
