/*
 * Renders the bottom-sheet content section against bundled sample data. Its single composable
 * lambda is built once at class load and reads the local Context, then loads a JSON asset listing
 * cheques and parses it with Gson. It then emits a full-size column holding ContentSection for the
 * first cheque, with a remembered no-op close callback. Any throwable raised on that path, checked
 * ones included, is rethrown unchanged through sneakyThrow.
 */
package com.evridor.feature.cheque.core.presentation.screens.inquiry;

import android.content.Context;
import android.content.res.AssetManager;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.evridor.core.common.util.AssetsMangerUtil;
import com.evridor.feature.cheque.common.data.model.ChequeResponse;
import com.google.gson.reflect.TypeToken;

import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.ArrayList;

import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.SizeKt;
import kotlin.Unit;
import app.fetch.Updater;

public final class ComposableSingletons$ChequeReceiptInquiryResultBottomSheetScreenKt {
    /**
     * Shared instance; the class keeps no per-instance fields, so all state lives in the static
     * lambda.
     */
    public static final ComposableSingletons$ChequeReceiptInquiryResultBottomSheetScreenKt INSTANCE = new ComposableSingletons$ChequeReceiptInquiryResultBottomSheetScreenKt();

    /**
     * Created once during class initialisation with key -100781590 and tracking off, wrapping the
     * synthetic Function2 that calls lambda__100781590$lambda$0.
     */
    private static Function2<Composer, Integer, Unit> _lambda$_100781590 = (Function2) ComposableLambdaKt.composableLambdaInstance(-100781590, false, new ComposableSingletons$ChequeReceiptInquiryResultBottomSheetScreenKt$$ExternalSyntheticLambda0());

    // Renders the content section with the first cheque of the bundled mock list.
    static final Unit lambda__100781590$lambda$0(Composer composer, int changed) {
        try {
            // When the low two bits of changed equal 2, the caller reports nothing changed and
            // shouldExecute may skip the body. For example, changed = 2 passes false and changed =
            // 0 passes true; a skipped call goes to skipToGroupEnd.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                Context context = (Context) composer.consume((CompositionLocal) AndroidCompositionLocals_androidKt.getLocalContext());
                // The anonymous TypeToken subclass keeps the generic type
                // ArrayList<ChequeResponse>, so Gson builds ChequeResponse elements rather than
                // plain maps.
                Type type = new TypeToken<ArrayList<ChequeResponse>>() {
                }.getType();
                Intrinsics.checkNotNull(type, "");
                Gson gson = new Gson();
                AssetsMangerUtil assetsMangerUtil = AssetsMangerUtil.INSTANCE;
                AssetManager assets = context.getAssets();
                // A null AssetManager yields a null string, which leaves parsed null and makes the
                // check below throw.
                String readAssetsFile = assets != null ? assetsMangerUtil.readAssetsFile(assets, "mock/cheque_list_mock.json") : null;
                Object parsed = readAssetsFile == null ? null : gson.fromJson(new StringReader(readAssetsFile), type);
                // Also throws when the asset text is empty or holds the JSON literal null, since
                // Gson then returns null.
                Intrinsics.checkNotNull(parsed, "");
                ArrayList list = (ArrayList) parsed;
                Modifier modifier = SizeKt.fillMaxSize(Modifier.Companion);
                Arrangement arrangement = Arrangement.INSTANCE;
                // Children stack from the top and align to the start edge.
                MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 6);
                int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materializeModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                // Node emission: a new layout node is created on first insertion, otherwise the
                // existing one is reused. Its measure policy, composition locals, key hash and
                // modifier are then written through the updater.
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
                // The key hash is pushed to the node only on insertion or when it differs from the
                // remembered value, so unchanged recompositions skip the setter.
                if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                    updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                    updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                }
                Updater.set_impl(updater, materializeModifier, ComposeUiNode.Companion.getSetModifier());
                ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
                // Only the first parsed cheque is shown; an empty list throws
                // IndexOutOfBoundsException here.
                Object first = list.get(0);
                Intrinsics.checkNotNull(first, "");
                ChequeResponse chequeResponse = (ChequeResponse) first;
                // The no-op close callback is stored on first composition and read back
                // afterwards, so ContentSection receives the same instance on every recomposition.
                Object remembered = composer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function0<Unit>) () -> Unit.INSTANCE;
                    composer.updateRememberedValue(remembered);
                }
                // $stable is synthetic, so it is read reflectively.
                ChequeReceiptInquiryResultBottomSheetScreenKt.ContentSection(chequeResponse, (Function0) remembered, composer,
                        Class.forName("com.evridor.feature.cheque.common.data.model.ChequeResponse").getField("$stable").getInt(null) | 48);
                // Closes the column node opened by startReusableNode; ContentSection's output is
                // the only content emitted inside it.
                composer.endNode();
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(...), and the method
        // never returns normally.
        throw (T) thrown;
    }
}
