/*
 * Holds two composable bodies for media category item content, each wrapped once at class load
 * under its own fixed key. One lays out a full-size column showing a MediaCategoryItem built from
 * the first category of bundled JSON data, then a shimmer placeholder for that item. The other
 * lays out a horizontally scrollable row of three media item shimmers. Both emit their layout node
 * by hand: resolve a measure policy, start or reuse a node, push the policy, composition locals,
 * key hash and modifier, emit the children, then end the node.
 */
package com.evridor.feature.support.core.presentation.screens.media;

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
import com.evridor.core.presentation.components.servicestore.ServiceStoreMediaItemKt;
import com.evridor.core.presentation.theme.ThemedColorKt;
import com.google.gson.reflect.TypeToken;

import java.io.StringReader;
import java.lang.reflect.Type;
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
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.ScrollKt;
import app.fetch.SizeKt;
import kotlin.Unit;
import app.fetch.Updater;

public final class ComposableSingletons$MediaCategoryItemKt {
    public static final ComposableSingletons$MediaCategoryItemKt INSTANCE = new ComposableSingletons$MediaCategoryItemKt();

    /**
     * Only this wrapped body has a public getter below; the other is held privately in this class.
     */
    private static Function2<Composer, Integer, Unit> _lambda$_455226266 = (Function2) ComposableLambdaKt.composableLambdaInstance(-455226266, false, new ComposableSingletons$MediaCategoryItemKt$$ExternalSyntheticLambda1());

    private static Function2<Composer, Integer, Unit> lambda$333717415 = (Function2) ComposableLambdaKt.composableLambdaInstance(333717415, false, new ComposableSingletons$MediaCategoryItemKt$$ExternalSyntheticLambda0());

