/*
 * Draws a selectable rounded chip: one text label centred in a box whose fill and outline colours
 * depend on selected, and which responds to taps only while it is unselected. ItemChip first
 * merges the caller's change flags with its own comparisons into dirty. If something relevant
 * changed, it builds the modifier chain and emits one layout node holding a Text; otherwise it
 * skips its body. In both cases it registers a restart lambda, ItemChip$lambda$2, which calls
 * ItemChip again with the same arguments so the chip can recompose on its own.
 */
package com.evridor.core.presentation.components.chip;

import androidx.compose.material3.MaterialTheme;
import app.fetch.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.fetch.Dp;

import com.evridor.core.presentation.components.util.ContentDescModifierKt;
import com.evridor.core.presentation.theme.ThemedColorKt;

import app.fetch.BackgroundKt;
import app.fetch.BorderKt;
import app.fetch.ClickableKt;
import androidx.compose.foundation.layout.BoxKt;
import app.fetch.PaddingKt;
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

public final class ItemChipKt {
    public static final void ItemChip(Modifier modifier, String text, boolean selected, String contentDesc,
            Function0<Unit> onClick, Composer parentComposer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(text, "");
        Intrinsics.checkNotNullParameter(onClick, "");
        // The group opened here is closed by endRestartGroup on both the executing path and the
        // skipping path.
        Composer composer = parentComposer.startRestartGroup(-441299031);
        int defaultModifier = defaults & 1;
        int dirty = changed;
        // Each parameter has its own field in dirty: modifier uses mask 6, text 48, selected 384,
        // contentDesc 3072 and onClick 24576. When the caller left a field empty, the composer
        // compares the value and writes a 'changed' or 'same' marker. For text that is 32 or 16.
        if (defaultModifier != 0) {
            // A defaulted modifier fills both bits of its field. Bit 2 is one of the bits the skip
            // test needs, so a defaulted modifier never forces the body to run by itself;
            // contentDesc's 3072 does the same.
            dirty |= 6;
        } else if ((changed & 6) == 0) {
            dirty |= composer.changed(modifier) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(text) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(selected) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composer.changed(contentDesc) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changedInstance(onClick) ? 16384 : 8192;
        }
        Modifier modifier2 = modifier;
        String contentDesc2 = contentDesc;
        // The body is skipped only when every field carries its 'same' bit and bit 0, the force
        // bit, is clear. For example, if all five arguments are unchanged, dirty is
        // 2|16|128|1024|8192 = 9362, so the body is skipped.
        if (composer.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            // Defaults are resolved only on this path. On a skip, modifier2 and contentDesc2 keep
            // the raw arguments, and the unchanged defaults mask handed to the restart lambda
            // resolves them again.
            if (defaultModifier != 0) {
                modifier2 = (Modifier) Modifier.Companion;
            }
            if ((defaults & 8) != 0) {
                contentDesc2 = "chip_item";
            }
            long background;
            // Each branch reads its colour inside its own replace group with a distinct key, so
            // toggling selected swaps one group for the other and neither branch's slots are
            // reused by the other.
            if (selected) {
                composer.startReplaceGroup(155652210);
                background = ThemedColorKt.getTransactionReportSelectedBackground(MaterialTheme.INSTANCE.getColorScheme(composer,
                        MaterialTheme.$stable), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(155728563);
                background = ThemedColorKt.getTransactionReportDefaultBackground(MaterialTheme.INSTANCE.getColorScheme(composer,
                        MaterialTheme.$stable), composer, 0);
                composer.endReplaceGroup();
            }
            long border;
            if (selected) {
                composer.startReplaceGroup(155835606);
                border = ThemedColorKt.getTransactionReportSelectedBorder(MaterialTheme.INSTANCE.getColorScheme(composer,
                        MaterialTheme.$stable), composer, 0);
                composer.endReplaceGroup();
            } else {
                // When the chip is unselected, the border reads the same default-background colour
                // as the fill, so the 1 dp outline matches the fill colour.
                composer.startReplaceGroup(155908115);
                border = ThemedColorKt.getTransactionReportDefaultBackground(MaterialTheme.INSTANCE.getColorScheme(composer,
                        MaterialTheme.$stable), composer, 0);
                composer.endReplaceGroup();
            }
            // Modifiers apply from the outside in. The chip is clipped to a 20 dp rounded shape,
            // filled, then given a 1 dp border on the same shape, and finally tagged with the
            // content description.
            Modifier contentDescModifier = ContentDescModifierKt.contentDesc(BorderKt.border(BackgroundKt.background(ClipKt.clip(
                    modifier2, (Shape) RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(20))), background), Dp.constructor_impl(1), border,
                    (Shape) RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(20))), contentDesc2, true);
            // This is true only when onClick's field holds exactly the 'changed' marker 16384. Any
            // other value, such as 'same' (8192), reuses the cached wrapper.
            boolean onClickChanged = (dirty & 57344) == 16384;
            Object clickHandler = composer.rememberedValue();
            // The Empty sentinel means nothing has been remembered yet, so the first composition
            // always creates the wrapper.
            if (onClickChanged || clickHandler == Composer.Companion.getEmpty()) {
                clickHandler = (Function0<Unit>) () -> {
                    onClick.invoke();
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(clickHandler);
            }
            // Clicks are enabled only while the chip is not selected. The 8 dp padding comes after
            // clickable, so it lies inside the tappable area and separates the label from the
            // border.
            Modifier paddedModifier = PaddingKt.padding(ClickableKt.clickable(contentDescModifier, !selected, (Function0<Unit>) clickHandler, 6), Dp.constructor_impl(8));
            // The box centres its single child and does not pass its minimum constraints on to it.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // The node can only be emitted through a compatible applier; otherwise invalidApplier
            // reports the error.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // When the composer is inserting, it builds a new layout node; when it is recomposing,
            // it reuses the existing node in this position.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer nodeComposer = Updater.constructor_impl(composer);
            Updater.set_impl(nodeComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(nodeComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is written only on insertion or when it differs from the
            // remembered value, which avoids a node update on every recomposition.
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                nodeComposer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                nodeComposer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(nodeComposer, materializeModifier, ComposeUiNode.Companion.getSetModifier());
            // The (dirty >> 3) & 14 argument moves text's change field into the first field for
            // Text. For example, a 'changed' text of 32 becomes 4 and a 'same' text of 16 becomes
            // 2.
            TextKt.Text_Nvy7gAk(text, null, ThemedColorKt.getPrimaryText(
                    MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable), composer, 0), null, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composer,
                            MaterialTheme.$stable).getBodyMedium(), composer, (dirty >> 3) & 14, 0, 131066);
            // This closes the node that startReusableNode opened; the Text above becomes its only
            // child.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        // A restart lambda is registered only when a scope is returned. It captures modifier2 and
        // contentDesc2, which may already be resolved.
        if (scope != null) {
            Modifier scopeModifier = modifier2;
            String scopeContentDesc = contentDesc2;
            scope.updateScope((nextComposer, nextChanged) -> {
                return ItemChipKt.ItemChip$lambda$2(scopeModifier, text, selected, scopeContentDesc, onClick, changed,
                        defaults, (Composer) nextComposer, ((Integer) nextChanged).intValue());
            });
        }
    }

    /**
     * The force argument is not read. The call is restarted from the captured arguments and the
     * original change and defaults masks.
     */
    static final Unit ItemChip$lambda$2(Modifier modifier, String text, boolean selected, String contentDesc,
            Function0 onClick, int changed, int defaults, Composer composer, int force) {
        // Marks the call as forced and carries the stable/changed bits over to the restarted composition.
        int flags = changed | 1;
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        // The defaults mask is passed through unchanged, so defaulted parameters are resolved the
        // same way on every restart.
        ItemChip(modifier, text, selected, contentDesc, onClick, composer,
                flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaults);
        return Unit.INSTANCE;
    }
}
