/*
 * Draws a clickable row that holds one localized label, styled by a boolean flag. When the flag is
 * true, the row is drawn at 0.3 alpha on a gray background with the theme's primary text color.
 * When it is false, the row is drawn at full alpha on the theme's light background with green
 * text. ReturnToSearchModeComponent chains alpha, then background, then clickable, emits a Row
 * layout node and places a Text in it. It then registers
 * ReturnToSearchModeComponentKt$$ExternalSyntheticLambda2 as the restart scope, which re-enters
 * through ReturnToSearchModeComponent$lambda$2 with recomputed flags.
 */
package com.evridor.feature.chat.core.presentation.screens.components;

import androidx.compose.material3.MaterialTheme;
import app.fetch.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import app.fetch.Dp;

import com.evridor.core.presentation.theme.ColorKt;
import com.evridor.core.presentation.theme.ThemedColorKt;

import app.fetch.AppResources4;
import androidx.compose.foundation.layout.Arrangement;
import app.fetch.BackgroundKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import app.fetch.PaddingKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.Updater;
import kotlin.Unit;
import app.fetch.ClickableKt;

public final class ReturnToSearchModeComponentKt {

    /**
     * Clickable row showing the "return to search list" label.
     *
     * @param isEnabled     when true, the row is dimmed and drawn on a gray background
     * @param onClick       function to determine what happens when the row is clicked
     */
    public static final void ReturnToSearchModeComponent(
        Modifier modifier,
        final boolean isEnabled,
        final Function0<Unit> onClick,
        Composer composer,
        final int changed,
        final int defaultsChanged
    ) {
        Intrinsics.checkNotNullParameter(onClick, "");
        // startRestartGroup is paired with endRestartGroup below on both paths, whether the body
        // runs or is skipped.
        Composer $composer = composer.startRestartGroup(-808231500);
        int $dirty = changed;
        // Bits 1-2 of $dirty describe modifier. If defaultsChanged bit 0 is set, the caller left
        // it out, so 6 is set and composer.changed is never asked. Otherwise, unless the caller
        // already filled these bits, the slot gets 4 when composer.changed reports a change and 2
        // when it does not.
        if ((defaultsChanged & 1) != 0) {
            $dirty |= 6;
        } else if ((changed & 6) == 0) {
            $dirty |= $composer.changed(modifier) ? 4 : 2;
        }
        // isEnabled uses the next slot (mask 48): 32 when changed, 16 when not.
        if ((changed & 48) == 0) {
            int $dirty2 = $dirty | ($composer.changed(isEnabled) ? 32 : 16);
            $dirty = $dirty2;
        }
        // onClick uses mask 384 and is compared by instance: 256 for a different function object,
        // 128 for the same one.
        if ((changed & 384) == 0) {
            int $dirty3 = $dirty | ($composer.changedInstance(onClick) ? 256 : 128);
            $dirty = $dirty3;
        }
        // Mask 147 keeps bit 0 and bits 1, 4 and 7. The body may be skipped only when these read
        // exactly 146. For example, $dirty 146 (nothing changed) may skip, while 148 (modifier
        // changed) masks to 144 and runs the body.
        if ($composer.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
            if ((defaultsChanged & 1) != 0) {
                // The reassigned modifier also reaches the restart lambda at the end. Because
                // defaultsChanged goes along with it, the re-run resets it the same way.
                modifier = (Modifier) Modifier.Companion;
            }
            // Example: isEnabled true gives 0.3. Alpha comes first in the chain, so the whole row,
            // text included, is drawn at 30% opacity.
            float finalAlpha = isEnabled ? 0.3f : 1.0f;
            Modifier alpha = AlphaKt.alpha(modifier, finalAlpha);
            long backgroundColor;
            if (isEnabled) {
                // Each branch opens a replace group with its own key, so the composer can tell
                // which branch ran on the previous pass. The gray branch only reads a color and
                // leaves its group empty.
                $composer.startReplaceGroup(678616550);
                $composer.endReplaceGroup();
                long grayTransparent006 = ColorKt.getGrayTransparent006();
                backgroundColor = grayTransparent006;
            } else {
                $composer.startReplaceGroup(678618147);
                // The light background is read from the current MaterialTheme color scheme, so it
                // follows theme changes.
                long background = ThemedColorKt.getBackgroundLight(MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable), $composer, 0);
                backgroundColor = background;
                $composer.endReplaceGroup();
            }
            Modifier backgroundModifier = BackgroundKt.background(alpha, backgroundColor);
            // The click lambda is remembered by the composer. It is rebuilt only when onClick's
            // slot reads 256 (a new instance) or nothing was stored yet. Recompositions with the
            // same onClick therefore hand clickable the same lambda object.
            boolean invalid = ($dirty & 896) == 256;
            Object remembered = $composer.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = (Function0<Unit>) () -> {
                    onClick.invoke();
                    return Unit.INSTANCE;
                };
                $composer.updateRememberedValue(remembered);
            }
            Modifier clickableModifier = ClickableKt.clickable(backgroundModifier, false, (Function0) remembered, 7);
            Arrangement arrangement = Arrangement.INSTANCE;
            // Children are packed at the start and centered vertically.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy((Arrangement.Horizontal) Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), $composer, 54);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer, clickableModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            // On first composition a new layout node is created from ComposeUiNode's constructor.
            // On later passes the existing node is reused and only updated.
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Composer updater = Updater.constructor_impl($composer);
            Updater.set_impl(updater, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is remembered beside the node. It is re-applied only when the
            // node is new or the hash differs, so an unchanged hash costs no setter call.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(updater, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            RowScope rowScope = (RowScope) RowScopeInstance.INSTANCE;
            // The Text's own modifier starts from Modifier.Companion, not from the caller's
            // modifier, which already went to the Row.
            Modifier textModifier = PaddingKt.padding((Modifier) Modifier.Companion, 0.0f, Dp.constructor_impl(16), 1);
            TextStyle titleMedium = MaterialTheme.INSTANCE.getTypography($composer, MaterialTheme.$stable).getTitleMedium();
            long textColor;
            // The text color follows the opposite scheme to the background: true uses the theme's
            // primary text color, false uses green.
            if (isEnabled) {
                $composer.startReplaceGroup(1701464643);
                long primaryText = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable), $composer, 0);
                $composer.endReplaceGroup();
                textColor = primaryText;
            } else {
                $composer.startReplaceGroup(1701465184);
                $composer.endReplaceGroup();
                long green000 = ColorKt.getGreen000();
                textColor = green000;
            }
            String stringResource = StringResources_androidKt.stringResource(AppResources4.String.return_to_search_list, $composer, 0);
            TextKt.Text_Nvy7gAk(stringResource, textModifier, textColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleMedium, $composer, 48, 0, 131064);
            // Closes the Row node opened by startReusableNode; the Text above is its child.
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        // A non-null scope means the composer may need to re-run this call. The lambda captures
        // the original changed and defaultsChanged, not $dirty.
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ReturnToSearchModeComponentKt$$ExternalSyntheticLambda2(modifier, isEnabled, onClick, changed, defaultsChanged));
        }
    }

    /**
     * Invoked from the restart lambda. It rebuilds the flags from the captured changed value and
     * re-enters ReturnToSearchModeComponent with the same composer.
     */
    static final Unit ReturnToSearchModeComponent$lambda$2(Modifier modifier, boolean isEnabled, Function0 onClick, int changed, int defaultsChanged, Composer composer, int changed1) {
        // Recompute the changed flags for the restarted call
        int changedFlags = changed | 1;
        // Bit 0 is always set. In each slot a lone bit 2 moves down to bit 1, while 2 and 6 stay
        // as they are. Example: changed 4 gives flags 5, lowBits 0 and highBits 4, so the result
        // is (5 & 0xc9249249 = 1) | (4 >> 1 = 2) = 3.
        int lowBits = 0x12492492 & changedFlags;
        int highBits = 0x24924924 & changedFlags;
        ReturnToSearchModeComponent(modifier, isEnabled, onClick, composer, changedFlags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaultsChanged);
        return Unit.INSTANCE;
    }
}
