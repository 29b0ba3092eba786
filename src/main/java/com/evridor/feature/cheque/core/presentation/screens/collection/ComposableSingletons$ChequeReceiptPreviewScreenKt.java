/*
 * Holds two composable lambdas for the cheque receipt preview screen. One draws a toolbar titled
 * from a string resource and tagged for the screen. The other builds sample content from mock
 * data. Each lambda is created once at class initialization through composableLambdaInstance and
 * forwards to a static body method. The sample body lays out a full-size box aligned at bottom
 * center and reads a JSON file from the app assets. It parses that file with Gson into a
 * ChequeTransferPreviewResponse, wraps it in a ScreenState and passes it, with a remembered no-op
 * callback, to ContentSection.
 */
package com.evridor.feature.cheque.core.presentation.screens.collection;

import android.content.Context;
import android.content.res.AssetManager;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.evridor.core.common.util.AssetsMangerUtil;
import com.evridor.core.presentation.components.util.ToolbarKt;
import com.evridor.wepod.data.model.ChequeTransferPreviewResponse;
import com.evridor.feature.cheque.core.presentation.screens.viewmodel.ChequeAssignmentViewModel;

import java.io.StringReader;

import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import app.fetch.ChequeResources;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.internal.Primitives;
import app.fetch.ScreenTags;
import app.fetch.SizeKt;
import kotlin.Unit;
import app.fetch.Updater;

public final class ComposableSingletons$ChequeReceiptPreviewScreenKt {
    /**
     * Single shared instance that callers use to reach the getter; the class keeps no per-instance
     * state.
     */
    public static final ComposableSingletons$ChequeReceiptPreviewScreenKt INSTANCE = new ComposableSingletons$ChequeReceiptPreviewScreenKt();
    /**
     * Sample-content lambda, created once with key -912767081 and tracking turned off (false);
     * invoking it runs lambda__912767081$lambda$0 with the composer and change flags.
     */
    private static Function2<Composer, Integer, Unit> lambda$_912767081 = (Function2) ComposableLambdaKt.composableLambdaInstance(-912767081, false, new Function2() {
        public final Object invoke(Object obj, Object obj2) {
            return lambda__912767081$lambda$0((Composer) obj, ((Integer) obj2).intValue());
        }
    });
    /**
     * Toolbar lambda, built the same way with key -229706436; getLambda$_229706436$core returns
     * it.
     */
    private static Function2<Composer, Integer, Unit> lambda$_229706436 = (Function2) ComposableLambdaKt.composableLambdaInstance(-229706436, false, new Function2() {
        public final Object invoke(Object obj, Object obj2) {
            return lambda__229706436$lambda$0((Composer) obj, ((Integer) obj2).intValue());
        }
    });

