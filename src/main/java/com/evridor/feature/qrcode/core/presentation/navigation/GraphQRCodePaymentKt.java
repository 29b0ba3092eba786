/*
 * Registers the QR payment flow as a nested navigation graph with three destinations: a starter
 * screen, a scanner and a camera-permission screen. graphQRCodePayment nests the graph under the
 * GraphQRCodePayment route with QRCodeStarter as its start destination, and buildGraph adds the
 * three composable destinations, each with its own four transition singletons. The starter gets a
 * QRCodeGenerateViewModel owned by the graph's back-stack entry, so it outlives single starter
 * entries while the graph stays on the stack. The scanner hands a scanned InquiryTransferQRCode to
 * the caller's onResult, and both outcomes of the permission screen replace that screen with a
 * scanner entry whose flag records the outcome.
 */
package com.evridor.feature.qrcode.core.presentation.navigation;

import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel;
import com.evridor.feature.qrcode.common.GraphQRCodePayment;
import com.evridor.feature.qrcode.common.QRCameraPermission;
import com.evridor.feature.qrcode.common.QRCodeStarter;
import com.evridor.feature.qrcode.common.ScanQRCode;
import com.evridor.wepod.data.model.InquiryTransferQRCode;
import com.evridor.feature.qrcode.core.presentation.screens.QRCameraPermissionScreenKt;
import com.evridor.feature.qrcode.core.presentation.screens.QRCodeScanScreenKt;
import com.evridor.feature.qrcode.core.presentation.screens.QRCodeStarterScreenKt;
import com.evridor.feature.qrcode.core.presentation.screens.viewmodel.QRCodeGenerateViewModel;

