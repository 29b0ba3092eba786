/*
 * Builds the navigation graph for the duplicated-mobile-number change flow. The graph starts at
 * the Home destination and also holds video recorder, invoice, invoice confirmation and deposit
 * payment-source destinations. graphChangeMobileNumberDuplicated opens the nested graph and hands
 * its builder to buildRoutes, which registers every destination with its transitions and a
 * composable lambda. Each content method remembers its navigation callbacks in Compose slots keyed
 * on the NavHostController, then renders its screen. The invoice-confirmation and payment-source
 * destinations get their CustomerAggregatedAccountsViewModel from the parent graph's back-stack
 * entry, so they share one instance for as long as the flow stays on the back stack. Nearly every
 * method also steps the two static counters, which all code in the class reads and writes.
 */
package com.evridor.feature.authentication.core.presentation.navigation;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.evridor.wepod.data.model.CustomerAggregatedAccount;
import com.evridor.core.presentation.viewmodel.AppViewModel;
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel;
import com.evridor.feature.authentication.common.ChangeMobileNumberDuplicatedHome;
import com.evridor.feature.authentication.common.ChangeMobileNumberDuplicatedInvoice;
import com.evridor.feature.authentication.common.ChangeMobileNumberDuplicatedInvoiceConfirm;
import com.evridor.feature.authentication.common.ChangeMobileNumberDuplicatedInvoicePaymentSourceDeposits;
import com.evridor.feature.authentication.common.ChangeMobileNumberDuplicatedVideoRecorder;
import com.evridor.feature.authentication.common.GraphChangeMobileNumberDuplicated;
import com.evridor.feature.authentication.common.util.AuthenticationViewModel;
import com.evridor.feature.authentication.core.presentation.screens.changemobile.duplicated.ChangeMobileNumberDuplicatedHomeScreenKt;
import com.evridor.feature.authentication.core.presentation.screens.changemobile.duplicated.ChangeMobileNumberDuplicatedInvoiceConfirmScreenKt;
import com.evridor.feature.authentication.core.presentation.screens.changemobile.duplicated.ChangeMobileNumberDuplicatedInvoiceScreenKt;
import com.evridor.feature.authentication.core.presentation.screens.videorecorder.VideoRecorderScreenKt;
import com.evridor.feature.deposit.common.GraphDeposit;
import com.evridor.feature.digitalaccount.common.presentation.flows.myaddress.viewmodel.UserViewModel;
import com.evridor.feature.paymentsource.common.viewmodel.CustomerAggregatedAccountsViewModel;
import com.evridor.feature.supportlink.common.GraphSupportLinks;

