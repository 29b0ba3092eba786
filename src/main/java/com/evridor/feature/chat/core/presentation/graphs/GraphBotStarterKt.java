/*
 * Registers the bot starter flow in a navigation graph. graphBotStarter adds a nested graph keyed
 * by GraphBotStarter with BotStarter as its start destination, and its builder calls
 * buildBotStarterGraph, which attaches a deep link, four shared transition objects and the screen
 * content to the BotStarter route. When the destination is shown, botStarterContent reads
 * serviceId, startCommand and startCommandText from the back stack entry's arguments, parses the
 * id, and renders BotStarterScreen with a remembered callback that pops the navigator's back
 * stack. No fields are kept: the view model and navigator are captured by the lambdas.
 */
package com.evridor.feature.chat.core.presentation.graphs;

import android.os.Bundle;

import com.evridor.feature.chat.common.BotStarter;
import com.evridor.feature.chat.common.GraphBotStarter;
import com.evridor.feature.chat.core.presentation.screens.bot.BotDefaultCommandsViewModel;
import com.evridor.feature.chat.core.presentation.screens.bot.starter.BotStarterScreenKt;

import java.util.List;
import java.util.Map;

import androidx.compose.animation.AnimatedContentScope;
import androidx.navigation.NavHostController;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavDeepLinkDslBuilder;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.compose.NavGraphBuilderKt;
import kotlin.collections.CollectionsKt;
import androidx.navigation.NavBackStackEntry;
import kotlin.collections.MapsKt;
import androidx.navigation.NavGraphBuilder;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;

public final class GraphBotStarterKt {
    /**
     * Each argument is null-checked before the graph is built. The view model and navigator are
     * captured by the builder lambda and passed on to every later composition of the destination.
     */
    public static final void graphBotStarter(NavGraphBuilder navGraphScope, NavHostController botNavigator, final BotDefaultCommandsViewModel botDefaultCommandsViewModel) {
        Intrinsics.checkNotNullParameter(navGraphScope, "");
        Intrinsics.checkNotNullParameter(botNavigator, "");
        Intrinsics.checkNotNullParameter(botDefaultCommandsViewModel, "");
        BotStarter botStarter = BotStarter.INSTANCE;
        androidx.navigation.NavGraphBuilderKt.navigation(navGraphScope, Reflection.getOrCreateKotlinClass(GraphBotStarter.class), botStarter, MapsKt.emptyMap(), new Function1() { 
            public final Object invoke(Object obj) {
                Unit result;
                result = GraphBotStarterKt.buildBotStarterGraph(botDefaultCommandsViewModel, botNavigator, (NavGraphBuilder) obj);
                return result;
            }
        });
    }

