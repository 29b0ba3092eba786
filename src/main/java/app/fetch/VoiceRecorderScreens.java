/*
 * Builds the voice recording sheet in Compose. VoiceRecorderBottomSheet opens a modal bottom sheet
 * whose content lambda, VoiceRecorderStateLambda, receives the timer, the view model and both
 * callbacks. VoiceRecorderDialogContent draws a column with a title chosen by
 * ScreenState.isRecording and the recorder component; while recording, it also shows a row with
 * dismiss and finish-and-save buttons. Both functions follow one restart pattern: compute
 * per-argument dirty bits, let the runtime skip when nothing changed, and register a restart
 * callback at endRestartGroup.
 */
package app.fetch;

import com.evridor.wepod.R;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;
import app.fetch.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import app.fetch.Dp;

import com.evridor.core.presentation.components.bottomsheet.AppModalBottomSheetKt;
import com.evridor.core.presentation.components.button.ButtonOutlineKt;
import com.evridor.core.presentation.components.button.ButtonSimpleKt;
import com.evridor.core.presentation.components.voicerecorder.VoiceRecorderComponentKt;
import com.evridor.core.presentation.components.voicerecorder.VoiceRecorderViewModel;
import com.evridor.core.presentation.theme.ThemedColorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import app.fetch.RoundedCornerShapeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.internal.Intrinsics;