    /**
     * Emits one layout node that holds the sample content. The node opened by startReusableNode
     * must be closed by endNode in the same run, or the composer's group structure is left
     * unbalanced.
     */
    static final Unit lambda__912767081$lambda$0(Composer $composer, int $changed) {
        try {
            // Runs the body unless the flags show unchanged inputs with no forced recomposition;
            // in that case skipToGroupEnd keeps the previous output.
            if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                Modifier sizeModifier = SizeKt.fillMaxSize(Modifier.Companion);
                // Box policy that places children at bottom center; false means the minimum
                // constraints are not passed down to the children.
                MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getBottomCenter(), false);
                int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
                Modifier modifier = ComposedModifierKt.materializeModifier($composer, sizeModifier);
                Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
                // invalidApplier reports an error when the composer's applier fails the instanceof
                // check, so no node is emitted into the wrong tree.
                if (!($composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                $composer.startReusableNode();
                // On first composition a new node is built from the factory; on recomposition the
                // existing node is reused.
                if ($composer.getInserting()) {
                    $composer.createNode(factory);
                } else {
                    $composer.useNode();
                }
                // The setters below push a value to the node only when it differs from the value
                // the node already holds.
                Composer nodeComposer = Updater.constructor_impl($composer);
                Updater.set_impl(nodeComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                Updater.set_impl(nodeComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 SetCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The composite key hash is kept as a remembered value. It is applied to the node
                // only on insertion or when it has changed, so an equal hash across recompositions
                // causes no apply call.
                if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                    nodeComposer.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                    nodeComposer.apply(Integer.valueOf(currentCompositeKeyHash), SetCompositeKeyHash);
                }
                Updater.set_impl(nodeComposer, modifier, ComposeUiNode.Companion.getSetModifier());
                BoxScope boxScope = (BoxScope) BoxScopeInstance.INSTANCE;
                // The context supplies the AssetManager used to load the mock file.
                Context context = (Context) $composer.consume((CompositionLocal) AndroidCompositionLocals_androidKt.getLocalContext());
                Gson gson = new Gson();
                AssetManager assets = context.getAssets();
                String jsonBody = null;
                // With no AssetManager, jsonBody stays null, parsing is skipped and the screen
                // state gets a null response instead of failing.
                if (assets != null) {
                    AssetsMangerUtil assetsMangerUtil = AssetsMangerUtil.INSTANCE;
                    String mockPath = "mock/cheque_receipt_preview_mock.json";
                    jsonBody = assetsMangerUtil.readAssetsFile(assets, mockPath);
                }
                // Only the transfer preview response is filled in; every other field is null.
                // Any exception thrown while parsing is handled by the catch below.
                ChequeAssignmentViewModel.ScreenState screenState = new ChequeAssignmentViewModel.ScreenState(null, null, null, null, (ChequeTransferPreviewResponse) Primitives.wrap(ChequeTransferPreviewResponse.class).cast(jsonBody != null ? gson.fromJson(new StringReader(jsonBody), ChequeTransferPreviewResponse.class) : null), null, null, null, null, null, null, null, null, 8175, null);
                // The callback is cached in the composer's slot table so that every recomposition
                // passes the same instance; getEmpty marks a slot that has not been written yet.
                Object it$iv = $composer.rememberedValue();
                if (it$iv == Composer.Companion.getEmpty()) {
                    // No-op callback remembered for the preview
                    it$iv = (Function2<Boolean, Boolean, Unit>) (first, second) -> Unit.INSTANCE;
                    $composer.updateRememberedValue(it$iv);
                }
                // Renders the content section inside the box with the parsed state and the cached
                // callback.
                ChequeReceiptPreviewScreenKt.ContentSection(true, screenState, false, (Function2) it$iv, $composer, 3462);
                // Closes the node opened by startReusableNode; both are skipped together when the
                // body does not run.
                $composer.endNode();
            } else {
                $composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Draws the toolbar titled with the sayadi_cheque_receipt string and tagged with
     * ScreenTags.ChequeReceiptPreviewScreen; every other argument is passed as null, zero or
     * false.
     */
    static final Unit lambda__229706436$lambda$0(Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            ToolbarKt.Toolbar_RaNxkow(null, 0L, 0L, null, 0L, 0L, 0L, StringResources_androidKt.stringResource(ChequeResources.ChequeStrings.sayadi_cheque_receipt, $composer, 0), null, null, null, null, false, false, null, null, null, false, null, null, null, false, null, null, false, ScreenTags.ChequeReceiptPreviewScreen.getTag(), null, false, null, null, null, false, $composer, 0, 0, 0, 0, 2113929087, 1);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the toolbar lambda; the field is assigned only in its initializer, so every call
     * yields the same object.
     */
    public final Function2<Composer, Integer, Unit> getLambda$_229706436$core() {
        return lambda$_229706436;
    }

    // Rethrows a checked exception (e.g. from Class.forName) without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it cannot fail; the original throwable propagates
        // as it is, checked or not.
        throw (T) thrown;
    }
}