    /**
     * Composes the column content: it parses the categories asset, then emits one Column node
     * holding one MediaCategoryItem and one shimmer.
     */
    static final Unit lambda_333717415$lambda$0(Composer composer, int i) {
        if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Context context = (Context) composer.consume((CompositionLocal) AndroidCompositionLocals_androidKt.getLocalContext());
        Type type = new TypeToken<List<? extends ServiceStoreItem>>() {
        }.getType();
        Intrinsics.checkNotNullExpressionValue(type, "");
        Gson gson = new Gson();
        AssetsMangerUtil assetsMangerUtil = AssetsMangerUtil.INSTANCE;
        AssetManager assets = context.getAssets();
        // As in the list screen, a missing AssetManager or file leaves list null, but here the
        // null check further down throws instead of falling back to empty data.
        String readAssetsFile = assets != null ? assetsMangerUtil.readAssetsFile(assets, "mock/service_store_category_item_mock.json") : null;
        List list = (List) (readAssetsFile != null ? gson.fromJson(new StringReader(readAssetsFile), type) : null);
        // The column fills all available space and is painted with the theme's default background,
        // read from MaterialTheme's color scheme in this composition.
        Modifier sizeModifier = SizeKt.fillMaxSize(Modifier.Companion);
        Modifier columnModifier = BackgroundKt.background(sizeModifier, ThemedColorKt.getBackgroundDefault(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable), composer, 0));
        Arrangement arrangement = Arrangement.INSTANCE;
        // Children stack from the top and align to the start edge; the policy is resolved before
        // the node exists so it can be pushed onto it.
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
        // The composite key hash identifies this call's position in the tree; it is written to the
        // node further down only when it differs from the remembered value.
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        // startReusableNode is paired with endNode at the end of this body; between them, the
        // first composition creates the node from the constructor and recomposition reuses the
        // existing one.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Composer updater = Updater.constructor_impl(composer);
        Updater.set_impl(updater, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        Updater.set_impl(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The key hash is pushed when the node is newly inserted or the remembered hash differs,
        // so an unchanged position causes no node update.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
            updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
            updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        // materialized is the background modifier with any composed elements resolved against this
        // composer.
        Updater.set_impl(updater, materialized, ComposeUiNode.Companion.getSetModifier());
        ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
        Modifier itemModifier = BackgroundKt.background(Modifier.Companion, ThemedColorKt.getBackgroundDefault(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable), composer, 0));
        // This check and get(0) make the body need an asset with at least one item; a null list
        // throws here and an empty one throws on get(0).
        Intrinsics.checkNotNull(list);
        ArrayList<Category> categories = ((ServiceStoreItem) list.get(0)).getCategories();
        Intrinsics.checkNotNull(categories);
        // An empty category list throws on get(0), so the first item must hold at least one
        // category.
        Category category = categories.get(0);
        Intrinsics.checkNotNullExpressionValue(category, "");
        Category category2 = category;
        // The two remembered callbacks take the next two composition slots in order; each is
        // created once on first composition and ignores its argument.
        Object rememberedServiceClick = composer.rememberedValue();
        if (rememberedServiceClick == Composer.Companion.getEmpty()) {
            rememberedServiceClick = new Function1() {
                @Override
                public final Object invoke(Object obj) {
                    Intrinsics.checkNotNullParameter((Service) obj, "");
                    return Unit.INSTANCE;
                }
            };
            composer.updateRememberedValue(rememberedServiceClick);
        }
        Function1 function1 = (Function1) rememberedServiceClick;
        Object rememberedCategoryClick = composer.rememberedValue();
        if (rememberedCategoryClick == Composer.Companion.getEmpty()) {
            rememberedCategoryClick = new ComposableSingletons$MediaCategoryItemKt$$ExternalSyntheticLambda3();
            composer.updateRememberedValue(rememberedCategoryClick);
        }
        // The item receives the default-background modifier, false, the first category, the
        // service callback and the category callback.
        MediaCategoryItemKt.MediaCategoryItem(itemModifier, false, category2, function1, (Function1) rememberedCategoryClick, composer, (Category.$stable << 6) | 0x6c30, 0);
        // The shimmer is placed under the real item in the same column and gets its own
        // default-background modifier.
        MediaCategoryItemKt.ServiceStoreMediaCategoryItemShimmer(BackgroundKt.background(Modifier.Companion, ThemedColorKt.getBackgroundDefault(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable), composer, 0)), composer, 0, 0);
        // Closes the node opened by startReusableNode, which keeps the composer's node and group
        // nesting balanced.
        composer.endNode();
        return Unit.INSTANCE;
    }

    /**
     * Composes a full-width row that scrolls horizontally and holds three shimmer placeholders;
     * the skip branch sits at the end instead of the start.
     */
    static final Unit lambda__455226266$lambda$0(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            // rememberScrollState(0, ...) keeps the scroll offset across recompositions, starting
            // at 0; true enables user scrolling and false keeps the direction unreversed.
            Modifier rowModifier = ScrollKt.horizontalScroll(SizeKt.fillMaxWidth(Modifier.Companion), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
            Arrangement arrangement = Arrangement.INSTANCE;
            // Children line up from the start edge and align to the top of the row.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.constructor_impl(composer);
            Updater.set_impl(updater, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(updater, materialized, ComposeUiNode.Companion.getSetModifier());
            RowScope rowScope = (RowScope) RowScopeInstance.INSTANCE;
            // The replace group around the loop keeps the fixed three-item block in a group of its
            // own inside the row node.
            composer.startReplaceGroup(-282152167);
            for (int i2 = 0; i2 < 3; i2++) {
                // All three shimmers get the same modifier, built from an 8 dp and a 16 dp padding
                // layer, so they look identical.
                ServiceStoreMediaItemKt.ServiceStoreMediaItemShimmer(PaddingKt.padding(PaddingKt.padding(Modifier.Companion, 0.0f, Dp.constructor_impl(8), 1), Dp.constructor_impl(16), 0.0f, 0.0f, 0.0f, 14), composer, 6, 0);
            }
            composer.endReplaceGroup();
            composer.endNode();
            return Unit.INSTANCE;
        }
        // Reached only when shouldExecute allows a skip; the content from the last composition is
        // kept.
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }

    /**
     * Returns the single shared wrapped instance of the row body.
     */
    public final Function2<Composer, Integer, Unit> getLambda$_455226266$core() {
        return _lambda$_455226266;
    }
}
