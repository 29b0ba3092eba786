/*
 * Shows a modal bottom sheet that reports whether a signature submission succeeded, using Jetpack
 * Compose in its compiled form, where each composable takes a Composer plus an int of change
 * flags. ConfirmSignatureBottomSheet picks the message text from the success flag and wraps
 * onDismiss in a remembered lambda. It hands both to ContentSection, which lays out an icon, a
 * title, the message and a close button in a centred column. Both functions use the same bitmask
 * protocol: three bits per parameter from bit 1 up, with bit 0 meaning forced recomposition.
 */
package com.evridor.feature.profile.core.presentation.screens;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.ModalBottomSheetKt;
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

import com.evridor.core.presentation.components.bottomsheet.AppModalBottomSheetKt;
import com.evridor.core.presentation.components.button.ButtonOutlineKt;
import com.evridor.core.presentation.theme.ThemedColorKt;

import androidx.compose.foundation.layout.Arrangement;
import app.fetch.BackgroundKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Applier;
import app.fetch.Updater;
import app.fetch.PaddingKt;
import com.evridor.wepod.R;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.SizeKt;
import kotlin.Unit;

public final class SignatureResultBottomSheetKt {
    public static final void ConfirmSignatureBottomSheet(final boolean success, final Function0<Unit> onDismiss, Composer parentComposer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(onDismiss, "");
        // The restart group lets Compose re-run just this function later through the scope
        // registered at its end.
        Composer composer = parentComposer.startRestartGroup(2101950171);
        // Mask 6 is the success slot; when the caller gave no answer, the composer is asked, and 4
        // marks it changed and 2 unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(success) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Mask 48 is the onDismiss slot, tested by instance identity, so 32 means a different
        // lambda object and 16 the same one.
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 32 : 16;
        }
        // Example: success flips while onDismiss stays the same, so dirty = 4|16 = 20. Then 20 &
        // 19 = 16, which is not 18, so the body runs. Only when both slots read unchanged (16|2)
        // and bit 0 is clear does the first argument become false, letting the composer skip.
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            // The sheet state is built with true, so it skips the partially expanded stop. The
            // final flag arguments move onDismiss's slot (dirty >> 3 & 14) into the callee's first
            // parameter position.
            AppModalBottomSheetKt.AppModalBottomSheet_EP0qOeE(onDismiss, null, ModalBottomSheetKt.rememberModalBottomSheetState(true, null, composer, 6, 2), null, ThemedColorKt.getBackgroundDefault(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable), composer, 0), 0L, 0.0f, 0L, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-273762721, true, (Function3) (sheetScope, sheetComposerArg, sheetChangedArg) -> {
                Composer sheetComposer = (Composer) sheetComposerArg;
                int sheetChanged = ((Integer) sheetChangedArg).intValue();
                Intrinsics.checkNotNullParameter(sheetScope, "");
                // The sheet content is a separate restartable lambda with its own flags, so it can
                // skip independently of the outer function.
                if (sheetComposer.shouldExecute((sheetChanged & 17) != 16, sheetChanged & 1)) {
                    int messageRes;
                    // Each branch opens a replace group with its own key, so the stringResource
                    // slot is keyed per outcome. The single endReplaceGroup after the lookup
                    // closes whichever group was opened.
                    if (success) {
                        sheetComposer.startReplaceGroup(-1092967029);
                        messageRes = R.string.signature_submit_ok;
                    } else {
                        sheetComposer.startReplaceGroup(-1092965428);
                        messageRes = R.string.signature_submit_nok;
                    }
                    String message = StringResources_androidKt.stringResource(messageRes, sheetComposer, 0);
                    sheetComposer.endReplaceGroup();
                    // The wrapper is rebuilt only when onDismiss changes or the slot is still
                    // empty. Otherwise the same instance is reused, so ContentSection's identity
                    // check sees it as unchanged and can skip.
                    boolean dismissChanged = sheetComposer.changed((Object) onDismiss);
                    Object onClose = sheetComposer.rememberedValue();
                    if (dismissChanged || onClose == Composer.Companion.getEmpty()) {
                        onClose = (Function0<Unit>) () -> {
                            onDismiss.invoke();
                            return Unit.INSTANCE;
                        };
                        sheetComposer.updateRememberedValue(onClose);
                    }
                    ContentSection(success, message, (Function0) onClose, sheetComposer, 0);
                } else {
                    sheetComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }, composer, 54), composer, (dirty >> 3) & 14, 6, 1002);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // When the scope is invalidated, Compose calls this lambda with a fresh composer and
            // the same captured arguments, so only this function re-runs.
            restartScope.updateScope((Function2) (nextComposer, ignoredChanged) -> {
                // marks the flags as forced and refreshes them for recomposition
                int updated = changed | 1;
                int lowBits = 0x12492492 & updated;
                int highBits = 0x24924924 & updated;
                // The shuffle keeps bit 0 and each slot's top bit, turns a changed slot into
                // unchanged, and leaves unchanged and static slots as they are. Example: changed =
                // 4 gives updated = 5, lowBits = 0, highBits = 4, so the result is 1 | 2 = 3:
                // forced, with success now marked the same.
                ConfirmSignatureBottomSheet(success, onDismiss, (Composer) nextComposer, updated & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
                return Unit.INSTANCE;
            });
        }
    }

    private static final void ContentSection(final boolean success, final String message, final Function0<Unit> onClose, Composer parentComposer, final int changed) {
        int dirty;
        Composer composer = parentComposer.startRestartGroup(-520872688);
        if ((changed & 6) == 0) {
            dirty = (composer.changed(success) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(message) ? 32 : 16;
        }
        // Mask 384 is the third slot (onClose): 256 means a different instance, 128 the same.
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onClose) ? 256 : 128;
        }
        // 147 = 128|16|2|1. The body is skipped only when all three slots read unchanged (146) and
        // bit 0 is clear.
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            Arrangement arrangements = Arrangement.INSTANCE;
            Arrangement.HorizontalOrVertical verticalArrangement = Arrangement.INSTANCE.getCenter();
            Modifier modifier = Modifier.Companion;
            // The column gets the theme background and 16 dp horizontal padding; mask 2 leaves the
            // vertical padding at its default.
            Modifier columnModifier = PaddingKt.padding(BackgroundKt.background(modifier, ThemedColorKt.getBackgroundDefault(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable), composer, 0)), Dp.constructor_impl(16), 0.0f, 2);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy((Arrangement.Vertical) verticalArrangement, centerHorizontally, composer, 54);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, columnModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // The inlined Column emits a layout node directly, so the composer's applier must be
            // of the expected kind before nodes are created.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // On first composition a new node is created; on later passes the existing node is
            // reused. This start must be matched by the endNode after the column's children.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.constructor_impl(composer);
            Updater.set_impl(updater, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(updater, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is pushed to the node only when inserting or when it differs from the
            // remembered value, which avoids a redundant update on every pass.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(updater, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
            // The icon is 50 dp square and has a null content description. Its drawable switches
            // between success and error on the same flag as the message.
            Modifier iconModifier = SizeKt.size(modifier, Dp.constructor_impl(50));
            ImageKt.Image(PainterResources_androidKt.painterResource(success ? R.drawable.ic_success_solid : R.drawable.ic_error_circle, composer, 0), null, iconModifier, null, null, 0.0f, null, composer, 432, 120);
            // Mask 5 leaves start and end at their defaults, so only the 16 dp top and 8 dp bottom
            // padding apply. The title text is fixed and does not depend on success.
            TextKt.Text_Nvy7gAk(StringResources_androidKt.stringResource(R.string.register_signature, composer, 0), PaddingKt.padding(modifier, 0.0f, Dp.constructor_impl(16), 0.0f, Dp.constructor_impl(8), 5), ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable), composer, 0), null, 0L, null, null, null, 0L, null, TextAlign.box_impl(TextAlign.Companion.getCenter_e0LSkKk()), 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getHeadlineSmall(), composer, 48, 0, 130040);
            // (dirty >> 3) & 14 moves message's change bits into Text's first parameter slot,
            // letting Text skip when the string is unchanged.
            TextKt.Text_Nvy7gAk(message, PaddingKt.padding(modifier, 0.0f, Dp.constructor_impl(16), 0.0f, Dp.constructor_impl(8), 5), ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable), composer, 0), null, 0L, null, null, null, 0L, null, TextAlign.box_impl(TextAlign.Companion.getCenter_e0LSkKk()), 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodyLarge(), composer, ((dirty >> 3) & 14) | 48, 0, 130040);
            // The button fills the width at 52 dp high, with 32 dp above it and 16 dp below.
            Modifier buttonModifier = SizeKt.height(SizeKt.fillMaxWidth(PaddingKt.padding(modifier, 0.0f, Dp.constructor_impl(32), 0.0f, Dp.constructor_impl(16), 5)), Dp.constructor_impl(52));
            String closeLabel = StringResources_androidKt.stringResource(R.string.close, composer, 0);
            TextStyle headlineSmall = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getHeadlineSmall();
            float buttonDimension = Dp.constructor_impl(12);
            // This is true only when the onClose slot reports a different instance (256). An
            // unchanged onClose (128) keeps the remembered click lambda.
            boolean closeChanged = (dirty & 896) == 256;
            Object onClick = composer.rememberedValue();
            // An empty slot means first composition, so the lambda is stored even when onClose is
            // unchanged.
            if (closeChanged || onClick == Composer.Companion.getEmpty()) {
                onClick = (Function0<Unit>) () -> {
                    onClose.invoke();
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(onClick);
            }
            ButtonOutlineKt.ButtonOutline_VHpOfpQ(buttonModifier, closeLabel, null, headlineSmall, buttonDimension, 0.0f, false, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0.0f, null, null, null, 0.0f, false, null, (Function0) onClick, composer, 24582, 0, 0, 16777188);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((Function2) (nextComposer, ignoredChanged) -> {
                // marks the flags as forced and refreshes them for recomposition
                int updated = changed | 1;
                int lowBits = 0x12492492 & updated;
                int highBits = 0x24924924 & updated;
                // The same flag rewrite as in ConfirmSignatureBottomSheet, applied across this
                // function's three parameter slots.
                ContentSection(success, message, onClose, (Composer) nextComposer, updated & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
                return Unit.INSTANCE;
            });
        }
    }
}
