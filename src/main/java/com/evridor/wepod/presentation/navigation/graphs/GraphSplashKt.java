/*
 * Builds the splash section of the app's navigation. graphSplash registers a nested graph keyed by
 * GraphSplash that starts at SplashScreen, and buildGraph adds four destinations to it:
 * SplashScreen, UnderConstructionScreen, OnBoardingScreen and ActiveDevicesLimitedScreen. Each
 * destination's content function remembers navigation callbacks bound to the shared
 * NavHostController and passes them, with the view models, to the feature screen. Moves that stay
 * inside the splash flow pop the current screen inclusively. Moves to login, profile wizard, the
 * Sayyah account graph or home pop the whole GraphSplash graph, so back cannot reach splash again.
 * Every navigate call also sets launchSingleTop.
 */
package com.evridor.wepod.presentation.navigation.graphs;

import com.evridor.core.presentation.viewmodel.AppViewModel;
import com.evridor.feature.authentication.common.GraphAuthenticationLogin;
import com.evridor.feature.authentication.common.GraphProfileWizard;
import com.evridor.feature.authentication.common.util.AuthenticationViewModel;
import com.evridor.feature.authentication.core.presentation.screens.activedevices.ActiveDevicesLimitedScreenKt;
import com.evridor.feature.chat.common.presentation.ChatViewModel;
import com.evridor.feature.home.common.GraphHome;
import com.evridor.feature.sayyah.common.GraphSayyahAccount;
import com.evridor.feature.splash.common.ActiveDevicesLimitedScreen;
import com.evridor.feature.splash.common.GraphSplash;
import com.evridor.feature.splash.common.OnBoardingScreen;
import com.evridor.feature.splash.common.SplashScreen;
import com.evridor.feature.splash.common.UnderConstructionScreen;
import com.evridor.feature.splash.core.presentation.SplashStarterScreenKt;
import com.evridor.feature.splash.core.presentation.onboarding.OnBoardingScreenKt;
import com.evridor.feature.splash.core.presentation.underconstruction.UnderConstructionScreenKt;