public final class VoiceRecorderScreens {
    /**
     * Shows the recorder in a modal bottom sheet. Bit 0 of defaults replaces viewModel with null,
     * and that null is passed on to the sheet content. onConfirm and onDismiss must be non-null,
     * since the checks below throw otherwise.
     */
    public static final void VoiceRecorderBottomSheet(VoiceRecorderViewModel viewModel, Function0<Unit> onConfirm, Function0<Unit> onDismiss, int recordTimer, Composer composer, int changed, int defaults) {
        VoiceRecorderViewModel currentViewModel = viewModel;
        Intrinsics.checkNotNullParameter(onConfirm, "");
        Intrinsics.checkNotNullParameter(onDismiss, "");
        // Opens the restart group. Everything up to endRestartGroup can be re-run on its own
        // through the scope registered at the end.
        Composer restartComposer = composer.startRestartGroup(-1216817727);
        int defaultViewModel = defaults & 1;
        int dirty;
        // When the default is requested, the viewModel field (mask 6) is set outright, so the
        // argument is never compared.
        if (defaultViewModel != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? restartComposer.changed(viewModel) : restartComposer.changedInstance(viewModel)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The other arguments use the same scheme in their own three-bit fields: onConfirm 32 or
        // 16, onDismiss 256 or 128, recordTimer 2048 or 1024. Each is checked only when the caller
        // left it unknown.
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changedInstance(onConfirm) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changedInstance(onDismiss) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changed(recordTimer) ? 2048 : 1024;
        }
        // Mask 0x493 keeps bit 0 and the low bit of each field; 1170 is 2|16|128|1024, meaning
        // every argument is marked same. Example: if onDismiss differs, its field holds 256 and
        // the masked value is 1042, not 1170, so the body runs. Otherwise the runtime may skip it.
        if (restartComposer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            if (defaultViewModel != 0) {
                // When the body runs with the default requested, the view model used below is
                // null.
                currentViewModel = null;
            }
            // Because it is remembered, the same sheet state object survives recompositions of
            // this group.
            SheetState sheetState = ModalBottomSheetKt.rememberModalBottomSheetState(false, null, restartComposer, 0, 3);
            long backgroundLight = ThemedColorKt.getBackgroundLight(MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable), restartComposer, 0);
            // The relay is rebuilt only when the onDismiss field is exactly 0x100 or the stored
            // value equals Composer.O.I(). Otherwise the same relay object is reused.
            int dismissChanged = (dirty & 0x380) == 256 ? 1 : 0;
            // rememberedValue returns whatever was stored at this position in the group on the
            // previous composition. Example: an onDismiss compared as a new instance gives field
            // 256 and a fresh SheetDismissRelay, while a field of 128 keeps the stored relay.
            Object rememberedValue = restartComposer.rememberedValue();
            if (dismissChanged != 0 || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new SheetDismissRelay(onDismiss);
                restartComposer.updateRememberedValue(rememberedValue);
            }
            // The sheet content is a remembered composable lambda keyed -1615182267. It wraps a
            // VoiceRecorderStateLambda that captures recordTimer, the possibly null view model,
            // onDismiss and onConfirm. The remembered relay is passed as the sheet's first
            // argument.
            AppModalBottomSheetKt.AppModalBottomSheet_EP0qOeE((Function0) rememberedValue, null, sheetState, null, backgroundLight, 0L, 0.0F, 0L, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1615182267, true, new VoiceRecorderStateLambda(recordTimer, currentViewModel, onDismiss, onConfirm), restartComposer, 54), restartComposer, 0, 6, 1002);
        } else {
            // When skipped, the group's earlier output is kept as it was.
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        // endRestartGroup returns null when there is no scope to restart. Otherwise the scope
        // re-calls this function with these arguments and the caller's original changed and
        // defaults bits.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new VoiceRecorderContentLambda(currentViewModel, onConfirm, onDismiss, recordTimer, changed, defaults));
        }
    }

    /**
     * Draws the inner recorder column: a centered title, then the VoiceRecorderComponent filling
     * the leftover height. While screenState.isRecording() is true, it adds a row of two buttons
     * that send CancelClicked and ConfirmClicked to onEvent. Bit 0 of defaults resets recordTimer
     * to 0.
     */
    static final void VoiceRecorderDialogContent(int recordTimer, VoiceRecorderViewModel.ScreenState screenState, Function1<? super VoiceRecorderEvent, Unit> onEvent, Composer composer, int changed, int defaults) {
        Composer restartComposer = composer.startRestartGroup(-2053226341);
        int defaultTimer = defaults & 1;
        int dirty;
        // A defaulted recordTimer is marked with 6 and never compared.
        if (defaultTimer != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // recordTimer is an int, so it is compared by value: 4 if it differs from the last
            // call, 2 if it is the same.
            dirty = (restartComposer.changed(recordTimer) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Bit 0x40 selects identity comparison for screenState; otherwise equals is used. A
            // field value of 32 means changed, 16 means same.
            dirty |= ((changed & 0x40) == 0 ? restartComposer.changed(screenState) : restartComposer.changedInstance(screenState)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // onEvent is compared by identity, so a new lambda instance on each call marks 256
            // even if it behaves the same.
            dirty |= restartComposer.changedInstance(onEvent) ? 256 : 128;
        }
        // Mask 0x93 keeps bit 0 and the low bit of each field; 146 is 2|16|128. Example: a changed
        // screenState gives 2|32|128 = 162, which masks to 130, so the body runs.
        if (restartComposer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if (defaultTimer != 0) {
                // When the body runs, the default timer is 0. The defaults bit is kept for the
                // restart wrapper, so a restart resets the timer again.
                recordTimer = 0;
            }
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.HorizontalOrVertical columnArrangement = Arrangement.INSTANCE.getCenter();
            // Rounds the top-start and top-end corners by 32 dp; the two bottom corners take the
            // function's defaults.
            Shape shape = (Shape) RoundedCornerShapeKt.RoundedCornerShape_a9UjIt4$default(Dp.constructor_impl(32.0F), Dp.constructor_impl(32.0F), 0.0F, 0.0F, 12);
            // Clip comes first in the chain, so the full-width, 230 dp tall background is painted
            // inside the rounded shape. Applying the background before the clip would leave its
            // corners square.
            Modifier columnModifier = BackgroundKt.background(SizeKt.height(SizeKt.fillMaxWidth(ClipKt.clip((Modifier) Modifier.Companion, shape)), Dp.constructor_impl(230.0F)), ThemedColorKt.getBackgroundLight(MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable), restartComposer, 0));
            // Center vertical arrangement plus center horizontal alignment place the children in
            // the middle of the column.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy((Arrangement.Vertical) columnArrangement, centerHorizontally, restartComposer, 54);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap currentCompositionLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(restartComposer, columnModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            // The first composition creates the column's layout node. Later compositions reuse it,
            // so only the setters below update it.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Composer updater = Updater.constructor_impl(restartComposer);
            Updater.set_impl(updater, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(updater, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insert or when it differs from the remembered copy,
            // which avoids a redundant apply on every recomposition.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                updater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(updater, materializeModifier, ComposeUiNode.Companion.getSetModifier());
            ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
            Modifier.Companion companion = Modifier.Companion;
            int titleId;
            // Each title branch opens a replace group with its own key, so switching between
            // recording and idle replaces the group instead of matching slots across branches.
            if (screenState.isRecording()) {
                restartComposer.startReplaceGroup(-594721075);
                titleId = R.string.recording_voice;
            } else {
                restartComposer.startReplaceGroup(-594719593);
                titleId = R.string.record_voice_message;
            }
            String stringResource = StringResources_androidKt.stringResource(titleId, restartComposer, 0);
            restartComposer.endReplaceGroup();
            TextStyle headlineSmall = MaterialTheme.INSTANCE.getTypography(restartComposer, MaterialTheme.$stable).getHeadlineSmall();
            long primaryText = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable), restartComposer, 0);
            TextKt.Text_Nvy7gAk(stringResource, (Modifier) companion, primaryText, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headlineSmall, restartComposer, 48, 0, 131064);
            // Applies 16 dp padding, then full width, then weight 1 with fill. The recorder
            // therefore takes all column height left after the title and, when shown, the button
            // row.
            Modifier weight = columnScope.weight(SizeKt.fillMaxWidth(PaddingKt.padding((Modifier) Modifier.Companion, Dp.constructor_impl(16.0F))), 1.0F, true);
            // This is onEvent's field. Each lambda below is rebuilt only when the field equals
            // 0x100 or the stored value equals Composer.O.I(); otherwise the earlier instance is
            // reused.
            int eventChanged = dirty & 0x380;
            int startChanged = eventChanged == 256 ? 1 : 0;
            // Four remembered callbacks follow in a fixed slot order: DismissActionLambda as
            // onStart, ScreenActionLambda as onStop, IndexChangeLambda as onTimerChange, and
            // ConfirmClickRelay as the confirm action. All use the same 256 test, so all four are
            // replaced on the same recomposition.
            Object rememberedValue = restartComposer.rememberedValue();
            if (startChanged != 0 || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new DismissActionLambda(onEvent);
                restartComposer.updateRememberedValue(rememberedValue);
            }
            Function0 onStart = (Function0) rememberedValue;
            int stopChanged = eventChanged == 256 ? 1 : 0;
            Object rememberedValue2 = restartComposer.rememberedValue();
            if (stopChanged != 0 || rememberedValue2 == Composer.Companion.getEmpty()) {
                rememberedValue2 = new ScreenActionLambda(onEvent);
                restartComposer.updateRememberedValue(rememberedValue2);
            }
            Function0 onStop = (Function0) rememberedValue2;
            int timerChanged = eventChanged == 256 ? 1 : 0;
            Object rememberedValue3 = restartComposer.rememberedValue();
            if (timerChanged != 0 || rememberedValue3 == Composer.Companion.getEmpty()) {
                rememberedValue3 = new IndexChangeLambda(onEvent);
                restartComposer.updateRememberedValue(rememberedValue3);
            }
            Function1 onTimerChange = (Function1) rememberedValue3;
            int confirmChanged = eventChanged == 256 ? 1 : 0;
            Object rememberedValue4 = restartComposer.rememberedValue();
            if (confirmChanged != 0 || rememberedValue4 == Composer.Companion.getEmpty()) {
                // ConfirmClickRelay sends ConfirmClicked, the same event as the finish-and-save
                // button below.
                rememberedValue4 = new ConfirmClickRelay(onEvent);
                restartComposer.updateRememberedValue(rememberedValue4);
            }
            // Builds the component's flags. recordTimer's field moves from bits 1–3 to bits 7–9
            // (dirty << 6 & 0x380) because it is the third argument, while screenState's bits 4–6
            // pass through in place. Example: a timer field of 4 becomes 256.
            VoiceRecorderComponentKt.VoiceRecorderComponent(weight, screenState, recordTimer, onStart, onStop, onTimerChange, (Function0) rememberedValue4, restartComposer, dirty << 6 & 0x380 | (VoiceRecorderViewModel.ScreenState.$stable << 3 | dirty & 0x70), 0);
            // The button row exists only while recording. isRecording is read again here, giving
            // the row its own replace group.
            if (screenState.isRecording()) {
                restartComposer.startReplaceGroup(-1255563594);
                // Row padding: first 16 dp at start and end, then 16 dp at top and bottom.
                Modifier rowPadding = PaddingKt.padding(SizeKt.fillMaxWidth((Modifier) Modifier.Companion), Dp.constructor_impl(16.0F), 0.0F, 2);
                float bottomPadding = Dp.constructor_impl(16.0F);
                Modifier rowModifier = PaddingKt.padding(rowPadding, 0.0F, Dp.constructor_impl(16.0F), 0.0F, bottomPadding, 5);
                Arrangement rowArrangementHolder = Arrangement.INSTANCE;
                // Children are laid out from the start edge and aligned to the top.
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), restartComposer, 0);
                int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
                CompositionLocalMap currentCompositionLocalMap2 = restartComposer.getCurrentCompositionLocalMap();
                Modifier materializeModifier2 = ComposedModifierKt.materializeModifier(restartComposer, rowModifier);
                Function0<ComposeUiNode> constructor2 = ComposeUiNode.Companion.getConstructor();
                if (!(restartComposer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                restartComposer.startReusableNode();
                if (restartComposer.getInserting()) {
                    restartComposer.createNode(constructor2);
                } else {
                    restartComposer.useNode();
                }
                Composer updater2 = Updater.constructor_impl(restartComposer);
                Updater.set_impl(updater2, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                Updater.set_impl(updater2, currentCompositionLocalMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setCompositeKeyHash2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), Integer.valueOf(currentCompositeKeyHash2))) {
                    updater2.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash2));
                    updater2.apply(Integer.valueOf(currentCompositeKeyHash2), setCompositeKeyHash2);
                }
                Updater.set_impl(updater2, materializeModifier2, ComposeUiNode.Companion.getSetModifier());
                RowScope rowScope = (RowScope) RowScopeInstance.INSTANCE;
                // Dismiss button: weight 1 with fill, 8 dp end padding, 52 dp height. Combined
                // with the save button's 8 dp start padding, the two split the row equally with a
                // 16 dp gap between them.
                Modifier height = SizeKt.height(PaddingKt.padding(rowScope.weight((Modifier) Modifier.Companion, 1.0F, true), 0.0F, 0.0F, Dp.constructor_impl(8.0F), 0.0F, 11), Dp.constructor_impl(52.0F));
                String stringResource2 = StringResources_androidKt.stringResource(R.string.dismiss, restartComposer, 0);
                long primaryText1 = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable), restartComposer, 0);
                long primaryText2 = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable), restartComposer, 0);
                long primaryText3 = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable), restartComposer, 0);
                // Remembered under the same onEvent rule; CancelClickForwarder sends
                // CancelClicked.
                int cancelChanged = eventChanged == 256 ? 1 : 0;
                Object rememberedValue5 = restartComposer.rememberedValue();
                if (cancelChanged != 0 || rememberedValue5 == Composer.Companion.getEmpty()) {
                    rememberedValue5 = new CancelClickForwarder(onEvent);
                    restartComposer.updateRememberedValue(rememberedValue5);
                }
                // Outline button labeled with the dismiss string, using the theme's primary text
                // color for three of its color arguments.
                ButtonOutlineKt.ButtonOutline_VHpOfpQ(height, stringResource2, null, null, 0.0F, 0.0F, true, 0L, 0L, primaryText2, primaryText3, 0L, 0L, 0L, 0L, primaryText1, 0L, 0.0F, null, null, null, 0.0F, false, "dismiss_outline_button", (Function0) rememberedValue5, restartComposer, 1572864, 0, 3072, 8354236);
                // The save button mirrors the dismiss button: weight 1, 8 dp start padding, 52 dp
                // height.
                Modifier height2 = SizeKt.height(PaddingKt.padding(rowScope.weight((Modifier) Modifier.Companion, 1.0F, true), Dp.constructor_impl(8.0F), 0.0F, 0.0F, 0.0F, 14), Dp.constructor_impl(52.0F));
                TextStyle headlineSmall2 = MaterialTheme.INSTANCE.getTypography(restartComposer, MaterialTheme.$stable).getHeadlineSmall();
                String stringResource3 = StringResources_androidKt.stringResource(R.string.finish_and_save, restartComposer, 0);
                int saveChanged = eventChanged == 256 ? 1 : 0;
                Object rememberedValue6 = restartComposer.rememberedValue();
                if (saveChanged != 0 || rememberedValue6 == Composer.Companion.getEmpty()) {
                    // ConfirmClickForwarder sends ConfirmClicked to onEvent.
                    // VoiceRecorderEventHandler handles that event with
                    // releaseMediaRecorder(false) followed by onConfirm.
                    rememberedValue6 = new ConfirmClickForwarder(onEvent);
                    restartComposer.updateRememberedValue(rememberedValue6);
                }
                ButtonSimpleKt.ButtonSimple_0wL6AjE(height2, stringResource3, null, headlineSmall2, 0.0F, 0.0F, true, false, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, null, null, 0.0F, null, false, false, "finish_and_save_button", (Function0) rememberedValue6, restartComposer, 1572864, 0, 384, 4194228);
                // Closes the row node. It must come before endReplaceGroup so the node stays
                // inside the recording group.
                restartComposer.endNode();
                restartComposer.endReplaceGroup();
            } else {
                // When not recording, an empty group with a different key keeps the two branches
                // structurally distinct.
                restartComposer.startReplaceGroup(-1254388291);
                restartComposer.endReplaceGroup();
            }
            // Closes the column node opened by the first startReusableNode.
            restartComposer.endNode();
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        // The restart scope gets a VoiceRecorderContentWrapper, which re-calls this function with
        // the captured arguments and the original changed and defaults bits.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new VoiceRecorderContentWrapper(recordTimer, screenState, onEvent, changed, defaults));
        }
    }
}
