/*
 * Registers a nested navigation graph with four destinations: a wizard home screen, a video
 * recorder, a province list and a city list. Each screen's callbacks are wired to
 * NavHostController calls. graphProfileWizard hands a builder lambda to the navigation DSL, which
 * adds each composable destination with its own transitions. For the home screen it also adds one
 * deep link whose URI pattern decryptString produces at run time. The home, provinces and cities
 * screens all resolve AddEditAddressViewModel against the back stack entry of the enclosing graph,
 * so they share one instance while the graph stays on the back stack. Callbacks built during
 * composition are cached in remembered slots keyed on the controller instance, and the login
 * callback leaves the graph by popping it entirely.
 */
package com.evridor.feature.authentication.core.presentation.navigation;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.evridor.core.data.model.Address;
import com.evridor.core.presentation.viewmodel.AppViewModel;
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel;
import com.evridor.feature.address.common.presentation.flows.addresses.manage.CitiesScreenKt;
import com.evridor.feature.address.common.presentation.flows.addresses.manage.ProvincesScreenKt;
import com.evridor.feature.address.common.presentation.flows.myaddress.viewmodel.AddEditAddressViewModel;
import com.evridor.feature.authentication.common.GraphAuthenticationLogin;
import com.evridor.feature.authentication.common.GraphProfileWizard;
import com.evridor.feature.authentication.common.ProfileWizard;
import com.evridor.feature.authentication.common.ProfileWizardAddressCities;
import com.evridor.feature.authentication.common.ProfileWizardAddressProvinces;
import com.evridor.feature.authentication.common.ProfileWizardVideoRecorder;
import com.evridor.feature.authentication.common.util.AuthenticationViewModel;
import com.evridor.feature.authentication.core.presentation.screens.profilewizard.ProfileWizardHomeScreenKt;
import com.evridor.feature.authentication.core.presentation.screens.videorecorder.VideoRecorderScreenKt;
import com.evridor.feature.chat.common.presentation.ChatViewModel;
import com.evridor.feature.digitalaccount.common.presentation.flows.myaddress.viewmodel.UserViewModel;
import com.evridor.feature.supportlink.common.GraphSupportLinks;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.EnterTransition;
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
import androidx.navigation.NavController;
import androidx.navigation.NavDeepLink;
import androidx.navigation.NavDeepLinkDslBuilder;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavGraphBuilderKt;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.NavOptions;
import app.fetch.ReflectionCache;
import app.fetch.ScreenTags;
import com.evridor.wepod.presentation.screens.authentication.enums.FlowType;
import app.fetch.CountHolder;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Holds only static members, so the fields below are shared by all callers on any thread, and the
 * builder and content methods keep no per-call state beyond their arguments and the composer.
 */
public final class GraphProfileWizardKt {
    // Byte table from which reflective method names are built.
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    // Control-flow guard counters.
    private static int decryptCheck;
    private static int decryptState;
    /**
     * Each update sets one counter to the other plus a constant, taken modulo 128, so both stay
     * within 0..127 given their non-negative starting values.
     */
    private static int branchStateA;
    private static int branchStateB;
    // Encrypted character table and key used by decryptString.
    private static char[] encryptedChars;
    /**
     * Passed unchanged into the second decoding step of decryptString for every character,
     * alongside that character's index and the caller's key char.
     */
    private static long decryptKey;

