/*
 * Adds three type-safe navigation destinations for the automatic physical card request flow (info,
 * confirm and success) to a NavGraphBuilder, each with default enter, exit, pop-enter and pop-exit
 * transition objects. The info screen either sends a tracking code on to the success route or
 * opens the card request address flow. The confirm screen reads a delivery option and an address
 * id from its route and also ends on the success route. Address and DeliveryOption route arguments
 * travel as JSON strings through custom NavType objects, which look up their serializers by
 * reflection on every call. The success screen shows the loading, error and event state of a
 * process object that the caller's processProvider supplies for each back-stack entry.
 */
package com.evridor.feature.autophysicalcard.core.presentation.navigation;

import android.net.Uri;
import android.os.Bundle;

import com.evridor.core.data.model.DeliveryOption;
import com.evridor.feature.address.common.CardRequestAddressFlow;
import com.evridor.feature.autophysicalcard.common.AutoPhysicalCardRequestConfirm;
import com.evridor.feature.autophysicalcard.common.AutoPhysicalCardRequestInfo;
import com.evridor.feature.autophysicalcard.common.AutoPhysicalCardRequestSuccess;
import com.evridor.feature.autophysicalcard.core.presentation.screens.AutoPhysicalCardRequestConfirmScreenKt;
import com.evridor.feature.autophysicalcard.core.presentation.screens.AutoPhysicalCardRequestInfoScreenKt;
import com.evridor.feature.autophysicalcard.core.presentation.screens.AutoPhysicalCardRequestSuccessScreenKt;
import com.evridor.feature.digitalaccount.common.presentation.flows.myaddress.viewmodel.UserViewModel;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavBackStackEntryKt;
import androidx.compose.runtime.Composer;
import androidx.navigation.compose.NavGraphBuilderKt;
import typeadapters.FlowType;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KType;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavDeepLink;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.NavType;
import kotlin.Pair;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;

public final class GraphAutoPhysicalCardRequestKt {
    /**
     * Content of the info destination. It builds two callbacks bound to navController and caches
     * each in the composition, so the same lambda is reused across recompositions and rebuilt only
     * when navController changes. It then renders AutoPhysicalCardRequestInfoScreen with them.
     */
    static final Unit graphAutoPhysicalCardRequest$lambda$1(final NavController navController, AnimatedContentScope composable, NavBackStackEntry it, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(composable, "");
        Intrinsics.checkNotNullParameter(it, "");
        // changed() compares navController with the value recorded in this slot on the previous
        // composition. A true result forces a new callback, so a cached callback never keeps an
        // outdated controller.
        boolean invalid = composer.changed(navController);
        Object remembered = composer.rememberedValue();
        // Composer.Companion.getEmpty() means nothing has been stored in this slot yet. Without this check, the
        // cast below would receive the sentinel instead of a Function1.
        if (invalid || remembered == Composer.Companion.getEmpty()) {
            remembered = (Function1) new Function1() {
                @Override
                public final Object invoke(Object obj) {
                    return GraphAutoPhysicalCardRequestKt.graphAutoPhysicalCardRequest$lambda$1$lambda$0(navController, (String) obj);
                }
            };
            composer.updateRememberedValue(remembered);
        }
        Function1 onRequestSuccess = (Function1) remembered;
        // The second remembered slot. Remembered values are read back by position, so both blocks
        // must run in this order on every composition. Skipping one conditionally or swapping them
        // would misalign the cached values with their casts.
        boolean invalid2 = composer.changed(navController);
        Object remembered2 = composer.rememberedValue();
        if (invalid2 || remembered2 == Composer.Companion.getEmpty()) {
            remembered2 = (Function0<Unit>) new Function0() {
                @Override
                public final Object invoke() {
                    return GraphAutoPhysicalCardRequestKt.graphAutoPhysicalCardRequest$lambda$1$lambda$2$lambda$1(navController);
                }
            };
            composer.updateRememberedValue(remembered2);
        }
        // The first argument is null, and the default mask 1 (binary 1) marks that first parameter
        // as defaulted, so the screen's own default applies. The changed mask 0 passes no
        // stability hints.
        AutoPhysicalCardRequestInfoScreenKt.AutoPhysicalCardRequestInfoScreen(null, onRequestSuccess, (Function0) remembered2, composer, 0, 1);
        return Unit.INSTANCE;
    }

