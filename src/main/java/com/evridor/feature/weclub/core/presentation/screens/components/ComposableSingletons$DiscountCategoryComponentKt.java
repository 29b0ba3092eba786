/*
 * Renders a sample discount-category list inside a full-size column, kept as one static composable
 * lambda. When it runs, the lambda takes the Android context from the composition and reads a
 * bundled JSON file through it. Gson parses that file into campaign categories. The lambda then
 * emits a column node with the theme's default background and passes the categories to
 * DiscountCategoryComponent inside a ScreenState with no-op callbacks. The callbacks are stored in
 * the composition's remembered slots, so recompositions reuse the same objects.
 */
package com.evridor.feature.weclub.core.presentation.screens.components;

import android.content.Context;
import android.content.res.AssetManager;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.evridor.core.common.util.AssetsMangerUtil;
import com.evridor.core.presentation.theme.ThemedColorKt;
import com.evridor.feature.weclub.common.data.model.CampaignCategoryResponse;
import com.evridor.feature.weclub.core.presentation.screens.viewmodel.DiscountCategoriesScreenViewModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.fetch.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.ColumnScope;
import app.fetch.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import app.fetch.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons$DiscountCategoryComponentKt {

    public static final ComposableSingletons$DiscountCategoryComponentKt INSTANCE = new ComposableSingletons$DiscountCategoryComponentKt();

    /**
     * Built once at class load with a fixed key, so every place that uses it shares one composable
     * instance instead of allocating a new lambda on each recomposition.
     */
    private static Function2<Composer, Integer, Unit> lambda1169219761 = (Function2) ComposableLambdaKt.composableLambdaInstance(1169219761, false, new Function2() {
        // Untyped bridge that unboxes the change flags and forwards to the typed invoke below.
        public Object invoke(Object rawComposer, Object rawChanged) {
            return invoke((Composer) rawComposer, ((Number) rawChanged).intValue());
        }

        public final Unit invoke(Composer composer, int i) {
            // skip when the composer reports nothing has to be recomposed
            if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // The asset lookup uses whatever context the host composition provides through the
            // local, not one held by this class.
            Context context = (Context) composer.consume((CompositionLocal) AndroidCompositionLocals_androidKt.getLocalContext());
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // CampaignCategoryResponse objects rather than untyped maps.
            Type type = new TypeToken<ArrayList<CampaignCategoryResponse>>() {
            }.getType();
            Gson gson = new Gson();
            // the preview reads its categories from a bundled mock file
            AssetManager assets = context.getAssets();
            // A null AssetManager skips the read, and a null json then yields a null list. That
            // null goes into the ScreenState as it is, not as an empty list.
            String json = assets != null ? AssetsMangerUtil.INSTANCE.readAssetsFile(assets, "mock/campaign_category_mock.json") : null;
            ArrayList list = json != null ? (ArrayList) gson.fromJson(new StringReader(json), type) : null;
            ArrayList arrayList = list;
            Modifier modifier = BackgroundKt.background(SizeKt.fillMaxSize(Modifier.Companion), ThemedColorKt.getBackgroundDefault(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable), composer, 0));
            Alignment.Horizontal start = Alignment.Companion.getStart();
            Arrangement arrangement = Arrangement.INSTANCE;
            // With top arrangement and start alignment, children stack from the top edge and line
            // up on the start side.
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), start, composer, 0);
            // The steps from here to endNode build the column by hand. The key hash, the current
            // composition locals and the materialized modifier are captured before the node
            // starts, then written into it.
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap compositionLocals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // A layout node is created only while inserting; on recomposition the existing node is
            // reused and only changed properties are written.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer uiComposer = Updater.constructor_impl(composer);
            Updater.set_impl(uiComposer, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(uiComposer, compositionLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The hash is stored and applied only on insertion or when it differs from the
            // remembered value, so an unchanged key causes no node update.
            if (uiComposer.getInserting() || !Intrinsics.areEqual(uiComposer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                uiComposer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                uiComposer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(uiComposer, materialized, ComposeUiNode.Companion.getSetModifier());
            ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
            Modifier contentModifier = BackgroundKt.background(SizeKt.fillMaxSize(Modifier.Companion), ThemedColorKt.getBackgroundDefault(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable), composer, 0));
            // Only the category list is filled in here; every other field takes the literal values
            // or the defaults selected by the trailing arguments.
            DiscountCategoriesScreenViewModel.ScreenState screenState = new DiscountCategoriesScreenViewModel.ScreenState(false, false, arrayList, false, 0, 0, null, false, false, null, 1019, null);
            // Remembered slots are read back in call order, so this handler block must stay before
            // the action block. Swapping them would make each cast receive the other's stored
            // lambda on recomposition.
            Object rememberedCategoryHandler = composer.rememberedValue();
            if (rememberedCategoryHandler == Composer.Companion.getEmpty()) {
                // The category callback ignores its argument.
                rememberedCategoryHandler = (Function1<CampaignCategoryResponse, Unit>) response -> Unit.INSTANCE;
                composer.updateRememberedValue(rememberedCategoryHandler);
            }
            Function1 function1 = (Function1) rememberedCategoryHandler;
            Object rememberedAction = composer.rememberedValue();
            if (rememberedAction == Composer.Companion.getEmpty()) {
                rememberedAction = (Function0<Unit>) () -> Unit.INSTANCE;
                composer.updateRememberedValue(rememberedAction);
            }
            // The component gets its own full-size background modifier, separate from the one
            // applied to the column node.
            DiscountCategoryComponentKt.DiscountCategoryComponent(contentModifier, screenState, function1, (Function0) rememberedAction, composer, 3456, 0);
            // Closes the node opened by startReusableNode; the open and close calls must pair so
            // the composer's group structure stays balanced.
            composer.endNode();
            return Unit.INSTANCE;
        }
    });

    /**
     * The private constructor leaves INSTANCE as the only instance.
     */
    private ComposableSingletons$DiscountCategoryComponentKt() {
    }
}