import java.util.List;
import java.util.Map;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.animation.AnimatedContentTransitionScope;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavBackStackEntryKt;
import androidx.compose.runtime.Composer;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import kotlin.collections.MapsKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavBackStackEntryKt;
import androidx.navigation.NavDeepLink;
import androidx.navigation.NavDeepLinkDslBuilder;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.compose.NavGraphBuilderKt;
import androidx.navigation.NavHostController;
import androidx.navigation.PopUpToBuilder;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public final class GraphQRCodePaymentKt {
    /**
     * navController and viewModel are captured by the destination lambdas, and onResult is reached
     * only through the scanner's scanned callback.
     */
    public static final void graphQRCodePayment(NavGraphBuilder builder, NavHostController navController,
            ClientConfigurationViewModel viewModel, Function1<? super InquiryTransferQRCode, Unit> onResult) {
        QRCodeStarter starter = QRCodeStarter.INSTANCE;
        // The body is deferred: navigation() runs this lambda against the nested graph's own
        // builder, so the destinations land inside the graph and not on the outer builder.
        Function1<NavGraphBuilder, Unit> graph = graphBuilder -> buildGraph(viewModel, navController, onResult,
                graphBuilder);
        Map map = MapsKt.emptyMap();
        // Passing QRCodeStarter as the start destination means entering the graph lands on the
        // starter, which also keeps the graph entry on the back stack below it for
        // starterDestination to find.
        androidx.navigation.NavGraphBuilderKt.navigation(builder, Reflection.getOrCreateKotlinClass(GraphQRCodePayment.class), starter,
                map, graph);
    }

    /**
     * Returns Unit so it can be the Function1 body handed to navigation(); the order of the
     * composable() calls only sets registration order, not which screen opens first.
     */
    static final Unit buildGraph(ClientConfigurationViewModel viewModel, NavHostController navController,
            Function1<? super InquiryTransferQRCode, Unit> onResult, NavGraphBuilder builder) {
        // Only the starter gets a deep link; the URI pattern is applied to a fresh builder and
        // built into a one-element list.
        Function1<NavDeepLinkDslBuilder, Unit> deepLinkSetup = deepLink -> {
            deepLink.setUriPattern("https://web.qrpay.example/qr-code");
            return Unit.INSTANCE;
        };
        NavDeepLinkDslBuilder deepLinkBuilder = new NavDeepLinkDslBuilder();
        deepLinkSetup.invoke(deepLinkBuilder);
        List deepLinks = CollectionsKt.listOf(deepLinkBuilder.build$navigation_common_release());
        Function4 starterContent = (Function4) ComposableLambdaKt.composableLambdaInstance(-1232813440, true,
                (Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit>) (scope, entry, composer,
                        changed) -> starterDestination(viewModel, navController, scope, entry, composer, changed));
        Map starterTypeMap = MapsKt.emptyMap();
        // Transitions go in the order enter, exit, pop-enter, pop-exit; the starter uses
        // singletons 1 to 4, the scanner 5 to 8 and the permission screen 9 to 12.
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> starterEnter = GraphQRCodePaymentTransition1.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> starterExit = GraphQRCodePaymentTransition2.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> starterPopEnter = GraphQRCodePaymentTransition3.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> starterPopExit = GraphQRCodePaymentTransition4.INSTANCE;
        // The null argument leaves the size transform at its default.
        NavGraphBuilderKt.composable(builder, Reflection.getOrCreateKotlinClass(QRCodeStarter.class),
                starterTypeMap, deepLinks, starterEnter, starterExit, starterPopEnter, starterPopExit, null, starterContent);
        Function4 scanContent = (Function4) ComposableLambdaKt.composableLambdaInstance(-1857316425, true,
                (Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit>) (scope, entry, composer,
                        changed) -> scanDestination(navController, onResult, scope, entry, composer, changed));
        Map scanTypeMap = MapsKt.emptyMap();
        // With no deep link, the scanner is reached only by in-app navigation from the starter or
        // the permission screen.
        List<NavDeepLink> scanDeepLinks = CollectionsKt.emptyList();
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> scanEnter = GraphQRCodePaymentTransition5.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> scanExit = GraphQRCodePaymentTransition6.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> scanPopEnter = GraphQRCodePaymentTransition7.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> scanPopExit = GraphQRCodePaymentTransition8.INSTANCE;
        // The empty type map means no custom navigation types are registered for ScanQRCode's
        // route, which carries the cameraPermitted flag.
        NavGraphBuilderKt.composable(builder, Reflection.getOrCreateKotlinClass(ScanQRCode.class), scanTypeMap,
                scanDeepLinks, scanEnter, scanExit, scanPopEnter, scanPopExit, null, scanContent);
        Function4 permissionContent = (Function4) ComposableLambdaKt.composableLambdaInstance(-1799334152, true,
                (Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit>) (scope, entry, composer,
                        changed) -> cameraPermissionDestination(navController, scope, entry, composer, changed));
        Map permissionTypeMap = MapsKt.emptyMap();
        List<NavDeepLink> permissionDeepLinks = CollectionsKt.emptyList();
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> permissionEnter = GraphQRCodePaymentTransition9.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> permissionExit = GraphQRCodePaymentTransition10.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> permissionPopEnter = GraphQRCodePaymentTransition11.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> permissionPopExit = GraphQRCodePaymentTransition12.INSTANCE;
        // In this graph the permission screen is opened only by the scanner's permission callback.
        NavGraphBuilderKt.composable(builder, Reflection.getOrCreateKotlinClass(QRCameraPermission.class),
                permissionTypeMap, permissionDeepLinks, permissionEnter, permissionExit, permissionPopEnter,
                permissionPopExit, null, permissionContent);
        return Unit.INSTANCE;
    }

    /**
     * Renders the starter with the graph-scoped generate view model and the configuration view
     * model, and gives it a callback that opens the scanner.
     */
    private static final Unit starterDestination(ClientConfigurationViewModel viewModel,
            NavHostController navController, AnimatedContentScope scope, NavBackStackEntry entry, Composer composer,
            int changed) {
        // The generate view model is scoped to the parent graph entry.
        boolean entryChanged = composer.changed(entry);
        // The lookup is remembered and keyed on the current entry, so a new starter entry looks up
        // the graph entry again.
        Object parentEntry = composer.rememberedValue();
        if (entryChanged || parentEntry == Composer.Companion.getEmpty()) {
            // Navigation throws IllegalArgumentException if no GraphQRCodePayment entry is on the
            // back stack; the start-destination setup keeps one below the starter.
            parentEntry = navController.getBackStackEntry(GraphQRCodePayment.INSTANCE);
            composer.updateRememberedValue(parentEntry);
        }
        ViewModelStoreOwner owner = (NavBackStackEntry) parentEntry;
        // With the parent entry as owner, Hilt builds the view model in the graph's store, so a
        // fresh starter pushed by the scanner's onStarter gets the same instance.
        ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
        // Takes the owner's default creation extras when it offers them, as a NavBackStackEntry
        // does, and otherwise falls back to empty extras.
        CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                : CreationExtras.Empty.INSTANCE;
        QRCodeGenerateViewModel generateViewModel = (QRCodeGenerateViewModel) ViewModelKt.viewModel(
                Reflection.getOrCreateKotlinClass(QRCodeGenerateViewModel.class), owner, null, factory, extras,
                composer, 0, 0);
        // Remember slots are read by position, so every remember block here must keep its order
        // and count on each recomposition; this callback is rebuilt only when navController is a
        // different instance.
        boolean navChanged = composer.changedInstance(navController);
        Object onScan = composer.rememberedValue();
        if (navChanged || onScan == Composer.Companion.getEmpty()) {
            onScan = (Function0<Unit>) () -> {
                navController.navigate(new ScanQRCode(), options -> {
                    // Single-top stops a second tap from stacking another scanner on top of one
                    // that is already showing.
                    options.setLaunchSingleTop(true);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(onScan);
        }
        // Shifting $stable by 3 puts the configuration view model's stability into the change-mask
        // bits of the second parameter, since Compose uses three bits per parameter.
        QRCodeStarterScreenKt.QRCodeStarterScreen(generateViewModel, viewModel, (Function0) onScan, composer,
                ClientConfigurationViewModel.$stable << 3, 0);
        return Unit.INSTANCE;
    }

    /**
     * Renders the scanner and maps its four callbacks to navigation or to onResult; the scanner's
     * starting camera state comes from its route argument.
     */
    private static final Unit scanDestination(NavHostController navController,
            Function1<? super InquiryTransferQRCode, Unit> onResult, AnimatedContentScope scope,
            NavBackStackEntry entry, Composer composer, int changed) {
        // Decodes the current entry back into its ScanQRCode route; after a grant on the
        // permission screen the entry was built as ScanQRCode(true), so this reads true.
        boolean cameraPermitted = ((ScanQRCode) NavBackStackEntryKt.toRoute(entry,
                Reflection.getOrCreateKotlinClass(ScanQRCode.class))).getCameraPermitted();
        boolean navChanged = composer.changedInstance(navController);
        Object onBack = composer.rememberedValue();
        if (navChanged || onBack == Composer.Companion.getEmpty()) {
            onBack = (Function0<Unit>) () -> {
                // Pops the scanner, returning to the entry below it, normally the starter.
                navController.popBackStack();
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(onBack);
        }
        Function0 backAction = (Function0) onBack;
        boolean navChangedForStarter = composer.changedInstance(navController);
        Object onStarter = composer.rememberedValue();
        if (navChangedForStarter || onStarter == Composer.Companion.getEmpty()) {
            onStarter = (Function0<Unit>) () -> {
                // Pops up to and including the existing starter, then pushes a fresh one: graph,
                // starter, scanner becomes graph, new starter, and the graph entry stays, so the
                // generate view model survives.
                navController.navigate(QRCodeStarter.INSTANCE, options -> {
                    Function1<PopUpToBuilder, Unit> popUpInclusive = popUp -> {
                        popUp.setInclusive(true);
                        return Unit.INSTANCE;
                    };
                    options.popUpTo(Reflection.getOrCreateKotlinClass(QRCodeStarter.class), popUpInclusive);
                    options.setLaunchSingleTop(true);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(onStarter);
        }
        Function0 starterAction = (Function0) onStarter;
        // Keyed on onResult instead of navController, so a new caller callback replaces the
        // wrapper rather than leaving a stale one in place.
        boolean resultChanged = composer.changed(onResult);
        Object onScanned = composer.rememberedValue();
        if (resultChanged || onScanned == Composer.Companion.getEmpty()) {
            onScanned = (Function1<InquiryTransferQRCode, Unit>) code -> {
                onResult.invoke(code);
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(onScanned);
        }
        Function1 scannedAction = (Function1) onScanned;
        boolean navChangedForPermission = composer.changedInstance(navController);
        Object onPermission = composer.rememberedValue();
        if (navChangedForPermission || onPermission == Composer.Companion.getEmpty()) {
            onPermission = (Function0<Unit>) () -> {
                navController.navigate(QRCameraPermission.INSTANCE, options -> {
                    Function1<PopUpToBuilder, Unit> popUpInclusive = popUp -> {
                        popUp.setInclusive(true);
                        return Unit.INSTANCE;
                    };
                    // Replaces the scanner with the permission screen: graph, starter, scanner
                    // becomes graph, starter, permission, so going back from there returns to the
                    // starter.
                    options.popUpTo(Reflection.getOrCreateKotlinClass(ScanQRCode.class), popUpInclusive);
                    options.setLaunchSingleTop(true);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(onPermission);
        }
        // The trailing 48 is the default mask: bits 4 and 5 (16 + 32) are set, so the two null
        // arguments at zero-based positions 4 and 5 take their declared defaults.
        QRCodeScanScreenKt.QRCodeScanScreen(backAction, starterAction, scannedAction, (Function0) onPermission, null,
                null, cameraPermitted, composer, 0, 48);
        return Unit.INSTANCE;
    }

    /**
     * Renders the permission screen; both of its callbacks replace it with a scanner entry whose
     * flag records the outcome.
     */
    private static final Unit cameraPermissionDestination(NavHostController navController,
            AnimatedContentScope scope, NavBackStackEntry entry, Composer composer, int changed) {
        boolean navChanged = composer.changedInstance(navController);
        Object onGranted = composer.rememberedValue();
        if (navChanged || onGranted == Composer.Companion.getEmpty()) {
            onGranted = (Function0<Unit>) () -> {
                // Popping the permission screen inclusive turns graph, starter, permission into
                // graph, starter, ScanQRCode(true), so the permission screen never stays under the
                // scanner.
                navController.navigate(new ScanQRCode(true), options -> {
                    Function1<PopUpToBuilder, Unit> popUpInclusive = popUp -> {
                        popUp.setInclusive(true);
                        return Unit.INSTANCE;
                    };
                    options.popUpTo(Reflection.getOrCreateKotlinClass(QRCameraPermission.class), popUpInclusive);
                    options.setLaunchSingleTop(true);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(onGranted);
        }
        Function0 grantedAction = (Function0) onGranted;
        boolean navChangedForDenied = composer.changedInstance(navController);
        Object onDenied = composer.rememberedValue();
        if (navChangedForDenied || onDenied == Composer.Companion.getEmpty()) {
            onDenied = (Function0<Unit>) () -> {
                // Denial makes the same replacement but passes false, so the scanner reads from
                // its route that the camera is not permitted.
                navController.navigate(new ScanQRCode(false), options -> {
                    Function1<PopUpToBuilder, Unit> popUpInclusive = popUp -> {
                        popUp.setInclusive(true);
                        return Unit.INSTANCE;
                    };
                    options.popUpTo(Reflection.getOrCreateKotlinClass(QRCameraPermission.class), popUpInclusive);
                    options.setLaunchSingleTop(true);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(onDenied);
        }
        // The first callback is the grant path and the second the denial path; swapping them would
        // invert the flag the scanner receives.
        QRCameraPermissionScreenKt.QRCameraPermissionScreen(grantedAction, (Function0) onDenied, composer, 0);
        return Unit.INSTANCE;
    }
}