    /**
     * Success callback for the info screen: it navigates to the success route and carries the
     * tracking code. A null code is rejected by the check here, whereas the confirm path
     * substitutes an empty string.
     */
    static final Unit graphAutoPhysicalCardRequest$lambda$1$lambda$0(NavController navController, String trackingCode) {
        Intrinsics.checkNotNullParameter(trackingCode, "");
        navController.navigate(new AutoPhysicalCardRequestSuccess(trackingCode), new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return GraphAutoPhysicalCardRequestKt.graphAutoPhysicalCardRequest$lambda$1$lambda$0$lambda$0((NavOptionsBuilder) obj);
            }
        });
        return Unit.INSTANCE;
    }

    static final Unit graphAutoPhysicalCardRequest$lambda$1$lambda$0$lambda$0(NavOptionsBuilder navigate) {
        Intrinsics.checkNotNullParameter(navigate, "");
        // Single-top launch means a repeated success callback does not stack a second success
        // screen when one is already on top of the back stack.
        navigate.setLaunchSingleTop(true);
        return Unit.INSTANCE;
    }

    /**
     * Address callback for the info screen. It opens CardRequestAddressFlow with 0 as its first
     * argument and the ProfileWizard flow type, also as single top.
     */
    static final Unit graphAutoPhysicalCardRequest$lambda$1$lambda$2$lambda$1(NavController navController) {
        navController.navigate(new CardRequestAddressFlow(0, FlowType.ProfileWizard.get()), new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return GraphAutoPhysicalCardRequestKt.graphAutoPhysicalCardRequest$lambda$1$lambda$2$lambda$1$lambda$0((NavOptionsBuilder) obj);
            }
        });
        return Unit.INSTANCE;
    }

    static final Unit graphAutoPhysicalCardRequest$lambda$1$lambda$2$lambda$1$lambda$0(NavOptionsBuilder navigate) {
        Intrinsics.checkNotNullParameter(navigate, "");
        navigate.setLaunchSingleTop(true);
        return Unit.INSTANCE;
    }

    /**
     * Content of the confirm destination. It decodes the AutoPhysicalCardRequestConfirm route from
     * the back-stack entry and passes its delivery option and boxed address id, which may be null,
     * to the confirm screen. The success callback is cached per navController, as on the info
     * screen.
     */
    static final Unit graphAutoPhysicalCardRequest$lambda$2(final NavController navController, AnimatedContentScope composable, NavBackStackEntry it, Composer composer, int changed) {
        try {
            Intrinsics.checkNotNullParameter(composable, "");
            Intrinsics.checkNotNullParameter(it, "");
            // toRoute rebuilds the route object from the entry's arguments, using the typeMap
            // registered for this class. Without the DeliveryOption NavType in confirmTypeMap,
            // that argument could not be decoded.
            AutoPhysicalCardRequestConfirm confirm = (AutoPhysicalCardRequestConfirm) NavBackStackEntryKt.toRoute(it, Reflection.getOrCreateKotlinClass(AutoPhysicalCardRequestConfirm.class));
            DeliveryOption selectedDeliveryOptions = confirm.getSelectedDeliveryOptions();
            Long addressId = confirm.getAddressId();
            boolean invalid = composer.changed(navController);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = (Function1) new Function1() {
                    @Override
                    public final Object invoke(Object obj) {
                        return GraphAutoPhysicalCardRequestKt.graphAutoPhysicalCardRequest$lambda$2$lambda$1(navController, (String) obj);
                    }
                };
                composer.updateRememberedValue(remembered);
            }
            // The changed argument is DeliveryOption's static $stable value, read by reflection
            // and shifted left by 3 bits: 0 stays 0 and 1 becomes 8. The default mask 9 (binary
            // 1001) marks the first and fourth parameters as defaulted, which is why false and
            // null are passed there. If the class or field lookup fails, the reflective exception
            // reaches the outer catch and is rethrown unchanged.
            AutoPhysicalCardRequestConfirmScreenKt.AutoPhysicalCardRequestConfirmScreen(false, selectedDeliveryOptions, addressId, null, (Function1) remembered, composer, Class.forName("com.evridor.core.data.model.DeliveryOption").getField("$stable").getInt(null) << 3, 9);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Success callback for the confirm screen. Unlike the info path, it accepts a null tracking
     * code and replaces it with an empty string before navigating to the success route as single
     * top.
     */
    static final Unit graphAutoPhysicalCardRequest$lambda$2$lambda$1(NavController navController, String trackingCode) {
        if (trackingCode == null) {
            trackingCode = "";
        }
        navController.navigate(new AutoPhysicalCardRequestSuccess(trackingCode), new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return GraphAutoPhysicalCardRequestKt.graphAutoPhysicalCardRequest$lambda$2$lambda$1$lambda$0((NavOptionsBuilder) obj);
            }
        });
        return Unit.INSTANCE;
    }

    static final Unit graphAutoPhysicalCardRequest$lambda$2$lambda$1$lambda$0(NavOptionsBuilder navigate) {
        Intrinsics.checkNotNullParameter(navigate, "");
        navigate.setLaunchSingleTop(true);
        return Unit.INSTANCE;
    }

    /**
     * Content of the success destination. It decodes the AutoPhysicalCardRequestSuccess route and
     * asks processProvider for the process tied to this back-stack entry. It then hands the
     * process's loading, error and event state, plus the route's message, to the success screen.
     */
    static final Unit graphAutoPhysicalCardRequest$lambda$3(Function3 processProvider, UserViewModel userViewModel, AnimatedContentScope composable, NavBackStackEntry it, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(composable, "");
        Intrinsics.checkNotNullParameter(it, "");
        AutoPhysicalCardRequestSuccess success = (AutoPhysicalCardRequestSuccess) NavBackStackEntryKt.toRoute(it, Reflection.getOrCreateKotlinClass(AutoPhysicalCardRequestSuccess.class));
        // (changed >> 3) & 14 shifts this lambda's changed mask right by three bits and keeps only
        // bits 1 to 3 for the provider. For example, changed 48 gives 6 and changed 8 gives 0.
        AutoPhysicalCardRequestProcess process = (AutoPhysicalCardRequestProcess) processProvider.invoke(it, composer, Integer.valueOf((changed >> 3) & 14));
        // UserViewModel.$stable is passed as the changed mask. The default mask 0 means every
        // parameter is supplied explicitly.
        AutoPhysicalCardRequestSuccessScreenKt.AutoPhysicalCardRequestSuccessScreen(userViewModel, process.isLoading(), process.isError(), process.getProcessEvent(), success.getMessage(), composer, UserViewModel.$stable, 0);
        return Unit.INSTANCE;
    }

    /**
     * Registers info, confirm and success in that order, after null checks on all four arguments.
     * navController, userViewModel and processProvider are captured by the content lambdas and
     * used whenever a destination is composed, not at registration. Any throwable from the
     * reflective lookups or from registration is rethrown unchanged through sneakyThrow.
     */
    public static final void graphAutoPhysicalCardRequest(NavGraphBuilder navGraphScope, final NavController navController, final UserViewModel userViewModel, final Function3<? super NavBackStackEntry, ? super Composer, ? super Integer, AutoPhysicalCardRequestProcess> processProvider) {
        try {
            Intrinsics.checkNotNullParameter(navGraphScope, "");
            Intrinsics.checkNotNullParameter(navController, "");
            Intrinsics.checkNotNullParameter(userViewModel, "");
            Intrinsics.checkNotNullParameter(processProvider, "");
            // Builds the KType Address? by reflection. It is the typeMap key that lets the
            // navigation library choose addressNavType for an Address? argument of the info route.
            KType typeOfAddress = Reflection.nullableTypeOf(Class.forName("com.evridor.core.data.model.Address"));
            // Nullable address argument, carried as JSON
            NavType addressNavType = new NavType(true) {
                @Override
                public final Object get(Bundle bundle, String key) {
                    try {
                        Intrinsics.checkNotNullParameter(bundle, "");
                        Intrinsics.checkNotNullParameter(key, "");
                        // When the bundle has no string under key, get returns null without
                        // touching the serializer.
                        String value = bundle.getString(key);
                        if (value != null) {
                            Json json = Json.Default;
                            json.getSerializersModule();
                            Object companion = Class.forName("com.evridor.core.data.model.Address").getField("Companion").get(null);
                            KSerializer serializer;
                            try {
                                serializer = (KSerializer) Class.forName("com.evridor.core.data.model.Address$Companion").getMethod("serializer", new Class[0]).invoke(companion, new Object[0]);
                            } catch (Throwable cause) {
                                Throwable cause2 = cause.getCause();
                                if (cause2 != null) {
                                    throw cause2;
                                }
                                throw cause;
                            }
                            return json.decodeFromString((DeserializationStrategy) BuiltinSerializersKt.getNullable(serializer), value);
                        }
                        return null;
                    } catch (Throwable thrown) {
                        throw sneakyThrow(thrown);
                    }
                }

                @Override
                public final Object parseValue(String value) {
                    try {
                        Intrinsics.checkNotNullParameter(value, "");
                        Json json = Json.Default;
                        // Route values arrive percent-encoded, so Uri.decode restores the JSON
                        // text before parsing, mirroring Uri.encode in serializeAsValue. For
                        // example, %7B%7D decodes to {}.
                        String decoded = Uri.decode(value);
                        Intrinsics.checkNotNullExpressionValue(decoded, "");
                        json.getSerializersModule();
                        Object companion = Class.forName("com.evridor.core.data.model.Address").getField("Companion").get(null);
                        KSerializer serializer;
                        try {
                            serializer = (KSerializer) Class.forName("com.evridor.core.data.model.Address$Companion").getMethod("serializer", new Class[0]).invoke(companion, new Object[0]);
                        } catch (Throwable cause) {
                            Throwable cause2 = cause.getCause();
                            if (cause2 != null) {
                                throw cause2;
                            }
                            throw cause;
                        }
                        return json.decodeFromString((DeserializationStrategy) BuiltinSerializersKt.getNullable(serializer), decoded);
                    } catch (Throwable thrown) {
                        throw sneakyThrow(thrown);
                    }
                }

                @Override
                public final String serializeAsValue(Object value) {
                    try {
                        Json json = Json.Default;
                        json.getSerializersModule();
                        Object companion = Class.forName("com.evridor.core.data.model.Address").getField("Companion").get(null);
                        KSerializer serializer;
                        try {
                            serializer = (KSerializer) Class.forName("com.evridor.core.data.model.Address$Companion").getMethod("serializer", new Class[0]).invoke(companion, new Object[0]);
                        } catch (Throwable cause) {
                            Throwable cause2 = cause.getCause();
                            if (cause2 != null) {
                                throw cause2;
                            }
                            throw cause;
                        }
                        // The JSON is percent-encoded so characters such as / ? and & cannot break
                        // the route string. A null value encodes as the JSON literal null.
                        String encoded = Uri.encode(json.encodeToString((SerializationStrategy) BuiltinSerializersKt.getNullable(serializer), value));
                        Intrinsics.checkNotNullExpressionValue(encoded, "");
                        return encoded;
                    } catch (Throwable thrown) {
                        throw sneakyThrow(thrown);
                    }
                }

                @Override
                public final void put(Bundle bundle, String key, Object value) {
                    try {
                        Intrinsics.checkNotNullParameter(bundle, "");
                        Intrinsics.checkNotNullParameter(key, "");
                        Json json = Json.Default;
                        json.getSerializersModule();
                        Object companion = Class.forName("com.evridor.core.data.model.Address").getField("Companion").get(null);
                        KSerializer serializer;
                        try {
                            serializer = (KSerializer) Class.forName("com.evridor.core.data.model.Address$Companion").getMethod("serializer", new Class[0]).invoke(companion, new Object[0]);
                        } catch (Throwable cause) {
                            Throwable cause2 = cause.getCause();
                            if (cause2 != null) {
                                throw cause2;
                            }
                            throw cause;
                        }
                        // The bundle stores the raw JSON without percent-encoding because no route
                        // string is involved. get reads it back with the same nullable serializer.
                        bundle.putString(key, json.encodeToString((SerializationStrategy) BuiltinSerializersKt.getNullable(serializer), value));
                    } catch (Throwable thrown) {
                        throw sneakyThrow(thrown);
                    }
                }
            };
            Pair addressEntry = new Pair<>(typeOfAddress, addressNavType);
            Intrinsics.checkNotNullParameter(addressEntry, "");
            // singletonMap gives an immutable one-entry typeMap that maps the Address? type to
            // addressNavType.
            Map infoTypeMap = Collections.singletonMap(addressEntry.getFirst(), addressEntry.getSecond());
            Intrinsics.checkNotNullExpressionValue(infoTypeMap, "");
            // Wraps the info content as a composable lambda that forwards to
            // graphAutoPhysicalCardRequest$lambda$1 with navController captured.
            Function4 infoContent = (Function4) ComposableLambdaKt.composableLambdaInstance(1765825216, true, new Function4() {
                @Override
                public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
                    return GraphAutoPhysicalCardRequestKt.graphAutoPhysicalCardRequest$lambda$1(navController, (AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Integer) obj4).intValue());
                }
            });
            // An empty list means the info destination has no deep links and is reached only by
            // navigating from inside the app.
            List<NavDeepLink> infoDeepLinks = CollectionsKt.emptyList();
            // These four stateless singletons return the default enter, exit, pop-enter and
            // pop-exit transitions for the info route.
            Function1 enterTransition = (Function1) GraphAutoPhysicalCardRequestKt$graphAutoPhysicalCardRequest$$inlined$composableWithTransitions$default$1.INSTANCE;
            Function1 exitTransition = (Function1) GraphAutoPhysicalCardRequestKt$graphAutoPhysicalCardRequest$$inlined$composableWithTransitions$default$2.INSTANCE;
            Function1 popEnterTransition = (Function1) GraphAutoPhysicalCardRequestKt$graphAutoPhysicalCardRequest$$inlined$composableWithTransitions$default$3.INSTANCE;
            Function1 popExitTransition = (Function1) GraphAutoPhysicalCardRequestKt$graphAutoPhysicalCardRequest$$inlined$composableWithTransitions$default$4.INSTANCE;
            // The null before the content leaves the size transform unset. Content receives the
            // AnimatedContentScope and the back-stack entry.
            NavGraphBuilderKt.composable(navGraphScope, Reflection.getOrCreateKotlinClass(AutoPhysicalCardRequestInfo.class), infoTypeMap, infoDeepLinks, enterTransition, exitTransition, popEnterTransition, popExitTransition, null, infoContent);
            // typeOf without nullable matches a non-null DeliveryOption property of the confirm
            // route, which is why the NavType below is built with false.
            KType typeOfDeliveryOption = Reflection.typeOf(Class.forName("com.evridor.core.data.model.DeliveryOption"));
            // Delivery option argument, carried as JSON
            NavType deliveryOptionNavType = new NavType(false) {
                @Override
                public final Object get(Bundle bundle, String key) {
                    try {
                        Intrinsics.checkNotNullParameter(bundle, "");
                        Intrinsics.checkNotNullParameter(key, "");
                        // get returns null only when the bundle holds no string under key;
                        // otherwise it decodes the stored JSON.
                        String value = bundle.getString(key);
                        if (value != null) {
                            Json json = Json.Default;
                            json.getSerializersModule();
                            Object companion = Class.forName("com.evridor.core.data.model.DeliveryOption").getField("Companion").get(null);
                            Object serializer;
                            try {
                                serializer = Class.forName("com.evridor.core.data.model.DeliveryOption$Companion").getMethod("serializer", new Class[0]).invoke(companion, new Object[0]);
                            } catch (Throwable cause) {
                                Throwable cause2 = cause.getCause();
                                if (cause2 != null) {
                                    throw cause2;
                                }
                                throw cause;
                            }
                            return json.decodeFromString((DeserializationStrategy) serializer, value);
                        }
                        return null;
                    } catch (Throwable thrown) {
                        throw sneakyThrow(thrown);
                    }
                }

                @Override
                public final Object parseValue(String value) {
                    try {
                        Intrinsics.checkNotNullParameter(value, "");
                        Json json = Json.Default;
                        String decoded = Uri.decode(value);
                        Intrinsics.checkNotNullExpressionValue(decoded, "");
                        json.getSerializersModule();
                        Object companion = Class.forName("com.evridor.core.data.model.DeliveryOption").getField("Companion").get(null);
                        Object serializer;
                        try {
                            serializer = Class.forName("com.evridor.core.data.model.DeliveryOption$Companion").getMethod("serializer", new Class[0]).invoke(companion, new Object[0]);
                        } catch (Throwable cause) {
                            Throwable cause2 = cause.getCause();
                            if (cause2 != null) {
                                throw cause2;
                            }
                            throw cause;
                        }
                        // Decodes the percent-decoded route text with the DeliveryOption
                        // serializer. Malformed JSON throws, and the exception is rethrown
                        // unchanged.
                        return json.decodeFromString((DeserializationStrategy) serializer, decoded);
                    } catch (Throwable thrown) {
                        throw sneakyThrow(thrown);
                    }
                }

                @Override
                public final String serializeAsValue(Object value) {
                    try {
                        Json json = Json.Default;
                        json.getSerializersModule();
                        Object companion = Class.forName("com.evridor.core.data.model.DeliveryOption").getField("Companion").get(null);
                        Object serializer;
                        try {
                            serializer = Class.forName("com.evridor.core.data.model.DeliveryOption$Companion").getMethod("serializer", new Class[0]).invoke(companion, new Object[0]);
                        } catch (Throwable cause) {
                            Throwable cause2 = cause.getCause();
                            if (cause2 != null) {
                                throw cause2;
                            }
                            throw cause;
                        }
                        // Encodes to JSON and then percent-encodes the result so it can be
                        // embedded in a route.
                        String encoded = Uri.encode(json.encodeToString((SerializationStrategy) serializer, value));
                        Intrinsics.checkNotNullExpressionValue(encoded, "");
                        return encoded;
                    } catch (Throwable thrown) {
                        throw sneakyThrow(thrown);
                    }
                }

                @Override
                public final void put(Bundle bundle, String key, Object value) {
                    try {
                        Intrinsics.checkNotNullParameter(bundle, "");
                        Intrinsics.checkNotNullParameter(key, "");
                        Json json = Json.Default;
                        json.getSerializersModule();
                        Object companion = Class.forName("com.evridor.core.data.model.DeliveryOption").getField("Companion").get(null);
                        Object serializer;
                        try {
                            serializer = Class.forName("com.evridor.core.data.model.DeliveryOption$Companion").getMethod("serializer", new Class[0]).invoke(companion, new Object[0]);
                        } catch (Throwable cause) {
                            Throwable cause2 = cause.getCause();
                            if (cause2 != null) {
                                throw cause2;
                            }
                            throw cause;
                        }
                        bundle.putString(key, json.encodeToString((SerializationStrategy) serializer, value));
                    } catch (Throwable thrown) {
                        throw sneakyThrow(thrown);
                    }
                }
            };
            Pair deliveryOptionEntry = new Pair<>(typeOfDeliveryOption, deliveryOptionNavType);
            Intrinsics.checkNotNullParameter(deliveryOptionEntry, "");
            // One-entry typeMap that maps DeliveryOption to deliveryOptionNavType for the confirm
            // route.
            Map confirmTypeMap = Collections.singletonMap(deliveryOptionEntry.getFirst(), deliveryOptionEntry.getSecond());
            Intrinsics.checkNotNullExpressionValue(confirmTypeMap, "");
            // Confirm content lambda; it captures navController for the success callback it
            // builds.
            Function4 confirmContent = (Function4) ComposableLambdaKt.composableLambdaInstance(860588777, true, new Function4() {
                @Override
                public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
                    return GraphAutoPhysicalCardRequestKt.graphAutoPhysicalCardRequest$lambda$2(navController, (AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Integer) obj4).intValue());
                }
            });
            List<NavDeepLink> confirmDeepLinks = CollectionsKt.emptyList();
            // The confirm destination gets its own set of transition singletons in the same enter,
            // exit, pop-enter, pop-exit order.
            Function1 enterTransition2 = (Function1) GraphAutoPhysicalCardRequestKt$graphAutoPhysicalCardRequest$$inlined$composableWithTransitions$default$5.INSTANCE;
            Function1 exitTransition2 = (Function1) GraphAutoPhysicalCardRequestKt$graphAutoPhysicalCardRequest$$inlined$composableWithTransitions$default$6.INSTANCE;
            Function1 popEnterTransition2 = (Function1) GraphAutoPhysicalCardRequestKt$graphAutoPhysicalCardRequest$$inlined$composableWithTransitions$default$7.INSTANCE;
            Function1 popExitTransition2 = (Function1) GraphAutoPhysicalCardRequestKt$graphAutoPhysicalCardRequest$$inlined$composableWithTransitions$default$8.INSTANCE;
            NavGraphBuilderKt.composable(navGraphScope, Reflection.getOrCreateKotlinClass(AutoPhysicalCardRequestConfirm.class), confirmTypeMap, confirmDeepLinks, enterTransition2, exitTransition2, popEnterTransition2, popExitTransition2, null, confirmContent);
            // Success content lambda; it captures processProvider and userViewModel, which are
            // used on every composition of the destination.
            Function4 successContent = (Function4) ComposableLambdaKt.composableLambdaInstance(726006088, true, new Function4() {
                @Override
                public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
                    return GraphAutoPhysicalCardRequestKt.graphAutoPhysicalCardRequest$lambda$3(processProvider, userViewModel, (AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Integer) obj4).intValue());
                }
            });
            // An empty typeMap means the success route, built from a single String, needs no
            // custom NavType.
            Map successTypeMap = MapsKt.emptyMap();
            List<NavDeepLink> successDeepLinks = CollectionsKt.emptyList();
            // Transitions 9, 10 and 11 return the default enter, exit and pop-enter transitions.
            // The success route is registered last, after the routes that navigate to it.
            NavGraphBuilderKt.composable(navGraphScope, Reflection.getOrCreateKotlinClass(AutoPhysicalCardRequestSuccess.class), successTypeMap, successDeepLinks, (Function1) GraphAutoPhysicalCardRequestKt$graphAutoPhysicalCardRequest$$inlined$composableWithTransitions$default$9.INSTANCE, (Function1) GraphAutoPhysicalCardRequestKt$graphAutoPhysicalCardRequest$$inlined$composableWithTransitions$default$10.INSTANCE, (Function1) GraphAutoPhysicalCardRequestKt$graphAutoPhysicalCardRequest$$inlined$composableWithTransitions$default$11.INSTANCE, (Function1) GraphAutoPhysicalCardRequestKt$graphAutoPhysicalCardRequest$$inlined$composableWithTransitions$default$12.INSTANCE, null, successContent);
        } catch (Throwable thrown) {
            // Any failure, including one from a reflective lookup, propagates unchanged and is not
            // wrapped in a RuntimeException.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Throws the given Throwable as if unchecked. The erased cast makes it a plain rethrow, and
     * the returned value is never produced.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
