/*
 * Registers the change-mobile-number flow on a Navigation Compose graph and supplies the screen
 * content and navigation callbacks for each destination. A nested graph starts at the preview
 * screen, moves to number entry carrying a commission fee, then to a commission confirmation
 * screen carrying the number and fee, while a payment-source deposits destination sits beside the
 * nested graph on the outer builder. The confirmation and deposits screens both scope a
 * CustomerAggregatedAccountsViewModel to the same confirmation back stack entry, so they share one
 * instance of it. Each callback handed to a screen is cached in the composer's slot table and
 * rebuilt only when its captured inputs change. The deep-link URI pattern for number entry is
 * produced at runtime by decodeString, whose per-character steps run through methods looked up via
 * ReflectionCache.
 */
package com.evridor.feature.authentication.core.presentation.navigation;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.evridor.wepod.data.model.CustomerAggregatedAccount;
import com.evridor.core.presentation.viewmodel.AppViewModel;
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel;
import com.evridor.feature.authentication.common.ChangeMobileNumber;
import com.evridor.feature.authentication.common.ChangeMobileNumberPayCommissionConfirm;
import com.evridor.feature.authentication.common.ChangeMobileNumberPreview;
import com.evridor.feature.authentication.common.ChangeNumberPaymentSourceDeposits;
import com.evridor.feature.authentication.common.GraphChangeMobileNumber;
import com.evridor.feature.authentication.common.util.AuthenticationViewModel;
import com.evridor.feature.authentication.core.presentation.screens.changemobile.normal.ChangeMobileNumberPayCommissionConfirmScreenKt;
import com.evridor.feature.authentication.core.presentation.screens.changemobile.normal.ChangeMobileNumberPreviewScreenKt;
import com.evridor.feature.authentication.core.presentation.screens.changemobile.normal.ChangeMobileNumberScreenKt;
import com.evridor.feature.paymentsource.common.viewmodel.CustomerAggregatedAccountsViewModel;

import java.lang.reflect.Method;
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
import androidx.navigation.NavDeepLinkDslBuilder;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.compose.NavGraphBuilderKt;
import androidx.navigation.NavOptionsBuilder;
import kotlin.collections.CollectionsKt;
import app.fetch.ReflectionCache;
import app.fetch.AuthEvent;
import app.fetch.DepositAccountsScreenKt;
import app.fetch.CountHolder;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Holds no instance state: every member is static, and the only mutable shared state is the static
 * counters and the decode tables below, which are written from navigation setup, composition and
 * click callbacks alike.
 */
public final class GraphChangeMobileNumberKt {
    // Seed bytes for building the names of the reflectively resolved decoding helpers.
    private static final byte[] NAME_BYTES = {};
    /**
     * Declared final, so the static block must assign it before completing normally; the value is
     * not read by any method shown here.
     */
    private static final int NAME_SEED;
    /**
     * Used only by decodeString. Each branch check there adds a constant to decodeSeed and stores
     * the result modulo 128 in decodeStep; decodeSeed itself is never reassigned after the static
     * block, so it stays 1 throughout.
     */
    private static int decodeStep;
    private static int decodeSeed;
    // Counters that drive the branch checks spread over the methods below.
    private static int stepCounter;
    private static int seedCounter;
    // Encoded characters read by decodeString.
    private static char[] encodedChars;
    /**
     * Set once in the static block and passed unchanged as the third argument of the second
     * per-character helper in decodeString, for every character of every decoded string.
     */
    private static long decodeKey;

