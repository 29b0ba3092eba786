/*
 * Registers a nested navigation graph of validation screens and connects each screen's callbacks
 * to navigation calls on one shared NavHostController. graphValidation adds the nested graph. Its
 * builder lambda attaches deep links to the home and inquiry status destinations and registers
 * nine destinations. Each destination is drawn by a composable lambda that decodes its typed
 * route, falls back to the graph's own route for missing values, and remembers its navigation
 * callbacks in the composer. The process id, prices, callback flag and remediation flag travel
 * forward inside route objects from home to agreement, confirm and receipt. Two pairs of screens
 * share a view model by using an earlier back stack entry as the owner, so that entry must still
 * be on the back stack when the later screen composes.
 */
package com.evridor.feature.validation.core.presentation.navigation;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import com.evridor.wepod.data.model.CustomerAggregatedAccount;
import com.evridor.core.presentation.viewmodel.AppViewModel;
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel;
import com.evridor.core.presentation.viewmodel.InquiryCallbackViewModel;
import com.evridor.feature.paymentsource.common.viewmodel.CustomerAggregatedAccountsViewModel;
import com.evridor.feature.validation.common.GraphValidation;
import com.evridor.feature.validation.common.ValidationHomeScreen;
import com.evridor.feature.validation.common.ValidationInquiryStatus;
import com.evridor.feature.validation.common.ValidationPaymentSourceDeposits;
import com.evridor.feature.validation.common.ValidationReportDetail;
import com.evridor.feature.validation.common.ValidationReportFilter;
import com.evridor.feature.validation.common.ValidationReportList;
import com.evridor.feature.validation.common.ValidationRequestAgreement;
import com.evridor.feature.validation.common.ValidationRequestConfirm;
import com.evridor.feature.validation.common.ValidationRequestReceipt;
import com.evridor.feature.validation.core.presentation.screens.home.ValidationHomeScreenKt;
import com.evridor.feature.validation.core.presentation.screens.inquiry.ValidationInquiryStatusScreenKt;
import com.evridor.feature.validation.core.presentation.screens.report.ValidationReportDetailScreenKt;
import com.evridor.feature.validation.core.presentation.screens.report.ValidationReportFilterScreenKt;
import com.evridor.feature.validation.core.presentation.screens.report.ValidationReportListScreenKt;
import com.evridor.feature.validation.core.presentation.screens.request.ValidationRequestAgreementScreenKt;
import com.evridor.feature.validation.core.presentation.screens.request.ValidationRequestConfirmScreenKt;
import com.evridor.feature.validation.core.presentation.screens.request.ValidationRequestReceiptScreenKt;
import com.evridor.feature.validation.core.presentation.screens.viewmodel.ValidationReportFilterViewModel;

import java.util.List;
import java.util.Map;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.navigation.NavBackStackEntryKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavDeepLinkDslBuilder;
import androidx.compose.runtime.Composer;
import androidx.lifecycle.viewmodel.CreationExtras;
import app.fetch.DepositAccountsScreenKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import androidx.navigation.compose.NavGraphBuilderKt;
import kotlin.collections.CollectionsKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavOptions;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.NavDeepLink;
import kotlin.collections.MapsKt;
import androidx.navigation.NavHostController;
import androidx.navigation.NavHostController;
import androidx.navigation.PopUpToBuilder;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import kotlin.Unit;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Holds only static functions. graphValidation is the public entry point, and every other method
 * is the body of a destination's content or of one of its callbacks.
 */
public final class GraphValidationKt {

    /**
     * Adds the validation graph, keyed by the GraphValidation route class, to the caller's graph
     * builder. The navigator and the three view models are captured by the builder lambda and
     * passed to destination content, so every screen in this graph works with the same instances
     * the caller supplied. Any null argument throws before anything is registered.
     */
    public static final void graphValidation(NavGraphBuilder navGraphScope, final NavHostController navigator, final AppViewModel appViewModel, final InquiryCallbackViewModel inquiryCallbackViewModel, final ClientConfigurationViewModel clientConfigurationViewModel) {
        // checkNotNullParameter throws on a null argument, so a null builder, navigator or view
        // model fails here at graph setup rather than later inside a screen.
        Intrinsics.checkNotNullParameter(navGraphScope, "");
        Intrinsics.checkNotNullParameter(navigator, "");
        Intrinsics.checkNotNullParameter(appViewModel, "");
        Intrinsics.checkNotNullParameter(inquiryCallbackViewModel, "");
        Intrinsics.checkNotNullParameter(clientConfigurationViewModel, "");
        // The start destination is a ValidationHomeScreen with both fields null. When the graph is
        // entered through its own route, the home screen therefore has no values of its own and
        // falls back to the GraphValidation entry's process id and callback flag. The empty map
        // means no custom NavType mappings are given for route fields.
        androidx.navigation.NavGraphBuilderKt.navigation(navGraphScope, Reflection.getOrCreateKotlinClass(GraphValidation.class), new ValidationHomeScreen(null, null), MapsKt.emptyMap(), (Function1<NavGraphBuilder, Unit>) nestedGraph -> graphValidation$lambda$0(appViewModel, inquiryCallbackViewModel, clientConfigurationViewModel, navigator, nestedGraph));
    }

