/*
 * Shows a modal bottom sheet holding a success animation, a message with a formatted amount set in
 * bold between string resources, and a full-width button.
 * ContractNotificationSuccessActivationBottomSheet builds the sheet and supplies its body as a
 * remembered composable lambda that calls ContentSection, using 0 when the amount is null. The
 * sheet's own action and the button both invoke the caller's onDismiss. Each composable works out
 * change bits for its parameters and may skip its body via skipToGroupEnd. On exit each registers
 * a restart lambda that re-enters it through its $lambda$ helper with bit 0 of the saved flags
 * set.
 */
package com.evridor.feature.contracts.core.presentation.screens.notification;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;
import app.fetch.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.font.FontWeight;
import app.fetch.Dp;

import com.evridor.core.common.util.CurrencyUtilKt;
import com.evridor.core.presentation.components.animation.SuccessAnimationKt;
import com.evridor.core.presentation.components.bottomsheet.AppModalBottomSheetKt;
import com.evridor.core.presentation.components.button.ButtonSimpleKt;
import com.evridor.core.presentation.theme.ThemedColorKt;

import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.Updater;
import app.fetch.PaddingKt;
import com.evridor.wepod.R;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.SizeKt;
import kotlin.Unit;
import kotlin.Pair;

public final class ContractNotificationSuccessActivationBottomSheetKt {

