/*
 * Registers the auto-withdraw revoke flow in the navigation graph and renders its screen.
 * graphWithdrawRevoke adds a nested graph whose start destination is WithdrawRevoke. lambda$0
 * fills that graph with one composable destination that has a deep link and four transition
 * functions. When the destination is shown, lambda$0$1 reads businessId, ruleId and nextCommandKey
 * from the back stack entry's arguments and turns both ids into longs. It then calls
 * WithdrawRevokeScreen with a back callback that pops the NavHostController.
 */
package com.evridor.feature.autowithdraw.core.presentation.navigation;

import kotlin.collections.MapsKt;

import android.os.Bundle;

import com.evridor.core.presentation.viewmodel.AppViewModel;
import com.evridor.feature.autowithdraw.common.GraphWithdrawRevoke;
import com.evridor.feature.autowithdraw.common.WithdrawRevoke;
import com.evridor.feature.autowithdraw.core.presentation.flows.WithdrawRevokeScreenKt;

import java.util.List;

import androidx.compose.animation.AnimatedContentScope;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDeepLinkDslBuilder;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.compose.NavGraphBuilderKt;
import androidx.navigation.NavHostController;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;

public final class GraphWithdrawRevokeKt {
    public static final void graphWithdrawRevoke(NavGraphBuilder $this$graphWithdrawRevoke, NavHostController navigationActions, AppViewModel appViewModel) {
        Intrinsics.checkNotNullParameter($this$graphWithdrawRevoke, "");
        Intrinsics.checkNotNullParameter(navigationActions, "");
        Intrinsics.checkNotNullParameter(appViewModel, "");
        // The nested graph is keyed by the GraphWithdrawRevoke class, starts at
        // WithdrawRevoke.INSTANCE and declares no typed argument map. Its body is built lazily by
        // lambda$0 with the same view model and controller.
        androidx.navigation.NavGraphBuilderKt.navigation(
                $this$graphWithdrawRevoke,
                Reflection.getOrCreateKotlinClass(GraphWithdrawRevoke.class),
                WithdrawRevoke.INSTANCE,
                MapsKt.emptyMap(),
                (Function1<NavGraphBuilder, Unit>) $this$navigation -> graphWithdrawRevoke$lambda$0(appViewModel, navigationActions, $this$navigation));
    }

    static final Unit graphWithdrawRevoke$lambda$0(AppViewModel appViewModel, NavHostController navigationActions, NavGraphBuilder $this$navigation) {
        Intrinsics.checkNotNullParameter($this$navigation, "");
        // Each placeholder in this pattern fills the argument of the same name, and lambda$0$1
        // reads those names back from the Bundle. A link without one of them leaves that argument
        // absent, so its default applies.
        Function1<NavDeepLinkDslBuilder, Unit> value = target -> {
            Intrinsics.checkNotNullParameter(target, "");
            target.setUriPattern("https://web.payments.example/auto-withdraw/revoke?businessId={businessId}&ruleId={ruleId}&nextCommandKey={nextCommandKey}");
            return Unit.INSTANCE;
        };
        Intrinsics.checkNotNullParameter(value, "");
        NavDeepLinkDslBuilder $this$route_u24lambda_u240 = new NavDeepLinkDslBuilder();
        value.invoke($this$route_u24lambda_u240);
        // The builder is configured once and built once, so the destination has exactly one deep
        // link.
        List deepLinks = CollectionsKt.listOf($this$route_u24lambda_u240.build$navigation_common_release());
        // The enter and pop-exit functions come from the two INSTANCE objects in this package;
        // exit and pop-enter use AutoWithdrawExitTransition and AutoWithdrawPopEnterTransition as
        // they stand.
        NavGraphBuilderKt.composable(
                $this$navigation,
                Reflection.getOrCreateKotlinClass(WithdrawRevoke.class),
                MapsKt.emptyMap(),
                deepLinks,
                (Function1) GraphWithdrawRevokeKt$graphWithdrawRevoke$lambda$0$$inlined$composableWithTransitions$default$1.INSTANCE,
                (Function1) AutoWithdrawExitTransition.INSTANCE,
                (Function1) AutoWithdrawPopEnterTransition.INSTANCE,
                (Function1) GraphWithdrawRevokeKt$graphWithdrawRevoke$lambda$0$$inlined$composableWithTransitions$default$4.INSTANCE, null,
                (Function4) ComposableLambdaKt.composableLambdaInstance(-1909685902, true, (Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit>) ($this$composable, it, $composer, $changed) -> graphWithdrawRevoke$lambda$0$1(appViewModel, navigationActions, $this$composable, it, $composer, $changed)));
        return Unit.INSTANCE;
    }

    private static final Unit graphWithdrawRevoke$lambda$0$1(AppViewModel appViewModel, NavHostController navigationActions, AnimatedContentScope $this$composable, NavBackStackEntry it, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$composable, "");
        Intrinsics.checkNotNullParameter(it, "");

        // If the entry has no arguments, or no businessId key, or a null value, the text stays "0"
        // and later parses to 0L.
        String businessId = "0";
        Bundle arguments = it.getArguments();
        String string = businessId;
        if (arguments != null) {
            String string2 = arguments.getString("businessId", businessId);
            if (string2 != null) {
                string = string2;
            }
        }
        // From here on the variable named businessId holds the ruleId text; the business id text
        // is kept in string.
        businessId = "0";
        Bundle arguments2 = it.getArguments();
        if (arguments2 != null) {
            String string3 = arguments2.getString("ruleId", businessId);
            if (string3 != null) {
                businessId = string3;
            }
        }

        Bundle arguments3 = it.getArguments();
        // nextCommandKey has no default and stays null when it is missing, unlike the two ids.
        String string4 = arguments3 != null ? arguments3.getString("nextCommandKey", null) : null;
        // A non-numeric or empty value, for example "?ruleId=abc", falls back to 0L like a missing
        // one. "ruleId=17" gives 17L.
        long id = parseIdOrZero(businessId);
        // The business id is parsed the same way: "42" gives 42L, while "" or "x1" gives 0L.
        long businessId2 = parseIdOrZero(string);

        // The pop-back callback is rebuilt only when navigationActions changes or nothing has been
        // remembered yet. Otherwise recompositions reuse the same Function0 instance, so the
        // screen does not receive a new lambda each time.
        boolean invalid$iv = $composer.changed(navigationActions);
        Object it$iv = $composer.rememberedValue();
        if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
            it$iv = new Function0() {
                public final Object invoke() {
                    navigationActions.popBackStack();
                    return Unit.INSTANCE;
                }
            };
            $composer.updateRememberedValue(it$iv);
        }

        // The parsed ruleId goes first and the business id second; nextCommandKey may be null.
        WithdrawRevokeScreenKt.WithdrawRevokeScreen(
                id,
                businessId2,
                string4,
                appViewModel,
                null,
                null,
                (Function0) it$iv,
                $composer,
                AppViewModel.$stable << 9,
                48);
        return Unit.INSTANCE;
    }

    /**
     * Every string Long.parseLong rejects becomes 0L, including null, blanks, decimals and values
     * past Long's range, such as "9223372036854775808". A leading sign is accepted, so "-3" yields
     * -3L.
     */
    private static long parseIdOrZero(String value) {
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
