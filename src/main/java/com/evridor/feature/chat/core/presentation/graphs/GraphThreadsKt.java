/*
 * Registers a nested navigation graph keyed by GraphThreads whose start destination is Threads,
 * and fills it through threadsGraph. threadsGraph adds the threads list route, reachable through
 * one deep link, and a picture preview route with no deep links. Each has its own four transition
 * singletons. The threads route composes threadsScreenContent, which turns the view models and the
 * NavHostController into four callbacks kept in composer slots and hands them to ThreadsScreen.
 * Those callbacks open the chat graph, the contacts graph, a thread (through EventBus), or the
 * picture preview. graphThreads must be called on a NavGraphBuilder, such as inside a NavHost, so
 * that the controller it receives can resolve these routes.
 */
package com.evridor.feature.chat.core.presentation.graphs;

import android.app.Activity;

import com.evridor.core.common.util.AppEvent;
import com.evridor.core.presentation.viewmodel.AppViewModel;
import com.evridor.feature.chat.common.GraphChatDestination;
import com.evridor.feature.chat.common.GraphThreads;
import com.evridor.feature.chat.common.Threads;
import com.evridor.feature.chat.common.ThreadsPicturePreview;
import com.evridor.feature.chat.common.presentation.ChatNotificationViewModel;
import com.evridor.feature.chat.common.presentation.ChatViewModel;
import com.evridor.feature.chat.common.presentation.system.ChatThreadsViewModel;
import com.evridor.feature.chat.core.presentation.screens.bot.BotDefaultCommandsViewModel;
import com.evridor.feature.chat.core.presentation.screens.system.ChatEventsViewModel;
import com.evridor.feature.chat.core.presentation.screens.system.ChatUploadFileViewModel;
import com.evridor.feature.chat.core.presentation.screens.system.ChatVoicePlayerViewModel;
import com.evridor.feature.chat.core.presentation.screens.threads.ThreadsScreenKt;
import com.evridor.feature.contacts.common.GraphContacts;

import java.util.List;
import java.util.Map;

import androidx.compose.animation.AnimatedContentScope;
import app.fetch.AppResources4;
import com.evridor.wepod.data.podchat.api.ChatTypeCode;
import androidx.navigation.NavDeepLinkDslBuilder;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.compose.NavGraphBuilderKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDeepLink;
import kotlin.collections.CollectionsKt;
import androidx.navigation.NavGraphBuilder;
import kotlin.collections.MapsKt;
import androidx.navigation.NavHostController;
import androidx.navigation.NavOptionsBuilder;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;

/**
 * Defines the nested threads navigation graph: the threads list as its start destination
 * and a picture preview route nested under it.
 */
public final class GraphThreadsKt {

    /**
     * GraphThreads host (threads + nested preview)
     */
    public static void graphThreads(NavGraphBuilder $this$graphThreads, NavHostController navHostController, Activity activity, ChatViewModel model, ChatThreadsViewModel threadsModel, ChatNotificationViewModel notificationModel, ChatEventsViewModel eventsModel, AppViewModel appModel, ChatUploadFileViewModel uploadFileModel, ChatVoicePlayerViewModel playerModel, BotDefaultCommandsViewModel commandsModel) {
        // Each check throws NullPointerException on a null argument, so a missing view model fails
        // while the graph is built rather than later when the screen composes.
        Intrinsics.checkNotNullParameter($this$graphThreads, "");
        Intrinsics.checkNotNullParameter(navHostController, "");
        Intrinsics.checkNotNullParameter(activity, "");
        Intrinsics.checkNotNullParameter(model, "");
        Intrinsics.checkNotNullParameter(threadsModel, "");
        Intrinsics.checkNotNullParameter(notificationModel, "");
        Intrinsics.checkNotNullParameter(eventsModel, "");
        Intrinsics.checkNotNullParameter(appModel, "");
        Intrinsics.checkNotNullParameter(uploadFileModel, "");
        Intrinsics.checkNotNullParameter(playerModel, "");
        Intrinsics.checkNotNullParameter(commandsModel, "");
        // The builder lambda passes the arguments to threadsGraph in a different order from this
        // signature, so a new parameter must be placed in both lists by type; the empty map means
        // the route declares no custom argument types.
        androidx.navigation.NavGraphBuilderKt.navigation($this$graphThreads, Reflection.getOrCreateKotlinClass(GraphThreads.class), Threads.INSTANCE, MapsKt.emptyMap(), (Function1<NavGraphBuilder, Unit>) graph -> threadsGraph(commandsModel, uploadFileModel, notificationModel, appModel, model, eventsModel, threadsModel, playerModel, navHostController, activity, graph));
    }

