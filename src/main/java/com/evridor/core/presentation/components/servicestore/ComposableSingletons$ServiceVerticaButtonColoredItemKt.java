/*
 * Reads a JSON array of ServiceStoreItem from
 * mock/client_configuration_smart_assistant_onboarding_mock.json, takes the first category of the
 * first item and renders it with ServiceStoreVerticalButtonColoredCategory_O_jJ1Pg inside a
 * full-size column. Two static composable lambdas do this; their bodies match except that the
 * first passes false and the second passes true as the third argument to the button category. Both
 * use the same control shape: the work runs in a labeled block that returns on success, and either
 * reflective call, getType or getCategories, breaks out on failure to code that rethrows the
 * underlying cause. A remembered no-op click handler is passed down in both. A missing asset text,
 * an empty array or a null category list throws during composition.
 */
package com.evridor.core.presentation.components.servicestore;

import android.content.Context;
import android.content.res.AssetManager;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import app.fetch.Dp;

import com.evridor.core.common.util.AssetsMangerUtil;
import com.evridor.core.data.model.Category;
import com.evridor.core.data.model.Service;
import com.evridor.core.data.model.ServiceStoreItem;
import com.evridor.core.presentation.theme.ThemedColorKt;
import com.google.gson.reflect.TypeToken;

import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.AbstractList;
import java.util.ArrayList;

import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import app.fetch.BackgroundKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.SizeKt;
import kotlin.Unit;
import app.fetch.Updater;

public final class ComposableSingletons$ServiceVerticaButtonColoredItemKt {
    public static final ComposableSingletons$ServiceVerticaButtonColoredItemKt INSTANCE = new ComposableSingletons$ServiceVerticaButtonColoredItemKt();

    /**
     * Composable lambda for the first method below, created at class initialization and keyed by
     * the fixed integer.
     */
    private static Function2<Composer, Integer, Unit> _lambda$_1849202024 = (Function2) ComposableLambdaKt.composableLambdaInstance(-1849202024, false,
            (Function2<Composer, Integer, Unit>) ComposableSingletons$ServiceVerticaButtonColoredItemKt::lambda__1849202024$lambda$0);

    /**
     * Second composable lambda under its own key; its method differs only in the third argument
     * given to the button category.
     */
    private static Function2<Composer, Integer, Unit> lambda$1508106605 = (Function2) ComposableLambdaKt.composableLambdaInstance(1508106605, false,
            (Function2<Composer, Integer, Unit>) ComposableSingletons$ServiceVerticaButtonColoredItemKt::lambda_1508106605$lambda$0);

