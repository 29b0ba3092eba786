/*
 * Registers a nested navigation graph that holds one screen for a destination Sheba entry.
 * graphAddEditSheba builds a graph keyed by GraphAddEditSheba whose start destination is an
 * AddEditSheba route, and the graph's builder lambda adds that route as a composable screen. The
 * route carries a ShebaData value, so the destination gets a NavType that moves it as JSON text:
 * URI-encoded inside a route string and plain inside a Bundle. The screen reads its ShebaData back
 * from the back stack entry, pops the back stack when the user goes back, and uses the shared
 * default enter, exit and pop transitions.
 */
package com.evridor.feature.transferdestination.common.presentation.navigation;

import com.evridor.core.presentation.viewmodel.AppViewModel;
import com.evridor.feature.transferdestination.common.AddEditSheba;
import com.evridor.feature.transferdestination.common.GraphAddEditSheba;
import com.evridor.feature.transferdestination.common.ShebaData;
import com.evridor.feature.transferdestination.common.presentation.sheba.AddEditDestinationShebaScreenKt;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.animation.AnimatedContentTransitionScope;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavBackStackEntryKt;
import androidx.compose.runtime.Composer;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.reflect.KType;
import androidx.navigation.compose.NavGraphBuilderKt;
import app.fetch.MethodResolver;
import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import kotlin.Pair;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDeepLink;
import androidx.navigation.compose.NavGraphBuilderKt;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavType;
import androidx.navigation.NavHostController;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;

