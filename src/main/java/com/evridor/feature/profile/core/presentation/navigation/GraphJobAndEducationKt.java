/*
 * Registers a nested navigation graph keyed by the GraphJobAndEducation class, whose start
 * destination is EditJobAndEducation, and connects that one destination to
 * EditJobAndEducationScreen. graphJobAndEducation creates the graph, and its builder lambda
 * registers the composable with the four transition singletons. The composable's content reads a
 * "force" flag from the entry's arguments and gives the screen two remembered callbacks. One
 * re-enters the graph with the same flag, replacing the existing copy; the other pops one entry.
 * The controller and view models passed in are captured by these lambdas and used by every
 * composition of the destination.
 */
package com.evridor.feature.profile.core.presentation.navigation;

import android.os.Bundle;

import com.evridor.feature.authentication.common.util.AuthenticationViewModel;
import com.evridor.feature.digitalaccount.common.presentation.flows.myaddress.viewmodel.UserViewModel;
import com.evridor.feature.profile.common.EditJobAndEducation;
import com.evridor.feature.profile.common.GraphJobAndEducation;
import com.evridor.feature.profile.core.presentation.screens.jobeducation.EditJobAndEducationScreenKt;

import java.util.List;
import java.util.Map;

import androidx.compose.animation.AnimatedContentScope;
import androidx.navigation.compose.NavGraphBuilderKt;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDeepLink;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavOptions;
import androidx.navigation.NavHostController;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;

/**
 * Adds the nested job and education graph, which starts at the edit job and education screen.
 */
public final class GraphJobAndEducationKt {
    /**
     * Must be called while the host's graph is being built, because it adds to the NavGraphBuilder
     * it receives. All four arguments are null-checked first.
     */
    public static final void graphJobAndEducation(NavGraphBuilder navGraphScope,
            final NavHostController navigationCallback,
            final AuthenticationViewModel authenticationViewModel,
            final UserViewModel userViewModel) {
        Intrinsics.checkNotNullParameter(navGraphScope, "");
        Intrinsics.checkNotNullParameter(navigationCallback, "");
        Intrinsics.checkNotNullParameter(authenticationViewModel, "");
        Intrinsics.checkNotNullParameter(userViewModel, "");
        // The graph declares no custom argument type map. Filling in its contents is deferred to
        // graphJobAndEducation$lambda$0, which runs with the nested builder and the captured
        // controller and view models.
        androidx.navigation.NavGraphBuilderKt.navigation(navGraphScope, Reflection.getOrCreateKotlinClass(GraphJobAndEducation.class),
                EditJobAndEducation.INSTANCE,
                MapsKt.emptyMap(),
                new Function1() {
                    @Override
                    public final Object invoke(Object builder) {
                        return GraphJobAndEducationKt.graphJobAndEducation$lambda$0(
                                userViewModel, authenticationViewModel, navigationCallback, (NavGraphBuilder) builder);
                    }
                });
    }

