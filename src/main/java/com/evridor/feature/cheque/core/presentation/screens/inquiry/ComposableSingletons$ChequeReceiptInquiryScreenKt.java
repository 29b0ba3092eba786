/*
 * Holds two composable lambdas for the receipt inquiry screen, each created once at class load
 * around a synthetic Function2. One fills the screen with a bottom-centred box containing
 * ContentSection, fed an empty string, false flags, a null value and a remembered handler that
 * drops every event. The other draws a Toolbar titled from the cheque string resources and tagged
 * with the screen's tag. Only the toolbar lambda is exposed through a getter.
 */
package com.evridor.feature.cheque.core.presentation.screens.inquiry;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;

import com.evridor.core.presentation.components.util.ToolbarKt;

import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import app.fetch.ChequeResources;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.ScreenTags;
import app.fetch.SizeKt;
import kotlin.Unit;
import app.fetch.Updater;

public final class ComposableSingletons$ChequeReceiptInquiryScreenKt {
    public static final ComposableSingletons$ChequeReceiptInquiryScreenKt INSTANCE = new ComposableSingletons$ChequeReceiptInquiryScreenKt();

    /**
     * Box content lambda, created with key -1495194667 and tracking off.
     */
    private static Function2<Composer, Integer, Unit> _lambda$_1495194667 = (Function2) ComposableLambdaKt.composableLambdaInstance(-1495194667, false, new ComposableSingletons$ChequeReceiptInquiryScreenKt$$ExternalSyntheticLambda0());

    /**
     * Toolbar lambda, created with key -1544077787 and tracking off; returned by
     * getLambda$_1544077787$core.
     */
    private static Function2<Composer, Integer, Unit> _lambda$_1544077787 = (Function2) ComposableLambdaKt.composableLambdaInstance(-1544077787, false, new ComposableSingletons$ChequeReceiptInquiryScreenKt$$ExternalSyntheticLambda1());

    static final Unit lambda__1495194667$lambda$0(Composer composer, int changed) {
        // A mask whose low two bits are 2 lets the body be skipped via skipToGroupEnd; for
        // example, changed = 2 may skip and changed = 0 runs.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Modifier modifier = SizeKt.fillMaxSize(Modifier.Companion);
            // Children are placed at the bottom centre, and false keeps the box from passing its
            // minimum constraints down to them.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getBottomCenter(), false);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(composer, modifier);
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
            Updater.set_impl(updater, materializeModifier, ComposeUiNode.Companion.getSetModifier());
            BoxScope boxScope = (BoxScope) BoxScopeInstance.INSTANCE;
            // The event handler is remembered on first composition, so recompositions pass the
            // same instance to ContentSection.
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = (Function1<ChequeReceiptInquiryScreenEvents, Unit>) events -> {
                    // A null event throws here; any other event is accepted and ignored.
                    Intrinsics.checkNotNullParameter(events, "");
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(remembered);
            }
            // Passes an empty string, three false flags and null, with the literal 224694 as the
            // change flags word for ContentSection.
            ChequeReceiptInquiryScreenKt.ContentSection("", false, false, false, null, (Function1) remembered, composer, 224694);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    static final Unit lambda__1544077787$lambda$0(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Only the title, resolved from the sayadi_cheque_inquiry string resource, and the
            // ChequeReceiptInquiryScreen tag carry real values. The remaining arguments are nulls,
            // zeros and false placeholders, followed by the int flag words.
            ToolbarKt.Toolbar_RaNxkow(null, 0L, 0L, null, 0L, 0L, 0L, StringResources_androidKt.stringResource(ChequeResources.ChequeStrings.sayadi_cheque_inquiry, composer, 0), null, null, null, null, false, false, null, null, null, false, null, null, null, false, null, null, false, ScreenTags.ChequeReceiptInquiryScreen.getTag(), null, false, null, null, null, false, composer, 0, 0, 0, 0, 2113929087, 1);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the toolbar lambda, the same instance on every call, for callers outside this class.
     */
    public final Function2<Composer, Integer, Unit> getLambda$_1544077787$core() {
        return _lambda$_1544077787;
    }
}
