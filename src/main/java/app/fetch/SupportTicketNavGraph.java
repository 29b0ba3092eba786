/*
 * Registers the support-ticket destinations on a NavGraphBuilder: a bottom sheet for
 * TicketStarter, plus animated composable screens for TicketCreateLanding, TicketCreate,
 * TicketList, TicketDetail and TicketAddNote. Each destination is keyed by its route class with an
 * empty type map, and its content is a screen class wrapped as a Compose lambda. All screen
 * classes share the NavHostController given here, and the create and add-note screens also receive
 * both view models. Those screens build the navigation callbacks that move between these ticket
 * routes. Only the starter sheet and the create form are registered with deep links.
 */
package app.fetch;

import androidx.navigation.NavGraphBuilder;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.material.navigation.NavGraphBuilderKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavBackStackEntry;
import com.evridor.core.presentation.viewmodel.AppViewModel;
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel;
import com.evridor.feature.supportticket.common.TicketAddNote;
import com.evridor.feature.supportticket.common.TicketCreate;
import com.evridor.feature.supportticket.common.TicketCreateLanding;
import com.evridor.feature.supportticket.common.TicketDetail;
import com.evridor.feature.supportticket.common.TicketList;
import com.evridor.feature.supportticket.common.TicketStarter;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import androidx.navigation.NavDeepLinkDslBuilder;
import androidx.navigation.NavHostController;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import androidx.navigation.NavDeepLink;
import androidx.navigation.NamedNavArgument;

/**
 * Meant to be passed as the graph-building block: invoke must receive the NavGraphBuilder being
 * populated, and it returns Unit.
 */
public final class SupportTicketNavGraph implements Function1 {

    private AppViewModel appModel;
    private ClientConfigurationViewModel configModel;
    /**
     * Every screen content class captures this controller, so all of their callbacks navigate on
     * this one controller.
     */
    private NavHostController navigator;

