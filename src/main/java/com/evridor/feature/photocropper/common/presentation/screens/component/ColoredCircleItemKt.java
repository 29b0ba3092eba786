/*
 * Draws one palette swatch as two nested circular Box layout nodes: an outer 30dp circle with 2dp
 * padding and an inner 20dp circle, both filled with the color, clickable and bordered. A click on
 * either one passes the color to onColorSelected through a remembered lambda, which is rebuilt
 * only when the callback or the color changes. When color equals selectedColor, both borders use
 * the themed tool background color; otherwise they are transparent. The restart object runs the
 * function again through ColoredCircleItem_Klgx_Pg$lambda$2 with the same arguments and default
 * flags.
 */
package com.evridor.feature.photocropper.common.presentation.screens.component;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.fetch.Dp;

import com.evridor.core.presentation.components.util.ContentDescModifierKt;
import com.evridor.core.presentation.theme.ColorKt;
import com.evridor.core.presentation.theme.ThemedColorKt;

import app.fetch.BackgroundKt;
import app.fetch.BorderKt;
import app.fetch.ClickableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import app.fetch.PaddingKt;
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
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ColoredCircleItemKt {

    /**
     * Defines a single selectable color circle item in the photo editor's color palette.
     *
     * Two nested circular boxes show the color swatch; both get a border in the tool
     * background color when this item's color is the selected one, and both report a click.
     *
     * @param color The color of the circle; defaults to the drawing red.
     * @param selectedColor The currently selected color; defaults to the drawing red.
     * @param onColorSelected Callback invoked with this item's color when it is clicked.
     */
    public static final void ColoredCircleItem_Klgx_Pg(long color, long selectedColor,
            Function1<? super Color, Unit> onColorSelected, Composer $composer, int $changed, int $default) {
        Intrinsics.checkNotNullParameter(onColorSelected, "");
        Composer composer = $composer.startRestartGroup(685557508);
        int dirty;
        if (($changed & 6) == 0) {
            // If $default bit 1 is set, color was not supplied, so its slot is marked 2 without
            // asking the composer, because the value is replaced by the default below.
            dirty = (($default & 1) == 0 && composer.changed(color) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            int changedBit;
            // Same rule for selectedColor with $default bit 2: a defaulted value is never
            // compared.
            if (($default & 2) == 0 && composer.changed(selectedColor)) {
                changedBit = 32;
            } else {
                changedBit = 16;
            }
            dirty |= changedBit;
        }
        if (($changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onColorSelected) ? 256 : 128;
        }
        // Skippable only when all three slots read unchanged (2 + 16 + 128 = 146) and bit 0 is
        // clear.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            composer.startDefaults();
            // On a re-run (bit 0 set) with valid defaults, the defaults are not applied again: the
            // restart object captured color and selectedColor after they were replaced, so they
            // already hold the resolved values.
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if (($default & 1) != 0) {
                    // A slot cleared to 0 makes the color check below ask the composer directly,
                    // because 0 ^ 6 = 6, which is above 4.
                    dirty &= ~0xe;
                }
                if (($default & 2) != 0) {
                    dirty &= ~0x70;
                }
            } else {
                if (($default & 1) != 0) {
                    // Both defaults are the same drawing red, so an item given neither value
                    // counts as selected and gets the colored borders.
                    color = ColorKt.getDrawingRed();
                    dirty &= ~0xe;
                }
                if (($default & 2) != 0) {
                    selectedColor = ColorKt.getDrawingRed();
                    dirty &= ~0x70;
                }
            }
            composer.endDefaults();
            // Order matters: size 30dp followed by 2dp padding leaves a 26dp area, which is then
            // clipped to a circle and filled, so the fill sits 2dp inside the item's bounds.
            Modifier modifier = ContentDescModifierKt.contentDesc(BackgroundKt.background(ClipKt.clip(
                    PaddingKt.padding(SizeKt.size((Modifier) Modifier.Companion, Dp.constructor_impl(30.0F)),
                            Dp.constructor_impl(2.0F)), (Shape) RoundedCornerShapeKt.getCircleShape()), color),
                    "color_option_button".concat(String.valueOf(Color.toString_impl(color))), true);
            int callbackBits = dirty & 0x380;
            int callbackChanged = callbackBits == 256 ? 1 : 0;
            int colorBits = dirty & 0xe ^ 6;
            // A color slot of 0 gives colorBits 6, so the composer is asked. A slot of 4 counts as
            // changed directly. A slot of 2 gives colorBits 4 and (dirty & 6) == 2, so the color
            // counts as unchanged.
            int colorChanged = colorBits > 4 && composer.changed(color) || (dirty & 6) == 4 ? 1 : 0;
            Object onClick = composer.rememberedValue();
            // Rebuilt when the callback slot is 256, the color changed, or nothing has been stored
            // yet; otherwise the earlier lambda is reused.
            if ((callbackChanged | colorChanged) != 0 || onClick == Composer.Companion.getEmpty()) {
                // color is reassigned above and is therefore not effectively final, so Java
                // lambdas need this local copy to capture it.
                long clickedColor = color;
                onClick = (Function0<Unit>) () -> ColoredCircleItem_Klgx_Pg$lambda$0$0(onColorSelected, clickedColor);
                composer.updateRememberedValue(onClick);
            }
            Modifier clickableModifier = ClickableKt.clickable(modifier, false, (Function0) onClick, 7);
            float borderWidth = Dp.constructor_impl(1.0F);
            long editPhotoToolBackground;
            // Compares the packed color longs by value. Each branch opens its own replace group,
            // so the theme lookup only takes part in the group structure when the item is
            // selected.
            if (Color.equals_impl0(color, selectedColor)) {
                composer.startReplaceGroup(1690785467);
                editPhotoToolBackground = ThemedColorKt.getEditPhotoToolBackground(MaterialTheme.INSTANCE.getColorScheme(
                        composer, MaterialTheme.$stable), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1690786575);
                composer.endReplaceGroup();
                editPhotoToolBackground = Color.Companion.getColorTransparent();
            }
            Modifier borderedModifier = BorderKt.border(clickableModifier, borderWidth, editPhotoToolBackground,
                    (Shape) RoundedCornerShapeKt.getCircleShape());
            MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int outerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap outerLocals = composer.getCurrentCompositionLocalMap();
            Modifier outerMaterialized = ComposedModifierKt.materializeModifier(composer, borderedModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // Fails through invalidApplier before any node is created if the composer's applier is
            // not an Applier.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // A new node is created on the first insertion; later compositions reuse the existing
            // node and only update its properties below.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer outerUpdater = Updater.constructor_impl(composer);
            Updater.set_impl(outerUpdater, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(outerUpdater, outerLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The hash is stored and applied only for a new node or when it differs from the
            // remembered value, which avoids a node update on every composition.
            if (outerUpdater.getInserting()
                    || !Intrinsics.areEqual(outerUpdater.rememberedValue(), Integer.valueOf(outerKeyHash))) {
                outerUpdater.updateRememberedValue(Integer.valueOf(outerKeyHash));
                outerUpdater.apply(Integer.valueOf(outerKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(outerUpdater, outerMaterialized, ComposeUiNode.Companion.getSetModifier());
            BoxScope outerScope = (BoxScope) BoxScopeInstance.INSTANCE;
            Modifier innerModifier = ContentDescModifierKt.contentDesc(BackgroundKt.background(ClipKt.clip(
                    SizeKt.size((Modifier) Modifier.Companion, Dp.constructor_impl(20.0F)),
                    (Shape) RoundedCornerShapeKt.getCircleShape()), color),
                    "color_option_button".concat(String.valueOf(Color.toString_impl(color))), true);
            int innerCallbackChanged = callbackBits == 256 ? 1 : 0;
            // Computed again instead of reusing the outer result, because this
            // composer.changed(color) call is checked against its own slot, in step with the
            // separate remembered lambda below.
            int innerColorChanged = colorBits > 4 && composer.changed(color) || (dirty & 6) == 4 ? 1 : 0;
            Object innerOnClick = composer.rememberedValue();
            if ((innerCallbackChanged | innerColorChanged) != 0 || innerOnClick == Composer.Companion.getEmpty()) {
                long clickedColor = color;
                innerOnClick = (Function0<Unit>) () -> ColoredCircleItem_Klgx_Pg$lambda$1$0$0(onColorSelected,
                        clickedColor);
                composer.updateRememberedValue(innerOnClick);
            }
            Modifier innerClickableModifier = ClickableKt.clickable(innerModifier, false,
                    (Function0) innerOnClick, 7);
            // The inner border is 2dp wide, while the outer one is 1dp.
            float innerBorderWidth = Dp.constructor_impl(2.0F);
            long innerBorderColor;
            if (Color.equals_impl0(color, selectedColor)) {
                composer.startReplaceGroup(-196736543);
                innerBorderColor = ThemedColorKt.getEditPhotoToolBackground(MaterialTheme.INSTANCE.getColorScheme(
                        composer, MaterialTheme.$stable), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-196735435);
                composer.endReplaceGroup();
                innerBorderColor = Color.Companion.getColorTransparent();
            }
            Modifier innerBorderedModifier = BorderKt.border(innerClickableModifier, innerBorderWidth,
                    innerBorderColor, (Shape) RoundedCornerShapeKt.getCircleShape());
            // The alignment has no visible effect, because the inner node is closed right away
            // without children.
            MeasurePolicy innerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int innerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
            Modifier innerMaterialized = ComposedModifierKt.materializeModifier(composer, innerBorderedModifier);
            Function0<ComposeUiNode> innerConstructor = ComposeUiNode.Companion.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(innerConstructor);
            } else {
                composer.useNode();
            }
            Composer innerUpdater = Updater.constructor_impl(composer);
            Updater.set_impl(innerUpdater, innerPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(innerUpdater, innerLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 innerSetCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (innerUpdater.getInserting()
                    || !Intrinsics.areEqual(innerUpdater.rememberedValue(), Integer.valueOf(innerKeyHash))) {
                innerUpdater.updateRememberedValue(Integer.valueOf(innerKeyHash));
                innerUpdater.apply(Integer.valueOf(innerKeyHash), innerSetCompositeKeyHash);
            }
            Updater.set_impl(innerUpdater, innerMaterialized, ComposeUiNode.Companion.getSetModifier());
            BoxScope innerScope = (BoxScope) BoxScopeInstance.INSTANCE;
            // The first endNode closes the inner node and the second closes the outer one. The
            // inner node was started before the outer one was ended, so it becomes the outer box's
            // child.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Captures the color and selectedColor values after defaults were applied, together
            // with the caller's original $changed and $default.
            scope.updateScope(new ColoredCircleItemKt$$ExternalSyntheticLambda3(color, selectedColor, onColorSelected,
                    $changed, $default));
        }
    }

    private static final Unit ColoredCircleItem_Klgx_Pg$lambda$0$0(Function1 onColorSelected, long color) {
        // The packed long is boxed into a Color object because onColorSelected is a generic
        // Function1.
        onColorSelected.invoke(Color.box_impl(color));
        return Unit.INSTANCE;
    }

    private static final Unit ColoredCircleItem_Klgx_Pg$lambda$1$0$0(Function1 onColorSelected, long color) {
        onColorSelected.invoke(Color.box_impl(color));
        return Unit.INSTANCE;
    }

    static final Unit ColoredCircleItem_Klgx_Pg$lambda$2(long color, long selectedColor, Function1 onColorSelected,
            int changed, int defaults, Composer composer, int force) {
        // Same flag rework as for the editor screen: bit 0 is set and each slot value of 4 becomes
        // 2, so 292 turns into 147; defaults is passed through unchanged.
        int updated = changed | 1;
        int lowBits = 0x12492492 & updated;
        int highBits = 0x24924924 & updated;
        ColoredCircleItem_Klgx_Pg(color, selectedColor, onColorSelected, composer,
                updated & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaults);
        return Unit.INSTANCE;
    }
}