    static {
        // Any Throwable raised while filling these tables, including from the charset lookup or
        // the buffer copy, is rethrown unchanged through sneakyThrow, so it surfaces as a failure
        // to initialize the class on first use.
        try {
            NAME_SEED = 199;
            decodeStep = 0;
            decodeSeed = 1;
            stepCounter = 0;
            seedCounter = 1;
            // ByteBuffer views the ISO-8859-1 bytes as big-endian chars, two bytes per char by its
            // default order, and copies exactly 1111 chars into the table that decodeString
            // indexes by offset plus position.
            char[] chars = new char[1111];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1111);
            encodedChars = chars;
            decodeKey = -3554144299516110248L;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * Entry point on the caller's NavGraphBuilder. It first adds the nested
     * GraphChangeMobileNumber graph, whose destinations buildPreviewGraph registers while
     * navigation() runs, then adds ChangeNumberPaymentSourceDeposits directly on the outer
     * builder. The view models are only captured by closures here; nothing reads them during
     * registration.
     */
    public static final void graphChangeMobileNumber(final NavGraphBuilder navGraphScope, final NavHostController navController, final AppViewModel appViewModel, final AuthenticationViewModel authenticationViewModel, final ClientConfigurationViewModel clientConfigurationViewModel) {
        int zero = 2 % 2;
        // Each parameter is checked before anything is registered, so a null argument fails here
        // with a NullPointerException and leaves the graph unchanged.
        Intrinsics.checkNotNullParameter(navGraphScope, "");
        Intrinsics.checkNotNullParameter(navController, "");
        Intrinsics.checkNotNullParameter(appViewModel, "");
        Intrinsics.checkNotNullParameter(authenticationViewModel, "");
        Intrinsics.checkNotNullParameter(clientConfigurationViewModel, "");
        // The KClass of GraphChangeMobileNumber becomes the nested graph's type-safe route and
        // ChangeMobileNumberPreview.INSTANCE its start destination; the empty map means no custom
        // NavType mappings are supplied for route arguments.
        androidx.navigation.NavGraphBuilderKt.navigation(navGraphScope, Reflection.getOrCreateKotlinClass(GraphChangeMobileNumber.class), ChangeMobileNumberPreview.INSTANCE, MapsKt.emptyMap(), (Function1) new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return GraphChangeMobileNumberKt.buildPreviewGraph(navController, clientConfigurationViewModel, appViewModel, authenticationViewModel, (NavGraphBuilder) obj);
            }
        });
        // The deposits destination is registered outside the nested graph. The four singleton
        // function objects fill the enter, exit, pop-enter and pop-exit transition slots in that
        // order, null leaves the size transform at its default, and 1193313121 is the Compose
        // group key of a content lambda that captures only navController.
        NavGraphBuilderKt.composable(navGraphScope, Reflection.getOrCreateKotlinClass(ChangeNumberPaymentSourceDeposits.class), MapsKt.emptyMap(), CollectionsKt.emptyList(), (Function1) GraphChangeMobileNumberKt$graphChangeMobileNumber$$inlined$composableWithTransitions$default$1.INSTANCE, (Function1) GraphChangeMobileNumberKt$graphChangeMobileNumber$$inlined$composableWithTransitions$default$2.INSTANCE, (Function1) GraphChangeMobileNumberKt$graphChangeMobileNumber$$inlined$composableWithTransitions$default$3.INSTANCE, (Function1) GraphChangeMobileNumberKt$graphChangeMobileNumber$$inlined$composableWithTransitions$default$4.INSTANCE, null, (Function4) ComposableLambdaKt.composableLambdaInstance(1193313121, true, new GraphChangeMobileNumberKt$$ExternalSyntheticLambda10(navController)));
        int step = seedCounter + 35;
        stepCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    /**
     * Runs while navigation() builds the nested graph, with that graph's builder as the last
     * argument, and registers three destinations in order: preview, number entry and commission
     * confirmation. It returns Unit as the Function1 result. Only the number-entry destination
     * gets a deep link; the other two pass empty lists.
     */
    static final Unit buildPreviewGraph(final NavHostController navController, final ClientConfigurationViewModel clientConfigurationViewModel, final AppViewModel appViewModel, final AuthenticationViewModel authenticationViewModel, NavGraphBuilder navGraphScope) {
        int zero = 2 % 2;
        Intrinsics.checkNotNullParameter(navGraphScope, "");
        // Preview content captures navController alone; the composable lambda instance is tracked,
        // so Compose can recompose it when the values it reads change.
        NavGraphBuilderKt.composable(navGraphScope, Reflection.getOrCreateKotlinClass(ChangeMobileNumberPreview.class), MapsKt.emptyMap(), CollectionsKt.emptyList(), (Function1) GraphChangeMobileNumberKt$graphChangeMobileNumber$lambda$0$$inlined$composableWithTransitions$default$1.INSTANCE, (Function1) GraphChangeMobileNumberKt$graphChangeMobileNumber$lambda$0$$inlined$composableWithTransitions$default$2.INSTANCE, (Function1) GraphChangeMobileNumberKt$graphChangeMobileNumber$lambda$0$$inlined$composableWithTransitions$default$3.INSTANCE, (Function1) GraphChangeMobileNumberKt$graphChangeMobileNumber$lambda$0$$inlined$composableWithTransitions$default$4.INSTANCE, null, (Function4) ComposableLambdaKt.composableLambdaInstance(1009110044, true, new GraphChangeMobileNumberKt$$ExternalSyntheticLambda11(navController)));
        // Wraps configureRoute as a Function1 so it can be applied to a fresh
        // NavDeepLinkDslBuilder, the same shape as a deep-link DSL block; the counter updates
        // inside do not alter the Unit it returns.
        Function1 function1 = (Function1) new Function1() {
            @Override
            public final Object invoke(Object obj) {
                int zero = 2 % 2;
                int step = seedCounter + 63;
                stepCounter = step % 128;
                if (step % 2 != 0) {
                    GraphChangeMobileNumberKt.configureRoute((NavDeepLinkDslBuilder) obj);
                    ((Object) null).hashCode();
                    throw null;
                }
                Unit result = GraphChangeMobileNumberKt.configureRoute((NavDeepLinkDslBuilder) obj);
                int next = stepCounter + 95;
                seedCounter = next % 128;
                int parity = next % 2;
                return result;
            }
        };
        Intrinsics.checkNotNullParameter(function1, "");
        // The builder has to be configured before build is called: build needs at least a URI
        // pattern, action or MIME type, and configureRoute supplies the URI pattern.
        NavDeepLinkDslBuilder navRouteBuilder = new NavDeepLinkDslBuilder();
        function1.invoke(navRouteBuilder);
        // The built NavDeepLink becomes the single entry of this destination's deep-link list; the
        // transitions come from the fifth to eighth singleton objects, and the content lambda
        // again captures only navController.
        NavGraphBuilderKt.composable(navGraphScope, Reflection.getOrCreateKotlinClass(ChangeMobileNumber.class), MapsKt.emptyMap(), CollectionsKt.listOf(navRouteBuilder.build$navigation_common_release()), (Function1) GraphChangeMobileNumberKt$graphChangeMobileNumber$lambda$0$$inlined$composableWithTransitions$default$5.INSTANCE, (Function1) GraphChangeMobileNumberKt$graphChangeMobileNumber$lambda$0$$inlined$composableWithTransitions$default$6.INSTANCE, (Function1) GraphChangeMobileNumberKt$graphChangeMobileNumber$lambda$0$$inlined$composableWithTransitions$default$7.INSTANCE, (Function1) GraphChangeMobileNumberKt$graphChangeMobileNumber$lambda$0$$inlined$composableWithTransitions$default$8.INSTANCE, null, (Function4) ComposableLambdaKt.composableLambdaInstance(1807729221, true, new GraphChangeMobileNumberKt$$ExternalSyntheticLambda1(navController)));
        // The confirmation content lambda captures the client configuration, app and
        // authentication view models plus navController, which
        // payCommissionConfirmContent$lambda$9 takes as its first four parameters.
        NavGraphBuilderKt.composable(navGraphScope, Reflection.getOrCreateKotlinClass(ChangeMobileNumberPayCommissionConfirm.class), MapsKt.emptyMap(), CollectionsKt.emptyList(), (Function1) GraphChangeMobileNumberKt$graphChangeMobileNumber$lambda$0$$inlined$composableWithTransitions$default$9.INSTANCE, (Function1) GraphChangeMobileNumberKt$graphChangeMobileNumber$lambda$0$$inlined$composableWithTransitions$default$10.INSTANCE, (Function1) GraphChangeMobileNumberKt$graphChangeMobileNumber$lambda$0$$inlined$composableWithTransitions$default$11.INSTANCE, (Function1) GraphChangeMobileNumberKt$graphChangeMobileNumber$lambda$0$$inlined$composableWithTransitions$default$12.INSTANCE, null, (Function4) ComposableLambdaKt.composableLambdaInstance(-810214748, true, new GraphChangeMobileNumberKt$$ExternalSyntheticLambda2(clientConfigurationViewModel, appViewModel, authenticationViewModel, navController)));
        Unit result = Unit.INSTANCE;
        int step = seedCounter + 23;
        stepCounter = step % 128;
        int parity = step % 2;
        return result;
    }

