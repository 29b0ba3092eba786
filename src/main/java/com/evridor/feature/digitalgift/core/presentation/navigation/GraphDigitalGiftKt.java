/*
 * Builds the navigation graph for the digital gift feature: a nested graph rooted at the starter
 * screen that holds the gift creation flow, plus two nested graphs for gift card history and gift
 * credit history. graphDigitalGift is the single entry point, and its builder registers the
 * starter before createDigitalGiftGraph, digitalGiftCardHistory and digitalGiftCreditHistory add
 * their destinations. Each destination's content function rebuilds its route object with toRoute
 * and turns the screen's callbacks into NavHostController calls. The creation screens share one
 * CreateDigitalGiftViewModel and one ContactViewModel owned by the GraphDigitalGift back stack
 * entry, and the confirm screens share a CustomerAggregatedAccountsViewModel with the payment
 * source screen through that same entry. Each history graph shares its list filter view model
 * through its own graph entry.
 */
package com.evridor.feature.digitalgift.core.presentation.navigation;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.evridor.core.data.local.database.model.ContactCache;
import com.evridor.wepod.data.model.CustomerAggregatedAccount;
import com.evridor.core.presentation.viewmodel.AppViewModel;
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel;
import com.evridor.core.presentation.viewmodel.ContactViewModel;
import com.evridor.feature.contacts.common.GraphContacts;
import com.evridor.feature.contacts.common.presentation.screens.manage.EditContactScreenKt;
import com.evridor.feature.contacts.common.presentation.screens.viewmodel.SyncPhoneContactsViewModel;
import com.evridor.feature.digitalgift.common.CreateDigitalGift;
import com.evridor.feature.digitalgift.common.CreateDigitalGiftCardConfirm;
import com.evridor.feature.digitalgift.common.CreateDigitalGiftCardSuccess;
import com.evridor.feature.digitalgift.common.CreateDigitalGiftCardSuccessData;
import com.evridor.feature.digitalgift.common.CreateDigitalGiftCreditConfirm;
import com.evridor.feature.digitalgift.common.CreateDigitalGiftCreditSuccess;
import com.evridor.feature.digitalgift.common.CreateDigitalGiftCreditSuccessData;
import com.evridor.feature.digitalgift.common.CreateDigitalGiftEditContact;
import com.evridor.feature.digitalgift.common.CreateDigitalGiftPreview;
import com.evridor.feature.digitalgift.common.DigitalGiftCardDetails;
import com.evridor.feature.digitalgift.common.DigitalGiftCardFilter;
import com.evridor.feature.digitalgift.common.DigitalGiftCardHistory;
import com.evridor.feature.digitalgift.common.DigitalGiftCreditDetails;
import com.evridor.feature.digitalgift.common.DigitalGiftCreditFilter;
import com.evridor.feature.digitalgift.common.DigitalGiftCreditHistory;
import com.evridor.feature.digitalgift.common.DigitalGiftPaymentSourceDeposits;
import com.evridor.feature.digitalgift.common.DigitalGiftStarter;
import com.evridor.feature.digitalgift.common.GraphDigitalGift;
import com.evridor.feature.digitalgift.common.GraphDigitalGiftCardFilter;
import com.evridor.feature.digitalgift.common.GraphDigitalGiftCreditFilter;
import com.evridor.feature.digitalgift.common.SelectDigitalGiftCardDesign;
import com.evridor.feature.digitalgift.common.SelectDigitalGiftContact;
import com.evridor.feature.digitalgift.common.data.model.CyberGiftSuccessResponseModel;
import com.evridor.feature.digitalgift.common.data.model.GetDigitalGiftItemsResponse;
import com.evridor.feature.digitalgift.common.data.model.GiftCardImagesModel;
import com.evridor.feature.digitalgift.common.data.model.GiftCardResponseModel;
import com.evridor.feature.digitalgift.common.presentation.GiftCardsListFilterViewModel;
import com.evridor.feature.digitalgift.common.presentation.GiftCreditsListFilterViewModel;
import com.evridor.feature.digitalgift.core.presentation.screens.DigitalGiftStarterScreenKt;
import com.evridor.feature.digitalgift.core.presentation.screens.create.CreateDigitalGiftContactScreenKt;
import com.evridor.feature.digitalgift.core.presentation.screens.create.CreateDigitalGiftPreviewScreenKt;
import com.evridor.feature.digitalgift.core.presentation.screens.create.CreateDigitalGiftScreenKt;
import com.evridor.feature.digitalgift.core.presentation.screens.create.SelectDigitalGiftCardDesignScreenKt;
import com.evridor.feature.digitalgift.core.presentation.screens.create.giftcard.CreateDigitalGiftCardConfirmScreenKt;
import com.evridor.feature.digitalgift.core.presentation.screens.create.giftcard.CreateDigitalGiftCardSuccessScreenKt;
import com.evridor.feature.digitalgift.core.presentation.screens.create.giftcredit.CreateDigitalGiftCreditConfrimScreenKt;
import com.evridor.feature.digitalgift.core.presentation.screens.create.giftcredit.CreateDigitalGiftCreditSuccessScreenKt;
import com.evridor.feature.digitalgift.core.presentation.screens.detail.DigitalGiftCardDetailsScreenKt;
import com.evridor.feature.digitalgift.core.presentation.screens.detail.DigitalGiftCreditDetailsScreenKt;
import com.evridor.feature.digitalgift.core.presentation.screens.history.giftcard.DigitalGiftCardFilterScreenKt;
import com.evridor.feature.digitalgift.core.presentation.screens.history.giftcard.DigitalGiftCardHistoryScreenKt;
import com.evridor.feature.digitalgift.core.presentation.screens.history.giftcredit.DigitalGiftCreditFilterScreenKt;
import com.evridor.feature.digitalgift.core.presentation.screens.history.giftcredit.DigitalGiftCreditHistoryScreenKt;
import com.evridor.feature.digitalgift.core.presentation.screens.viewmodel.CreateDigitalGiftViewModel;
import com.evridor.feature.paymentsource.common.viewmodel.CustomerAggregatedAccountsViewModel;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.Json;

import app.fetch.DepositAccountsScreenKt;
import com.evridor.wepod.R;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.navigation.NavBackStackEntryKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavDeepLink;
import androidx.navigation.NavDeepLinkDslBuilder;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavGraphBuilderKt;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.NavType;
import androidx.navigation.NavOptions;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Holds only static functions and no fields, so anything shared between destinations lives either
 * in the captured parameters of graphDigitalGift or in view models owned by back stack entries.
 */
public final class GraphDigitalGiftKt {
    /**
     * Registers the GraphDigitalGift nested graph with DigitalGiftStarter as its start
     * destination. The builder lambda runs inside navigation, so every destination of the feature
     * is registered before this method returns. Destinations later call getBackStackEntry on the
     * captured controller, so it must be the NavHostController that hosts this graph.
     */
    public static final void graphDigitalGift(NavGraphBuilder navGraphScope, Context context, NavHostController navController, AppViewModel appViewModel,
            SyncPhoneContactsViewModel syncPhoneContactsViewModel, ClientConfigurationViewModel clientConfigurationViewModel) {
        // Passed as the startDestination of the nested graph, so navigating to the
        // GraphDigitalGift route lands on DigitalGiftStarter.
        DigitalGiftStarter digitalGiftStarter = DigitalGiftStarter.INSTANCE;
        Function1 builder = (Function1<NavGraphBuilder, Unit>) scope -> graphDigitalGift$lambda$0(navController, appViewModel,
                syncPhoneContactsViewModel, clientConfigurationViewModel, context, scope);
        Map emptyMap = MapsKt.emptyMap();
        // The empty map means the graph route itself carries no arguments that need a custom
        // NavType.
        androidx.navigation.NavGraphBuilderKt.navigation(navGraphScope, Reflection.getOrCreateKotlinClass(GraphDigitalGift.class), digitalGiftStarter, emptyMap, builder);
    }

    /**
     * Fills the GraphDigitalGift graph in this order: the starter destination with its deep link,
     * then the creation flow, then the two history sub-graphs. Registration order does not decide
     * which screen opens first; the start destination given to navigation decides that.
     */
    static final Unit graphDigitalGift$lambda$0(NavHostController navController, AppViewModel appViewModel,
            SyncPhoneContactsViewModel syncPhoneContactsViewModel, ClientConfigurationViewModel clientConfigurationViewModel,
            Context context, NavGraphBuilder navGraphScope) {
        // Only the starter destination gets a deep link built here. Every other destination in
        // this file passes a list from CollectionsKt.emptyList() instead.
        NavDeepLinkDslBuilder deepLinkBuilder = new NavDeepLinkDslBuilder();
        // The pattern has no placeholders, so a matching link brings no arguments into
        // DigitalGiftStarter, which matches its argument-free route object.
        deepLinkBuilder.setUriPattern("https://web.giftapp.example/digital-gift");
        // build$navigation_common_release turns the DSL builder into a NavDeepLink, and listOf
        // wraps it because composable takes a list of deep links.
        List deepLinks = CollectionsKt.listOf(deepLinkBuilder.build$navigation_common_release());
        // composableLambdaInstance wraps the content so Compose can track and restart it as a
        // group. The lambda only casts the four untyped arguments and hands them, with the
        // captured navController, to graphDigitalGiftContent.
        Function4 composableLambda = (Function4) ComposableLambdaKt.composableLambdaInstance(1227640905, true,
                (Function4) (scope, entry, composer, changed) -> graphDigitalGiftContent(navController, (AnimatedContentScope) scope,
                        (NavBackStackEntry) entry, (Composer) composer, (Integer) changed));
        Map emptyMap = MapsKt.emptyMap();
        // The four transition singletons fill composable's enter, exit, pop-enter and pop-exit
        // slots in that order, and null leaves sizeTransform unset. Every destination in this file
        // uses a call of the same shape with its own four singletons.
        NavGraphBuilderKt.composable(navGraphScope, Reflection.getOrCreateKotlinClass(DigitalGiftStarter.class), emptyMap, deepLinks,
                GraphDigitalGiftKt$graphDigitalGift$lambda$0$$inlined$composableWithTransitions$default$1.INSTANCE,
                GraphDigitalGiftKt$graphDigitalGift$lambda$0$$inlined$composableWithTransitions$default$2.INSTANCE,
                GraphDigitalGiftKt$graphDigitalGift$lambda$0$$inlined$composableWithTransitions$default$3.INSTANCE,
                GraphDigitalGiftKt$graphDigitalGift$lambda$0$$inlined$composableWithTransitions$default$4.INSTANCE, null,
                composableLambda);
        // The creation flow destinations go into this same builder, so
        // getBackStackEntry(GraphDigitalGift.INSTANCE) inside them returns the graph entry that
        // the starter also uses as its view model owner.
        createDigitalGiftGraph(navGraphScope, navController, appViewModel, syncPhoneContactsViewModel,
                clientConfigurationViewModel);
        // Only the two history builders receive context. Their filter screens read
        // R.string.selectContact from it when they open the contact picker.
        digitalGiftCardHistory(navGraphScope, context, navController, appViewModel);
        digitalGiftCreditHistory(navGraphScope, context, navController, appViewModel);
        return Unit.INSTANCE;
    }

