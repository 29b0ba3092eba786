/*
 * Renders an inline help card for a bot Control as a centred Compose column holding an optional 36
 * dp image, an optional large title, optional body text and a BotButton tied to the click
 * callback. The function first folds the caller's change flags into a dirty mask. It skips its
 * body when every argument reports unchanged, and otherwise emits one column node whose children
 * are the image, the texts and the button. A missing onClick is replaced by a remembered no-op,
 * and a restart lambda re-invokes BotInlineHelp with the same arguments so the composer can redraw
 * just this scope.
 */
package com.evridor.feature.chat.core.presentation.screens.bot.components;

import androidx.compose.material3.MaterialTheme;
import app.fetch.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import app.fetch.Dp;

import com.evridor.wepod.data.model.Control;
import com.evridor.core.presentation.components.image.ImageLoaderKt;
import com.evridor.core.presentation.theme.ThemedColorKt;
import com.evridor.feature.chat.common.presentation.bot.components.BotButtonKt;

import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.PaddingKt;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.SizeKt;
import kotlin.text.StringsKt;
import kotlin.Unit;
import app.fetch.Updater;

public final class BotInlineHelpKt {
    /**
     * changed packs a low force bit and then three bits per parameter: modifier in bits 1-3,
     * control in bits 4-6, onClick in bits 7-9. Bit 4 of defaults means onClick was omitted.
     * control may be null, in which case the column holds only the button.
     */
    public static final void BotInlineHelp(final Modifier modifier, final Control control, Function0<Unit> onClick, Composer composer, final int changed, final int defaults) {
        Function0<Unit> onClickOrDefault;
        int dirty;
        Intrinsics.checkNotNullParameter(modifier, "");
        Composer restartComposer = composer.startRestartGroup(-1345400538);
        // When the caller left the modifier's state bits (mask 6) empty, the composer is asked
        // instead: 4 records a changed modifier, 2 an unchanged one.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Control is handled the same way in mask 48, with bit 64 choosing identity comparison
        // through changedInstance instead of equality; 32 means changed, 16 unchanged.
        if ((changed & 48) == 0) {
            dirty |= ((changed & 64) == 0 ? restartComposer.changed(control) : restartComposer.changedInstance(control)) ? 32 : 16;
        }
        int onClickDefault = defaults & 4;
        // An omitted onClick is marked 384, both state bits set, so it never counts as a change;
        // the real default is swapped in below.
        if (onClickDefault != 0) {
            dirty |= 384;
            onClickOrDefault = onClick;
        } else if ((changed & 384) == 0) {
            onClickOrDefault = onClick;
            dirty |= restartComposer.changedInstance(onClickOrDefault) ? 256 : 128;
        } else {
            onClickOrDefault = onClick;
        }
        // Mask 147 keeps the force bit and the 'unchanged' bit of each argument, and the body is
        // skipped only when the result is exactly 146. Example: modifier 2, control 16 and onClick
        // 128 with no force bit give 146, so the old output is kept; a changed control makes dirty
        // 162, which masks to 130, so the body runs.
        if (restartComposer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            if (onClickDefault != 0) {
                // The no-op default is stored in the composition on the first run and read back
                // later, so the same lambda instance reaches BotButton each time and does not look
                // like a new callback.
                Object remembered = restartComposer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function0<Unit>) () -> Unit.INSTANCE;
                    restartComposer.updateRememberedValue(remembered);
                }
                onClickOrDefault = (Function0<Unit>) remembered;
            }
            // the icon is shown when either the icon or the hash icon has visible text
            boolean showIcon = true;
            String rawIcon = control != null ? control.getIcon() : null;
            String icon = rawIcon != null ? StringsKt.trim(rawIcon).toString() : null;
            // Trimming makes whitespace-only strings count as missing; a null control leaves both
            // values null and hides the image.
            if (icon == null || icon.length() == 0) {
                String rawHashIcon = control != null ? control.getHashIcon() : null;
                String hashIcon = rawHashIcon != null ? StringsKt.trim(rawHashIcon).toString() : null;
                if (hashIcon == null || hashIcon.length() == 0) {
                    showIcon = false;
                }
            }
            // The caller's modifier is wrapped with 16 dp of padding before it becomes the column
            // node's modifier.
            Modifier paddedModifier = PaddingKt.padding(modifier, Dp.constructor_impl(16.0F));
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            // Children stack vertically and are centred on both axes; the column node measures
            // with this policy.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), centerHorizontally, restartComposer, 48);
            // The key hash, the composition locals and the materialized modifier are gathered
            // before the node starts, because the updater below writes each of them into it.
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(restartComposer, paddedModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // Emitting a UI node requires the composer's applier to be an Applier; otherwise the
            // runtime reports an invalid applier.
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            // A new node is created only on first insertion; later passes reuse the node already
            // at this position and only update it.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Composer updater = Updater.constructor_impl(restartComposer);
            Updater.set_impl(updater, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only while inserting or when it differs from the stored
            // value, which avoids a redundant node update on recomposition.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(updater, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // When showIcon is true, control is non-null, because a null control leaves both icon
            // values null; the next lines rely on this when they call control directly.
            if (showIcon) {
                // Each branch opens its own replace group, the empty one included, so the composer
                // can swap the image in or out as the icon appears or disappears.
                restartComposer.startReplaceGroup(1730661608);
                String hashIcon = control.getHashIcon();
                // A non-blank hash icon takes precedence; the plain icon is only a fallback.
                String imageUrl = hashIcon == null || StringsKt.trim(hashIcon).toString().length() == 0 ? control.getIcon() : hashIcon;
                // The image is 36 dp square, with 16 dp given as the fourth padding argument. The
                // URL is passed untrimmed: a hash icon of ' a.png' keeps its spaces, while a blank
                // hash icon falls back to the icon value.
                ImageLoaderKt.ImageLoader_LXRSKEw(SizeKt.size(PaddingKt.padding(Modifier.Companion, 0.0F, 0.0F, 0.0F, Dp.constructor_impl(16.0F), 7), Dp.constructor_impl(36.0F)), false, imageUrl, null, null, null, null, 0.0F, null, 0.0F, null, null, false, false, 0.0F, false, null, restartComposer, 196614, 0, 131034);
                restartComposer.endReplaceGroup();
            } else {
                restartComposer.startReplaceGroup(1730850150);
                restartComposer.endReplaceGroup();
            }
            // A null title emits only an empty group, while an empty string is still rendered as a
            // Text.
            String title = control != null ? control.getTitle() : null;
            if (title == null) {
                restartComposer.startReplaceGroup(1730879196);
                restartComposer.endReplaceGroup();
            } else {
                restartComposer.startReplaceGroup(1730879197);
                Modifier titleModifier = PaddingKt.padding(Modifier.Companion, 0.0F, 0.0F, 0.0F, Dp.constructor_impl(16.0F), 7);
                // The title uses the titleLarge style and the theme's primary text colour.
                TextStyle titleLarge = MaterialTheme.INSTANCE.getTypography(restartComposer, MaterialTheme.$stable).getTitleLarge();
                TextKt.Text_Nvy7gAk(title, titleModifier, ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable), restartComposer, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleLarge, restartComposer, 48, 0, 131064);
                restartComposer.endReplaceGroup();
            }
            // The body text follows the same null rule, using the bodyMedium style.
            String text = control != null ? control.getText() : null;
            if (text == null) {
                restartComposer.startReplaceGroup(1731131102);
                restartComposer.endReplaceGroup();
            } else {
                restartComposer.startReplaceGroup(1731131103);
                Modifier textModifier = PaddingKt.padding(Modifier.Companion, 0.0F, 0.0F, 0.0F, Dp.constructor_impl(16.0F), 7);
                TextStyle bodyMedium = MaterialTheme.INSTANCE.getTypography(restartComposer, MaterialTheme.$stable).getBodyMedium();
                TextKt.Text_Nvy7gAk(text, textModifier, ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable), restartComposer, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyMedium, restartComposer, 48, 0, 131064);
                restartComposer.endReplaceGroup();
            }
            // The dirty bits for control (16-64) and for onClick (128-512) are shifted left by 9
            // into BotButton's fifth and sixth argument slots (masks 57344 and 458752), so
            // BotButton need not re-check them. The value 390 marks the Modifier.Companion and
            // null arguments as static. A null control also yields null button text.
            BotButtonKt.BotButton(Modifier.Companion, control != null ? control.getButtonText() : null, null, false, control, onClickOrDefault, restartComposer, (Control.$stable << 12) | 390 | (57344 & (dirty << 9)) | (458752 & (dirty << 9)), 8);
            // This closes the column node; everything emitted since startReusableNode became its
            // children.
            restartComposer.endNode();
        } else {
            // When the body is skipped, the previous column and its children stay as they were.
            restartComposer.skipToGroupEnd();
        }
        // The restart scope, when present, re-runs only this function with the original arguments
        // and the onClick resolved above.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final Function0<Unit> scopeOnClick = onClickOrDefault;
            scope.updateScope((composerArg, changedArg) -> BotInlineHelp$lambda$2(modifier, control, scopeOnClick, changed, defaults, (Composer) composerArg, ((Integer) changedArg).intValue()));
        }
    }

    /**
     * This rebuilds the flags for a restart: it sets the force bit and turns each argument's
     * 'changed' state into 'unchanged', while a 'static' state is kept.
     */
    static final Unit BotInlineHelp$lambda$2(Modifier modifier, Control control, Function0 onClick, int changed, int defaults, Composer composer, int recomposeFlags) {
        // derives the changed flags for the forced recomposition
        int changedFlags = changed | 1;
        // Example: changed 4 (modifier changed) becomes 5, with lowBits 0 and highBits 4, so the
        // result is 1 | 2 = 3, meaning the force bit plus an unchanged modifier. A static 6
        // becomes 7 and comes out as 7.
        int lowBits = 0x12492492 & changedFlags;
        int highBits = 0x24924924 & changedFlags;
        BotInlineHelp(modifier, control, onClick, composer, changedFlags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaults);
        return Unit.INSTANCE;
    }
}
