package com.evridor.wepod.presentation.navigation.graphs;

import android.os.Bundle;

import com.evridor.feature.smarttransfer.core.presentation.screens.cardtocard.sourcecard.ShaparakHubHandlerScreenKt;
import com.evridor.feature.transferdestination.common.GraphShaparakSourceCardList;

import java.util.List;
import java.util.Map;

import app.fetch.eck;
import app.fetch.eng;
import app.fetch.hhv;
import androidx.navigation.NavController;
import app.fetch.hik;
import app.fetch.hiy;
import app.fetch.hjc;
import app.fetch.hjk;
import app.fetch.hla;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

public final class GraphShaparakHubHandlerKt {
  /**
   * Registers the ShaparakHubHandler destination inside a nested graph keyed by
   * GraphShaparakHubHandler.
   */
  public static final void graphShaparakHubHandler(hjc $this$graphShaparakHubHandler,
      NavController navController) {
    Function1<hjc, Unit> builder = graphBuilder -> addShaparakHubHandlerDestination(navController, graphBuilder);
    Map typeMap = MapsKt.emptyMap();
    hjk.o($this$graphShaparakHubHandler, Reflection.getOrCreateKotlinClass(GraphShaparakHubHandler.class), ShaparakHubHandler.INSTANCE, typeMap, builder);
  }

  /**
   * Both deep links lead to the same screen and carry keyId as a query argument.
   */
  static final Unit addShaparakHubHandlerDestination(NavController navController, hjc $this$composable) {
    Function1<hiy, Unit> listOriginCardLink = new Function1<hiy, Unit>() {
      @Override
      public Unit invoke(hiy deepLinkBuilder) {
        deepLinkBuilder.o = "https://portal.example/services/card/list-origin-card?keyId={keyId}";
        // The action is a non-empty constant, so this check never throws.
        if (((CharSequence) "android.intent.action.VIEW").length() == 0) {
          throw new IllegalArgumentException("The NavDeepLink cannot have an empty action.");
        }
        deepLinkBuilder.l = "android.intent.action.VIEW";
        return Unit.INSTANCE;
      }
    };
    hiy listOriginCardBuilder = new hiy();
    listOriginCardLink.invoke(listOriginCardBuilder);
    // The first link is built here, and the second link is built inline when the list is passed.
    hik listOriginCardDeepLink = listOriginCardBuilder.L();

    Function1<hiy, Unit> listOriginCardCamelCaseLink = new Function1<hiy, Unit>() {
      @Override
      public Unit invoke(hiy deepLinkBuilder) {
        // Same link with a camelCase path segment, so both URL spellings open this screen.
        deepLinkBuilder.o = "https://portal.example/services/card/listOriginCard?keyId={keyId}";
        if (((CharSequence) "android.intent.action.VIEW").length() == 0) {
          throw new IllegalArgumentException("The NavDeepLink cannot have an empty action.");
        }
        deepLinkBuilder.l = "android.intent.action.VIEW";
        return Unit.INSTANCE;
      }
    };
    hiy listOriginCardCamelCaseBuilder = new hiy();
    listOriginCardCamelCaseLink.invoke(listOriginCardCamelCaseBuilder);

    // Deep links are passed as a two-element list, with the hyphenated form first.
    hla.I(
            $this$composable,
            Reflection.getOrCreateKotlinClass(ShaparakHubHandler.class),
            MapsKt.emptyMap(),
            CollectionsKt.O(new hik[]{listOriginCardDeepLink, listOriginCardCamelCaseBuilder.L()}),
            EnterTransitionProvider.INSTANCE,
            ExitTransitionProvider.INSTANCE,
            PopEnterTransitionProvider.INSTANCE,
            PopExitTransitionProvider.INSTANCE,
            (Function4) eng.l(
                    688663775,
                    true,
                    new Function4() {
                      @Override
                      public Object invoke(Object animatedContentScope, Object navBackStackEntry,
                                    Object composer, Object changed) {
                        eck composerScope = (eck) composer;
                        // A missing argument bundle or a missing keyId falls back to an empty
                        // string, so the screen never receives null.
                        String keyId = "";
                        Bundle arguments = ((hhv) navBackStackEntry).O();
                        String keyIdArgument = null;
                        if (arguments != null) {
                          keyIdArgument = arguments.getString("keyId", null);
                        }
                        if (keyIdArgument != null) {
                          keyId = keyIdArgument;
                        }

                        // Reuses the remembered callback until the nav controller changes
                        boolean navControllerChanged = composerScope.I(navController);
                        Object onNavigateToSourceCards = composerScope.h();
                        // A new callback is created when navController changes or nothing is
                        // remembered yet, and it is then stored for later recompositions.
                        if (navControllerChanged || onNavigateToSourceCards == eck.O.I()) {
                          onNavigateToSourceCards = new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                              navController.navigate(new GraphShaparakSourceCardList(false, false, false, 0, 15, null), null, null);
                              return Unit.INSTANCE;
                            }
                          };
                          composerScope.o(onNavigateToSourceCards);
                        }

                        // The callback is the only way this screen navigates onward, and it always
                        // opens the source card list.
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
