/*
 * Reads a JSON array of categories from mock/services_mock.json and shows its first category as a
 * grid of square items through ServiceStoreGridSquareCategory_gKB2law, placed in a column that
 * fills the available size. One composable lambda, created when the class initializes, holds the
 * whole body. Each time it runs, it resolves the Context, deserializes the asset with Gson, opens
 * the column layout node, sets its policy, locals, key hash and modifier, then composes the grid
 * inside it. The click handler passed down is a remembered no-op. Missing asset text or an empty
 * array stops composition with an exception.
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

public final class ComposableSingletons$ServiceStoreGridSquareItemKt {
    public static final ComposableSingletons$ServiceStoreGridSquareItemKt INSTANCE = new ComposableSingletons$ServiceStoreGridSquareItemKt();

    /**
     * Static composable lambda built from the method reference below, keyed by the fixed integer
     * given as the first argument.
     */
    private static Function2<Composer, Integer, Unit> _lambda$_460789870 = (Function2) ComposableLambdaKt.composableLambdaInstance(-460789870, false,
            (Function2<Composer, Integer, Unit>) ComposableSingletons$ServiceStoreGridSquareItemKt::lambda__460789870$lambda$0);

    static final Unit lambda__460789870$lambda$0(Composer $composer, int $changed) {
        try {
            // When shouldExecute returns false, nothing below is recomputed and skipToGroupEnd
            // keeps the earlier output of this group.
            if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                // The Context is consumed from the composition only to reach its AssetManager.
                Context context = (Context) $composer.consume((CompositionLocal) AndroidCompositionLocals_androidKt.getLocalContext());
                // Preview data is parsed from a bundled mock asset
                TypeToken typeToken = new TypeToken<ArrayList<Category>>() {};
                Object parsed;
                Type type;
                try {
                    parsed = null;
                    // Method.invoke wraps exceptions from getType in InvocationTargetException,
                    // which is why the catch looks at getCause.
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
                // A null AssetManager means no read: json stays null, Gson is not called and the
                // null check below throws.
                if (assets != null) {
                    json = AssetsMangerUtil.INSTANCE.readAssetsFile(assets, "mock/services_mock.json");
                } else {
                    json = null;
                }
                if (json != null) {
                    // Gson uses the Type captured by the TypeToken subclass, producing an
                    // ArrayList whose elements are Category objects.
                    parsed = gson.fromJson(new StringReader(json), type);
                }
                Intrinsics.checkNotNullExpressionValue(parsed, "");
                AbstractList listOfResponse = (ArrayList) parsed;
                // The column fills the available size and paints the default background colour
                // read from the current MaterialTheme colour scheme.
                Modifier modifier = BackgroundKt.background(SizeKt.fillMaxSize((Modifier) Modifier.Companion),
                        ThemedColorKt.getBackgroundDefault(MaterialTheme.INSTANCE.getColorScheme($composer,
                        MaterialTheme.$stable), $composer, 0));
                Arrangement arrangement = Arrangement.INSTANCE;
                MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
                int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier($composer, modifier);
                Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                // The applier is checked before a node is emitted; invalidApplier is the reporting
                // path when it is not an Applier.
                if (!($composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                // startReusableNode and endNode bracket this column; the grid composed between
                // them becomes its child.
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(constructor);
                } else {
                    $composer.useNode();
                }
                Composer updater = Updater.constructor_impl($composer);
                Updater.set_impl(updater, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
                Updater.set_impl(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // Pushes the key hash only on first insert or when it differs from the stored one;
                // otherwise the node keeps its value.
                if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                    updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                    updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                }
                Updater.set_impl(updater, materialized, ComposeUiNode.Companion.getSetModifier());
                ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
                Modifier itemModifier = BackgroundKt.background(SizeKt.fillMaxWidth((Modifier) Modifier.Companion),
                        ThemedColorKt.getBackgroundDefault(MaterialTheme.INSTANCE.getColorScheme($composer,
                        MaterialTheme.$stable), $composer, 0));
                // Requires at least one category in the asset; get(0) on an empty array throws
                // IndexOutOfBoundsException.
                Object first = listOfResponse.get(0);
                Intrinsics.checkNotNullExpressionValue(first, "");
                Category category = (Category) first;
                // Dp.constructor_impl turns the raw float 4 into the space value handed to the
                // grid.
                float space = Dp.constructor_impl(4.0F);
                // The first composition finds Composer.Empty here, creates the no-op handler and
                // stores it; later runs read back that same instance.
                Object onServiceClick = $composer.rememberedValue();
                if (onServiceClick == Composer.Companion.getEmpty()) {
                    onServiceClick = (Function1<Service, Unit>) selectedService -> {
                        Intrinsics.checkNotNullParameter(selectedService, "");
                        return Unit.INSTANCE;
                    };
                    $composer.updateRememberedValue(onServiceClick);
                }
                // Receives the remembered handler; the literal 3 is the fifth argument, right
                // after the category.
                ServiceStoreGridSquareItemKt.ServiceStoreGridSquareCategory_gKB2law(itemModifier, false, space,
                        category, 3, 0L, null, 0L, null, (Function1) onServiceClick, $composer, 805331376, 480);
                $composer.endNode();
            } else {
                $composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        } catch (Throwable undeclared$) {
            // Routes any Throwable, checked or not, through rethrow$ so it propagates unchanged.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Throws its argument after an unchecked cast to T; the declared RuntimeException result is
     * never produced.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