    @Override
    public final Object invoke(Object obj) {
        NavHostController navigator = this.navigator;
        ClientConfigurationViewModel configModel = this.configModel;
        AppViewModel appModel = this.appModel;
        // A null argument, or one that is not a NavGraphBuilder, fails here before any destination
        // is added.
        NavGraphBuilder navGraphScope = (NavGraphBuilder) obj;
        Intrinsics.checkNotNullParameter(navGraphScope, "");
        SupportTicketUrlSetter supportTicketUrlSetter = new SupportTicketUrlSetter();
        Intrinsics.checkNotNullParameter(supportTicketUrlSetter, "");
        // The deep link is built by running SupportTicketUrlSetter on a fresh builder, and the
        // single result is wrapped in a list. Building fails unless the setter sets at least a URI
        // pattern, an action or a MIME type.
        NavDeepLinkDslBuilder navRouteBuilder = new NavDeepLinkDslBuilder();
        supportTicketUrlSetter.invoke(navRouteBuilder);
        List listList = CollectionsKt.listOf(navRouteBuilder.build$navigation_common_release());
        // The sheet content receives a ColumnScope rather than an AnimatedContentScope, which is
        // why TicketStarterSheetContent is registered through bottomSheet instead of composable.
        Function4 starterContent = (Function4) ComposableLambdaKt.composableLambdaInstance(-1885443332, true, new TicketStarterSheetContent(navigator));
        Map mapEmptyMap = MapsKt.emptyMap();
        List<NamedNavArgument> listEmptyList = CollectionsKt.emptyList();
        // The bottom sheet destination takes no transition functions and has no nav arguments, but
        // it does get the deep link list.
        NavGraphBuilderKt.bottomSheet(navGraphScope, Reflection.getOrCreateKotlinClass(TicketStarter.class), mapEmptyMap, listEmptyList, listList, starterContent);

        // TicketCreateLanding is rendered by TicketStarterSheet and has no deep links.
        Function4 landingContent = (Function4) ComposableLambdaKt.composableLambdaInstance(-689177556, true, new TicketStarterSheet(navigator));
        Map mapEmptyMap2 = MapsKt.emptyMap();
        List<NavDeepLink> listEmptyList2 = CollectionsKt.emptyList();
        // Each composable destination gets four transition singletons from
        // SupportTicketTransitions: enter and exit apply on forward navigation, while pop enter
        // and pop exit apply when the back stack is popped.
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> landingEnter = (Function1) SupportTicketTransitions.LandingEnter.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> landingExit = (Function1) SupportTicketTransitions.LandingExit.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> landingPopEnter = (Function1) SupportTicketTransitions.LandingPopEnter.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> landingPopExit = (Function1) SupportTicketTransitions.LandingPopExit.INSTANCE;
        androidx.navigation.compose.NavGraphBuilderKt.composable(navGraphScope, Reflection.getOrCreateKotlinClass(TicketCreateLanding.class), mapEmptyMap2, listEmptyList2, landingEnter, landingExit, landingPopEnter, landingPopExit, null, landingContent);

        // The create form's deep link comes from CreateTicketUrlConfig and is built the same way
        // as the sheet's. It is the only deep link among the composable screens.
        CreateTicketUrlConfig createTicketUrlConfig = new CreateTicketUrlConfig();
        Intrinsics.checkNotNullParameter(createTicketUrlConfig, "");
        NavDeepLinkDslBuilder navRouteBuilder2 = new NavDeepLinkDslBuilder();
        createTicketUrlConfig.invoke(navRouteBuilder2);
        List listList2 = CollectionsKt.listOf(navRouteBuilder2.build$navigation_common_release());
        // This constructor takes the configuration model, navigator and app model in that order.
        // TicketAddNoteScreen takes the app model, configuration model and navigator, so keep each
        // call matched to its own constructor.
        Function4 createContent = (Function4) ComposableLambdaKt.composableLambdaInstance(2104708245, true, new TicketCreateScreen(configModel, navigator, appModel));
        Map mapEmptyMap3 = MapsKt.emptyMap();
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> createEnter = (Function1) SupportTicketTransitions.CreateEnter.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> createExit = (Function1) SupportTicketTransitions.CreateExit.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> createPopEnter = (Function1) SupportTicketTransitions.CreatePopEnter.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> createPopExit = (Function1) SupportTicketTransitions.CreatePopExit.INSTANCE;
        androidx.navigation.compose.NavGraphBuilderKt.composable(navGraphScope, Reflection.getOrCreateKotlinClass(TicketCreate.class), mapEmptyMap3, listList2, createEnter, createExit, createPopEnter, createPopExit, null, createContent);

        // The list screen reads its ticket state from the TicketList route and needs only the
        // navigator.
        Function4 listContent = (Function4) ComposableLambdaKt.composableLambdaInstance(-1531876172, true, new TicketListScreen(navigator));
        Map mapEmptyMap4 = MapsKt.emptyMap();
        List<NavDeepLink> listEmptyList4 = CollectionsKt.emptyList();
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> listEnter = (Function1) SupportTicketTransitions.ListEnter.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> listExit = (Function1) SupportTicketTransitions.ListExit.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> listPopEnter = (Function1) SupportTicketTransitions.ListPopEnter.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> listPopExit = (Function1) SupportTicketTransitions.ListPopExit.INSTANCE;
        androidx.navigation.compose.NavGraphBuilderKt.composable(navGraphScope, Reflection.getOrCreateKotlinClass(TicketList.class), mapEmptyMap4, listEmptyList4, listEnter, listExit, listPopEnter, listPopExit, null, listContent);

        // The detail screen decodes its ticket id from the TicketDetail route; both
        // NavigateToTicketDetail and SubmitNoteNavigator navigate to this destination.
        Function4 detailContent = (Function4) ComposableLambdaKt.composableLambdaInstance(-873493293, true, new TicketDetailScreen(navigator));
        Map mapEmptyMap5 = MapsKt.emptyMap();
        List<NavDeepLink> listEmptyList5 = CollectionsKt.emptyList();
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> detailEnter = (Function1) SupportTicketTransitions.DetailEnter.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> detailExit = (Function1) SupportTicketTransitions.DetailExit.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> detailPopEnter = (Function1) SupportTicketTransitions.DetailPopEnter.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> detailPopExit = (Function1) SupportTicketTransitions.DetailPopExit.INSTANCE;
        androidx.navigation.compose.NavGraphBuilderKt.composable(navGraphScope, Reflection.getOrCreateKotlinClass(TicketDetail.class), mapEmptyMap5, listEmptyList5, detailEnter, detailExit, detailPopEnter, detailPopExit, null, detailContent);

        // The add-note screen takes the app model first. Its SubmitNoteNavigator pops back to the
        // detail route from here.
        Function4 addNoteContent = (Function4) ComposableLambdaKt.composableLambdaInstance(-215110414, true, new TicketAddNoteScreen(appModel, configModel, navigator));
        Map mapEmptyMap6 = MapsKt.emptyMap();
        List<NavDeepLink> listEmptyList6 = CollectionsKt.emptyList();
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> addNoteEnter = (Function1) SupportTicketTransitions.AddNoteEnter.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> addNoteExit = (Function1) SupportTicketTransitions.AddNoteExit.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> addNotePopEnter = (Function1) SupportTicketTransitions.AddNotePopEnter.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> addNotePopExit = (Function1) SupportTicketTransitions.AddNotePopExit.INSTANCE;
        androidx.navigation.compose.NavGraphBuilderKt.composable(navGraphScope, Reflection.getOrCreateKotlinClass(TicketAddNote.class), mapEmptyMap6, listEmptyList6, addNoteEnter, addNoteExit, addNotePopEnter, addNotePopExit, null, addNoteContent);
        // This block only adds destinations to the graph; it sets no start destination.
        return Unit.INSTANCE;
    }

    /**
     * Stores the controller and view models that each invoke hands to the screen classes.
     */
    public SupportTicketNavGraph(NavHostController navigator, ClientConfigurationViewModel clientConfigurationViewModel, AppViewModel appViewModel) {
        this.navigator = navigator;
        this.configModel = clientConfigurationViewModel;
        this.appModel = appViewModel;
    }
}
