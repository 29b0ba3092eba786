/*
 * Draws a rounded, padded tag as a centred Row on a backgroundColor fill, holding HTML-rendered
 * text and, only when a painter is present, an 8dp spacer and a 20dp image. ClubHtmlTag_jA1GFJw
 * merges the caller's change flags with its own comparisons into $dirty, skips the body when every
 * parameter reads unchanged, and otherwise resolves defaults and emits the Row and its children.
 * Before returning, it registers a ClubHtmlTagKt$$ExternalSyntheticLambda2 with the restart scope,
 * and that object reruns the function through clubHtmlTagRestart$lambda$0.
 */
package com.evridor.feature.weclub.core.presentation.screens.components;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import app.fetch.Color;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.fetch.Dp;

import com.evridor.core.presentation.components.text.HtmlTextKt;
import com.evridor.core.presentation.theme.ThemedColorKt;

import app.fetch.BackgroundKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import app.fetch.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import app.fetch.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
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

public final class ClubHtmlTagKt {
    public static final void ClubHtmlTag_jA1GFJw(Modifier modifier, String text, Painter painter, long backgroundColor,
            long textColor, Composer $composer, int $changed, int $default) {
        Painter painter2 = painter;
        // A null text fails this Kotlin non-null check before any group is started.
        Intrinsics.checkNotNullParameter(text, "");
        Composer $composer2 = $composer.startRestartGroup(880630030);
        // Track which parameters changed since the last composition.
        int $dirty = $changed;
        Modifier modifier2;
        // Bit 1 of $default means modifier was omitted. Its slot is then set to 6, so no
        // comparison runs, and Modifier.Companion is filled in inside the defaults block.
        if (($default & 1) != 0) {
            $dirty |= 6;
            modifier2 = modifier;
        } else if (($changed & 6) == 0) {
            $dirty |= $composer2.changed(modifier) ? 4 : 2;
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.changed(text) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            // Bit 512 of $changed selects changedInstance over changed for the painter comparison;
            // either way 256 records a change and 128 records none.
            $dirty |= (($changed & 512) == 0 ? $composer2.changed(painter) : $composer2.changedInstance(painter)) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer2.changed(backgroundColor) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            // An omitted textColor reads as unchanged (8192) because its value is computed below;
            // 16384 appears only when a supplied colour differs.
            $dirty |= (($default & 16) != 0 || !$composer2.changed(textColor)) ? 8192 : 16384;
        }
        // 9363 is the sum of bit 1 and each parameter's unchanged mark (2, 16, 128, 1024, 8192). A
        // skip is allowed only when those bits equal 9362, for example when every comparison above
        // returned false and no force bit is set.
        if ($composer2.shouldExecute(($dirty & 9363) != 9362, $dirty & 1)) {
            $composer2.startDefaults();
            // On a restart (bit 1 set) with valid defaults, the values the restart object captured
            // after resolution are reused and not recomputed.
            if (($changed & 1) != 0 && !$composer2.getDefaultsInvalid()) {
                $composer2.skipToGroupEnd();
                if (($default & 16) != 0) {
                    // -57345 clears textColor's slot bits (8192, 16384, 32768), so a defaulted
                    // colour is not passed to children as known-unchanged.
                    $dirty &= -57345;
                }
            } else {
                if (($default & 1) != 0) {
                    modifier2 = Modifier.Companion;
                }
                if (($default & 4) != 0) {
                    painter2 = null;
                }
                if (($default & 16) != 0) {
                    textColor = ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme($composer2,
                            MaterialTheme.$stable), $composer2, 0);
                    $dirty &= -57345;
                }
            }
            $composer2.endDefaults();
            Arrangement arrangementInstance = Arrangement.INSTANCE;
            Arrangement.HorizontalOrVertical arrangement = Arrangement.INSTANCE.getCenter();
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // Clipping before background keeps the fill inside the 8dp rounded corners. The
            // padding comes after the fill, so the fill also covers the space around the text and
            // icon.
            Modifier modifier$iv = PaddingKt.padding(BackgroundKt.background(ClipKt.clip(modifier2, (Shape) RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(8.0F))),
                    backgroundColor), Dp.constructor_impl(8.0F), Dp.constructor_impl(4.0F));
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy((Arrangement.Horizontal) arrangement, centerVertically, $composer2, 54);
            int compositeKeyHash$iv = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap localMap$iv = $composer2.getCurrentCompositionLocalMap();
            Modifier materialized$iv = ComposedModifierKt.materializeModifier($composer2, modifier$iv);
            Function0<ComposeUiNode> factory$iv$iv = ComposeUiNode.Companion.getConstructor();
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory$iv$iv);
            } else {
                $composer2.useNode();
            }
            Composer $this$Row = Updater.constructor_impl($composer2);
            Updater.set_impl($this$Row, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl($this$Row, localMap$iv, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 block$iv$iv = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if ($this$Row.getInserting() || !Intrinsics.areEqual($this$Row.rememberedValue(), Integer.valueOf(compositeKeyHash$iv))) {
                $this$Row.updateRememberedValue(Integer.valueOf(compositeKeyHash$iv));
                $this$Row.apply(Integer.valueOf(compositeKeyHash$iv), block$iv$iv);
            }
            Updater.set_impl($this$Row, materialized$iv, ComposeUiNode.Companion.getSetModifier());
            RowScope rowScope = (RowScope) RowScopeInstance.INSTANCE;
            // The flag word moves bits from $dirty into HtmlText's own slots. text's bits (112)
            // stay in place. textColor's bits go to the fourth argument through >> 3 (16384
            // becomes 2048, inside 7168) and to the fifth argument unshifted (inside 57344).
            HtmlTextKt.HtmlText_hk0s5h4(null, text, 0.0F, Color.box_impl(textColor), textColor, null, null, null, 0.0F,
                    0.0F, $composer2, (7168 & ($dirty >> 3)) | (112 & $dirty) | (57344 & $dirty), 997);
            // The null and non-null painter branches use different replace-group keys, so
            // switching between them replaces the slots and does not reuse them.
            if (painter2 == null) {
                $composer2.startReplaceGroup(1045813525);
                $composer2.endReplaceGroup();
            } else {
                $composer2.startReplaceGroup(1045813526);
                SpacerKt.Spacer(SizeKt.width(Modifier.Companion, Dp.constructor_impl(8.0F)), $composer2, 0);
                // text is also the image's content description. The flags carry painter's bits
                // down by 6 and text's bits (112) into Image's first two slots, and 384 marks the
                // fixed size modifier.
                ImageKt.Image(painter2, text, SizeKt.size(Modifier.Companion, Dp.constructor_impl(20.0F)), null, null, 0.0F, null,
                        $composer2, 0 | 384 | (14 & ($dirty >> 6)) | (112 & $dirty), 120);
                $composer2.endReplaceGroup();
            }
            $composer2.endNode();
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer2.endRestartGroup();
        // When a scope is returned, the stored object reruns this function with the resolved
        // modifier2, painter2 and textColor, together with the caller's original flag words.
        if (scope != null) {
            scope.updateScope(new ClubHtmlTagKt$$ExternalSyntheticLambda2(modifier2, text, painter2, backgroundColor, textColor,
                    $changed, $default));
        }
    }

    static final Unit clubHtmlTagRestart$lambda$0(Modifier modifier, String text, Painter painter, long backgroundColor,
            long textColor, int $changed, int $default, Composer $composer, int $force) {
        // Recompute the changed flags for recomposition.
        int changed = $changed | 1;
        // The masks take the two lower bits of every 3-bit slot: 0x12492492 holds values 2, 16,
        // 128 and so on, and 0x24924924 holds 4, 32, 256 and so on. After recombination a slot of
        // 2 stays 2, 4 becomes 2, 6 stays 6 and 0 stays 0, so a parameter marked changed last time
        // reads unchanged on restart. Bits under 0xc9249249, including the forced bit 1, pass
        // through.
        int low = 0x12492492 & changed;
        int high = 0x24924924 & changed;
        ClubHtmlTag_jA1GFJw(modifier, text, painter, backgroundColor, textColor, $composer,
                changed & 0xc9249249 | (high >> 1 | low) | low << 1 & high, $default);
        return Unit.INSTANCE;
    }
}