    /**
     * Content for the preview destination. It looks up the callback stored in this composition
     * slot and reuses it only when navController is the same instance as on the previous
     * composition and something was stored; otherwise it creates a new callback bound to
     * navController and stores it. In both cases the callback is passed to
     * ChangeMobileNumberPreviewScreen as its Function1 parameter.
     */
    private static final Unit previewScreenContent(final NavHostController navController, AnimatedContentScope animatedContentScope, NavBackStackEntry navBackStackEntry, Composer composer, int changedFlags) {
        int zero = 2 % 2;
        int step = stepCounter + 15;
        seedCounter = step % 128;
        int parity = step % 2;
        Intrinsics.checkNotNullParameter(animatedContentScope, "");
        Intrinsics.checkNotNullParameter(navBackStackEntry, "");
        ImageFormat.getBitsPerPixel(0);
        ViewConfiguration.getKeyRepeatTimeout();
        KeyEvent.normalizeMetaState(0);
        SystemClock.elapsedRealtime();
        SystemClock.elapsedRealtime();
        ViewConfiguration.getKeyRepeatTimeout();
        // changedInstance compares by identity against the value recorded at this position on the
        // previous composition and records the new one. The calls to changed, changedInstance and
        // rememberedValue must run in the same order on every recomposition, or later reads pick
        // up another slot's entries.
        boolean invalid = composer.changedInstance(navController);
        Object cached = composer.rememberedValue();
        if (!invalid) {
            int branch = stepCounter + 37;
            seedCounter = branch % 128;
            if (branch % 2 == 0) {
                Composer.Companion.getEmpty();
                ((Object) null).hashCode();
                throw null;
            }
            if (cached != Composer.Companion.getEmpty()) {
                // Null with default mask 1 makes the screen use its own default for its first
                // parameter, and changed flags of 0 give it no stability hints, so it compares its
                // inputs itself.
                ChangeMobileNumberPreviewScreenKt.ChangeMobileNumberPreviewScreen(null, (Function1) cached, composer, 0, 1);
                return Unit.INSTANCE;
            }
        }
        // Reached on first composition, after navController changes, or when the slot still holds
        // Composer's empty marker; updateRememberedValue stores the new callback so the next
        // recomposition can take the reuse path.
        cached = new GraphChangeMobileNumberKt$$ExternalSyntheticLambda0(navController);
        composer.updateRememberedValue(cached);
        ChangeMobileNumberPreviewScreenKt.ChangeMobileNumberPreviewScreen(null, (Function1) cached, composer, 0, 1);
        return Unit.INSTANCE;
    }

    /**
     * Pushes the number-entry route with the given fee. Both nulls mean default NavOptions and no
     * navigator extras, so calling it twice stacks two number-entry entries.
     */
    private static final Unit navigateToChangeMobileNumber(NavHostController navController, long commissionFee) {
        int zero = 2 % 2;
        navController.navigate(new ChangeMobileNumber(commissionFee), null, null);
        Unit result = Unit.INSTANCE;
        int step = seedCounter + 29;
        stepCounter = step % 128;
        int parity = step % 2;
        return result;
    }