import java.nio.ByteBuffer;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.navigation.NavBackStackEntryKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavGraphBuilderKt;
import kotlin.collections.CollectionsKt;
import app.fetch.ScreenTags;
import com.evridor.wepod.presentation.screens.authentication.enums.FlowType;
import app.fetch.DepositAccountsScreenKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class GraphChangeMobileNumberDuplicatedKt {

    // Rolling counters that drive the parity checks throughout this class.
    private static int stateIndex;
    /**
     * Starts at 1, and stateIndex starts at 0. Every update takes the result modulo 128, and every
     * addend is at most 127, so both values stay in 0..127 and the sums never overflow an int.
     */
    private static int stateSeed = 1;
    /**
     * Filled once by the static initializer. These two fields are written nowhere else in the
     * class.
     */
    private static char[] charTable;
    private static long charSeed;

    // Unpacks a character table from a Latin-1 string; the table is not read in this class.
    static {
        try {
            char[] cs = new char[1480];
            // asCharBuffer pairs bytes into big-endian chars, so filling 1480 chars consumes 2960
            // bytes from the wrapped buffer.
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 1480);
            charTable = cs;
            charSeed = 5551786419372038464L;
        } catch (Throwable thrown) {
            // A failure here escapes class initialization unchanged. The JVM then wraps any
            // non-Error throwable in ExceptionInInitializerError, and every later use of the class
            // fails.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Registers the flow as a nested graph on the caller's NavGraphBuilder, using the typed route
     * GraphChangeMobileNumberDuplicated and starting at ChangeMobileNumberDuplicatedHome. The five
     * view-model and controller arguments are captured by the builder lambda and passed to
     * buildRoutes, where each destination receives only the ones it needs. Every argument is
     * checked as non-null before anything is registered.
     */
    public static final void graphChangeMobileNumberDuplicated(final NavGraphBuilder $this$graphChangeMobileNumberDuplicated, final NavHostController navController, final AppViewModel appViewModel, final UserViewModel userViewModel, final AuthenticationViewModel authVm, final ClientConfigurationViewModel clientConfigurationViewModel) {
        Intrinsics.checkNotNullParameter($this$graphChangeMobileNumberDuplicated, "");
        Intrinsics.checkNotNullParameter(navController, "");
        Intrinsics.checkNotNullParameter(appViewModel, "");
        Intrinsics.checkNotNullParameter(userViewModel, "");
        Intrinsics.checkNotNullParameter(authVm, "");
        Intrinsics.checkNotNullParameter(clientConfigurationViewModel, "");
        // The empty map means no custom NavTypes are declared for the graph route. The builder
        // lambda runs while the navigation() call builds the graph, so buildRoutes registers every
        // child destination before the graph becomes usable.
        androidx.navigation.NavGraphBuilderKt.navigation($this$graphChangeMobileNumberDuplicated, Reflection.getOrCreateKotlinClass(GraphChangeMobileNumberDuplicated.class), ChangeMobileNumberDuplicatedHome.INSTANCE, MapsKt.emptyMap(), (Function1<NavGraphBuilder, Unit>) graphScope -> buildRoutes(appViewModel, authVm, navController, clientConfigurationViewModel, userViewModel, graphScope));
        // With the initial stateSeed of 1, this sets stateIndex to (1 + 11) % 128 = 12.
        stateIndex = (stateSeed + 11) % 128;
    }

    /**
     * Adds the flow's five destinations to the nested graph scope. Each composable call passes, in
     * order: the route class, an empty type map, an empty deep-link list, the enter, exit,
     * pop-enter and pop-exit transition functions, a null size transform, and a keyed composable
     * lambda that captures the collaborators that screen needs. Returns Unit so it can serve as
     * the builder function's result.
     */
    static final Unit buildRoutes(AppViewModel appViewModel, AuthenticationViewModel authVm, NavHostController navController, ClientConfigurationViewModel clientConfigurationViewModel, UserViewModel userViewModel, NavGraphBuilder navGraphScope) {
        Intrinsics.checkNotNullParameter(navGraphScope, "");
        // Home is the start destination. Its content lambda captures the app and authentication
        // view models plus the controller, so the screen can forward to the recorder or the
        // support links.
        NavGraphBuilderKt.composable(navGraphScope, Reflection.getOrCreateKotlinClass(ChangeMobileNumberDuplicatedHome.class), MapsKt.emptyMap(), CollectionsKt.emptyList(), (Function1) GraphChangeMobileNumberDuplicatedKt$graphChangeMobileNumberDuplicated$lambda$0$$inlined$composableWithTransitions$default$1.INSTANCE, (Function1) GraphChangeMobileNumberDuplicatedKt$graphChangeMobileNumberDuplicated$lambda$0$$inlined$composableWithTransitions$default$2.INSTANCE, (Function1) GraphChangeMobileNumberDuplicatedKt$graphChangeMobileNumberDuplicated$lambda$0$$inlined$composableWithTransitions$default$3.INSTANCE, (Function1) GraphChangeMobileNumberDuplicatedKt$graphChangeMobileNumberDuplicated$lambda$0$$inlined$composableWithTransitions$default$4.INSTANCE, null, (Function4) ComposableLambdaKt.composableLambdaInstance(-372252585, true, new GraphChangeMobileNumberDuplicatedKt$$ExternalSyntheticLambda10(appViewModel, authVm, navController)));
        // The video recorder destination needs only the app view model and the controller. The
        // controller is used for the support-links jump and for popping back.
        NavGraphBuilderKt.composable(navGraphScope, Reflection.getOrCreateKotlinClass(ChangeMobileNumberDuplicatedVideoRecorder.class), MapsKt.emptyMap(), CollectionsKt.emptyList(), (Function1) GraphChangeMobileNumberDuplicatedKt$graphChangeMobileNumberDuplicated$lambda$0$$inlined$composableWithTransitions$default$5.INSTANCE, (Function1) GraphChangeMobileNumberDuplicatedKt$graphChangeMobileNumberDuplicated$lambda$0$$inlined$composableWithTransitions$default$6.INSTANCE, (Function1) GraphChangeMobileNumberDuplicatedKt$graphChangeMobileNumberDuplicated$lambda$0$$inlined$composableWithTransitions$default$7.INSTANCE, (Function1) GraphChangeMobileNumberDuplicatedKt$graphChangeMobileNumberDuplicated$lambda$0$$inlined$composableWithTransitions$default$8.INSTANCE, null, (Function4) ComposableLambdaKt.composableLambdaInstance(-1272771520, true, new GraphChangeMobileNumberDuplicatedKt$$ExternalSyntheticLambda11(appViewModel, navController)));
        // The invoice destination captures only the controller. Both of its outgoing actions are
        // navigation calls.
        NavGraphBuilderKt.composable(navGraphScope, Reflection.getOrCreateKotlinClass(ChangeMobileNumberDuplicatedInvoice.class), MapsKt.emptyMap(), CollectionsKt.emptyList(), (Function1) GraphChangeMobileNumberDuplicatedKt$graphChangeMobileNumberDuplicated$lambda$0$$inlined$composableWithTransitions$default$9.INSTANCE, (Function1) GraphChangeMobileNumberDuplicatedKt$graphChangeMobileNumberDuplicated$lambda$0$$inlined$composableWithTransitions$default$10.INSTANCE, (Function1) GraphChangeMobileNumberDuplicatedKt$graphChangeMobileNumberDuplicated$lambda$0$$inlined$composableWithTransitions$default$11.INSTANCE, (Function1) GraphChangeMobileNumberDuplicatedKt$graphChangeMobileNumberDuplicated$lambda$0$$inlined$composableWithTransitions$default$12.INSTANCE, null, (Function4) ComposableLambdaKt.composableLambdaInstance(-2026795809, true, new GraphChangeMobileNumberDuplicatedKt$$ExternalSyntheticLambda12(navController)));
        // The confirmation route carries invoiceId, title and amount as typed fields. These are
        // String and long values, so no custom type map is needed and the map stays empty. The
        // content lambda also captures the client configuration and user view models, which are
        // passed straight to the confirmation screen.
        NavGraphBuilderKt.composable(navGraphScope, Reflection.getOrCreateKotlinClass(ChangeMobileNumberDuplicatedInvoiceConfirm.class), MapsKt.emptyMap(), CollectionsKt.emptyList(), (Function1) GraphChangeMobileNumberDuplicatedKt$graphChangeMobileNumberDuplicated$lambda$0$$inlined$composableWithTransitions$default$13.INSTANCE, (Function1) GraphChangeMobileNumberDuplicatedKt$graphChangeMobileNumberDuplicated$lambda$0$$inlined$composableWithTransitions$default$14.INSTANCE, (Function1) GraphChangeMobileNumberDuplicatedKt$graphChangeMobileNumberDuplicated$lambda$0$$inlined$composableWithTransitions$default$15.INSTANCE, (Function1) GraphChangeMobileNumberDuplicatedKt$graphChangeMobileNumberDuplicated$lambda$0$$inlined$composableWithTransitions$default$16.INSTANCE, null, (Function4) ComposableLambdaKt.composableLambdaInstance(1514147198, true, new GraphChangeMobileNumberDuplicatedKt$$ExternalSyntheticLambda13(clientConfigurationViewModel, userViewModel, navController)));
        // The deposit payment-source picker captures only the controller. It resolves its account
        // view model from the graph entry at composition time.
        NavGraphBuilderKt.composable(navGraphScope, Reflection.getOrCreateKotlinClass(ChangeMobileNumberDuplicatedInvoicePaymentSourceDeposits.class), MapsKt.emptyMap(), CollectionsKt.emptyList(), (Function1) GraphChangeMobileNumberDuplicatedKt$graphChangeMobileNumberDuplicated$lambda$0$$inlined$composableWithTransitions$default$17.INSTANCE, (Function1) GraphChangeMobileNumberDuplicatedKt$graphChangeMobileNumberDuplicated$lambda$0$$inlined$composableWithTransitions$default$18.INSTANCE, (Function1) GraphChangeMobileNumberDuplicatedKt$graphChangeMobileNumberDuplicated$lambda$0$$inlined$composableWithTransitions$default$19.INSTANCE, (Function1) GraphChangeMobileNumberDuplicatedKt$graphChangeMobileNumberDuplicated$lambda$0$$inlined$composableWithTransitions$default$20.INSTANCE, null, (Function4) ComposableLambdaKt.composableLambdaInstance(760122909, true, new GraphChangeMobileNumberDuplicatedKt$$ExternalSyntheticLambda14(navController)));
        Unit unit = Unit.INSTANCE;
        int step = stateSeed + 91;
        stateIndex = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return unit;
    }

    /**
     * Renders the Home screen with two remembered callbacks, one opening the video recorder and
     * one opening the support-links graph. Both are kept in composer slots, so a recomposition
     * with the same controller instance reuses the existing lambdas and does not allocate new
     * ones. This keeps the screen's callback parameters stable. Each
     * rememberedValue/updateRememberedValue pair reads or writes the next slot in turn, so the two
     * pairs must keep this order across compositions.
     */
    private static final Unit homeContent(AppViewModel appViewModel, AuthenticationViewModel authVm, final NavHostController navController, AnimatedContentScope $this$composable, NavBackStackEntry it, Composer composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$composable, "");
        Intrinsics.checkNotNullParameter(it, "");
        TextUtils.indexOf("", '0', 0);
        KeyEvent.getMaxKeyCode();
        Color.green(0);
        View.resolveSizeAndState(0, 0, 0);
        View.combineMeasuredStates(0, 0);
        View.getDefaultSize(0, 0);
        // changedInstance compares the controller by identity against the previous composition. A
        // new controller forces a fresh lambda, because the remembered lambda captures the old
        // controller.
        boolean navChanged = composer.changedInstance(navController);
        Object onVideoRecorder = composer.rememberedValue();
        remembered: {
            if (!navChanged) {
                stateSeed = (stateIndex + 87) % 128;
                // Reuse needs both an unchanged controller and a slot that has already been
                // filled. On first composition the slot holds Composer.Companion.getEmpty(), so
                // control falls through to create the lambda.
                if (onVideoRecorder != Composer.Companion.getEmpty()) {
                    break remembered;
                }
            }
            onVideoRecorder = (Function0<Unit>) () -> {
                int step = stateSeed + 99;
                stateIndex = step % 128;
                int parity = step % 2;
                Unit result = openVideoRecorder(navController);
                if (parity != 0) {
                    int trap = 78 / 0;
                }
                step = stateSeed + 89;
                stateIndex = step % 128;
                if (step % 2 != 0) {
                    int trap = 52 / 0;
                }
                return result;
            };
            // Stores the new lambda so the next composition finds it in this slot.
            composer.updateRememberedValue(onVideoRecorder);
        }
        Function0 function0 = (Function0) onVideoRecorder;
        View.resolveSize(0, 0);
        Color.argb(0, 0, 0, 0);
        TextUtils.lastIndexOf("", '0', 0);
        // Second slot for this composition. It is checked against the same controller identity as
        // the first slot.
        boolean navChanged2 = composer.changedInstance(navController);
        Object onSupport = composer.rememberedValue();
        remembered: {
            if (!navChanged2) {
                stateIndex = (stateSeed + 31) % 128;
                if (onSupport != Composer.Companion.getEmpty()) {
                    break remembered;
                }
            }
            onSupport = (Function0<Unit>) () -> {
                int step = stateIndex + 53;
                stateSeed = step % 128;
                int parity = step % 2;
                Unit result = openSupportLinks(navController);
                if (parity == 0) {
                    int trap = 53 / 0;
                }
                return result;
            };
            composer.updateRememberedValue(onSupport);
        }
        Function0 function02 = (Function0) onSupport;
        int appStable = AppViewModel.$stable;
        int authStable = AuthenticationViewModel.$stable;
        // The final argument, 9, has bits 0 and 3 set. These match the placeholder false in the
        // first position and null in the fourth, which leave those parameters to their defaults.
        // The flags argument packs the app view model's stability value.
        ChangeMobileNumberDuplicatedHomeScreenKt.ChangeMobileNumberDuplicatedHomeScreen(false, appViewModel, authVm, null, function0, function02, composer, appStable << 3 | 512, 9);
        return Unit.INSTANCE;
    }

    /**
     * Pushes the recorder destination onto the current graph with no NavOptions or navigator
     * extras. Home stays below the recorder on the back stack.
     */
    private static final Unit openVideoRecorder(NavHostController navController) {
        stateIndex = (stateSeed + 3) % 128;
        navController.navigate(ChangeMobileNumberDuplicatedVideoRecorder.INSTANCE, null, null);
        Unit unit = Unit.INSTANCE;
        stateIndex = (stateSeed + 5) % 128;
        return unit;
    }

    /**
     * Leaves this flow for the separate support-links graph and pushes it on top. Popping from
     * there returns to Home.
     */
    private static final Unit openSupportLinks(NavHostController navController) {
        stateIndex = (stateSeed + 85) % 128;
        navController.navigate(GraphSupportLinks.INSTANCE, null, null);
        Unit unit = Unit.INSTANCE;
        int step = stateSeed + 43;
        stateIndex = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return unit;
    }

    /**
     * Renders the video recorder for this flow. It passes the flow identifier, the screen tag, a
     * remembered support-links callback and a remembered back callback. Both callbacks follow the
     * same slot pattern as Home and depend on the controller identity. The two slots are read in a
     * fixed order.
     */
    private static final Unit videoRecorderContent(AppViewModel appViewModel, final NavHostController navController, AnimatedContentScope $this$composable, NavBackStackEntry it, Composer composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$composable, "");
        Intrinsics.checkNotNullParameter(it, "");
        Drawable.resolveOpacity(0, 0);
        ViewConfiguration.getScrollBarSize();
        View.MeasureSpec.makeMeasureSpec(0, 0);
        // The screen receives the identifier of the duplicated-number change flow type, which
        // tells it which flow it is recording for.
        int screenId = FlowType.CHANGE_MOBILE_DUPLICATED.get();
        String screenTag = ScreenTags.ChangeMobileNumberDuplicatedVideoRecorderScreen.getTag();
        TextUtils.lastIndexOf("", '0', 0, 0);
        View.MeasureSpec.makeMeasureSpec(0, 0);
        ViewConfiguration.getDoubleTapTimeout();
        boolean navChanged = composer.changedInstance(navController);
        Object onSupport = composer.rememberedValue();
        remembered: {
            if (!navChanged) {
                stateSeed = (stateIndex + 27) % 128;
                if (onSupport != Composer.Companion.getEmpty()) {
                    break remembered;
                }
            }
            onSupport = (Function0<Unit>) () -> {
                int step = stateSeed + 55;
                stateIndex = step % 128;
                int parity = step % 2;
                Unit result = openSupportLinksFromRecorder(navController);
                if (parity != 0) {
                    int trap = 96 / 0;
                }
                return result;
            };
            composer.updateRememberedValue(onSupport);
        }
        Function0 function0 = (Function0) onSupport;
        ViewConfiguration.getPressedStateDuration();
        View.MeasureSpec.getSize(0);
        ExpandableListView.getPackedPositionType(0L);
        boolean navChanged2 = composer.changedInstance(navController);
        Object onBack = composer.rememberedValue();
        // Same reuse rule as the labelled blocks: rebuild when the controller changed or when the
        // slot is still empty.
        if (navChanged2 || onBack == Composer.Companion.getEmpty()) {
            onBack = (Function0<Unit>) () -> {
                int step = stateIndex + 93;
                stateSeed = step % 128;
                int parity = step % 2;
                Unit result = requestReauth(navController);
                if (parity == 0) {
                    int trap = 77 / 0;
                }
                return result;
            };
            composer.updateRememberedValue(onBack);
            // Runs only when a new back callback was stored.
            stateIndex = (stateSeed + 79) % 128;
        }
        // A default mask of 2 sets bit 1 only. This matches the null placeholder in the second
        // position.
        VideoRecorderScreenKt.VideoRecorderScreen(appViewModel, null, screenId, function0, screenTag, (Function0) onBack, composer, AppViewModel.$stable, 2);
        Unit unit = Unit.INSTANCE;
        int step = stateIndex + 7;
        stateSeed = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return unit;
    }

    /**
     * Same navigation as openSupportLinks, triggered from the recorder. The recorder stays beneath
     * the support graph.
     */
    private static final Unit openSupportLinksFromRecorder(NavHostController navController) {
        stateIndex = (stateSeed + 17) % 128;
        navController.navigate(GraphSupportLinks.INSTANCE, null, null);
        Unit unit = Unit.INSTANCE;
        stateIndex = (stateSeed + 3) % 128;
        return unit;
    }

    /**
     * Pops the recorder off the back stack, returning to whichever destination lies directly below
     * it. When the recorder was opened from Home, that is Home.
     */
    private static final Unit requestReauth(NavHostController navController) {
        stateIndex = (stateSeed + 121) % 128;
        navController.popBackStack();
        Unit unit = Unit.INSTANCE;
        stateIndex = (stateSeed + 79) % 128;
        return unit;
    }

    /**
     * Renders the invoice screen with two remembered callbacks. The Function0 opens the deposit
     * graph. The Function3 comes from a synthetic lambda built on the controller and is passed to
     * the screen as its three-argument action. When the controller is unchanged and the second
     * slot is filled, the method renders and returns early. Otherwise it stores a fresh Function3
     * first. Both paths call the same screen with identical arguments.
     */
    private static final Unit invoiceContent(final NavHostController navController, AnimatedContentScope $this$composable, NavBackStackEntry it, Composer composer, int $changed) {
        stateIndex = (stateSeed + 113) % 128;
        Intrinsics.checkNotNullParameter($this$composable, "");
        Intrinsics.checkNotNullParameter(it, "");
        TextUtils.getOffsetBefore("", 0);
        ViewConfiguration.getLongPressTimeout();
        ExpandableListView.getPackedPositionChild(0L);
        TextUtils.indexOf("", '0', 0);
        TextUtils.indexOf("", "");
        Color.rgb(0, 0, 0);
        boolean navChanged = composer.changedInstance(navController);
        Object onOpenDeposits = composer.rememberedValue();
        // The first slot is rebuilt when the controller identity changed or the slot is still
        // empty.
        if (navChanged || onOpenDeposits == Composer.Companion.getEmpty()) {
            onOpenDeposits = (Function0<Unit>) () -> {
                stateIndex = (stateSeed + 93) % 128;
                Unit result = openDeposits(navController);
                stateSeed = (stateIndex + 87) % 128;
                return result;
            };
            composer.updateRememberedValue(onOpenDeposits);
            stateSeed = (stateIndex + 7) % 128;
        }
        Function0 function0 = (Function0) onOpenDeposits;
        ExpandableListView.getPackedPositionGroup(0L);
        ViewConfiguration.getEdgeSlop();
        View.MeasureSpec.makeMeasureSpec(0, 0);
        boolean navChanged2 = composer.changedInstance(navController);
        Object onSubmit = composer.rememberedValue();
        if (!navChanged2) {
            int step = stateSeed + 49;
            stateIndex = step % 128;
            if (step % 2 != 0) {
                Composer.Companion.getEmpty();
                throw null;
            }
            // Early exit: the remembered three-argument callback is reused, so nothing is written
            // to the slot.
            if (onSubmit != Composer.Companion.getEmpty()) {
                ChangeMobileNumberDuplicatedInvoiceScreenKt.ChangeMobileNumberDuplicatedInvoiceScreen(function0, (Function3) onSubmit, composer, 0);
                return Unit.INSTANCE;
            }
        }
        // Reached on first composition or after a controller change. The new callback is stored
        // before the screen is drawn so that later compositions can take the early path.
        onSubmit = new GraphChangeMobileNumberDuplicatedKt$$ExternalSyntheticLambda6(navController);
        composer.updateRememberedValue(onSubmit);
        ChangeMobileNumberDuplicatedInvoiceScreenKt.ChangeMobileNumberDuplicatedInvoiceScreen(function0, (Function3) onSubmit, composer, 0);
        return Unit.INSTANCE;
    }

    /**
     * Both branches make the same call. The deposit graph is pushed on top of the invoice
     * destination, so popping from it returns to the invoice.
     */
    private static final Unit openDeposits(NavHostController navController) {
        int step = stateSeed + 17;
        stateIndex = step % 128;
        if (step % 2 != 0) {
            navController.navigate(GraphDeposit.INSTANCE, null, null);
        } else {
            navController.navigate(GraphDeposit.INSTANCE, null, null);
        }
        Unit unit = Unit.INSTANCE;
        stateIndex = (stateSeed + 17) % 128;
        return unit;
    }

    /**
     * Builds the typed confirmation route from the three values and pushes it. invoiceId and title
     * must be non-null. amount is passed through unchanged, so an amount of 0 produces a route
     * with amount 0.
     */
    private static final Unit openInvoiceConfirm(NavHostController navController, String invoiceId, String title, long amount) {
        Intrinsics.checkNotNullParameter(invoiceId, "");
        Intrinsics.checkNotNullParameter(title, "");
        navController.navigate(new ChangeMobileNumberDuplicatedInvoiceConfirm(invoiceId, title, amount), null, null);
        Unit unit = Unit.INSTANCE;
        int step = stateIndex + 113;
        stateSeed = step % 128;
        if (step % 2 == 0) {
            int trap = 58 / 0;
        }
        return unit;
    }

    /**
     * Renders the invoice confirmation. It decodes the route fields, resolves the graph-scoped
     * account view model, and reads the currently selected account from it. It then passes all of
     * these to the screen along with two remembered callbacks: one opens the payment-source picker
     * and one returns to the graph. Any throwable, including a reflective lookup failure, is
     * rethrown unchanged through sneakyThrow.
     */
    private static final Unit invoiceConfirmContent(ClientConfigurationViewModel clientConfigurationViewModel, UserViewModel userViewModel, final NavHostController navController, AnimatedContentScope $this$composable, NavBackStackEntry it, Composer composer, int $changed) {
        try {
            stateIndex = (stateSeed + 17) % 128;
            Intrinsics.checkNotNullParameter($this$composable, "");
            Intrinsics.checkNotNullParameter(it, "");
            View.MeasureSpec.getMode(0);
            TextUtils.indexOf("", "", 0, 0);
            ViewConfiguration.getDoubleTapTimeout();
            // toRoute decodes the invoiceId, title and amount stored in this back-stack entry into
            // the typed route object.
            ChangeMobileNumberDuplicatedInvoiceConfirm entryArgs = (ChangeMobileNumberDuplicatedInvoiceConfirm) NavBackStackEntryKt.toRoute(it, Reflection.getOrCreateKotlinClass(ChangeMobileNumberDuplicatedInvoiceConfirm.class));
            ViewConfiguration.getWindowTouchSlop();
            ViewConfiguration.getScrollBarSize();
            TextUtils.getTrimmedLength("");
            boolean entryChanged = composer.changed(it);
            Object graphEntry = composer.rememberedValue();
            // The graph entry lookup is cached per destination entry. It is repeated only when the
            // composable is handed a different entry. getBackStackEntry throws
            // IllegalArgumentException if the flow's graph is not on the back stack.
            if (entryChanged || graphEntry == Composer.Companion.getEmpty()) {
                graphEntry = navController.getBackStackEntry(GraphChangeMobileNumberDuplicated.INSTANCE);
                composer.updateRememberedValue(graphEntry);
            }
            // Uses the parent graph's entry as the ViewModelStoreOwner. This scopes the view model
            // to the whole flow rather than to this single screen.
            ViewModelStoreOwner flowEntry = (ViewModelStoreOwner) (NavBackStackEntry) graphEntry;
            View.MeasureSpec.getMode(0);
            View.MeasureSpec.makeMeasureSpec(0, 0);
            SystemClock.currentThreadTimeMillis();
            // The Hilt factory is created against the graph entry, so the view model is built for
            // that owner.
            ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(flowEntry, composer, 0);
            ViewConfiguration.getZoomControlsTimeout();
            TextUtils.getCapsMode("", 0, 0);
            PointF.length(0.0F, 0.0F);
            // Takes the owner's default creation extras when it provides them, and falls back to
            // empty extras otherwise.
            CreationExtras creationExtras = flowEntry instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) flowEntry).getDefaultViewModelCreationExtras() : (CreationExtras) CreationExtras.Empty.INSTANCE;
            // With a null key, the lookup is by class within the graph entry's store. The
            // payment-source destination makes the same call and so receives this same instance.
            CustomerAggregatedAccountsViewModel customerAggregatedAccountsVm = (CustomerAggregatedAccountsViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(CustomerAggregatedAccountsViewModel.class), flowEntry, null, factory, creationExtras, composer, 0, 0);
            String title = entryArgs.getTitle();
            String invoiceId = entryArgs.getInvoiceId();
            long amount = entryArgs.getAmount();
            // The selected account is read once per composition. It reflects whatever value the
            // shared view model holds at that moment.
            CustomerAggregatedAccount customerAggregatedAccount = customerAggregatedAccountsVm.selectedAccount.getValue();
            KeyEvent.normalizeMetaState(0);
            TypedValue.complexToFloat(0);
            TextUtils.getOffsetBefore("", 0);
            boolean navChanged = composer.changedInstance(navController);
            Object onChooseSource = composer.rememberedValue();
            // Rebuilt only when the controller changed or the slot is still empty.
            if (navChanged || onChooseSource == Composer.Companion.getEmpty()) {
                onChooseSource = (Function0<Unit>) () -> {
                    stateSeed = (stateIndex + 75) % 128;
                    Unit result = openPaymentSourceDeposits(navController);
                    stateIndex = (stateSeed + 35) % 128;
                    return result;
                };
                composer.updateRememberedValue(onChooseSource);
                stateSeed = (stateIndex + 47) % 128;
            }
            Function0 function0 = (Function0) onChooseSource;
            ViewConfiguration.getTapTimeout();
            SystemClock.uptimeMillis();
            Color.blue(0);
            boolean navChanged2 = composer.changedInstance(navController);
            Object onBack = composer.rememberedValue();
            remembered: {
                if (!navChanged2) {
                    // Reached only when the controller is unchanged. The existing back callback is
                    // then kept if the slot is filled.
                    stateIndex = (stateSeed + 7) % 128;
                    if (onBack != Composer.Companion.getEmpty()) {
                        break remembered;
                    }
                }
                onBack = (Function0<Unit>) () -> {
                    int step = stateIndex + 53;
                    stateSeed = step % 128;
                    if (step % 2 == 0) {
                        openBackToGraph(navController);
                        ((Object) null).hashCode();
                        throw null;
                    }
                    return openBackToGraph(navController);
                };
                composer.updateRememberedValue(onBack);
            }
            // The account model's stability flag is looked up reflectively.
            ChangeMobileNumberDuplicatedInvoiceConfirmScreenKt.ChangeMobileNumberDuplicatedInvoiceConfirmScreen(false, title, invoiceId, amount, clientConfigurationViewModel, userViewModel, null, customerAggregatedAccount, function0, (Function0) onBack, composer, ClientConfigurationViewModel.$stable << 12 | UserViewModel.$stable << 15 | Class.forName("com.evridor.wepod.data.model.CustomerAggregatedAccount").getField("$stable").getInt(null) << 21, 65);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Pushes the payment-source picker above the confirmation screen, so a pop from the picker
     * returns to the confirmation.
     */
    private static final Unit openPaymentSourceDeposits(NavHostController navController) {
        stateIndex = (stateSeed + 25) % 128;
        navController.navigate(ChangeMobileNumberDuplicatedInvoicePaymentSourceDeposits.INSTANCE, null, null);
        Unit unit = Unit.INSTANCE;
        stateIndex = (stateSeed + 63) % 128;
        return unit;
    }

    /**
     * Pops the back stack down to this flow's graph entry. The inclusive flag decides whether the
     * graph entry itself is removed: true removes it, false keeps it and leaves it on top.
     */
    private static final Unit openBackToGraph(NavHostController navController) {
        int step = stateSeed + 69;
        stateIndex = step % 128;
        if (step % 2 != 0) {
            navController.popBackStack(Reflection.getOrCreateKotlinClass(GraphChangeMobileNumberDuplicated.class), false);
        } else {
            navController.popBackStack(Reflection.getOrCreateKotlinClass(GraphChangeMobileNumberDuplicated.class), true);
        }
        Unit unit = Unit.INSTANCE;
        step = stateSeed + 39;
        stateIndex = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return unit;
    }

    /**
     * Renders the deposit-account picker. It resolves the graph-scoped
     * CustomerAggregatedAccountsViewModel in the same way as the confirmation screen and hands it
     * to AccountsScreen with a remembered selection callback. When the controller is unchanged and
     * the slot is filled, the method renders with the stored callback and returns early. Otherwise
     * it stores a new callback first.
     */
    private static final Unit paymentSourceContent(final NavHostController navController, AnimatedContentScope $this$composable, NavBackStackEntry it, Composer composer, int $changed) {
        stateIndex = (stateSeed + 33) % 128;
        Intrinsics.checkNotNullParameter($this$composable, "");
        Intrinsics.checkNotNullParameter(it, "");
        View.combineMeasuredStates(0, 0);
        ViewConfiguration.getMaximumDrawingCacheSize();
        TextUtils.getCapsMode("", 0, 0);
        ViewConfiguration.getTapTimeout();
        KeyEvent.getMaxKeyCode();
        ExpandableListView.getPackedPositionGroup(0L);
        boolean entryChanged = composer.changed(it);
        Object graphEntry = composer.rememberedValue();
        // Same per-entry caching of the parent graph entry as the confirmation screen. It depends
        // on the graph still being on the back stack.
        if (entryChanged || graphEntry == Composer.Companion.getEmpty()) {
            graphEntry = navController.getBackStackEntry(GraphChangeMobileNumberDuplicated.INSTANCE);
            composer.updateRememberedValue(graphEntry);
            stateIndex = (stateSeed + 59) % 128;
        }
        ViewModelStoreOwner flowEntry = (ViewModelStoreOwner) (NavBackStackEntry) graphEntry;
        View.getDefaultSize(0, 0);
        ViewConfiguration.getGlobalActionKeyTimeout();
        ViewConfiguration.getMaximumFlingVelocity();
        ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(flowEntry, composer, 0);
        TypedValue.complexToFloat(0);
        Color.rgb(0, 0, 0);
        ExpandableListView.getPackedPositionForChild(0, 0);
        CreationExtras creationExtras;
        if (flowEntry instanceof HasDefaultViewModelProviderFactory) {
            int step = stateSeed + 63;
            stateIndex = step % 128;
            if (step % 2 != 0) {
                ((HasDefaultViewModelProviderFactory) flowEntry).getDefaultViewModelCreationExtras();
                throw null;
            }
            // Prefers the owner's default creation extras.
            creationExtras = ((HasDefaultViewModelProviderFactory) flowEntry).getDefaultViewModelCreationExtras();
        } else {
            // Falls back to empty extras when the owner supplies no defaults.
            creationExtras = (CreationExtras) CreationExtras.Empty.INSTANCE;
        }
        // Because the owner is the graph entry, this returns the instance the confirmation screen
        // reads from.
        CustomerAggregatedAccountsViewModel customerAggregatedAccountsVm = (CustomerAggregatedAccountsViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(CustomerAggregatedAccountsViewModel.class), flowEntry, null, factory, creationExtras, composer, 0, 0);
        Color.argb(0, 0, 0, 0);
        Color.red(0);
        KeyEvent.keyCodeFromString("");
        boolean navChanged = composer.changedInstance(navController);
        Object onAccountSelected = composer.rememberedValue();
        if (!navChanged) {
            stateSeed = (stateIndex + 53) % 128;
            // Reuse path: the stored selection callback is passed straight to the accounts screen.
            if (onAccountSelected != Composer.Companion.getEmpty()) {
                Function1 function1 = (Function1) onAccountSelected;
                int accountsStable = CustomerAggregatedAccountsViewModel.stable;
                DepositAccountsScreenKt.AccountsScreen(customerAggregatedAccountsVm, function1, composer, 8, 0);
                return Unit.INSTANCE;
            }
        }
        // The callback receives the tapped account and forwards it, together with the controller,
        // to selectAccount.
        onAccountSelected = (Function1<CustomerAggregatedAccount, Unit>) account -> {
            int step = stateSeed + 49;
            stateIndex = step % 128;
            if (step % 2 != 0) {
                selectAccount(navController, account);
                throw null;
            }
            Unit result = selectAccount(navController, account);
            step = stateSeed + 7;
            stateIndex = step % 128;
            if (step % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return result;
        };
        composer.updateRememberedValue(onAccountSelected);
        Function1 function1 = (Function1) onAccountSelected;
        int accountsStable = CustomerAggregatedAccountsViewModel.stable;
        DepositAccountsScreenKt.AccountsScreen(customerAggregatedAccountsVm, function1, composer, 8, 0);
        return Unit.INSTANCE;
    }

    /**
     * Requires a non-null account and then pops the picker, which returns to the destination
     * beneath it, normally the confirmation screen. The account itself is not written anywhere
     * here.
     */
    private static final Unit selectAccount(NavHostController navController, CustomerAggregatedAccount account) {
        stateSeed = (stateIndex + 15) % 128;
        Intrinsics.checkNotNullParameter(account, "");
        navController.popBackStack();
        Unit unit = Unit.INSTANCE;
        stateSeed = (stateIndex + 17) % 128;
        return unit;
    }

    /**
     * Public entry into videoRecorderContent that passes every argument through unchanged.
     */
    public static Unit videoRecorderEntry(AppViewModel appViewModel, NavHostController navController, AnimatedContentScope $this$composable, NavBackStackEntry backStackEntry, Composer $composer, int $changed) {
        int step = stateIndex + 55;
        stateSeed = step % 128;
        int parity = step % 2;
        Unit unit = videoRecorderContent(appViewModel, navController, $this$composable, backStackEntry, $composer, $changed);
        if (parity == 0) {
            int trap = 40 / 0;
        }
        step = stateSeed + 93;
        stateIndex = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return unit;
    }

    /**
     * Public entry into invoiceContent that takes the same arguments.
     */
    public static Unit invoiceEntry(NavHostController navController, AnimatedContentScope $this$composable, NavBackStackEntry backStackEntry, Composer $composer, int $changed) {
        int step = stateIndex + 117;
        stateSeed = step % 128;
        if (step % 2 == 0) {
            invoiceContent(navController, $this$composable, backStackEntry, $composer, $changed);
            throw null;
        }
        return invoiceContent(navController, $this$composable, backStackEntry, $composer, $changed);
    }

    /**
     * Public entry into openInvoiceConfirm. It has the same three-value signature as the invoice
     * screen's action callback and returns the Unit produced by the navigation.
     */
    public static Unit invoiceSubmitEntry(NavHostController navController, String invoiceId, String title, long amount) {
        int step = stateSeed + 63;
        stateIndex = step % 128;
        if (step % 2 != 0) {
            openInvoiceConfirm(navController, invoiceId, title, amount);
            ((Object) null).hashCode();
            throw null;
        }
        Unit unit = openInvoiceConfirm(navController, invoiceId, title, amount);
        stateIndex = (stateSeed + 111) % 128;
        return unit;
    }

    /**
     * Public entry into invoiceConfirmContent. It steps the counters before and after the call and
     * returns that call's Unit.
     */
    public static Unit invoiceConfirmEntry(ClientConfigurationViewModel clientConfigurationViewModel, UserViewModel userViewModel, NavHostController navController, AnimatedContentScope $this$composable, NavBackStackEntry backStackEntry, Composer $composer, int $changed) {
        stateSeed = (stateIndex + 85) % 128;
        Unit unit = invoiceConfirmContent(clientConfigurationViewModel, userViewModel, navController, $this$composable, backStackEntry, $composer, $changed);
        stateIndex = (stateSeed + 55) % 128;
        return unit;
    }

    /**
     * Public entry into paymentSourceContent. Every argument passes through as given.
     */
    public static Unit paymentSourceEntry(NavHostController navController, AnimatedContentScope $this$composable, NavBackStackEntry backStackEntry, Composer $composer, int $changed) {
        stateSeed = (stateIndex + 115) % 128;
        Unit unit = paymentSourceContent(navController, $this$composable, backStackEntry, $composer, $changed);
        int step = stateIndex + 103;
        stateSeed = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return unit;
    }

    /**
     * Public entry into homeContent. It takes the same seven arguments and returns its Unit.
     */
    public static Unit homeEntry(AppViewModel appViewModel, AuthenticationViewModel authVm, NavHostController navController, AnimatedContentScope $this$composable, NavBackStackEntry backStackEntry, Composer $composer, int $changed) {
        int step = stateIndex + 59;
        stateSeed = step % 128;
        if (step % 2 == 0) {
            homeContent(appViewModel, authVm, navController, $this$composable, backStackEntry, $composer, $changed);
            throw null;
        }
        Unit unit = homeContent(appViewModel, authVm, navController, $this$composable, backStackEntry, $composer, $changed);
        step = stateSeed + 23;
        stateIndex = step % 128;
        if (step % 2 != 0) {
            int trap = 2 / 0;
        }
        return unit;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked and erased at runtime, so checked throwables
        // leave without a throws clause. The RuntimeException return type lets callers write throw
        // sneakyThrow(x), which satisfies the compiler's flow analysis even though this method
        // never returns.
        throw (T) thrown;
    }
}
