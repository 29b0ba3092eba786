/*
 * Registers the cheque collection navigation graph and the Compose screen content inside it.
 * graphChequeCollection nests a graph keyed by GraphChequeCollection that starts on
 * ChequeReceiptAgreement and fills it through chequeCollectionRoutes. That method adds seven
 * destinations, each with four transition objects and a composable content lambda, and then
 * attaches the barcode scanner graph. Most route methods resolve the collection graph's back stack
 * entry and scope ChequeAssignmentViewModel and SelectedDepositViewModel to it, so the screens in
 * the flow share one instance of each. Each route hands its screen navigation callbacks that are
 * cached in the Composer across recompositions. The controller is cast to NavHostController when
 * the scanner graph is attached and in several callbacks, so callers must pass one.
 */
package com.evridor.feature.cheque.core.presentation.navigation;

import android.net.Uri;

import com.evridor.core.presentation.viewmodel.AppViewModel;
import com.evridor.feature.barcodescanner.common.GraphBarcodeScanner;
import com.evridor.feature.barcodescanner.core.presentation.navigation.GraphBarcodeScannerKt;
import com.evridor.feature.barcodescanner.core.presentation.screens.BarcodeViewModel;
import com.evridor.feature.cheque.common.ChequeAssignmentEnterLegalInfo;
import com.evridor.feature.cheque.common.ChequeReceiptAgreement;
import com.evridor.feature.cheque.common.ChequeReceiptImageConfirmation;
import com.evridor.feature.cheque.common.ChequeReceiptInformation;
import com.evridor.feature.cheque.common.ChequeReceiptPreview;
import com.evridor.feature.cheque.common.DepositList;
import com.evridor.feature.cheque.common.GraphChequeCollection;
import com.evridor.feature.cheque.common.SmartTransferSelectReason;
import com.evridor.feature.cheque.core.presentation.screens.collection.ChequeAssignmentEnterLegalInfoScreenKt;
import com.evridor.feature.cheque.core.presentation.screens.collection.ChequeReceiptAgreementScreenKt;
import com.evridor.feature.cheque.core.presentation.screens.collection.ChequeReceiptImageConfirmationScreenKt;
import com.evridor.feature.cheque.core.presentation.screens.collection.ChequeReceiptInformationScreenKt;
import com.evridor.feature.cheque.core.presentation.screens.collection.ChequeReceiptPreviewScreenKt;
import com.evridor.feature.cheque.core.presentation.screens.collection.DepositListScreenKt;
import com.evridor.feature.cheque.core.presentation.screens.viewmodel.ChequeAssignmentViewModel;
import com.evridor.feature.cheque.core.presentation.screens.viewmodel.SelectedDepositViewModel;
import com.evridor.feature.photocropper.common.GraphPhotoCropper;
import com.evridor.feature.smarttransfer.common.presentation.transfer.reason.SmartTransferSelectReasonScreenKt;

import java.util.List;