    static Unit threadsGraph(BotDefaultCommandsViewModel botDefaultCommandsViewModel, ChatUploadFileViewModel chatUploadFileViewModel, ChatNotificationViewModel notificationModel, AppViewModel appModel, ChatViewModel chatViewModel, ChatEventsViewModel eventsModel, ChatThreadsViewModel threadsModel, ChatVoicePlayerViewModel chatVoicePlayerViewModel, NavHostController navHostController, Activity activity, NavGraphBuilder navGraphScope) {
        // Returns Unit because it serves as the Function1 builder body of the nested graph.
        Intrinsics.checkNotNullParameter(navGraphScope, "");
        // Deep link under which the threads list can be opened.
        Function1<NavDeepLinkDslBuilder, Unit> deepLinkBuilder = builder -> {
            Intrinsics.checkNotNullParameter(builder, "");
            builder.setUriPattern("https://web.messenger.example/chat");
            return Unit.INSTANCE;
        };
        Intrinsics.checkNotNullParameter(deepLinkBuilder, "");
        // The deep link is built by hand: the builder is configured by the lambda, then built, and
        // the result is wrapped as the only element of the deep link list.
        NavDeepLinkDslBuilder navRouteBuilder = new NavDeepLinkDslBuilder();
        deepLinkBuilder.invoke(navRouteBuilder);
        final List<NavDeepLink> deepLinks = CollectionsKt.listOf(navRouteBuilder.build$navigation_common_release());
        // The content lambda captures the view models, controller and activity and delegates to
        // threadsScreenContent each time the threads destination composes.
        NavGraphBuilderKt.composable(navGraphScope, Reflection.getOrCreateKotlinClass(Threads.class), MapsKt.emptyMap(), deepLinks, ThreadsEnterTransition.INSTANCE, ThreadsExitTransition.INSTANCE, ThreadsPopEnterTransition.INSTANCE, ThreadsPopExitTransition.INSTANCE, null, (Function4) ComposableLambdaKt.composableLambdaInstance(595545008, true, (Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit>) (animatedContentScope, navBackStackEntry, composer, changed) -> threadsScreenContent(botDefaultCommandsViewModel, chatUploadFileViewModel, notificationModel, appModel, chatViewModel, eventsModel, threadsModel, chatVoicePlayerViewModel, navHostController, activity, animatedContentScope, navBackStackEntry, composer, changed)));
        // The preview route has no deep links, so it is entered only through the preview callback
        // below; its content lambda is a shared singleton and is given none of the view models.
        NavGraphBuilderKt.composable(navGraphScope, Reflection.getOrCreateKotlinClass(ThreadsPicturePreview.class), MapsKt.emptyMap(), CollectionsKt.<NavDeepLink>emptyList(), PicturePreviewEnterTransition.INSTANCE, PicturePreviewExitTransition.INSTANCE, PicturePreviewPopEnterTransition.INSTANCE, PicturePreviewPopExitTransition.INSTANCE, null, ComposableSingletons$GraphThreadsKt.INSTANCE.getLambda$_1009608039$core());
        return Unit.INSTANCE;
    }

