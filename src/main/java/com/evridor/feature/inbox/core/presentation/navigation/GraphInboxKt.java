/*
 * Registers the inbox feature as a nested navigation graph keyed by GraphInbox, with the Inbox
 * object as its start destination. The graph builder runs during the navigation call and adds one
 * composable destination for Inbox. That destination has a deep link, four shared transition
 * objects, and content that renders InboxScreen with the given InboxViewModel. The content runs
 * only when the destination is composed, and it reads the typeCode argument, falling back to
 * BANK_PASARGAD's code.
 */
package com.evridor.feature.inbox.core.presentation.navigation;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

import com.evridor.feature.inbox.common.GraphInbox;
import com.evridor.feature.inbox.common.Inbox;
import com.evridor.feature.inbox.common.InboxViewModel;
import com.evridor.feature.inbox.core.presentation.screens.InboxScreenKt;

import com.evridor.wepod.data.podchat.api.ChatTypeCode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDeepLinkDslBuilder;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.compose.NavGraphBuilderKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class GraphInboxKt {
   /**
    * model is captured by the content lambda, so every composition of the destination uses this
    * same view model instance.
    */
   public static final void graphInbox(final NavGraphBuilder $this$graphInbox, final InboxViewModel model) {
      Intrinsics.checkNotNullParameter($this$graphInbox, "");
      Intrinsics.checkNotNullParameter(model, "");
      // Passing the serializable object rather than a route string lets Inbox's serializer define
      // the start route.
      Inbox startDestination = Inbox.INSTANCE;
      // Invoked by navigation(...) to fill the nested graph. It adds only the Inbox destination.
      Function1<NavGraphBuilder, Unit> graphBuilder = $this$navGraph -> {
         Intrinsics.checkNotNullParameter($this$navGraph, "");
         Function1<NavDeepLinkDslBuilder, Unit> deepLinkBuilder = $this$navDeepLink -> {
            Intrinsics.checkNotNullParameter($this$navDeepLink, "");
            // The pattern has no placeholders, so a link that matches it supplies no typeCode
            // value.
            $this$navDeepLink.setUriPattern("https://web.app.example/inbox");
            return Unit.INSTANCE;
         };
         Intrinsics.checkNotNullParameter(deepLinkBuilder, "");
         NavDeepLinkDslBuilder deepLink = new NavDeepLinkDslBuilder();
         deepLinkBuilder.invoke(deepLink);
         // The built deep link is wrapped as a one-element list because composable takes a list of
         // links.
         List deepLinks = CollectionsKt.listOf(deepLink.build$navigation_common_release());
         // The content lambda receives the animated scope, the back stack entry, the composer and
         // change flags. It only forwards the composer to InboxScreen.
         Function4 content = (Function4) ComposableLambdaKt.composableLambdaInstance(777614409, true,
               (Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit>) (animatedScope, backStackEntry, it, $changed) -> {
                  Intrinsics.checkNotNullParameter(animatedScope, "");
                  Intrinsics.checkNotNullParameter(backStackEntry, "");
                  Bundle arguments = backStackEntry.getArguments();
                  String typeCode;
                  // Falls back to the default type code when no argument is present
                  if (arguments == null
                        || (typeCode = arguments.getString("typeCode", ChatTypeCode.BANK_PASARGAD.getCode())) == null) {
                     // Reached when the entry carries no arguments bundle. Such an entry still
                     // shows the inbox using BANK_PASARGAD's code.
                     typeCode = ChatTypeCode.BANK_PASARGAD.getCode();
                  }
                  InboxScreenKt.InboxScreen(model, typeCode, it, InboxViewModel.$stable);
                  return Unit.INSTANCE;
               });
         // An empty type map means no custom argument types are registered for the Inbox route.
         Map typeMap = MapsKt.emptyMap();
         // Each transition is a shared singleton. The enter and exit transitions apply on forward
         // navigation, and the pop variants apply when navigating back.
         Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> enterTransition = (Function1) GraphInboxKt$graphInbox$lambda$0$$inlined$composableWithTransitions$default$1.INSTANCE;
         Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> exitTransition = (Function1) GraphInboxKt$graphInbox$lambda$0$$inlined$composableWithTransitions$default$2.INSTANCE;
         Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> popEnterTransition = (Function1) GraphInboxKt$graphInbox$lambda$0$$inlined$composableWithTransitions$default$3.INSTANCE;
         Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> popExitTransition = (Function1) GraphInboxKt$graphInbox$lambda$0$$inlined$composableWithTransitions$default$4.INSTANCE;
         // The null argument leaves the size transform unset. The destination is keyed by the
         // Inbox class.
         NavGraphBuilderKt.composable($this$navGraph, Reflection.getOrCreateKotlinClass(Inbox.class), typeMap, deepLinks, enterTransition, exitTransition, popEnterTransition, popExitTransition, null, content);
         return Unit.INSTANCE;
      };
      // The nested graph also registers no custom argument types.
      Map typeMap = MapsKt.emptyMap();
      // navigation builds the nested graph by running graphBuilder, then adds that graph to the
      // caller's builder with Inbox as the start destination.
      androidx.navigation.NavGraphBuilderKt.navigation($this$graphInbox, Reflection.getOrCreateKotlinClass(GraphInbox.class), startDestination, typeMap, graphBuilder);
   }
}