    /**
     * Composes the starter screen. It looks up the CreateDigitalGiftViewModel owned by the
     * GraphDigitalGift entry, clears it, and gives the screen three callbacks: open credit
     * history, open card history, or start creating a gift of a chosen GiftType.
     */
    private static final Unit graphDigitalGiftContent(NavHostController navController, AnimatedContentScope animatedContentScope, NavBackStackEntry navBackStackEntry,
            Composer composer, int changed) {
        // This pattern repeats throughout the file. The stored value is rebuilt when z is true or
        // when the stored value equals Composer.Companion.getEmpty(); otherwise objRememberedValue is reused as it
        // was. Every input a stored lambda captures must also feed a z check, or the reused lambda
        // keeps the old input.
        boolean z = composer.changed(navBackStackEntry);
        // Remembered slots are read back in call order. Each remember block in a content function
        // must therefore run on every composition in the same order, and wrapping one in a
        // condition would hand the later blocks the wrong stored value.
        Object objRememberedValue = composer.rememberedValue();
        if (z || objRememberedValue == Composer.Companion.getEmpty()) {
            // getBackStackEntry throws IllegalArgumentException when no GraphDigitalGift entry is
            // on the back stack. Here one is always present, because this destination lives inside
            // that graph. Keying on navBackStackEntry re-fetches the graph entry whenever this
            // destination's own entry changes.
            objRememberedValue = navController.getBackStackEntry(GraphDigitalGift.INSTANCE);
            composer.updateRememberedValue(objRememberedValue);
        }
        // The graph entry, not navBackStackEntry, is used as the owner. Every view model obtained
        // through it lives as long as the GraphDigitalGift entry, so all creation screens see the
        // same instance.
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) (NavBackStackEntry) objRememberedValue;
        // The Hilt factory is built for the graph entry, so the view model comes from that entry's
        // store with its injected dependencies.
        ViewModelProvider.Factory key = HiltViewModelKt.createHiltViewModelFactory(viewModelStoreOwner, composer, 0);
        // NavBackStackEntry implements HasDefaultViewModelProviderFactory, so the entry's own
        // default extras are used and the Empty branch is not taken for this owner. clearData,
        // called just below, runs on each composition of this content, not once. The shared
        // creation state is therefore reset whenever the starter composes, including after a
        // confirm screen restarts the flow at the starter.
        CreationExtras creationExtras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : (CreationExtras) CreationExtras.Empty.INSTANCE;
        ((CreateDigitalGiftViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(CreateDigitalGiftViewModel.class), viewModelStoreOwner, null, key,
                creationExtras, composer, 0, 0)).clearData();
        // All three callbacks below capture only navController, so they are rebuilt only when a
        // different controller instance arrives.
        boolean z2 = composer.changedInstance(navController);
        Object objRememberedValue2 = composer.rememberedValue();
        if (z2 || objRememberedValue2 == Composer.Companion.getEmpty()) {
            objRememberedValue2 = (Function0<Unit>) () -> {
                // launchSingleTop stops a repeated tap from stacking a second
                // DigitalGiftCreditHistory entry while one is already on top.
                navController.navigate(DigitalGiftCreditHistory.INSTANCE, (Function1<NavOptionsBuilder, Unit>) navOptions -> {
                    navOptions.setLaunchSingleTop(true);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(objRememberedValue2);
        }
        Function0 function0 = (Function0) objRememberedValue2;
        boolean z3 = composer.changedInstance(navController);
        Object objRememberedValue3 = composer.rememberedValue();
        if (z3 || objRememberedValue3 == Composer.Companion.getEmpty()) {
            objRememberedValue3 = (Function0<Unit>) () -> {
                // Same shape as the credit history callback, for DigitalGiftCardHistory, the start
                // destination of the GraphDigitalGiftCardFilter graph.
                navController.navigate(DigitalGiftCardHistory.INSTANCE, (Function1<NavOptionsBuilder, Unit>) navOptions -> {
                    navOptions.setLaunchSingleTop(true);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(objRememberedValue3);
        }
        Function0 function02 = (Function0) objRememberedValue3;
        boolean z4 = composer.changedInstance(navController);
        Object objRememberedValue4 = composer.rememberedValue();
        if (z4 || objRememberedValue4 == Composer.Companion.getEmpty()) {
            // Starts the creation flow with the GiftType the starter reports. That value becomes
            // the CreateDigitalGift route argument and is JSON-encoded by the NavType registered
            // for that destination in createDigitalGiftGraph.
            objRememberedValue4 = (Function1<GetDigitalGiftItemsResponse.GiftType, Unit>) giftType -> {
                navController.navigate(new CreateDigitalGift(giftType), (Function1<NavOptionsBuilder, Unit>) navOptions -> {
                    navOptions.setLaunchSingleTop(true);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(objRememberedValue4);
        }
        // function0 (credit history) fills the second parameter and function02 (card history) the
        // third. The screen's parameter order decides which action opens which history, so the two
        // must not trade places.
        DigitalGiftStarterScreenKt.DigitalGiftStarterScreen(null, function0, function02, (Function1) objRememberedValue4,
                composer, 0, 1);
        return Unit.INSTANCE;
    }

    /**
     * Registers the nine destinations of the creation flow. The path runs CreateDigitalGift, then
     * optionally SelectDigitalGiftCardDesign, then SelectDigitalGiftContact with optional
     * CreateDigitalGiftEditContact, then CreateDigitalGiftPreview, then a credit or card confirm
     * and the matching success screen. Each destination gets a one-entry type map with a freshly
     * built NavType, so route properties of that type can be written to a Bundle or a route string
     * and read back.
     */
    private static final void createDigitalGiftGraph(NavGraphBuilder navGraphScope, NavHostController navController, AppViewModel appViewModel,
            SyncPhoneContactsViewModel syncPhoneContactsViewModel, ClientConfigurationViewModel clientConfigurationViewModel) {
        // The key is the non-null KType of GiftType. Navigation applies a NavType only to route
        // properties whose declared type equals the key, so the GiftType property must stay
        // non-null. The false passed to NavType is isNullableAllowed, which agrees with that key.
        Map mapOf = Collections.singletonMap(Reflection.typeOf(GetDigitalGiftItemsResponse.GiftType.class), new NavType(false) {
            @Override
            public final Object get(Bundle bundle, String str) {
                // get reads back the JSON text that put stored. A missing key yields null instead
                // of an exception, while a present string must be valid JSON for GiftType or
                // decodeFromString throws.
                String string = bundle.getString(str);
                if (string != null) {
                    Json json = Json.Default;
                    // The module is fetched and discarded. Decoding relies on the serializer
                    // passed explicitly, not on a lookup in this module.
                    json.getSerializersModule();
                    return json.decodeFromString(
                            (DeserializationStrategy) GetDigitalGiftItemsResponse.GiftType.Companion.serializer(), string);
                }
                return null;
            }

            @Override
            public final Object parseValue(String str) {
                Json json = Json.Default;
                // parseValue receives the value as it appears in a route string, so it
                // percent-decodes before parsing JSON; serializeAsValue applies the steps in
                // reverse. For example, the JSON text {"a":1} travels as %7B%22a%22%3A1%7D, and
                // Uri.decode restores the braces, quotes and colon before decoding.
                String strDecode = Uri.decode(str);
                json.getSerializersModule();
                return json.decodeFromString(
                        (DeserializationStrategy) GetDigitalGiftItemsResponse.GiftType.Companion.serializer(), strDecode);
            }

            @Override
            public final String serializeAsValue(Object value) {
                Json json = Json.Default;
                json.getSerializersModule();
                // JSON first, then Uri.encode, so quotes, braces and slashes in the JSON cannot
                // break the route path or query.
                return Uri.encode(json.encodeToString(
                        (SerializationStrategy) GetDigitalGiftItemsResponse.GiftType.Companion.serializer(), value));
            }

            @Override
            public final void put(Bundle bundle, String str, Object value) {
                Json json = Json.Default;
                json.getSerializersModule();
                // The bundle holds JSON text, not the object. get must decode with the same
                // serializer, and changing the serializer on one side only stops saved entries
                // from being restored.
                bundle.putString(str, json.encodeToString(
                        (SerializationStrategy) GetDigitalGiftItemsResponse.GiftType.Companion.serializer(), value));
            }
        });
        // This content captures only navController. The view model and GiftType are resolved
        // inside it from the back stack at composition time.
        Function4 composableLambda = (Function4) ComposableLambdaKt.composableLambdaInstance(202043795, true,
                (Function4) (scope, entry, composer, changed) -> createDigitalGiftGraph$lambda$0(navController, (AnimatedContentScope) scope,
                        (NavBackStackEntry) entry, (Composer) composer, (Integer) changed));
        List<NavDeepLink> list = CollectionsKt.emptyList();
        // The CreateDigitalGift route carries a GiftType, so this call passes mapOf instead of an
        // empty map; its deep link list is empty.
        NavGraphBuilderKt.composable(navGraphScope, Reflection.getOrCreateKotlinClass(CreateDigitalGift.class), mapOf, list,
                GraphDigitalGiftKt$createDigitalGiftGraph$$inlined$composableWithTransitions$default$1.INSTANCE,
                GraphDigitalGiftKt$createDigitalGiftGraph$$inlined$composableWithTransitions$default$2.INSTANCE,
                GraphDigitalGiftKt$createDigitalGiftGraph$$inlined$composableWithTransitions$default$3.INSTANCE,
                GraphDigitalGiftKt$createDigitalGiftGraph$$inlined$composableWithTransitions$default$4.INSTANCE, null,
                composableLambda);
        // A second, identical GiftType NavType is built, because each composable call takes its
        // own type map. This one is attached to SelectDigitalGiftCardDesign, whose route is
        // created from an int giftCode in this file.
        Map mapOf2 = Collections.singletonMap(Reflection.typeOf(GetDigitalGiftItemsResponse.GiftType.class), new NavType(false) {
            @Override
            public final Object get(Bundle bundle, String str) {
                String string = bundle.getString(str);
                if (string != null) {
                    Json json = Json.Default;
                    json.getSerializersModule();
                    return json.decodeFromString(
                            (DeserializationStrategy) GetDigitalGiftItemsResponse.GiftType.Companion.serializer(), string);
                }
                return null;
            }

            @Override
            public final Object parseValue(String str) {
                Json json = Json.Default;
                String strDecode = Uri.decode(str);
                json.getSerializersModule();
                return json.decodeFromString(
                        (DeserializationStrategy) GetDigitalGiftItemsResponse.GiftType.Companion.serializer(), strDecode);
            }

            @Override
            public final String serializeAsValue(Object value) {
                Json json = Json.Default;
                json.getSerializersModule();
                return Uri.encode(json.encodeToString(
                        (SerializationStrategy) GetDigitalGiftItemsResponse.GiftType.Companion.serializer(), value));
            }

            @Override
            public final void put(Bundle bundle, String str, Object value) {
                Json json = Json.Default;
                json.getSerializersModule();
                bundle.putString(str, json.encodeToString(
                        (SerializationStrategy) GetDigitalGiftItemsResponse.GiftType.Companion.serializer(), value));
            }
        });
        // The design picker's content needs only navController, because its single callback only
        // pops back.
        Function4 composableLambda2 = (Function4) ComposableLambdaKt.composableLambdaInstance(-506844100, true,
                (Function4) (scope, entry, composer, changed) -> createDigitalGiftGraph$lambda$1(navController, (AnimatedContentScope) scope,
                        (NavBackStackEntry) entry, (Composer) composer, (Integer) changed));
        List<NavDeepLink> list2 = CollectionsKt.emptyList();
        NavGraphBuilderKt.composable(navGraphScope, Reflection.getOrCreateKotlinClass(SelectDigitalGiftCardDesign.class), mapOf2, list2,
                GraphDigitalGiftKt$createDigitalGiftGraph$$inlined$composableWithTransitions$default$5.INSTANCE,
                GraphDigitalGiftKt$createDigitalGiftGraph$$inlined$composableWithTransitions$default$6.INSTANCE,
                GraphDigitalGiftKt$createDigitalGiftGraph$$inlined$composableWithTransitions$default$7.INSTANCE,
                GraphDigitalGiftKt$createDigitalGiftGraph$$inlined$composableWithTransitions$default$8.INSTANCE, null,
                composableLambda2);
        // Third GiftType NavType, for SelectDigitalGiftContact, whose route carries the GiftType
        // forward from the first creation step.
        Map mapOf3 = Collections.singletonMap(Reflection.typeOf(GetDigitalGiftItemsResponse.GiftType.class), new NavType(false) {
            @Override
            public final Object get(Bundle bundle, String str) {
                String string = bundle.getString(str);
                if (string != null) {
                    Json json = Json.Default;
                    json.getSerializersModule();
                    return json.decodeFromString(
                            (DeserializationStrategy) GetDigitalGiftItemsResponse.GiftType.Companion.serializer(), string);
                }
                return null;
            }

            @Override
            public final Object parseValue(String str) {
                Json json = Json.Default;
                String strDecode = Uri.decode(str);
                json.getSerializersModule();
                return json.decodeFromString(
                        (DeserializationStrategy) GetDigitalGiftItemsResponse.GiftType.Companion.serializer(), strDecode);
            }

            @Override
            public final String serializeAsValue(Object value) {
                Json json = Json.Default;
                json.getSerializersModule();
                return Uri.encode(json.encodeToString(
                        (SerializationStrategy) GetDigitalGiftItemsResponse.GiftType.Companion.serializer(), value));
            }

            @Override
            public final void put(Bundle bundle, String str, Object value) {
                Json json = Json.Default;
                json.getSerializersModule();
                bundle.putString(str, json.encodeToString(
                        (SerializationStrategy) GetDigitalGiftItemsResponse.GiftType.Companion.serializer(), value));
            }
        });
        // Contact selection also captures appViewModel and syncPhoneContactsViewModel. These are
        // the instances handed to graphDigitalGift, not view models owned by this graph's entry.
        Function4 composableLambda3 = (Function4) ComposableLambdaKt.composableLambdaInstance(-2110847973, true,
                (Function4) (scope, entry, composer, changed) -> createDigitalGiftGraph$lambda$2(appViewModel,
                        syncPhoneContactsViewModel, navController, (AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer,
                        (Integer) changed));
        List<NavDeepLink> list3 = CollectionsKt.emptyList();
        NavGraphBuilderKt.composable(navGraphScope, Reflection.getOrCreateKotlinClass(SelectDigitalGiftContact.class), mapOf3, list3,
                GraphDigitalGiftKt$createDigitalGiftGraph$$inlined$composableWithTransitions$default$9.INSTANCE,
                GraphDigitalGiftKt$createDigitalGiftGraph$$inlined$composableWithTransitions$default$10.INSTANCE,
                GraphDigitalGiftKt$createDigitalGiftGraph$$inlined$composableWithTransitions$default$11.INSTANCE,
                GraphDigitalGiftKt$createDigitalGiftGraph$$inlined$composableWithTransitions$default$12.INSTANCE, null,
                composableLambda3);
        // ContactCache NavType for CreateDigitalGiftEditContact. The route carries a whole
        // contact, which is JSON-encoded into the route and decoded again by toRoute in the edit
        // content.
        Map mapOf4 = Collections.singletonMap(Reflection.typeOf(ContactCache.class), new NavType(false) {
            @Override
            public final Object get(Bundle bundle, String str) {
                String string = bundle.getString(str);
                if (string != null) {
                    Json json = Json.Default;
                    json.getSerializersModule();
                    // Only the fields that ContactCache's serializer writes survive this trip. The
                    // edit content reads id, first name, last name and phone number from the
                    // decoded object, so those must be among them.
                    return json.decodeFromString((DeserializationStrategy) ContactCache.Companion.serializer(), string);
                }
                return null;
            }

            @Override
            public final Object parseValue(String str) {
                Json json = Json.Default;
                String strDecode = Uri.decode(str);
                json.getSerializersModule();
                return json.decodeFromString((DeserializationStrategy) ContactCache.Companion.serializer(), strDecode);
            }

            @Override
            public final String serializeAsValue(Object value) {
                Json json = Json.Default;
                json.getSerializersModule();
                return Uri.encode(json.encodeToString((SerializationStrategy) ContactCache.Companion.serializer(), value));
            }

            @Override
            public final void put(Bundle bundle, String str, Object value) {
                Json json = Json.Default;
                json.getSerializersModule();
                bundle.putString(str,
                        json.encodeToString((SerializationStrategy) ContactCache.Companion.serializer(), value));
            }
        });
        // Edit contact content captures only navController; the contact itself arrives through the
        // route.
        Function4 composableLambda4 = (Function4) ComposableLambdaKt.composableLambdaInstance(580115450, true,
                (Function4) (scope, entry, composer, changed) -> createDigitalGiftGraph$lambda$3(navController, (AnimatedContentScope) scope,
                        (NavBackStackEntry) entry, (Composer) composer, (Integer) changed));
        List<NavDeepLink> list4 = CollectionsKt.emptyList();
        NavGraphBuilderKt.composable(navGraphScope, Reflection.getOrCreateKotlinClass(CreateDigitalGiftEditContact.class), mapOf4, list4,
                GraphDigitalGiftKt$createDigitalGiftGraph$$inlined$composableWithTransitions$default$13.INSTANCE,
                GraphDigitalGiftKt$createDigitalGiftGraph$$inlined$composableWithTransitions$default$14.INSTANCE,
                GraphDigitalGiftKt$createDigitalGiftGraph$$inlined$composableWithTransitions$default$15.INSTANCE,
                GraphDigitalGiftKt$createDigitalGiftGraph$$inlined$composableWithTransitions$default$16.INSTANCE, null,
                composableLambda4);
        // Fourth GiftType NavType, for CreateDigitalGiftPreview.
        Map mapOf5 = Collections.singletonMap(Reflection.typeOf(GetDigitalGiftItemsResponse.GiftType.class), new NavType(false) {
            @Override
            public final Object get(Bundle bundle, String str) {
                String string = bundle.getString(str);
                if (string != null) {
                    Json json = Json.Default;
                    json.getSerializersModule();
                    return json.decodeFromString(
                            (DeserializationStrategy) GetDigitalGiftItemsResponse.GiftType.Companion.serializer(), string);
                }
                return null;
            }

            @Override
            public final Object parseValue(String str) {
                Json json = Json.Default;
                String strDecode = Uri.decode(str);
                json.getSerializersModule();
                return json.decodeFromString(
                        (DeserializationStrategy) GetDigitalGiftItemsResponse.GiftType.Companion.serializer(), strDecode);
            }

            @Override
            public final String serializeAsValue(Object value) {
                Json json = Json.Default;
                json.getSerializersModule();
                return Uri.encode(json.encodeToString(
                        (SerializationStrategy) GetDigitalGiftItemsResponse.GiftType.Companion.serializer(), value));
            }

            @Override
            public final void put(Bundle bundle, String str, Object value) {
                Json json = Json.Default;
                json.getSerializersModule();
                bundle.putString(str, json.encodeToString(
                        (SerializationStrategy) GetDigitalGiftItemsResponse.GiftType.Companion.serializer(), value));
            }
        });
        // Preview content captures only navController. The route object it decodes is also
        // captured by its two confirm callbacks.
        Function4 composableLambda5 = (Function4) ComposableLambdaKt.composableLambdaInstance(-1023888423, true,
                (Function4) (scope, entry, composer, changed) -> createDigitalGiftGraph$lambda$4(navController, (AnimatedContentScope) scope,
                        (NavBackStackEntry) entry, (Composer) composer, (Integer) changed));
        List<NavDeepLink> list5 = CollectionsKt.emptyList();
        NavGraphBuilderKt.composable(navGraphScope, Reflection.getOrCreateKotlinClass(CreateDigitalGiftPreview.class), mapOf5, list5,
                GraphDigitalGiftKt$createDigitalGiftGraph$$inlined$composableWithTransitions$default$17.INSTANCE,
                GraphDigitalGiftKt$createDigitalGiftGraph$$inlined$composableWithTransitions$default$18.INSTANCE,
                GraphDigitalGiftKt$createDigitalGiftGraph$$inlined$composableWithTransitions$default$19.INSTANCE,
                GraphDigitalGiftKt$createDigitalGiftGraph$$inlined$composableWithTransitions$default$20.INSTANCE, null,
                composableLambda5);
        // GiftType NavType for CreateDigitalGiftCreditConfirm.
        Map mapOf6 = Collections.singletonMap(Reflection.typeOf(GetDigitalGiftItemsResponse.GiftType.class), new NavType(false) {
            @Override
            public final Object get(Bundle bundle, String str) {
                String string = bundle.getString(str);
                if (string != null) {
                    Json json = Json.Default;
                    json.getSerializersModule();
                    return json.decodeFromString(
                            (DeserializationStrategy) GetDigitalGiftItemsResponse.GiftType.Companion.serializer(), string);
                }
                return null;
            }

            @Override
            public final Object parseValue(String str) {
                Json json = Json.Default;
                String strDecode = Uri.decode(str);
                json.getSerializersModule();
                return json.decodeFromString(
                        (DeserializationStrategy) GetDigitalGiftItemsResponse.GiftType.Companion.serializer(), strDecode);
            }

            @Override
            public final String serializeAsValue(Object value) {
                Json json = Json.Default;
                json.getSerializersModule();
                return Uri.encode(json.encodeToString(
                        (SerializationStrategy) GetDigitalGiftItemsResponse.GiftType.Companion.serializer(), value));
            }

            @Override
            public final void put(Bundle bundle, String str, Object value) {
                Json json = Json.Default;
                json.getSerializersModule();
                bundle.putString(str, json.encodeToString(
                        (SerializationStrategy) GetDigitalGiftItemsResponse.GiftType.Companion.serializer(), value));
            }
        });
        // The credit confirm content captures clientConfigurationViewModel and appViewModel from
        // graphDigitalGift's parameters in addition to navController.
        Function4 composableLambda6 = (Function4) ComposableLambdaKt.composableLambdaInstance(1667075000, true,
                (Function4) (scope, entry, composer, changed) -> createDigitalGiftGraph$lambda$5(clientConfigurationViewModel,
                        appViewModel, navController, (AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, (Integer) changed));
        List<NavDeepLink> list6 = CollectionsKt.emptyList();
        NavGraphBuilderKt.composable(navGraphScope, Reflection.getOrCreateKotlinClass(CreateDigitalGiftCreditConfirm.class), mapOf6, list6,
                GraphDigitalGiftKt$createDigitalGiftGraph$$inlined$composableWithTransitions$default$21.INSTANCE,
                GraphDigitalGiftKt$createDigitalGiftGraph$$inlined$composableWithTransitions$default$22.INSTANCE,
                GraphDigitalGiftKt$createDigitalGiftGraph$$inlined$composableWithTransitions$default$23.INSTANCE,
                GraphDigitalGiftKt$createDigitalGiftGraph$$inlined$composableWithTransitions$default$24.INSTANCE, null,
                composableLambda6);
        // CreateDigitalGiftCreditSuccess carries a whole CreateDigitalGiftCreditSuccessData. Its
        // serializer must therefore also encode the nested GiftType, GiftCardResponseModel,
        // ContactCache and card design the data was built from.
        Map mapOf7 = Collections.singletonMap(Reflection.typeOf(CreateDigitalGiftCreditSuccessData.class), new NavType(false) {
            @Override
            public final Object get(Bundle bundle, String str) {
                String string = bundle.getString(str);
                if (string != null) {
                    Json json = Json.Default;
                    json.getSerializersModule();
                    return json.decodeFromString(
                            (DeserializationStrategy) CreateDigitalGiftCreditSuccessData.Companion.serializer(), string);
                }
                return null;
            }

            @Override
            public final Object parseValue(String str) {
                Json json = Json.Default;
                String strDecode = Uri.decode(str);
                json.getSerializersModule();
                return json.decodeFromString(
                        (DeserializationStrategy) CreateDigitalGiftCreditSuccessData.Companion.serializer(), strDecode);
            }

            @Override
            public final String serializeAsValue(Object value) {
                Json json = Json.Default;
                json.getSerializersModule();
                return Uri.encode(json.encodeToString(
                        (SerializationStrategy) CreateDigitalGiftCreditSuccessData.Companion.serializer(), value));
            }

            @Override
            public final void put(Bundle bundle, String str, Object value) {
                Json json = Json.Default;
                json.getSerializersModule();
                bundle.putString(str, json.encodeToString(
                        (SerializationStrategy) CreateDigitalGiftCreditSuccessData.Companion.serializer(), value));
            }
        });
        // Success content captures only navController; everything it shows comes from the route.
        Function4 composableLambda7 = (Function4) ComposableLambdaKt.composableLambdaInstance(63071127, true,
                (Function4) (scope, entry, composer, changed) -> createDigitalGiftGraph$lambda$6(navController, (AnimatedContentScope) scope,
                        (NavBackStackEntry) entry, (Composer) composer, (Integer) changed));
        List<NavDeepLink> list7 = CollectionsKt.emptyList();
        NavGraphBuilderKt.composable(navGraphScope, Reflection.getOrCreateKotlinClass(CreateDigitalGiftCreditSuccess.class), mapOf7, list7,
                GraphDigitalGiftKt$createDigitalGiftGraph$$inlined$composableWithTransitions$default$25.INSTANCE,
                GraphDigitalGiftKt$createDigitalGiftGraph$$inlined$composableWithTransitions$default$26.INSTANCE,
                GraphDigitalGiftKt$createDigitalGiftGraph$$inlined$composableWithTransitions$default$27.INSTANCE,
                GraphDigitalGiftKt$createDigitalGiftGraph$$inlined$composableWithTransitions$default$28.INSTANCE, null,
                composableLambda7);
        // GiftType NavType for CreateDigitalGiftCardConfirm.
        Map mapOf8 = Collections.singletonMap(Reflection.typeOf(GetDigitalGiftItemsResponse.GiftType.class), new NavType(false) {
            @Override
            public final Object get(Bundle bundle, String str) {
                String string = bundle.getString(str);
                if (string != null) {
                    Json json = Json.Default;
                    json.getSerializersModule();
                    return json.decodeFromString(
                            (DeserializationStrategy) GetDigitalGiftItemsResponse.GiftType.Companion.serializer(), string);
                }
                return null;
            }

            @Override
            public final Object parseValue(String str) {
                Json json = Json.Default;
                String strDecode = Uri.decode(str);
                json.getSerializersModule();
                return json.decodeFromString(
                        (DeserializationStrategy) GetDigitalGiftItemsResponse.GiftType.Companion.serializer(), strDecode);
            }

            @Override
            public final String serializeAsValue(Object value) {
                Json json = Json.Default;
                json.getSerializersModule();
                return Uri.encode(json.encodeToString(
                        (SerializationStrategy) GetDigitalGiftItemsResponse.GiftType.Companion.serializer(), value));
            }

            @Override
            public final void put(Bundle bundle, String str, Object value) {
                Json json = Json.Default;
                json.getSerializersModule();
                bundle.putString(str, json.encodeToString(
                        (SerializationStrategy) GetDigitalGiftItemsResponse.GiftType.Companion.serializer(), value));
            }
        });
        // Same captures as the credit confirm, but in the order clientConfigurationViewModel,
        // navController, appViewModel, which matches the parameter order of
        // createDigitalGiftGraph$lambda$7.
        Function4 composableLambda8 = (Function4) ComposableLambdaKt.composableLambdaInstance(-1540932746, true,
                (Function4) (scope, entry, composer, changed) -> createDigitalGiftGraph$lambda$7(clientConfigurationViewModel,
                        navController, appViewModel, (AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, (Integer) changed));
        List<NavDeepLink> list8 = CollectionsKt.emptyList();
        NavGraphBuilderKt.composable(navGraphScope, Reflection.getOrCreateKotlinClass(CreateDigitalGiftCardConfirm.class), mapOf8, list8,
                GraphDigitalGiftKt$createDigitalGiftGraph$$inlined$composableWithTransitions$default$29.INSTANCE,
                GraphDigitalGiftKt$createDigitalGiftGraph$$inlined$composableWithTransitions$default$30.INSTANCE,
                GraphDigitalGiftKt$createDigitalGiftGraph$$inlined$composableWithTransitions$default$31.INSTANCE,
                GraphDigitalGiftKt$createDigitalGiftGraph$$inlined$composableWithTransitions$default$32.INSTANCE, null,
                composableLambda8);
        // CreateDigitalGiftCardSuccessData NavType. The nested CyberGiftSuccessResponseModel,
        // ContactCache and card design must be serializable for encoding to succeed.
        Map mapOf9 = Collections.singletonMap(Reflection.typeOf(CreateDigitalGiftCardSuccessData.class), new NavType(false) {
            @Override
            public final Object get(Bundle bundle, String str) {
                String string = bundle.getString(str);
                if (string != null) {
                    Json json = Json.Default;
                    json.getSerializersModule();
                    return json.decodeFromString(
                            (DeserializationStrategy) CreateDigitalGiftCardSuccessData.Companion.serializer(), string);
                }
                return null;
            }

            @Override
            public final Object parseValue(String str) {
                Json json = Json.Default;
                String strDecode = Uri.decode(str);
                json.getSerializersModule();
                return json.decodeFromString(
                        (DeserializationStrategy) CreateDigitalGiftCardSuccessData.Companion.serializer(), strDecode);
            }

            @Override
            public final String serializeAsValue(Object value) {
                Json json = Json.Default;
                json.getSerializersModule();
                return Uri.encode(json.encodeToString(
                        (SerializationStrategy) CreateDigitalGiftCardSuccessData.Companion.serializer(), value));
            }

            @Override
            public final void put(Bundle bundle, String str, Object value) {
                Json json = Json.Default;
                json.getSerializersModule();
                bundle.putString(str, json.encodeToString(
                        (SerializationStrategy) CreateDigitalGiftCardSuccessData.Companion.serializer(), value));
            }
        });
        // Card success content captures only navController.
        Function4 composableLambda9 = (Function4) ComposableLambdaKt.composableLambdaInstance(1150030677, true,
                (Function4) (scope, entry, composer, changed) -> createDigitalGiftGraph$lambda$8(navController, (AnimatedContentScope) scope,
                        (NavBackStackEntry) entry, (Composer) composer, (Integer) changed));
        List<NavDeepLink> list9 = CollectionsKt.emptyList();
        NavGraphBuilderKt.composable(navGraphScope, Reflection.getOrCreateKotlinClass(CreateDigitalGiftCardSuccess.class), mapOf9, list9,
                GraphDigitalGiftKt$createDigitalGiftGraph$$inlined$composableWithTransitions$default$33.INSTANCE,
                GraphDigitalGiftKt$createDigitalGiftGraph$$inlined$composableWithTransitions$default$34.INSTANCE,
                GraphDigitalGiftKt$createDigitalGiftGraph$$inlined$composableWithTransitions$default$35.INSTANCE,
                GraphDigitalGiftKt$createDigitalGiftGraph$$inlined$composableWithTransitions$default$36.INSTANCE, null,
                composableLambda9);
    }

    /**
     * Composes the first creation step for the GiftType in the CreateDigitalGift route. The screen
     * gets two ways forward: open the design picker with an integer code, or go to contact
     * selection with a GiftType.
     */
    static final Unit createDigitalGiftGraph$lambda$0(NavHostController navController, AnimatedContentScope animatedContentScope, NavBackStackEntry navBackStackEntry,
            Composer composer, int changed) {
        boolean z = composer.changed(navBackStackEntry);
        Object objRememberedValue = composer.rememberedValue();
        if (z || objRememberedValue == Composer.Companion.getEmpty()) {
            objRememberedValue = navController.getBackStackEntry(GraphDigitalGift.INSTANCE);
            composer.updateRememberedValue(objRememberedValue);
        }
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) (NavBackStackEntry) objRememberedValue;
        // Same graph-entry owner as the starter, so this is the instance the starter cleared, and
        // its state is shared with the design, contact, preview and confirm steps.
        ViewModelProvider.Factory key = HiltViewModelKt.createHiltViewModelFactory(viewModelStoreOwner, composer, 0);
        CreationExtras creationExtras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : (CreationExtras) CreationExtras.Empty.INSTANCE;
        CreateDigitalGiftViewModel createDigitalGiftViewModel = (CreateDigitalGiftViewModel) ViewModelKt.viewModel(
                Reflection.getOrCreateKotlinClass(CreateDigitalGiftViewModel.class), viewModelStoreOwner, null, key, creationExtras, composer, 0, 0);
        // toRoute rebuilds the route object from this entry's arguments using the GiftType NavType
        // registered with the destination. Without that map entry, the GiftType property could not
        // be decoded.
        GetDigitalGiftItemsResponse.GiftType giftType = ((CreateDigitalGift) NavBackStackEntryKt.toRoute(navBackStackEntry,
                Reflection.getOrCreateKotlinClass(CreateDigitalGift.class))).getGiftType();
        boolean z2 = composer.changedInstance(navController);
        Object objRememberedValue2 = composer.rememberedValue();
        if (z2 || objRememberedValue2 == Composer.Companion.getEmpty()) {
            // The Integer from the screen is unboxed into the int parameter of the helper, so a
            // null value would throw NullPointerException.
            objRememberedValue2 = (Function1<Integer, Unit>) giftCode -> createDigitalGiftGraph$lambda$0$1$0(navController,
                    giftCode);
            composer.updateRememberedValue(objRememberedValue2);
        }
        Function1 function1 = (Function1) objRememberedValue2;
        boolean z3 = composer.changedInstance(navController);
        Object objRememberedValue3 = composer.rememberedValue();
        if (z3 || objRememberedValue3 == Composer.Companion.getEmpty()) {
            // Navigates with the type the screen passes back, not with the giftType read from this
            // route.
            objRememberedValue3 = (Function1<GetDigitalGiftItemsResponse.GiftType, Unit>) type -> {
                navController.navigate(new SelectDigitalGiftContact(type), (Function1<NavOptionsBuilder, Unit>) navOptions -> {
                    navOptions.setLaunchSingleTop(true);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(objRememberedValue3);
        }
        // The int after composer ORs each $stable flag into its parameter's slot, three bits per
        // parameter. giftType is the third argument, index 2, so its flag is shifted by 2 × 3 = 6.
        // Reordering arguments means recomputing these shifts.
        CreateDigitalGiftScreenKt.CreateDigitalGiftScreen(false, createDigitalGiftViewModel, giftType, function1,
                (Function1) objRememberedValue3, composer, GetDigitalGiftItemsResponse.GiftType.$stable << 6, 1);
        return Unit.INSTANCE;
    }

    /**
     * Opens the design picker for the given code. launchSingleTop keeps repeated taps from
     * stacking copies while the picker is already on top.
     */
    private static final Unit createDigitalGiftGraph$lambda$0$1$0(NavHostController navController, int giftCode) {
        navController.navigate(new SelectDigitalGiftCardDesign(giftCode), (Function1<NavOptionsBuilder, Unit>) navOptions -> {
            navOptions.setLaunchSingleTop(true);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }

    /**
     * Composes the card design picker for the giftCode in its route. Its only navigation callback
     * pops back, and nothing is passed back through navigation. Whatever the picker records
     * reaches the earlier screen only through the shared CreateDigitalGiftViewModel.
     */
    static final Unit createDigitalGiftGraph$lambda$1(NavHostController navController, AnimatedContentScope animatedContentScope, NavBackStackEntry navBackStackEntry,
            Composer composer, int changed) {
        boolean z = composer.changed(navBackStackEntry);
        Object objRememberedValue = composer.rememberedValue();
        if (z || objRememberedValue == Composer.Companion.getEmpty()) {
            objRememberedValue = navController.getBackStackEntry(GraphDigitalGift.INSTANCE);
            composer.updateRememberedValue(objRememberedValue);
        }
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) (NavBackStackEntry) objRememberedValue;
        ViewModelProvider.Factory key = HiltViewModelKt.createHiltViewModelFactory(viewModelStoreOwner, composer, 0);
        CreationExtras creationExtras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : (CreationExtras) CreationExtras.Empty.INSTANCE;
        CreateDigitalGiftViewModel createDigitalGiftViewModel = (CreateDigitalGiftViewModel) ViewModelKt.viewModel(
                Reflection.getOrCreateKotlinClass(CreateDigitalGiftViewModel.class), viewModelStoreOwner, null, key, creationExtras, composer, 0, 0);
        // An int argument needs no custom NavType, which is why this destination works without a
        // type-map entry for giftCode.
        int giftCode = ((SelectDigitalGiftCardDesign) NavBackStackEntryKt.toRoute(navBackStackEntry,
                Reflection.getOrCreateKotlinClass(SelectDigitalGiftCardDesign.class))).getGiftCode();
        boolean z2 = composer.changedInstance(navController);
        Object objRememberedValue2 = composer.rememberedValue();
        if (z2 || objRememberedValue2 == Composer.Companion.getEmpty()) {
            objRememberedValue2 = (Function0<Unit>) () -> {
                navController.popBackStack();
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(objRememberedValue2);
        }
        SelectDigitalGiftCardDesignScreenKt.SelectDigitalGiftCardDesignScreen(giftCode, createDigitalGiftViewModel,
                (Function0) objRememberedValue2, composer, 0);
        return Unit.INSTANCE;
    }

    /**
     * Composes contact selection. It gets both the CreateDigitalGiftViewModel and a
     * ContactViewModel from the GraphDigitalGift entry, so the edit-contact destination later
     * receives this same ContactViewModel. The screen can open a contact for editing, move on to
     * the preview with a GiftType, or pop back.
     */
    static final Unit createDigitalGiftGraph$lambda$2(AppViewModel appViewModel,
            SyncPhoneContactsViewModel syncPhoneContactsViewModel, NavHostController navController, AnimatedContentScope animatedContentScope,
            NavBackStackEntry navBackStackEntry, Composer composer, int changed) {
        boolean z = composer.changed(navBackStackEntry);
        Object objRememberedValue = composer.rememberedValue();
        if (z || objRememberedValue == Composer.Companion.getEmpty()) {
            objRememberedValue = navController.getBackStackEntry(GraphDigitalGift.INSTANCE);
            composer.updateRememberedValue(objRememberedValue);
        }
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) (NavBackStackEntry) objRememberedValue;
        ViewModelProvider.Factory key = HiltViewModelKt.createHiltViewModelFactory(viewModelStoreOwner, composer, 0);
        // The instanceof result is computed once and reused for both view models, because they
        // share the same owner.
        boolean z2 = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory;
        CreationExtras creationExtras = z2 ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : (CreationExtras) CreationExtras.Empty.INSTANCE;
        CreateDigitalGiftViewModel createDigitalGiftViewModel = (CreateDigitalGiftViewModel) ViewModelKt.viewModel(
                Reflection.getOrCreateKotlinClass(CreateDigitalGiftViewModel.class), viewModelStoreOwner, null, key, creationExtras, composer, 0, 0);
        // A separate factory serves ContactViewModel. With a null key, each viewModel call is
        // keyed by its class, so the two calls yield distinct instances from the same store.
        ViewModelProvider.Factory key2 = HiltViewModelKt.createHiltViewModelFactory(viewModelStoreOwner, composer, 0);
        CreationExtras creationExtras2 = z2 ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : (CreationExtras) CreationExtras.Empty.INSTANCE;
        ContactViewModel contactViewModel = (ContactViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(ContactViewModel.class), viewModelStoreOwner,
                null, key2, creationExtras2, composer, 0, 0);
        GetDigitalGiftItemsResponse.GiftType giftType = ((SelectDigitalGiftContact) NavBackStackEntryKt.toRoute(navBackStackEntry,
                Reflection.getOrCreateKotlinClass(SelectDigitalGiftContact.class))).getGiftType();
        boolean z3 = composer.changedInstance(navController);
        Object objRememberedValue2 = composer.rememberedValue();
        if (z3 || objRememberedValue2 == Composer.Companion.getEmpty()) {
            // The whole ContactCache goes into the edit route, where the ContactCache NavType
            // JSON-encodes it.
            objRememberedValue2 = (Function1<ContactCache, Unit>) contactCache -> {
                navController.navigate(new CreateDigitalGiftEditContact(contactCache), (Function1<NavOptionsBuilder, Unit>) navOptions -> {
                    navOptions.setLaunchSingleTop(true);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(objRememberedValue2);
        }
        Function1 function1 = (Function1) objRememberedValue2;
        boolean z4 = composer.changedInstance(navController);
        Object objRememberedValue3 = composer.rememberedValue();
        if (z4 || objRememberedValue3 == Composer.Companion.getEmpty()) {
            // Continues to the preview with the GiftType the screen supplies. The route's own
            // giftType is given to the screen as an argument, not read here.
            objRememberedValue3 = (Function1<GetDigitalGiftItemsResponse.GiftType, Unit>) type -> {
                navController.navigate(new CreateDigitalGiftPreview(type), (Function1<NavOptionsBuilder, Unit>) navOptions -> {
                    navOptions.setLaunchSingleTop(true);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(objRememberedValue3);
        }
        Function1 function12 = (Function1) objRememberedValue3;
        boolean z5 = composer.changedInstance(navController);
        Object objRememberedValue4 = composer.rememberedValue();
        if (z5 || objRememberedValue4 == Composer.Companion.getEmpty()) {
            objRememberedValue4 = (Function0<Unit>) () -> {
                navController.popBackStack();
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(objRememberedValue4);
        }
        // Flags follow the three-bits-per-parameter rule. contactViewModel is index 0 with no
        // shift, appViewModel is index 2 with a shift of 6, syncPhoneContactsViewModel is index 3
        // with 9, and giftType is index 4 with 12.
        CreateDigitalGiftContactScreenKt.CreateDigitalGiftContactScreen(contactViewModel, createDigitalGiftViewModel,
                appViewModel, syncPhoneContactsViewModel, giftType, function1, function12, (Function0) objRememberedValue4,
                composer, ContactViewModel.$stable | AppViewModel.$stable << 6 | SyncPhoneContactsViewModel.$stable << 9
                        | GetDigitalGiftItemsResponse.GiftType.$stable << 12);
        return Unit.INSTANCE;
    }

    /**
     * Composes contact editing for the contact carried by the route. The route is decoded before
     * the graph entry is remembered; this order does not disturb the slots, because toRoute does
     * not use the composer.
     */
    static final Unit createDigitalGiftGraph$lambda$3(NavHostController navController, AnimatedContentScope animatedContentScope, NavBackStackEntry navBackStackEntry,
            Composer composer, int changed) {
        CreateDigitalGiftEditContact createDigitalGiftEditContact = (CreateDigitalGiftEditContact) NavBackStackEntryKt.toRoute(
                navBackStackEntry, Reflection.getOrCreateKotlinClass(CreateDigitalGiftEditContact.class));
        boolean z = composer.changed(navBackStackEntry);
        Object objRememberedValue = composer.rememberedValue();
        if (z || objRememberedValue == Composer.Companion.getEmpty()) {
            objRememberedValue = navController.getBackStackEntry(GraphDigitalGift.INSTANCE);
            composer.updateRememberedValue(objRememberedValue);
        }
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) (NavBackStackEntry) objRememberedValue;
        ViewModelProvider.Factory key = HiltViewModelKt.createHiltViewModelFactory(viewModelStoreOwner, composer, 0);
        CreationExtras creationExtras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : (CreationExtras) CreationExtras.Empty.INSTANCE;
        // The owner is the GraphDigitalGift entry and the key is the class, so this is the same
        // ContactViewModel instance that contact selection used.
        ContactViewModel contactViewModel = (ContactViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(ContactViewModel.class), viewModelStoreOwner,
                null, key, creationExtras, composer, 0, 0);
        // The fields are read as id, phone, first name, last name, but EditContactScreen takes
        // them as id, firstName, lastName, cellphoneNumber. Since they are passed by position, the
        // three strings must keep the screen's order.
        long id = createDigitalGiftEditContact.getContact().getId();
        String cellphoneNumber = createDigitalGiftEditContact.getContact().getCellphoneNumber();
        String firstName = createDigitalGiftEditContact.getContact().getFirstName();
        String lastName = createDigitalGiftEditContact.getContact().getLastName();
        boolean z2 = composer.changedInstance(navController);
        Object objRememberedValue2 = composer.rememberedValue();
        if (z2 || objRememberedValue2 == Composer.Companion.getEmpty()) {
            // Only the pop is wired, so the edit screen returns to contact selection. Any change
            // it makes reaches that screen only through the shared ContactViewModel.
            objRememberedValue2 = (Function0<Unit>) () -> {
                navController.popBackStack();
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(objRememberedValue2);
        }
        EditContactScreenKt.EditContactScreen(id, firstName, lastName, cellphoneNumber, contactViewModel, null,
                (Function0) objRememberedValue2, composer, ContactViewModel.$stable << 12, 32);
        return Unit.INSTANCE;
    }

    /**
     * Composes the preview for the GiftType in its route. Besides popping back, the screen gets
     * two forward callbacks, one opening the card confirm and one the credit confirm.
     */
    static final Unit createDigitalGiftGraph$lambda$4(NavHostController navController, AnimatedContentScope animatedContentScope, NavBackStackEntry navBackStackEntry,
            Composer composer, int changed) {
        boolean z = composer.changed(navBackStackEntry);
        Object objRememberedValue = composer.rememberedValue();
        if (z || objRememberedValue == Composer.Companion.getEmpty()) {
            objRememberedValue = navController.getBackStackEntry(GraphDigitalGift.INSTANCE);
            composer.updateRememberedValue(objRememberedValue);
        }
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) (NavBackStackEntry) objRememberedValue;
        ViewModelProvider.Factory key = HiltViewModelKt.createHiltViewModelFactory(viewModelStoreOwner, composer, 0);
        CreationExtras creationExtras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : (CreationExtras) CreationExtras.Empty.INSTANCE;
        CreateDigitalGiftViewModel createDigitalGiftViewModel = (CreateDigitalGiftViewModel) ViewModelKt.viewModel(
                Reflection.getOrCreateKotlinClass(CreateDigitalGiftViewModel.class), viewModelStoreOwner, null, key, creationExtras, composer, 0, 0);
        CreateDigitalGiftPreview createDigitalGiftPreview = (CreateDigitalGiftPreview) NavBackStackEntryKt.toRoute(navBackStackEntry,
                Reflection.getOrCreateKotlinClass(CreateDigitalGiftPreview.class));
        GetDigitalGiftItemsResponse.GiftType giftType = createDigitalGiftPreview.getGiftType();
        boolean z2 = composer.changedInstance(navController);
        // These callbacks capture createDigitalGiftPreview, so it is checked alongside
        // navController, and a new route object rebuilds them.
        boolean z3 = composer.changedInstance(createDigitalGiftPreview);
        Object objRememberedValue2 = composer.rememberedValue();
        // Both checks run before the if, because changed and changedInstance each consume a slot.
        // Evaluating them inside a short-circuit test would skip a slot whenever the first one was
        // true.
        if (z2 | z3 || objRememberedValue2 == Composer.Companion.getEmpty()) {
            objRememberedValue2 = (Function1<GetDigitalGiftItemsResponse.GiftType, Unit>) type -> createDigitalGiftGraph$lambda$4$1$0(
                    navController, createDigitalGiftPreview, type);
            composer.updateRememberedValue(objRememberedValue2);
        }
        Function1 function1 = (Function1) objRememberedValue2;
        boolean z4 = composer.changedInstance(navController);
        boolean z5 = composer.changedInstance(createDigitalGiftPreview);
        Object objRememberedValue3 = composer.rememberedValue();
        if (z4 | z5 || objRememberedValue3 == Composer.Companion.getEmpty()) {
            objRememberedValue3 = (Function1<GetDigitalGiftItemsResponse.GiftType, Unit>) type -> createDigitalGiftGraph$lambda$4$2$0(
                    navController, createDigitalGiftPreview, type);
            composer.updateRememberedValue(objRememberedValue3);
        }
        Function1 function12 = (Function1) objRememberedValue3;
        boolean z6 = composer.changedInstance(navController);
        Object objRememberedValue4 = composer.rememberedValue();
        if (z6 || objRememberedValue4 == Composer.Companion.getEmpty()) {
            objRememberedValue4 = (Function0<Unit>) () -> {
                navController.popBackStack();
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(objRememberedValue4);
        }
        // function1 opens the card confirm and function12 the credit confirm. They occupy the
        // fourth and fifth parameters in that order, and giftType at index 2 gets the shift of 6.
        CreateDigitalGiftPreviewScreenKt.CreateDigitalGiftPreviewScreen(false, createDigitalGiftViewModel, giftType,
                function1, function12, (Function0) objRememberedValue4, composer,
                GetDigitalGiftItemsResponse.GiftType.$stable << 6, 1);
        return Unit.INSTANCE;
    }

    /**
     * Opens the credit confirm. Its GiftType is taken from the preview's route object, so the
     * confirm receives the type this preview was opened with.
     */
    private static final Unit createDigitalGiftGraph$lambda$4$2$0(NavHostController navController,
            CreateDigitalGiftPreview createDigitalGiftPreview, GetDigitalGiftItemsResponse.GiftType giftType) {
        navController.navigate(new CreateDigitalGiftCreditConfirm(createDigitalGiftPreview.getGiftType()),
                (Function1<NavOptionsBuilder, Unit>) navOptions -> {
                    navOptions.setLaunchSingleTop(true);
                    return Unit.INSTANCE;
                });
        return Unit.INSTANCE;
    }

    /**
     * Opens the card confirm, taking its GiftType from the preview's route object in the same way
     * as the credit helper.
     */
    private static final Unit createDigitalGiftGraph$lambda$4$1$0(NavHostController navController,
            CreateDigitalGiftPreview createDigitalGiftPreview, GetDigitalGiftItemsResponse.GiftType giftType) {
        navController.navigate(new CreateDigitalGiftCardConfirm(createDigitalGiftPreview.getGiftType()),
                (Function1<NavOptionsBuilder, Unit>) navOptions -> {
                    navOptions.setLaunchSingleTop(true);
                    return Unit.INSTANCE;
                });
        return Unit.INSTANCE;
    }

    /**
     * Composes the gift credit confirm. It obtains CreateDigitalGiftViewModel and
     * CustomerAggregatedAccountsViewModel from the GraphDigitalGift entry, the same owner the
     * payment source screen uses. Its callbacks open that payment source screen, show the success
     * screen, or restart the flow at the starter.
     */
    static final Unit createDigitalGiftGraph$lambda$5(ClientConfigurationViewModel clientConfigurationViewModel,
            AppViewModel appViewModel, NavHostController navController, AnimatedContentScope animatedContentScope, NavBackStackEntry navBackStackEntry, Composer composer,
            int changed) {
        boolean z = composer.changed(navBackStackEntry);
        Object objRememberedValue = composer.rememberedValue();
        if (z || objRememberedValue == Composer.Companion.getEmpty()) {
            objRememberedValue = navController.getBackStackEntry(GraphDigitalGift.INSTANCE);
            composer.updateRememberedValue(objRememberedValue);
        }
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) (NavBackStackEntry) objRememberedValue;
        ViewModelProvider.Factory key = HiltViewModelKt.createHiltViewModelFactory(viewModelStoreOwner, composer, 0);
        boolean z2 = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory;
        CreationExtras creationExtras = z2 ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : (CreationExtras) CreationExtras.Empty.INSTANCE;
        CreateDigitalGiftViewModel createDigitalGiftViewModel = (CreateDigitalGiftViewModel) ViewModelKt.viewModel(
                Reflection.getOrCreateKotlinClass(CreateDigitalGiftViewModel.class), viewModelStoreOwner, null, key, creationExtras, composer, 0, 0);
        // The route is decoded between two viewModel calls. This is fine because toRoute does not
        // use remembered slots.
        CreateDigitalGiftCreditConfirm createDigitalGiftCreditConfirm = (CreateDigitalGiftCreditConfirm) NavBackStackEntryKt.toRoute(
                navBackStackEntry, Reflection.getOrCreateKotlinClass(CreateDigitalGiftCreditConfirm.class));
        ViewModelProvider.Factory key2 = HiltViewModelKt.createHiltViewModelFactory(viewModelStoreOwner, composer, 0);
        CreationExtras creationExtras2 = z2 ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : (CreationExtras) CreationExtras.Empty.INSTANCE;
        // Owned by the GraphDigitalGift entry like the instance in
        // digitalGiftCreditHistory$lambda$0$3, so both screens work on one accounts view model
        // across the trip and back.
        CustomerAggregatedAccountsViewModel customerAggregatedAccountsViewModel = (CustomerAggregatedAccountsViewModel) ViewModelKt.viewModel(
                Reflection.getOrCreateKotlinClass(CustomerAggregatedAccountsViewModel.class), viewModelStoreOwner, null, key2, creationExtras2,
                composer, 0, 0);
        GetDigitalGiftItemsResponse.GiftType giftType = createDigitalGiftCreditConfirm.getGiftType();
        boolean z3 = composer.changedInstance(navController);
        Object objRememberedValue2 = composer.rememberedValue();
        if (z3 || objRememberedValue2 == Composer.Companion.getEmpty()) {
            // Navigates without NavOptions. No popUpTo or single-top rule applies, and the confirm
            // stays below the payment source screen and shows again when that screen pops.
            objRememberedValue2 = (Function0<Unit>) () -> {
                ((NavController) navController).navigate(DigitalGiftPaymentSourceDeposits.INSTANCE, null, null);
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(objRememberedValue2);
        }
        Function0 function0 = (Function0) objRememberedValue2;
        boolean z4 = composer.changedInstance(navController);
        Object objRememberedValue3 = composer.rememberedValue();
        if (z4 || objRememberedValue3 == Composer.Companion.getEmpty()) {
            // Receives the GiftType, GiftCardResponseModel, receiver contact, card design and
            // source account name for the success screen. CreateDigitalGiftCreditSuccessData takes
            // them as type, response, receiver, sourceAccountName, cardDesign, which differs from
            // the lambda's own order.
            objRememberedValue3 = (Function5<GetDigitalGiftItemsResponse.GiftType, GiftCardResponseModel, ContactCache, GiftCardImagesModel, String, Unit>) (type, response, receiver, cardDesign, sourceAccountName) -> {
                NavController controller = (NavController) navController;
                CreateDigitalGiftCreditSuccessData data = new CreateDigitalGiftCreditSuccessData(type, response,
                        receiver, sourceAccountName, cardDesign);
                CreateDigitalGiftCreditSuccess success = new CreateDigitalGiftCreditSuccess(data);
                // pop the back stack up to the starter screen before showing the result
                NavOptions.Builder navOptionsBuilder = new NavOptions.Builder();
                KClass popUpToRoute = Reflection.getOrCreateKotlinClass(DigitalGiftStarter.class);
                // The arguments are inclusive = true and saveState = false. DigitalGiftStarter and
                // every entry above it are removed without saving state, so back from the success
                // screen does not return to the confirm, preview, contact or starter screens.
                navOptionsBuilder.setPopUpTo(popUpToRoute, true, false);
                controller.navigate(success, navOptionsBuilder.setLaunchSingleTop(true).build(), null);
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(objRememberedValue3);
        }
        Function5 function5 = (Function5) objRememberedValue3;
        boolean z5 = composer.changedInstance(navController);
        Object objRememberedValue4 = composer.rememberedValue();
        if (z5 || objRememberedValue4 == Composer.Companion.getEmpty()) {
            // Restarts creation. The same popUpTo clears the current flow, then navigating to the
            // GraphDigitalGift route opens its start destination, DigitalGiftStarter, whose
            // composition calls clearData on the shared view model.
            objRememberedValue4 = (Function0<Unit>) () -> {
                NavController controller = (NavController) navController;
                GraphDigitalGift graphDigitalGift = GraphDigitalGift.INSTANCE;
                NavOptions.Builder navOptionsBuilder = new NavOptions.Builder();
                KClass popUpToRoute = Reflection.getOrCreateKotlinClass(DigitalGiftStarter.class);
                navOptionsBuilder.setPopUpTo(popUpToRoute, true, false);
                controller.navigate(graphDigitalGift, navOptionsBuilder.setLaunchSingleTop(true).build(), null);
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(objRememberedValue4);
        }
        Function0 function02 = (Function0) objRememberedValue4;
        int clientConfigurationStability = ClientConfigurationViewModel.$stable;
        int appStability = AppViewModel.$stable;
        int giftTypeStability = GetDigitalGiftItemsResponse.GiftType.$stable;
        int accountsStability = CustomerAggregatedAccountsViewModel.$stable;
        // Flags: clientConfigurationViewModel at index 2 shifts by 6, appViewModel at index 4 by
        // 12, and giftType at index 5 by 15. giftType comes sixth here but fifth in the card
        // confirm screen, so the two screens' argument lists are not interchangeable.
        CreateDigitalGiftCreditConfrimScreenKt.CreateDigitalGiftCreditConfirmScreen(false, null,
                clientConfigurationViewModel, createDigitalGiftViewModel, appViewModel, giftType, function0, function5,
                function02, customerAggregatedAccountsViewModel, composer,
                clientConfigurationStability << 6 | appStability << 12 | giftTypeStability << 15 | 0x40000000, 3);
        return Unit.INSTANCE;
    }

    /**
     * Composes the credit success screen only from the CreateDigitalGiftCreditSuccessData inside
     * its route. It uses no view model and no graph entry, so it can render after the creation
     * screens were popped.
     */
    static final Unit createDigitalGiftGraph$lambda$6(NavHostController navController, AnimatedContentScope animatedContentScope, NavBackStackEntry navBackStackEntry,
            Composer composer, int changed) {
        CreateDigitalGiftCreditSuccess createDigitalGiftCreditSuccess = (CreateDigitalGiftCreditSuccess) NavBackStackEntryKt.toRoute(
                navBackStackEntry, Reflection.getOrCreateKotlinClass(CreateDigitalGiftCreditSuccess.class));
        GetDigitalGiftItemsResponse.GiftType giftType = createDigitalGiftCreditSuccess.getItem().getGiftType();
        GiftCardResponseModel response = createDigitalGiftCreditSuccess.getItem().getResponse();
        ContactCache receiver = createDigitalGiftCreditSuccess.getItem().getReceiver();
        String sourceAccountName = createDigitalGiftCreditSuccess.getItem().getSourceAccountName();
        GiftCardImagesModel cardDesign = createDigitalGiftCreditSuccess.getItem().getCardDesign();
        // Only the design's image URL is passed on; a missing design yields a null URL instead of
        // an exception.
        String imageUrl = cardDesign != null ? cardDesign.getImageUrl() : null;
        boolean z = composer.changedInstance(navController);
        Object objRememberedValue = composer.rememberedValue();
        if (z || objRememberedValue == Composer.Companion.getEmpty()) {
            // The entries from DigitalGiftStarter upward were removed when this screen opened, so
            // this pop does not show the confirm or starter screens again.
            objRememberedValue = (Function0<Unit>) () -> {
                navController.popBackStack();
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(objRememberedValue);
        }
        // Flags: giftType at index 1 shifts by 3, response at index 2 by 6, and receiver at index
        // 3 by 9.
        CreateDigitalGiftCreditSuccessScreenKt.CreateDigitalGiftCreditSuccessScreen(null, giftType, response, receiver,
                imageUrl, (Function0) objRememberedValue, sourceAccountName, composer,
                GetDigitalGiftItemsResponse.GiftType.$stable << 3 | GiftCardResponseModel.$stable << 6
                        | ContactCache.$stable << 9, 1);
        return Unit.INSTANCE;
    }

    /**
     * Composes the gift card confirm. It has the same view model owner and the same three
     * callbacks as the credit confirm, with CreateDigitalGiftCardConfirm as the route and
     * CyberGiftSuccessResponseModel as the response type of the success callback.
     */
    static final Unit createDigitalGiftGraph$lambda$7(ClientConfigurationViewModel clientConfigurationViewModel,
            NavHostController navController, AppViewModel appViewModel, AnimatedContentScope animatedContentScope, NavBackStackEntry navBackStackEntry, Composer composer,
            int changed) {
        boolean z = composer.changed(navBackStackEntry);
        Object objRememberedValue = composer.rememberedValue();
        if (z || objRememberedValue == Composer.Companion.getEmpty()) {
            objRememberedValue = navController.getBackStackEntry(GraphDigitalGift.INSTANCE);
            composer.updateRememberedValue(objRememberedValue);
        }
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) (NavBackStackEntry) objRememberedValue;
        ViewModelProvider.Factory key = HiltViewModelKt.createHiltViewModelFactory(viewModelStoreOwner, composer, 0);
        boolean z2 = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory;
        CreationExtras creationExtras = z2 ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : (CreationExtras) CreationExtras.Empty.INSTANCE;
        CreateDigitalGiftViewModel createDigitalGiftViewModel = (CreateDigitalGiftViewModel) ViewModelKt.viewModel(
                Reflection.getOrCreateKotlinClass(CreateDigitalGiftViewModel.class), viewModelStoreOwner, null, key, creationExtras, composer, 0, 0);
        CreateDigitalGiftCardConfirm createDigitalGiftCardConfirm = (CreateDigitalGiftCardConfirm) NavBackStackEntryKt.toRoute(
                navBackStackEntry, Reflection.getOrCreateKotlinClass(CreateDigitalGiftCardConfirm.class));
        ViewModelProvider.Factory key2 = HiltViewModelKt.createHiltViewModelFactory(viewModelStoreOwner, composer, 0);
        CreationExtras creationExtras2 = z2 ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : (CreationExtras) CreationExtras.Empty.INSTANCE;
        CustomerAggregatedAccountsViewModel customerAggregatedAccountsViewModel = (CustomerAggregatedAccountsViewModel) ViewModelKt.viewModel(
                Reflection.getOrCreateKotlinClass(CustomerAggregatedAccountsViewModel.class), viewModelStoreOwner, null, key2, creationExtras2,
                composer, 0, 0);
        GetDigitalGiftItemsResponse.GiftType giftType = createDigitalGiftCardConfirm.getGiftType();
        boolean z3 = composer.changedInstance(navController);
        Object objRememberedValue2 = composer.rememberedValue();
        if (z3 || objRememberedValue2 == Composer.Companion.getEmpty()) {
            // Same plain navigation to the payment source screen as the credit confirm, with no
            // NavOptions, so this confirm stays on the back stack beneath it.
            objRememberedValue2 = (Function0<Unit>) () -> {
                ((NavController) navController).navigate(DigitalGiftPaymentSourceDeposits.INSTANCE, null, null);
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(objRememberedValue2);
        }
        Function0 function0 = (Function0) objRememberedValue2;
        boolean z4 = composer.changedInstance(navController);
        Object objRememberedValue3 = composer.rememberedValue();
        if (z4 || objRememberedValue3 == Composer.Companion.getEmpty()) {
            // CreateDigitalGiftCardSuccessData takes sourceAccountName third and receiver fourth,
            // the reverse of CreateDigitalGiftCreditSuccessData. Swapping the two in either call
            // would put a String where a ContactCache is expected.
            objRememberedValue3 = (Function5<GetDigitalGiftItemsResponse.GiftType, CyberGiftSuccessResponseModel, ContactCache, GiftCardImagesModel, String, Unit>) (type, response, receiver, cardDesign, sourceAccountName) -> {
                NavController controller = (NavController) navController;
                CreateDigitalGiftCardSuccessData data = new CreateDigitalGiftCardSuccessData(type, response,
                        sourceAccountName, receiver, cardDesign);
                CreateDigitalGiftCardSuccess success = new CreateDigitalGiftCardSuccess(data);
                // pop the back stack up to the starter screen before showing the result
                NavOptions.Builder navOptionsBuilder = new NavOptions.Builder();
                KClass popUpToRoute = Reflection.getOrCreateKotlinClass(DigitalGiftStarter.class);
                navOptionsBuilder.setPopUpTo(popUpToRoute, true, false);
                // As in the credit confirm, everything from DigitalGiftStarter upward is removed
                // before the card success screen is pushed single-top.
                controller.navigate(success, navOptionsBuilder.setLaunchSingleTop(true).build(), null);
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(objRememberedValue3);
        }
        Function5 function5 = (Function5) objRememberedValue3;
        boolean z5 = composer.changedInstance(navController);
        Object objRememberedValue4 = composer.rememberedValue();
        if (z5 || objRememberedValue4 == Composer.Companion.getEmpty()) {
            objRememberedValue4 = (Function0<Unit>) () -> {
                NavController controller = (NavController) navController;
                GraphDigitalGift graphDigitalGift = GraphDigitalGift.INSTANCE;
                NavOptions.Builder navOptionsBuilder = new NavOptions.Builder();
                KClass popUpToRoute = Reflection.getOrCreateKotlinClass(DigitalGiftStarter.class);
                navOptionsBuilder.setPopUpTo(popUpToRoute, true, false);
                // Reopens the flow at DigitalGiftStarter after clearing the current creation
                // entries, the same way the credit confirm restarts.
                controller.navigate(graphDigitalGift, navOptionsBuilder.setLaunchSingleTop(true).build(), null);
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(objRememberedValue4);
        }
        Function0 function02 = (Function0) objRememberedValue4;
        int clientConfigurationStability = ClientConfigurationViewModel.$stable;
        int giftTypeStability = GetDigitalGiftItemsResponse.GiftType.$stable;
        int appStability = AppViewModel.$stable;
        int accountsStability = CustomerAggregatedAccountsViewModel.$stable;
        // Flags: clientConfigurationViewModel at index 2 shifts by 6, giftType at index 4 by 12,
        // and appViewModel at index 6 by 18. In this screen giftType comes before the payment
        // source callback and appViewModel after it.
        CreateDigitalGiftCardConfirmScreenKt.CreateDigitalGiftCardConfirmScreen(false, null,
                clientConfigurationViewModel, createDigitalGiftViewModel, giftType, function0, appViewModel, function5,
                function02, customerAggregatedAccountsViewModel, composer,
                clientConfigurationStability << 6 | giftTypeStability << 12 | appStability << 18 | 0x40000000, 3);
        return Unit.INSTANCE;
    }

    /**
     * Composes the card success screen only from the CreateDigitalGiftCardSuccessData in its
     * route. The response here is a CyberGiftSuccessResponseModel rather than the credit flow's
     * GiftCardResponseModel.
     */
    static final Unit createDigitalGiftGraph$lambda$8(NavHostController navController, AnimatedContentScope animatedContentScope, NavBackStackEntry navBackStackEntry,
            Composer composer, int changed) {
        CreateDigitalGiftCardSuccess createDigitalGiftCardSuccess = (CreateDigitalGiftCardSuccess) NavBackStackEntryKt.toRoute(
                navBackStackEntry, Reflection.getOrCreateKotlinClass(CreateDigitalGiftCardSuccess.class));
        GetDigitalGiftItemsResponse.GiftType giftType = createDigitalGiftCardSuccess.getItem().getGiftType();
        CyberGiftSuccessResponseModel response = createDigitalGiftCardSuccess.getItem().getResponse();
        ContactCache receiver = createDigitalGiftCardSuccess.getItem().getReceiver();
        String sourceAccountName = createDigitalGiftCardSuccess.getItem().getSourceAccountName();
        GiftCardImagesModel cardDesign = createDigitalGiftCardSuccess.getItem().getCardDesign();
        // A null design gives a null image URL; otherwise its getImageUrl result is passed
        // through.
        String imageUrl = cardDesign != null ? cardDesign.getImageUrl() : null;
        boolean z = composer.changedInstance(navController);
        Object objRememberedValue = composer.rememberedValue();
        if (z || objRememberedValue == Composer.Companion.getEmpty()) {
            objRememberedValue = (Function0<Unit>) () -> {
                navController.popBackStack();
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(objRememberedValue);
        }
        // Flags: giftType at index 1 shifts by 3, response at index 2 by 6, and receiver at index
        // 3 by 9, the same slots as the credit success call.
        CreateDigitalGiftCardSuccessScreenKt.CreateDigitalGiftCardSuccessScreen(null, giftType, response, receiver,
                imageUrl, (Function0) objRememberedValue, sourceAccountName, composer,
                GetDigitalGiftItemsResponse.GiftType.$stable << 3 | CyberGiftSuccessResponseModel.$stable << 6
                        | ContactCache.$stable << 9, 1);
        return Unit.INSTANCE;
    }

    /**
     * Adds the nested graph GraphDigitalGiftCardFilter with DigitalGiftCardHistory as its start
     * destination. The graph's entry owns the GiftCardsListFilterViewModel that the card list and
     * its filter screen share.
     */
    private static final void digitalGiftCardHistory(NavGraphBuilder navGraphScope, Context context, NavHostController navController,
            AppViewModel appViewModel) {
        DigitalGiftCardHistory digitalGiftCardHistory = DigitalGiftCardHistory.INSTANCE;
        Function1 builder = (Function1<NavGraphBuilder, Unit>) scope -> digitalGiftCardHistory$lambda$0(appViewModel, navController, context,
                scope);
        Map emptyMap = MapsKt.emptyMap();
        androidx.navigation.NavGraphBuilderKt.navigation(navGraphScope, Reflection.getOrCreateKotlinClass(GraphDigitalGiftCardFilter.class), digitalGiftCardHistory, emptyMap, builder);
    }

    /**
     * Registers the card list, its filter and card details. The list and filter routes need no
     * custom NavType, while DigitalGiftCardDetails carries a CyberGiftSuccessResponseModel.
     */
    static final Unit digitalGiftCardHistory$lambda$0(AppViewModel appViewModel, NavHostController navController, Context context,
            NavGraphBuilder navGraphScope) {
        Function4 composableLambda = (Function4) ComposableLambdaKt.composableLambdaInstance(1543614918, true,
                (Function4) (scope, entry, composer, changed) -> digitalGiftCardHistory$lambda$0$0(appViewModel,
                        navController, (AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, (Integer) changed));
        Map emptyMap = MapsKt.emptyMap();
        List<NavDeepLink> list = CollectionsKt.emptyList();
        NavGraphBuilderKt.composable(navGraphScope, Reflection.getOrCreateKotlinClass(DigitalGiftCardHistory.class), emptyMap, list,
                GraphDigitalGiftKt$digitalGiftCardHistory$lambda$0$$inlined$composableWithTransitions$default$1.INSTANCE,
                GraphDigitalGiftKt$digitalGiftCardHistory$lambda$0$$inlined$composableWithTransitions$default$2.INSTANCE,
                GraphDigitalGiftKt$digitalGiftCardHistory$lambda$0$$inlined$composableWithTransitions$default$3.INSTANCE,
                GraphDigitalGiftKt$digitalGiftCardHistory$lambda$0$$inlined$composableWithTransitions$default$4.INSTANCE, null,
                composableLambda);
        Function4 composableLambda2 = (Function4) ComposableLambdaKt.composableLambdaInstance(-1355204881, true,
                (Function4) (scope, entry, composer, changed) -> digitalGiftCardHistory$lambda$0$1(appViewModel,
                        navController, context, (AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, (Integer) changed));
        Map emptyMap2 = MapsKt.emptyMap();
        List<NavDeepLink> list2 = CollectionsKt.emptyList();
        NavGraphBuilderKt.composable(navGraphScope, Reflection.getOrCreateKotlinClass(DigitalGiftCardFilter.class), emptyMap2, list2,
                GraphDigitalGiftKt$digitalGiftCardHistory$lambda$0$$inlined$composableWithTransitions$default$5.INSTANCE,
                GraphDigitalGiftKt$digitalGiftCardHistory$lambda$0$$inlined$composableWithTransitions$default$6.INSTANCE,
                GraphDigitalGiftKt$digitalGiftCardHistory$lambda$0$$inlined$composableWithTransitions$default$7.INSTANCE,
                GraphDigitalGiftKt$digitalGiftCardHistory$lambda$0$$inlined$composableWithTransitions$default$8.INSTANCE, null,
                composableLambda2);
        // Keyed by the non-null KType of CyberGiftSuccessResponseModel, matching the item property
        // that DigitalGiftCardDetails is built with.
        Map mapOf = Collections.singletonMap(Reflection.typeOf(CyberGiftSuccessResponseModel.class),
                new GraphDigitalGiftKt$digitalGiftCardHistory$lambda$0$$inlined$createNavType$default$1(false));
        Function4 composableLambda3 = (Function4) ComposableLambdaKt.composableLambdaInstance(-1472841650, true,
                (Function4) (scope, entry, composer, changed) -> digitalGiftCardHistory$lambda$0$2(appViewModel,
                        navController, (AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, (Integer) changed));
        List<NavDeepLink> list3 = CollectionsKt.emptyList();
        NavGraphBuilderKt.composable(navGraphScope, Reflection.getOrCreateKotlinClass(DigitalGiftCardDetails.class), mapOf, list3,
                GraphDigitalGiftKt$digitalGiftCardHistory$lambda$0$$inlined$composableWithTransitions$default$9.INSTANCE,
                GraphDigitalGiftKt$digitalGiftCardHistory$lambda$0$$inlined$composableWithTransitions$default$10.INSTANCE,
                GraphDigitalGiftKt$digitalGiftCardHistory$lambda$0$$inlined$composableWithTransitions$default$11.INSTANCE,
                GraphDigitalGiftKt$digitalGiftCardHistory$lambda$0$$inlined$composableWithTransitions$default$12.INSTANCE, null,
                composableLambda3);
        return Unit.INSTANCE;
    }

    /**
     * Composes the card list. It shares GiftCardsListFilterViewModel with the filter screen
     * through the GraphDigitalGiftCardFilter entry and wires two callbacks: open the filter for an
     * ownership value, or open details for an ownership value and a card.
     */
    private static final Unit digitalGiftCardHistory$lambda$0$0(AppViewModel appViewModel, NavHostController navController,
            AnimatedContentScope animatedContentScope, NavBackStackEntry navBackStackEntry, Composer composer, int changed) {
        boolean z = composer.changed(navBackStackEntry);
        Object objRememberedValue = composer.rememberedValue();
        if (z || objRememberedValue == Composer.Companion.getEmpty()) {
            // This lookup targets the card history graph, not GraphDigitalGift, so the filter view
            // model lives only as long as the GraphDigitalGiftCardFilter entry.
            objRememberedValue = navController.getBackStackEntry(GraphDigitalGiftCardFilter.INSTANCE);
            composer.updateRememberedValue(objRememberedValue);
        }
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) (NavBackStackEntry) objRememberedValue;
        ViewModelProvider.Factory key = HiltViewModelKt.createHiltViewModelFactory(viewModelStoreOwner, composer, 0);
        CreationExtras creationExtras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : (CreationExtras) CreationExtras.Empty.INSTANCE;
        GiftCardsListFilterViewModel giftCardsListFilterViewModel = (GiftCardsListFilterViewModel) ViewModelKt.viewModel(
                Reflection.getOrCreateKotlinClass(GiftCardsListFilterViewModel.class), viewModelStoreOwner, null, key, creationExtras, composer, 0, 0);
        boolean z2 = composer.changedInstance(navController);
        Object objRememberedValue2 = composer.rememberedValue();
        if (z2 || objRememberedValue2 == Composer.Companion.getEmpty()) {
            // The Integer is unboxed into the helper's int, so a null ownership value would throw
            // NullPointerException.
            objRememberedValue2 = (Function1<Integer, Unit>) ownerShip -> digitalGiftCardHistory$lambda$0$0$1$0(navController,
                    ownerShip);
            composer.updateRememberedValue(objRememberedValue2);
        }
        Function1 function1 = (Function1) objRememberedValue2;
        boolean z3 = composer.changedInstance(navController);
        Object objRememberedValue3 = composer.rememberedValue();
        if (z3 || objRememberedValue3 == Composer.Companion.getEmpty()) {
            // The raw Function2 casts its arguments. The first must be an Integer ownership value
            // and the second a CyberGiftSuccessResponseModel, or a ClassCastException is thrown.
            // The credit history expects them in the reverse order.
            objRememberedValue3 = (Function2) (ownerShip, item) -> digitalGiftCardHistory$lambda$0$0$2$0(navController,
                    (Integer) ownerShip, (CyberGiftSuccessResponseModel) item);
            composer.updateRememberedValue(objRememberedValue3);
        }
        // Flags: giftCardsListFilterViewModel at index 1 shifts by 3 and appViewModel at index 2
        // by 6. The filter callback comes before the details callback here.
        DigitalGiftCardHistoryScreenKt.DigitalGiftCardHistoryScreen(null, giftCardsListFilterViewModel, appViewModel,
                function1, (Function2) objRememberedValue3, composer,
                GiftCardsListFilterViewModel.$stable << 3 | AppViewModel.$stable << 6, 1);
        return Unit.INSTANCE;
    }

    /**
     * Opens the filter for the given ownership value single-top, so repeated taps do not stack
     * filter screens.
     */
    private static final Unit digitalGiftCardHistory$lambda$0$0$1$0(NavHostController navController, int ownerShip) {
        navController.navigate(new DigitalGiftCardFilter(ownerShip), (Function1<NavOptionsBuilder, Unit>) navOptions -> {
            navOptions.setLaunchSingleTop(true);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }

    /**
     * The whole card goes into the DigitalGiftCardDetails route, to be serialized by the NavType
     * keyed to CyberGiftSuccessResponseModel.
     */
    private static final Unit digitalGiftCardHistory$lambda$0$0$2$0(NavHostController navController, int ownerShip,
            CyberGiftSuccessResponseModel cyberGiftSuccessResponseModel) {
        navController.navigate(new DigitalGiftCardDetails(ownerShip, cyberGiftSuccessResponseModel),
                (Function1<NavOptionsBuilder, Unit>) navOptions -> {
                    navOptions.setLaunchSingleTop(true);
                    return Unit.INSTANCE;
                });
        return Unit.INSTANCE;
    }

    /**
     * Composes the card filter for the ownership value in its route. It gets the same
     * GiftCardsListFilterViewModel as the card list, so whatever the filter leaves in it is
     * visible to the list after the pop.
     */
    private static final Unit digitalGiftCardHistory$lambda$0$1(AppViewModel appViewModel, NavHostController navController,
            Context context, AnimatedContentScope animatedContentScope, NavBackStackEntry navBackStackEntry, Composer composer, int changed) {
        boolean z = composer.changed(navBackStackEntry);
        Object objRememberedValue = composer.rememberedValue();
        if (z || objRememberedValue == Composer.Companion.getEmpty()) {
            objRememberedValue = navController.getBackStackEntry(GraphDigitalGiftCardFilter.INSTANCE);
            composer.updateRememberedValue(objRememberedValue);
        }
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) (NavBackStackEntry) objRememberedValue;
        ViewModelProvider.Factory key = HiltViewModelKt.createHiltViewModelFactory(viewModelStoreOwner, composer, 0);
        CreationExtras creationExtras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : (CreationExtras) CreationExtras.Empty.INSTANCE;
        GiftCardsListFilterViewModel giftCardsListFilterViewModel = (GiftCardsListFilterViewModel) ViewModelKt.viewModel(
                Reflection.getOrCreateKotlinClass(GiftCardsListFilterViewModel.class), viewModelStoreOwner, null, key, creationExtras, composer, 0, 0);
        int ownerShip = ((DigitalGiftCardFilter) NavBackStackEntryKt.toRoute(navBackStackEntry, Reflection.getOrCreateKotlinClass(DigitalGiftCardFilter.class)))
                .getOwnerShip();
        boolean z2 = composer.changedInstance(navController);
        // context is captured by the contact-picker callback as well, so it is part of the rebuild
        // check.
        boolean z3 = composer.changedInstance(context);
        Object objRememberedValue2 = composer.rememberedValue();
        if (z2 | z3 || objRememberedValue2 == Composer.Companion.getEmpty()) {
            objRememberedValue2 = (Function0<Unit>) () -> {
                NavController controller = (NavController) navController;
                // The title string is resolved when the callback runs, from the context captured
                // at the last rebuild.
                String string = context.getResources().getString(R.string.selectContact);
                // Opens GraphContacts without NavOptions. The card filter passes true as the
                // fourth argument where the credit filter passes false; the other arguments match.
                controller.navigate(new GraphContacts(false, true, string, true, false), null, null);
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(objRememberedValue2);
        }
        Function0 function0 = (Function0) objRememberedValue2;
        boolean z4 = composer.changedInstance(navController);
        Object objRememberedValue3 = composer.rememberedValue();
        if (z4 || objRememberedValue3 == Composer.Companion.getEmpty()) {
            objRememberedValue3 = (Function0<Unit>) () -> {
                navController.popBackStack();
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(objRememberedValue3);
        }
        // Flags: the filter view model at index 0 is not shifted, and appViewModel at index 3
        // shifts by 3 × 3 = 9.
        DigitalGiftCardFilterScreenKt.DigitalGiftCardFilterScreen(giftCardsListFilterViewModel, null, ownerShip,
                appViewModel, function0, (Function0) objRememberedValue3, composer,
                GiftCardsListFilterViewModel.$stable | AppViewModel.$stable << 9, 2);
        return Unit.INSTANCE;
    }

    /**
     * Composes card details directly from the route. It remembers no graph entry and reads no view
     * model owner, so it depends only on its arguments and appViewModel.
     */
    private static final Unit digitalGiftCardHistory$lambda$0$2(AppViewModel appViewModel, NavHostController navController,
            AnimatedContentScope animatedContentScope, NavBackStackEntry navBackStackEntry, Composer composer, int changed) {
        DigitalGiftCardDetails digitalGiftCardDetails = (DigitalGiftCardDetails) NavBackStackEntryKt.toRoute(navBackStackEntry,
                Reflection.getOrCreateKotlinClass(DigitalGiftCardDetails.class));
        int ownerShip = digitalGiftCardDetails.getOwnerShip();
        CyberGiftSuccessResponseModel item = digitalGiftCardDetails.getItem();
        boolean z = composer.changedInstance(navController);
        Object objRememberedValue = composer.rememberedValue();
        if (z || objRememberedValue == Composer.Companion.getEmpty()) {
            objRememberedValue = (Function0<Unit>) () -> {
                navController.popBackStack();
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(objRememberedValue);
        }
        DigitalGiftCardDetailsScreenKt.DigitalGiftCardDetailsScreen(false, null, appViewModel, ownerShip, item,
                (Function0) objRememberedValue, composer,
                AppViewModel.$stable << 6 | CyberGiftSuccessResponseModel.$stable << 12, 3);
        return Unit.INSTANCE;
    }

    /**
     * Adds the nested graph GraphDigitalGiftCreditFilter with DigitalGiftCreditHistory as its
     * start destination. The graph's entry owns the GiftCreditsListFilterViewModel that the credit
     * list and its filter screen share.
     */
    private static final void digitalGiftCreditHistory(NavGraphBuilder navGraphScope, Context context, NavHostController navController,
            AppViewModel appViewModel) {
        DigitalGiftCreditHistory digitalGiftCreditHistory = DigitalGiftCreditHistory.INSTANCE;
        Function1 builder = (Function1<NavGraphBuilder, Unit>) scope -> digitalGiftCreditHistory$lambda$0(appViewModel, navController, context,
                scope);
        Map emptyMap = MapsKt.emptyMap();
        androidx.navigation.NavGraphBuilderKt.navigation(navGraphScope, Reflection.getOrCreateKotlinClass(GraphDigitalGiftCreditFilter.class), digitalGiftCreditHistory, emptyMap, builder);
    }

    /**
     * Registers the credit list, its filter and credit details. It also registers
     * DigitalGiftPaymentSourceDeposits, which both confirm screens of the creation flow navigate
     * to.
     */
    static final Unit digitalGiftCreditHistory$lambda$0(AppViewModel appViewModel, NavHostController navController, Context context,
            NavGraphBuilder navGraphScope) {
        Function4 composableLambda = (Function4) ComposableLambdaKt.composableLambdaInstance(2128100221, true,
                (Function4) (scope, entry, composer, changed) -> digitalGiftCreditHistory$lambda$0$0(appViewModel,
                        navController, (AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, (Integer) changed));
        Map emptyMap = MapsKt.emptyMap();
        List<NavDeepLink> list = CollectionsKt.emptyList();
        NavGraphBuilderKt.composable(navGraphScope, Reflection.getOrCreateKotlinClass(DigitalGiftCreditHistory.class), emptyMap, list,
                GraphDigitalGiftKt$digitalGiftCreditHistory$lambda$0$$inlined$composableWithTransitions$default$1.INSTANCE,
                GraphDigitalGiftKt$digitalGiftCreditHistory$lambda$0$$inlined$composableWithTransitions$default$2.INSTANCE,
                GraphDigitalGiftKt$digitalGiftCreditHistory$lambda$0$$inlined$composableWithTransitions$default$3.INSTANCE,
                GraphDigitalGiftKt$digitalGiftCreditHistory$lambda$0$$inlined$composableWithTransitions$default$4.INSTANCE, null,
                composableLambda);
        Function4 composableLambda2 = (Function4) ComposableLambdaKt.composableLambdaInstance(-498918810, true,
                (Function4) (scope, entry, composer, changed) -> digitalGiftCreditHistory$lambda$0$1(appViewModel,
                        navController, context, (AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, (Integer) changed));
        Map emptyMap2 = MapsKt.emptyMap();
        List<NavDeepLink> list2 = CollectionsKt.emptyList();
        NavGraphBuilderKt.composable(navGraphScope, Reflection.getOrCreateKotlinClass(DigitalGiftCreditFilter.class), emptyMap2, list2,
                GraphDigitalGiftKt$digitalGiftCreditHistory$lambda$0$$inlined$composableWithTransitions$default$5.INSTANCE,
                GraphDigitalGiftKt$digitalGiftCreditHistory$lambda$0$$inlined$composableWithTransitions$default$6.INSTANCE,
                GraphDigitalGiftKt$digitalGiftCreditHistory$lambda$0$$inlined$composableWithTransitions$default$7.INSTANCE,
                GraphDigitalGiftKt$digitalGiftCreditHistory$lambda$0$$inlined$composableWithTransitions$default$8.INSTANCE, null,
                composableLambda2);
        // Keyed by the non-null KType of GiftCardResponseModel, matching the item property that
        // DigitalGiftCreditDetails is built with.
        Map mapOf = Collections.singletonMap(Reflection.typeOf(GiftCardResponseModel.class),
                new GraphDigitalGiftKt$digitalGiftCreditHistory$lambda$0$$inlined$createNavType$default$1(false));
        Function4 composableLambda3 = (Function4) ComposableLambdaKt.composableLambdaInstance(-1878704123, true,
                (Function4) (scope, entry, composer, changed) -> digitalGiftCreditHistory$lambda$0$2(appViewModel,
                        navController, (AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, (Integer) changed));
        List<NavDeepLink> list3 = CollectionsKt.emptyList();
        NavGraphBuilderKt.composable(navGraphScope, Reflection.getOrCreateKotlinClass(DigitalGiftCreditDetails.class), mapOf, list3,
                GraphDigitalGiftKt$digitalGiftCreditHistory$lambda$0$$inlined$composableWithTransitions$default$9.INSTANCE,
                GraphDigitalGiftKt$digitalGiftCreditHistory$lambda$0$$inlined$composableWithTransitions$default$10.INSTANCE,
                GraphDigitalGiftKt$digitalGiftCreditHistory$lambda$0$$inlined$composableWithTransitions$default$11.INSTANCE,
                GraphDigitalGiftKt$digitalGiftCreditHistory$lambda$0$$inlined$composableWithTransitions$default$12.INSTANCE, null,
                composableLambda3);
        // The payment source destination sits in this nested graph, but its view model comes from
        // the GraphDigitalGift entry. getBackStackEntry succeeds only while that graph is on the
        // back stack, as it is when a confirm screen opens this destination.
        Function4 composableLambda4 = (Function4) ComposableLambdaKt.composableLambdaInstance(1036477860, true,
                (Function4) (scope, entry, composer, changed) -> digitalGiftCreditHistory$lambda$0$3(navController,
                        (AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, (Integer) changed));
        Map emptyMap3 = MapsKt.emptyMap();
        List<NavDeepLink> list4 = CollectionsKt.emptyList();
        NavGraphBuilderKt.composable(navGraphScope, Reflection.getOrCreateKotlinClass(DigitalGiftPaymentSourceDeposits.class), emptyMap3, list4,
                GraphDigitalGiftKt$digitalGiftCreditHistory$lambda$0$$inlined$composableWithTransitions$default$13.INSTANCE,
                GraphDigitalGiftKt$digitalGiftCreditHistory$lambda$0$$inlined$composableWithTransitions$default$14.INSTANCE,
                GraphDigitalGiftKt$digitalGiftCreditHistory$lambda$0$$inlined$composableWithTransitions$default$15.INSTANCE,
                GraphDigitalGiftKt$digitalGiftCreditHistory$lambda$0$$inlined$composableWithTransitions$default$16.INSTANCE, null,
                composableLambda4);
        return Unit.INSTANCE;
    }

    /**
     * Composes the credit list. It shares GiftCreditsListFilterViewModel with the credit filter
     * through the GraphDigitalGiftCreditFilter entry and wires details and filter callbacks.
     */
    private static final Unit digitalGiftCreditHistory$lambda$0$0(AppViewModel appViewModel, NavHostController navController,
            AnimatedContentScope animatedContentScope, NavBackStackEntry navBackStackEntry, Composer composer, int changed) {
        boolean z = composer.changed(navBackStackEntry);
        Object objRememberedValue = composer.rememberedValue();
        if (z || objRememberedValue == Composer.Companion.getEmpty()) {
            objRememberedValue = navController.getBackStackEntry(GraphDigitalGiftCreditFilter.INSTANCE);
            composer.updateRememberedValue(objRememberedValue);
        }
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) (NavBackStackEntry) objRememberedValue;
        ViewModelProvider.Factory key = HiltViewModelKt.createHiltViewModelFactory(viewModelStoreOwner, composer, 0);
        CreationExtras creationExtras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : (CreationExtras) CreationExtras.Empty.INSTANCE;
        GiftCreditsListFilterViewModel giftCreditsListFilterViewModel = (GiftCreditsListFilterViewModel) ViewModelKt.viewModel(
                Reflection.getOrCreateKotlinClass(GiftCreditsListFilterViewModel.class), viewModelStoreOwner, null, key, creationExtras, composer, 0, 0);
        boolean z2 = composer.changedInstance(navController);
        Object objRememberedValue2 = composer.rememberedValue();
        if (z2 || objRememberedValue2 == Composer.Companion.getEmpty()) {
            // This details callback takes the item first and the ownership value second, the
            // reverse of the card history. The casts throw ClassCastException if the screen passes
            // them the other way round.
            objRememberedValue2 = (Function2) (item, ownerShip) -> digitalGiftCreditHistory$lambda$0$0$1$0(navController,
                    (GiftCardResponseModel) item, (Integer) ownerShip);
            composer.updateRememberedValue(objRememberedValue2);
        }
        Function2 function2 = (Function2) objRememberedValue2;
        boolean z3 = composer.changedInstance(navController);
        Object objRememberedValue3 = composer.rememberedValue();
        if (z3 || objRememberedValue3 == Composer.Companion.getEmpty()) {
            objRememberedValue3 = (Function1<Integer, Unit>) ownerShip -> digitalGiftCreditHistory$lambda$0$0$2$0(navController,
                    ownerShip);
            composer.updateRememberedValue(objRememberedValue3);
        }
        // The details callback comes before the filter callback in this call, again reversed from
        // the card history screen. Flags: the filter view model at index 1 shifts by 3 and
        // appViewModel at index 2 by 6.
        DigitalGiftCreditHistoryScreenKt.DigitalGiftCreditHistoryScreen(null, giftCreditsListFilterViewModel,
                appViewModel, function2, (Function1) objRememberedValue3, composer,
                GiftCreditsListFilterViewModel.$stable << 3 | AppViewModel.$stable << 6, 1);
        return Unit.INSTANCE;
    }

    /**
     * Opens the credit filter for the given ownership value single-top.
     */
    private static final Unit digitalGiftCreditHistory$lambda$0$0$2$0(NavHostController navController, int ownerShip) {
        navController.navigate(new DigitalGiftCreditFilter(ownerShip), (Function1<NavOptionsBuilder, Unit>) navOptions -> {
            navOptions.setLaunchSingleTop(true);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }

    private static final Unit digitalGiftCreditHistory$lambda$0$0$1$0(NavHostController navController,
            GiftCardResponseModel giftCardResponseModel, int ownerShip) {
        // The whole GiftCardResponseModel goes into the route and is encoded by the NavType keyed
        // to that type. DigitalGiftCreditDetails takes ownerShip first, unlike this helper's
        // parameters.
        navController.navigate(new DigitalGiftCreditDetails(ownerShip, giftCardResponseModel), (Function1<NavOptionsBuilder, Unit>) navOptions -> {
            navOptions.setLaunchSingleTop(true);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }

    /**
     * Composes the credit filter for the ownership value in its route. It shares the credit list's
     * filter view model through the GraphDigitalGiftCreditFilter entry.
     */
    private static final Unit digitalGiftCreditHistory$lambda$0$1(AppViewModel appViewModel, NavHostController navController,
            Context context, AnimatedContentScope animatedContentScope, NavBackStackEntry navBackStackEntry, Composer composer, int changed) {
        boolean z = composer.changed(navBackStackEntry);
        Object objRememberedValue = composer.rememberedValue();
        if (z || objRememberedValue == Composer.Companion.getEmpty()) {
            objRememberedValue = navController.getBackStackEntry(GraphDigitalGiftCreditFilter.INSTANCE);
            composer.updateRememberedValue(objRememberedValue);
        }
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) (NavBackStackEntry) objRememberedValue;
        ViewModelProvider.Factory key = HiltViewModelKt.createHiltViewModelFactory(viewModelStoreOwner, composer, 0);
        CreationExtras creationExtras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : (CreationExtras) CreationExtras.Empty.INSTANCE;
        GiftCreditsListFilterViewModel giftCreditsListFilterViewModel = (GiftCreditsListFilterViewModel) ViewModelKt.viewModel(
                Reflection.getOrCreateKotlinClass(GiftCreditsListFilterViewModel.class), viewModelStoreOwner, null, key, creationExtras, composer, 0, 0);
        int ownerShip = ((DigitalGiftCreditFilter) NavBackStackEntryKt.toRoute(navBackStackEntry, Reflection.getOrCreateKotlinClass(DigitalGiftCreditFilter.class)))
                .getOwnerShip();
        boolean z2 = composer.changedInstance(navController);
        boolean z3 = composer.changedInstance(context);
        Object objRememberedValue2 = composer.rememberedValue();
        if (z2 | z3 || objRememberedValue2 == Composer.Companion.getEmpty()) {
            objRememberedValue2 = (Function0<Unit>) () -> {
                NavController controller = (NavController) navController;
                String string = context.getResources().getString(R.string.selectContact);
                // Same contact-graph call as the card filter except for the fourth argument, which
                // is false here.
                controller.navigate(new GraphContacts(false, true, string, false, false), null, null);
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(objRememberedValue2);
        }
        Function0 function0 = (Function0) objRememberedValue2;
        boolean z4 = composer.changedInstance(navController);
        Object objRememberedValue3 = composer.rememberedValue();
        if (z4 || objRememberedValue3 == Composer.Companion.getEmpty()) {
            objRememberedValue3 = (Function0<Unit>) () -> {
                navController.popBackStack();
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(objRememberedValue3);
        }
        // appViewModel is the first argument here, not shifted, and the filter view model at index
        // 1 shifts by 3.
        DigitalGiftCreditFilterScreenKt.DigitalGiftCreditFilterScreen(appViewModel, giftCreditsListFilterViewModel,
                null, ownerShip, function0, (Function0) objRememberedValue3, composer,
                AppViewModel.$stable | GiftCreditsListFilterViewModel.$stable << 3, 4);
        return Unit.INSTANCE;
    }

    /**
     * Composes credit details. Only ownerShip and the voucher of the carried GiftCardResponseModel
     * reach the screen; the rest of the item stays in the route.
     */
    private static final Unit digitalGiftCreditHistory$lambda$0$2(AppViewModel appViewModel, NavHostController navController,
            AnimatedContentScope animatedContentScope, NavBackStackEntry navBackStackEntry, Composer composer, int changed) {
        DigitalGiftCreditDetails digitalGiftCreditDetails = (DigitalGiftCreditDetails) NavBackStackEntryKt.toRoute(navBackStackEntry,
                Reflection.getOrCreateKotlinClass(DigitalGiftCreditDetails.class));
        int ownerShip = digitalGiftCreditDetails.getOwnerShip();
        GiftCardResponseModel item = digitalGiftCreditDetails.getItem();
        String voucher = item.getVoucher();
        // A null voucher is replaced, so the screen always receives a non-null String.
        if (voucher == null) {
            voucher = "";
        }
        boolean z = composer.changedInstance(navController);
        Object objRememberedValue = composer.rememberedValue();
        if (z || objRememberedValue == Composer.Companion.getEmpty()) {
            objRememberedValue = (Function0<Unit>) () -> {
                navController.popBackStack();
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(objRememberedValue);
        }
        DigitalGiftCreditDetailsScreenKt.DigitalGiftCreditDetailsScreen(null, ownerShip, voucher, appViewModel,
                (Function0) objRememberedValue, composer, AppViewModel.$stable << 9, 1);
        return Unit.INSTANCE;
    }

    /**
     * Composes the account list that serves as payment source for the confirm screens. It gets
     * CustomerAggregatedAccountsViewModel from the GraphDigitalGift entry, the same owner the
     * confirm screens use, and pops back once an account is picked.
     */
    private static final Unit digitalGiftCreditHistory$lambda$0$3(NavHostController navController, AnimatedContentScope animatedContentScope,
            NavBackStackEntry navBackStackEntry, Composer composer, int changed) {
        boolean z = composer.changed(navBackStackEntry);
        Object objRememberedValue = composer.rememberedValue();
        if (z || objRememberedValue == Composer.Companion.getEmpty()) {
            objRememberedValue = navController.getBackStackEntry(GraphDigitalGift.INSTANCE);
            composer.updateRememberedValue(objRememberedValue);
        }
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) (NavBackStackEntry) objRememberedValue;
        ViewModelProvider.Factory key = HiltViewModelKt.createHiltViewModelFactory(viewModelStoreOwner, composer, 0);
        CreationExtras creationExtras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : (CreationExtras) CreationExtras.Empty.INSTANCE;
        CustomerAggregatedAccountsViewModel customerAggregatedAccountsViewModel = (CustomerAggregatedAccountsViewModel) ViewModelKt.viewModel(
                Reflection.getOrCreateKotlinClass(CustomerAggregatedAccountsViewModel.class), viewModelStoreOwner, null, key, creationExtras,
                composer, 0, 0);
        boolean z2 = composer.changedInstance(navController);
        Object objRememberedValue2 = composer.rememberedValue();
        if (z2 || objRememberedValue2 == Composer.Companion.getEmpty()) {
            // Navigation carries no result back. Popping returns to the confirm screen, and
            // anything about the picked account reaches it only through the shared
            // CustomerAggregatedAccountsViewModel.
            objRememberedValue2 = (Function1<CustomerAggregatedAccount, Unit>) customerAggregatedAccount -> {
                navController.popBackStack();
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(objRememberedValue2);
        }
        Function1 function1 = (Function1) objRememberedValue2;
        int accountsStability = CustomerAggregatedAccountsViewModel.$stable;
        DepositAccountsScreenKt.AccountsScreen(customerAggregatedAccountsViewModel, function1, composer, 8, 0);
        return Unit.INSTANCE;
    }
}
