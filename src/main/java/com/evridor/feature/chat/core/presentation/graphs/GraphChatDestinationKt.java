/*
 * Registers the chat destinations screen. graphChatDestinations adds a nested graph keyed by
 * GraphChatDestination with ChatDestinations as its start, and buildChatDestinationsGraph attaches
 * four shared transitions and the content to the ChatDestinations route, with no deep links or
 * custom argument types. On display, chatDestinationsContent reads the showChannel and showBot
 * flags, defaulting both to true, and renders ChatDestinationThreadScreen with the default chat
 * type code and a remembered callback that pops the controller's back stack.
 */
package com.evridor.feature.chat.core.presentation.graphs;

import android.os.Bundle;

import com.evridor.core.presentation.viewmodel.AppViewModel;
import com.evridor.feature.chat.common.ChatDestinations;
import com.evridor.feature.chat.common.GraphChatDestination;
import com.evridor.feature.chat.common.presentation.system.ChatThreadsViewModel;
import com.evridor.feature.chat.core.presentation.screens.destination.ChatDestinationThreadScreenKt;

import androidx.compose.animation.AnimatedContentScope;
import com.evridor.wepod.data.podchat.api.ChatTypeCode;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.compose.NavGraphBuilderKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;

public final class GraphChatDestinationKt {
    /**
     * All four arguments are null-checked first. The two view models and the controller are
     * captured by the builder lambda and reach every later composition of the destination.
     */
    public static final void graphChatDestinations(NavGraphBuilder navGraphScope, final AppViewModel appViewModel, final NavHostController navigationController, final ChatThreadsViewModel chatThreadsViewModel) {
        Intrinsics.checkNotNullParameter(navGraphScope, "");
        Intrinsics.checkNotNullParameter(appViewModel, "");
        Intrinsics.checkNotNullParameter(navigationController, "");
        Intrinsics.checkNotNullParameter(chatThreadsViewModel, "");
        androidx.navigation.NavGraphBuilderKt.navigation(navGraphScope, Reflection.getOrCreateKotlinClass(GraphChatDestination.class), ChatDestinations.INSTANCE, MapsKt.emptyMap(), new Function1() { 
            public final Object invoke(Object obj) {
                Unit result;
                result = GraphChatDestinationKt.buildChatDestinationsGraph(appViewModel, chatThreadsViewModel, navigationController, (NavGraphBuilder) obj);
                return result;
            }
        });
    }

    /**
     * Called as the nested graph's builder, so the route it registers lives inside that graph.
     */
    static final Unit buildChatDestinationsGraph(final AppViewModel appViewModel, final ChatThreadsViewModel chatThreadsViewModel, final NavHostController navigationController, NavGraphBuilder navGraphScope) {
        Intrinsics.checkNotNullParameter(navGraphScope, "");
        // The composable lambda has a fixed key and tracking on. It forwards the scope, back stack
        // entry, composer and change flags, together with the captured view models and controller,
        // to chatDestinationsContent.
        Function4 composableLambda = (Function4) ComposableLambdaKt.composableLambdaInstance(1495824126, true, new Function4() { 
            public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
                Unit result;
                result = GraphChatDestinationKt.chatDestinationsContent(appViewModel, chatThreadsViewModel, navigationController, (AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Integer) obj4).intValue());
                return result;
            }
        });
        Function1 enterTransition = GraphChatDestinationKt$graphChatDestinations$lambda$0$$inlined$composableWithTransitions$default$1.INSTANCE;
        Function1 exitTransition = GraphChatDestinationKt$graphChatDestinations$lambda$0$$inlined$composableWithTransitions$default$2.INSTANCE;
        Function1 popEnterTransition = GraphChatDestinationKt$graphChatDestinations$lambda$0$$inlined$composableWithTransitions$default$3.INSTANCE;
        Function1 popExitTransition = GraphChatDestinationKt$graphChatDestinations$lambda$0$$inlined$composableWithTransitions$default$4.INSTANCE;
        // With an empty argument type map and no deep links, this route is reached only through
        // navigation calls, not by URI.
        NavGraphBuilderKt.composable(navGraphScope, Reflection.getOrCreateKotlinClass(ChatDestinations.class), MapsKt.emptyMap(), CollectionsKt.emptyList(), enterTransition, exitTransition, popEnterTransition, popExitTransition, null, composableLambda);
        return Unit.INSTANCE;
    }

    private static final Unit chatDestinationsContent(final AppViewModel appViewModel, final ChatThreadsViewModel chatThreadsViewModel, final NavHostController navigationController, AnimatedContentScope animatedContentScope, NavBackStackEntry navBackStackEntry, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(animatedContentScope, "");
        Intrinsics.checkNotNullParameter(navBackStackEntry, "");
        Bundle arguments = navBackStackEntry.getArguments();
        // Both flags fall back to true when the entry has no arguments or the key is absent, so a
        // plain navigation passes true for both.
        boolean booleanValue = arguments != null ? Boolean.valueOf(arguments.getBoolean("showChannel", true)).booleanValue() : true;
        Bundle arguments2 = navBackStackEntry.getArguments();
        boolean booleanValue2 = arguments2 != null ? Boolean.valueOf(arguments2.getBoolean("showBot", true)).booleanValue() : true;
        // The chat type code is always the code of the DEFAULT entry; nothing from the arguments
        // changes it.
        String code = ChatTypeCode.DEFAULT.getCode();
        // The back callback is cached in the composition and recreated only when the controller
        // changes or on first composition, so recompositions keep the same lambda.
        boolean changed = composer.changed(navigationController);
        Object rememberedValue = composer.rememberedValue();
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new Function0() { 
                public final Object invoke() {
                    Unit result;
                    result = GraphChatDestinationKt.onChatDestinationsBack(navigationController);
                    return result;
                }
            };
            composer.updateRememberedValue(rememberedValue);
        }
        // Argument order matters: the third parameter receives showBot and the fourth receives
        // showChannel. The default mask 97 sets bits 0, 5 and 6, so the leading false and the two
        // nulls take the screen's own defaults. The changed mask is built only from the stability
        // fields of the two view model classes.
        ChatDestinationThreadScreenKt.ChatDestinationThreadScreen(false, code, booleanValue2, booleanValue, appViewModel, null, null, chatThreadsViewModel, (Function0) rememberedValue, composer, (AppViewModel.$stable << 12) | (ChatThreadsViewModel.$stable << 21), 97);
        return Unit.INSTANCE;
    }

    /**
     * Pops one entry off the controller's back stack and ignores whether anything was removed.
     */
    private static final Unit onChatDestinationsBack(NavHostController navigationController) {
        navigationController.popBackStack();
        return Unit.INSTANCE;
    }
}