import androidx.compose.animation.AnimatedContentScope;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavDeepLinkDslBuilder;
import androidx.compose.runtime.Composer;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.collections.MapsKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavDeepLink;
import androidx.navigation.compose.NavGraphBuilderKt;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavOptions;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.NavHostController;
import androidx.navigation.PopUpToBuilder;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public final class GraphChequeCollectionKt {
    /**
     * Entry point called while the host's graph is being built. All four arguments are
     * null-checked at once. The builder lambda then runs chequeCollectionRoutes on the nested
     * builder, and the route content lambdas keep the controller and view models, using them each
     * time a screen composes.
     */
    public static final void graphChequeCollection(final NavGraphBuilder navGraphScope, final NavController navController, final AppViewModel appModel, final BarcodeViewModel barcodeModel) {
        Intrinsics.checkNotNullParameter(navGraphScope, "");
        Intrinsics.checkNotNullParameter(navController, "");
        Intrinsics.checkNotNullParameter(appModel, "");
        Intrinsics.checkNotNullParameter(barcodeModel, "");
        // Nests a graph whose route is the GraphChequeCollection type and whose start destination
        // is ChequeReceiptAgreement. The empty map means no custom argument type mappings. The
        // later getBackStackEntry(GraphChequeCollection.INSTANCE) lookups find the entry this
        // graph places on the back stack.
        androidx.navigation.NavGraphBuilderKt.navigation(navGraphScope, Reflection.getOrCreateKotlinClass(GraphChequeCollection.class), ChequeReceiptAgreement.INSTANCE, MapsKt.emptyMap(), new Function1() {
            @Override
            public final Object invoke(Object obj) {
                Unit chequeCollectionRoutes;
                // The argument order here differs from graphChequeCollection's: controller,
                // barcode model, app model, and then the nested builder passed in as obj.
                chequeCollectionRoutes = GraphChequeCollectionKt.chequeCollectionRoutes(navController, barcodeModel, appModel, (NavGraphBuilder) obj);
                return chequeCollectionRoutes;
            }
        });
    }

    /**
     * Registers the destinations of the nested graph. Each composable call takes the route class,
     * an empty type map, a deep link list, the enter, exit, pop-enter and pop-exit transitions, a
     * null size transform and the content. Only the agreement route gets a deep link. The method
     * returns Unit so that it can serve as the builder lambda's result.
     */
    static final Unit chequeCollectionRoutes(final NavController navController, final BarcodeViewModel barcodeModel, final AppViewModel appModel, NavGraphBuilder navGraphScope) {
        Intrinsics.checkNotNullParameter(navGraphScope, "");
        // Deep link that opens the collection flow on the agreement screen
        Function1<NavDeepLinkDslBuilder, Unit> deepLinkBuilder = (Function1<NavDeepLinkDslBuilder, Unit>) navRouteBuilder -> {
            Intrinsics.checkNotNullParameter(navRouteBuilder, "");
            navRouteBuilder.setUriPattern("https://web.example/cheque/collection");
            return Unit.INSTANCE;
        };
        // The builder lambda runs once on a fresh NavDeepLinkDslBuilder, and the result becomes a
        // one-element deep link list.
        NavDeepLinkDslBuilder deepLink = new NavDeepLinkDslBuilder();
        // The pattern has to be set on the builder before build reads it, so the builder lambda is
        // invoked first.
        deepLinkBuilder.invoke(deepLink);
        // The list holds only this deep link; every other route passes an empty list.
        List<NavDeepLink> deepLinks = CollectionsKt.listOf(deepLink.build$navigation_common_release());
        // The agreement destination is the graph's start and the only deep link target. The
        // transition objects whose names end in 1 to 4 fill the enter, exit, pop-enter and
        // pop-exit slots in that order, a pattern repeated for each later route.
        NavGraphBuilderKt.composable(navGraphScope, Reflection.getOrCreateKotlinClass(ChequeReceiptAgreement.class), MapsKt.emptyMap(), deepLinks,
                GraphChequeCollectionKt$graphChequeCollection$lambda$0$$inlined$composableWithTransitions$default$1.INSTANCE,
                GraphChequeCollectionKt$graphChequeCollection$lambda$0$$inlined$composableWithTransitions$default$2.INSTANCE,
                GraphChequeCollectionKt$graphChequeCollection$lambda$0$$inlined$composableWithTransitions$default$3.INSTANCE,
                GraphChequeCollectionKt$graphChequeCollection$lambda$0$$inlined$composableWithTransitions$default$4.INSTANCE, null,
                (Function4) ComposableLambdaKt.composableLambdaInstance(-2019477184, true, new Function4() {
            @Override
            public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
                Unit chequeReceiptAgreementRoute;
                chequeReceiptAgreementRoute = GraphChequeCollectionKt.chequeReceiptAgreementRoute(navController, (AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Integer) obj4).intValue());
                return chequeReceiptAgreementRoute;
            }
        }));
        // Information destination. Its content also receives barcodeModel, the same instance that
        // is handed to graphBarcodeScanner below.
        NavGraphBuilderKt.composable(navGraphScope, Reflection.getOrCreateKotlinClass(ChequeReceiptInformation.class), MapsKt.emptyMap(), CollectionsKt.emptyList(),
                GraphChequeCollectionKt$graphChequeCollection$lambda$0$$inlined$composableWithTransitions$default$5.INSTANCE,
                GraphChequeCollectionKt$graphChequeCollection$lambda$0$$inlined$composableWithTransitions$default$6.INSTANCE,
                GraphChequeCollectionKt$graphChequeCollection$lambda$0$$inlined$composableWithTransitions$default$7.INSTANCE,
                GraphChequeCollectionKt$graphChequeCollection$lambda$0$$inlined$composableWithTransitions$default$8.INSTANCE, null,
                (Function4) ComposableLambdaKt.composableLambdaInstance(7964009, true, new Function4() {
            @Override
            public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
                Unit chequeReceiptInformationRoute;
                chequeReceiptInformationRoute = GraphChequeCollectionKt.chequeReceiptInformationRoute(barcodeModel, navController, (AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Integer) obj4).intValue());
                return chequeReceiptInformationRoute;
            }
        }));
        // Image confirmation destination, whose content also receives appModel. The objects ending
        // in 9 to 12 supply its transitions.
        NavGraphBuilderKt.composable(navGraphScope, Reflection.getOrCreateKotlinClass(ChequeReceiptImageConfirmation.class), MapsKt.emptyMap(), CollectionsKt.emptyList(),
                GraphChequeCollectionKt$graphChequeCollection$lambda$0$$inlined$composableWithTransitions$default$9.INSTANCE,
                GraphChequeCollectionKt$graphChequeCollection$lambda$0$$inlined$composableWithTransitions$default$10.INSTANCE,
                GraphChequeCollectionKt$graphChequeCollection$lambda$0$$inlined$composableWithTransitions$default$11.INSTANCE,
                GraphChequeCollectionKt$graphChequeCollection$lambda$0$$inlined$composableWithTransitions$default$12.INSTANCE, null,
                (Function4) ComposableLambdaKt.composableLambdaInstance(-162875448, true, new Function4() {
            @Override
            public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
                Unit chequeReceiptImageConfirmationRoute;
                chequeReceiptImageConfirmationRoute = GraphChequeCollectionKt.chequeReceiptImageConfirmationRoute(navController, appModel, (AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Integer) obj4).intValue());
                return chequeReceiptImageConfirmationRoute;
            }
        }));
        // Deposit list destination; its content needs only the controller.
        NavGraphBuilderKt.composable(navGraphScope, Reflection.getOrCreateKotlinClass(DepositList.class), MapsKt.emptyMap(), CollectionsKt.emptyList(),
                GraphChequeCollectionKt$graphChequeCollection$lambda$0$$inlined$composableWithTransitions$default$13.INSTANCE,
                GraphChequeCollectionKt$graphChequeCollection$lambda$0$$inlined$composableWithTransitions$default$14.INSTANCE,
                GraphChequeCollectionKt$graphChequeCollection$lambda$0$$inlined$composableWithTransitions$default$15.INSTANCE,
                GraphChequeCollectionKt$graphChequeCollection$lambda$0$$inlined$composableWithTransitions$default$16.INSTANCE, null,
                (Function4) ComposableLambdaKt.composableLambdaInstance(-333714905, true, new Function4() {
            @Override
            public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
                Unit depositListRoute;
                depositListRoute = GraphChequeCollectionKt.depositListRoute(navController, (AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Integer) obj4).intValue());
                return depositListRoute;
            }
        }));
        // Preview destination; its transitions come from the objects ending in 17 to 20.
        NavGraphBuilderKt.composable(navGraphScope, Reflection.getOrCreateKotlinClass(ChequeReceiptPreview.class), MapsKt.emptyMap(), CollectionsKt.emptyList(),
                GraphChequeCollectionKt$graphChequeCollection$lambda$0$$inlined$composableWithTransitions$default$17.INSTANCE,
                GraphChequeCollectionKt$graphChequeCollection$lambda$0$$inlined$composableWithTransitions$default$18.INSTANCE,
                GraphChequeCollectionKt$graphChequeCollection$lambda$0$$inlined$composableWithTransitions$default$19.INSTANCE,
                GraphChequeCollectionKt$graphChequeCollection$lambda$0$$inlined$composableWithTransitions$default$20.INSTANCE, null,
                (Function4) ComposableLambdaKt.composableLambdaInstance(-504554362, true, new Function4() {
            @Override
            public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
                Unit chequeReceiptPreviewRoute;
                chequeReceiptPreviewRoute = GraphChequeCollectionKt.chequeReceiptPreviewRoute(navController, (AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Integer) obj4).intValue());
                return chequeReceiptPreviewRoute;
            }
        }));
        // Legal info destination, which is given appModel as well as the controller.
        NavGraphBuilderKt.composable(navGraphScope, Reflection.getOrCreateKotlinClass(ChequeAssignmentEnterLegalInfo.class), MapsKt.emptyMap(), CollectionsKt.emptyList(),
                GraphChequeCollectionKt$graphChequeCollection$lambda$0$$inlined$composableWithTransitions$default$21.INSTANCE,
                GraphChequeCollectionKt$graphChequeCollection$lambda$0$$inlined$composableWithTransitions$default$22.INSTANCE,
                GraphChequeCollectionKt$graphChequeCollection$lambda$0$$inlined$composableWithTransitions$default$23.INSTANCE,
                GraphChequeCollectionKt$graphChequeCollection$lambda$0$$inlined$composableWithTransitions$default$24.INSTANCE, null,
                (Function4) ComposableLambdaKt.composableLambdaInstance(-675393819, true, new Function4() {
            @Override
            public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
                Unit chequeAssignmentEnterLegalInfoRoute;
                chequeAssignmentEnterLegalInfoRoute = GraphChequeCollectionKt.chequeAssignmentEnterLegalInfoRoute(appModel, navController, (AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Integer) obj4).intValue());
                return chequeAssignmentEnterLegalInfoRoute;
            }
        }));
        // Reason selection destination. It is registered inside this graph although its screen
        // function comes from the smart transfer feature.
        NavGraphBuilderKt.composable(navGraphScope, Reflection.getOrCreateKotlinClass(SmartTransferSelectReason.class), MapsKt.emptyMap(), CollectionsKt.emptyList(),
                GraphChequeCollectionKt$graphChequeCollection$lambda$0$$inlined$composableWithTransitions$default$25.INSTANCE,
                GraphChequeCollectionKt$graphChequeCollection$lambda$0$$inlined$composableWithTransitions$default$26.INSTANCE,
                GraphChequeCollectionKt$graphChequeCollection$lambda$0$$inlined$composableWithTransitions$default$27.INSTANCE,
                GraphChequeCollectionKt$graphChequeCollection$lambda$0$$inlined$composableWithTransitions$default$28.INSTANCE, null,
                (Function4) ComposableLambdaKt.composableLambdaInstance(-846233276, true, new Function4() {
            @Override
            public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
                Unit smartTransferSelectReasonRoute;
                smartTransferSelectReasonRoute = GraphChequeCollectionKt.smartTransferSelectReasonRoute(appModel, navController, (AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Integer) obj4).intValue());
                return smartTransferSelectReasonRoute;
            }
        }));
        // Nests the barcode scanner graph inside this one, after the seven destinations. The cast
        // requires navController to be a NavHostController; any other controller type fails here
        // with a ClassCastException while the graph is being built.
        GraphBarcodeScannerKt.graphBarcodeScanner(navGraphScope, (NavHostController) navController, barcodeModel, appModel);
        return Unit.INSTANCE;
    }

    /**
     * Content of the agreement screen. It keeps two callbacks in the composition, one that moves
     * to the information screen and one that pops back. It reads neither the back stack entry nor
     * any view model.
     */
    private static final Unit chequeReceiptAgreementRoute(final NavController navController, AnimatedContentScope composable, NavBackStackEntry it, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(composable, "");
        Intrinsics.checkNotNullParameter(it, "");
        // changedInstance compares the controller by identity with the one seen on the previous
        // composition, so the callback is rebuilt only when a different controller arrives. Empty
        // means nothing has been stored yet, as on the first composition.
        boolean toInformationChanged = composer.changedInstance(navController);
        Object toInformation = composer.rememberedValue();
        if (toInformationChanged || toInformation == Composer.Companion.getEmpty()) {
            toInformation = (Function0<Unit>) () -> {
                navController.navigate(ChequeReceiptInformation.INSTANCE, (Function1<NavOptionsBuilder, Unit>) navigate -> {
                    Intrinsics.checkNotNullParameter(navigate, "");
                    // The agreement screen itself is removed from the back stack
                    Function1<PopUpToBuilder, Unit> popUpTo = (Function1<PopUpToBuilder, Unit>) popUpToBuilder -> {
                        Intrinsics.checkNotNullParameter(popUpToBuilder, "");
                        popUpToBuilder.setInclusive(true);
                        return Unit.INSTANCE;
                    };
                    // popUpTo the agreement route with inclusive set removes the agreement entry
                    // before the information entry is pushed, so going back from information does
                    // not return here. For example, [..., graph, agreement] becomes [..., graph,
                    // information].
                    navigate.popUpTo(Reflection.getOrCreateKotlinClass(ChequeReceiptAgreement.class), popUpTo);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(toInformation);
        }
        Function0 function0 = (Function0) toInformation;
        // rememberedValue reads the next slot in call order, so this block must stay after the
        // first one. Swapping the two blocks would hand each callback the other's stored value.
        boolean backChanged = composer.changedInstance(navController);
        Object back = composer.rememberedValue();
        if (backChanged || back == Composer.Companion.getEmpty()) {
            back = (Function0<Unit>) () -> {
                navController.popBackStack();
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(back);
        }
        // The trailing 7 is binary 111, which marks the three null arguments as unset so the
        // screen uses its own defaults for them. The 0 passes no change information.
        ChequeReceiptAgreementScreenKt.ChequeReceiptAgreementScreen(null, null, null, function0, (Function0) back, composer, 0, 7);
        return Unit.INSTANCE;
    }

    /**
     * Content of the information screen. It receives both shared view models, the barcode view
     * model, and four navigation callbacks: to legal info, to image confirmation, to the deposit
     * list and to the barcode scanner graph.
     */
    private static final Unit chequeReceiptInformationRoute(BarcodeViewModel barcodeViewModel, final NavController navController, AnimatedContentScope composable, NavBackStackEntry it, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(composable, "");
        Intrinsics.checkNotNullParameter(it, "");
        // The parent entry is looked up again only when this destination's own entry changes, so
        // recompositions reuse the cached lookup.
        boolean entryChanged = composer.changed(it);
        Object parentEntry = composer.rememberedValue();
        if (entryChanged || parentEntry == Composer.Companion.getEmpty()) {
            // getBackStackEntry throws IllegalArgumentException when no GraphChequeCollection
            // entry is on the back stack, so this screen can compose only inside the nested graph.
            parentEntry = navController.getBackStackEntry(GraphChequeCollection.INSTANCE);
            composer.updateRememberedValue(parentEntry);
        }
        // View models are shared through the collection graph's back stack entry
        ViewModelStoreOwner navBackStackEntry = (ViewModelStoreOwner) (NavBackStackEntry) parentEntry;
        // The Hilt factory is created for the parent entry rather than for this screen's entry.
        ViewModelProvider.Factory chequeAssignmentFactory = HiltViewModelKt.createHiltViewModelFactory(navBackStackEntry, composer, 0);
        boolean hasDefaultFactory = navBackStackEntry instanceof HasDefaultViewModelProviderFactory;
        // Creation extras come from the owner when it offers defaults, as a NavBackStackEntry
        // does; otherwise the empty extras are used.
        CreationExtras chequeAssignmentExtras = hasDefaultFactory ? ((HasDefaultViewModelProviderFactory) navBackStackEntry).getDefaultViewModelCreationExtras() : (CreationExtras) CreationExtras.Empty.INSTANCE;
        // With the parent entry as owner and a null key, the image confirmation, preview and legal
        // info routes get back this same ChequeAssignmentViewModel instance for as long as the
        // graph entry exists.
        ChequeAssignmentViewModel chequeAssignmentViewModel = (ChequeAssignmentViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(ChequeAssignmentViewModel.class),
                navBackStackEntry, null, chequeAssignmentFactory, chequeAssignmentExtras, composer, 0, 0);
        // A second factory is created for the second view model. Because the owner is the same,
        // SelectedDepositViewModel is likewise shared with the deposit list and preview routes.
        ViewModelProvider.Factory selectedDepositFactory = HiltViewModelKt.createHiltViewModelFactory(navBackStackEntry, composer, 0);
        CreationExtras selectedDepositExtras = hasDefaultFactory ? ((HasDefaultViewModelProviderFactory) navBackStackEntry).getDefaultViewModelCreationExtras() : (CreationExtras) CreationExtras.Empty.INSTANCE;
        SelectedDepositViewModel selectedDepositViewModel = (SelectedDepositViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(SelectedDepositViewModel.class), navBackStackEntry,
                null, selectedDepositFactory, selectedDepositExtras, composer, 0, 0);
        // Each callback below occupies its own composition slot and is rebuilt only when the
        // controller instance changes, which keeps the lambdas passed to the screen stable across
        // recompositions.
        boolean toLegalInfoChanged = composer.changedInstance(navController);
        Object toLegalInfo = composer.rememberedValue();
        if (toLegalInfoChanged || toLegalInfo == Composer.Companion.getEmpty()) {
            toLegalInfo = (Function0<Unit>) () -> {
                ((NavHostController) navController).navigate(ChequeAssignmentEnterLegalInfo.INSTANCE, null, null);
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(toLegalInfo);
        }
        Function0 function0 = (Function0) toLegalInfo;
        boolean toImageConfirmationChanged = composer.changedInstance(navController);
        Object toImageConfirmation = composer.rememberedValue();
        if (toImageConfirmationChanged || toImageConfirmation == Composer.Companion.getEmpty()) {
            toImageConfirmation = (Function0<Unit>) () -> {
                ((NavHostController) navController).navigate(ChequeReceiptImageConfirmation.INSTANCE, null, null);
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(toImageConfirmation);
        }
        Function0 function02 = (Function0) toImageConfirmation;
        boolean toDepositListChanged = composer.changedInstance(navController);
        Object toDepositList = composer.rememberedValue();
        if (toDepositListChanged || toDepositList == Composer.Companion.getEmpty()) {
            toDepositList = (Function0<Unit>) () -> {
                ((NavHostController) navController).navigate(DepositList.INSTANCE, null, null);
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(toDepositList);
        }
        Function0 function03 = (Function0) toDepositList;
        boolean toScannerChanged = composer.changedInstance(navController);
        Object toScanner = composer.rememberedValue();
        if (toScannerChanged || toScanner == Composer.Companion.getEmpty()) {
            // Opens the nested barcode scanner graph, passing a fixed string as its route
            // argument.
            toScanner = (Function0<Unit>) () -> {
                ((NavHostController) navController).navigate(new GraphBarcodeScanner("\u0627\u0633\u06a9\u0646 \u0634\u0646\u0627\u0633\u0647 \u0635\u06cc\u0627\u062f\u06cc"), null, null);
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(toScanner);
        }
        // The defaults mask 2 (binary 10) leaves only the second argument, the null, to the
        // screen's default. BarcodeViewModel.$stable shifted by 9 places its bits in the field for
        // parameter index 3, at three bits per parameter.
        ChequeReceiptInformationScreenKt.ChequeReceiptInformationScreen(chequeAssignmentViewModel, null, selectedDepositViewModel, barcodeViewModel, function0, function02, function03,
                (Function0) toScanner, composer, BarcodeViewModel.$stable << 9, 2);
        return Unit.INSTANCE;
    }

    /**
     * Content of the image confirmation screen. It receives the shared ChequeAssignmentViewModel,
     * appViewModel, a callback to the preview screen, and a callback that opens the photo cropper
     * for a Uri the screen supplies.
     */
    private static final Unit chequeReceiptImageConfirmationRoute(final NavController navController, AppViewModel appViewModel, AnimatedContentScope composable, NavBackStackEntry it, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(composable, "");
        Intrinsics.checkNotNullParameter(it, "");
        // This is the same cached parent-entry lookup as in the information route, and it fails
        // the same way outside the collection graph.
        boolean entryChanged = composer.changed(it);
        Object parentEntry = composer.rememberedValue();
        if (entryChanged || parentEntry == Composer.Companion.getEmpty()) {
            parentEntry = navController.getBackStackEntry(GraphChequeCollection.INSTANCE);
            composer.updateRememberedValue(parentEntry);
        }
        ViewModelStoreOwner navBackStackEntry = (ViewModelStoreOwner) (NavBackStackEntry) parentEntry;
        ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(navBackStackEntry, composer, 0);
        CreationExtras defaultViewModelCreationExtras = navBackStackEntry instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) navBackStackEntry).getDefaultViewModelCreationExtras() : (CreationExtras) CreationExtras.Empty.INSTANCE;
        ChequeAssignmentViewModel chequeAssignmentViewModel = (ChequeAssignmentViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(ChequeAssignmentViewModel.class),
                navBackStackEntry, null, factory, defaultViewModelCreationExtras, composer, 0, 0);
        boolean toPreviewChanged = composer.changedInstance(navController);
        Object toPreview = composer.rememberedValue();
        if (toPreviewChanged || toPreview == Composer.Companion.getEmpty()) {
            toPreview = (Function0<Unit>) () -> {
                ((NavHostController) navController).navigate(ChequeReceiptPreview.INSTANCE, null, null);
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(toPreview);
        }
        Function0 function0 = (Function0) toPreview;
        boolean toCropperChanged = composer.changedInstance(navController);
        Object toCropper = composer.rememberedValue();
        // Unlike the other callbacks, this one takes an argument. It is still cached the same way,
        // because the Uri arrives at call time and needs no new lambda.
        if (toCropperChanged || toCropper == Composer.Companion.getEmpty()) {
            toCropper = (Function1<Uri, Unit>) uri -> {
                Intrinsics.checkNotNullParameter(uri, "");
                NavHostController navigationController = (NavHostController) navController;
                // The cropper route takes a String, so the Uri is passed in its toString form; the
                // null check guards that result before it is used.
                String uriString = uri.toString();
                Intrinsics.checkNotNullExpressionValue(uriString, "");
                navigationController.navigate(new GraphPhotoCropper(uriString), null, null);
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(toCropper);
        }
        // Mask 6 (binary 110) defaults the two null arguments at indexes 1 and 2.
        // AppViewModel.$stable shifted by 12 targets index 4, where appViewModel sits.
        ChequeReceiptImageConfirmationScreenKt.ChequeReceiptImageConfirmationScreen(chequeAssignmentViewModel, null, null, function0, appViewModel,
                (Function1) toCropper, composer, AppViewModel.$stable << 12, 6);
        return Unit.INSTANCE;
    }

    /**
     * Content of the deposit list screen. It reads the SelectedDepositViewModel shared through the
     * graph entry and offers only a back callback that pops this screen.
     */
    private static final Unit depositListRoute(final NavController navController, AnimatedContentScope composable, NavBackStackEntry it, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(composable, "");
        Intrinsics.checkNotNullParameter(it, "");
        boolean entryChanged = composer.changed(it);
        Object parentEntry = composer.rememberedValue();
        if (entryChanged || parentEntry == Composer.Companion.getEmpty()) {
            parentEntry = navController.getBackStackEntry(GraphChequeCollection.INSTANCE);
            composer.updateRememberedValue(parentEntry);
        }
        ViewModelStoreOwner navBackStackEntry = (ViewModelStoreOwner) (NavBackStackEntry) parentEntry;
        ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(navBackStackEntry, composer, 0);
        CreationExtras defaultViewModelCreationExtras = navBackStackEntry instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) navBackStackEntry).getDefaultViewModelCreationExtras() : (CreationExtras) CreationExtras.Empty.INSTANCE;
        // This shares the SelectedDepositViewModel instance with the information and preview
        // routes, because all three routes use the graph entry as owner.
        SelectedDepositViewModel selectedDepositViewModel = (SelectedDepositViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(SelectedDepositViewModel.class), navBackStackEntry,
                null, factory, defaultViewModelCreationExtras, composer, 0, 0);
        boolean backChanged = composer.changedInstance(navController);
        Object back = composer.rememberedValue();
        if (backChanged || back == Composer.Companion.getEmpty()) {
            back = (Function0<Unit>) () -> {
                navController.popBackStack();
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(back);
        }
        // Mask 1 defaults only the first argument, the null.
        DepositListScreenKt.DepositListScreen(null, selectedDepositViewModel, (Function0) back, composer, 0, 1);
        return Unit.INSTANCE;
    }

    /**
     * Content of the preview screen. It reads both shared view models and gets a single callback
     * that restarts the collection graph from its start destination.
     */
    private static final Unit chequeReceiptPreviewRoute(final NavController navController, AnimatedContentScope composable, NavBackStackEntry it, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(composable, "");
        Intrinsics.checkNotNullParameter(it, "");
        boolean entryChanged = composer.changed(it);
        Object parentEntry = composer.rememberedValue();
        if (entryChanged || parentEntry == Composer.Companion.getEmpty()) {
            parentEntry = navController.getBackStackEntry(GraphChequeCollection.INSTANCE);
            composer.updateRememberedValue(parentEntry);
        }
        ViewModelStoreOwner navBackStackEntry = (ViewModelStoreOwner) (NavBackStackEntry) parentEntry;
        ViewModelProvider.Factory chequeAssignmentFactory = HiltViewModelKt.createHiltViewModelFactory(navBackStackEntry, composer, 0);
        boolean hasDefaultFactory = navBackStackEntry instanceof HasDefaultViewModelProviderFactory;
        CreationExtras chequeAssignmentExtras = hasDefaultFactory ? ((HasDefaultViewModelProviderFactory) navBackStackEntry).getDefaultViewModelCreationExtras() : (CreationExtras) CreationExtras.Empty.INSTANCE;
        ChequeAssignmentViewModel chequeAssignmentViewModel = (ChequeAssignmentViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(ChequeAssignmentViewModel.class),
                navBackStackEntry, null, chequeAssignmentFactory, chequeAssignmentExtras, composer, 0, 0);
        ViewModelProvider.Factory selectedDepositFactory = HiltViewModelKt.createHiltViewModelFactory(navBackStackEntry, composer, 0);
        CreationExtras selectedDepositExtras = hasDefaultFactory ? ((HasDefaultViewModelProviderFactory) navBackStackEntry).getDefaultViewModelCreationExtras() : (CreationExtras) CreationExtras.Empty.INSTANCE;
        SelectedDepositViewModel selectedDepositViewModel = (SelectedDepositViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(SelectedDepositViewModel.class), navBackStackEntry,
                null, selectedDepositFactory, selectedDepositExtras, composer, 0, 0);
        // The restart callback is cached like the others, so it is rebuilt only when the
        // controller instance changes.
        boolean restartChanged = composer.changedInstance(navController);
        Object restart = composer.rememberedValue();
        if (restartChanged || restart == Composer.Companion.getEmpty()) {
            restart = (Function0<Unit>) () -> {
                NavHostController navigationController = (NavHostController) navController;
                GraphChequeCollection graphChequeCollection = GraphChequeCollection.INSTANCE;
                // Reopen the collection graph after popping all of it, the graph itself included
                NavOptions.Builder navOptionsBuilder = new NavOptions.Builder();
                KClass graphClass = Reflection.getOrCreateKotlinClass(GraphChequeCollection.class);
                Intrinsics.checkNotNullParameter(graphClass, "");
                // Pops up to and including the GraphChequeCollection entry, and the false flag
                // saves no state for the popped entries, so view models scoped to that entry are
                // not carried into the new graph.
                navOptionsBuilder.setPopUpTo(graphClass, true, false);
                // Navigating to the graph route lands on its start destination, the agreement
                // screen, with launchSingleTop also set. For example, [..., graph, information,
                // ..., preview] becomes [..., graph, agreement] with a new graph entry.
                navigationController.navigate(graphChequeCollection, navOptionsBuilder.setLaunchSingleTop(true).build(), null);
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(restart);
        }
        // Mask 9 is binary 1001, so the false first argument and the null fourth argument both
        // fall back to the screen's defaults. The false passed here is therefore not the value the
        // screen uses.
        ChequeReceiptPreviewScreenKt.ChequeReceiptPreviewScreen(false, selectedDepositViewModel, chequeAssignmentViewModel, null, (Function0) restart, composer, 0, 9);
        return Unit.INSTANCE;
    }

    /**
     * Content of the legal info screen. It receives the shared ChequeAssignmentViewModel,
     * appViewModel, a callback to image confirmation and a callback to reason selection.
     */
    private static final Unit chequeAssignmentEnterLegalInfoRoute(AppViewModel appViewModel, final NavController navController, AnimatedContentScope composable, NavBackStackEntry it, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(composable, "");
        Intrinsics.checkNotNullParameter(it, "");
        boolean entryChanged = composer.changed(it);
        Object parentEntry = composer.rememberedValue();
        if (entryChanged || parentEntry == Composer.Companion.getEmpty()) {
            parentEntry = navController.getBackStackEntry(GraphChequeCollection.INSTANCE);
            composer.updateRememberedValue(parentEntry);
        }
        ViewModelStoreOwner navBackStackEntry = (ViewModelStoreOwner) (NavBackStackEntry) parentEntry;
        ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(navBackStackEntry, composer, 0);
        CreationExtras defaultViewModelCreationExtras = navBackStackEntry instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) navBackStackEntry).getDefaultViewModelCreationExtras() : (CreationExtras) CreationExtras.Empty.INSTANCE;
        ChequeAssignmentViewModel chequeAssignmentViewModel = (ChequeAssignmentViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(ChequeAssignmentViewModel.class),
                navBackStackEntry, null, factory, defaultViewModelCreationExtras, composer, 0, 0);
        // This callback and the reason callback below read consecutive slots, so their order must
        // be kept.
        boolean toImageConfirmationChanged = composer.changedInstance(navController);
        Object toImageConfirmation = composer.rememberedValue();
        if (toImageConfirmationChanged || toImageConfirmation == Composer.Companion.getEmpty()) {
            toImageConfirmation = (Function0<Unit>) () -> {
                ((NavHostController) navController).navigate(ChequeReceiptImageConfirmation.INSTANCE, null, null);
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(toImageConfirmation);
        }
        Function0 function0 = (Function0) toImageConfirmation;
        boolean toReasonChanged = composer.changedInstance(navController);
        Object toReason = composer.rememberedValue();
        if (toReasonChanged || toReason == Composer.Companion.getEmpty()) {
            toReason = (Function0<Unit>) () -> {
                navController.navigate(SmartTransferSelectReason.INSTANCE, (Function1<NavOptionsBuilder, Unit>) navigate -> {
                    Intrinsics.checkNotNullParameter(navigate, "");
                    // Single top keeps repeated taps from stacking a second reason screen when one
                    // is already on top of the back stack.
                    navigate.setLaunchSingleTop(true);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(toReason);
        }
        // No defaults mask is passed, so every argument is used as given. AppViewModel.$stable
        // shifted by 3 targets index 1.
        ChequeAssignmentEnterLegalInfoScreenKt.ChequeAssignmentEnterLegalInfoScreen(chequeAssignmentViewModel, appViewModel, function0, (Function0) toReason, composer,
                AppViewModel.$stable << 3);
        return Unit.INSTANCE;
    }

    /**
     * Content of the reason selection screen. It resolves neither the graph entry nor any shared
     * view model. It uses only appViewModel and a back callback that pops the screen; within this
     * graph, only the legal info callback navigates here.
     */
    private static final Unit smartTransferSelectReasonRoute(AppViewModel appViewModel, final NavController navController, AnimatedContentScope composable, NavBackStackEntry it, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(composable, "");
        Intrinsics.checkNotNullParameter(it, "");
        boolean backChanged = composer.changedInstance(navController);
        Object back = composer.rememberedValue();
        if (backChanged || back == Composer.Companion.getEmpty()) {
            back = (Function0<Unit>) () -> {
                navController.popBackStack();
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(back);
        }
        // Mask 5 (binary 101) defaults the nulls at indexes 0 and 2, and $stable shifted by 3
        // targets appViewModel at index 1.
        SmartTransferSelectReasonScreenKt.SmartTransferSelectReasonScreen(null, appViewModel, null, (Function0) back, composer,
                AppViewModel.$stable << 3, 5);
        return Unit.INSTANCE;
    }
}
