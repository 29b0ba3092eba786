/*
 * Draws a full-width, 48 dp tall selectable row as a Compose box. The row is clipped to a rounded
 * shape and given a background and a 1 dp border whose colors depend on selected. It also gets a
 * content description and a click handler, and the caller's content lambda is placed in the centre
 * of the box. Each call first folds the caller's change flags and the defaults mask into one dirty
 * mask, and skips the body when that mask shows no argument changed. Defaulted arguments are
 * filled in only on the executing path. The restart lambda passes the captured arguments and the
 * original masks back in, so a later recomposition resolves defaults the same way.
 */
package com.evridor.feature.contracts.core.presentation.screens.components;

import androidx.compose.material3.MaterialTheme;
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

import androidx.compose.runtime.Applier;
import app.fetch.BackgroundKt;
import app.fetch.BorderKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import app.fetch.ClickableKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import app.fetch.RoundedCornerShapeKt;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.SizeKt;
import kotlin.Unit;
import app.fetch.Updater;

public final class ContractRoundedSelectableItemKt {
    /**
     * The last two parameters carry runtime flags. changed holds the caller's per-parameter change
     * flags. defaults uses bit 1 for modifier, 4 for enabled, 8 for radius and 16 for description.
     * selected, onClick and content have no default bit.
     */
    public static final void ContractRoundedSelectableItem__b7W0Lw(Modifier modifier, final boolean selected, boolean enabled, float radius, String contentDescription, final Function0<Unit> onClick, final Function2<? super Composer, ? super Integer, Unit> content, Composer composer, final int changed, final int defaults) {
        // Fails before the restart group is opened if onClick or content is null.
        Intrinsics.checkNotNullParameter(onClick, "");
        Intrinsics.checkNotNullParameter(content, "");
        // The restart group opened here is closed by endRestartGroup on both the executing and the
        // skipping path.
        Composer startRestartGroup = composer.startRestartGroup(2026755805);
        int modifierDefault = defaults & 1;
        int dirty;
        // Each parameter owns a field of bits in dirty. startRestartGroup.changed picks the higher
        // value (4 here) for a new value and the lower one (2) for an unchanged one. A defaulted
        // parameter gets both bits (6) and is never compared.
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (startRestartGroup.changed(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= startRestartGroup.changed(selected) ? 32 : 16;
        }
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= startRestartGroup.changed(enabled) ? 256 : 128;
        }
        int radiusDefault = defaults & 8;
        if (radiusDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= startRestartGroup.changed(radius) ? 2048 : 1024;
        }
        int descriptionDefault = defaults & 16;
        String description;
        if (descriptionDefault != 0) {
            dirty |= 24576;
            description = contentDescription;
        } else if ((changed & 24576) == 0) {
            description = contentDescription;
            dirty |= startRestartGroup.changed(contentDescription) ? 16384 : 8192;
        } else {
            description = contentDescription;
        }
        // The two lambdas are compared with changedInstance rather than changed.
        if ((196608 & changed) == 0) {
            dirty |= startRestartGroup.changedInstance(onClick) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= startRestartGroup.changedInstance(content) ? 1048576 : 524288;
        }
        // The body runs when bit 0 is set or any parameter's lower bit is clear. 599186 is
        // 2+16+128+1024+8192+65536+524288, the lower bit of all seven fields. So when dirty masked
        // with 599187 equals 599186, every argument is unchanged or defaulted and the group is
        // skipped.
        if (startRestartGroup.shouldExecute((599187 & dirty) != 599186, dirty & 1)) {
            Modifier companion;
            // Defaults are resolved only here: modifier becomes Modifier.Companion, enabled
            // becomes true, radius becomes 8 dp and description becomes a fixed tag string.
            if (modifierDefault != 0) {
                companion = Modifier.Companion;
            } else {
                companion = modifier;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (radiusDefault != 0) {
                radius = Dp.constructor_impl(8.0F);
            }
            if (descriptionDefault != 0) {
                description = "rounded_selectable_list_item";
            }
            // The size is applied before the clip, so the background added next is cut to the same
            // rounded corners.
            Modifier clipped = ClipKt.clip(SizeKt.height(SizeKt.fillMaxWidth(companion), Dp.constructor_impl(48.0F)), (Shape) RoundedCornerShapeKt.RoundedCornerShape(radius));
            long backgroundColor;
            // Each color branch has its own replace group with a distinct key, so toggling
            // selected swaps whole groups instead of reusing the other branch's slots.
            if (selected) {
                startRestartGroup.startReplaceGroup(432359887);
                backgroundColor = ThemedColorKt.getCalculatorChipsSelectedBackgroundColor(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0);
                startRestartGroup.endReplaceGroup();
            } else {
                startRestartGroup.startReplaceGroup(432450593);
                backgroundColor = ThemedColorKt.getGrayInputsBackground(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0);
                startRestartGroup.endReplaceGroup();
            }
            Modifier withBackground = BackgroundKt.background(clipped, backgroundColor);
            float borderWidth = Dp.constructor_impl(1.0F);
            long borderColor;
            if (selected) {
                startRestartGroup.startReplaceGroup(2092165465);
                borderColor = ThemedColorKt.getCalculatorChipsSelectedColor(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0);
                startRestartGroup.endReplaceGroup();
                // Both branches copy the resolved companion back into modifier, which is what the
                // restart lambda later captures.
                modifier = companion;
            } else {
                startRestartGroup.startReplaceGroup(2092167365);
                borderColor = ThemedColorKt.getDivider3(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0);
                startRestartGroup.endReplaceGroup();
                modifier = companion;
            }
            // The border uses a second RoundedCornerShape with the same radius, so the outline
            // follows the clipped corners. The description is attached to the bordered modifier
            // before clickable is added.
            Modifier described = ContentDescModifierKt.contentDesc(BorderKt.border(withBackground, borderWidth, borderColor, (Shape) RoundedCornerShapeKt.RoundedCornerShape(radius)), description, true);
            // The first composition finds the Empty sentinel, creates a MutableInteractionSource
            // and stores it. Later recompositions reuse that same instance.
            Object interactionSource = startRestartGroup.rememberedValue();
            if (interactionSource == Composer.Companion.getEmpty()) {
                interactionSource = InteractionSourceKt.MutableInteractionSource();
                startRestartGroup.updateRememberedValue(interactionSource);
            }
            MutableInteractionSource createMutableInteractionSource = (MutableInteractionSource) interactionSource;
            // enabledChanged is 1 only when enabled's field is exactly 256, and onClickChanged
            // only when onClick's field is exactly 131072, the values set when a new value was
            // seen. A defaulted or unchanged argument keeps the cached lambda.
            int enabledChanged = (dirty & 896) == 256 ? 1 : 0;
            int onClickChanged = (458752 & dirty) != 131072 ? 0 : 1;
            Object rememberedValue = startRestartGroup.rememberedValue();
            if ((onClickChanged | enabledChanged) != 0 || rememberedValue == Composer.Companion.getEmpty()) {
                final boolean isEnabled = enabled;
                // The enabled check is inside the lambda: when enabled is false, the lambda
                // returns Unit without calling onClick.
                rememberedValue = (Function0<Unit>) () -> {
                    if (isEnabled) {
                        onClick.invoke();
                    }
                    return Unit.INSTANCE;
                };
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            Modifier clickable = ClickableKt.clickable(described, createMutableInteractionSource, null, false, null, (Function0) rememberedValue, 28);
            // Content placed in the box is centered.
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(startRestartGroup, clickable);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // Creates the layout node on first insertion and reuses the existing one on
            // recomposition. endNode closes it after content has run.
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer updater = Updater.constructor_impl(startRestartGroup);
            Updater.set_impl(updater, boxMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(updater, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is stored and pushed to the node only on insertion or when it
            // differs from the remembered value.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(updater, materialized, ComposeUiNode.Companion.getSetModifier());
            BoxScope boxScope = (BoxScope) BoxScopeInstance.INSTANCE;
            // content's field sits at bits 19 to 21 (524288, 1048576). Shifting by 18 and masking
            // with 14 moves it into bits 1 to 3, the first field of content's own changed
            // argument.
            content.invoke(startRestartGroup, Integer.valueOf((dirty >> 18) & 14));
            startRestartGroup.endNode();
        } else {
            // When nothing changed, the whole group, including the emitted node, is left as it
            // was.
            startRestartGroup.skipToGroupEnd();
        }
        // On the skipping path these still hold the caller's raw arguments. Because defaults is
        // passed on unchanged, the restarted call resolves them again.
        final Modifier scopeModifier = modifier;
        final boolean scopeEnabled = enabled;
        final float scopeRadius = radius;
        final String scopeDescription = description;
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        // A null scope means there is nothing to restart. Otherwise the lambda re-enters this
        // function with the captured values.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return ContractRoundedSelectableItemKt.ContractRoundedSelectableItem__b7W0Lw$lambda$3(scopeModifier, selected, scopeEnabled, scopeRadius, scopeDescription, onClick, content, changed, defaults, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    /**
     * Restart entry registered above. It gets the captured arguments and the original changed and
     * defaults masks, while the runtime supplies composer; changedFlags is not read.
     */
    static final Unit ContractRoundedSelectableItem__b7W0Lw$lambda$3(Modifier modifier, boolean selected, boolean enabled, float radius, String contentDescription, Function0 onClick, Function2 content, int changed, int defaults, Composer composer, int changedFlags) {
        // Re-invokes the composable with the caller's change flags updated for recomposition
        int flags = changed | 1;
        // lowBits keeps the lowest bit of each field and highBits the middle one, and the
        // 0xc9249249 mask keeps bit 0 and each field's top bit. For selected, 32 becomes 16 while
        // 16 and 48 stay as they are. Bit 0 is then set, so the check at the top makes the body
        // run.
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        ContractRoundedSelectableItem__b7W0Lw(modifier, selected, enabled, radius, contentDescription, onClick, content, composer, flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaults);
        return Unit.INSTANCE;
    }
}
