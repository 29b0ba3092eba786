/*
 * Reads categories from mock/services_mock.json and renders the first one with
 * ServiceVerticalListWithDescriptionCategory_uuYjAcY inside a column that fills the available
 * size. One static composable lambda holds the body. When it runs, it resolves the Context, has
 * Gson build an ArrayList of Category, opens the column layout node, applies its measure policy,
 * locals, key hash and modifier, and composes the category with a 16 dp space value. A no-op click
 * handler is remembered and handed down unchanged on each recomposition. A missing asset text, a
 * null parse result or an empty array throws during composition.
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

public final class ComposableSingletons$ServiceVerticalListWithDescriptionItemKt {
    public static final ComposableSingletons$ServiceVerticalListWithDescriptionItemKt INSTANCE = new ComposableSingletons$ServiceVerticalListWithDescriptionItemKt();

    /**
     * Composable lambda over the method below, created once at class initialization and identified
     * by the fixed integer key.
     */
    private static Function2<Composer, Integer, Unit> lambda$1510519572 = (Function2) ComposableLambdaKt.composableLambdaInstance(1510519572, false,
            (Function2<Composer, Integer, Unit>) ComposableSingletons$ServiceVerticalListWithDescriptionItemKt::lambda_1510519572$lambda$0);

    static final Unit lambda_1510519572$lambda$0(Composer $composer, int $changed) {
        try {
            // shouldExecute decides whether the body runs; on false, skipToGroupEnd leaves the
            // earlier nodes and remembered values untouched.
            if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                Context context = (Context) $composer.consume((CompositionLocal) AndroidCompositionLocals_androidKt.getLocalContext());
                // Preview data is parsed from a bundled mock asset
                TypeToken typeToken = new TypeToken<ArrayList<Category>>() {};
                Object parsed;
                Type type;
                try {
                    // Set before the reflective call so parsed has a value on every path and is
                    // still null if no JSON text is read.
                    parsed = null;
                    // Method.invoke wraps exceptions from getType in InvocationTargetException;
                    // the catch unwraps the cause.
                    type = (Type) TypeToken.class.getMethod("getType", null).invoke(typeToken, null);
                } catch (Throwable e) {
                    // The original exception from getType is preferred; a reflection failure with
                    // no cause is rethrown unchanged.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Intrinsics.checkNotNullExpressionValue(type, "");
                Gson gson = new Gson();
                AssetManager assets = context.getAssets();
                String json;
                // When the AssetManager is null, json stays null and the parse step is skipped.
                if (assets != null) {
                    json = AssetsMangerUtil.INSTANCE.readAssetsFile(assets, "mock/services_mock.json");
                } else {
                    json = null;
                }
                if (json != null) {
                    // Gson takes the Type captured by the TypeToken subclass, producing Category
                    // elements in an ArrayList.
                    parsed = gson.fromJson(new StringReader(json), type);
                }
                // A null result throws before the column node is emitted.
                Intrinsics.checkNotNullExpressionValue(parsed, "");
                AbstractList listOfResponse = (ArrayList) parsed;
                Modifier modifier = BackgroundKt.background(SizeKt.fillMaxSize((Modifier) Modifier.Companion),
                        ThemedColorKt.getBackgroundDefault(MaterialTheme.INSTANCE.getColorScheme($composer,
                        MaterialTheme.$stable), $composer, 0));
                Arrangement arrangement = Arrangement.INSTANCE;
                MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
                // Captured before startReusableNode because the Updater calls apply them to the
                // node it opens.
                int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier($composer, modifier);
                Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                if (!($composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                $composer.startReusableNode();
                // New node on insert; on recomposition useNode keeps the existing one at this
                // position.
                if ($composer.getInserting()) {
                    $composer.createNode(constructor);
                } else {
                    $composer.useNode();
                }
                Composer updater = Updater.constructor_impl($composer);
                Updater.set_impl(updater, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
                Updater.set_impl(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The key hash is pushed only on insert or when it differs from the remembered
                // value.
                if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                    updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                    updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                }
                Updater.set_impl(updater, materialized, ComposeUiNode.Companion.getSetModifier());
                ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
                Modifier itemModifier = BackgroundKt.background(SizeKt.fillMaxWidth((Modifier) Modifier.Companion),
                        ThemedColorKt.getBackgroundDefault(MaterialTheme.INSTANCE.getColorScheme($composer,
                        MaterialTheme.$stable), $composer, 0));
                // Only the first category is shown; an empty array makes get(0) throw
                // IndexOutOfBoundsException.
                Object first = listOfResponse.get(0);
                Intrinsics.checkNotNullExpressionValue(first, "");
                Category category = (Category) first;
                // The float 16 goes through Dp.constructor_impl to become the space argument, the
                // same value the list card variant uses.
                float space = Dp.constructor_impl(16.0F);
                // Composer.Empty marks a new slot, so the handler is created and stored once and
                // reused afterwards.
                Object onServiceClick = $composer.rememberedValue();
                if (onServiceClick == Composer.Companion.getEmpty()) {
                    onServiceClick = (Function1<Service, Unit>) selectedService -> {
                        Intrinsics.checkNotNullParameter(selectedService, "");
                        return Unit.INSTANCE;
                    };
                    $composer.updateRememberedValue(onServiceClick);
                }
                ServiceVerticalListWithDescriptionItemKt.ServiceVerticalListWithDescriptionCategory_uuYjAcY(itemModifier,
                        false, space, category, 0L, null, 0L, null, (Function1) onServiceClick, $composer, 100663728, 240);
                // Closes the column node; the category's nodes are its children.
                $composer.endNode();
            } else {
                $composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        } catch (Throwable undeclared$) {
            // Any Throwable, including a checked cause rethrown above, goes through rethrow$ and
            // propagates unchanged.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Throws its argument through an unchecked cast to the erased T; the method never returns
     * normally.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