public final class GraphAddEditShebaKt {
    /**
     * navGraphScope is the parent builder that receives the nested graph. The screen content
     * captures navigator and appViewModel and reads them each time the destination composes, not
     * when it is registered.
     */
    public static final void graphAddEditSheba(NavGraphBuilder navGraphScope, final NavHostController navigator, final AppViewModel appViewModel) {
        // Default-argument constructor
        AddEditSheba addEditSheba = new AddEditSheba();
        // navigation() runs this lambda against the nested graph's own builder, so everything
        // added in buildGraph belongs to the nested graph rather than to navGraphScope.
        final Function1<NavGraphBuilder, Unit> nestedGraph = new Function1<NavGraphBuilder, Unit>() {
            public final void buildGraph(NavGraphBuilder navGraphScope2) {
                // The map key has to match the declared type of the route's ShebaData argument,
                // here its nullable form, or the custom NavType below would not be picked up.
                KType shebaType = Reflection.nullableTypeOf(ShebaData.class);
                // true allows null for this argument. Every method below goes through the nullable
                // ShebaData serializer, so null round-trips as the JSON literal null:
                // serializeAsValue(null) gives "null" and parseValue("null") gives null back.
                NavType navType = new NavType(true) {
                    @Override
                    public final Object get(Bundle bundle, String str) {
                        // A missing key yields null rather than an exception, which fits the
                        // nullable type.
                        String string = bundle.getString(str);
                        if (string != null) {
                            Json json = Json.Default;
                            json.getSerializersModule();
                            return json.decodeFromString(BuiltinSerializersKt.getNullable(ShebaData.Companion.serializer()), string);
                        }
                        return null;
                    }

                    @Override
                    public final Object parseValue(String str) {
                        Json json = Json.Default;
                        // Route strings hold the URI-encoded form written by serializeAsValue, so
                        // the text is decoded before JSON parsing; without this, percent escapes
                        // would reach the JSON parser.
                        String decode = Uri.decode(str);
                        json.getSerializersModule();
                        return json.decodeFromString(BuiltinSerializersKt.getNullable(ShebaData.Companion.serializer()), decode);
                    }

                    @Override
                    public final String serializeAsValue(Object obj) {
                        Json json = Json.Default;
                        json.getSerializersModule();
                        // JSON can contain braces, quotes and slashes that cannot appear raw in a
                        // route string, so the JSON text is URI-encoded.
                        String encode = Uri.encode(json.encodeToString((KSerializer) BuiltinSerializersKt.getNullable(ShebaData.Companion.serializer()), obj));
                        return encode;
                    }

                    @Override
                    public final void put(Bundle bundle, String str, Object obj) {
                        Json json = Json.Default;
                        json.getSerializersModule();
                        // The Bundle stores the JSON text without URI encoding, and get reads it
                        // back the same way. put and get form one pair, and serializeAsValue and
                        // parseValue form the other.
                        bundle.putString(str, json.encodeToString((KSerializer) BuiltinSerializersKt.getNullable(ShebaData.Companion.serializer()), obj));
                    }
                };
                Pair pair2 = new Pair<>(shebaType, navType);
                // This single-entry type map is handed to composable(), so any other route
                // arguments use the library's built-in types.
                Map singletonMap = Collections.singletonMap(pair2.getFirst(), pair2.getSecond());
                // Composable content of the destination; the key and the flag are passed to the
                // Compose runtime as given.
                Function4 content = (Function4) ComposableLambdaKt.composableLambdaInstance(-914404832, true, new Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit>() {
                    @Override
                    public final Unit invoke(AnimatedContentScope animatedContentScope, NavBackStackEntry navBackStackEntry, Composer composer, Integer num) {
                        ShebaData destinationSheba;
                        // toRoute rebuilds the AddEditSheba route from the entry's arguments,
                        // decoding its ShebaData with the NavType above.
                        destinationSheba = ((AddEditSheba) NavBackStackEntryKt.toRoute(navBackStackEntry, Reflection.getOrCreateKotlinClass(AddEditSheba.class))).getDestinationSheba();
                        NavHostController navigator2 = navigator;
                        // The back callback is remembered in the composition. A new lambda is made
                        // only when the navigator instance changed or nothing is stored yet, so
                        // recompositions reuse the same Function0.
                        boolean changed = composer.changedInstance(navigator2);
                        Object onBack = composer.rememberedValue();
                        if (changed || onBack == Composer.Companion.getEmpty()) {
                            onBack = (Function0<Unit>) () -> {
                                // Popping removes this screen from the back stack; the boolean
                                // result is ignored.
                                navigator2.popBackStack();
                                return Unit.INSTANCE;
                            };
                            composer.updateRememberedValue(onBack);
                        }
                        AppViewModel appViewModel2 = appViewModel;
                        // The ShebaData from the route, the shared view model and the remembered
                        // callback are the values this graph supplies; the other arguments are
                        // passed as given.
                        AddEditDestinationShebaScreenKt.AddEditDestinationShebaScreen(false, null, null, null, destinationSheba, appViewModel2, (Function0) onBack, composer, AppViewModel.$stable << 15, 15);
                        return Unit.INSTANCE;
                    }
                });
                // No deep links point at this destination, so it is reached only by navigating
                // with an AddEditSheba route.
                List<NavDeepLink> deepLinks = CollectionsKt.emptyList();
                // Default transitions, resolved reflectively at runtime
                Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> function1 = new Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition>() {
                    @Override
                    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> scope) {
                        // If the shared transition call throws, the inner catch rethrows the
                        // failure's cause when it has one and otherwise the failure itself.
                        // rethrow then lets that throwable leave invoke unchanged, even if it is
                        // checked.
                        try {
                            try {
                                return ComposableWithTransitionsKt.defaultEnterTransition();
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } catch (Throwable thrown) {
                            throw rethrow(thrown);
                        }
                    }
                };
                // Uses the same unwrapping as the enter lambda and supplies the default exit
                // transition.
                Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> function12 = new Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition>() {
                    @Override
                    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> scope) {
                        try {
                            try {
                                return ComposableWithTransitionsKt.defaultExitTransition();
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } catch (Throwable thrown) {
                            throw rethrow(thrown);
                        }
                    }
                };
                // Uses the same unwrapping and supplies the default transition used when this
                // screen reappears after a pop.
                Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> function13 = new Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition>() {
                    @Override
                    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> scope) {
                        try {
                            try {
                                return ComposableWithTransitionsKt.defaultPopEnterTransition();
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } catch (Throwable thrown) {
                            throw rethrow(thrown);
                        }
                    }
                };
                // Uses the same unwrapping and supplies the default transition used when this
                // screen is popped.
                Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> function14 = new Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition>() {
                    @Override
                    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> scope) {
                        try {
                            try {
                                return ComposableWithTransitionsKt.defaultPopExitTransition();
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } catch (Throwable thrown) {
                            throw rethrow(thrown);
                        }
                    }
                };
                // Registers the destination under the AddEditSheba class with the type map, no
                // deep links, and the four transition lambdas in enter, exit, pop-enter, pop-exit
                // order; content is drawn whenever the entry is shown.
                NavGraphBuilderKt.composable(navGraphScope2, Reflection.getOrCreateKotlinClass(AddEditSheba.class), singletonMap, deepLinks, function1, function12, function13, function14, null, content);
            }

            @Override
            public final Unit invoke(NavGraphBuilder navGraphScope2) {
                // navigation() calls this Function1 entry point; it forwards to buildGraph and
                // returns Unit.
                buildGraph(navGraphScope2);
                return Unit.INSTANCE;
            }
        };
        // The graph's own route, GraphAddEditSheba, takes no custom-typed arguments, so its type
        // map is empty.
        Map typeMap = MapsKt.emptyMap();
        // Adds the nested graph to navGraphScope with addEditSheba as its start destination, then
        // runs nestedGraph to fill it.
        androidx.navigation.NavGraphBuilderKt.navigation(navGraphScope, Reflection.getOrCreateKotlinClass(GraphAddEditSheba.class), addEditSheba, typeMap, nestedGraph);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no cast happens at run time and the original
        // throwable propagates. The RuntimeException return type lets callers write throw
        // rethrow(...) so the compiler sees that path end.
        throw (T) thrown;
    }
}
