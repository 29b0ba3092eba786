/*
 * Shows a modal bottom sheet warning about contract expiration, with a warning icon, the given
 * message, and a cancel and a confirm button. The public composable opens AppModalBottomSheet only
 * while visible is true. It gives the sheet an AssuranceSheetContentLambda, which calls
 * sheetContent and from there the private ContentSection. Each restartable function stores the
 * caller's changed and defaults ints in an update lambda when its group ends, and sheetUpdate or
 * contentSectionUpdate replays the call from those values. Change flags use three bits per
 * parameter starting at bit 1, so parameter i sits at bits 3i+1 to 3i+3, while bit 0 forces
 * execution.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.assurance;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SheetState;
import app.fetch.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import app.fetch.TextAlign;
import app.fetch.Dp;

import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import app.fetch.BackgroundKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.ImageKt;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.PaddingKt;
import com.evridor.wepod.R;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.SizeKt;
import kotlin.Unit;
import app.fetch.Updater;

import com.evridor.core.presentation.components.bottomsheet.AppModalBottomSheetKt;
import com.evridor.core.presentation.components.button.ButtonOutlineKt;
import com.evridor.core.presentation.components.button.ButtonSimpleKt;
import com.evridor.core.presentation.theme.ThemedColorKt;

public final class AssuranceContractExpirationWarningBottomSheetKt {
    /**
     * Omitting isLoading (defaults bit 32, parameter index 5) makes it null, which the content
     * treats as not loading; onCancel is also handed to AppModalBottomSheet as that call's first
     * argument.
     */
    public static final void AssuranceContractExpirationWarningBottomSheet(boolean visible, SheetState sheetState,
            String confirmText, String cancelText, String message, Boolean isLoading, Function0<Unit> onConfirm,
            Function0<Unit> onCancel, Composer composer, int changed, int defaults) {
        int dirty;
        Composer restartComposer = composer.startRestartGroup(-1048318773);
        // A parameter is compared only when the caller left its slot unknown; for example visible
        // uses mask 6, and the check sets 4 when the value changed and 2 when it did not.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(visible) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.changed(sheetState) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.changed(confirmText) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= restartComposer.changed(cancelText) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= restartComposer.changed(message) ? 16384 : 8192;
        }
        Boolean loading = isLoading;
        // An omitted isLoading gets both of its slot bits (196608 = 3 << 16), so it is never
        // compared, and it is replaced by null once the body runs.
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((196608 & changed) == 0) {
            dirty |= restartComposer.changed(isLoading) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= restartComposer.changedInstance(onConfirm) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            dirty |= restartComposer.changedInstance(onCancel) ? 8388608 : 4194304;
        }
        // 4793490 is the value 2 in each of the eight slots, 2 × (8^8 − 1) / 7; the body is
        // skipped only when every slot has that bit set, bit 0 is clear and the composer allows
        // skipping.
        if (restartComposer.shouldExecute((4793491 & dirty) != 4793490, dirty & 1)) {
            if ((defaults & 32) != 0) {
                loading = null;
            }
            // Separate replaceable groups for the shown and hidden cases keep the slot table
            // aligned when visible flips, so the sheet's composition is removed when it hides.
            if (visible) {
                restartComposer.startReplaceableGroup(-1757022456);
                MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                int stableFlags = MaterialTheme.$stable;
                // The content lambda is remembered under a fixed key. In the flags, onCancel's
                // slot (bits 22-24, shifted right by 21) lands in slot 0 and sheetState's slot
                // (bits 4-6, shifted left by 3) lands in slot 2, which are the first and third
                // argument positions.
                AppModalBottomSheetKt.AppModalBottomSheet_EP0qOeE(onCancel, null, sheetState, null,
                        ThemedColorKt.getBackgroundDefault(materialTheme.getColorScheme(restartComposer, stableFlags),
                        restartComposer, 0), 0L, 0.0f, 0L, null, null,
                        (Function3) ComposableLambdaKt.rememberComposableLambda(-287778996, true,
                        new AssuranceSheetContentLambda(message, confirmText, cancelText, loading, onConfirm, onCancel),
                        restartComposer, 54), restartComposer, (dirty >> 21) & 14 | dirty << 3 & 896, 6, 1002);
                restartComposer.endReplaceableGroup();
            } else {
                restartComposer.startReplaceableGroup(-1756573545);
                restartComposer.endReplaceableGroup();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in the group can trigger a restart. Otherwise
        // the stored lambda replays this call with the original changed and defaults values, and
        // with loading, which is already null when isLoading was omitted.
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new AssuranceSheetUpdateLambda(visible, sheetState, confirmText, cancelText,
                    message, loading, onConfirm, onCancel, changed, defaults));
        }
    }

    /**
     * Body of the sheet content lambda. A null sheetCallback throws, and ContentSection is called
     * with zero flags, so it compares each argument itself.
     */
    static final Unit sheetContent(String message, String confirmText, String cancelText, Boolean isLoading,
            Function0<Unit> onConfirm, Function0<Unit> onCancel, Function0<Unit> sheetCallback, Composer composer,
            int changed) {
        Intrinsics.checkNotNullParameter(sheetCallback, "");
        // Skips only when bit 4 of changed is set and bit 0 is clear.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            ContentSection(message, confirmText, cancelText, isLoading, onConfirm, onCancel, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    /**
     * Replays the public composable from a restart scope with the stored arguments; the composer's
     * own flag argument does not affect the call, and the stored changed value is reworked first.
     */
    static final Unit sheetUpdate(boolean visible, SheetState sheetState, String confirmText, String cancelText,
            String message, Boolean isLoading, Function0<Unit> onConfirm, Function0<Unit> onCancel, int changed,
            int defaults, Composer composer, int unusedChanged) {
        // Forces recomposition and moves each stability bit pair into its changed position
        int forced = changed | 1;
        // lowBits picks the first bit of each slot (bits 1, 4, 7, ...) and highBits the second
        // (bits 2, 5, 8, ...). A slot holding 10 becomes 01, while 01 and 11 keep their value. For
        // example, changed = 4 gives forced = 5, lowBits = 0 and highBits = 4, so the call
        // receives 1 | 2 = 3.
        int lowBits = 0x12492492 & forced;
        int highBits = 0x24924924 & forced;
        AssuranceContractExpirationWarningBottomSheet(visible, sheetState, confirmText, cancelText, message, isLoading,
                onConfirm, onCancel, composer, forced & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits,
                defaults);

        return Unit.INSTANCE;
    }

    /**
     * Applies the same rework as sheetUpdate but replays ContentSection; with defaults bit 8 set,
     * the loading flag is reset to null again.
     */
    static final Unit contentSectionUpdate(String message, String confirmText, String cancelText, Boolean isLoadingBtn,
            Function0<Unit> confirm, Function0<Unit> onCancel, int changed, int defaults, Composer composer,
            int unusedChanged) {
        // Forces recomposition and moves each stability bit pair into its changed position
        int forced = changed | 1;
        int lowBits = 0x12492492 & forced;
        int highBits = 0x24924924 & forced;
        ContentSection(message, confirmText, cancelText, isLoadingBtn, confirm, onCancel, composer,
                forced & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaults);

        return Unit.INSTANCE;
    }

    /**
     * Lays out a centered column with a 54dp warning icon, the start-aligned message with 16dp
     * above and below, then a row holding the cancel and confirm buttons. isLoading equal to TRUE
     * disables both buttons and swaps the confirm label for the please_wait string.
     */
    private static final void ContentSection(String message, String confirmText, String cancelText, Boolean isLoading,
            Function0<Unit> onConfirm, Function0<Unit> onCancel, Composer composer, int changed, int defaults) {
        int dirty;
        Composer restartComposer = composer.startRestartGroup(-1163578205);
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(message) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.changed(confirmText) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.changed(cancelText) ? 256 : 128;
        }
        Boolean loading = isLoading;
        // isLoading is parameter index 3, so its default bit is 1 << 3 = 8 and its slot mask is
        // 3072 = 3 << 10.
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= restartComposer.changed(isLoading) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= restartComposer.changedInstance(onConfirm) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= restartComposer.changedInstance(onCancel) ? 131072 : 65536;
        }
        // 74898 is the value 2 in each of the six slots, 2 × (8^6 − 1) / 7, and follows the same
        // skip rule as the public composable.
        if (restartComposer.shouldExecute((dirty & 74899) != 74898, dirty & 1)) {
            if ((defaults & 8) != 0) {
                loading = null;
            }
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.HorizontalOrVertical verticalArrangement = Arrangement.INSTANCE.getCenter();
            int stableFlags = MaterialTheme.$stable;
            // The column takes the theme's default background color and 16dp padding from the
            // two-value overload, with the second value left at its default (mask 2).
            Modifier modifier = PaddingKt.padding(BackgroundKt.background((Modifier) Modifier.Companion,
                    ThemedColorKt.getBackgroundDefault(MaterialTheme.INSTANCE.getColorScheme(restartComposer,
                    stableFlags), restartComposer, 0)), Dp.constructor_impl(16.0F), 0.0F, 2);
            // Children are centered both vertically and horizontally inside the column.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(
                    (Arrangement.Vertical) verticalArrangement, centerHorizontally, restartComposer, 54);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap currentCompositionLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier modifier2 = ComposedModifierKt.materializeModifier(restartComposer, modifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // On first composition a new layout node is created; afterwards the existing node is
            // reused, and the setters below push only values that changed.
            restartComposer.startNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Composer columnUpdater = Updater.constructor_impl(restartComposer);
            Updater.set_impl(columnUpdater, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(columnUpdater, currentCompositionLocalMap,
                    ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is remembered in the slot table and applied to the node only
            // when the node is new or the hash differs.
            if (columnUpdater.getInserting()
                    || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                columnUpdater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                columnUpdater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(columnUpdater, modifier2, ComposeUiNode.Companion.getSetModifier());
            ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
            // 0x1b0 is 48 | 384, which marks slot 1 (the null description) and slot 2 (the
            // modifier) as static.
            Modifier iconModifier = SizeKt.size((Modifier) Modifier.Companion, Dp.constructor_impl(54.0F));
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_warning_orange,
                    restartComposer, 0), null, iconModifier, null, null, 0.0F, null, restartComposer,
                    0x1b0, 120);
            // Mask 5 leaves the first and third values at their defaults, so only the top and
            // bottom get 16dp.
            Modifier messageModifier = PaddingKt.padding((Modifier) Modifier.Companion, 0.0F,
                    Dp.constructor_impl(16.0F), 0.0F, Dp.constructor_impl(16.0F), 5);
            long primaryText = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(restartComposer,
                    stableFlags), restartComposer, 0);
            TextStyle bodyLarge = MaterialTheme.INSTANCE.getTypography(restartComposer, stableFlags).getBodyLarge();
            // dirty & 14 passes the message's slot through as the text's slot 0, and 48 marks the
            // modifier slot as static.
            TextKt.Text_Nvy7gAk(message, messageModifier, primaryText, null, 0L, null, null, null, 0L, null,
                    TextAlign.box_impl(TextAlign.Companion.getStart_e0LSkKk()), 0L, 0, false, 0, 0, null, bodyLarge,
                    restartComposer, dirty & 14 | 48, 0, 130040);
            Modifier rowModifier = (Modifier) Modifier.Companion;
            Arrangement rowArrangement = Arrangement.INSTANCE;
            // The row uses start arrangement and top alignment, so the button widths come from
            // their weights.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(),
                    Alignment.Companion.getTop(), restartComposer, 0);
            int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap currentCompositionLocalMap2 = restartComposer.getCurrentCompositionLocalMap();
            Modifier modifier3 = ComposedModifierKt.materializeModifier(restartComposer, rowModifier);
            Function0<ComposeUiNode> constructor2 = ComposeUiNode.Companion.getConstructor();
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor2);
            } else {
                restartComposer.useNode();
            }
            Composer rowUpdater = Updater.constructor_impl(restartComposer);
            Updater.set_impl(rowUpdater, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(rowUpdater, currentCompositionLocalMap2,
                    ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (rowUpdater.getInserting()
                    || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash2))) {
                rowUpdater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash2));
                rowUpdater.apply(Integer.valueOf(currentCompositeKeyHash2), setCompositeKeyHash2);
            }
            Updater.set_impl(rowUpdater, modifier3, ComposeUiNode.Companion.getSetModifier());
            RowScope rowScope = (RowScope) RowScopeInstance.INSTANCE;
            // Cancel takes weight 3 and confirm weight 5, so the row width splits 3:5; for
            // example, 320dp gives 120dp and 200dp. Both buttons are 52dp tall with 32dp above and
            // 16dp below.
            Modifier cancelModifier = SizeKt.height(rowScope.weight(
                    SizeKt.fillMaxWidth(PaddingKt.padding((Modifier) Modifier.Companion, 0.0F,
                    Dp.constructor_impl(32.0F), 0.0F, Dp.constructor_impl(16.0F), 5)), 3.0F, true),
                    Dp.constructor_impl(52.0F));
            // Only Boolean.TRUE counts as loading; null and FALSE both keep the buttons enabled.
            boolean loadingNow = Intrinsics.areEqual(loading, Boolean.TRUE);
            TextStyle headlineSmall = MaterialTheme.INSTANCE.getTypography(restartComposer, stableFlags)
                    .getHeadlineSmall();
            float cornerRadius = Dp.constructor_impl(12.0F);
            // Shifting right by 3 moves each slot down one position. cancelText's slot (bits 7-9)
            // lands in bits 4-6, masked by 112 for the button's second argument. onCancel's slot
            // (bits 16-18) lands in bits 13-15, masked by 57344 for argument 24, which is slot 4
            // of the third flags int. 24576 and 3072 mark the corner radius and the literal string
            // slots as static.
            int shiftedDirty = dirty >> 3;
            ButtonOutlineKt.ButtonOutline_VHpOfpQ(cancelModifier, cancelText, null, headlineSmall, cornerRadius, 0.0F,
                    !loadingNow, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0.0F, null, null, null, 0.0F, false,
                    "cancel_button", onCancel, restartComposer, shiftedDirty & 112 | 24576, 0,
                    57344 & shiftedDirty | 3072, 8388516);
            // The confirm button gets an extra 16dp start padding (mask 14 keeps the other three
            // sides at their defaults), which separates it from the cancel button.
            Modifier confirmModifier = SizeKt.height(rowScope.weight(
                    SizeKt.fillMaxWidth(PaddingKt.padding(PaddingKt.padding((Modifier) Modifier.Companion,
                    0.0F, Dp.constructor_impl(32.0F), 0.0F, Dp.constructor_impl(16.0F), 5), Dp.constructor_impl(16.0F),
                    0.0F, 0.0F, 0.0F, 14)), 5.0F, true), Dp.constructor_impl(52.0F));
            String confirmLabel = confirmText;
            // The loading label is read in its own replaceable group, keyed apart from the empty
            // not-loading group, so the stringResource call's slots come and go with the loading
            // state.
            if (Intrinsics.areEqual(loading, Boolean.TRUE)) {
                restartComposer.startReplaceableGroup(1009488479);
                confirmLabel = StringResources_androidKt.stringResource(R.string.please_wait,
                        restartComposer, 0);
                restartComposer.endReplaceableGroup();
            } else {
                restartComposer.startReplaceableGroup(1009551409);
                restartComposer.endReplaceableGroup();
            }
            // Only onConfirm's flags come from dirty: its slot is shifted to bits 10-12 and masked
            // by 7168, slot 3 of the third int, which is argument 23. confirmLabel's slot stays
            // unknown (0), so the button compares it itself, and 384 marks the literal string slot
            // as static.
            ButtonSimpleKt.ButtonSimple_0wL6AjE(confirmModifier, confirmLabel, null,
                    MaterialTheme.INSTANCE.getTypography(restartComposer, stableFlags).getHeadlineSmall(),
                    Dp.constructor_impl(12.0F), 0.0F, !Intrinsics.areEqual(loading, Boolean.TRUE), false, 0L, 0L, 0L,
                    0L, 0L, 0L, 0L, 0L, null, null, 0.0F, null, false, false, "confirm_button", onConfirm,
                    restartComposer, 24576, 0, shiftedDirty & 7168 | 384, 4194212);
            // The first endNode closes the row and the second closes the column, matching the two
            // startNode calls.
            restartComposer.endNode();
            restartComposer.endNode();
        } else {
            restartComposer.skipToGroupEnd();
        }
        // As in the public composable, the restart lambda keeps the caller's changed and defaults
        // values, not dirty.
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new AssuranceSheetContentUpdateLambda(message, confirmText, cancelText, loading,
                    onConfirm, onCancel, changed, defaults));
        }
    }

}