    /**
     * Builder body of the nested graph. It registers nine destinations in this order: home,
     * inquiry status, report detail, report list, report filter, agreement, confirm, receipt and
     * payment source deposits. Only home and inquiry status get deep links; the other seven are
     * registered with an empty deep link list. It returns Unit because the builder is typed as a
     * Kotlin function.
     */
    static final Unit graphValidation$lambda$0(final AppViewModel appViewModel, final InquiryCallbackViewModel inquiryCallbackViewModel, final ClientConfigurationViewModel clientConfigurationViewModel, final NavHostController navigator, final NavGraphBuilder nestedGraph) {
        // The nested builder is checked like the outer arguments; a null here throws before any
        // destination is added.
        Intrinsics.checkNotNullParameter(nestedGraph, "");
        // Deep links that open the validation home screen
        Function1<NavDeepLinkDslBuilder, Unit> inquiryDeepLink = builder -> {
            // Each deep link lambda receives a fresh builder made just before it is invoked, so
            // the check only guards against a null builder.
            Intrinsics.checkNotNullParameter(builder, "");
            // The processId and needValidationCallback placeholders in the query are matched by
            // name to the home route's fields, so a matching link supplies both values as entry
            // arguments.
            builder.setUriPattern("https://web.app.example/validation-inquiry?processId={processId}&needValidationCallback={needValidationCallback}");
            return Unit.INSTANCE;
        };
        // Each link is built by hand: create a builder, apply the configuring lambda to it, then
        // build the NavDeepLink. The same three steps repeat for the remediation and status links.
        NavDeepLinkDslBuilder inquiryBuilder = new NavDeepLinkDslBuilder();
        inquiryDeepLink.invoke(inquiryBuilder);
        NavDeepLink inquiryRoute = inquiryBuilder.build$navigation_common_release();
        // The remediation pattern carries the same two query parameters under a different path.
        // The home content later inspects that path to tell the two kinds of entry apart.
        Function1<NavDeepLinkDslBuilder, Unit> remediationDeepLink = GraphValidationKt::graphValidation$lambda$0$1;
        NavDeepLinkDslBuilder remediationBuilder = new NavDeepLinkDslBuilder();
        remediationDeepLink.invoke(remediationBuilder);
        // Both links are attached to the one home destination, so either URI opens the same screen
        // with the same two arguments.
        List list = CollectionsKt.listOf(new NavDeepLink[]{inquiryRoute, remediationBuilder.build$navigation_common_release()});
        // Wraps the home content as a composable lambda. The navigation library invokes it with
        // the animated scope, the back stack entry, the composer and a change mask each time the
        // home entry composes. The four captured values are handed straight to the content method.
        Function4 homeContent = (Function4) ComposableLambdaKt.composableLambdaInstance(450753611, true, (Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit>) (composable, entry, composer, changed) -> graphValidation$lambda$0$2(appViewModel, inquiryCallbackViewModel, clientConfigurationViewModel, navigator, composable, entry, composer, changed));
        // No custom type map, as for every destination in this graph.
        Map emptyMap = MapsKt.emptyMap();
        // The four transition functions are passed to composable in its order: enter, exit, pop
        // enter, pop exit. Each destination below gets its own set of four. The null that follows
        // them leaves the size transform unset.
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> defaultEnterTransition = (Function1) GraphValidationKt$graphValidation$lambda$0$$inlined$composableWithTransitions$default$1.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> defaultExitTransition = (Function1) GraphValidationKt$graphValidation$lambda$0$$inlined$composableWithTransitions$default$2.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> defaultPopEnterTransition = (Function1) GraphValidationKt$graphValidation$lambda$0$$inlined$composableWithTransitions$default$3.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> defaultPopExitTransition = (Function1) GraphValidationKt$graphValidation$lambda$0$$inlined$composableWithTransitions$default$4.INSTANCE;
        // Home destination registration, carrying the two deep links built above.
        NavGraphBuilderKt.composable(nestedGraph, Reflection.getOrCreateKotlinClass(ValidationHomeScreen.class), emptyMap, list, defaultEnterTransition, defaultExitTransition, defaultPopEnterTransition, defaultPopExitTransition, null, homeContent);
        // The status link repeats the home inquiry link's query parameters under a status path, so
        // an external link can open the status screen directly without passing through home.
        Function1<NavDeepLinkDslBuilder, Unit> statusDeepLink = builder -> {
            Intrinsics.checkNotNullParameter(builder, "");
            builder.setUriPattern("https://web.app.example/validation-inquiry/status?processId={processId}&needValidationCallback={needValidationCallback}");
            return Unit.INSTANCE;
        };
        NavDeepLinkDslBuilder statusBuilder = new NavDeepLinkDslBuilder();
        statusDeepLink.invoke(statusBuilder);
        // Inquiry status destination. Its content uses only the app view model and the navigator.
        NavGraphBuilderKt.composable(nestedGraph, Reflection.getOrCreateKotlinClass(ValidationInquiryStatus.class), MapsKt.emptyMap(), CollectionsKt.listOf(statusBuilder.build$navigation_common_release()),
                (Function1) GraphValidationKt$graphValidation$lambda$0$$inlined$composableWithTransitions$default$5.INSTANCE,
                (Function1) GraphValidationKt$graphValidation$lambda$0$$inlined$composableWithTransitions$default$6.INSTANCE,
                (Function1) GraphValidationKt$graphValidation$lambda$0$$inlined$composableWithTransitions$default$7.INSTANCE,
                (Function1) GraphValidationKt$graphValidation$lambda$0$$inlined$composableWithTransitions$default$8.INSTANCE, null,
                (Function4) ComposableLambdaKt.composableLambdaInstance(-811555646, true, (Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit>) (composable, entry, composer, changed) -> graphValidation$lambda$0$4(appViewModel, navigator, composable, entry, composer, changed)));
        // Report detail destination, with no deep links. All three view models reach its content.
        NavGraphBuilderKt.composable(nestedGraph, Reflection.getOrCreateKotlinClass(ValidationReportDetail.class), MapsKt.emptyMap(), CollectionsKt.emptyList(),
                (Function1) GraphValidationKt$graphValidation$lambda$0$$inlined$composableWithTransitions$default$9.INSTANCE,
                (Function1) GraphValidationKt$graphValidation$lambda$0$$inlined$composableWithTransitions$default$10.INSTANCE,
                (Function1) GraphValidationKt$graphValidation$lambda$0$$inlined$composableWithTransitions$default$11.INSTANCE,
                (Function1) GraphValidationKt$graphValidation$lambda$0$$inlined$composableWithTransitions$default$12.INSTANCE, null,
                (Function4) ComposableLambdaKt.composableLambdaInstance(285762243, true, (Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit>) (composable, entry, composer, changed) -> graphValidation$lambda$0$5(appViewModel, inquiryCallbackViewModel, clientConfigurationViewModel, navigator, composable, entry, composer, changed)));
        // Report list destination. Its content creates the filter view model in its own entry's
        // store.
        NavGraphBuilderKt.composable(nestedGraph, Reflection.getOrCreateKotlinClass(ValidationReportList.class), MapsKt.emptyMap(), CollectionsKt.emptyList(),
                (Function1) GraphValidationKt$graphValidation$lambda$0$$inlined$composableWithTransitions$default$13.INSTANCE,
                (Function1) GraphValidationKt$graphValidation$lambda$0$$inlined$composableWithTransitions$default$14.INSTANCE,
                (Function1) GraphValidationKt$graphValidation$lambda$0$$inlined$composableWithTransitions$default$15.INSTANCE,
                (Function1) GraphValidationKt$graphValidation$lambda$0$$inlined$composableWithTransitions$default$16.INSTANCE, null,
                (Function4) ComposableLambdaKt.composableLambdaInstance(1383080132, true, (Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit>) (composable, entry, composer, changed) -> graphValidation$lambda$0$6(appViewModel, navigator, clientConfigurationViewModel, composable, entry, composer, changed)));
        // Report filter destination. Only the navigator is captured, because the filter view model
        // is taken from the report list entry and not built here.
        NavGraphBuilderKt.composable(nestedGraph, Reflection.getOrCreateKotlinClass(ValidationReportFilter.class), MapsKt.emptyMap(), CollectionsKt.emptyList(),
                (Function1) GraphValidationKt$graphValidation$lambda$0$$inlined$composableWithTransitions$default$17.INSTANCE,
                (Function1) GraphValidationKt$graphValidation$lambda$0$$inlined$composableWithTransitions$default$18.INSTANCE,
                (Function1) GraphValidationKt$graphValidation$lambda$0$$inlined$composableWithTransitions$default$19.INSTANCE,
                (Function1) GraphValidationKt$graphValidation$lambda$0$$inlined$composableWithTransitions$default$20.INSTANCE, null,
                (Function4) ComposableLambdaKt.composableLambdaInstance(-1814569275, true, (Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit>) (composable, entry, composer, changed) -> graphValidation$lambda$0$7(navigator, composable, entry, composer, changed)));
        // Agreement destination, the first step of the request flow opened from home.
        NavGraphBuilderKt.composable(nestedGraph, Reflection.getOrCreateKotlinClass(ValidationRequestAgreement.class), MapsKt.emptyMap(), CollectionsKt.emptyList(),
                (Function1) GraphValidationKt$graphValidation$lambda$0$$inlined$composableWithTransitions$default$21.INSTANCE,
                (Function1) GraphValidationKt$graphValidation$lambda$0$$inlined$composableWithTransitions$default$22.INSTANCE,
                (Function1) GraphValidationKt$graphValidation$lambda$0$$inlined$composableWithTransitions$default$23.INSTANCE,
                (Function1) GraphValidationKt$graphValidation$lambda$0$$inlined$composableWithTransitions$default$24.INSTANCE, null,
                (Function4) ComposableLambdaKt.composableLambdaInstance(-717251386, true, (Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit>) (composable, entry, composer, changed) -> graphValidation$lambda$0$8(navigator, composable, entry, composer, changed)));
        // Confirm destination. Its entry owns the accounts view model that the deposits screen
        // later reuses.
        NavGraphBuilderKt.composable(nestedGraph, Reflection.getOrCreateKotlinClass(ValidationRequestConfirm.class), MapsKt.emptyMap(), CollectionsKt.emptyList(),
                (Function1) GraphValidationKt$graphValidation$lambda$0$$inlined$composableWithTransitions$default$25.INSTANCE,
                (Function1) GraphValidationKt$graphValidation$lambda$0$$inlined$composableWithTransitions$default$26.INSTANCE,
                (Function1) GraphValidationKt$graphValidation$lambda$0$$inlined$composableWithTransitions$default$27.INSTANCE,
                (Function1) GraphValidationKt$graphValidation$lambda$0$$inlined$composableWithTransitions$default$28.INSTANCE, null,
                (Function4) ComposableLambdaKt.composableLambdaInstance(380066503, true, (Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit>) (composable, entry, composer, changed) -> graphValidation$lambda$0$9(clientConfigurationViewModel, appViewModel, navigator, composable, entry, composer, changed)));
        // Receipt destination, reached from confirm at the end of the request flow.
        NavGraphBuilderKt.composable(nestedGraph, Reflection.getOrCreateKotlinClass(ValidationRequestReceipt.class), MapsKt.emptyMap(), CollectionsKt.emptyList(),
                (Function1) GraphValidationKt$graphValidation$lambda$0$$inlined$composableWithTransitions$default$29.INSTANCE,
                (Function1) GraphValidationKt$graphValidation$lambda$0$$inlined$composableWithTransitions$default$30.INSTANCE,
                (Function1) GraphValidationKt$graphValidation$lambda$0$$inlined$composableWithTransitions$default$31.INSTANCE,
                (Function1) GraphValidationKt$graphValidation$lambda$0$$inlined$composableWithTransitions$default$32.INSTANCE, null,
                (Function4) ComposableLambdaKt.composableLambdaInstance(1477384392, true, (Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit>) (composable, entry, composer, changed) -> graphValidation$lambda$0$10(navigator, composable, entry, composer, changed)));
        // Payment source deposits destination, opened from the confirm screen.
        NavGraphBuilderKt.composable(nestedGraph, Reflection.getOrCreateKotlinClass(ValidationPaymentSourceDeposits.class), MapsKt.emptyMap(), CollectionsKt.emptyList(),
                (Function1) GraphValidationKt$graphValidation$lambda$0$$inlined$composableWithTransitions$default$33.INSTANCE,
                (Function1) GraphValidationKt$graphValidation$lambda$0$$inlined$composableWithTransitions$default$34.INSTANCE,
                (Function1) GraphValidationKt$graphValidation$lambda$0$$inlined$composableWithTransitions$default$35.INSTANCE,
                (Function1) GraphValidationKt$graphValidation$lambda$0$$inlined$composableWithTransitions$default$36.INSTANCE, null,
                (Function4) ComposableLambdaKt.composableLambdaInstance(-1720265015, true, (Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit>) (composable, entry, composer, changed) -> graphValidation$lambda$0$11(navigator, composable, entry, composer, changed)));
        // Destinations are only added to the builder here; nothing is navigated to until the host
        // shows the graph.
        return Unit.INSTANCE;
    }