    /**
     * Renders the button category with false as its third argument; $changed and the Composer
     * drive skipping and node reuse.
     */
    static final Unit lambda__1849202024$lambda$0(Composer $composer, int $changed) {
        try {
            // The if branch ends by returning or throwing, so control reaches skipToGroupEnd below
            // only when shouldExecute returns false.
            if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                Context context = (Context) $composer.consume((CompositionLocal) AndroidCompositionLocals_androidKt.getLocalContext());
                // Preview data is parsed from a bundled mock asset
                TypeToken typeToken = new TypeToken<ArrayList<ServiceStoreItem>>() {};
                // Receives the failure from whichever reflective call failed; it is read only
                // after a break out of the labeled block.
                Throwable e;
                // Success returns from inside this block; the code after it runs only when a
                // reflective call broke out with e set.
                reflectionFailed: {
                    Type type;
                    try {
                        // Method.invoke wraps exceptions from getType in
                        // InvocationTargetException, which the code after the block unwraps.
                        type = (Type) TypeToken.class.getMethod("getType", null).invoke(typeToken, null);
                    } catch (Throwable caught) {
                        e = caught;
                        break reflectionFailed;
                    }
                    Intrinsics.checkNotNullExpressionValue(type, "");
                    Gson gson = new Gson();
                    AssetManager assets = context.getAssets();
                    String json;
                    // A null AssetManager skips the read, so json stays null and parsed becomes
                    // null.
                    if (assets != null) {
                        json = AssetsMangerUtil.INSTANCE.readAssetsFile(assets,
                                "mock/client_configuration_smart_assistant_onboarding_mock.json");
                    } else {
                        json = null;
                    }
                    Object parsed;
                    if (json == null) {
                        parsed = null;
                    } else {
                        // The TypeToken subclass keeps its generic argument, so Gson builds
                        // ServiceStoreItem elements.
                        parsed = gson.fromJson(new StringReader(json), type);
                    }
                    // A null parse result throws here, before the column node is started.
                    Intrinsics.checkNotNullExpressionValue(parsed, "");
                    AbstractList models = (ArrayList) parsed;
                    Modifier modifier = BackgroundKt.background(SizeKt.fillMaxSize((Modifier) Modifier.Companion),
                            ThemedColorKt.getBackgroundDefault(MaterialTheme.INSTANCE.getColorScheme($composer,
                            MaterialTheme.$stable), $composer, 0));
                    Arrangement arrangement = Arrangement.INSTANCE;
                    MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
                    // Captured before startReusableNode because the Updater calls apply them to
                    // the node it opens.
                    int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                    CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier($composer, modifier);
                    Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                    if (!($composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    $composer.startReusableNode();
                    // A new node is created only while inserting; recomposition reuses the
                    // existing one with useNode.
                    if ($composer.getInserting()) {
                        $composer.createNode(constructor);
                    } else {
                        $composer.useNode();
                    }
                    Composer updater = Updater.constructor_impl($composer);
                    Updater.set_impl(updater, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    Updater.set_impl(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only on insert or when the remembered value differs
                    // from it.
                    if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                        updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                        updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                    }
                    Updater.set_impl(updater, materialized, ComposeUiNode.Companion.getSetModifier());
                    ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
                    Modifier itemModifier = BackgroundKt.background(SizeKt.fillMaxWidth((Modifier) Modifier.Companion),
                            ThemedColorKt.getBackgroundDefault(MaterialTheme.INSTANCE.getColorScheme($composer,
                            MaterialTheme.$stable), $composer, 0));
                    // Takes the first item; an empty array throws IndexOutOfBoundsException at
                    // this point.
                    Object first = models.get(0);
                    AbstractList categories;
                    try {
                        // getCategories is found by class name and invoked reflectively; a failure
                        // stores the exception and leaves the labeled block.
                        categories = (AbstractList) Class.forName("com.evridor.core.data.model.ServiceStoreItem")
                                .getMethod("getCategories", null).invoke(first, null);
                    } catch (Throwable caught) {
                        e = caught;
                        break reflectionFailed;
                    }
                    Category category;
                    // A null categories value gives a null category, which checkNotNull rejects; a
                    // non-null empty list throws in get(0) instead.
                    if (categories != null) {
                        category = (Category) categories.get(0);
                    } else {
                        category = null;
                    }
                    Intrinsics.checkNotNull(category);
                    float space = Dp.constructor_impl(0.0F);
                    // rememberedValue returns Composer.Empty on first composition, so the no-op
                    // handler is built and stored once and then reused.
                    Object onServiceClick = $composer.rememberedValue();
                    if (onServiceClick == Composer.Companion.getEmpty()) {
                        onServiceClick = (Function1<Service, Unit>) selectedService -> {
                            Intrinsics.checkNotNullParameter(selectedService, "");
                            return Unit.INSTANCE;
                        };
                        $composer.updateRememberedValue(onServiceClick);
                    }
                    // true is passed second and false third; the sibling method passes true for
                    // both.
                    ServiceVerticaButtonColoredItemKt.ServiceStoreVerticalButtonColoredCategory_O_jJ1Pg(itemModifier, true,
                            false, space, category, 0L, null, (Function1) onServiceClick, $composer, 12586416, 96);
                    $composer.endNode();
                    return Unit.INSTANCE;
                }
                // Rethrows the cause wrapped by Method.invoke, for example the exception
                // getCategories itself threw; without a cause, the caught Throwable is thrown.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            $composer.skipToGroupEnd();
            return Unit.INSTANCE;
        } catch (Throwable undeclared$) {
            // Checked exceptions from the unwrap step leave through rethrow$ without wrapping or a
            // throws clause.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same flow as the first method, but the button category receives true as its third argument.
     */
    static final Unit lambda_1508106605$lambda$0(Composer $composer, int $changed) {
        try {
            if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                Context context = (Context) $composer.consume((CompositionLocal) AndroidCompositionLocals_androidKt.getLocalContext());
                // Preview data is parsed from a bundled mock asset
                TypeToken typeToken = new TypeToken<ArrayList<ServiceStoreItem>>() {};
                // Set by whichever reflective call fails, then rethrown after the labeled block
                // ends by break.
                Throwable e;
                // A normal run returns inside this block; falling out of it means one of the two
                // reflective calls failed.
                reflectionFailed: {
                    Type type;
                    try {
                        // getType is called through reflection, so anything it throws arrives
                        // wrapped in InvocationTargetException.
                        type = (Type) TypeToken.class.getMethod("getType", null).invoke(typeToken, null);
                    } catch (Throwable caught) {
                        e = caught;
                        break reflectionFailed;
                    }
                    Intrinsics.checkNotNullExpressionValue(type, "");
                    Gson gson = new Gson();
                    AssetManager assets = context.getAssets();
                    String json;
                    if (assets != null) {
                        // Same onboarding asset as the first method; with no AssetManager, json
                        // stays null.
                        json = AssetsMangerUtil.INSTANCE.readAssetsFile(assets,
                                "mock/client_configuration_smart_assistant_onboarding_mock.json");
                    } else {
                        json = null;
                    }
                    Object parsed;
                    if (json == null) {
                        parsed = null;
                    } else {
                        parsed = gson.fromJson(new StringReader(json), type);
                    }
                    // Throws when no JSON was read or the JSON was a literal null.
                    Intrinsics.checkNotNullExpressionValue(parsed, "");
                    AbstractList models = (ArrayList) parsed;
                    // Full-size column painted with the default background colour from the current
                    // MaterialTheme colour scheme.
                    Modifier modifier = BackgroundKt.background(SizeKt.fillMaxSize((Modifier) Modifier.Companion),
                            ThemedColorKt.getBackgroundDefault(MaterialTheme.INSTANCE.getColorScheme($composer,
                            MaterialTheme.$stable), $composer, 0));
                    Arrangement arrangement = Arrangement.INSTANCE;
                    MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
                    int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                    CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier($composer, modifier);
                    Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                    if (!($composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    $composer.startReusableNode();
                    // Builds the column node on insert and reuses it on recomposition.
                    if ($composer.getInserting()) {
                        $composer.createNode(constructor);
                    } else {
                        $composer.useNode();
                    }
                    Composer updater = Updater.constructor_impl($composer);
                    Updater.set_impl(updater, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    Updater.set_impl(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The hash is applied only when inserting or when it differs from the
                    // remembered value.
                    if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                        updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                        updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                    }
                    Updater.set_impl(updater, materialized, ComposeUiNode.Companion.getSetModifier());
                    ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
                    Modifier itemModifier = BackgroundKt.background(SizeKt.fillMaxWidth((Modifier) Modifier.Companion),
                            ThemedColorKt.getBackgroundDefault(MaterialTheme.INSTANCE.getColorScheme($composer,
                            MaterialTheme.$stable), $composer, 0));
                    // The first ServiceStoreItem is required; an empty array makes get(0) throw.
                    Object first = models.get(0);
                    AbstractList categories;
                    try {
                        // Reflective getCategories on the first item; a failure records the
                        // exception and breaks out.
                        categories = (AbstractList) Class.forName("com.evridor.core.data.model.ServiceStoreItem")
                                .getMethod("getCategories", null).invoke(first, null);
                    } catch (Throwable caught) {
                        e = caught;
                        break reflectionFailed;
                    }
                    Category category;
                    if (categories != null) {
                        category = (Category) categories.get(0);
                    } else {
                        category = null;
                    }
                    // Rejects a null category, which comes from a null categories list.
                    Intrinsics.checkNotNull(category);
                    // A zero Dp is passed as the space argument, matching the first method.
                    float space = Dp.constructor_impl(0.0F);
                    // First composition stores a new no-op handler; later runs read the same
                    // instance back from this slot.
                    Object onServiceClick = $composer.rememberedValue();
                    if (onServiceClick == Composer.Companion.getEmpty()) {
                        onServiceClick = (Function1<Service, Unit>) selectedService -> {
                            Intrinsics.checkNotNullParameter(selectedService, "");
                            return Unit.INSTANCE;
                        };
                        $composer.updateRememberedValue(onServiceClick);
                    }
                    // Both boolean arguments are true here; this is the one argument that differs
                    // from the first method.
                    ServiceVerticaButtonColoredItemKt.ServiceStoreVerticalButtonColoredCategory_O_jJ1Pg(itemModifier, true,
                            true, space, category, 0L, null, (Function1) onServiceClick, $composer, 12586416, 96);
                    $composer.endNode();
                    // Returning here skips the unwrap code below on success.
                    return Unit.INSTANCE;
                }
                // Unwraps the reflective failure so the exception from getType or getCategories
                // propagates instead of the wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Only reached when shouldExecute returned false; the body above returns or throws on
            // every path.
            $composer.skipToGroupEnd();
            return Unit.INSTANCE;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Throws its argument after an unchecked cast to T, letting checked Throwables propagate
     * undeclared; nothing is ever returned.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