    /**
     * Sheet body run by the composable lambda that captures amount and onDismiss, and dismissSheet
     * must be non-null. A null amount becomes 0L, so the message then shows formatCurrency(0).
     */
    static final Unit ContractNotificationSuccessActivationBottomSheet$lambda$1(Long amount, Function0 onDismiss, Function0 dismissSheet, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(dismissSheet, "");
        // shouldExecute gets false only when bits 0 and 4 of i read 0 and 16. For example i = 16
        // gives 16 & 17 = 16 (false), while i = 17 or i = 0 gives true.
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            ContentSection(amount != null ? amount.longValue() : 0L, onDismiss, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry used by the scope registered in
     * ContractNotificationSuccessActivationBottomSheet. It takes the flags saved at the first
     * call, sets bit 0, and passes them through the fixed mask-and-shift combination before
     * re-entering the sheet with the same amount and onDismiss.
     */
    static final Unit ContractNotificationSuccessActivationBottomSheet$lambda$2(Long amount, Function0 onDismiss, int i, Composer composer, int i2) {
        int flags = i | 1;
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        ContractNotificationSuccessActivationBottomSheet(amount, onDismiss, composer, flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return Unit.INSTANCE;
    }

    /**
     * Same restart path for ContentSection; amount is a primitive long here, so no null case
     * arises.
     */
    static final Unit ContentSection$lambda$1(long amount, Function0 onDismiss, int i, Composer composer, int i2) {
        int flags = i | 1;
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        ContentSection(amount, onDismiss, composer, flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return Unit.INSTANCE;
    }

    /**
     * Entry point where amount may be null but onDismiss must not be. The action handed to
     * AppModalBottomSheet and the button's action inside ContentSection both end in a call to
     * onDismiss.
     */
    public static final void ContractNotificationSuccessActivationBottomSheet(Long amount, Function0<Unit> onDismiss, Composer composer, int i) {
        int i2;
        Intrinsics.checkNotNullParameter(onDismiss, "");
        Composer restartComposer = composer.startRestartGroup(-877234137);
        // changed(amount) is consulted only when bits 1–2 of i are clear, giving 4 for a new value
        // and 2 for the same one. Trace with i = 0, a new amount and the same onDismiss: i2 = 4,
        // then 4 | 16 = 20, and 20 & 19 = 16 ≠ 18, so the body runs. If both are unchanged, 2 | 16
        // = 18, so false is passed and skipping is allowed.
        if ((i & 6) == 0) {
            i2 = (restartComposer.changed(amount) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // Bits 4–5 do the same for onDismiss, compared by instance identity: 32 for a new
        // instance, 16 for the same one.
        if ((i & 48) == 0) {
            i2 |= restartComposer.changedInstance(onDismiss) ? 32 : 16;
        }
        if (restartComposer.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            // The sheet state is created with true as its first argument and remembered, so it
            // survives recomposition.
            SheetState sheetState = ModalBottomSheetKt.rememberModalBottomSheetState(true, null, restartComposer, 6, 2);
            long backgroundDefault = ThemedColorKt.getBackgroundDefault(MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable), restartComposer, 0);
            // This is true when the onDismiss bits read 32, as set above when a new instance was
            // seen. The wrapper is then rebuilt so it calls the current onDismiss rather than a
            // stale one. On first composition rememberedValue returns Empty, which also forces
            // creation.
            boolean onDismissChanged = (i2 & 112) == 32;
            Object dismissAction = restartComposer.rememberedValue();
            if (onDismissChanged || dismissAction == Composer.Companion.getEmpty()) {
                dismissAction = (Function0<Unit>) () -> {
                    onDismiss.invoke();
                    return Unit.INSTANCE;
                };
                restartComposer.updateRememberedValue(dismissAction);
            }
            // The content lambda is remembered under a fixed key and captures amount and
            // onDismiss. The sheet background is the theme colour computed from
            // getBackgroundDefault above.
            AppModalBottomSheetKt.AppModalBottomSheet_EP0qOeE((Function0) dismissAction, null, sheetState, null, backgroundDefault, 0L, 0.0f, 0L, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(1590744099, true, new ContractNotificationSuccessActivationBottomSheetKt$$ExternalSyntheticLambda2(amount, onDismiss), restartComposer, 54), restartComposer, 0, 6, 1002);
        } else {
            restartComposer.skipToGroupEnd();
        }
        // A null scope means no restart is needed. Otherwise the runtime can later rerun only this
        // function with the same arguments and the original i.
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new ContractNotificationSuccessActivationBottomSheetKt$$ExternalSyntheticLambda3(amount, onDismiss, i));
        }
    }

    /**
     * Lays out a horizontally centred column of the success animation, the bold-amount message and
     * the button. Change tracking of j and onDismiss mirrors the entry point, with changed(j)
     * comparing the long by value.
     */
    private static final void ContentSection(long j, Function0<Unit> onDismiss, Composer composer, int i) {
        int i2;
        Composer restartComposer = composer.startRestartGroup(728001883);
        if ((i & 6) == 0) {
            i2 = (restartComposer.changed(j) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= restartComposer.changedInstance(onDismiss) ? 32 : 16;
        }
        if (restartComposer.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            // formatCurrency returns a Pair whose two String parts are appended to the message
            // separately: first, then second, each preceded by a space.
            Pair formattedAmount = CurrencyUtilKt.formatCurrency(j);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical columnArrangement = Arrangement.INSTANCE.getTop();
            // The column gets 16dp padding, and top arrangement with horizontal centring feeds the
            // measure policy built next.
            Modifier modifier = PaddingKt.padding((Modifier) Modifier.Companion, Dp.constructor_impl(16.0f), 0.0f, 2);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy((Arrangement.Vertical) columnArrangement, centerHorizontally, restartComposer, 54);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap compositionLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(restartComposer, modifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // Nodes can only be emitted into an Applier, so invalidApplier is called before any
            // node work otherwise.
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            // A new layout node is created on first composition and the existing one is reused
            // afterwards, so the setters below run in both cases.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Composer updater = Updater.constructor_impl(restartComposer);
            Updater.set_impl(updater, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(updater, compositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is written only on insertion or when it differs from the
            // remembered value, which avoids a node update on every recomposition.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(updater, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
            SuccessAnimationKt.SuccessAnimation_cf5BqRc(PaddingKt.padding((Modifier) Modifier.Companion, 0.0f, 0.0f, 0.0f, Dp.constructor_impl(16.0f), 7), null, 0L, 0, restartComposer, 6, 14);
            Modifier textModifier = PaddingKt.padding((Modifier) Modifier.Companion, 0.0f, Dp.constructor_impl(8.0f), 0.0f, Dp.constructor_impl(16.0f), 5);
            // The message-building calls sit in their own fixed-key group, which closes before
            // Text is called.
            restartComposer.startReplaceGroup(-1121523929);
            AnnotatedString.Builder builder = new AnnotatedString.Builder(0, 1, null);
            builder.append(StringResources_androidKt.stringResource(R.string.credit_ready_notif_prefix, restartComposer, 0));
            long fontSize = MaterialTheme.INSTANCE.getTypography(restartComposer, MaterialTheme.$stable).getHeadlineSmall().getFontSize_XSAIIZE();
            FontWeight bold = FontWeight.Companion.getBold();
            // Text appended from here until pop gets the headlineSmall font size and bold weight.
            // Example: with prefix P, pair (A, B) and suffixes S1 and S2, the text is P + " A B" +
            // S1 + " " + S2, bold from the space before A through the space after S1.
            builder.pushStyle(new SpanStyle(0L, fontSize, bold, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65529, null));
            builder.append(" ");
            builder.append((String) formattedAmount.first);
            builder.append(" ");
            builder.append((String) formattedAmount.second);
            builder.append(StringResources_androidKt.stringResource(R.string.credit_ready_notif_suffix_1, restartComposer, 0));
            builder.append(" ");
            builder.pop();
            builder.append(StringResources_androidKt.stringResource(R.string.credit_ready_notif_suffix_2, restartComposer, 0));
            AnnotatedString text = builder.toAnnotatedString();
            restartComposer.endReplaceGroup();
            // The message is drawn in the theme's primary text colour with bodyLarge as the base
            // style; the bold span overrides size and weight only inside its range.
            TextKt.Text_Z58ophY(text, textModifier, ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable), restartComposer, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, MaterialTheme.INSTANCE.getTypography(restartComposer, MaterialTheme.$stable).getBodyLarge(), restartComposer, 48, 0, 262136);
            // The button fills the width at a height of 48dp and carries 16dp padding.
            Modifier buttonModifier = SizeKt.height(SizeKt.fillMaxWidth(PaddingKt.padding((Modifier) Modifier.Companion, 0.0f, 0.0f, 0.0f, Dp.constructor_impl(16.0f), 7)), Dp.constructor_impl(48.0f));
            String buttonText = StringResources_androidKt.stringResource(R.string.undrestood, restartComposer, 0);
            // Same rebuild rule as the dismiss wrapper in the entry point: a new onDismiss
            // instance replaces the remembered click action.
            boolean onDismissChanged = (i2 & 112) == 32;
            Object understoodAction = restartComposer.rememberedValue();
            if (onDismissChanged || understoodAction == Composer.Companion.getEmpty()) {
                understoodAction = (Function0<Unit>) () -> {
                    onDismiss.invoke();
                    return Unit.INSTANCE;
                };
                restartComposer.updateRememberedValue(understoodAction);
            }
            // The label comes from R.string.undrestood, and the literal understood_button is
            // passed with it. Pressing the button runs the remembered action and so onDismiss.
            ButtonSimpleKt.ButtonSimple_0wL6AjE(buttonModifier, buttonText, null, null, 0.0f, 0.0f, false, false, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, null, null, 0.0f, null, false, false, "understood_button", (Function0) understoodAction, restartComposer, 6, 0, 384, 4194300);
            // Closes the column node opened by startReusableNode; it must come after all children
            // so they attach to this node.
            restartComposer.endNode();
        } else {
            restartComposer.skipToGroupEnd();
        }
        // Registers ContractNotificationSuccessActivationBottomSheetKt$$ExternalSyntheticLambda5
        // with the original i, so a later restart reruns only ContentSection.
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new ContractNotificationSuccessActivationBottomSheetKt$$ExternalSyntheticLambda5(j, onDismiss, i));
        }
    }
}
