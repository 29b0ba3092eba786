package com.evridor.wepod.presentation.navigation.graphs;

import com.evridor.core.presentation.viewmodel.AppViewModel;
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel;
import com.evridor.feature.authentication.common.util.AuthenticationViewModel;
import com.evridor.feature.chat.common.GraphThreads;
import com.evridor.feature.chat.common.presentation.ChatViewModel;
import com.evridor.feature.chat.common.presentation.system.ChatThreadsViewModel;
import com.evridor.feature.digitalaccount.common.presentation.flows.myaddress.viewmodel.UserViewModel;
import com.evridor.feature.home.common.GraphHome;
import com.evridor.feature.home.common.Home;
import com.evridor.feature.home.core.presentation.HomeScreenKt;
import com.evridor.feature.inbox.common.GraphInbox;
import com.evridor.wepod.data.podchat.api.ChatTypeCode;
import com.evridor.feature.inbox.common.InboxViewModel;
import com.evridor.feature.referral.common.presentation.ReferralHandler;
import com.evridor.feature.settings.common.GraphSettings;
import com.evridor.feature.story.common.Story;
import com.evridor.feature.story.common.presentation.viewmodel.StoriesViewModel;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDeepLinkDslBuilder;
import androidx.navigation.NavDeepLinkDslBuilderKt;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavGraphBuilderKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import typeadapters.DeepLinkNavigator;

/**
 * The home tab (the bottom bar's GraphHome): a nested graph whose one destination, Home, shows HomeScreen.
 * The first commit holds only its pieces (GraphHomeFunction1, the deep link's builder; GraphHomeFunction12,
 * the content) and its route objects; the graph and the two bodies the pieces call are written from them.
 * No transition piece of its own exists, so the destination takes the host's transitions.
 */
public final class GraphHomeKt {
    private GraphHomeKt() {
    }

    public static final void graphHome(NavGraphBuilder navGraphBuilder, NavHostController navController, Object inviteCode,
            AppViewModel appViewModel, AuthenticationViewModel authViewModel, InboxViewModel inboxViewModel,
            ChatViewModel chatViewModel, StoriesViewModel storiesViewModel, UserViewModel userViewModel,
            ChatThreadsViewModel chatThreadsViewModel, ReferralHandler referralHandler,
            ClientConfigurationViewModel clientConfigurationViewModel) {
        Intrinsics.checkNotNullParameter(navGraphBuilder, "");
        Intrinsics.checkNotNullParameter(navController, "");
        DeepLinkNavigator navigator = new DeepLinkNavigator(navController);
        androidx.navigation.NavGraphBuilderKt.navigation(navGraphBuilder, Reflection.getOrCreateKotlinClass(GraphHome.class),
                Home.INSTANCE, MapsKt.emptyMap(), graph -> {
                    Function4 content = (Function4) ComposableLambdaKt.composableLambdaInstance(-1257024770, true,
                            new GraphHomeFunction12(appViewModel, authViewModel, chatViewModel, inboxViewModel,
                                    chatThreadsViewModel, storiesViewModel, clientConfigurationViewModel, userViewModel,
                                    referralHandler, inviteCode, navigator));
                    NavGraphBuilderKt.composable(graph, Reflection.getOrCreateKotlinClass(Home.class), MapsKt.emptyMap(),
                            CollectionsKt.listOf(NavDeepLinkDslBuilderKt.navDeepLink(new GraphHomeFunction1())),
                            null, null, null, null, null, content);
                    return Unit.INSTANCE;
                });
    }

    /** The Home deep link (pattern chosen: no file names the home tab's link). */
    public static final Unit $r8$lambda$Nl6dei3HeH_6S5nKbwSeBpYFR_A(NavDeepLinkDslBuilder builder) {
        builder.setUriPattern("https://web.app.example/home");
        return Unit.INSTANCE;
    }

    /** The Home destination's content: the screen, its actions opening their graphs through the navigator. */
    public static final Unit $r8$lambda$FAzC9uItw9ynnijSHd5qCs5B_uw$465d0c5a(AppViewModel appViewModel,
            AuthenticationViewModel authViewModel, ChatViewModel chatViewModel, InboxViewModel inboxViewModel,
            ChatThreadsViewModel chatThreadsViewModel, StoriesViewModel storiesViewModel,
            ClientConfigurationViewModel clientConfigurationViewModel, UserViewModel userViewModel,
            ReferralHandler referralHandler, Object inviteCode, DeepLinkNavigator navigator, AnimatedContentScope scope,
            NavBackStackEntry entry, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(entry, "");
        HomeScreenKt.HomeScreen(chatThreadsViewModel, storiesViewModel, clientConfigurationViewModel, userViewModel,
                (Function0<Unit>) () -> navigate(navigator, new Story(null)),
                (Function0<Unit>) () -> navigate(navigator, new GraphInbox(ChatTypeCode.BANK_PASARGAD.getCode())),
                (Function0<Unit>) () -> navigate(navigator, GraphThreads.INSTANCE),
                (Function0<Unit>) () -> navigate(navigator, GraphSettings.INSTANCE), composer, 0);
        return Unit.INSTANCE;
    }

    private static Unit navigate(DeepLinkNavigator navigator, Object route) {
        navigator.navigate(route);
        return Unit.INSTANCE;
    }
}
