/*
 * Registers a nested navigation graph whose only destination is a bottom sheet showing a signature
 * result. graphSignatureResult adds the graph with SignatureResult as its start route, and the
 * builder lambda then adds the bottom sheet with one deep link whose pattern has a signature
 * placeholder. When shown, the sheet reads that argument as a boolean and passes it to
 * ConfirmSignatureBottomSheet, along with a remembered callback that pops the back stack.
 */
package com.evridor.wepod.presentation.navigation.graphs;

import kotlin.collections.MapsKt;

import android.os.Bundle;

import androidx.compose.material.navigation.NavGraphBuilderKt;

import com.evridor.feature.profile.core.presentation.screens.SignatureResultBottomSheetKt;

import java.util.List;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDeepLinkDslBuilder;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavGraphBuilder;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import androidx.navigation.NavHostController;

public final class GraphSignatureResultKt {
	public static final void graphSignatureResult(NavGraphBuilder navGraphScope, NavHostController actions) {
		// The null checks throw for null arguments before any graph work starts.
		Intrinsics.checkNotNullParameter(navGraphScope, "");
		Intrinsics.checkNotNullParameter(actions, "");
		SignatureResult route = SignatureResult.INSTANCE;
		Function1<NavGraphBuilder, Unit> builder = (graphScope) -> {
			return graphSignatureResult$lambda$0(actions, graphScope);
		};

		// The graph is keyed by the GraphSignatureResult class, starts at the SignatureResult
		// object and has no custom argument type map.
		androidx.navigation.NavGraphBuilderKt.navigation(navGraphScope, Reflection.getOrCreateKotlinClass(GraphSignatureResult.class), route, MapsKt.emptyMap(),
				builder);
	}

	static final Unit graphSignatureResult$lambda$0(final NavHostController actions, NavGraphBuilder navGraphScope) {
		Intrinsics.checkNotNullParameter(navGraphScope, "");
		// The pattern helper is applied to a fresh builder, and the single built link is wrapped
		// in a list for the destination.
		Function1<NavDeepLinkDslBuilder, Unit> deepLinkPattern = GraphSignatureResultKt::$r8$lambda$2zS2vlNGopjRaAA11Lw35jUCy1c;
		Intrinsics.checkNotNullParameter(deepLinkPattern, "");
		NavDeepLinkDslBuilder routeBuilder = new NavDeepLinkDslBuilder();
		deepLinkPattern.invoke(routeBuilder);
		final List deepLinks = CollectionsKt.listOf(routeBuilder.build$navigation_common_release());

		// Wrapping the content in a composable lambda instance with a fixed key and tracking
		// enabled lets the runtime recompose it; the instance captures the controller.
		final Function4<ColumnScope, NavBackStackEntry, Composer, Integer, Unit> content = (Function4) ComposableLambdaKt.composableLambdaInstance(-1413801277, true,
				new GraphSignatureResultKt$$ExternalSyntheticLambda3(actions));
		// The destination has no type map and no declared arguments; the signature value comes
		// only from the deep link's query placeholder.
		NavGraphBuilderKt.bottomSheet(navGraphScope, Reflection.getOrCreateKotlinClass(SignatureResult.class),
				MapsKt.emptyMap(), CollectionsKt.emptyList(), deepLinks, content);
		return Unit.INSTANCE;
	}

	private static final Unit graphSignatureResult$lambda$0$0(NavDeepLinkDslBuilder deepLinks) {
		Intrinsics.checkNotNullParameter(deepLinks, "");
		// The {signature} placeholder puts the matched query value into the entry's arguments
		// under the key signature.
		deepLinks.setUriPattern("https://web.app.example/setting/additional-profile?signature={signature}");
		return Unit.INSTANCE;
	}

	private static final Unit graphSignatureResult$lambda$0$1(NavHostController actions, ColumnScope $this$bottomSheet, NavBackStackEntry it,
			Composer $composer, int $changed) {
		Intrinsics.checkNotNullParameter($this$bottomSheet, "");
		Intrinsics.checkNotNullParameter(it, "");

		// Stays false unless the argument parses as true, including when reading it throws.
		boolean isSuccess = false;

		try {
			Bundle arguments = it.getArguments();
			// A missing bundle, missing key or null value all fall back to "false"; parseBoolean
			// gives true only for "true" in any letter case, so "TRUE" yields true and "yes"
			// yields false.
			String signature = "false";
			if (arguments != null) {
				String argument = arguments.getString("signature", "false");
				if (argument != null) {
					signature = argument;
				}
			}
			isSuccess = Boolean.parseBoolean(signature);
		} catch (Exception exception) {

		}

		// The remembered callback is rebuilt only when the controller changes or nothing is stored
		// yet, so the same instance survives recompositions.
		boolean changed = $composer.changed(actions);
		Object value = $composer.rememberedValue();

		if (changed || (value == Composer.Companion.getEmpty())) {
			value = (Function0<Unit>) () -> {
				actions.popBackStack();
				return Unit.INSTANCE;
			};
			$composer.updateRememberedValue(value);
		}

		// The 0 changed flags tell the sheet that none of its parameters are known to be stable or
		// unchanged.
		SignatureResultBottomSheetKt.ConfirmSignatureBottomSheet(
				isSuccess,
				(Function0<Unit>) value,
				$composer, 0);

		return Unit.INSTANCE;
	}

	/**
	 * Static bridge used by the method reference in the builder lambda and by
	 * ExternalSyntheticLambda2.invoke.
	 */
	public static Unit $r8$lambda$2zS2vlNGopjRaAA11Lw35jUCy1c(NavDeepLinkDslBuilder routeBuilder) {
		return graphSignatureResult$lambda$0$0(routeBuilder);
	}

	/**
	 * Static bridge called by ExternalSyntheticLambda3 to reach the private content method.
	 */
	public static Unit $r8$lambda$i_Kj_UQfvcGrEvI_qymul6ejxNg(NavHostController actions, ColumnScope columnScope, NavBackStackEntry entry,
			Composer composer, int changed) {
		return graphSignatureResult$lambda$0$1(actions, columnScope, entry, composer, changed);
	}
}