    /**
     * Compose remember slots are positional, so the four rememberedValue and updateRememberedValue
     * pairs below must keep this order and always run on every composition, or later slots would
     * read the wrong callback.
     */
    private static Unit threadsScreenContent(BotDefaultCommandsViewModel botDefaultCommandsViewModel, ChatUploadFileViewModel chatUploadFileViewModel, ChatNotificationViewModel notificationModel, AppViewModel appModel, ChatViewModel chatViewModel, ChatEventsViewModel eventsModel, ChatThreadsViewModel threadsModel, ChatVoicePlayerViewModel chatVoicePlayerViewModel, NavHostController navHostController, Activity activity, AnimatedContentScope animatedContentScope, NavBackStackEntry navBackStackEntry, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(animatedContentScope, "");
        Intrinsics.checkNotNullParameter(navBackStackEntry, "");
        // This screen always requests the DEFAULT chat type code.
        String chatTypeCode = ChatTypeCode.DEFAULT.getCode();
        boolean navChanged = composer.changed(navHostController);
        Object openChat = composer.rememberedValue();
        // A callback is rebuilt only on first composition (the Empty sentinel) or when the
        // controller differs from the one recorded last time; otherwise the same instance is
        // reused, so ThreadsScreen receives a stable parameter.
        if (navChanged || openChat == Composer.Companion.getEmpty()) {
            openChat = (Function0<Unit>) () -> {
                // Both flags of GraphChatDestination are true here, and no navigation options or
                // extras are passed.
                navHostController.navigate(new GraphChatDestination(true, true), null, null);
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(openChat);
        }
        Function0 openChatDestination = (Function0) openChat;
        boolean navChanged2 = composer.changed(navHostController);
        boolean activityChanged = composer.changed(activity);
        Object contacts = composer.rememberedValue();
        // The non-short-circuit | makes both changed calls run every time, because each one
        // records its value in its own slot; skipping the second would shift the slots that
        // follow.
        if ((navChanged2 | activityChanged) || contacts == Composer.Companion.getEmpty()) {
            contacts = (Function0<Unit>) () -> openContactList(navHostController, activity);
            composer.updateRememberedValue(contacts);
        }
        Function0 openContactList = (Function0) contacts;
        Object thread = composer.rememberedValue();
        // openThread captures nothing, so it is created once on first composition and never
        // replaced.
        if (thread == Composer.Companion.getEmpty()) {
            thread = (Function2<Long, String, Unit>) (threadId, name) -> openThread(threadId, name);
            composer.updateRememberedValue(thread);
        }
        Function2 openThread = (Function2) thread;
        boolean navChanged3 = composer.changed(navHostController);
        Object preview = composer.rememberedValue();
        if (navChanged3 || preview == Composer.Companion.getEmpty()) {
            // Navigates with the picture string as the route value. launchSingleTop reuses a
            // preview already on top of the back stack instead of stacking another one, so two
            // quick taps open a single preview.
            preview = (Function1<String, Unit>) picture -> {
                Intrinsics.checkNotNullParameter(picture, "");
                navHostController.navigate(new ThreadsPicturePreview(picture), (Function1<NavOptionsBuilder, Unit>) options -> {
                    Intrinsics.checkNotNullParameter(options, "");
                    options.setLaunchSingleTop(true);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(preview);
        }
        // The four callbacks go in this order: open chat, contact list, open thread, picture
        // preview; the first argument is always false.
        ThreadsScreenKt.ThreadsScreen(false, chatTypeCode, botDefaultCommandsViewModel, chatUploadFileViewModel, notificationModel, appModel, chatViewModel, eventsModel, threadsModel, chatVoicePlayerViewModel, openChatDestination, openContactList, openThread, (Function1) preview, composer, ChatNotificationViewModel.$stable << 12 | AppViewModel.$stable << 15 | ChatViewModel.$stable << 18 | ChatThreadsViewModel.$stable << 24, 384, 1);
        return Unit.INSTANCE;
    }

    /**
     * The title is read from the activity's resources, so it follows the current configuration; it
     * is passed with four true flags to the contacts graph.
     */
    private static Unit openContactList(NavHostController navHostController, Activity activity) {
        String string = activity.getResources().getString(AppResources4.String.contactList);
        // Fails fast if the resource lookup yields null instead of passing null into the route.
        Intrinsics.checkNotNullExpressionValue(string, "");
        navHostController.navigate(new GraphContacts(true, true, string, true, true), null, null);
        return Unit.INSTANCE;
    }

    /**
     * Does not navigate: it posts an OpenThreadEvent carrying only the boxed id and the name to
     * the default EventBus, so the thread opens only if some subscriber handles that event.
     */
    private static Unit openThread(long threadId, String name) {
        Intrinsics.checkNotNullParameter(name, "");
        EventBus.getDefault().post(new AppEvent.OpenThreadEvent(Long.valueOf(threadId), 0, null, null, null, name, 30, null));
        return Unit.INSTANCE;
    }
}
