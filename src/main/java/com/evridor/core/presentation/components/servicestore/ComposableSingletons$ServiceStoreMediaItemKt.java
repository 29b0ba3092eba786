/*
 * Reads a JSON array of services from mock/service_store_services_mock.json and stacks three
 * children in a padded, full-size column: a media item for the first service, a see-all item, and
 * a shimmer item. A single static composable lambda holds the body. When it runs, it pulls the
 * Context from the composition, has Gson build a list of Service, emits the column node and
 * composes the three children in order. Two no-op handlers, one for service clicks and one for
 * see-all clicks, are remembered so recompositions reuse the same instances. An empty array or a
 * null parse result throws before anything is shown for the first service.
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
import com.evridor.core.data.model.Service;
import com.evridor.core.presentation.theme.ThemedColorKt;
import com.google.gson.reflect.TypeToken;

import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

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
import app.fetch.PaddingKt;
import app.fetch.SizeKt;
import kotlin.Unit;
import app.fetch.Updater;

public final class ComposableSingletons$ServiceStoreMediaItemKt {
    public static final ComposableSingletons$ServiceStoreMediaItemKt INSTANCE = new ComposableSingletons$ServiceStoreMediaItemKt();

    /**
     * Composable lambda for the method below, created once when the class initializes and
     * identified by the integer key passed first.
     */
    private static Function2<Composer, Integer, Unit> _lambda$_360029169 = (Function2) ComposableLambdaKt.composableLambdaInstance(-360029169, false,
            (Function2<Composer, Integer, Unit>) ComposableSingletons$ServiceStoreMediaItemKt::lambda__360029169$lambda$0);

    static final Unit lambda__360029169$lambda$0(Composer $composer, int $changed) {
        try {
            // If shouldExecute returns false, the else branch skips the group, so the asset is
            // neither read nor parsed on that pass.
            if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                Context context = (Context) $composer.consume((CompositionLocal) AndroidCompositionLocals_androidKt.getLocalContext());
                // Preview data is parsed from a bundled mock asset
                TypeToken typeToken = new TypeToken<List<? extends Service>>() {};
                Object parsed;
                Type type;
                try {
                    parsed = null;
                    // Reflective call to getType; exceptions it throws come back wrapped in
                    // InvocationTargetException.
                    type = (Type) TypeToken.class.getMethod("getType", null).invoke(typeToken, null);
                } catch (Throwable e) {
                    // Unwraps the cause so the caller sees what getType raised; with no cause, the
                    // caught Throwable itself is thrown.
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
                // Without an AssetManager, json stays null and the not-null check on parsed
                // throws.
                if (assets != null) {
                    json = AssetsMangerUtil.INSTANCE.readAssetsFile(assets, "mock/service_store_services_mock.json");
                } else {
                    json = null;
                }
                if (json != null) {
                    parsed = gson.fromJson(new StringReader(json), type);
                }
                Intrinsics.checkNotNullExpressionValue(parsed, "");
                AbstractList listOfResponse = (ArrayList) parsed;
                // The column fills the available size, takes the default theme background and is
                // padded by 16 dp.
                Modifier modifier = PaddingKt.padding(BackgroundKt.background(SizeKt.fillMaxSize((Modifier) Modifier.Companion),
                        ThemedColorKt.getBackgroundDefault(MaterialTheme.INSTANCE.getColorScheme($composer,
                        MaterialTheme.$stable), $composer, 0)), Dp.constructor_impl(16.0F));
                Arrangement arrangement = Arrangement.INSTANCE;
                MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
                // Captured before startReusableNode so these values describe the column node that
                // call opens.
                int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier($composer, modifier);
                Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                if (!($composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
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
                // The key hash is applied on insert, or when a reused node remembers a different
                // value; otherwise no update is made.
                if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                    updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                    updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                }
                Updater.set_impl(updater, materialized, ComposeUiNode.Companion.getSetModifier());
                ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
                Modifier itemModifier = BackgroundKt.background((Modifier) Modifier.Companion,
                        ThemedColorKt.getBackgroundDefault(MaterialTheme.INSTANCE.getColorScheme($composer,
                        MaterialTheme.$stable), $composer, 0));
                // Only the first service is shown; an empty array makes get(0) throw
                // IndexOutOfBoundsException.
                Object first = listOfResponse.get(0);
                Intrinsics.checkNotNullExpressionValue(first, "");
                Service service = (Service) first;
                // rememberedValue reads slots by position, so these remember steps and the child
                // calls between them must keep the same order across compositions.
                Object onServiceClick = $composer.rememberedValue();
                if (onServiceClick == Composer.Companion.getEmpty()) {
                    onServiceClick = (Function1<Service, Unit>) selectedService -> {
                        Intrinsics.checkNotNullParameter(selectedService, "");
                        return Unit.INSTANCE;
                    };
                    $composer.updateRememberedValue(onServiceClick);
                }
                // Renders the first service with the remembered click handler; false is passed as
                // the second argument.
                ServiceStoreMediaItemKt.ServiceStoreMediaItem(itemModifier, false, service, (Function1) onServiceClick, $composer, 3120, 0);
                // Builds a modifier whose second padding argument is 16 dp with zeros elsewhere,
                // then applies the default background.
                Modifier seeAllModifier = BackgroundKt.background(PaddingKt.padding((Modifier) Modifier.Companion, 0.0F,
                        Dp.constructor_impl(16.0F), 0.0F, 0.0F, 13),
                        ThemedColorKt.getBackgroundDefault(MaterialTheme.INSTANCE.getColorScheme($composer,
                        MaterialTheme.$stable), $composer, 0));
                // Second remembered slot: a Function0 that returns Unit, created on the first
                // composition only.
                Object onSeeAllClick = $composer.rememberedValue();
                if (onSeeAllClick == Composer.Companion.getEmpty()) {
                    onSeeAllClick = (Function0<Unit>) () -> Unit.INSTANCE;
                    $composer.updateRememberedValue(onSeeAllClick);
                }
                ServiceStoreMediaItemKt.ServiceStoreSeeAllMediaItem(seeAllModifier, (Function0) onSeeAllClick, $composer, 48, 0);
                // The shimmer child takes the same 16 dp padding as the see-all item and is the
                // last child of the column.
                ServiceStoreMediaItemKt.ServiceStoreMediaItemShimmer(PaddingKt.padding((Modifier) Modifier.Companion, 0.0F,
                        Dp.constructor_impl(16.0F), 0.0F, 0.0F, 13), $composer, 6, 0);
                // Closes the column node, so the three children above end up as its children in
                // call order.
                $composer.endNode();
            } else {
                $composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Throws the given Throwable through an unchecked cast to the erased T, so checked exceptions
     * need no throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
