/*
 * Registers the auto-withdraw navigation: graphAutoWithdraw adds a nested graph built from the
 * GraphAutoWithdraw and AutoWithdraw types, and inside it one AutoWithdraw destination that a deep
 * link can reach and that the four transition singletons animate. When shown, the destination
 * reads businessId and nextCommandKey from its back stack entry arguments and parses the id to a
 * long. It remembers a back callback that calls navigateUp on the given NavController, then
 * renders AutoWithdrawScreen with the two view models passed in.
 */
package com.evridor.feature.autowithdraw.core.presentation.navigation;

import kotlin.collections.MapsKt;

import android.os.Bundle;

import com.evridor.core.presentation.viewmodel.AppViewModel;
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel;
import com.evridor.feature.autowithdraw.common.AutoWithdraw;
import com.evridor.feature.autowithdraw.common.GraphAutoWithdraw;
import com.evridor.feature.autowithdraw.core.presentation.flows.AutoWithdrawScreenKt;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDeepLinkDslBuilder;
import androidx.navigation.compose.NavGraphBuilderKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavGraphBuilder;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;

public final class GraphAutoWithdrawKt {
  public static final void graphAutoWithdraw(NavGraphBuilder to, NavController target,
      AppViewModel parent, ClientConfigurationViewModel inquiry) {
    Intrinsics.checkNotNullParameter(to, "");
    Intrinsics.checkNotNullParameter(target, "");
    Intrinsics.checkNotNullParameter(parent, "");
    Intrinsics.checkNotNullParameter(inquiry, "");
    // The empty map means no custom argument types; the lambda builds the nested graph's contents.
    androidx.navigation.NavGraphBuilderKt.navigation(to, Reflection.getOrCreateKotlinClass(GraphAutoWithdraw.class), AutoWithdraw.INSTANCE, MapsKt.emptyMap(), (Function1<NavGraphBuilder, Unit>) graph -> {
      Intrinsics.checkNotNullParameter(graph, "");
      Function1<NavDeepLinkDslBuilder, Unit> deepLinkBuilder = builder -> {
        Intrinsics.checkNotNullParameter(builder, "");
        // The two query placeholders become the businessId and nextCommandKey arguments that the
        // content lambda reads below.
        builder.setUriPattern("https://web.mobile-bank.example/auto-withdraw/issue?businessId={businessId}&nextCommandKey={nextCommandKey}");
        return Unit.INSTANCE;
      };
      NavDeepLinkDslBuilder navRouteBuilder = new NavDeepLinkDslBuilder();
      // Running the lambda fills the builder, which is then built once into the single deep link
      // passed to composable.
      deepLinkBuilder.invoke(navRouteBuilder);
      NavGraphBuilderKt.composable(graph, Reflection.getOrCreateKotlinClass(AutoWithdraw.class), MapsKt.emptyMap(), CollectionsKt.listOf(navRouteBuilder.build$navigation_common_release()), AutoWithdrawEnterTransition.INSTANCE, AutoWithdrawExitTransition.INSTANCE, AutoWithdrawPopEnterTransition.INSTANCE, AutoWithdrawPopExitTransition.INSTANCE, null, (Function4) ComposableLambdaKt.composableLambdaInstance(1414527193, true, (Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit>) (animatedContentScope, navBackStackEntry, composer, i) -> {
        Intrinsics.checkNotNullParameter(animatedContentScope, "");
        Intrinsics.checkNotNullParameter(navBackStackEntry, "");
        Bundle arguments = navBackStackEntry.getArguments();
        // An absent bundle or key yields "0", so after the null check businessId is never null; a
        // link without businessId ends as 0L.
        String businessId = arguments != null ? arguments.getString("businessId", "0") : null;
        if (businessId == null) {
          businessId = "0";
        }
        Bundle nextCommandArguments = navBackStackEntry.getArguments();
        // nextCommandKey has no fallback: it stays null when absent and is passed on unchanged.
        String nextCommandKey = nextCommandArguments != null ? nextCommandArguments.getString("nextCommandKey", null) : null;
        // A non-numeric id such as "12a" falls back to 0L, like a missing one; "42" gives 42L.
        long parsedBusinessId;
        try {
          parsedBusinessId = Long.parseLong(businessId);
        } catch (NumberFormatException e) {
          parsedBusinessId = 0L;
        }
        // The back callback is rebuilt only when target changed since the last composition or
        // nothing is remembered yet, so recompositions reuse the same lambda.
        boolean targetChanged = composer.changed(target);
        Object onBack = composer.rememberedValue();
        if (targetChanged || onBack == Composer.Companion.getEmpty()) {
          onBack = (Function0<Unit>) () -> {
            target.navigateUp();
            return Unit.INSTANCE;
          };
          composer.updateRememberedValue(onBack);
        }
        // Passes false, the parsed id, the key, both view models, null for the next two parameters
        // and the remembered back callback; the int argument combines the two view models' stable
        // flags.
        AutoWithdrawScreenKt.AutoWithdrawScreen(false, parsedBusinessId, nextCommandKey, parent, inquiry, null, null, (Function0) onBack, composer, (AppViewModel.$stable << 9) | (ClientConfigurationViewModel.$stable << 12), 97);
        return Unit.INSTANCE;
      }));
      return Unit.INSTANCE;
    });
  }
}
