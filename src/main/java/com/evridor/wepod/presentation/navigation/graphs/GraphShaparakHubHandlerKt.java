/*
 * Registers a nested navigation graph whose start destination is the ShaparakHubHandler screen.
 * That screen can be reached through two deep links that carry a keyId query parameter. The
 * screen's composable reads keyId from the back stack entry's arguments. It passes that value
 * along with a remembered callback, and the callback navigates to the source card list graph
 * through the same NavController.
 */
package com.evridor.wepod.presentation.navigation.graphs;

import android.os.Bundle;

import com.evridor.feature.smarttransfer.core.presentation.screens.cardtocard.sourcecard.ShaparakHubHandlerScreenKt;
import com.evridor.feature.transferdestination.common.GraphShaparakSourceCardList;

import java.util.List;
import java.util.Map;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavDeepLink;
import androidx.navigation.NavDeepLinkDslBuilder;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.compose.NavGraphBuilderKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

public final class GraphShaparakHubHandlerKt {
  public static final void graphShaparakHubHandler(NavGraphBuilder $this$graphShaparakHubHandler,
      NavController navController) {
    // The builder runs when the nested graph is built and adds its single destination.
    Function1<NavGraphBuilder, Unit> builder = graphBuilder -> addShaparakHubHandlerDestination(navController, graphBuilder);
    Map typeMap = MapsKt.emptyMap();
    // The graph's route is GraphShaparakHubHandler and it starts at the ShaparakHubHandler object;
    // the empty map means no custom NavType is registered for route arguments.
    androidx.navigation.NavGraphBuilderKt.navigation($this$graphShaparakHubHandler, Reflection.getOrCreateKotlinClass(GraphShaparakHubHandler.class), ShaparakHubHandler.INSTANCE, typeMap, builder);
  }

  /**
   * Returns Unit so it can serve as the body of the Function1 graph builder above.
   */
  static final Unit addShaparakHubHandlerDestination(NavController navController, NavGraphBuilder $this$composable) {
    Function1<NavDeepLinkDslBuilder, Unit> listOriginCardLink = new Function1<NavDeepLinkDslBuilder, Unit>() {
      @Override
      public Unit invoke(NavDeepLinkDslBuilder deepLinkBuilder) {
        // The {keyId} placeholder binds the query value to the "keyId" argument that the screen
        // lambda reads below.
        deepLinkBuilder.setUriPattern("https://portal.example/services/card/list-origin-card?keyId={keyId}");
        if (((CharSequence) "android.intent.action.VIEW").length() == 0) {
          throw new IllegalArgumentException("The NavDeepLink cannot have an empty action.");
        }
        // With the VIEW action, only intents whose action is ACTION_VIEW match this link.
        deepLinkBuilder.setAction("android.intent.action.VIEW");
        return Unit.INSTANCE;
      }
    };
    // Each builder is filled by calling its configuring lambda directly and is then built into a
    // NavDeepLink.
    NavDeepLinkDslBuilder listOriginCardBuilder = new NavDeepLinkDslBuilder();
    listOriginCardLink.invoke(listOriginCardBuilder);
    NavDeepLink listOriginCardDeepLink = listOriginCardBuilder.build$navigation_common_release();

    Function1<NavDeepLinkDslBuilder, Unit> listOriginCardCamelCaseLink = new Function1<NavDeepLinkDslBuilder, Unit>() {
      @Override
      public Unit invoke(NavDeepLinkDslBuilder deepLinkBuilder) {
        // This is the same link with the path segment spelled in camelCase instead of kebab-case,
        // so either URL form opens the screen.
        deepLinkBuilder.setUriPattern("https://portal.example/services/card/listOriginCard?keyId={keyId}");
        if (((CharSequence) "android.intent.action.VIEW").length() == 0) {
          throw new IllegalArgumentException("The NavDeepLink cannot have an empty action.");
        }
        deepLinkBuilder.setAction("android.intent.action.VIEW");
        return Unit.INSTANCE;
      }
    };
    NavDeepLinkDslBuilder listOriginCardCamelCaseBuilder = new NavDeepLinkDslBuilder();
    // This builder is built inline in the deep link list below.
    listOriginCardCamelCaseLink.invoke(listOriginCardCamelCaseBuilder);

    // The four transition arguments are shared singletons taken from GraphSplashKt, and the null
    // fills the size transform slot; the destination is keyed by the ShaparakHubHandler class.
    NavGraphBuilderKt.composable(
            $this$composable,
            Reflection.getOrCreateKotlinClass(ShaparakHubHandler.class),
            MapsKt.emptyMap(),
            CollectionsKt.listOf(new NavDeepLink[]{listOriginCardDeepLink, listOriginCardCamelCaseBuilder.build$navigation_common_release()}),
            (Function1) GraphSplashKt$graphSplash$lambda$0$$inlined$composableWithTransitions$default$5.INSTANCE,
            (Function1) GraphSplashKt$graphSplash$lambda$0$$inlined$composableWithTransitions$default$10.INSTANCE,
            (Function1) GraphSplashKt$graphSplash$lambda$0$$inlined$composableWithTransitions$default$3.INSTANCE,
            (Function1) GraphSplashKt$graphSplash$lambda$0$$inlined$composableWithTransitions$default$8.INSTANCE, null,
            (Function4) ComposableLambdaKt.composableLambdaInstance(
                    688663775,
                    true,
                    new Function4() {
                      @Override
                      public Object invoke(Object animatedContentScope, Object navBackStackEntry,
                                    Object composer, Object changed) {
                        Composer composerScope = (Composer) composer;
                        // keyId falls back to "" when the entry has no arguments or no keyId; for
                        // example, a link ending in keyId=abc yields "abc".
                        String keyId = "";
                        Bundle arguments = ((NavBackStackEntry) navBackStackEntry).getArguments();
                        String keyIdArgument = null;
                        if (arguments != null) {
                          keyIdArgument = arguments.getString("keyId", null);
                        }
                        if (keyIdArgument != null) {
                          keyId = keyIdArgument;
                        }

                        // Reuses the remembered callback until the nav controller changes
                        boolean navControllerChanged = composerScope.changedInstance(navController);
                        Object onNavigateToSourceCards = composerScope.rememberedValue();
                        // Composer.Empty marks a slot that was never written, which means first
                        // composition; storing the new lambda gives recompositions the same
                        // callback object.
                        if (navControllerChanged || onNavigateToSourceCards == Composer.Companion.getEmpty()) {
                          onNavigateToSourceCards = new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                              // Pushes the source card list graph without nav options or navigator
                              // extras, so the hub stays on the back stack beneath it.
                              navController.navigate(new GraphShaparakSourceCardList(), null, null);
                              return Unit.INSTANCE;
                            }
                          };
                          composerScope.updateRememberedValue(onNavigateToSourceCards);
                        }

                        // The final 0 is the changed bitmask, so no parameter is flagged as known
                        // to be unchanged.
                        ShaparakHubHandlerScreenKt.ShaparakHubHandlerScreen(
                                keyId,
                                (Function0) onNavigateToSourceCards,
                                composerScope,
                                0
                        );
                        return Unit.INSTANCE;
                      }
                    }
            )
    );
    return Unit.INSTANCE;
  }
}