    /**
     * Supplies the deep link's URI pattern from a string decoded on each call; no action or MIME
     * type is set on the builder.
     */
    private static final Unit configureRoute(NavDeepLinkDslBuilder navRouteBuilder) {
        int zero = 2 % 2;
        int step = stepCounter + 9;
        seedCounter = step % 128;
        int parity = step % 2;
        Intrinsics.checkNotNullParameter(navRouteBuilder, "");
        // A minimum fling velocity below 65536 shifted right by 16 gives 0, so length is 34 and,
        // with the maximum fling velocity handled the same way, offset is 249. The key starts at
        // 23976 and moves by -1, 0 or +1 depending on whether the packed group position is
        // negative, zero or positive.
        int length = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 34;
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        char key = (char) (23976 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
        int offset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 249;
        // decodeString returns its String through this one-element array; intern then returns the
        // canonical String instance for the decoded text, which becomes the deep link's URI
        // pattern.
        Object[] decoded = new Object[1];
        decodeString(length, key, offset, decoded);
        navRouteBuilder.setUriPattern(((String) decoded[0]).intern());
        Unit result = Unit.INSTANCE;
        int next = seedCounter + 27;
        stepCounter = next % 128;
        int nextParity = next % 2;
        return result;
    }

    /**
     * Content for the number-entry destination. It rebuilds the typed ChangeMobileNumber route
     * from the back stack entry to recover commissionFee, caches a two-argument callback bound to
     * navController, and passes both to ChangeMobileNumberScreen.
     */
    private static final Unit changeMobileNumberScreenContent$lambda$5(NavHostController navController, AnimatedContentScope animatedContentScope, NavBackStackEntry navBackStackEntry, Composer composer, int changedFlags) {
        int zero = 2 % 2;
        int step = seedCounter + 125;
        stepCounter = step % 128;
        int parity = step % 2;
        Intrinsics.checkNotNullParameter(animatedContentScope, "");
        Intrinsics.checkNotNullParameter(navBackStackEntry, "");
        ViewConfiguration.getKeyRepeatDelay();
        KeyEvent.getDeadChar(0, 0);
        TextUtils.indexOf("", "");
        // toRoute decodes the entry's saved arguments back into a ChangeMobileNumber instance, so
        // the fee passed to navigate in navigateToChangeMobileNumber is what arrives here.
        long commissionFee = ((ChangeMobileNumber) NavBackStackEntryKt.toRoute(navBackStackEntry, Reflection.getOrCreateKotlinClass(ChangeMobileNumber.class))).getCommissionFee();
        ViewConfiguration.getLongPressTimeout();
        android.os.Process.myTid();
        android.os.Process.getElapsedCpuTime();
        boolean invalid = composer.changedInstance(navController);
        Object cached = composer.rememberedValue();
        // The same cache rule as the preview screen, written as one condition: rebuild the
        // callback when navController changed or nothing usable is stored yet.
        if (invalid || cached == Composer.Companion.getEmpty()) {
            cached = new GraphChangeMobileNumberKt$$ExternalSyntheticLambda3(navController);
            composer.updateRememberedValue(cached);
            int next = seedCounter + 21;
            stepCounter = next % 128;
            int nextParity = next % 2;
        }
        // Changed flags of 0 give the screen no stability hints, so it compares commissionFee and
        // the callback against their previous values itself.
        ChangeMobileNumberScreenKt.ChangeMobileNumberScreen(commissionFee, (Function2) cached, composer, 0);
        return Unit.INSTANCE;
    }

    /**
     * Rejects a null mobile number with a NullPointerException, then pushes the confirmation route
     * with number and fee under default options. That pair later identifies the entry: the
     * confirmation and deposits screens both look it up with getBackStackEntry, using a route
     * rebuilt from the same two values.
     */
    private static final Unit navigateToPayCommissionConfirm(NavHostController navController, String mobileNumber, long commissionFee) {
        int zero = 2 % 2;
        Intrinsics.checkNotNullParameter(mobileNumber, "");
        navController.navigate(new ChangeMobileNumberPayCommissionConfirm(mobileNumber, commissionFee), null, null);
        Unit result = Unit.INSTANCE;
        int step = seedCounter + 89;
        stepCounter = step % 128;
        if (step % 2 != 0) {
            int crash = 54 / 0;
        }
        return result;
    }

    /**
     * Content for the confirmation destination. In order, it decodes its route, resolves a
     * ViewModelStoreOwner, obtains CustomerAggregatedAccountsViewModel through a Hilt factory
     * scoped to that owner, caches three callbacks, and renders
     * ChangeMobileNumberPayCommissionConfirmScreen. The whole body sits in one try block, so any
     * Throwable, including a reflection failure, is rethrown unchanged through sneakyThrow.
     */
    private static final Unit payCommissionConfirmContent$lambda$9(ClientConfigurationViewModel clientConfigurationViewModel, AppViewModel appViewModel, final AuthenticationViewModel authenticationViewModel, final NavHostController navController, AnimatedContentScope animatedContentScope, NavBackStackEntry navBackStackEntry, Composer composer, int changedFlags) {
        try {
            int zero = 2 % 2;
            int step = stepCounter + 47;
            seedCounter = step % 128;
            int parity = step % 2;
            Intrinsics.checkNotNullParameter(animatedContentScope, "");
            Intrinsics.checkNotNullParameter(navBackStackEntry, "");
            ViewConfiguration.getLongPressTimeout();
            CdmaCellLocation.convertQuartSecToDecDegrees(0);
            KeyEvent.getDeadChar(0, 0);
            final ChangeMobileNumberPayCommissionConfirm changeMobileNumberPayCommissionConfirm = (ChangeMobileNumberPayCommissionConfirm) NavBackStackEntryKt.toRoute(navBackStackEntry, Reflection.getOrCreateKotlinClass(ChangeMobileNumberPayCommissionConfirm.class));
            TextUtils.indexOf("", "");
            ViewConfiguration.getGlobalActionKeyTimeout();
            View.MeasureSpec.getMode(0);
            boolean entryChanged = composer.changed(navBackStackEntry);
            Object cachedEntry = composer.rememberedValue();
            rememberEntry: {
                if (!entryChanged) {
                    int branch = stepCounter + 113;
                    seedCounter = branch % 128;
                    int branchParity = branch % 2;
                    if (cachedEntry != Composer.Companion.getEmpty()) {
                        break rememberEntry;
                    }
                }
                // getBackStackEntry returns the topmost entry whose route matches one rebuilt from
                // the same number and fee, and NavController throws IllegalArgumentException if
                // none is on the back stack. The lookup is remembered and repeated only when
                // navBackStackEntry changes or the slot is still empty.
                cachedEntry = navController.getBackStackEntry(new ChangeMobileNumberPayCommissionConfirm(changeMobileNumberPayCommissionConfirm.getMobileNumber(), changeMobileNumberPayCommissionConfirm.getCommissionFee()));
                composer.updateRememberedValue(cachedEntry);
            }
            // Using that entry as the ViewModelStoreOwner scopes the ViewModel to the confirmation
            // destination. The deposits screen resolves the same entry, so both receive one shared
            // CustomerAggregatedAccountsViewModel for as long as that entry stays on the back
            // stack.
            ViewModelStoreOwner owner = (ViewModelStoreOwner) (NavBackStackEntry) cachedEntry;
            android.os.Process.getThreadPriority(0);
            View.resolveSize(0, 0);
            View.combineMeasuredStates(0, 0);
            // The Hilt factory is created for this owner. Creation extras come from the owner when
            // it implements HasDefaultViewModelProviderFactory, as a NavBackStackEntry does, and
            // are empty otherwise.
            ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
            ViewConfiguration.getDoubleTapTimeout();
            Drawable.resolveOpacity(0, 0);
            SystemClock.currentThreadTimeMillis();
            CreationExtras defaultViewModelCreationExtras;
            if (owner instanceof HasDefaultViewModelProviderFactory) {
                int branch = seedCounter + 57;
                stepCounter = branch % 128;
                int branchParity = branch % 2;
                defaultViewModelCreationExtras = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
            } else {
                defaultViewModelCreationExtras = (CreationExtras) CreationExtras.Empty.INSTANCE;
            }
            // viewModel returns the instance already held in the owner's store under the default
            // key derived from the class, since the key is null, and calls the factory only when
            // the store has none.
            CustomerAggregatedAccountsViewModel customerAggregatedAccountsViewModel = (CustomerAggregatedAccountsViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(CustomerAggregatedAccountsViewModel.class), owner, null, factory, defaultViewModelCreationExtras, composer, 0, 0);
            String mobileNumber = changeMobileNumberPayCommissionConfirm.getMobileNumber();
            long commissionFee = changeMobileNumberPayCommissionConfirm.getCommissionFee();
            // The selected account is read once per composition of this content and passed on
            // unchanged as the screen's account argument.
            CustomerAggregatedAccount account = customerAggregatedAccountsViewModel.selectedAccount.getValue();
            KeyEvent.getModifierMetaStateMask();
            ViewConfiguration.getScrollDefaultDelay();
            ImageFormat.getBitsPerPixel(0);
            // First callback: it sends the PayCommission event to the authentication view model
            // and is rebuilt only when that view model instance changes.
            boolean authChanged = composer.changedInstance(authenticationViewModel);
            Object h2 = composer.rememberedValue();
            rememberEvent: {
                if (!authChanged) {
                    int branch = stepCounter + 15;
                    seedCounter = branch % 128;
                    int branchParity = branch % 2;
                    if (h2 != Composer.Companion.getEmpty()) {
                        break rememberEvent;
                    }
                }
                h2 = new Function0() {
                    @Override
                    public final Object invoke() {
                        int zero = 2 % 2;
                        int step = stepCounter + 115;
                        seedCounter = step % 128;
                        int parity = step % 2;
                        Unit result = GraphChangeMobileNumberKt.payCommissionConfirmContent$lambda$9$lambda$6(authenticationViewModel);
                        int next = seedCounter + 75;
                        stepCounter = next % 128;
                        if (next % 2 != 0) {
                            ((Object) null).hashCode();
                            throw null;
                        }
                        return result;
                    }
                };
                composer.updateRememberedValue(h2);
            }
            TextUtils.indexOf("", "");
            PointF.length(0.0F, 0.0F);
            ViewConfiguration.getWindowTouchSlop();
            // Second callback: it pops the back stack to leave the confirmation screen and is
            // rebuilt only when navController changes.
            boolean navChanged = composer.changedInstance(navController);
            Object h3 = composer.rememberedValue();
            if (navChanged || h3 == Composer.Companion.getEmpty()) {
                h3 = new Function0() {
                    @Override
                    public final Object invoke() {
                        int zero = 2 % 2;
                        int step = seedCounter + 53;
                        stepCounter = step % 128;
                        int parity = step % 2;
                        Unit result = GraphChangeMobileNumberKt.payCommissionConfirmContent$lambda$9$lambda$7(navController);
                        int next = stepCounter + 75;
                        seedCounter = next % 128;
                        if (next % 2 == 0) {
                            ((Object) null).hashCode();
                            throw null;
                        }
                        return result;
                    }
                };
                composer.updateRememberedValue(h3);
            }
            ViewConfiguration.getScrollBarFadeDuration();
            ViewConfiguration.getMaximumFlingVelocity();
            Color.red(0);
            // Third callback: it captures both navController and the decoded route, so a change in
            // either rebuilds it. The non-short-circuit | makes both changedInstance calls run
            // every time, which keeps the slot order stable across recompositions.
            boolean navChangedAgain = composer.changedInstance(navController);
            boolean confirmChanged = composer.changedInstance(changeMobileNumberPayCommissionConfirm);
            Object h4 = composer.rememberedValue();
            if (navChangedAgain | confirmChanged || h4 == Composer.Companion.getEmpty()) {
                h4 = new Function0() {
                    @Override
                    public final Object invoke() {
                        int zero = 2 % 2;
                        int step = seedCounter + 81;
                        stepCounter = step % 128;
                        if (step % 2 != 0) {
                            GraphChangeMobileNumberKt.navigateToDeposits(navController, changeMobileNumberPayCommissionConfirm);
                            ((Object) null).hashCode();
                            throw null;
                        }
                        return GraphChangeMobileNumberKt.navigateToDeposits(navController, changeMobileNumberPayCommissionConfirm);
                    }
                };
                composer.updateRememberedValue(h4);
            }
            // Each stability value is shifted by three times its parameter's index into the
            // changed mask: 3 for the second parameter, 6 for the third and 18 for the seventh.
            // The account model's value is read reflectively from its static $stable field, and
            // any failure there lands in the catch below.
            int configurationStable = ClientConfigurationViewModel.$stable;
            int appStable = AppViewModel.$stable;
            int accountStable = Class.forName("com.evridor.wepod.data.model.CustomerAggregatedAccount").getField("$stable")
                    .getInt(null);
            // Default mask 9 sets bits 0 and 3, so the first and fourth parameters take their
            // declared defaults despite the false and null placeholders; h2, h3 and h4 are passed
            // as the pay, back and deposits callbacks in that order.
            ChangeMobileNumberPayCommissionConfirmScreenKt.ChangeMobileNumberPayCommissionConfirmScreen(false, clientConfigurationViewModel, appViewModel, null, mobileNumber, commissionFee, account, (Function0) h2, (Function0) h3, (Function0) h4, composer, configurationStable << 3 | appStable << 6 | accountStable << 18, 9);
            return Unit.INSTANCE;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * Sends the singleton PayCommission event to the authentication view model and returns Unit,
     * which is what the confirmation screen's pay callback returns.
     */
    private static final Unit payCommissionConfirmContent$lambda$9$lambda$6(AuthenticationViewModel authenticationViewModel) {
        int zero = 2 % 2;
        int step = stepCounter + 117;
        seedCounter = step % 128;
        int parity = step % 2;
        authenticationViewModel.onEvent((AuthEvent) AuthEvent.PayCommission.INSTANCE);
        Unit result = Unit.INSTANCE;
        int next = stepCounter + 95;
        seedCounter = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    /**
     * Back action from the confirmation screen: pops the top back stack entry. The boolean
     * popBackStack returns, false when nothing was popped, is not checked.
     */
    private static final Unit payCommissionConfirmContent$lambda$9$lambda$7(NavHostController navController) {
        int zero = 2 % 2;
        int step = seedCounter + 37;
        stepCounter = step % 128;
        Unit result;
        if (step % 2 != 0) {
            navController.popBackStack();
            result = Unit.INSTANCE;
            int crash = 84 / 0;
        } else {
            navController.popBackStack();
            result = Unit.INSTANCE;
        }
        int next = stepCounter + 51;
        seedCounter = next % 128;
        int parity = next % 2;
        return result;
    }

    // Decodes one string from encodedChars; the per-character steps run through helpers resolved by reflection.
    private static void decodeString(int length, char key, int offset, Object[] result) {
        try {
            int zero = 2 % 2;
            // The CountHolder carries the loop index. It is passed to the third reflected helper
            // after every character, and no statement in this method advances counter.index, so
            // both loops end only through that helper's effect on it.
            CountHolder counter = new CountHolder();
            // The first pass fills one long per position; the second pass narrows each long to a
            // char and builds the String.
            long[] decoded = new long[length];
            counter.index = 0;
            while (true) {
                Throwable failure;
                failed: {
                    if (counter.index < length) {
                        // decodeSeed is 1 and never reassigned, so step is 106 here; 106 is even,
                        // which selects the else branch below.
                        int step = decodeSeed + 105;
                        decodeStep = step % 128;
                        if (step % 2 != 0) {
                            int position = counter.index;
                            char encoded = encodedChars[offset >> position];
                            long mixed;
                            try {
                                Object[] arguments = {(int) encoded};
                                // ReflectionCache.get returns null when no Method is held for this
                                // id; the method is then resolved with ReflectionCache.load from a
                                // length, key, offset, a second id and the one-character name that
                                // methodName builds.
                                Object method = ReflectionCache.get(1308631055);
                                if (method == null) {
                                    int nameLength = View.resolveSize(0, 0) + 5;
                                    char nameKey = (char) (Color.argb(0, 0, 0, 0) + 24834);
                                    long threadTime = SystemClock.currentThreadTimeMillis();
                                    int nameOffset = (threadTime < -1L ? -1
                                            : threadTime == -1L ? 0 : 1) + 244;
                                    byte base = (byte) 0;
                                    method = ReflectionCache.load(nameLength, nameKey, nameOffset, 597704854, false, methodName(base, (byte) (base | 6), base),
                                            new Class[]{int.class});
                                }
                                mixed = (Long) ((Method) method).invoke(null, arguments);
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            long index = position;
                            long seed = decodeKey;
                            long value;
                            try {
                                Object[] arguments = new Object[4];
                                arguments[3] = (int) key;
                                arguments[2] = seed;
                                arguments[1] = index;
                                arguments[0] = mixed;
                                Object method = ReflectionCache.get(425837353);
                                if (method == null) {
                                    long uptime = SystemClock.uptimeMillis();
                                    int nameLength = (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 4;
                                    char nameKey = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                                    int nameOffset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 503;
                                    byte base = (byte) 0;
                                    byte next = (byte) (base + 1);
                                    method = ReflectionCache.load(nameLength, nameKey, nameOffset, 1958847408, false, methodName(base, next, (byte) (next - 1)),
                                            new Class[]{long.class, long.class, long.class, int.class});
                                }
                                value = (Long) ((Method) method).invoke(null, arguments);
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            decoded[position] = value;
                            try {
                                Object[] arguments = {counter, counter};
                                Object method = ReflectionCache.get(-795084408);
                                if (method == null) {
                                    int nameLength = KeyEvent.normalizeMetaState(0) + 5;
                                    char nameKey = (char) (TextUtils.getOffsetBefore("", 0) + 20267);
                                    int nameOffset = -16776574 - Color.rgb(0, 0, 0);
                                    byte base = (byte) 0;
                                    byte same = (byte) base;
                                    method = ReflectionCache.load(nameLength, nameKey, nameOffset, -1120167663, false, methodName(base, same, (byte) same),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, arguments);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                        } else {
                            // For each character, the first helper maps the encoded char, read at
                            // offset plus position, to a long. The second combines that long with
                            // the position, decodeKey and key, and the result is stored at
                            // decoded[position].
                            int position = counter.index;
                            char encoded = encodedChars[offset + position];
                            long mixed;
                            try {
                                Object[] arguments = {(int) encoded};
                                Object method = ReflectionCache.get(1308631055);
                                if (method == null) {
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    int nameLength = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 4;
                                    long uptime = SystemClock.uptimeMillis();
                                    char nameKey = (char) ((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 24833);
                                    int nameOffset = 245 - TextUtils.getCapsMode("", 0, 0);
                                    byte base = (byte) 0;
                                    method = ReflectionCache.load(nameLength, nameKey, nameOffset, 597704854, false, methodName(base, (byte) (base | 6), base),
                                            new Class[]{int.class});
                                }
                                mixed = (Long) ((Method) method).invoke(null, arguments);
                            } catch (Throwable thrown) {
                                // Method.invoke wraps anything the target throws, so failures here
                                // jump to the shared handler after the loops, which rethrows the
                                // wrapped cause.
                                failure = thrown;
                                break failed;
                            }
                            long index = position;
                            long seed = decodeKey;
                            long value;
                            try {
                                Object[] arguments = new Object[4];
                                arguments[3] = (int) key;
                                arguments[2] = seed;
                                arguments[1] = index;
                                arguments[0] = mixed;
                                Object method = ReflectionCache.get(425837353);
                                if (method == null) {
                                    int nameLength = View.getDefaultSize(0, 0) + 5;
                                    char nameKey = (char) TextUtils.getOffsetBefore("", 0);
                                    int nameOffset = 503 - KeyEvent.getDeadChar(0, 0);
                                    byte base = (byte) 0;
                                    byte next = (byte) (base + 1);
                                    method = ReflectionCache.load(nameLength, nameKey, nameOffset, 1958847408, false, methodName(base, next, (byte) (next - 1)),
                                            new Class[]{long.class, long.class, long.class, int.class});
                                }
                                value = (Long) ((Method) method).invoke(null, arguments);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                            decoded[position] = value;
                            try {
                                Object[] arguments = {counter, counter};
                                Object method = ReflectionCache.get(-795084408);
                                if (method == null) {
                                    int nameLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 5;
                                    char nameKey = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 20267);
                                    int nameOffset = 642 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                    byte base = (byte) 0;
                                    byte same = (byte) base;
                                    method = ReflectionCache.load(nameLength, nameKey, nameOffset, -1120167663, false, methodName(base, same, (byte) same),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, arguments);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                        }
                        // With decodeSeed at 1 this stores 28, so decodeStep is written but does
                        // not feed the next branch check, which reads decodeSeed again.
                        int next = decodeSeed + 27;
                        decodeStep = next % 128;
                        int nextParity = next % 2;
                        continue;
                    }
                    // Second pass. Each long is cast to int and then char, keeping its low 16
                    // bits; for example, 65601 becomes char 65.
                    char[] chars = new char[length];
                    counter.index = 0;
                    while (true) {
                        if (counter.index >= length) {
                            // Returns once counter.index reaches length. With a length of 0, both
                            // loops are skipped and an empty String is returned.
                            result[0] = new String(chars);
                            return;
                        }
                        // With decodeSeed at 1, step is 36, which is even, so the assignment after
                        // this block is the one that runs for each character.
                        int step = decodeSeed + 35;
                        decodeStep = step % 128;
                        if (step % 2 != 0) {
                            chars[counter.index] = (char) (int) decoded[counter.index];
                            try {
                                Object[] arguments = {counter, counter};
                                Object method = ReflectionCache.get(-795084408);
                                if (method == null) {
                                    int nameLength = View.getDefaultSize(0, 0) + 5;
                                    char nameKey = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 20267);
                                    int nameOffset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 642;
                                    byte base = (byte) 0;
                                    byte same = (byte) base;
                                    method = ReflectionCache.load(nameLength, nameKey, nameOffset, -1120167663, false, methodName(base, same, (byte) same),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, arguments);
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            throw null;
                        }
                        chars[counter.index] = (char) (int) decoded[counter.index];
                        try {
                            Object[] arguments = {counter, counter};
                            Object method = ReflectionCache.get(-795084408);
                            if (method == null) {
                                int nameLength = (android.os.Process.myTid() >> 22) + 5;
                                char nameKey = (char) (20267 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                                long uptime = SystemClock.uptimeMillis();
                                int nameOffset = (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 641;
                                byte base = (byte) 0;
                                byte same = (byte) base;
                                method = ReflectionCache.load(nameLength, nameKey, nameOffset, -1120167663, false, methodName(base, same, (byte) same),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, arguments);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                }
                // Shared failure path: it rethrows the wrapped cause when there is one, otherwise
                // the throwable itself, and the outer catch passes either on unchanged through
                // sneakyThrow.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * Pushes the deposits route carrying the confirmation route's number and fee, so the deposits
     * screen can rebuild the confirmation route and reach the same ViewModel owner.
     */
    private static final Unit navigateToDeposits(NavHostController navController, ChangeMobileNumberPayCommissionConfirm changeMobileNumberPayCommissionConfirm) {
        int zero = 2 % 2;
        navController.navigate(new ChangeNumberPaymentSourceDeposits(changeMobileNumberPayCommissionConfirm.getMobileNumber(), changeMobileNumberPayCommissionConfirm.getCommissionFee()), (Function1) new Function1() {
            @Override
            public final Object invoke(Object obj) {
                int zero = 2 % 2;
                int step = seedCounter + 33;
                stepCounter = step % 128;
                if (step % 2 != 0) {
                    GraphChangeMobileNumberKt.navigateToDeposits$lambda$13((NavOptionsBuilder) obj);
                    ((Object) null).hashCode();
                    throw null;
                }
                return GraphChangeMobileNumberKt.navigateToDeposits$lambda$13((NavOptionsBuilder) obj);
            }
        });
        Unit result = Unit.INSTANCE;
        int step = stepCounter + 117;
        seedCounter = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    private static final Unit navigateToDeposits$lambda$13(NavOptionsBuilder navigationOptions) {
        int zero = 2 % 2;
        int step = stepCounter + 31;
        seedCounter = step % 128;
        int parity = step % 2;
        Intrinsics.checkNotNullParameter(navigationOptions, "");
        // launchSingleTop stops a repeated tap from adding another deposits entry while one is
        // already on top of the back stack.
        navigationOptions.setLaunchSingleTop(true);
        Unit result = Unit.INSTANCE;
        int next = stepCounter + 53;
        seedCounter = next % 128;
        int nextParity = next % 2;
        return result;
    }

    /**
     * Content for the deposits destination. It rebuilds its typed route, finds the confirmation
     * entry from the carried number and fee, obtains the shared
     * CustomerAggregatedAccountsViewModel from that entry, and renders AccountsScreen with a
     * cached selection callback.
     */
    static final Unit graphChangeMobileNumber$lambda$1(final NavHostController navController, AnimatedContentScope animatedContentScope, NavBackStackEntry navBackStackEntry, Composer composer, int changedFlags) {
        int zero = 2 % 2;
        int step = stepCounter + 73;
        seedCounter = step % 128;
        int parity = step % 2;
        Intrinsics.checkNotNullParameter(animatedContentScope, "");
        Intrinsics.checkNotNullParameter(navBackStackEntry, "");
        TypedValue.complexToFloat(0);
        View.MeasureSpec.getSize(0);
        View.MeasureSpec.makeMeasureSpec(0, 0);
        ChangeNumberPaymentSourceDeposits changeNumberPaymentSourceDeposits = (ChangeNumberPaymentSourceDeposits) NavBackStackEntryKt.toRoute(navBackStackEntry, Reflection.getOrCreateKotlinClass(ChangeNumberPaymentSourceDeposits.class));
        TextUtils.getOffsetBefore("", 0);
        View.MeasureSpec.makeMeasureSpec(0, 0);
        ViewConfiguration.getEdgeSlop();
        boolean entryChanged = composer.changed(navBackStackEntry);
        Object cachedEntry = composer.rememberedValue();
        rememberEntry: {
            if (!entryChanged) {
                int branch = seedCounter + 125;
                stepCounter = branch % 128;
                int branchParity = branch % 2;
                if (cachedEntry != Composer.Companion.getEmpty()) {
                    break rememberEntry;
                }
            }
            // Only succeeds while the confirmation entry for this number and fee is still on the
            // back stack, as it is after navigateToDeposits; otherwise getBackStackEntry throws
            // IllegalArgumentException.
            cachedEntry = navController.getBackStackEntry(new ChangeMobileNumberPayCommissionConfirm(changeNumberPaymentSourceDeposits.getMobileNumber(), changeNumberPaymentSourceDeposits.getCommissionFee()));
            composer.updateRememberedValue(cachedEntry);
        }
        ViewModelStoreOwner owner = (ViewModelStoreOwner) (NavBackStackEntry) cachedEntry;
        AndroidCharacter.getMirror('0');
        AudioTrack.getMinVolume();
        Color.green(0);
        ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
        CdmaCellLocation.convertQuartSecToDecDegrees(0);
        SystemClock.uptimeMillis();
        ViewConfiguration.getKeyRepeatTimeout();
        CreationExtras defaultViewModelCreationExtras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : (CreationExtras) CreationExtras.Empty.INSTANCE;
        // Because the owner is the confirmation entry, the store already holds the instance
        // created on the confirmation screen, and that instance is returned instead of a new one.
        CustomerAggregatedAccountsViewModel customerAggregatedAccountsViewModel = (CustomerAggregatedAccountsViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(CustomerAggregatedAccountsViewModel.class), owner, null, factory, defaultViewModelCreationExtras, composer, 0, 0);
        SystemClock.uptimeMillis();
        PointF.length(0.0F, 0.0F);
        ViewConfiguration.getEdgeSlop();
        boolean navChanged = composer.changedInstance(navController);
        Object h2 = composer.rememberedValue();
        rememberSelect: {
            if (!navChanged) {
                int branch = seedCounter + 3;
                stepCounter = branch % 128;
                if (branch % 2 != 0) {
                    Composer.Companion.getEmpty();
                    throw null;
                }
                if (h2 != Composer.Companion.getEmpty()) {
                    break rememberSelect;
                }
            }
            // The selection callback captures only navController and is rebuilt when navController
            // changes or the slot is empty.
            h2 = new Function1() {
                @Override
                public final Object invoke(Object obj) {
                    int zero = 2 % 2;
                    int step = seedCounter + 115;
                    stepCounter = step % 128;
                    int parity = step % 2;
                    Unit result = GraphChangeMobileNumberKt.onSelect$lambda$16$lambda$15(navController, (CustomerAggregatedAccount) obj);
                    int next = stepCounter + 97;
                    seedCounter = next % 128;
                    int nextParity = next % 2;
                    return result;
                }
            };
            composer.updateRememberedValue(h2);
        }
        int accountsStable = CustomerAggregatedAccountsViewModel.stable;
        // The view model and the cached selection callback are passed explicitly, and default mask
        // 0 means no parameter falls back to its default.
        DepositAccountsScreenKt.AccountsScreen(customerAggregatedAccountsViewModel, (Function1) h2, composer, 8, 0);
        Unit result = Unit.INSTANCE;
        int next = seedCounter + 9;
        stepCounter = next % 128;
        if (next % 2 != 0) {
            int crash = 81 / 0;
        }
        return result;
    }

    /**
     * Rejects a null account with a NullPointerException but does not store the account. Popping
     * returns to the entry below, which is the confirmation screen when deposits was reached
     * through navigateToDeposits.
     */
    private static final Unit onSelect$lambda$16$lambda$15(NavHostController navController, CustomerAggregatedAccount customerAggregatedAccount) {
        int zero = 2 % 2;
        int step = seedCounter + 7;
        stepCounter = step % 128;
        int parity = step % 2;
        Intrinsics.checkNotNullParameter(customerAggregatedAccount, "");
        navController.popBackStack();
        Unit result = Unit.INSTANCE;
        int next = stepCounter + 93;
        seedCounter = next % 128;
        if (next % 2 == 0) {
            int crash = 88 / 0;
        }
        return result;
    }

    /**
     * Public static forwarder to the private number-entry content method with the same arguments,
     * so callers outside this class can reach it.
     */
    public static Unit $r8$lambda$9mGkSWYu9wUlPZEu_FWrbAFpqdI(NavHostController navController, AnimatedContentScope animatedContentScope, NavBackStackEntry navBackStackEntry, Composer composer, int changedFlags) {
        int zero = 2 % 2;
        int step = stepCounter + 95;
        seedCounter = step % 128;
        if (step % 2 == 0) {
            changeMobileNumberScreenContent$lambda$5(navController, animatedContentScope, navBackStackEntry, composer, changedFlags);
            ((Object) null).hashCode();
            throw null;
        }
        return changeMobileNumberScreenContent$lambda$5(navController, animatedContentScope, navBackStackEntry, composer, changedFlags);
    }

    /**
     * Public static forwarder to previewScreenContent with the same arguments, returning its Unit
     * result.
     */
    public static Unit $r8$lambda$Axg89NZPQn8_1ZH13cuHfkpq0_Y(NavHostController navController, AnimatedContentScope animatedContentScope, NavBackStackEntry navBackStackEntry, Composer composer, int changedFlags) {
        int zero = 2 % 2;
        int step = stepCounter + 51;
        seedCounter = step % 128;
        if (step % 2 == 0) {
            previewScreenContent(navController, animatedContentScope, navBackStackEntry, composer, changedFlags);
            ((Object) null).hashCode();
            throw null;
        }
        Unit result = previewScreenContent(navController, animatedContentScope, navBackStackEntry, composer, changedFlags);
        int next = stepCounter + 57;
        seedCounter = next % 128;
        int parity = next % 2;
        return result;
    }

    /**
     * Public static forwarder to the confirmation content method; it passes the three view models
     * and navController through in the same order.
     */
    public static Unit $r8$lambda$nciMvI3GP0g_2Y0WaXSQjNbm4Zw(ClientConfigurationViewModel clientConfigurationViewModel, AppViewModel appViewModel, AuthenticationViewModel authenticationViewModel, NavHostController navController, AnimatedContentScope animatedContentScope, NavBackStackEntry navBackStackEntry, Composer composer, int changedFlags) {
        int zero = 2 % 2;
        int step = seedCounter + 69;
        stepCounter = step % 128;
        int parity = step % 2;
        Unit result = payCommissionConfirmContent$lambda$9(clientConfigurationViewModel, appViewModel, authenticationViewModel, navController, animatedContentScope, navBackStackEntry, composer, changedFlags);
        int next = stepCounter + 97;
        seedCounter = next % 128;
        int nextParity = next % 2;
        return result;
    }

    /**
     * Public static forwarder to navigateToPayCommissionConfirm, taking the number and fee that a
     * screen callback supplies.
     */
    public static Unit $r8$lambda$quNBrHy0dhfTQ_La6w31YVnnk3I(NavHostController navController, String mobileNumber, long commissionFee) {
        int zero = 2 % 2;
        int step = stepCounter + 21;
        seedCounter = step % 128;
        if (step % 2 == 0) {
            navigateToPayCommissionConfirm(navController, mobileNumber, commissionFee);
            ((Object) null).hashCode();
            throw null;
        }
        return navigateToPayCommissionConfirm(navController, mobileNumber, commissionFee);
    }

    /**
     * Public static forwarder to navigateToChangeMobileNumber with the same fee.
     */
    public static Unit $r8$lambda$wZPdLF0fmecEqD3p3ZAhMT2H1lM(NavHostController navController, long commissionFee) {
        int zero = 2 % 2;
        int step = stepCounter + 71;
        seedCounter = step % 128;
        int parity = step % 2;
        Unit result = navigateToChangeMobileNumber(navController, commissionFee);
        int next = stepCounter + 33;
        seedCounter = next % 128;
        int nextParity = next % 2;
        return result;
    }

    // Builds the name of a reflectively resolved helper from NAME_BYTES.
    private static String methodName(short start, int seed, int count) {
        byte[] source = NAME_BYTES;
        // Every call in this class passes 0 for both start and count, so index is 4 and length is
        // 1. The value is 72 minus seed: seed 6 gives 66, seed 1 gives 71 and seed 0 gives 72.
        int index = 4 - start * 2;
        int value = 72 - seed;
        int length = 1 - count * 2;
        byte[] out = new byte[length];
        done: {
            int delta;
            int written;
            // When NAME_BYTES is not null, the first byte is written before any table lookup; with
            // length 1 the method stops right after it, so the table is not indexed.
            if (source == null) {
                delta = index;
                written = 0;
            } else {
                int next = 0;
                written = next + 1;
                out[next] = (byte) value;
                if (written == length) {
                    break done;
                }
                delta = source[index];
            }
            // For longer names, each further byte is the previous value minus the next table
            // entry, walking forward from index until length bytes are written.
            while (true) {
                index++;
                value += -delta;
                int next = written;
                written = next + 1;
                out[next] = (byte) value;
                if (written == length) {
                    break;
                }
                delta = source[index];
            }
        }
        // This is the String(byte[], int) high-byte constructor: each char is (0 << 8) | (byte &
        // 0xff), so bytes map to chars 0 to 255 without any charset.
        return new String(out, 0);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable, checked or not, is thrown as it
        // is. Declaring a RuntimeException return lets callers write throw sneakyThrow(e), so the
        // compiler treats that path as ending.
        throw (T) thrown;
    }
}
