/*
 * Draws one full-width row on a 12 dp rounded, clipped RedTransparent000 background with 12 dp
 * padding: the given text in titleSmall primary-text colour, weighted to take the free width, then
 * a 24 dp ic_warning_red image. CreditCardChequeStatusWarningSection first builds a dirty bitmask
 * from changed and flags, which decides whether the body runs or is skipped. If it runs, it opens
 * the row node directly through the Composer, writes its measure policy, locals, key hash and
 * modifier, adds the two children and closes the node. When the restart group ends, it registers a
 * CreditCardChequeStatusWarningSectionLambda, which re-enters the method through
 * CreditCardChequeStatusWarningSection$lambda$1.
 */
package com.evridor.feature.contracts.core.presentation.screens.components;

import androidx.compose.material3.MaterialTheme;
import app.fetch.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import app.fetch.Dp;

import com.evridor.core.presentation.theme.ColorKt;
import com.evridor.core.presentation.theme.ThemedColorKt;

import app.fetch.ResourceIds2;
import app.fetch.BackgroundKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import app.fetch.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import app.fetch.SizeKt;
import app.fetch.RoundedCornerShapeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.Updater;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class CreditCardDeterminedAmountWarningSectionKt {
    public static final void CreditCardChequeStatusWarningSection(Modifier modifier, String text, Composer composer,
            int changed, int flags) {
        // A null text throws a NullPointerException before the restart group is opened.
        Intrinsics.checkNotNullParameter(text, "");
        Composer startedComposer = composer.startRestartGroup(1168945778);
        // In dirty, bits 1-3 are the modifier's slot and bits 4-6 are the text's slot. An omitted
        // modifier gets 6 in its slot, which includes 2, the unchanged mark, so it can never make
        // the body run.
        int modifierDefaulted = flags & 1;
        int dirty;
        Modifier currentModifier;
        if (modifierDefaulted != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (startedComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        // Same check for text: 32 means changed and 16 means unchanged.
        if ((changed & 48) == 0) {
            dirty |= startedComposer.changed(text) ? 32 : 16;
        }
        // Mask 19 keeps bit 0 (force) and the unchanged marks 2 and 16. The body is skipped only
        // when the result is exactly 18. For example, dirty 18 skips, but dirty 20 (modifier
        // changed, text unchanged) masks to 16 and runs.
        if (startedComposer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            if (modifierDefaulted != 0) {
                // The default is applied only in the running branch, so a skipped pass keeps the
                // modifier value it was given.
                currentModifier = (Modifier) Modifier.Companion;
            }
            // Order matters here: clip comes before background so the fill stays inside the
            // rounded corners, and padding comes last so it insets the content rather than the
            // background.
            Modifier rowModifier = PaddingKt.padding(BackgroundKt.background(ClipKt.clip(SizeKt.fillMaxWidth(currentModifier),
                    (Shape) RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(12.0F))), ColorKt.getRedTransparent000()),
                    Dp.constructor_impl(12.0F));
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, startedComposer, 48);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
            CompositionLocalMap localMap = startedComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(startedComposer, rowModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // Calls ComposablesKt.invalidApplier when the applier is not an Applier, before any
            // node is opened.
            if (!(startedComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // A node is created only while inserting. On a later pass the existing node is reused,
            // and only the setters below update it.
            startedComposer.startReusableNode();
            if (startedComposer.getInserting()) {
                startedComposer.createNode(constructor);
            } else {
                startedComposer.useNode();
            }
            Composer nodeComposer = Updater.constructor_impl(startedComposer);
            Updater.set_impl(nodeComposer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(nodeComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written to the node only on insertion or when it differs from the
            // remembered value, so an unchanged hash costs no write.
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                nodeComposer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                nodeComposer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(nodeComposer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            // Weight with fill true gives the text all the width the 24 dp icon leaves free.
            Modifier textModifier = PaddingKt.padding(((RowScope) RowScopeInstance.INSTANCE).weight(SizeKt.fillMaxWidth((Modifier) Modifier.Companion), 1.0F, true),
                    Dp.constructor_impl(12.0F), 0.0F, 2);
            TextStyle titleSmall = MaterialTheme.INSTANCE.getTypography(startedComposer, MaterialTheme.$stable)
                    .getTitleSmall();
            // The expression dirty >> 3 & 14 moves the text slot (bits 4-6) into bits 1-3, Text's
            // first-argument slot, so Text knows whether the string changed. For example, dirty 34
            // yields 4.
            TextKt.Text_Nvy7gAk(text, textModifier,
                    ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(startedComposer,
                    MaterialTheme.$stable), startedComposer, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, titleSmall, startedComposer, dirty >> 3 & 14, 0, 131064);
            Modifier iconModifier = SizeKt.size((Modifier) Modifier.Companion, Dp.constructor_impl(24.0F));
            ImageKt.Image(PainterResources_androidKt.painterResource(ResourceIds2.DrawableIds.ic_warning_red, startedComposer,
                    0), null, iconModifier, null, null, 0.0F, null, startedComposer, 0 | 432, 120);
            // Closes the row node opened by startReusableNode. The two calls must pair.
            startedComposer.endNode();
        } else {
            startedComposer.skipToGroupEnd();
        }
        // A non-null scope lets the runtime re-run this section later. The lambda stores the
        // modifier as resolved, plus the original changed and flags.
        ScopeUpdateScope updateScope = startedComposer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new CreditCardChequeStatusWarningSectionLambda(currentModifier, text, changed, flags));
        }
    }

    // Recomposes the section with its changed flags marked as forced.
    static final Unit CreditCardChequeStatusWarningSection$lambda$1(Modifier modifier, String text, int changed,
            int flags, Composer composer, int force) {
        // Sets bit 0 (force), then in each 3-bit slot turns a changed mark 4 into the unchanged
        // mark 2, while 2, 6 and the slot's third bit stay as they are. For example, changed 36
        // (modifier 4, text 32) becomes 37, giving lowBits 0 and highBits 36, and the result is 1
        // | 18 = 19.
        int updated = changed | 1;
        int lowBits = 0x12492492 & updated;
        int highBits = 0x24924924 & updated;
        CreditCardChequeStatusWarningSection(modifier, text, composer,
                updated & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, flags);
        return Unit.INSTANCE;
    }
}