    /**
     * Runs as the nested graph's builder, so the BotStarter route registered here belongs to that
     * graph. It returns Unit only to fit the builder's Function1 type.
     */
    static final Unit buildBotStarterGraph(final BotDefaultCommandsViewModel botDefaultCommandsViewModel, final NavHostController botNavigator, NavGraphBuilder navGraphScope) {
        Intrinsics.checkNotNullParameter(navGraphScope, "");
        // Deep link that opens the bot starter with a service id and an optional start command.
        String str = "https://web.messenger.example/bot?serviceId={serviceId}&startCommand={startCommand}&startCommandText={startCommandText}";
        Function1 deepLinkBuilder = new Function1() { 
            public final Object invoke(Object obj) {
                Unit result;
                result = GraphBotStarterKt.botStarterDeepLink(str, (NavDeepLinkDslBuilder) obj);
                return result;
            }
        };
        Intrinsics.checkNotNullParameter(deepLinkBuilder, "");
        // The builder is created, then configured by the lambda with the URI pattern, and only
        // then built. The order matters because build reads whatever pattern is set at that
        // moment.
        NavDeepLinkDslBuilder navRouteBuilder = new NavDeepLinkDslBuilder();
        deepLinkBuilder.invoke(navRouteBuilder);
        // The route has exactly one deep link. Its placeholders use the same names that
        // botStarterContent reads from the arguments.
        final List deepLinks = CollectionsKt.listOf(navRouteBuilder.build$navigation_common_release());
        Map emptyMap = MapsKt.emptyMap();
        // The content is wrapped as a composable lambda with a fixed key and tracking enabled. It
        // forwards the scope, back stack entry, composer and change flags, plus the captured view
        // model and navigator, to botStarterContent.
        Function4 composableLambda = (Function4) ComposableLambdaKt.composableLambdaInstance(-599574541, true, new Function4() { 
            public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
                Unit result;
                result = GraphBotStarterKt.botStarterContent(botDefaultCommandsViewModel, botNavigator, (AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Integer) obj4).intValue());
                return result;
            }
        });
        Function1 enterTransition = GraphBotStarterKt$graphBotStarter$lambda$0$$inlined$composableWithTransitions$default$1.INSTANCE;
        Function1 exitTransition = GraphBotStarterKt$graphBotStarter$lambda$0$$inlined$composableWithTransitions$default$2.INSTANCE;
        Function1 popEnterTransition = GraphBotStarterKt$graphBotStarter$lambda$0$$inlined$composableWithTransitions$default$3.INSTANCE;
        Function1 popExitTransition = GraphBotStarterKt$graphBotStarter$lambda$0$$inlined$composableWithTransitions$default$4.INSTANCE;
        // Registers BotStarter with no custom argument types, the one-element deep link list, the
        // four transitions and the content. The null fills the remaining optional parameter.
        NavGraphBuilderKt.composable(navGraphScope, Reflection.getOrCreateKotlinClass(BotStarter.class), emptyMap, deepLinks, enterTransition, exitTransition, popEnterTransition, popExitTransition, null, composableLambda);
        return Unit.INSTANCE;
    }

    /**
     * Only the URI pattern is set on the link; no action or MIME type is configured.
     */
    private static final Unit botStarterDeepLink(String str, NavDeepLinkDslBuilder navRouteBuilder) {
        Intrinsics.checkNotNullParameter(navRouteBuilder, "");
        navRouteBuilder.setUriPattern(str);
        return Unit.INSTANCE;
    }

    private static final Unit botStarterContent(final BotDefaultCommandsViewModel botDefaultCommandsViewModel, final NavHostController botNavigator, AnimatedContentScope animatedContentScope, NavBackStackEntry navBackStackEntry, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(animatedContentScope, "");
        Intrinsics.checkNotNullParameter(navBackStackEntry, "");
        String string;
        Bundle arguments = navBackStackEntry.getArguments();
        // getString with a default already covers a missing key or a null value. The null check
        // covers an entry with no arguments at all, so serviceId is "0" in every one of these
        // cases.
        if (arguments == null || (string = arguments.getString("serviceId", "0")) == null) {
            string = "0";
        }
        Bundle arguments2 = navBackStackEntry.getArguments();
        String string2 = arguments2 != null ? arguments2.getString("startCommand", null) : null;
        Bundle arguments3 = navBackStackEntry.getArguments();
        String string3 = arguments3 != null ? arguments3.getString("startCommandText", null) : null;
        // A serviceId that is not a decimal long, such as "abc" or an empty value, falls back
        // to 0 like a missing one.
        long parseLong;
        try {
            // Values past the long range also fail to parse. "9223372036854775808" throws here and
            // becomes 0, while "42" parses to 42.
            parseLong = Long.parseLong(string);
        } catch (NumberFormatException e) {
            parseLong = 0L;
        }
        // The back callback is stored in the composition and rebuilt only when the navigator
        // differs from the previous composition or nothing has been stored yet. Recompositions
        // therefore reuse the same lambda instance.
        boolean changed = composer.changed(botNavigator);
        Object rememberedValue = composer.rememberedValue();
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new Function0() { 
                public final Object invoke() {
                    Unit result;
                    result = GraphBotStarterKt.onBotStarterBack(botNavigator);
                    return result;
                }
            };
            composer.updateRememberedValue(rememberedValue);
        }
        // The trailing 0 and 2 are the changed and default masks. 2 sets only bit 1, so the second
        // parameter, passed as null here, takes the screen's own default.
        BotStarterScreenKt.BotStarterScreen(botDefaultCommandsViewModel, null, parseLong, string2, string3, (Function0) rememberedValue, composer, 0, 2);
        return Unit.INSTANCE;
    }

    /**
     * Pops the top entry of the navigator's back stack. The boolean result, which is false when
     * nothing could be popped, is discarded.
     */
    private static final Unit onBotStarterBack(NavHostController botNavigator) {
        botNavigator.popBackStack();
        return Unit.INSTANCE;
    }
}