import androidx.compose.animation.AnimatedContentScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.internal.Reflection;
import androidx.navigation.compose.NavGraphBuilderKt;
import androidx.navigation.NavBackStackEntryKt;
import kotlin.collections.CollectionsKt;
import com.evridor.wepod.presentation.screens.authentication.enums.FlowType;
import kotlin.collections.MapsKt;
import kotlin.reflect.KClass;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.NavHostController;
import androidx.navigation.NavOptions;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.PopUpToBuilder;
import androidx.navigation.NavBackStackEntry;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class GraphSplashKt {
    /**
     * Called with the host's NavGraphBuilder. All five arguments must be non-null, and the
     * controller and view models are captured by the builder lambda, so every splash destination
     * shares these same instances.
     */
    public static final void graphSplash(NavGraphBuilder navGraphScope, final NavHostController navigator, final AppViewModel appViewModel, final AuthenticationViewModel authenticationViewModel, final ChatViewModel chatViewModel) {
        Intrinsics.checkNotNullParameter(navGraphScope, "");
        Intrinsics.checkNotNullParameter(navigator, "");
        Intrinsics.checkNotNullParameter(appViewModel, "");
        Intrinsics.checkNotNullParameter(authenticationViewModel, "");
        Intrinsics.checkNotNullParameter(chatViewModel, "");
        // The builder lambda runs when the nested graph is built and receives that graph's own
        // NavGraphBuilder. SplashScreen.INSTANCE is the graph's start destination, and the empty
        // map means the graph route declares no custom argument types.
        androidx.navigation.NavGraphBuilderKt.navigation(navGraphScope, Reflection.getOrCreateKotlinClass(GraphSplash.class), SplashScreen.INSTANCE, MapsKt.emptyMap(), new Function1() {
            @Override
            public final Object invoke(Object obj) {
                Unit buildGraph;
                buildGraph = GraphSplashKt.buildGraph(authenticationViewModel, appViewModel, chatViewModel, navigator, (NavGraphBuilder) obj);
                return buildGraph;
            }
        });
    }

    /**
     * Registers the four destinations on the nested builder. The order of the composable calls
     * does not pick the first screen shown; graphSplash already fixes that as SplashScreen.
     */
    static final Unit buildGraph(final AuthenticationViewModel authenticationViewModel, final AppViewModel appViewModel, final ChatViewModel chatViewModel, final NavHostController navigator, NavGraphBuilder navGraphScope) {
        Intrinsics.checkNotNullParameter(navGraphScope, "");
        // SplashScreen passes null for all four transitions and the size transform, so it uses
        // whatever the enclosing host supplies. Its content gets all three view models and the
        // controller.
        NavGraphBuilderKt.composable(navGraphScope, Reflection.getOrCreateKotlinClass(SplashScreen.class), MapsKt.emptyMap(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(-701999999, true, new Function4() {
            @Override
            public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
                Unit buildSplashRoutes;
                buildSplashRoutes = GraphSplashKt.buildSplashRoutes(authenticationViewModel, appViewModel, chatViewModel, navigator, (AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, ((Integer) changed).intValue());
                return buildSplashRoutes;
            }
        }));
        // UnderConstructionScreen takes transition objects 1 to 4 in the order enter, exit,
        // pop-enter, pop-exit. Its content needs only the controller.
        NavGraphBuilderKt.composable(navGraphScope, Reflection.getOrCreateKotlinClass(UnderConstructionScreen.class), MapsKt.emptyMap(), CollectionsKt.emptyList(), GraphSplashKt$graphSplash$lambda$0$$inlined$composableWithTransitions$default$1.INSTANCE, GraphSplashKt$graphSplash$lambda$0$$inlined$composableWithTransitions$default$2.INSTANCE, GraphSplashKt$graphSplash$lambda$0$$inlined$composableWithTransitions$default$3.INSTANCE, GraphSplashKt$graphSplash$lambda$0$$inlined$composableWithTransitions$default$4.INSTANCE, null, (Function4) ComposableLambdaKt.composableLambdaInstance(-1051791788, true, new Function4() {
            @Override
            public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
                Unit buildUnderConstruction;
                buildUnderConstruction = GraphSplashKt.buildUnderConstruction(navigator, (AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, ((Integer) changed).intValue());
                return buildUnderConstruction;
            }
        }));
        // OnBoardingScreen takes objects 5 to 8 in the same order. For example, 5 returns the
        // default enter transition and 8 returns the default pop-exit transition.
        NavGraphBuilderKt.composable(navGraphScope, Reflection.getOrCreateKotlinClass(OnBoardingScreen.class), MapsKt.emptyMap(), CollectionsKt.emptyList(), GraphSplashKt$graphSplash$lambda$0$$inlined$composableWithTransitions$default$5.INSTANCE, GraphSplashKt$graphSplash$lambda$0$$inlined$composableWithTransitions$default$6.INSTANCE, GraphSplashKt$graphSplash$lambda$0$$inlined$composableWithTransitions$default$7.INSTANCE, GraphSplashKt$graphSplash$lambda$0$$inlined$composableWithTransitions$default$8.INSTANCE, null, (Function4) ComposableLambdaKt.composableLambdaInstance(616156477, true, new Function4() {
            @Override
            public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
                Unit buildOnBoarding;
                buildOnBoarding = GraphSplashKt.buildOnBoarding(navigator, (AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, ((Integer) changed).intValue());
                return buildOnBoarding;
            }
        }));
        // ActiveDevicesLimitedScreen takes objects 9 to 12. Its content is the only one besides
        // splash that receives a view model: the authentication one.
        NavGraphBuilderKt.composable(navGraphScope, Reflection.getOrCreateKotlinClass(ActiveDevicesLimitedScreen.class), MapsKt.emptyMap(), CollectionsKt.emptyList(), GraphSplashKt$graphSplash$lambda$0$$inlined$composableWithTransitions$default$9.INSTANCE, GraphSplashKt$graphSplash$lambda$0$$inlined$composableWithTransitions$default$10.INSTANCE, GraphSplashKt$graphSplash$lambda$0$$inlined$composableWithTransitions$default$11.INSTANCE, GraphSplashKt$graphSplash$lambda$0$$inlined$composableWithTransitions$default$12.INSTANCE, null, (Function4) ComposableLambdaKt.composableLambdaInstance(-763628836, true, new Function4() {
            @Override
            public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
                Unit buildActiveDevicesLimited;
                buildActiveDevicesLimited = GraphSplashKt.buildActiveDevicesLimited(authenticationViewModel, navigator, (AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, ((Integer) changed).intValue());
                return buildActiveDevicesLimited;
            }
        }));
        return Unit.INSTANCE;
    }

    /**
     * Content for SplashScreen. It builds eight callbacks and passes them to SplashStarterScreen,
     * which decides when each one fires. The scope and back stack entry are only null-checked;
     * nothing is read from the route.
     */
    private static final Unit buildSplashRoutes(final AuthenticationViewModel authenticationViewModel, final AppViewModel appViewModel, final ChatViewModel chatViewModel, final NavHostController navigator, AnimatedContentScope animatedRouteScope, NavBackStackEntry backStackEntry, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(animatedRouteScope, "");
        Intrinsics.checkNotNullParameter(backStackEntry, "");
        // Each of the eight blocks memoizes the same way. changed reports whether the controller
        // differs from the one stored at this slot last time, and rememberedValue is
        // Composer.Empty on the first composition. Only in those cases is a new lambda made and
        // stored, so recompositions with the same controller hand SplashStarterScreen the same
        // callback instances.
        boolean changed = composer.changed(navigator);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == Composer.Companion.getEmpty()) {
            remembered = new Function0() {
                public final Object invoke() {
                    Unit buildSplashRoutes$lambda$2$lambda$1;
                    buildSplashRoutes$lambda$2$lambda$1 = GraphSplashKt.buildSplashRoutes$lambda$2$lambda$1(navigator);
                    return buildSplashRoutes$lambda$2$lambda$1;
                }
            };
            composer.updateRememberedValue(remembered);
        }
        // Slots are used in call order, so the eight changed/rememberedValue pairs must run in the
        // same order on every composition. Skipping or reordering one would give later blocks a
        // value stored by a different block.
        Function0 toUnderConstruction = (Function0) remembered;
        boolean changed2 = composer.changed(navigator);
        Object remembered2 = composer.rememberedValue();
        if (changed2 || remembered2 == Composer.Companion.getEmpty()) {
            remembered2 = new Function0() {
                public final Object invoke() {
                    Unit buildSplashRoutes$lambda$4$lambda$3;
                    buildSplashRoutes$lambda$4$lambda$3 = GraphSplashKt.buildSplashRoutes$lambda$4$lambda$3(navigator);
                    return buildSplashRoutes$lambda$4$lambda$3;
                }
            };
            composer.updateRememberedValue(remembered2);
        }
        Function0 toOnBoarding = (Function0) remembered2;
        boolean changed3 = composer.changed(navigator);
        Object remembered3 = composer.rememberedValue();
        if (changed3 || remembered3 == Composer.Companion.getEmpty()) {
            remembered3 = new Function0() {
                public final Object invoke() {
                    Unit buildSplashRoutes$lambda$6$lambda$5;
                    buildSplashRoutes$lambda$6$lambda$5 = GraphSplashKt.buildSplashRoutes$lambda$6$lambda$5(navigator);
                    return buildSplashRoutes$lambda$6$lambda$5;
                }
            };
            composer.updateRememberedValue(remembered3);
        }
        Function0 toLogin = (Function0) remembered3;
        boolean changed4 = composer.changed(navigator);
        Object remembered4 = composer.rememberedValue();
        if (changed4 || remembered4 == Composer.Companion.getEmpty()) {
            remembered4 = new Function1() {
                public final Object invoke(Object obj) {
                    Unit buildSplashRoutes$lambda$8$lambda$7;
                    buildSplashRoutes$lambda$8$lambda$7 = GraphSplashKt.buildSplashRoutes$lambda$8$lambda$7(navigator, ((Integer) obj).intValue());
                    return buildSplashRoutes$lambda$8$lambda$7;
                }
            };
            composer.updateRememberedValue(remembered4);
        }
        // This is the only callback that takes an argument. The boxed Integer is unboxed and
        // becomes the limit count carried by the ActiveDevicesLimitedScreen route.
        Function1 toActiveDevices = (Function1) remembered4;
        boolean changed5 = composer.changed(navigator);
        Object remembered5 = composer.rememberedValue();
        if (changed5 || remembered5 == Composer.Companion.getEmpty()) {
            remembered5 = new Function0() {
                public final Object invoke() {
                    Unit buildSplashRoutes$lambda$10$lambda$9;
                    buildSplashRoutes$lambda$10$lambda$9 = GraphSplashKt.buildSplashRoutes$lambda$10$lambda$9(navigator);
                    return buildSplashRoutes$lambda$10$lambda$9;
                }
            };
            composer.updateRememberedValue(remembered5);
        }
        Function0 toProfileWizard = (Function0) remembered5;
        boolean changed6 = composer.changed(navigator);
        Object remembered6 = composer.rememberedValue();
        if (changed6 || remembered6 == Composer.Companion.getEmpty()) {
            remembered6 = new Function0() {
                public final Object invoke() {
                    Unit buildSplashRoutes$lambda$12$lambda$11;
                    buildSplashRoutes$lambda$12$lambda$11 = GraphSplashKt.buildSplashRoutes$lambda$12$lambda$11(navigator);
                    return buildSplashRoutes$lambda$12$lambda$11;
                }
            };
            composer.updateRememberedValue(remembered6);
        }
        Function0 toSayyahAccount = (Function0) remembered6;
        boolean changed7 = composer.changed(navigator);
        Object remembered7 = composer.rememberedValue();
        if (changed7 || remembered7 == Composer.Companion.getEmpty()) {
            remembered7 = new Function0() {
                public final Object invoke() {
                    Unit buildSplashRoutes$lambda$14$lambda$13;
                    buildSplashRoutes$lambda$14$lambda$13 = GraphSplashKt.buildSplashRoutes$lambda$14$lambda$13(navigator);
                    return buildSplashRoutes$lambda$14$lambda$13;
                }
            };
            composer.updateRememberedValue(remembered7);
        }
        Function0 toHome = (Function0) remembered7;
        boolean changed8 = composer.changed(navigator);
        Object remembered8 = composer.rememberedValue();
        // The eighth callback, passed last without a local name, restarts the whole splash graph;
        // see buildSplashRoutes$lambda$16$lambda$15.
        if (changed8 || remembered8 == Composer.Companion.getEmpty()) {
            remembered8 = new Function0() {
                public final Object invoke() {
                    Unit buildSplashRoutes$lambda$16$lambda$15;
                    buildSplashRoutes$lambda$16$lambda$15 = GraphSplashKt.buildSplashRoutes$lambda$16$lambda$15(navigator);
                    return buildSplashRoutes$lambda$16$lambda$15;
                }
            };
            composer.updateRememberedValue(remembered8);
        }
        // The callbacks are passed by position in this order: under construction, onboarding,
        // login, active devices, profile wizard, Sayyah account, home, then the splash restart.
        // Most are Function0, so swapping two would still compile but send the user to the wrong
        // screen.
        SplashStarterScreenKt.SplashStarterScreen(false, authenticationViewModel, appViewModel, null, chatViewModel, toUnderConstruction, toOnBoarding, toLogin, toActiveDevices, toProfileWizard, toSayyahAccount, toHome, (Function0) remembered8, composer, AppViewModel.$stable << 6 | 64 | ChatViewModel.$stable << 12, 0, 9);
        return Unit.INSTANCE;
    }

    /**
     * Pushes UnderConstructionScreen. The options below remove SplashScreen from beneath it, so
     * the under-construction screen takes splash's place inside the graph.
     */
    static final Unit buildSplashRoutes$lambda$2$lambda$1(NavHostController navigator) {
        navigator.navigate(UnderConstructionScreen.INSTANCE, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                Unit buildSplashRoutes$lambda$2$lambda$1$lambda$0;
                buildSplashRoutes$lambda$2$lambda$1$lambda$0 = GraphSplashKt.buildSplashRoutes$lambda$2$lambda$1$lambda$0((NavOptionsBuilder) obj);
                return buildSplashRoutes$lambda$2$lambda$1$lambda$0;
            }
        });
        return Unit.INSTANCE;
    }

    /**
     * launchSingleTop stops a repeated call from stacking a second UnderConstructionScreen when
     * one is already on top. popUpTo(SplashScreen) clears the entries down to SplashScreen before
     * the push.
     */
    static final Unit buildSplashRoutes$lambda$2$lambda$1$lambda$0(NavOptionsBuilder optionsScope) {
        Intrinsics.checkNotNullParameter(optionsScope, "");
        optionsScope.setLaunchSingleTop(true);
        optionsScope.popUpTo(Reflection.getOrCreateKotlinClass(SplashScreen.class), new Function1() {
            @Override
            public final Object invoke(Object obj) {
                Unit buildSplashRoutes$lambda$2$lambda$1$lambda$0$lambda$1;
                buildSplashRoutes$lambda$2$lambda$1$lambda$0$lambda$1 = GraphSplashKt.buildSplashRoutes$lambda$2$lambda$1$lambda$0$lambda$1((PopUpToBuilder) obj);
                return buildSplashRoutes$lambda$2$lambda$1$lambda$0$lambda$1;
            }
        });
        return Unit.INSTANCE;
    }

    /**
     * Inclusive makes the pop remove SplashScreen itself, not only the entries above it.
     */
    static final Unit buildSplashRoutes$lambda$2$lambda$1$lambda$0$lambda$1(PopUpToBuilder popUpToScope) {
        Intrinsics.checkNotNullParameter(popUpToScope, "");
        popUpToScope.setInclusive(true);
        return Unit.INSTANCE;
    }

    /**
     * Same pattern for OnBoardingScreen: a single-top push with SplashScreen popped inclusively,
     * so onboarding replaces splash within GraphSplash.
     */
    static final Unit buildSplashRoutes$lambda$4$lambda$3(NavHostController navigator) {
        navigator.navigate(OnBoardingScreen.INSTANCE, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                Unit buildSplashRoutes$lambda$4$lambda$3$lambda$2;
                buildSplashRoutes$lambda$4$lambda$3$lambda$2 = GraphSplashKt.buildSplashRoutes$lambda$4$lambda$3$lambda$2((NavOptionsBuilder) obj);
                return buildSplashRoutes$lambda$4$lambda$3$lambda$2;
            }
        });
        return Unit.INSTANCE;
    }

    /**
     * Identical options to the under-construction move. Changing one without the other would make
     * the two screens leave different back stacks.
     */
    static final Unit buildSplashRoutes$lambda$4$lambda$3$lambda$2(NavOptionsBuilder optionsScope) {
        Intrinsics.checkNotNullParameter(optionsScope, "");
        optionsScope.setLaunchSingleTop(true);
        optionsScope.popUpTo(Reflection.getOrCreateKotlinClass(SplashScreen.class), new Function1() {
            @Override
            public final Object invoke(Object obj) {
                Unit buildSplashRoutes$lambda$4$lambda$3$lambda$2$lambda$1;
                buildSplashRoutes$lambda$4$lambda$3$lambda$2$lambda$1 = GraphSplashKt.buildSplashRoutes$lambda$4$lambda$3$lambda$2$lambda$1((PopUpToBuilder) obj);
                return buildSplashRoutes$lambda$4$lambda$3$lambda$2$lambda$1;
            }
        });
        return Unit.INSTANCE;
    }

    static final Unit buildSplashRoutes$lambda$4$lambda$3$lambda$2$lambda$1(PopUpToBuilder popUpToScope) {
        Intrinsics.checkNotNullParameter(popUpToScope, "");
        popUpToScope.setInclusive(true);
        return Unit.INSTANCE;
    }

    /**
     * Leaves the splash flow for the login graph. It uses a prebuilt NavOptions instead of the
     * builder lambda, popping up to the GraphSplash graph, which covers splash and any sibling
     * screen pushed inside it.
     */
    static final Unit buildSplashRoutes$lambda$6$lambda$5(NavHostController navigator) {
        NavHostController controller = navigator;
        GraphAuthenticationLogin login = new GraphAuthenticationLogin(FlowType.NORMAL.get(), 0, null);
        NavOptions.Builder builder = new NavOptions.Builder();
        KClass graphKey = Reflection.getOrCreateKotlinClass(GraphSplash.class);
        Intrinsics.checkNotNullParameter(graphKey, "");
        // The middle true makes the pop inclusive, so the GraphSplash graph entry itself is
        // removed along with everything above it.
        builder.setPopUpTo(graphKey, true, false);
        // Popped splash entries keep no saved state, so a later return starts them fresh.
        // This 4 also sets bit 2, leaving the argument after the options at its default.
        controller.navigate(login, builder.setLaunchSingleTop(true).build(), null);
        return Unit.INSTANCE;
    }

    /**
     * Adapts the remembered Function1 to navigateToActiveDevices; for example, invoking it with 3
     * pushes ActiveDevicesLimitedScreen(3).
     */
    static final Unit buildSplashRoutes$lambda$8$lambda$7(NavHostController navigator, int i) {
        navigateToActiveDevices(navigator, i);
        return Unit.INSTANCE;
    }

    /**
     * Same options as the login move, but the target is the GraphProfileWizard object; GraphSplash
     * is again popped inclusively without saving state.
     */
    static final Unit buildSplashRoutes$lambda$10$lambda$9(NavHostController navigator) {
        NavHostController controller = navigator;
        GraphProfileWizard wizard = GraphProfileWizard.INSTANCE;
        NavOptions.Builder builder = new NavOptions.Builder();
        KClass graphKey = Reflection.getOrCreateKotlinClass(GraphSplash.class);
        Intrinsics.checkNotNullParameter(graphKey, "");
        builder.setPopUpTo(graphKey, true, false);
        controller.navigate(wizard, builder.setLaunchSingleTop(true).build(), null);
        return Unit.INSTANCE;
    }

    /**
     * Same options again, this time targeting GraphSayyahAccount.
     */
    static final Unit buildSplashRoutes$lambda$12$lambda$11(NavHostController navigator) {
        NavHostController controller = navigator;
        GraphSayyahAccount account = GraphSayyahAccount.INSTANCE;
        NavOptions.Builder builder = new NavOptions.Builder();
        KClass graphKey = Reflection.getOrCreateKotlinClass(GraphSplash.class);
        Intrinsics.checkNotNullParameter(graphKey, "");
        builder.setPopUpTo(graphKey, true, false);
        controller.navigate(account, builder.setLaunchSingleTop(true).build(), null);
        return Unit.INSTANCE;
    }

    /**
     * Same options again, targeting GraphHome. After this move no splash entry remains on the back
     * stack.
     */
    static final Unit buildSplashRoutes$lambda$14$lambda$13(NavHostController navigator) {
        NavHostController controller = navigator;
        GraphHome home = GraphHome.INSTANCE;
        NavOptions.Builder builder = new NavOptions.Builder();
        KClass graphKey = Reflection.getOrCreateKotlinClass(GraphSplash.class);
        Intrinsics.checkNotNullParameter(graphKey, "");
        builder.setPopUpTo(graphKey, true, false);
        controller.navigate(home, builder.setLaunchSingleTop(true).build(), null);
        return Unit.INSTANCE;
    }

    /**
     * Navigates to the GraphSplash graph itself, which starts again at its SplashScreen
     * destination.
     */
    static final Unit buildSplashRoutes$lambda$16$lambda$15(NavHostController navigator) {
        navigator.navigate(GraphSplash.INSTANCE, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                Unit buildSplashRoutes$lambda$16$lambda$15$lambda$14;
                buildSplashRoutes$lambda$16$lambda$15$lambda$14 = GraphSplashKt.buildSplashRoutes$lambda$16$lambda$15$lambda$14((NavOptionsBuilder) obj);
                return buildSplashRoutes$lambda$16$lambda$15$lambda$14;
            }
        });
        return Unit.INSTANCE;
    }

    /**
     * GraphSplash is popped inclusively before the push, so the old graph and all its screens are
     * discarded. The new copy starts with fresh entries instead of stacking a second splash graph
     * on the first.
     */
    static final Unit buildSplashRoutes$lambda$16$lambda$15$lambda$14(NavOptionsBuilder optionsScope) {
        Intrinsics.checkNotNullParameter(optionsScope, "");
        optionsScope.setLaunchSingleTop(true);
        optionsScope.popUpTo(Reflection.getOrCreateKotlinClass(GraphSplash.class), new Function1() {
            @Override
            public final Object invoke(Object obj) {
                Unit buildSplashRoutes$lambda$16$lambda$15$lambda$14$lambda$13;
                buildSplashRoutes$lambda$16$lambda$15$lambda$14$lambda$13 = GraphSplashKt.buildSplashRoutes$lambda$16$lambda$15$lambda$14$lambda$13((PopUpToBuilder) obj);
                return buildSplashRoutes$lambda$16$lambda$15$lambda$14$lambda$13;
            }
        });
        return Unit.INSTANCE;
    }

    static final Unit buildSplashRoutes$lambda$16$lambda$15$lambda$14$lambda$13(PopUpToBuilder popUpToScope) {
        Intrinsics.checkNotNullParameter(popUpToScope, "");
        popUpToScope.setInclusive(true);
        return Unit.INSTANCE;
    }

    /**
     * Pushes an ActiveDevicesLimitedScreen route that carries the count; buildActiveDevicesLimited
     * reads it back with toRoute. No range check is applied to the int here.
     */
    private static final Unit navigateToActiveDevices(final NavHostController navigator, final int i) {
        navigator.navigate(new ActiveDevicesLimitedScreen(i), new Function1() {
            @Override
            public final Object invoke(Object obj) {
                Unit navigateToActiveDevices$lambda$18;
                navigateToActiveDevices$lambda$18 = GraphSplashKt.navigateToActiveDevices$lambda$18((NavOptionsBuilder) obj);
                return navigateToActiveDevices$lambda$18;
            }
        });
        return Unit.INSTANCE;
    }

    /**
     * SplashScreen is popped inclusively, as in the under-construction and onboarding moves, so
     * the limit screen takes splash's place inside the graph.
     */
    static final Unit navigateToActiveDevices$lambda$18(NavOptionsBuilder optionsScope) {
        Intrinsics.checkNotNullParameter(optionsScope, "");
        optionsScope.setLaunchSingleTop(true);
        optionsScope.popUpTo(Reflection.getOrCreateKotlinClass(SplashScreen.class), new Function1() {
            @Override
            public final Object invoke(Object obj) {
                Unit navigateToActiveDevices$lambda$18$lambda$17;
                navigateToActiveDevices$lambda$18$lambda$17 = GraphSplashKt.navigateToActiveDevices$lambda$18$lambda$17((PopUpToBuilder) obj);
                return navigateToActiveDevices$lambda$18$lambda$17;
            }
        });
        return Unit.INSTANCE;
    }

    static final Unit navigateToActiveDevices$lambda$18$lambda$17(PopUpToBuilder popUpToScope) {
        Intrinsics.checkNotNullParameter(popUpToScope, "");
        popUpToScope.setInclusive(true);
        return Unit.INSTANCE;
    }

    /**
     * Content for UnderConstructionScreen. Its two remembered callbacks follow the same
     * changed/rememberedValue pattern and slot-order rule as buildSplashRoutes.
     */
    private static final Unit buildUnderConstruction(final NavHostController navigator, AnimatedContentScope animatedRouteScope, NavBackStackEntry backStackEntry, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(animatedRouteScope, "");
        Intrinsics.checkNotNullParameter(backStackEntry, "");
        boolean changed = composer.changed(navigator);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == Composer.Companion.getEmpty()) {
            remembered = new Function0() {
                public final Object invoke() {
                    Unit buildUnderConstruction$lambda$20$lambda$19;
                    buildUnderConstruction$lambda$20$lambda$19 = GraphSplashKt.buildUnderConstruction$lambda$20$lambda$19(navigator);
                    return buildUnderConstruction$lambda$20$lambda$19;
                }
            };
            composer.updateRememberedValue(remembered);
        }
        // toSplash pushes a new SplashScreen; the second callback only pops.
        Function0 toSplash = (Function0) remembered;
        boolean changed2 = composer.changed(navigator);
        Object remembered2 = composer.rememberedValue();
        if (changed2 || remembered2 == Composer.Companion.getEmpty()) {
            remembered2 = new Function0() {
                public final Object invoke() {
                    Unit buildUnderConstruction$lambda$22$lambda$21;
                    buildUnderConstruction$lambda$22$lambda$21 = GraphSplashKt.buildUnderConstruction$lambda$22$lambda$21(navigator);
                    return buildUnderConstruction$lambda$22$lambda$21;
                }
            };
            composer.updateRememberedValue(remembered2);
        }
        // toSplash comes before the pop callback. Both are Function0, so only their position tells
        // the screen which is which.
        UnderConstructionScreenKt.UnderConstructionScreen(false, null, toSplash, (Function0) remembered2, composer, 0, 3);
        return Unit.INSTANCE;
    }

    /**
     * Pushes a new SplashScreen entry, so the splash content and its callbacks are composed again
     * for that new entry.
     */
    static final Unit buildUnderConstruction$lambda$20$lambda$19(NavHostController navigator) {
        navigator.navigate(SplashScreen.INSTANCE, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                Unit buildUnderConstruction$lambda$20$lambda$19$lambda$18;
                buildUnderConstruction$lambda$20$lambda$19$lambda$18 = GraphSplashKt.buildUnderConstruction$lambda$20$lambda$19$lambda$18((NavOptionsBuilder) obj);
                return buildUnderConstruction$lambda$20$lambda$19$lambda$18;
            }
        });
        return Unit.INSTANCE;
    }

    /**
     * UnderConstructionScreen is popped inclusively, so the under-construction entry does not stay
     * below the new SplashScreen.
     */
    static final Unit buildUnderConstruction$lambda$20$lambda$19$lambda$18(NavOptionsBuilder optionsScope) {
        Intrinsics.checkNotNullParameter(optionsScope, "");
        optionsScope.setLaunchSingleTop(true);
        optionsScope.popUpTo(Reflection.getOrCreateKotlinClass(UnderConstructionScreen.class), new Function1() {
            @Override
            public final Object invoke(Object obj) {
                ((PopUpToBuilder) obj).setInclusive(true);
                return Unit.INSTANCE;
            }
        });
        return Unit.INSTANCE;
    }

    /**
     * Unlike toSplash, this pushes nothing: it removes the top entry and shows whatever lies below
     * it. The Boolean returned by popBackStack is ignored.
     */
    static final Unit buildUnderConstruction$lambda$22$lambda$21(NavHostController navigator) {
        navigator.popBackStack();
        return Unit.INSTANCE;
    }

    /**
     * Content for OnBoardingScreen; its one remembered callback leads to login.
     */
    private static final Unit buildOnBoarding(final NavHostController navigator, AnimatedContentScope animatedRouteScope, NavBackStackEntry backStackEntry, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(animatedRouteScope, "");
        Intrinsics.checkNotNullParameter(backStackEntry, "");
        boolean changed = composer.changed(navigator);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == Composer.Companion.getEmpty()) {
            remembered = new Function0() {
                public final Object invoke() {
                    Unit buildOnBoarding$lambda$24$lambda$23;
                    buildOnBoarding$lambda$24$lambda$23 = GraphSplashKt.buildOnBoarding$lambda$24$lambda$23(navigator);
                    return buildOnBoarding$lambda$24$lambda$23;
                }
            };
            composer.updateRememberedValue(remembered);
        }
        OnBoardingScreenKt.OnBoardingScreen(null, (Function0) remembered, composer, 0, 1);
        return Unit.INSTANCE;
    }

    /**
     * Same move as the splash screen's toLogin: a NORMAL-flow GraphAuthenticationLogin route, with
     * GraphSplash popped inclusively and saveState false, so back cannot return to onboarding
     * after it finishes.
     */
    static final Unit buildOnBoarding$lambda$24$lambda$23(NavHostController navigator) {
        NavHostController controller = navigator;
        GraphAuthenticationLogin login = new GraphAuthenticationLogin(FlowType.NORMAL.get(), 0, null);
        NavOptions.Builder builder = new NavOptions.Builder();
        KClass graphKey = Reflection.getOrCreateKotlinClass(GraphSplash.class);
        Intrinsics.checkNotNullParameter(graphKey, "");
        builder.setPopUpTo(graphKey, true, false);
        controller.navigate(login, builder.setLaunchSingleTop(true).build(), null);
        return Unit.INSTANCE;
    }

    /**
     * Content for ActiveDevicesLimitedScreen; it is the only destination here that reads arguments
     * from its route.
     */
    private static final Unit buildActiveDevicesLimited(final AuthenticationViewModel authenticationViewModel, final NavHostController navigator, AnimatedContentScope animatedRouteScope, NavBackStackEntry backStackEntry, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(animatedRouteScope, "");
        Intrinsics.checkNotNullParameter(backStackEntry, "");
        // toRoute decodes the back stack entry's arguments into an ActiveDevicesLimitedScreen. Its
        // limitCount is the int given to navigateToActiveDevices; for example, a call with 2
        // yields 2 here.
        int limitCount = ((ActiveDevicesLimitedScreen) NavBackStackEntryKt.toRoute(backStackEntry, Reflection.getOrCreateKotlinClass(ActiveDevicesLimitedScreen.class))).getLimitCount();
        boolean changed = composer.changed(navigator);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == Composer.Companion.getEmpty()) {
            remembered = new Function0() {
                public final Object invoke() {
                    Unit buildActiveDevicesLimited$lambda$26$lambda$25;
                    buildActiveDevicesLimited$lambda$26$lambda$25 = GraphSplashKt.buildActiveDevicesLimited$lambda$26$lambda$25(navigator);
                    return buildActiveDevicesLimited$lambda$26$lambda$25;
                }
            };
            composer.updateRememberedValue(remembered);
        }
        // The limit count and the authentication view model reach the screen, together with its
        // single callback back to splash.
        ActiveDevicesLimitedScreenKt.ActiveDevicesLimitedScreen(false, authenticationViewModel, null, (Function0) remembered, limitCount, composer, 64, 5);
        return Unit.INSTANCE;
    }

    /**
     * Pushes a fresh SplashScreen so startup runs again from the limit screen.
     */
    static final Unit buildActiveDevicesLimited$lambda$26$lambda$25(NavHostController navigator) {
        navigator.navigate(SplashScreen.INSTANCE, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                Unit buildActiveDevicesLimited$lambda$26$lambda$25$lambda$24;
                buildActiveDevicesLimited$lambda$26$lambda$25$lambda$24 = GraphSplashKt.buildActiveDevicesLimited$lambda$26$lambda$25$lambda$24((NavOptionsBuilder) obj);
                return buildActiveDevicesLimited$lambda$26$lambda$25$lambda$24;
            }
        });
        return Unit.INSTANCE;
    }

    static final Unit buildActiveDevicesLimited$lambda$26$lambda$25$lambda$24(NavOptionsBuilder optionsScope) {
        Intrinsics.checkNotNullParameter(optionsScope, "");
        optionsScope.setLaunchSingleTop(true);
        // The pop target is ActiveDevicesLimitedScreen, not SplashScreen, because
        // navigateToActiveDevices already removed SplashScreen when it pushed the limit screen.
        // Inclusive keeps the limit screen from staying beneath the new splash.
        optionsScope.popUpTo(Reflection.getOrCreateKotlinClass(ActiveDevicesLimitedScreen.class), new Function1() {
            @Override
            public final Object invoke(Object obj) {
                Unit buildActiveDevicesLimited$lambda$26$lambda$25$lambda$24$lambda$23;
                buildActiveDevicesLimited$lambda$26$lambda$25$lambda$24$lambda$23 = GraphSplashKt.buildActiveDevicesLimited$lambda$26$lambda$25$lambda$24$lambda$23((PopUpToBuilder) obj);
                return buildActiveDevicesLimited$lambda$26$lambda$25$lambda$24$lambda$23;
            }
        });
        return Unit.INSTANCE;
    }

    static final Unit buildActiveDevicesLimited$lambda$26$lambda$25$lambda$24$lambda$23(PopUpToBuilder popUpToScope) {
        Intrinsics.checkNotNullParameter(popUpToScope, "");
        popUpToScope.setInclusive(true);
        return Unit.INSTANCE;
    }
}
