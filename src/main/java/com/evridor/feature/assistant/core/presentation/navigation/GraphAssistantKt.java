package com.evridor.feature.assistant.core.presentation.navigation;

import com.evridor.core.data.model.SmartAssistantConfig;
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel;
import com.evridor.feature.assistant.common.AssistantHistory;
import com.evridor.feature.assistant.common.AssistantHome;
import com.evridor.feature.assistant.common.AssistantOnboarding;
import com.evridor.feature.assistant.common.AssistantStarter;
import com.evridor.feature.assistant.common.GraphAssistant;
import com.evridor.feature.assistant.core.presentation.screens.history.AssistantHistoryScreenKt;
import com.evridor.feature.assistant.core.presentation.screens.home.AssistantHomeScreenEvents;
import com.evridor.feature.assistant.core.presentation.screens.home.AssistantHomeScreenKt;
import com.evridor.feature.assistant.core.presentation.screens.onboarding.AssistantOnboardingScreenKt;
import com.evridor.feature.assistant.core.presentation.screens.starter.AssistantStarterScreenKt;
import com.evridor.feature.settings.common.GraphSettings;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavBackStackEntryKt;
import androidx.navigation.NavDeepLinkDslBuilder;
import androidx.navigation.NavDeepLinkDslBuilderKt;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavGraphBuilderKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * The assistant tab (the bottom bar's AssistantHome): a nested graph under GraphAssistant with four destinations,
 * each with its four transition pieces in the order enter, exit, pop enter, pop exit: AssistantHome (the tab, with
 * the deep-link piece), AssistantHistory, AssistantOnboarding and AssistantStarter. The first commit holds only its
 * pieces and routes; the graph and the bodies the pieces call are written from them and the screens they open.
 */
public final class GraphAssistantKt {
    private GraphAssistantKt() {
    }

    public static final void graphAssistant(NavGraphBuilder navGraphBuilder, NavHostController navController,
            ClientConfigurationViewModel clientConfigurationViewModel) {
        Intrinsics.checkNotNullParameter(navGraphBuilder, "");
        Intrinsics.checkNotNullParameter(navController, "");
        Intrinsics.checkNotNullParameter(clientConfigurationViewModel, "");
        androidx.navigation.NavGraphBuilderKt.navigation(navGraphBuilder, Reflection.getOrCreateKotlinClass(GraphAssistant.class),
                AssistantHome.INSTANCE, MapsKt.emptyMap(), graph -> {
                    NavGraphBuilderKt.composable(graph, Reflection.getOrCreateKotlinClass(AssistantHome.class), MapsKt.emptyMap(),
                            CollectionsKt.listOf(NavDeepLinkDslBuilderKt.navDeepLink(new GraphAssistantKt$$ExternalSyntheticLambda2())),
                            GraphAssistantKt$graphAssistant$lambda$0$$inlined$composableWithTransitions$default$1.INSTANCE,
                            GraphAssistantKt$graphAssistant$lambda$0$$inlined$composableWithTransitions$default$2.INSTANCE,
                            GraphAssistantKt$graphAssistant$lambda$0$$inlined$composableWithTransitions$default$3.INSTANCE,
                            GraphAssistantKt$graphAssistant$lambda$0$$inlined$composableWithTransitions$default$4.INSTANCE, null,
                            (Function4) ComposableLambdaKt.composableLambdaInstance(-1925063270, true,
                                    new GraphAssistantKt$$ExternalSyntheticLambda1(clientConfigurationViewModel, navController)));
                    NavGraphBuilderKt.composable(graph, Reflection.getOrCreateKotlinClass(AssistantHistory.class), MapsKt.emptyMap(),
                            CollectionsKt.emptyList(),
                            GraphAssistantKt$graphAssistant$lambda$0$$inlined$composableWithTransitions$default$5.INSTANCE,
                            GraphAssistantKt$graphAssistant$lambda$0$$inlined$composableWithTransitions$default$6.INSTANCE,
                            GraphAssistantKt$graphAssistant$lambda$0$$inlined$composableWithTransitions$default$7.INSTANCE,
                            GraphAssistantKt$graphAssistant$lambda$0$$inlined$composableWithTransitions$default$8.INSTANCE, null,
                            (Function4) ComposableLambdaKt.composableLambdaInstance(1148380713, true,
                                    (Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit>) (scope, entry, composer, changed) ->
                                            historyContent(clientConfigurationViewModel, navController, composer)));
                    NavGraphBuilderKt.composable(graph, Reflection.getOrCreateKotlinClass(AssistantOnboarding.class), MapsKt.emptyMap(),
                            CollectionsKt.emptyList(),
                            GraphAssistantKt$graphAssistant$lambda$0$$inlined$composableWithTransitions$default$9.INSTANCE,
                            GraphAssistantKt$graphAssistant$lambda$0$$inlined$composableWithTransitions$default$10.INSTANCE,
                            GraphAssistantKt$graphAssistant$lambda$0$$inlined$composableWithTransitions$default$11.INSTANCE,
                            GraphAssistantKt$graphAssistant$lambda$0$$inlined$composableWithTransitions$default$12.INSTANCE, null,
                            (Function4) ComposableLambdaKt.composableLambdaInstance(-488914598, true,
                                    new GraphAssistantKt$$ExternalSyntheticLambda18(clientConfigurationViewModel, navController)));
                    NavGraphBuilderKt.composable(graph, Reflection.getOrCreateKotlinClass(AssistantStarter.class), MapsKt.emptyMap(),
                            CollectionsKt.emptyList(),
                            GraphAssistantKt$graphAssistant$lambda$0$$inlined$composableWithTransitions$default$13.INSTANCE,
                            GraphAssistantKt$graphAssistant$lambda$0$$inlined$composableWithTransitions$default$14.INSTANCE,
                            GraphAssistantKt$graphAssistant$lambda$0$$inlined$composableWithTransitions$default$15.INSTANCE,
                            GraphAssistantKt$graphAssistant$lambda$0$$inlined$composableWithTransitions$default$16.INSTANCE, null,
                            (Function4) ComposableLambdaKt.composableLambdaInstance(1704215543, true,
                                    new GraphAssistantKt$$ExternalSyntheticLambda13(navController)));
                    return Unit.INSTANCE;
                });
    }

    /** The AssistantHome deep link (pattern chosen: no file names the assistant tab's link). */
    public static final Unit $r8$lambda$pynVYsPyAnJ6aGqvDz_6jBX_9zw(NavDeepLinkDslBuilder builder) {
        builder.setUriPattern("https://web.app.example/assistant");
        return Unit.INSTANCE;
    }

    /**
     * AssistantHome: the tab's screen; a new conversation opens the starter of the configured default service with
     * its default prompt (nothing without one).
     */
    public static final Unit $r8$lambda$c4gPgBhN8CJMw_2JxOlYyw5qvdY(ClientConfigurationViewModel clientConfigurationViewModel,
            NavHostController navController, AnimatedContentScope scope, NavBackStackEntry entry, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(entry, "");
        Function1<Object, Unit> onEvent = event -> {
            if (event instanceof AssistantHomeScreenEvents.OnNewConversationClicked) {
                SmartAssistantConfig config = clientConfigurationViewModel.getState().getValue().getConfiguration() == null ? null
                        : clientConfigurationViewModel.getState().getValue().getConfiguration().getSmartAssistantConfig();
                if (config != null && config.getDefaultStarterServiceId() != null) {
                    new GraphAssistantKt$$ExternalSyntheticLambda10(navController).invoke(config.getDefaultStarterServiceId(),
                            config.getDefaultPrompt() == null ? "" : config.getDefaultPrompt());
                }
            } else if (event instanceof AssistantHomeScreenEvents.OnHistoryClicked) {
                navController.navigate(AssistantHistory.INSTANCE, null, null);
            } else if (event instanceof AssistantHomeScreenEvents.OnOnboardingClicked) {
                navController.navigate(new AssistantOnboarding(true), null, null);
            } else if (event instanceof AssistantHomeScreenEvents.OnSettingClicked) {
                navController.navigate(GraphSettings.INSTANCE, null, null);
            }
            return Unit.INSTANCE;
        };
        AssistantHomeScreenKt.AssistantHomeScreen(clientConfigurationViewModel, (Function1) onEvent, composer, 0);
        return Unit.INSTANCE;
    }

    /** AssistantOnboarding: its conversation button opens the default starter when the route allows it. */
    public static final Unit $r8$lambda$pl9DqpnAOrBiSrD_fCoITjsAizI(ClientConfigurationViewModel clientConfigurationViewModel,
            NavHostController navController, AnimatedContentScope scope, NavBackStackEntry entry, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(entry, "");
        AssistantOnboarding route = (AssistantOnboarding) NavBackStackEntryKt.toRoute(entry,
                Reflection.getOrCreateKotlinClass(AssistantOnboarding.class));
        AssistantOnboardingScreenKt.AssistantOnboardingScreen(false, clientConfigurationViewModel,
                new GraphAssistantKt$$ExternalSyntheticLambda5(navController), route.getEnableStartConversationNavigation(),
                (Function0<Unit>) () -> {
                    navController.popBackStack();
                    return Unit.INSTANCE;
                }, composer, 0, 1);
        return Unit.INSTANCE;
    }

    /** AssistantStarter: the starter of the route's service with its prompt; back pops it. */
    public static final Unit $r8$lambda$tk4dgrq4vWehvV_4yzFGrpM7s_U(NavHostController navController, AnimatedContentScope scope,
            NavBackStackEntry entry, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(entry, "");
        AssistantStarter route = (AssistantStarter) NavBackStackEntryKt.toRoute(entry,
                Reflection.getOrCreateKotlinClass(AssistantStarter.class));
        AssistantStarterScreenKt.AssistantStarterScreen(false, route.getServiceId() == null ? 0L : route.getServiceId(),
                route.getDefaultPrompt() == null ? "" : route.getDefaultPrompt(), null, (Function0<Unit>) () -> {
                    navController.popBackStack();
                    return Unit.INSTANCE;
                }, composer, 0, 9);
        return Unit.INSTANCE;
    }

    /** AssistantHistory: a tap on a thread or the new-conversation action opens that service's starter. */
    private static Unit historyContent(ClientConfigurationViewModel clientConfigurationViewModel, NavHostController navController,
            Composer composer) {
        AssistantHistoryScreenKt.AssistantHistoryScreen(false, null, clientConfigurationViewModel,
                new GraphAssistantKt$$ExternalSyntheticLambda7(navController), composer, 0, 3);
        return Unit.INSTANCE;
    }

    /** The onboarding's new conversation: the starter of that service, without a prompt. */
    public static final Unit $r8$lambda$MYCeVN0T3G_EugHovswXIFoEN5I(NavHostController navController, long serviceId) {
        navController.navigate(new AssistantStarter(serviceId, ""), null, null);
        return Unit.INSTANCE;
    }

    /** The history's new conversation or starter: the starter of that service, without a prompt. */
    public static final Unit $r8$lambda$5uEB8pQwKTW7QFo8PVItWZvvLh0(NavHostController navController, long serviceId) {
        navController.navigate(new AssistantStarter(serviceId, ""), null, null);
        return Unit.INSTANCE;
    }

    /** The home's new conversation: the starter of that service with its prompt. */
    public static final Unit $r8$lambda$_jgq7JZD3mGFKuKvXY3OpOJ3cYg(NavHostController navController, long serviceId, String prompt) {
        navController.navigate(new AssistantStarter(serviceId, prompt), null, null);
        return Unit.INSTANCE;
    }
}