    static {
        // Sets the guard counters and fills the character table before any method can run;
        // anything thrown here is rethrown unchecked through rethrow$.
        try {
            nameSeed = 45;
            decryptCheck = 0;
            decryptState = 1;
            branchStateA = 0;
            branchStateB = 1;
            // asCharBuffer reads the bytes as big-endian pairs, so filling 1141 chars consumes the
            // first 2282 bytes of the ISO-8859-1 encoding.
            char[] table = new char[1141];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(table, 0, 1141);
            encryptedChars = table;
            decryptKey = -4085282285934391996L;
        } catch (Throwable undeclared$) {
            // Because this runs during class initialisation, a non-Error throwable surfaces as
            // ExceptionInInitializerError, and later uses of the class fail.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Registers the profile wizard navigation graph, starting at the wizard home screen.
     */
    public static final void graphProfileWizard(NavGraphBuilder $this$graphProfileWizard, NavHostController profileWizardNav,
            AppViewModel appViewModel, AuthenticationViewModel authViewModel, ChatViewModel chatViewModel,
            UserViewModel userViewModel, ClientConfigurationViewModel clientConfigViewModel) {
        int unused = 2 % 2;
        // Each Kotlin null check throws NullPointerException for a null argument, before anything
        // is added to the builder.
        Intrinsics.checkNotNullParameter($this$graphProfileWizard, "");
        Intrinsics.checkNotNullParameter(profileWizardNav, "");
        Intrinsics.checkNotNullParameter(appViewModel, "");
        Intrinsics.checkNotNullParameter(authViewModel, "");
        Intrinsics.checkNotNullParameter(chatViewModel, "");
        Intrinsics.checkNotNullParameter(userViewModel, "");
        Intrinsics.checkNotNullParameter(clientConfigViewModel, "");
        // ProfileWizard is the start destination, so navigating to the graph route opens the home
        // screen first.
        ProfileWizard startDestination = ProfileWizard.INSTANCE;
        // Builder lambda that the navigation DSL runs to add the four destinations; it captures
        // the view models and controller, so every screen receives the exact instances passed in
        // here.
        Function1 graphContent = (Function1<NavGraphBuilder, Unit>) $this$navigation -> graphProfileWizard$lambda$0(
                appViewModel, chatViewModel, authViewModel, userViewModel, profileWizardNav, clientConfigViewModel,
                $this$navigation);
        // No custom NavType mappings are supplied for the graph route.
        Map typeMap = MapsKt.emptyMap();
        // Registers GraphProfileWizard as the nested graph's route class; the screens below look
        // up its back stack entry by this route, and the login callback pops up to it.
        androidx.navigation.NavGraphBuilderKt.navigation($this$graphProfileWizard, Reflection.getOrCreateKotlinClass(GraphProfileWizard.class),
                startDestination, typeMap, graphContent);
        int flow = branchStateB + 59;
        branchStateA = flow % 128;
        if (flow % 2 != 0) {
            int crash = 40 / 0;
        }
    }

    /**
     * Adds the home, video recorder, cities and provinces destinations in that order. Only the
     * home destination gets a deep link and the full set of view models; the others receive just
     * what their screens need.
     */
    static final Unit graphProfileWizard$lambda$0(AppViewModel $appViewModel, ChatViewModel $chatViewModel,
            AuthenticationViewModel $authViewModel, UserViewModel $userViewModel, NavHostController profileWizardNav,
            ClientConfigurationViewModel $clientConfigViewModel, NavGraphBuilder $this$graph) {
        int unused = 2 % 2;
        Intrinsics.checkNotNullParameter($this$graph, "");
        // Deep-link configuration block; it delegates to graphProfileWizard$lambda$0$0, which sets
        // the URI pattern on the builder it is given.
        Function1 deepLinkSetup = (Function1<NavDeepLinkDslBuilder, Unit>) dslBuilder -> {
            int innerUnused = 2 % 2;
            int innerFlow = branchStateA + 13;
            branchStateB = innerFlow % 128;
            int innerParity = innerFlow % 2;
            Unit innerResult = graphProfileWizard$lambda$0$0(dslBuilder);
            if (innerParity == 0) {
                int innerCrash = 7 / 0;
            }
            int innerNext = branchStateA + 67;
            branchStateB = innerNext % 128;
            int innerNextParity = innerNext % 2;
            return innerResult;
        };
        Intrinsics.checkNotNullParameter(deepLinkSetup, "");
        // Same steps as the navDeepLink DSL: a fresh builder is configured by the block, then
        // built into one NavDeepLink and wrapped in a single-element list.
        NavDeepLinkDslBuilder deepLinkBuilder = new NavDeepLinkDslBuilder();
        deepLinkSetup.invoke(deepLinkBuilder);
        List homeDeepLinks = CollectionsKt.listOf(deepLinkBuilder.build$navigation_common_release());
        // Composable content of the home destination; the integer is the group key for this lambda
        // instance, and true marks it as tracked so it can recompose.
        Function4 homeContent = (Function4) ComposableLambdaKt.composableLambdaInstance(1649203705, true,
                new GraphProfileWizardLambda10($appViewModel, $chatViewModel, $authViewModel,
                        $userViewModel, profileWizardNav, $clientConfigViewModel));
        Map homeTypeMap = MapsKt.emptyMap();
        // Enter, exit, pop-enter and pop-exit transitions come from singleton function objects,
        // and each destination below passes its own four.
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> homeEnter = (Function1) GraphProfileWizardKt$graphProfileWizard$lambda$0$$inlined$composableWithTransitions$default$1.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> homeExit = (Function1) GraphProfileWizardKt$graphProfileWizard$lambda$0$$inlined$composableWithTransitions$default$2.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> homePopEnter = (Function1) GraphProfileWizardKt$graphProfileWizard$lambda$0$$inlined$composableWithTransitions$default$3.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> homePopExit = (Function1) GraphProfileWizardKt$graphProfileWizard$lambda$0$$inlined$composableWithTransitions$default$4.INSTANCE;
        // The null argument fills the size-transform slot, which stays unset for every destination
        // here.
        NavGraphBuilderKt.composable($this$graph, Reflection.getOrCreateKotlinClass(ProfileWizard.class), homeTypeMap,
                homeDeepLinks, homeEnter, homeExit, homePopEnter, homePopExit, null, homeContent);
        // The video recorder destination gets only the app view model and the controller, and it
        // has no deep links.
        Function4 videoContent = (Function4) ComposableLambdaKt.composableLambdaInstance(-404817950, true,
                new GraphProfileWizardLambda11($appViewModel, profileWizardNav));
        Map videoTypeMap = MapsKt.emptyMap();
        List<NavDeepLink> videoDeepLinks = CollectionsKt.emptyList();
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> videoEnter = (Function1) GraphProfileWizardTransition5.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> videoExit = (Function1) GraphProfileWizardKt$graphProfileWizard$lambda$0$$inlined$composableWithTransitions$default$6.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> videoPopEnter = (Function1) GraphProfileWizardKt$graphProfileWizard$lambda$0$$inlined$composableWithTransitions$default$7.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> videoPopExit = (Function1) GraphProfileWizardTransition8.INSTANCE;
        NavGraphBuilderKt.composable($this$graph, Reflection.getOrCreateKotlinClass(ProfileWizardVideoRecorder.class),
                videoTypeMap, videoDeepLinks, videoEnter, videoExit, videoPopEnter, videoPopExit, null, videoContent);
        // The cities destination receives its stateId and stateTitle through the typed route
        // object that the home screen's city callback builds.
        Function4 citiesContent = (Function4) ComposableLambdaKt.composableLambdaInstance(-60254591, true,
                new GraphProfileWizardLambda12(profileWizardNav));
        Map citiesTypeMap = MapsKt.emptyMap();
        List<NavDeepLink> citiesDeepLinks = CollectionsKt.emptyList();
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> citiesEnter = (Function1) GraphProfileWizardTransition9.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> citiesExit = (Function1) GraphProfileWizardTransition10.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> citiesPopEnter = (Function1) GraphProfileWizardKt$graphProfileWizard$lambda$0$$inlined$composableWithTransitions$default$11.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> citiesPopExit = (Function1) GraphProfileWizardKt$graphProfileWizard$lambda$0$$inlined$composableWithTransitions$default$12.INSTANCE;
        NavGraphBuilderKt.composable($this$graph, Reflection.getOrCreateKotlinClass(ProfileWizardAddressCities.class),
                citiesTypeMap, citiesDeepLinks, citiesEnter, citiesExit, citiesPopEnter, citiesPopExit, null, citiesContent);
        // The provinces destination gets only the controller; its view model is resolved from the
        // graph entry when its content composes.
        Function4 provincesContent = (Function4) ComposableLambdaKt.composableLambdaInstance(284308768, true,
                new GraphProfileWizardLambda13(profileWizardNav));
        Map provincesTypeMap = MapsKt.emptyMap();
        List<NavDeepLink> provincesDeepLinks = CollectionsKt.emptyList();
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> provincesEnter = (Function1) GraphProfileWizardKt$graphProfileWizard$lambda$0$$inlined$composableWithTransitions$default$13.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> provincesExit = (Function1) GraphProfileWizardKt$graphProfileWizard$lambda$0$$inlined$composableWithTransitions$default$14.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> provincesPopEnter = (Function1) GraphProfileWizardTransition15.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> provincesPopExit = (Function1) GraphProfileWizardTransition16.INSTANCE;
        NavGraphBuilderKt.composable($this$graph, Reflection.getOrCreateKotlinClass(ProfileWizardAddressProvinces.class),
                provincesTypeMap, provincesDeepLinks, provincesEnter, provincesExit, provincesPopEnter, provincesPopExit, null,
                provincesContent);
        Unit result = Unit.INSTANCE;
        int flow = branchStateA + 119;
        branchStateB = flow % 128;
        int parity = flow % 2;
        return result;
    }

    /**
     * Sets the home destination's deep-link URI pattern to the string decryptString writes. The
     * pattern is interned, so equal patterns share one String instance.
     */
    private static final Unit graphProfileWizard$lambda$0$0(NavDeepLinkDslBuilder $this$navDeepLink) {
        int unused = 2 % 2;
        int flow = branchStateA + 11;
        branchStateB = flow % 128;
        int parity = flow % 2;
        Intrinsics.checkNotNullParameter($this$navDeepLink, "");
        // length, key and offset choose a slice of encryptedChars and the key used to decode it;
        // decryptString returns its result through the one-element array.
        int length = 39 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        char key = (char) (TextUtils.indexOf("", '0', 0, 0) + 20433);
        int offset = TextUtils.getOffsetBefore("", 0);
        Object[] decrypted = new Object[1];
        decryptString(length, key, offset, decrypted);
        $this$navDeepLink.setUriPattern(((String) decrypted[0]).intern());
        Unit result = Unit.INSTANCE;
        int next = branchStateB + 109;
        branchStateA = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return result;
    }

    /**
     * Composable content for the home destination. It scopes AddEditAddressViewModel to the wizard
     * graph, remembers five navigation callbacks keyed on the controller, and passes everything to
     * ProfileWizardHomeScreen.
     */
    private static final Unit graphProfileWizard$lambda$0$1(AppViewModel $appViewModel, ChatViewModel $chatViewModel,
            AuthenticationViewModel $authViewModel, UserViewModel $userViewModel, NavHostController $profileWizardNav,
            ClientConfigurationViewModel $clientConfigViewModel, AnimatedContentScope $this$composable,
            NavBackStackEntry it, Composer composer, int changed) {
        int unused = 2 % 2;
        ViewConfiguration.getTouchSlop();
        View.getDefaultSize(0, 0);
        View.resolveSizeAndState(0, 0, 0);
        Intrinsics.checkNotNullParameter($this$composable, "");
        Intrinsics.checkNotNullParameter(it, "");
        ViewConfiguration.getMaximumFlingVelocity();
        SystemClock.elapsedRealtimeNanos();
        ViewConfiguration.getEdgeSlop();
        // Works like remember(it) { ... }: the graph's entry is looked up again only when this
        // destination's entry changes or the slot is still empty, so recompositions skip the
        // back-stack search.
        boolean entryChanged = composer.changed(it);
        Object parentEntry = composer.rememberedValue();
        if (!entryChanged) {
            int flow = branchStateA + 103;
            branchStateB = flow % 128;
            if (flow % 2 == 0) {
                Composer.Companion.getEmpty();
                throw null;
            }
            if (parentEntry == Composer.Companion.getEmpty()) {
                // getBackStackEntry throws IllegalArgumentException when the route is absent from
                // the back stack. The graph's own entry is present whenever one of its child
                // destinations is displayed.
                parentEntry = $profileWizardNav.getBackStackEntry(GraphProfileWizard.INSTANCE);
                composer.updateRememberedValue(parentEntry);
            }
        } else {
            parentEntry = $profileWizardNav.getBackStackEntry(GraphProfileWizard.INSTANCE);
            composer.updateRememberedValue(parentEntry);
        }
        // The graph's entry, not this destination's, is used as the ViewModelStoreOwner. That ties
        // the view model's lifetime to the whole wizard graph, and cities and provinces resolve
        // against the same owner, so all three share the instance.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) (NavBackStackEntry) parentEntry;
        ViewConfiguration.getKeyRepeatDelay();
        Gravity.getAbsoluteGravity(0, 0);
        KeyEvent.normalizeMetaState(0);
        // Hilt factory for this owner, which lets the injected view model be constructed on first
        // request.
        ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
        ViewConfiguration.getKeyRepeatDelay();
        TextUtils.getCapsMode("", 0, 0);
        TextUtils.getOffsetAfter("", 0);
        // A NavBackStackEntry exposes default creation extras, so the first branch applies here;
        // other owners fall back to empty extras.
        CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                : (CreationExtras) CreationExtras.Empty.INSTANCE;
        // Returns the instance already held in the owner's store when there is one, so neither
        // recompositions nor sibling screens build a second copy.
        AddEditAddressViewModel addEditAddressViewModel = (AddEditAddressViewModel) ViewModelKt.viewModel(
                Reflection.getOrCreateKotlinClass(AddEditAddressViewModel.class), owner, null, factory, extras,
                composer, 0, 0);
        // Remembered slots are read by position, so these five callback blocks must run in the
        // same order on every composition. Reordering them, or skipping one conditionally, would
        // hand a callback another callback's slot.
        boolean videoNavChanged = composer.changedInstance($profileWizardNav);
        Object videoRecorderCallback = composer.rememberedValue();
        // A new lambda is stored only when the controller instance changed or the slot is empty;
        // otherwise the cached lambda is reused, which keeps this argument identical across
        // recompositions.
        if (videoNavChanged || videoRecorderCallback == Composer.Companion.getEmpty()) {
            videoRecorderCallback = (Function0<Unit>) () -> {
                int innerUnused = 2 % 2;
                int innerFlow = branchStateA + 109;
                branchStateB = innerFlow % 128;
                int innerParity = innerFlow % 2;
                Unit innerResult = graphProfileWizard$lambda$0$1$1$0($profileWizardNav);
                int innerNext = branchStateB + 29;
                branchStateA = innerNext % 128;
                if (innerNext % 2 != 0) {
                    int innerCrash = 81 / 0;
                }
                return innerResult;
            };
            composer.updateRememberedValue(videoRecorderCallback);
            int flow = branchStateA + 33;
            branchStateB = flow % 128;
            int parity = flow % 2;
        }
        Function0 onVideoRecorder = (Function0) videoRecorderCallback;
        boolean supportNavChanged = composer.changedInstance($profileWizardNav);
        Object supportCallback = composer.rememberedValue();
        rememberSupport: {
            if (!supportNavChanged) {
                int flow = branchStateB + 43;
                branchStateA = flow % 128;
                if (flow % 2 != 0) {
                    Object empty = Composer.Companion.getEmpty();
                    int crash = 78 / 0;
                    if (supportCallback != empty) {
                        break rememberSupport;
                    }
                } else if (supportCallback != Composer.Companion.getEmpty()) {
                    break rememberSupport;
                }
            }
            // The support callback opens the separate GraphSupportLinks graph, leaving the wizard
            // beneath it on the back stack.
            supportCallback = (Function0<Unit>) () -> {
                int innerUnused = 2 % 2;
                int innerFlow = branchStateB + 15;
                branchStateA = innerFlow % 128;
                int innerParity = innerFlow % 2;
                Unit innerResult = graphProfileWizard$lambda$0$1$2$0($profileWizardNav);
                if (innerParity != 0) {
                    int innerCrash = 67 / 0;
                }
                return innerResult;
            };
            composer.updateRememberedValue(supportCallback);
        }
        Function0 onSupport = (Function0) supportCallback;
        boolean provincesNavChanged = composer.changedInstance($profileWizardNav);
        Object provincesCallback = composer.rememberedValue();
        rememberProvinces: {
            if (!provincesNavChanged) {
                int flow = branchStateA + 23;
                branchStateB = flow % 128;
                int parity = flow % 2;
                if (provincesCallback != Composer.Companion.getEmpty()) {
                    break rememberProvinces;
                }
            }
            // Opens the provinces list; the launch option is chosen in
            // graphProfileWizard$lambda$0$1$3$0$0.
            provincesCallback = (Function0<Unit>) () -> {
                int innerUnused = 2 % 2;
                int innerFlow = branchStateB + 119;
                branchStateA = innerFlow % 128;
                int innerParity = innerFlow % 2;
                Unit innerResult = graphProfileWizard$lambda$0$1$3$0($profileWizardNav);
                int innerNext = branchStateB + 55;
                branchStateA = innerNext % 128;
                if (innerNext % 2 != 0) {
                    throw null;
                }
                return innerResult;
            };
            composer.updateRememberedValue(provincesCallback);
        }
        Function0 onProvinces = (Function0) provincesCallback;
        boolean citiesNavChanged = composer.changedInstance($profileWizardNav);
        Object citiesCallback = composer.rememberedValue();
        if (citiesNavChanged || citiesCallback == Composer.Companion.getEmpty()) {
            // Receives the chosen Address, which may be null, and opens the cities list for its
            // state.
            citiesCallback = (Function1<Address, Unit>) address -> {
                int innerUnused = 2 % 2;
                int innerFlow = branchStateA + 15;
                branchStateB = innerFlow % 128;
                if (innerFlow % 2 == 0) {
                    graphProfileWizard$lambda$0$1$4$0($profileWizardNav, address);
                    ((Object) null).hashCode();
                    throw null;
                }
                return graphProfileWizard$lambda$0$1$4$0($profileWizardNav, address);
            };
            composer.updateRememberedValue(citiesCallback);
        }
        Function1 onCities = (Function1) citiesCallback;
        boolean loginNavChanged = composer.changedInstance($profileWizardNav);
        Object loginCallback = composer.rememberedValue();
        if (loginNavChanged || loginCallback == Composer.Companion.getEmpty()) {
            // Receives a phone number and leaves the wizard for the login graph, removing the
            // wizard from the back stack.
            loginCallback = (Function1<String, Unit>) phoneNumber -> {
                int innerUnused = 2 % 2;
                int innerFlow = branchStateA + 19;
                branchStateB = innerFlow % 128;
                int innerParity = innerFlow % 2;
                Unit innerResult = graphProfileWizard$lambda$0$1$5$0($profileWizardNav, phoneNumber);
                int innerNext = branchStateA + 95;
                branchStateB = innerNext % 128;
                if (innerNext % 2 == 0) {
                    throw null;
                }
                return innerResult;
            };
            composer.updateRememberedValue(loginCallback);
        }
        Function1 onLogin = (Function1) loginCallback;
        int appViewModelStable = AppViewModel.$stable;
        int addressViewModelStable = AddEditAddressViewModel.$stable;
        int chatViewModelStable = ChatViewModel.$stable;
        int authViewModelStable = AuthenticationViewModel.$stable;
        // Slots 0, 5, 7, 8 and 9 are passed as false or null. The final defaults mask 929 (bits 0,
        // 5, 7, 8, 9) tells the screen to use their declared defaults. In the change words, each
        // argument's stability sits in a 3-bit field at shift 3 times its index: index 1 at 3,
        // index 2 at 6, index 3 at 9 and index 6 at 18. Index 15 (the client configuration model)
        // spills into the second word at shift (15 - 10) × 3 = 15.
        ProfileWizardHomeScreenKt.ProfileWizardHomeScreen(false, $appViewModel, addEditAddressViewModel,
                $chatViewModel, $authViewModel, null, $userViewModel, null,
                null, null, onVideoRecorder, onSupport, onProvinces, onCities, onLogin, $clientConfigViewModel,
                composer,
                appViewModelStable << 3 | addressViewModelStable << 6 | chatViewModelStable << 9 | 0x8000
                        | UserViewModel.$stable << 18,
                ClientConfigurationViewModel.$stable << 15, 929);
        return Unit.INSTANCE;
    }

    /**
     * Pushes the video recorder destination with default options and no navigator extras, so each
     * call adds a new back stack entry.
     */
    private static final Unit graphProfileWizard$lambda$0$1$1$0(NavHostController $profileWizardNav) {
        int unused = 2 % 2;
        int flow = branchStateB + 1;
        branchStateA = flow % 128;
        int parity = flow % 2;
        ((NavController) $profileWizardNav).navigate(ProfileWizardVideoRecorder.INSTANCE, null, null);
        Unit result = Unit.INSTANCE;
        int next = branchStateA + 69;
        branchStateB = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    /**
     * Navigates to the support links graph with default options; the wizard home entry stays on
     * the back stack below it.
     */
    private static final Unit graphProfileWizard$lambda$0$1$2$0(NavHostController $profileWizardNav) {
        int unused = 2 % 2;
        int flow = branchStateB + 15;
        branchStateA = flow % 128;
        int parity = flow % 2;
        ((NavController) $profileWizardNav).navigate(GraphSupportLinks.INSTANCE, null, null);
        Unit result = Unit.INSTANCE;
        int next = branchStateB + 1;
        branchStateA = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    /**
     * Pushes the provinces destination; the options block below decides whether it launches
     * single-top.
     */
    private static final Unit graphProfileWizard$lambda$0$1$3$0(NavHostController $profileWizardNav) {
        int unused = 2 % 2;
        $profileWizardNav.navigate(ProfileWizardAddressProvinces.INSTANCE, $this$navigate -> {
            int innerUnused = 2 % 2;
            int innerFlow = branchStateA + 95;
            branchStateB = innerFlow % 128;
            int innerParity = innerFlow % 2;
            Unit innerResult = graphProfileWizard$lambda$0$1$3$0$0($this$navigate);
            int innerNext = branchStateB + 41;
            branchStateA = innerNext % 128;
            int innerNextParity = innerNext % 2;
            return innerResult;
        });
        Unit result = Unit.INSTANCE;
        int flow = branchStateB + 71;
        branchStateA = flow % 128;
        int parity = flow % 2;
        return result;
    }

    /**
     * Sets launchSingleTop from the parity of branchStateA + 17. An odd sum gives true, so an
     * existing provinces entry on top is reused instead of stacked; an even sum gives false. For
     * example, branchStateA 0 gives 17, which is odd, so the result is true.
     */
    private static final Unit graphProfileWizard$lambda$0$1$3$0$0(NavOptionsBuilder $this$navigate) {
        int unused = 2 % 2;
        int flow = branchStateA + 17;
        branchStateB = flow % 128;
        if (flow % 2 == 0) {
            Intrinsics.checkNotNullParameter($this$navigate, "");
            $this$navigate.setLaunchSingleTop(false);
        } else {
            Intrinsics.checkNotNullParameter($this$navigate, "");
            $this$navigate.setLaunchSingleTop(true);
        }
        Unit result = Unit.INSTANCE;
        int next = branchStateB + 19;
        branchStateA = next % 128;
        int nextParity = next % 2;
        return result;
    }

    /**
     * Builds the cities route from the address. stateId comes from getStateId and is 0 when the
     * address or the value is null; stateTitle comes from getState and is empty when null. For
     * example, a null address navigates to ProfileWizardAddressCities(0, ""). Both getters are
     * found by class and method name at run time, so renaming them in Address breaks this lookup.
     */
    private static final Unit graphProfileWizard$lambda$0$1$4$0(NavHostController $profileWizardNav, Address address) {
        try {
            int unused = 2 % 2;
            int state = branchStateA;
            int flow = state + 35;
            branchStateB = flow % 128;
            int parity = flow % 2;
            Throwable error;
            resolved: {
                long stateId;
                if (address != null) {
                    state += 95;
                    branchStateB = state % 128;
                    int stateParity = state % 2;
                    Number stateIdValue;
                    try {
                        // A null parameter-type array counts as empty, so this finds the public
                        // no-argument getter. invoke returns the value boxed, hence the Number
                        // cast before longValue.
                        stateIdValue = (Number) Class.forName("com.evridor.core.data.model.Address")
                                .getMethod("getStateId", null).invoke(address, null);
                    } catch (Throwable caught) {
                        // Any reflective failure leaves the labelled block and is rethrown below.
                        error = caught;
                        break resolved;
                    }
                    if (stateIdValue != null) {
                        stateId = stateIdValue.longValue();
                    } else {
                        stateId = 0L;
                    }
                } else {
                    stateId = 0L;
                }
                String stateTitle;
                if (address != null) {
                    int check = branchStateA + 97;
                    branchStateB = check % 128;
                    int checkParity = check % 2;
                    try {
                        stateTitle = (String) Class.forName("com.evridor.core.data.model.Address").getMethod("getState", null)
                                .invoke(address, null);
                    } catch (Throwable caught) {
                        error = caught;
                        break resolved;
                    }
                    if (stateTitle == null) {
                        stateTitle = "";
                    }
                } else {
                    stateTitle = "";
                }
                // launchSingleTop is true in both branches of the options block, so picking a
                // province while a cities entry is on top reuses that entry instead of pushing a
                // second one.
                $profileWizardNav.navigate(new ProfileWizardAddressCities(stateId, stateTitle), $this$navigate -> {
                    int innerUnused = 2 % 2;
                    int innerFlow = branchStateA + 97;
                    branchStateB = innerFlow % 128;
                    int innerParity = innerFlow % 2;
                    Unit innerResult = graphProfileWizard$lambda$0$1$4$0$0($this$navigate);
                    int innerNext = branchStateB + 109;
                    branchStateA = innerNext % 128;
                    int innerNextParity = innerNext % 2;
                    return innerResult;
                });
                return Unit.INSTANCE;
            }
            // Reflective calls wrap the getter's own exception as the cause; when one exists it is
            // thrown instead of the wrapper.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Decodes {@code length} characters of the encrypted table starting at {@code offset} into {@code out[0]}.
     */
    private static void decryptString(int length, char key, int offset, Object[] out) {
        try {
            int unused = 2 % 2;
            // counter is the loop index, shared with a helper invoked by reflection. Nothing in
            // this method changes counter.value directly, so both loops advance only through that
            // helper call.
            CountHolder counter = new CountHolder();
            // The first pass stores one decoded long per output character, and the second pass
            // narrows each one to a char.
            long[] values = new long[length];
            counter.value = 0;
            int flow = decryptState + 7;
            decryptCheck = flow % 128;
            int parity = flow % 2;
            while (true) {
                Throwable error;
                decode: {
                    // Once every position is decoded, the second loop builds the characters and
                    // stores the String in out[0]; the method returns void, so callers read the
                    // result from the array.
                    if (counter.value >= length) {
                        char[] chars = new char[length];
                        counter.value = 0;
                        while (true) {
                            if (counter.value >= length) {
                                out[0] = new String(chars);
                                return;
                            }
                            int step = decryptState + 101;
                            decryptCheck = step % 128;
                            if (step % 2 != 0) {
                                // The (char)(int) casts keep the low 16 bits of each decoded long.
                                chars[counter.value] = (char) (int) values[counter.value];
                                try {
                                    Object[] args = {counter, counter};
                                    // The Method is cached in ReflectionCache under a fixed id;
                                    // ReflectionCache.resolve is reached only when lookup returns
                                    // null, and the platform calls feeding its arguments run only
                                    // then.
                                    Object method = ReflectionCache.lookup(-795084408);
                                    if (method == null) {
                                        int classIndex = 5 - Gravity.getAbsoluteGravity(0, 0);
                                        char classKey = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 20267);
                                        int nameOffset = View.MeasureSpec.makeMeasureSpec(0, 0) + 642;
                                        byte zero = (byte) 0;
                                        byte zeroCopy = (byte) zero;
                                        method = ReflectionCache.resolve(classIndex, classKey, nameOffset, -1120167663,
                                                false, decodeName(zero, zeroCopy, (byte) (zeroCopy | 6)),
                                                new Class[]{Object.class, Object.class});
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable caught) {
                                    // Unwraps the exception thrown inside the invoked method so
                                    // callers see it directly rather than the reflective wrapper.
                                    Throwable cause = caught.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw caught;
                                }
                                ((Object) null).hashCode();
                                throw null;
                            }
                            chars[counter.value] = (char) (int) values[counter.value];
                            try {
                                Object[] args = {counter, counter};
                                Object method = ReflectionCache.lookup(-795084408);
                                if (method == null) {
                                    int classIndex = View.MeasureSpec.getSize(0) + 5;
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    char classKey = (char) (20268 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                                    int nameOffset = 642 - TextUtils.getOffsetBefore("", 0);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = ReflectionCache.resolve(classIndex, classKey, nameOffset, -1120167663,
                                            false, decodeName(zero, zeroCopy, (byte) (zeroCopy | 6)),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                error = caught;
                                break;
                            }
                        }
                    } else {
                        int step = decryptState + 13;
                        decryptCheck = step % 128;
                        int stepParity = step % 2;
                        int index = counter.value;
                        // Reads the encrypted character for this position; offset + index must
                        // stay inside encryptedChars, or the array access throws.
                        char encrypted = encryptedChars[offset + index];
                        long mixed;
                        try {
                            // Step one passes the character, widened to int, through a static
                            // helper that returns a Long.
                            Object[] args = {(int) encrypted};
                            Object method = ReflectionCache.lookup(1308631055);
                            if (method == null) {
                                int classIndex = 5 - TextUtils.indexOf("", "", 0);
                                char classKey = (char) (24833 - android.os.Process.getGidForName(""));
                                int nameOffset = TextUtils.indexOf("", '0', 0) + 246;
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = ReflectionCache.resolve(classIndex, classKey, nameOffset, 597704854, false,
                                        decodeName(zero, zeroCopy, (byte) zeroCopy), new Class[]{int.class});
                            }
                            mixed = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            error = caught;
                            break decode;
                        }
                        long position = index;
                        long secret = decryptKey;
                        long decoded;
                        try {
                            // Step two receives the step-one value, the character's index,
                            // decryptKey and the key char as an int, in that argument order. The
                            // array is filled from the last slot back, but only the final slot
                            // order matters to the Method.
                            Object[] args = new Object[4];
                            args[3] = (int) key;
                            args[2] = secret;
                            args[1] = position;
                            args[0] = mixed;
                            Object method = ReflectionCache.lookup(425837353);
                            if (method == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                int classIndex = 6 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                                char classKey = (char) (Color.rgb(0, 0, 0) + 16777216);
                                int nameOffset = Color.argb(0, 0, 0, 0) + 503;
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = ReflectionCache.resolve(classIndex, classKey, nameOffset, 1958847408, false,
                                        decodeName(zero, zeroCopy, (byte) (zeroCopy + 5)),
                                        new Class[]{long.class, long.class, long.class, int.class});
                            }
                            decoded = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            error = caught;
                            break decode;
                        }
                        // Decoded values are stored by index, so the second pass reads them in the
                        // same order they were produced.
                        values[index] = decoded;
                        // Advances counter through the helper, then continue restarts the outer
                        // loop for the next index.
                        try {
                            Object[] args = {counter, counter};
                            Object method = ReflectionCache.lookup(-795084408);
                            if (method == null) {
                                int classIndex = 5 - (ViewConfiguration.getTouchSlop() >> 8);
                                char classKey = (char) (View.MeasureSpec.getSize(0) + 20267);
                                int nameOffset = 642 - View.getDefaultSize(0, 0);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = ReflectionCache.resolve(classIndex, classKey, nameOffset, -1120167663, false,
                                        decodeName(zero, zeroCopy, (byte) (zeroCopy | 6)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable caught) {
                            error = caught;
                        }
                    }
                }
                // Failures from any step reach here via break; the invoked method's own exception
                // is preferred over the reflective wrapper.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Navigation options for the cities route; launchSingleTop ends up true whichever branch runs.
     */
    private static final Unit graphProfileWizard$lambda$0$1$4$0$0(NavOptionsBuilder $this$navigate) {
        int unused = 2 % 2;
        int flow = branchStateA + 123;
        branchStateB = flow % 128;
        if (flow % 2 == 0) {
            Intrinsics.checkNotNullParameter($this$navigate, "");
            $this$navigate.setLaunchSingleTop(true);
        } else {
            Intrinsics.checkNotNullParameter($this$navigate, "");
            $this$navigate.setLaunchSingleTop(true);
        }
        return Unit.INSTANCE;
    }

    /**
     * Leaves the wizard for the login graph. The route carries the CHANGE_MOBILE_DUPLICATED flow
     * type value, 0 as its middle argument, and the phone number.
     */
    private static final Unit graphProfileWizard$lambda$0$1$5$0(NavHostController $profileWizardNav, String phoneNumber) {
        int unused = 2 % 2;
        Intrinsics.checkNotNullParameter(phoneNumber, "");
        NavController navController = (NavController) $profileWizardNav;
        int eventType = FlowType.CHANGE_MOBILE_DUPLICATED.get();
        GraphAuthenticationLogin login = new GraphAuthenticationLogin(eventType, 0, phoneNumber);
        NavOptions.Builder optionsBuilder = new NavOptions.Builder();
        // popUpTo GraphProfileWizard with inclusive true and saveState false removes the whole
        // wizard graph, including the entry that owns AddEditAddressViewModel. That view model is
        // therefore cleared, and Back from login does not return to the wizard.
        KClass popUpToRoute = Reflection.getOrCreateKotlinClass(GraphProfileWizard.class);
        Intrinsics.checkNotNullParameter(popUpToRoute, "");
        optionsBuilder.setPopUpTo(popUpToRoute, true, false);
        // launchSingleTop stops a second login entry from being stacked when one is already on
        // top.
        navController.navigate(login, optionsBuilder.setLaunchSingleTop(true).build(), null);
        Unit result = Unit.INSTANCE;
        int flow = branchStateB + 113;
        branchStateA = flow % 128;
        if (flow % 2 != 0) {
            throw null;
        }
        return result;
    }

    /**
     * Content of the video recorder destination. It passes FlowType.NORMAL's value, the recorder
     * screen tag and two remembered callbacks to VideoRecorderScreen. Its second argument is null
     * and takes the declared default, which the defaults mask 2 (bit 1) marks.
     */
    private static final Unit graphProfileWizard$lambda$0$2(AppViewModel $appViewModel, NavHostController $profileWizardNav,
            AnimatedContentScope $this$composable, NavBackStackEntry it, Composer composer, int changed) {
        int unused = 2 % 2;
        Intrinsics.checkNotNullParameter($this$composable, "");
        Intrinsics.checkNotNullParameter(it, "");
        View.resolveSize(0, 0);
        TextUtils.indexOf("", '0', 0);
        ExpandableListView.getPackedPositionForGroup(0);
        int eventType = FlowType.NORMAL.get();
        String screenTag = ScreenTags.ProfileWizardVideoRecorderScreen.getTag();
        ViewConfiguration.getScrollDefaultDelay();
        TextUtils.lastIndexOf("", '0');
        ViewConfiguration.getEdgeSlop();
        // The support callback reads the first remembered slot and the back callback the second,
        // so the two blocks must keep this order on every composition.
        boolean supportNavChanged = composer.changedInstance($profileWizardNav);
        Object supportCallback = composer.rememberedValue();
        rememberSupport: {
            if (!supportNavChanged) {
                int flow = branchStateA + 101;
                branchStateB = flow % 128;
                if (flow % 2 == 0) {
                    Object empty = Composer.Companion.getEmpty();
                    int crash = 27 / 0;
                    if (supportCallback != empty) {
                        break rememberSupport;
                    }
                } else if (supportCallback != Composer.Companion.getEmpty()) {
                    break rememberSupport;
                }
            }
            supportCallback = (Function0<Unit>) () -> {
                int innerUnused = 2 % 2;
                int innerFlow = branchStateA + 79;
                branchStateB = innerFlow % 128;
                if (innerFlow % 2 == 0) {
                    graphProfileWizard$lambda$0$2$0$0($profileWizardNav);
                    throw null;
                }
                Unit innerResult = graphProfileWizard$lambda$0$2$0$0($profileWizardNav);
                int innerNext = branchStateB + 47;
                branchStateA = innerNext % 128;
                int innerNextParity = innerNext % 2;
                return innerResult;
            };
            composer.updateRememberedValue(supportCallback);
        }
        Function0 onSupport = (Function0) supportCallback;
        View.MeasureSpec.getMode(0);
        ViewConfiguration.getKeyRepeatTimeout();
        KeyEvent.getDeadChar(0, 0);
        boolean backNavChanged = composer.changedInstance($profileWizardNav);
        Object backCallback = composer.rememberedValue();
        if (!backNavChanged) {
            int flow = branchStateA + 33;
            branchStateB = flow % 128;
            int parity = flow % 2;
            if (backCallback != Composer.Companion.getEmpty()) {
                // Cached path: both callbacks were reused, so the screen is drawn and the method
                // returns early. The fall-through below draws the same screen after storing a
                // fresh back callback.
                VideoRecorderScreenKt.VideoRecorderScreen($appViewModel, null, eventType, onSupport, screenTag,
                        (Function0) backCallback, composer, AppViewModel.$stable, 2);
                return Unit.INSTANCE;
            }
        }
        // The back callback pops the recorder off the back stack.
        backCallback = (Function0<Unit>) () -> {
            int innerUnused = 2 % 2;
            int innerFlow = branchStateA + 29;
            branchStateB = innerFlow % 128;
            if (innerFlow % 2 == 0) {
                graphProfileWizard$lambda$0$2$1$0($profileWizardNav);
                ((Object) null).hashCode();
                throw null;
            }
            Unit innerResult = graphProfileWizard$lambda$0$2$1$0($profileWizardNav);
            int innerNext = branchStateB + 71;
            branchStateA = innerNext % 128;
            if (innerNext % 2 != 0) {
                throw null;
            }
            return innerResult;
        };
        composer.updateRememberedValue(backCallback);
        VideoRecorderScreenKt.VideoRecorderScreen($appViewModel, null, eventType, onSupport, screenTag,
                (Function0) backCallback, composer, AppViewModel.$stable, 2);
        return Unit.INSTANCE;
    }

    /**
     * Opens GraphSupportLinks with default options; both branches make the same call.
     */
    private static final Unit graphProfileWizard$lambda$0$2$0$0(NavHostController $profileWizardNav) {
        int unused = 2 % 2;
        int flow = branchStateA + 3;
        branchStateB = flow % 128;
        if (flow % 2 == 0) {
            ((NavController) $profileWizardNav).navigate(GraphSupportLinks.INSTANCE, null, null);
        } else {
            ((NavController) $profileWizardNav).navigate(GraphSupportLinks.INSTANCE, null, null);
        }
        return Unit.INSTANCE;
    }

    /**
     * Pops the top entry, returning from the video recorder to the entry below it; the boolean
     * result of popBackStack is not used.
     */
    private static final Unit graphProfileWizard$lambda$0$2$1$0(NavHostController $profileWizardNav) {
        int unused = 2 % 2;
        int flow = branchStateB + 113;
        branchStateA = flow % 128;
        if (flow % 2 != 0) {
            $profileWizardNav.popBackStack();
            Unit result = Unit.INSTANCE;
            throw null;
        }
        $profileWizardNav.popBackStack();
        Unit result = Unit.INSTANCE;
        int next = branchStateB + 121;
        branchStateA = next % 128;
        int nextParity = next % 2;
        return result;
    }

    /**
     * Content of the cities destination. It rebuilds its route arguments, resolves the
     * graph-scoped view model and renders CitiesScreen with a remembered back callback.
     */
    private static final Unit graphProfileWizard$lambda$0$3(NavHostController $profileWizardNav,
            AnimatedContentScope $this$composable, NavBackStackEntry it, Composer composer, int changed) {
        int unused = 2 % 2;
        int flow = branchStateB + 79;
        branchStateA = flow % 128;
        int parity = flow % 2;
        Intrinsics.checkNotNullParameter($this$composable, "");
        Intrinsics.checkNotNullParameter(it, "");
        Color.green(0);
        ViewConfiguration.getMaximumFlingVelocity();
        ViewConfiguration.getPressedStateDuration();
        // toRoute rebuilds the ProfileWizardAddressCities object from this entry's arguments,
        // recovering the stateId and stateTitle set by the home screen's city callback.
        ProfileWizardAddressCities cities = (ProfileWizardAddressCities) NavBackStackEntryKt.toRoute(it,
                Reflection.getOrCreateKotlinClass(ProfileWizardAddressCities.class));
        android.os.Process.myPid();
        View.MeasureSpec.getMode(0);
        Color.blue(0);
        // Same graph-scoped lookup as the home screen, so the model here is the instance the home
        // screen uses.
        boolean entryChanged = composer.changed(it);
        Object parentEntry = composer.rememberedValue();
        if (entryChanged || parentEntry == Composer.Companion.getEmpty()) {
            parentEntry = $profileWizardNav.getBackStackEntry(GraphProfileWizard.INSTANCE);
            composer.updateRememberedValue(parentEntry);
        }
        ViewModelStoreOwner owner = (ViewModelStoreOwner) (NavBackStackEntry) parentEntry;
        ViewConfiguration.getZoomControlsTimeout();
        ExpandableListView.getPackedPositionGroup(0L);
        android.os.Process.myTid();
        ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
        Color.rgb(0, 0, 0);
        android.os.Process.myPid();
        ViewConfiguration.getEdgeSlop();
        CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                : (CreationExtras) CreationExtras.Empty.INSTANCE;
        AddEditAddressViewModel model = (AddEditAddressViewModel) ViewModelKt.viewModel(
                Reflection.getOrCreateKotlinClass(AddEditAddressViewModel.class), owner, null, factory, extras,
                composer, 0, 0);
        long stateId = cities.getStateId();
        String stateTitle = cities.getStateTitle();
        View.combineMeasuredStates(0, 0);
        KeyEvent.getModifierMetaStateMask();
        Color.blue(0);
        boolean navChanged = composer.changedInstance($profileWizardNav);
        Object backCallback = composer.rememberedValue();
        if (!navChanged) {
            int check = branchStateB + 95;
            branchStateA = check % 128;
            int checkParity = check % 2;
            if (backCallback != Composer.Companion.getEmpty()) {
                // CitiesScreen's third argument is null and takes its default, as the defaults
                // mask 4 (bit 2) says. The model is argument index 3, so its stability goes at
                // shift 9.
                CitiesScreenKt.CitiesScreen(stateId, stateTitle, null, model, (Function0) backCallback, composer,
                        AddEditAddressViewModel.$stable << 9, 4);
                return Unit.INSTANCE;
            }
        }
        // The back callback pops the cities entry and returns to the previous screen.
        backCallback = (Function0<Unit>) () -> {
            int innerUnused = 2 % 2;
            int innerFlow = branchStateA + 113;
            branchStateB = innerFlow % 128;
            int innerParity = innerFlow % 2;
            Unit innerResult = graphProfileWizard$lambda$0$3$1$0($profileWizardNav);
            if (innerParity == 0) {
                int innerCrash = 20 / 0;
            }
            return innerResult;
        };
        composer.updateRememberedValue(backCallback);
        int check = branchStateB + 87;
        branchStateA = check % 128;
        int checkParity = check % 2;
        CitiesScreenKt.CitiesScreen(stateId, stateTitle, null, model, (Function0) backCallback, composer,
                AddEditAddressViewModel.$stable << 9, 4);
        return Unit.INSTANCE;
    }

    /**
     * Pops the cities entry; the result of popBackStack is not used.
     */
    private static final Unit graphProfileWizard$lambda$0$3$1$0(NavHostController $profileWizardNav) {
        int unused = 2 % 2;
        int flow = branchStateA + 57;
        branchStateB = flow % 128;
        int parity = flow % 2;
        $profileWizardNav.popBackStack();
        Unit result = Unit.INSTANCE;
        int next = branchStateB + 95;
        branchStateA = next % 128;
        int nextParity = next % 2;
        return result;
    }

    /**
     * Content of the provinces destination. It resolves the graph-scoped AddEditAddressViewModel
     * the same way as the home and cities screens and renders ProvincesScreen with a remembered
     * back callback.
     */
    private static final Unit graphProfileWizard$lambda$0$4(NavHostController $profileWizardNav,
            AnimatedContentScope $this$composable, NavBackStackEntry it, Composer composer, int changed) {
        int unused = 2 % 2;
        int flow = branchStateB + 81;
        branchStateA = flow % 128;
        int parity = flow % 2;
        Intrinsics.checkNotNullParameter($this$composable, "");
        Intrinsics.checkNotNullParameter(it, "");
        TextUtils.indexOf("", '0');
        TextUtils.indexOf("", '0');
        PointF.length(0.0F, 0.0F);
        AudioTrack.getMaxVolume();
        TextUtils.getOffsetAfter("", 0);
        Color.red(0);
        boolean entryChanged = composer.changed(it);
        Object parentEntry = composer.rememberedValue();
        // Recomputed only when this destination's entry changes or the slot is empty, so the
        // shared graph entry is not searched for on every recomposition.
        if (entryChanged || parentEntry == Composer.Companion.getEmpty()) {
            parentEntry = $profileWizardNav.getBackStackEntry(GraphProfileWizard.INSTANCE);
            composer.updateRememberedValue(parentEntry);
        }
        ViewModelStoreOwner owner = (ViewModelStoreOwner) (NavBackStackEntry) parentEntry;
        ViewConfiguration.getTapTimeout();
        Drawable.resolveOpacity(0, 0);
        ViewConfiguration.getMaximumFlingVelocity();
        ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
        Color.red(0);
        ViewConfiguration.getDoubleTapTimeout();
        ViewConfiguration.getMaximumDrawingCacheSize();
        CreationExtras defaultViewModelCreationExtras;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            int check = branchStateB + 47;
            branchStateA = check % 128;
            int checkParity = check % 2;
            defaultViewModelCreationExtras = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
        } else {
            defaultViewModelCreationExtras = (CreationExtras) CreationExtras.Empty.INSTANCE;
        }
        AddEditAddressViewModel model = (AddEditAddressViewModel) ViewModelKt.viewModel(
                Reflection.getOrCreateKotlinClass(AddEditAddressViewModel.class), owner, null, factory,
                defaultViewModelCreationExtras, composer, 0, 0);
        SystemClock.elapsedRealtimeNanos();
        TextUtils.lastIndexOf("", '0');
        SystemClock.uptimeMillis();
        boolean navChanged = composer.changedInstance($profileWizardNav);
        Object backCallback = composer.rememberedValue();
        if (!navChanged) {
            int check = branchStateA + 77;
            branchStateB = check % 128;
            int checkParity = check % 2;
            if (backCallback != Composer.Companion.getEmpty()) {
                // ProvincesScreen's first argument is null and takes its default (defaults mask 1,
                // bit 0). The model is argument index 1, so its stability goes at shift 3.
                ProvincesScreenKt.ProvincesScreen(null, model, (Function0) backCallback, composer,
                        AddEditAddressViewModel.$stable << 3, 1);
                return Unit.INSTANCE;
            }
        }
        backCallback = (Function0<Unit>) () -> {
            int innerUnused = 2 % 2;
            int innerFlow = branchStateA + 93;
            branchStateB = innerFlow % 128;
            int innerParity = innerFlow % 2;
            Unit innerResult = graphProfileWizard$lambda$0$4$1$0($profileWizardNav);
            int innerNext = branchStateB + 51;
            branchStateA = innerNext % 128;
            int innerNextParity = innerNext % 2;
            return innerResult;
        };
        composer.updateRememberedValue(backCallback);
        int check = branchStateB + 121;
        branchStateA = check % 128;
        int checkParity = check % 2;
        ProvincesScreenKt.ProvincesScreen(null, model, (Function0) backCallback, composer,
                AddEditAddressViewModel.$stable << 3, 1);
        return Unit.INSTANCE;
    }

    /**
     * Pops the provinces entry; the result of popBackStack is not used.
     */
    private static final Unit graphProfileWizard$lambda$0$4$1$0(NavHostController $profileWizardNav) {
        int unused = 2 % 2;
        int flow = branchStateB + 125;
        branchStateA = flow % 128;
        Unit result;
        if (flow % 2 != 0) {
            $profileWizardNav.popBackStack();
            result = Unit.INSTANCE;
            int crash = 53 / 0;
        } else {
            $profileWizardNav.popBackStack();
            result = Unit.INSTANCE;
        }
        int next = branchStateB + 11;
        branchStateA = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    /**
     * Public static forwarder to the provinces content method graphProfileWizard$lambda$0$4,
     * giving callers outside this class a way to reach it.
     */
    public static Unit $r8$lambda$29HkjpKn4rFAmMrOyAZfC_JK_7I(NavHostController profileWizardNav,
            AnimatedContentScope scope, NavBackStackEntry entry, Composer composer, int changed) {
        int unused = 2 % 2;
        int flow = branchStateA + 31;
        branchStateB = flow % 128;
        int parity = flow % 2;
        Unit result = graphProfileWizard$lambda$0$4(profileWizardNav, scope, entry, composer, changed);
        int next = branchStateA + 27;
        branchStateB = next % 128;
        if (next % 2 == 0) {
            int crash = 9 / 0;
        }
        return result;
    }

    /**
     * Public static forwarder to the cities content method graphProfileWizard$lambda$0$3.
     */
    public static Unit $r8$lambda$3isw2mvLqYkkhVeEdrT9ZMWtXTA(NavHostController profileWizardNav,
            AnimatedContentScope scope, NavBackStackEntry entry, Composer composer, int changed) {
        int unused = 2 % 2;
        int flow = branchStateA + 107;
        branchStateB = flow % 128;
        int parity = flow % 2;
        Unit result = graphProfileWizard$lambda$0$3(profileWizardNav, scope, entry, composer, changed);
        int next = branchStateA + 69;
        branchStateB = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    /**
     * Public static forwarder to the video recorder content method graphProfileWizard$lambda$0$2.
     */
    public static Unit $r8$lambda$JBCUGI9tKAO43E4eVDLo2V4kuGo(AppViewModel appViewModel,
            NavHostController profileWizardNav, AnimatedContentScope scope, NavBackStackEntry entry, Composer composer,
            int changed) {
        int unused = 2 % 2;
        int flow = branchStateB + 35;
        branchStateA = flow % 128;
        int parity = flow % 2;
        Unit result = graphProfileWizard$lambda$0$2(appViewModel, profileWizardNav, scope, entry, composer, changed);
        if (parity != 0) {
            int crash = 41 / 0;
        }
        int next = branchStateB + 83;
        branchStateA = next % 128;
        int nextParity = next % 2;
        return result;
    }

    /**
     * Public static forwarder to the home content method graphProfileWizard$lambda$0$1, passing
     * every view model through unchanged.
     */
    public static Unit $r8$lambda$oJAqDNMJ2s8iOx797N8bZcOOZM0(AppViewModel appViewModel, ChatViewModel chatViewModel,
            AuthenticationViewModel authViewModel, UserViewModel userViewModel, NavHostController profileWizardNav,
            ClientConfigurationViewModel clientConfigViewModel, AnimatedContentScope scope, NavBackStackEntry entry,
            Composer composer, int changed) {
        int unused = 2 % 2;
        int flow = branchStateA + 71;
        branchStateB = flow % 128;
        int parity = flow % 2;
        Unit result = graphProfileWizard$lambda$0$1(appViewModel, chatViewModel, authViewModel, userViewModel,
                profileWizardNav, clientConfigViewModel, scope, entry, composer, changed);
        if (parity == 0) {
            int crash = 44 / 0;
        }
        return result;
    }

    /**
     * Builds a reflective method name from the byte table.
     */
    private static String decodeName(byte indexSeed, int lengthSeed, int valueSeed) {
        // The first output byte is valueSeed + 66; each later byte is the previous value minus the
        // next source byte.
        int value = valueSeed + 66;
        int doubled = lengthSeed * 2;
        int index = 4 - indexSeed * 3;
        byte[] source = nameBytes;
        // The output length is 1 - 2 * lengthSeed. For example, lengthSeed -1 gives a 3-byte array
        // whose last index, held in last, is 2; a positive lengthSeed would give a negative size.
        byte[] result = new byte[1 - doubled];
        int last = 0 - doubled;
        int position;
        // With no table, the first value becomes last - index and the read position moves one step
        // on.
        if (source == null) {
            int nextIndex = index;
            nextIndex++;
            position = 0;
            value = -index + last;
            index = nextIndex;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            if (position == last) {
                // String(byte[], int hibyte) with hibyte 0 makes each byte one char whose high
                // byte is zero.
                return new String(result, 0);
            }
            position++;
            // Source bytes are read from index onward, one per output byte after the first.
            byte current = source[index];
            index++;
            value = -current + value;
        }
    }

    /**
     * Throws any Throwable without declaring it, because the cast to T is unchecked and erased.
     * The RuntimeException return type only lets callers write throw rethrow$(...); the method
     * never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