    /**
     * Sets the remediation URI pattern on the given builder. The home destination uses it
     * alongside the inline inquiry pattern.
     */
    private static final Unit graphValidation$lambda$0$1(NavDeepLinkDslBuilder navRouteBuilder) {
        Intrinsics.checkNotNullParameter(navRouteBuilder, "");
        navRouteBuilder.setUriPattern("https://web.app.example/remediate-validation?processId={processId}&needValidationCallback={needValidationCallback}");
        return Unit.INSTANCE;
    }

    /**
     * Home content. It decodes the home route, resolves the process id and callback flag with a
     * fallback to the graph route, detects whether the entry came from the remediation link, and
     * passes five remembered navigation callbacks to the home screen. For example, when the graph
     * starts at its default ValidationHomeScreen(null, null), both values come from the
     * GraphValidation entry; when a field is set on the home route, that field's value is used
     * instead.
     */
    private static final Unit graphValidation$lambda$0$2(final AppViewModel appViewModel, final InquiryCallbackViewModel inquiryCallbackViewModel, final ClientConfigurationViewModel clientConfigurationViewModel, final NavHostController navigationActions, AnimatedContentScope composable, NavBackStackEntry it, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(composable, "");
        Intrinsics.checkNotNullParameter(it, "");
        // toRoute rebuilds the typed ValidationHomeScreen from the entry's argument bundle.
        ValidationHomeScreen validationHomeScreen = (ValidationHomeScreen) NavBackStackEntryKt.toRoute(it, Reflection.getOrCreateKotlinClass(ValidationHomeScreen.class));
        // The GraphValidation route is remembered keyed on the entry. It is looked up again only
        // on first composition or when a different entry arrives, not on every recomposition.
        boolean changed = composer.changed(it);
        Object rememberedValue = composer.rememberedValue();
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            // getBackStackEntry throws IllegalArgumentException when no GraphValidation entry is
            // on the back stack. The home entry sits inside this nested graph, so the graph's own
            // entry is expected below it while home is shown.
            rememberedValue = (GraphValidation) NavBackStackEntryKt.toRoute(navigationActions.getBackStackEntry(Reflection.getOrCreateKotlinClass(GraphValidation.class)), Reflection.getOrCreateKotlinClass(GraphValidation.class));
            composer.updateRememberedValue(rememberedValue);
        }
        // Reads the remembered graph route back out of the composer slot, whether it was just
        // computed or reused.
        GraphValidation graphValidation = (GraphValidation) rememberedValue;
        // The home route's own process id wins; only a null value falls back to the graph route.
        String processId = validationHomeScreen.getProcessId();
        if (processId == null) {
            processId = graphValidation.getProcessId();
        }
        // str is the resolved process id passed to the home screen. It is still null only when
        // both routes lack one.
        String str = processId;
        // The callback flag follows the same rule. bool2 can still be null if neither route has a
        // value, and the callbacks below pass that null on unchanged.
        Boolean bool = validationHomeScreen.getNeedValidationCallback();
        if (bool == null) {
            bool = graphValidation.getNeedValidationCallback();
        }
        final Boolean bool2 = bool;
        Uri uri;
        // Android 13 (API 33) added the typed getParcelable(String, Class) and deprecated the
        // untyped form. Both branches read the same Intent, each using the call that suits the
        // running version.
        if (Build.VERSION.SDK_INT < 33) {
            Bundle arguments = it.getArguments();
            if (arguments != null) {
                // The navigation library stores the Intent that opened a deep link in the entry's
                // arguments under this key. When the arguments or that Intent are missing, uri
                // stays null.
                Intent intent = (Intent) arguments.getParcelable("android-support-nav:controller:deepLinkIntent");
                if (intent != null) {
                    uri = intent.getData();
                } else {
                    uri = null;
                }
            } else {
                uri = null;
            }
        } else {
            Bundle arguments2 = it.getArguments();
            if (arguments2 != null) {
                Intent intent2 = arguments2.getParcelable("android-support-nav:controller:deepLinkIntent", Intent.class);
                if (intent2 != null) {
                    uri = intent2.getData();
                } else {
                    uri = null;
                }
            } else {
                uri = null;
            }
        }
        // Opened through the remediation deep link
        boolean z = false;
        // The test is a case-sensitive substring match on the URI path, since ignoreCase is false.
        // For example, a path containing remediate-validation sets the flag, a path with only
        // validation-inquiry does not, and a null URI or a null path leaves it false.
        if (uri != null) {
            String path = uri.getPath();
            if (path != null && StringsKt.contains((CharSequence) path, (CharSequence) "remediate-validation", false)) {
                z = true;
            }
        }
        // z2 is the remediation flag handed to the home screen. It depends only on how this entry
        // was opened, not on either route object.
        boolean z2 = z;
        // Each callback is remembered keyed on the navigator and the resolved flag. The home
        // screen therefore gets the same lambda instance across recompositions, and a fresh one
        // only when either key changes, which keeps the captured flag current.
        boolean changedInstance = composer.changedInstance(navigationActions);
        boolean changedCallback = composer.changed(bool2);
        Object rememberedValue2 = composer.rememberedValue();
        if (changedInstance | changedCallback || rememberedValue2 == Composer.Companion.getEmpty()) {
            // Agreement callback. It forwards the process id, the two long values and the Boolean
            // reported by the home screen, plus the resolved callback flag.
            rememberedValue2 = (Function4<String, Long, Long, Boolean, Unit>) (str1, j, j2, z3) -> graphValidation$lambda$0$2$1$0(navigationActions, bool2, str1, j, j2, z3);
            composer.updateRememberedValue(rememberedValue2);
        }
        // function4 is the agreement callback, taken from the slot whether it was new or reused.
        Function4 function4 = (Function4) rememberedValue2;
        boolean changedInstance2 = composer.changedInstance(navigationActions);
        boolean changedCallback2 = composer.changed(bool2);
        Object rememberedValue3 = composer.rememberedValue();
        if (changedInstance2 | changedCallback2 || rememberedValue3 == Composer.Companion.getEmpty()) {
            // Inquiry status callback. It is keyed on the same two values because it also captures
            // the flag.
            rememberedValue3 = (Function1<String, Unit>) str1 -> graphValidation$lambda$0$2$2$0(navigationActions, bool2, str1);
            composer.updateRememberedValue(rememberedValue3);
        }
        // function1 is the inquiry status callback.
        Function1 function1 = (Function1) rememberedValue3;
        boolean changedInstance3 = composer.changedInstance(navigationActions);
        boolean changedCallback3 = composer.changed(bool2);
        Object rememberedValue4 = composer.rememberedValue();
        if (changedInstance3 | changedCallback3 || rememberedValue4 == Composer.Companion.getEmpty()) {
            // Report detail callback. The screen supplies two strings, and the resolved flag is
            // appended as the route's Boolean.
            rememberedValue4 = (Function2<String, String, Unit>) (str1, str2) -> graphValidation$lambda$0$2$3$0(navigationActions, bool2, str1, str2);
            composer.updateRememberedValue(rememberedValue4);
        }
        // function2 is the report detail callback.
        Function2 function2 = (Function2) rememberedValue4;
        // The report list callback captures only the navigator, so the navigator is its only key.
        boolean changedInstance4 = composer.changedInstance(navigationActions);
        Object rememberedValue5 = composer.rememberedValue();
        if (changedInstance4 || rememberedValue5 == Composer.Companion.getEmpty()) {
            rememberedValue5 = (Function0<Unit>) () -> {
                // Home is popped inclusively before the list is pushed, so back from the list does
                // not return to home. Single top avoids adding a second list entry when a list
                // entry is already on top.
                navigationActions.navigate(ValidationReportList.INSTANCE, (Function1<NavOptionsBuilder, Unit>) options -> {
                    Intrinsics.checkNotNullParameter(options, "");
                    options.popUpTo(Reflection.getOrCreateKotlinClass(ValidationHomeScreen.class), (Function1<PopUpToBuilder, Unit>) popUpTo -> {
                        Intrinsics.checkNotNullParameter(popUpTo, "");
                        popUpTo.setInclusive(true);
                        return Unit.INSTANCE;
                    });
                    options.setLaunchSingleTop(true);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(rememberedValue5);
        }
        // function0 opens the report list.
        Function0 function0 = (Function0) rememberedValue5;
        boolean changedInstance5 = composer.changedInstance(navigationActions);
        Object rememberedValue6 = composer.rememberedValue();
        if (changedInstance5 || rememberedValue6 == Composer.Companion.getEmpty()) {
            // Back callback. It pops one level through navigateUp.
            rememberedValue6 = (Function0<Unit>) () -> graphValidation$lambda$0$2$5$0(navigationActions);
            composer.updateRememberedValue(rememberedValue6);
        }
        // Passes the remediation flag from the link, the resolved process id, and the five
        // callbacks in this order: agreement, inquiry status, report detail, report list, back.
        ValidationHomeScreenKt.ValidationHomeScreen(appViewModel, inquiryCallbackViewModel, clientConfigurationViewModel, z2, null, str, function4, function1, function2, function0, (Function0) rememberedValue6, composer, AppViewModel.$stable | InquiryCallbackViewModel.$stable << 3 | ClientConfigurationViewModel.$stable << 6, 0, 16);
        return Unit.INSTANCE;
    }

    /**
     * Pushes the agreement route with single top only. Home stays underneath, so back from
     * agreement returns to it.
     */
    private static final Unit graphValidation$lambda$0$2$1$0(NavHostController navigationActions, Boolean bool, String str, long j, long j2, boolean z) {
        navigationActions.navigate(new ValidationRequestAgreement(str, j, j2, bool, z), (Function1<NavOptionsBuilder, Unit>) options -> {
            Intrinsics.checkNotNullParameter(options, "");
            options.setLaunchSingleTop(true);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }

    /**
     * Pops the whole GraphValidation entry inclusively, so home and every validation screen above
     * it are removed. Back from status therefore cannot return to home.
     */
    private static final Unit graphValidation$lambda$0$2$2$0(NavHostController navigationActions, Boolean bool, String str) {
        navigationActions.navigate(new ValidationInquiryStatus(str, bool), (Function1<NavOptionsBuilder, Unit>) options -> {
            Intrinsics.checkNotNullParameter(options, "");
            options.popUpTo(Reflection.getOrCreateKotlinClass(GraphValidation.class), (Function1<PopUpToBuilder, Unit>) popUpTo -> {
                Intrinsics.checkNotNullParameter(popUpTo, "");
                popUpTo.setInclusive(true);
                return Unit.INSTANCE;
            });
            options.setLaunchSingleTop(true);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }

    /**
     * Pops only home before opening detail, unlike the status screen's version of this callback,
     * which pops the whole graph.
     */
    private static final Unit graphValidation$lambda$0$2$3$0(NavHostController navigationActions, Boolean bool, String str, String str2) {
        navigationActions.navigate(new ValidationReportDetail(str, str2, bool), (Function1<NavOptionsBuilder, Unit>) options -> {
            Intrinsics.checkNotNullParameter(options, "");
            options.popUpTo(Reflection.getOrCreateKotlinClass(ValidationHomeScreen.class), (Function1<PopUpToBuilder, Unit>) popUpTo -> {
                Intrinsics.checkNotNullParameter(popUpTo, "");
                popUpTo.setInclusive(true);
                return Unit.INSTANCE;
            });
            options.setLaunchSingleTop(true);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }

    /**
     * Every back callback in this file has this shape: it pops one level with navigateUp and
     * ignores the Boolean result.
     */
    private static final Unit graphValidation$lambda$0$2$5$0(NavHostController navigationActions) {
        navigationActions.navigateUp();
        return Unit.INSTANCE;
    }

    /**
     * Inquiry status content. The process id comes from the status route alone, with no fallback.
     * The callback flag falls back to the graph route, as it does on home.
     */
    private static final Unit graphValidation$lambda$0$4(AppViewModel appViewModel, NavHostController navigationActions, AnimatedContentScope composable, NavBackStackEntry it, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(composable, "");
        Intrinsics.checkNotNullParameter(it, "");
        ValidationInquiryStatus validationInquiryStatus = (ValidationInquiryStatus) NavBackStackEntryKt.toRoute(it, Reflection.getOrCreateKotlinClass(ValidationInquiryStatus.class));
        // The graph route is remembered keyed on this entry, just as on home. The same
        // getBackStackEntry rule applies: it throws if no GraphValidation entry is on the back
        // stack.
        boolean changed = composer.changed(it);
        Object rememberedValue = composer.rememberedValue();
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = (GraphValidation) NavBackStackEntryKt.toRoute(navigationActions.getBackStackEntry(Reflection.getOrCreateKotlinClass(GraphValidation.class)), Reflection.getOrCreateKotlinClass(GraphValidation.class));
            composer.updateRememberedValue(rememberedValue);
        }
        GraphValidation graphValidation = (GraphValidation) rememberedValue;
        // Only the flag is resolved against the graph route. The status screen itself receives the
        // process id and not the flag.
        Boolean bool = validationInquiryStatus.getNeedValidationCallback();
        if (bool == null) {
            bool = graphValidation.getNeedValidationCallback();
        }
        final Boolean bool2 = bool;
        String processId = validationInquiryStatus.getProcessId();
        boolean changedInstance = composer.changedInstance(navigationActions);
        boolean changedCallback = composer.changed(bool2);
        Object rememberedValue2 = composer.rememberedValue();
        if (changedInstance | changedCallback || rememberedValue2 == Composer.Companion.getEmpty()) {
            // Report detail callback from the status screen. It captures the resolved flag, so it
            // is keyed on the flag as well as the navigator.
            rememberedValue2 = (Function2<String, String, Unit>) (str, str2) -> graphValidation$lambda$0$4$1$0(navigationActions, bool2, str, str2);
            composer.updateRememberedValue(rememberedValue2);
        }
        Function2 function2 = (Function2) rememberedValue2;
        boolean changedInstance2 = composer.changedInstance(navigationActions);
        Object rememberedValue3 = composer.rememberedValue();
        // The back callback captures only the navigator.
        if (changedInstance2 || rememberedValue3 == Composer.Companion.getEmpty()) {
            rememberedValue3 = (Function0<Unit>) () -> {
                navigationActions.navigateUp();
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(rememberedValue3);
        }
        // Shows the status screen with its process id, the app view model, the report detail
        // callback and the back callback.
        ValidationInquiryStatusScreenKt.ValidationInquiryStatusScreen(processId, appViewModel, null, function2, (Function0) rememberedValue3, composer, AppViewModel.$stable << 3, 4);
        return Unit.INSTANCE;
    }

    /**
     * Pops the GraphValidation entry inclusively before pushing detail. After a report is opened
     * from the status screen, back does not return to status or to any earlier validation screen.
     */
    private static final Unit graphValidation$lambda$0$4$1$0(NavHostController navigationActions, Boolean bool, String str, String str2) {
        navigationActions.navigate(new ValidationReportDetail(str, str2, bool), (Function1<NavOptionsBuilder, Unit>) options -> {
            Intrinsics.checkNotNullParameter(options, "");
            options.popUpTo(Reflection.getOrCreateKotlinClass(GraphValidation.class), (Function1<PopUpToBuilder, Unit>) popUpTo -> {
                Intrinsics.checkNotNullParameter(popUpTo, "");
                popUpTo.setInclusive(true);
                return Unit.INSTANCE;
            });
            options.setLaunchSingleTop(true);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }

    /**
     * Report detail content. It reads the Boolean, the request id and the process id from its
     * route, and gives the screen two callbacks: one to show the report list and one to go back.
     */
    private static final Unit graphValidation$lambda$0$5(final AppViewModel appViewModel, final InquiryCallbackViewModel inquiryCallbackViewModel, final ClientConfigurationViewModel clientConfigurationViewModel, final NavHostController navigationActions, AnimatedContentScope composable, NavBackStackEntry it, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(composable, "");
        Intrinsics.checkNotNullParameter(it, "");
        ValidationReportDetail validationReportDetail = (ValidationReportDetail) NavBackStackEntryKt.toRoute(it, Reflection.getOrCreateKotlinClass(ValidationReportDetail.class));
        // This Boolean is set by whoever opened detail. The report list passes Boolean.FALSE,
        // while home and status pass their resolved callback flag, which may be null.
        Boolean showCallToActionButton = validationReportDetail.getShowCallToActionButton();
        String requestId = validationReportDetail.getRequestId();
        String processId = validationReportDetail.getProcessId();
        boolean changedInstance = composer.changedInstance(navigationActions);
        Object rememberedValue = composer.rememberedValue();
        if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
            // Pops detail inclusively before pushing the list. For example, on the path list,
            // detail, this callback pops detail, which leaves the existing list entry on top, and
            // single top reuses that entry instead of adding a second list.
            rememberedValue = (Function0<Unit>) () -> {
                navigationActions.navigate(ValidationReportList.INSTANCE, (Function1<NavOptionsBuilder, Unit>) options -> {
                    Intrinsics.checkNotNullParameter(options, "");
                    options.popUpTo(Reflection.getOrCreateKotlinClass(ValidationReportDetail.class), (Function1<PopUpToBuilder, Unit>) popUpTo -> {
                        Intrinsics.checkNotNullParameter(popUpTo, "");
                        popUpTo.setInclusive(true);
                        return Unit.INSTANCE;
                    });
                    options.setLaunchSingleTop(true);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(rememberedValue);
        }
        // showReports is the list callback, remembered keyed on the navigator only.
        Function0 showReports = (Function0) rememberedValue;
        boolean changedInstance2 = composer.changedInstance(navigationActions);
        Object rememberedValue2 = composer.rememberedValue();
        if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
            rememberedValue2 = (Function0<Unit>) () -> {
                navigationActions.navigateUp();
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(rememberedValue2);
        }
        // All three view models pass through unchanged, along with the route values and the two
        // callbacks.
        ValidationReportDetailScreenKt.ValidationReportDetailScreen(appViewModel, inquiryCallbackViewModel, showCallToActionButton, requestId, processId, null, clientConfigurationViewModel, showReports, (Function0) rememberedValue2, composer, AppViewModel.$stable | InquiryCallbackViewModel.$stable << 3 | ClientConfigurationViewModel.$stable << 18, 32);
        return Unit.INSTANCE;
    }

    /**
     * Report list content. The filter view model is created in the list entry's own store through
     * Hilt, so it lives as long as the list entry stays on the back stack, and the filter screen
     * can reach the same instance.
     */
    private static final Unit graphValidation$lambda$0$6(final AppViewModel appViewModel, final NavHostController navigationActions, final ClientConfigurationViewModel clientConfigurationViewModel, AnimatedContentScope composable, NavBackStackEntry it, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(composable, "");
        Intrinsics.checkNotNullParameter(it, "");
        // The owner lookup is remembered keyed on the entry, so it runs again only when a
        // different entry composes here.
        boolean changed = composer.changed(it);
        Object rememberedValue = composer.rememberedValue();
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            // getBackStackEntry throws IllegalArgumentException if no report list entry is on the
            // back stack. Here it finds the entry being composed, since ValidationReportList is a
            // single object route.
            rememberedValue = navigationActions.getBackStackEntry(ValidationReportList.INSTANCE);
            composer.updateRememberedValue(rememberedValue);
        }
        // The filter view model is scoped to the report list entry so the filter screen shares it
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) ((NavBackStackEntry) rememberedValue);
        // createHiltViewModelFactory builds a Hilt factory for that owner, so view models with
        // injected constructors can be created in its store.
        ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(viewModelStoreOwner, composer, 0);
        // NavBackStackEntry implements HasDefaultViewModelProviderFactory, so the entry's default
        // creation extras, including its arguments, are used. Any other owner falls back to empty
        // extras.
        CreationExtras defaultViewModelCreationExtras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : (CreationExtras) CreationExtras.Empty.INSTANCE;
        // viewModel returns the instance already in the owner's store, or creates one with the
        // factory and extras. The null key means the default key for the class, so the list and
        // filter screens request the same slot.
        ValidationReportFilterViewModel validationReportFilterViewModel = (ValidationReportFilterViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(ValidationReportFilterViewModel.class), viewModelStoreOwner, null, factory, defaultViewModelCreationExtras, composer, 0, 0);
        boolean changedInstance = composer.changedInstance(navigationActions);
        Object rememberedValue2 = composer.rememberedValue();
        if (changedInstance || rememberedValue2 == Composer.Companion.getEmpty()) {
            // Opens the filter screen on top of the list with single top, which keeps the list
            // entry, and with it the filter view model, alive underneath.
            rememberedValue2 = (Function0<Unit>) () -> {
                navigationActions.navigate(ValidationReportFilter.INSTANCE, (Function1<NavOptionsBuilder, Unit>) options -> {
                    Intrinsics.checkNotNullParameter(options, "");
                    options.setLaunchSingleTop(true);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(rememberedValue2);
        }
        // function0 opens the filter screen.
        Function0 function0 = (Function0) rememberedValue2;
        boolean changedInstance2 = composer.changedInstance(navigationActions);
        Object rememberedValue3 = composer.rememberedValue();
        if (changedInstance2 || rememberedValue3 == Composer.Companion.getEmpty()) {
            // Opens detail with Boolean.FALSE as the route's Boolean and without any pop, so back
            // from detail returns to this list.
            rememberedValue3 = (Function2<String, String, Unit>) (str, str2) -> {
                navigationActions.navigate(new ValidationReportDetail(str, str2, Boolean.FALSE), (Function1<NavOptionsBuilder, Unit>) options -> {
                    Intrinsics.checkNotNullParameter(options, "");
                    options.setLaunchSingleTop(true);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(rememberedValue3);
        }
        // function2 opens a report's detail from a row the screen reports with two strings.
        Function2 function2 = (Function2) rememberedValue3;
        boolean changedInstance3 = composer.changedInstance(navigationActions);
        Object rememberedValue4 = composer.rememberedValue();
        if (changedInstance3 || rememberedValue4 == Composer.Companion.getEmpty()) {
            rememberedValue4 = (Function0<Unit>) () -> {
                navigationActions.navigateUp();
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(rememberedValue4);
        }
        // Passes the list-scoped filter view model, the filter, detail and back callbacks, and the
        // client configuration view model.
        ValidationReportListScreenKt.ValidationReportListScreen(appViewModel, null, validationReportFilterViewModel, false, function0, function2, (Function0) rememberedValue4, clientConfigurationViewModel, composer, AppViewModel.$stable | ClientConfigurationViewModel.$stable << 21, 10);
        return Unit.INSTANCE;
    }

    /**
     * Report filter content. It looks up the report list entry rather than its own, so the view
     * model obtained below is the same instance the list screen holds. The filter screen therefore
     * needs a list entry on the back stack, or getBackStackEntry throws IllegalArgumentException.
     */
    private static final Unit graphValidation$lambda$0$7(NavHostController navigationActions, AnimatedContentScope composable, NavBackStackEntry it, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(composable, "");
        Intrinsics.checkNotNullParameter(it, "");
        // Keyed on the filter entry, but the value stored is the list entry, which stays the same
        // while the filter entry is shown.
        boolean changed = composer.changed(it);
        Object rememberedValue = composer.rememberedValue();
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = navigationActions.getBackStackEntry(ValidationReportList.INSTANCE);
            composer.updateRememberedValue(rememberedValue);
        }
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) ((NavBackStackEntry) rememberedValue);
        ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(viewModelStoreOwner, composer, 0);
        CreationExtras defaultViewModelCreationExtras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : (CreationExtras) CreationExtras.Empty.INSTANCE;
        // Same default key and class as the list screen, so this returns the list's existing
        // instance instead of creating a new one.
        ValidationReportFilterViewModel validationReportFilterViewModel = (ValidationReportFilterViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(ValidationReportFilterViewModel.class), viewModelStoreOwner, null, factory, defaultViewModelCreationExtras, composer, 0, 0);
        boolean changedInstance = composer.changedInstance(navigationActions);
        Object rememberedValue2 = composer.rememberedValue();
        if (changedInstance || rememberedValue2 == Composer.Companion.getEmpty()) {
            rememberedValue2 = (Function0<Unit>) () -> {
                navigationActions.navigateUp();
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(rememberedValue2);
        }
        // When the filter screen calls back, navigateUp returns to the list, whose view model
        // already holds whatever the filter screen changed in it.
        ValidationReportFilterScreenKt.ValidationReportFilterScreen(validationReportFilterViewModel, (Function0) rememberedValue2, composer, 0, 0);
        return Unit.INSTANCE;
    }

    /**
     * Agreement content. It reads the process id and both prices from its route and gives the
     * screen a continue callback and a back callback.
     */
    private static final Unit graphValidation$lambda$0$8(NavHostController navigationActions, AnimatedContentScope composable, NavBackStackEntry it, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(composable, "");
        Intrinsics.checkNotNullParameter(it, "");
        // The route object is kept whole because the continue callback later reads its callback
        // flag and remediation flag.
        final ValidationRequestAgreement validationRequestAgreement = (ValidationRequestAgreement) NavBackStackEntryKt.toRoute(it, Reflection.getOrCreateKotlinClass(ValidationRequestAgreement.class));
        String processId = validationRequestAgreement.getProcessId();
        // finalPrice and stickerPrice are only displayed here. The continue callback builds the
        // next route from the values the screen reports, not from these.
        final long finalPrice = validationRequestAgreement.getFinalPrice();
        final long stickerPrice = validationRequestAgreement.getStickerPrice();
        boolean changedInstance = composer.changedInstance(navigationActions);
        // The continue callback captures the whole route object, so it is keyed on that object as
        // well as on the navigator.
        boolean changedAgreement = composer.changedInstance(validationRequestAgreement);
        Object rememberedValue = composer.rememberedValue();
        if (changedInstance | changedAgreement || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = (Function3<String, Long, Long, Unit>) (str, j, j2) -> graphValidation$lambda$0$8$0$0(navigationActions, validationRequestAgreement, str, j, j2);
            composer.updateRememberedValue(rememberedValue);
        }
        Function3 function3 = (Function3) rememberedValue;
        boolean changedInstance2 = composer.changedInstance(navigationActions);
        Object rememberedValue2 = composer.rememberedValue();
        if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
            rememberedValue2 = (Function0<Unit>) () -> {
                navigationActions.navigateUp();
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(rememberedValue2);
        }
        // Shows agreement with the route's id and prices, the continue callback and the back
        // callback.
        ValidationRequestAgreementScreenKt.ValidationRequestAgreementScreen(processId, finalPrice, stickerPrice, null, function3, (Function0) rememberedValue2, composer, 0, 8);
        return Unit.INSTANCE;
    }

    /**
     * Builds the confirm route from the three values the agreement screen reports, plus the
     * callback flag and remediation flag carried over from the agreement route. Both flags thus
     * pass unchanged from home through agreement into confirm. Only single top is set, so
     * agreement stays below confirm.
     */
    private static final Unit graphValidation$lambda$0$8$0$0(final NavHostController navigationActions, final ValidationRequestAgreement validationRequestAgreement, String str, final long j, final long j2) {
        final Boolean bool = validationRequestAgreement.getNeedValidationCallback();
        final boolean isRemediation = validationRequestAgreement.isRemediation();
        navigationActions.navigate(new ValidationRequestConfirm(str, j, j2, bool, isRemediation), (Function1<NavOptionsBuilder, Unit>) options -> {
            Intrinsics.checkNotNullParameter(options, "");
            options.setLaunchSingleTop(true);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }

    /**
     * Confirm content. It scopes the accounts view model to its own back stack entry and passes
     * the route's process id, prices and remediation flag to the screen with three callbacks: open
     * the payment source list, show the receipt, and go back.
     */
    private static final Unit graphValidation$lambda$0$9(final ClientConfigurationViewModel clientConfigurationViewModel, final AppViewModel appViewModel, final NavHostController navigationActions, AnimatedContentScope composable, NavBackStackEntry it, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(composable, "");
        Intrinsics.checkNotNullParameter(it, "");
        // The decoded route is final because three of the remembered lambdas capture it.
        final ValidationRequestConfirm validationRequestConfirm = (ValidationRequestConfirm) NavBackStackEntryKt.toRoute(it, Reflection.getOrCreateKotlinClass(ValidationRequestConfirm.class));
        // The owner lookup is remembered keyed on the entry.
        boolean changed = composer.changed(it);
        Object rememberedValue = composer.rememberedValue();
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            String processId = validationRequestConfirm.getProcessId();
            long finalPrice = validationRequestConfirm.getFinalPrice();
            long stickerPrice = validationRequestConfirm.getStickerPrice();
            Boolean bool = validationRequestConfirm.getNeedValidationCallback();
            boolean isRemediation = validationRequestConfirm.isRemediation();
            // The lookup key is a new ValidationRequestConfirm with the same five field values as
            // the decoded route, so it resolves to an entry whose route carries those values,
            // which is this destination's entry. If no such entry is on the back stack,
            // getBackStackEntry throws IllegalArgumentException.
            rememberedValue = navigationActions.getBackStackEntry(new ValidationRequestConfirm(processId, finalPrice, stickerPrice, bool, isRemediation));
            composer.updateRememberedValue(rememberedValue);
        }
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) ((NavBackStackEntry) rememberedValue);
        ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(viewModelStoreOwner, composer, 0);
        CreationExtras defaultViewModelCreationExtras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : (CreationExtras) CreationExtras.Empty.INSTANCE;
        // The accounts view model lives in that entry's store. The deposits destination builds its
        // owner the same way, so both screens hold one instance while confirm stays on the back
        // stack.
        CustomerAggregatedAccountsViewModel customerAggregatedAccountsViewModel = (CustomerAggregatedAccountsViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(CustomerAggregatedAccountsViewModel.class), viewModelStoreOwner, null, factory, defaultViewModelCreationExtras, composer, 0, 0);
        // These values feed the screen directly. The callback flag is not shown on this screen; it
        // is only forwarded by the callbacks.
        String processId2 = validationRequestConfirm.getProcessId();
        long finalPrice2 = validationRequestConfirm.getFinalPrice();
        long stickerPrice2 = validationRequestConfirm.getStickerPrice();
        boolean isRemediation2 = validationRequestConfirm.isRemediation();
        // Both the deposits and receipt callbacks capture the route, so each is keyed on the route
        // object and the navigator.
        boolean changedInstance = composer.changedInstance(navigationActions);
        boolean changedConfirm = composer.changedInstance(validationRequestConfirm);
        Object rememberedValue2 = composer.rememberedValue();
        if (changedInstance | changedConfirm || rememberedValue2 == Composer.Companion.getEmpty()) {
            // Opens the deposits screen with all five route values copied from confirm. With null
            // options there is no pop and no single top, so back returns to confirm with its view
            // model intact.
            rememberedValue2 = (Function0<Unit>) () -> {
                NavHostController navigationController = navigationActions;
                String processId3 = validationRequestConfirm.getProcessId();
                long finalPrice3 = validationRequestConfirm.getFinalPrice();
                long stickerPrice3 = validationRequestConfirm.getStickerPrice();
                Boolean bool3 = validationRequestConfirm.getNeedValidationCallback();
                boolean isRemediation3 = validationRequestConfirm.isRemediation();
                navigationController.navigate(new ValidationPaymentSourceDeposits(processId3, finalPrice3, stickerPrice3, bool3, isRemediation3), null, null);
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(rememberedValue2);
        }
        Function0 function0 = (Function0) rememberedValue2;
        boolean changedInstance2 = composer.changedInstance(navigationActions);
        boolean changedConfirm2 = composer.changedInstance(validationRequestConfirm);
        Object rememberedValue3 = composer.rememberedValue();
        if (changedInstance2 | changedConfirm2 || rememberedValue3 == Composer.Companion.getEmpty()) {
            // Receipt callback. The screen reports three strings and a long, which go to the
            // receipt route together with the confirm route's flag.
            rememberedValue3 = (Function4<String, String, Long, String, Unit>) (str, str2, j, str3) -> graphValidation$lambda$0$9$2$0(navigationActions, validationRequestConfirm, str, str2, j, str3);
            composer.updateRememberedValue(rememberedValue3);
        }
        Function4 function4 = (Function4) rememberedValue3;
        boolean changedInstance3 = composer.changedInstance(navigationActions);
        Object rememberedValue4 = composer.rememberedValue();
        if (changedInstance3 || rememberedValue4 == Composer.Companion.getEmpty()) {
            rememberedValue4 = (Function0<Unit>) () -> {
                navigationActions.navigateUp();
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(rememberedValue4);
        }
        // function02 is the back callback, keyed on the navigator alone.
        Function0 function02 = (Function0) rememberedValue4;
        int clientConfigurationStable = ClientConfigurationViewModel.$stable;
        int appStable = AppViewModel.$stable;
        int accountsStable = CustomerAggregatedAccountsViewModel.$stable;
        // The first argument is false. The three callbacks follow in deposits, receipt, back
        // order, and the accounts view model scoped above comes last.
        ValidationRequestConfirmScreenKt.ValidationRequestConfirmScreen(false, clientConfigurationViewModel, processId2, finalPrice2, stickerPrice2, isRemediation2, appViewModel, function0, null, function4, function02, customerAggregatedAccountsViewModel, composer, clientConfigurationStable << 3 | appStable << 18, 64, 257);
        return Unit.INSTANCE;
    }

    /**
     * Builds the receipt route from the four values the confirm screen reports, plus the callback
     * flag from the confirm route; the remediation flag is not carried into the receipt. A null
     * second string throws at the check before any navigation happens.
     */
    private static final Unit graphValidation$lambda$0$9$2$0(final NavHostController navigationActions, final ValidationRequestConfirm validationRequestConfirm, String str, final String str2, final long j, final String str3) {
        Intrinsics.checkNotNullParameter(str2, "");
        final Boolean bool = validationRequestConfirm.getNeedValidationCallback();
        // Single top only, so confirm stays below the receipt on the back stack until the
        // receipt's own callback clears the graph.
        navigationActions.navigate(new ValidationRequestReceipt(str, str2, j, str3, bool), (Function1<NavOptionsBuilder, Unit>) options -> {
            Intrinsics.checkNotNullParameter(options, "");
            options.setLaunchSingleTop(true);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }

    /**
     * Receipt content. It shows the process id, amount, paid time and reference number from its
     * route, and gives the screen one callback that takes a process id and leaves the request flow
     * for the status screen.
     */
    private static final Unit graphValidation$lambda$0$10(NavHostController navigationActions, AnimatedContentScope composable, NavBackStackEntry it, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(composable, "");
        Intrinsics.checkNotNullParameter(it, "");
        // The route is kept final because the callback reads its callback flag when it fires.
        final ValidationRequestReceipt validationRequestReceipt = (ValidationRequestReceipt) NavBackStackEntryKt.toRoute(it, Reflection.getOrCreateKotlinClass(ValidationRequestReceipt.class));
        String processId = validationRequestReceipt.getProcessId();
        long amount = validationRequestReceipt.getAmount();
        String paidTime = validationRequestReceipt.getPaidTime();
        String referenceNumber = validationRequestReceipt.getReferenceNumber();
        // The callback captures the route object, so it is keyed on that object as well as on the
        // navigator.
        boolean changedInstance = composer.changedInstance(navigationActions);
        boolean changedReceipt = composer.changedInstance(validationRequestReceipt);
        Object rememberedValue = composer.rememberedValue();
        if (changedInstance | changedReceipt || rememberedValue == Composer.Companion.getEmpty()) {
            // The new status route takes the process id from the screen and the callback flag from
            // the receipt route.
            rememberedValue = (Function1<String, Unit>) str -> {
                NavHostController navigationController = navigationActions;
                ValidationInquiryStatus validationInquiryStatus = new ValidationInquiryStatus(str, validationRequestReceipt.getNeedValidationCallback());
                // Clear the whole validation graph before showing the inquiry status
                NavOptions.Builder builder = new NavOptions.Builder();
                KClass popUpToClass = Reflection.getOrCreateKotlinClass(GraphValidation.class);
                // setPopUpTo with inclusive true and saveState false pops the graph entry and
                // every screen above it without saving their state for later restore. Back from
                // status therefore cannot reach the receipt, confirm or deposits steps.
                builder.setPopUpTo(popUpToClass, true, false);
                // The options built above are the only change to a plain navigate; the navigator
                // extras are null.
                navigationController.navigate(validationInquiryStatus, builder.build(), null);
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(rememberedValue);
        }
        // Shows the receipt's four route values and the single exit callback.
        ValidationRequestReceiptScreenKt.ValidationRequestReceiptScreen(processId, amount, paidTime, referenceNumber, (Function1) rememberedValue, composer, 0);
        return Unit.INSTANCE;
    }

    /**
     * Deposits content. It decodes its route, rebuilds the matching confirm route from the same
     * five values to find the confirm entry, and shows the accounts screen using the view model
     * from that entry.
     */
    private static final Unit graphValidation$lambda$0$11(NavHostController navigationActions, AnimatedContentScope composable, NavBackStackEntry it, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(composable, "");
        Intrinsics.checkNotNullParameter(it, "");
        ValidationPaymentSourceDeposits validationPaymentSourceDeposits = (ValidationPaymentSourceDeposits) NavBackStackEntryKt.toRoute(it, Reflection.getOrCreateKotlinClass(ValidationPaymentSourceDeposits.class));
        // Remembered keyed on this entry. If no confirm entry with matching values is on the back
        // stack, getBackStackEntry throws IllegalArgumentException.
        boolean changed = composer.changed(it);
        Object rememberedValue = composer.rememberedValue();
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            String processId = validationPaymentSourceDeposits.getProcessId();
            long finalPrice = validationPaymentSourceDeposits.getFinalPrice();
            long stickerPrice = validationPaymentSourceDeposits.getStickerPrice();
            Boolean bool = validationPaymentSourceDeposits.getNeedValidationCallback();
            boolean isRemediation = validationPaymentSourceDeposits.isRemediation();
            // Shares the accounts view model of the confirm screen entry
            rememberedValue = navigationActions.getBackStackEntry(new ValidationRequestConfirm(processId, finalPrice, stickerPrice, bool, isRemediation));
            composer.updateRememberedValue(rememberedValue);
        }
        // The owner is the confirm entry, not this one, so the view model below is the instance
        // confirm already created.
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) ((NavBackStackEntry) rememberedValue);
        ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(viewModelStoreOwner, composer, 0);
        CreationExtras defaultViewModelCreationExtras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : (CreationExtras) CreationExtras.Empty.INSTANCE;
        // Same class and default key as on confirm, so this returns that existing instance.
        CustomerAggregatedAccountsViewModel customerAggregatedAccountsViewModel = (CustomerAggregatedAccountsViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(CustomerAggregatedAccountsViewModel.class), viewModelStoreOwner, null, factory, defaultViewModelCreationExtras, composer, 0, 0);
        // The selection callback captures only the navigator, so the navigator is its only key.
        boolean changedInstance = composer.changedInstance(navigationActions);
        Object rememberedValue2 = composer.rememberedValue();
        if (changedInstance || rememberedValue2 == Composer.Companion.getEmpty()) {
            // Selecting an account requires a non-null account and then navigates up to confirm.
            // The callback does not forward the chosen account itself.
            rememberedValue2 = (Function1<CustomerAggregatedAccount, Unit>) customerAggregatedAccount -> {
                Intrinsics.checkNotNullParameter(customerAggregatedAccount, "");
                navigationActions.navigateUp();
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(rememberedValue2);
        }
        Function1 function1 = (Function1) rememberedValue2;
        int accountsStable = CustomerAggregatedAccountsViewModel.$stable;
        // Shows the accounts screen with the shared view model and the selection callback.
        DepositAccountsScreenKt.AccountsScreen(customerAggregatedAccountsViewModel, function1, composer, 8, 0);
        return Unit.INSTANCE;
    }
}