    /**
     * Fills the nested graph with a single EditJobAndEducation destination. Like the outer call,
     * it only registers into the builder it receives and does no navigation itself.
     */
    static final Unit graphJobAndEducation$lambda$0(final UserViewModel UserViewModel,
            final AuthenticationViewModel AuthenticationViewModel,
            final NavHostController navigationCallback, final NavGraphBuilder composableWithTransitions) {
        Intrinsics.checkNotNullParameter(composableWithTransitions, "");
        // Wraps the destination content in a tracked composable lambda with a fixed key, so
        // Compose can restart it on its own. Each call casts the untyped arguments and forwards
        // them, with the captured objects, to graphJobAndEducation$lambda$0$0.
        final Function4 content = (Function4) ComposableLambdaKt.composableLambdaInstance(171494592,
                true, (Function4) (new Function4() {
                    @Override
                    public final Object invoke(Object scope, Object entry, Object composer, Object flags) {
                        return GraphJobAndEducationKt.graphJobAndEducation$lambda$0$0(
                                UserViewModel, AuthenticationViewModel, navigationCallback,
                                (AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, ((Integer) flags).intValue());
                    }
                }));

        // The destination registers no argument type map and no deep links.
        Map map = MapsKt.emptyMap();
        List<NavDeepLink> deepLinks = CollectionsKt.emptyList();
        Function1 enterTransition = (Function1) GraphJobAndEducationKt$graphJobAndEducation$lambda$0$$inlined$composableWithTransitions$default$1.INSTANCE;
        Function1 exitTransition = (Function1) GraphJobAndEducationKt$graphJobAndEducation$lambda$0$$inlined$composableWithTransitions$default$2.INSTANCE;
        Function1 popEnterTransition = (Function1) GraphJobAndEducationKt$graphJobAndEducation$lambda$0$$inlined$composableWithTransitions$default$3.INSTANCE;
        Function1 popExitTransition = (Function1) GraphJobAndEducationKt$graphJobAndEducation$lambda$0$$inlined$composableWithTransitions$default$4.INSTANCE;
        final KClass classKey2 = Reflection.getOrCreateKotlinClass(EditJobAndEducation.class);
        // The transitions are passed in the order enter, exit, pop enter, pop exit, and null
        // leaves the size transform at its default.
        NavGraphBuilderKt.composable(composableWithTransitions, classKey2, map, deepLinks, enterTransition, exitTransition, popEnterTransition, popExitTransition, null, content);
        return Unit.INSTANCE;
    }

    /**
     * Content of the destination, run by Compose for the entry with its animation scope, back
     * stack entry, composer and change flags.
     */
    private static final Unit graphJobAndEducation$lambda$0$0(final UserViewModel UserViewModel,
            final AuthenticationViewModel AuthenticationViewModel,
            final NavHostController navigationCallback, final AnimatedContentScope AnimatedContentScope, final NavBackStackEntry navBackStackEntry, final Composer composer, final int flags) {
        Intrinsics.checkNotNullParameter(AnimatedContentScope, "");
        Intrinsics.checkNotNullParameter(navBackStackEntry, "");
        final Bundle bundle = navBackStackEntry.getArguments();
        // A missing bundle or a missing key both give false. For example, an entry opened without
        // arguments shows the screen with force = false.
        final boolean force = bundle != null ? bundle.getBoolean("force", false) : false;
        // The non-short-circuit | makes both changed calls run every time, which keeps the
        // composer's slot reads in a fixed order. The navigate callback is rebuilt only when the
        // controller or force changed, or when the slot is still empty; otherwise the screen gets
        // the same lambda instance again.
        boolean changed = composer.changed(navigationCallback) | composer.changed(force);
        Object navigateAction = composer.rememberedValue();
        if (changed || navigateAction == Composer.Companion.getEmpty()) {
            navigateAction = (Function0) (new Function0() {
                @Override
                public final Object invoke() {
                    Unit graphJobAndEducation$lambda$0$0$0;
                    graphJobAndEducation$lambda$0$0$0 = GraphJobAndEducationKt.graphJobAndEducation$lambda$0$0$0(navigationCallback, force);
                    return graphJobAndEducation$lambda$0$0$0;
                }
            });
            composer.updateRememberedValue(navigateAction);
        }
        final Function0 function0 = (Function0) navigateAction;
        // The back callback captures only the controller, so only a change to the controller
        // invalidates it.
        boolean callbackChanged = composer.changed(navigationCallback);
        Object backAction = composer.rememberedValue();
        if (callbackChanged || backAction == Composer.Companion.getEmpty()) {
            backAction = (Function0) (new Function0() {
                @Override
                public final Object invoke() {
                    Unit graphJobAndEducation$lambda$0$0$1;
                    graphJobAndEducation$lambda$0$0$1 = GraphJobAndEducationKt.graphJobAndEducation$lambda$0$0$1(navigationCallback);
                    return graphJobAndEducation$lambda$0$0$1;
                }
            });
            composer.updateRememberedValue(backAction);
        }
        int timeout = AuthenticationViewModel.DEFAULT_TIMEOUT;
        // The screen receives the force flag, both view models, and the two remembered callbacks
        // in fixed argument positions.
        EditJobAndEducationScreenKt.EditJobAndEducationScreen(force, UserViewModel, null, AuthenticationViewModel,
                null, null, function0, (Function0) backAction, composer,
                UserViewModel.$stable << 3 | 0x1000, 52);
        return Unit.INSTANCE;
    }

    /**
     * Navigates to a new GraphJobAndEducation carrying force. For example, with the graph already
     * on the stack and force = true, popUpTo with inclusive = true removes the old graph and
     * everything above it before the new one is pushed, so the stack holds one copy, not two.
     */
    static final Unit graphJobAndEducation$lambda$0$0$0(final NavHostController navigationCallback, final boolean force) {
        NavHostController navigationController = navigationCallback;
        GraphJobAndEducation education = new GraphJobAndEducation(Boolean.valueOf(force));
        NavOptions.Builder builder = new NavOptions.Builder();
        KClass classKey = Reflection.getOrCreateKotlinClass(GraphJobAndEducation.class);
        Intrinsics.checkNotNullParameter(classKey, "");
        // Pop up to the graph itself, inclusive, without saving its state
        builder.setPopUpTo(classKey, true, false);
        // Single-top launch stops a duplicate when the target is already on top, and null passes
        // no navigator extras.
        navigationController.navigate(education, builder.setLaunchSingleTop(true).build(), null);
        return Unit.INSTANCE;
    }

    /**
     * Pops the top entry. popBackStack's boolean result is discarded, so a stack that cannot be
     * popped simply leaves things unchanged.
     */
    static final Unit graphJobAndEducation$lambda$0$0$1(final NavHostController navigationCallback) {
        navigationCallback.popBackStack();
        return Unit.INSTANCE;
    }
}
