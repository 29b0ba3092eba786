/*
 * Reads categories from mock/services_mock.json and passes the whole list to
 * ServiceStoreUtilKt.ServiceStoreList_M1r__aE inside a vertically scrolling column. A single
 * static composable lambda holds the body. Each run resolves the Context, deserializes the asset
 * with Gson into an ArrayList of Category, opens the column layout node with a scroll modifier and
 * composes the list in it. Unlike the single-item variants, no element is picked out and no click
 * handler is remembered, so an empty array reaches ServiceStoreList_M1r__aE unchanged.
 */
package com.evridor.core.presentation.components.servicestore;

import android.content.Context;
import android.content.res.AssetManager;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.evridor.core.common.util.AssetsMangerUtil;
import com.evridor.core.data.model.Category;
import com.google.gson.reflect.TypeToken;

import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.ScrollKt;
import kotlin.Unit;
import app.fetch.Updater;

public final class ComposableSingletons$ServiceStoreUtilKt {
    public static final ComposableSingletons$ServiceStoreUtilKt INSTANCE = new ComposableSingletons$ServiceStoreUtilKt();

    /**
     * Composable lambda for the method below, held in a static field set during class
     * initialization and keyed by the fixed integer.
     */
    private static Function2<Composer, Integer, Unit> lambda$852002566 = (Function2) ComposableLambdaKt.composableLambdaInstance(852002566, false,
            (Function2<Composer, Integer, Unit>) ComposableSingletons$ServiceStoreUtilKt::lambda_852002566$lambda$0);

    static final Unit lambda_852002566$lambda$0(Composer $composer, int $changed) {
        try {
            // shouldExecute decides whether the body runs; on false the group is skipped and the
            // scroll state and nodes from the last run are kept.
            if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                Context context = (Context) $composer.consume((CompositionLocal) AndroidCompositionLocals_androidKt.getLocalContext());
                // Preview data is parsed from a bundled mock asset
                TypeToken typeToken = new TypeToken<ArrayList<Category>>() {};
                Object parsed;
                Type type;
                try {
                    parsed = null;
                    // getType is invoked reflectively, so its exceptions arrive wrapped in
                    // InvocationTargetException and are unwrapped in the catch.
                    type = (Type) TypeToken.class.getMethod("getType", null).invoke(typeToken, null);
                } catch (Throwable e) {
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
                // A null AssetManager leaves json null, so Gson is skipped and the not-null check
                // on parsed throws.
                if (assets != null) {
                    json = AssetsMangerUtil.INSTANCE.readAssetsFile(assets, "mock/services_mock.json");
                } else {
                    json = null;
                }
                if (json != null) {
                    // Gson uses the captured generic type to build Category elements in an
                    // ArrayList.
                    parsed = gson.fromJson(new StringReader(json), type);
                }
                Intrinsics.checkNotNullExpressionValue(parsed, "");
                ArrayList listOfResponse = (ArrayList) parsed;
                // The scroll state starts at offset 0 and is remembered by Compose, so the scroll
                // position survives recomposition; the column does not fill a fixed size.
                Modifier modifier = ScrollKt.verticalScroll((Modifier) Modifier.Companion, ScrollKt.rememberScrollState(0, $composer, 0, 1), false, 14);
                Arrangement arrangement = Arrangement.INSTANCE;
                MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
                // These three values are read before startReusableNode because they are applied to
                // the node it opens.
                int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier($composer, modifier);
                Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                if (!($composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                $composer.startReusableNode();
                // The node is created only while inserting; recomposition reuses it with useNode.
                if ($composer.getInserting()) {
                    $composer.createNode(constructor);
                } else {
                    $composer.useNode();
                }
                Composer updater = Updater.constructor_impl($composer);
                Updater.set_impl(updater, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
                Updater.set_impl(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // Writes the key hash only on insert or when the remembered value differs.
                if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                    updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                    updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                }
                Updater.set_impl(updater, materialized, ComposeUiNode.Companion.getSetModifier());
                ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
                // The full parsed list is passed as the fourth argument; the call is preceded by
                // no get(0), so no element is required to exist here.
                ServiceStoreUtilKt.ServiceStoreList_M1r__aE(null, true, false, (List) listOfResponse, 0.0F, 0, 0L, null, 0L, null,
                        $composer, 48, 1013);
                // Closes the scrolling column; the list's nodes become its children.
                $composer.endNode();
            } else {
                $composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        } catch (Throwable undeclared$) {
            // Throwables from the body, including checked ones from the reflective unwrap, leave
            // through rethrow$ without wrapping.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Throws its argument after an unchecked cast to the erased T; the method never returns a
     * RuntimeException.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
