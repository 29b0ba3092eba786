/*
 * Draws the bar shown while a voice recording is in progress: a Compose row holding the
 * elapsed-time widget, a green cancel label and an empty spacer, each with an equal weight. The
 * view model's state flow is collected as Compose state, and its record timer feeds the timer
 * widget. Tapping the label calls stopRecord with the autoStream flag. With no view model the
 * timer gets null and the tap does nothing. The widget tracks argument changes, skips unchanged
 * recompositions and registers ChatVoiceRecorderRecordingWidgetLambda to restart itself.
 */
package com.evridor.feature.chat.core.presentation.screens.components.input;

import androidx.compose.foundation.layout.Arrangement;
import app.fetch.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material3.MaterialTheme;
import app.fetch.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import app.fetch.TextAlign;
import app.fetch.Dp;

import com.evridor.core.presentation.theme.ColorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import com.evridor.wepod.R;
import app.fetch.ClickableKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class ChatVoiceRecorderRecordingWidgetKt {
    public static final void ChatVoiceRecorderRecordingWidget(Modifier modifier, final boolean autoStream, ChatVoiceRecorderViewModel viewModel, Composer composer, int changed, int defaultFlags) {
        int dirty;
        Modifier modifier2;
        ChatVoiceRecorderViewModel recorderViewModel;
        Composer composer2 = composer.startRestartGroup(-378487820);
        // Change slots are modifier 6, autoStream 48 and viewModel 384. An omitted modifier
        // (defaultFlags 1) or viewModel (defaultFlags 4) fills its slot without a comparison.
        if ((defaultFlags & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (composer2.changed(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer2.changedInstance(autoStream) ? 32 : 16;
        }
        if ((defaultFlags & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer2.changedInstance(viewModel) ? 256 : 128;
        }
        // Masking with 147 and comparing to 146 skips only when all three slots read unchanged and
        // the forced bit is clear. For example, a new autoStream value sets 32 instead of 16 and
        // forces the body.
        if (composer2.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            if ((defaultFlags & 1) != 0) {
                modifier = Modifier.Companion;
            }
            if ((defaultFlags & 4) != 0) {
                recorderViewModel = null;
            } else {
                recorderViewModel = viewModel;
            }
            // A missing view model leaves both the flow and the collected state null.
            MutableStateFlow<ChatVoiceRecorderViewModel.ScreenState> stateFlow = recorderViewModel != null ? recorderViewModel.getState() : null;
            State currentState;
            if (stateFlow != null) {
                // Distinct replace groups keep the collectAsState slot apart from the empty
                // branch. Switching between having and not having a view model therefore does not
                // reuse the wrong remembered value.
                composer2.startReplaceGroup(1345430852);
                currentState = SnapshotStateKt.collectAsState((StateFlow) stateFlow, null, composer2, 0, 1);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(-1241316547);
                composer2.endReplaceGroup();
                currentState = null;
            }
            // Reading value during composition subscribes this scope, so each new ScreenState from
            // the flow recomposes the row.
            ChatVoiceRecorderViewModel.ScreenState state = (ChatVoiceRecorderViewModel.ScreenState) (currentState != null ? currentState.getValue() : null);
            Arrangement arrangement = Arrangement.INSTANCE;
            // Children are centred both horizontally and vertically.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy((Arrangement.Horizontal) Arrangement.INSTANCE.getCenter(), Alignment.Companion.getCenterVertically(), composer2, 54);
            // The Row layout node is built inline from here to endNode. A new node is created
            // while inserting; otherwise the existing one is reused and its properties are
            // updated.
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer2, modifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (!(composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            Composer nodeComposer = Updater.constructor_impl(composer2);
            Updater.set_impl(nodeComposer, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(nodeComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is applied only on insertion or when it differs from the
            // remembered one, which avoids redundant node updates.
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                nodeComposer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                nodeComposer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(nodeComposer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            RowScope rowScope = RowScopeInstance.INSTANCE;
            // Weight 1 with fill shares the row width equally with the other two children. Only
            // the 16dp start padding is set, and the other sides take the padding defaults.
            // recordTimer is boxed, or null when there is no state.
            ChatVoiceRecorderTimerWidgetKt.ChatVoiceRecorderTimerWidget(PaddingKt.padding(rowScope.weight(Modifier.Companion, 1.0f, true), Dp.constructor_impl(16), 0.0f, 0.0f, 0.0f, 14), state != null ? Integer.valueOf(state.getRecordTimer()) : null, composer2, 0, 0);
            String cancelText = StringResources_androidKt.stringResource(R.string.cancel_record, composer2, 0);
            Modifier modifierCancel = rowScope.weight(Modifier.Companion, 1.0f, true);
            // The cancel label gets its own equal share plus a 42dp start inset.
            Modifier paddedCancelModifier = PaddingKt.padding(modifierCancel, Dp.constructor_impl(42), 0.0f, 0.0f, 0.0f, 14);
            // The interaction source is created on first composition and then returned from the
            // slot table on every later pass.
            Object rememberedSource = composer2.rememberedValue();
            if (rememberedSource == Composer.Companion.getEmpty()) {
                rememberedSource = InteractionSourceKt.MutableInteractionSource();
                composer2.updateRememberedValue(rememberedSource);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) rememberedSource;
            boolean viewModelChanged = composer2.changedInstance(recorderViewModel);
            // The click lambda is rebuilt only when the autoStream slot reads exactly 32 (changed)
            // or a different view model instance arrives. Otherwise the remembered lambda is
            // reused, so a changed flag or view model is what reaches the click handler.
            boolean invalid = ((dirty & 112) == 32) | viewModelChanged;
            Object onClick = composer2.rememberedValue();
            if (invalid || onClick == Composer.Companion.getEmpty()) {
                final ChatVoiceRecorderViewModel clickViewModel = recorderViewModel;
                onClick = (Function0<Unit>) () -> {
                    // Without a view model the tap is accepted but has no effect.
                    if (clickViewModel != null) {
                        clickViewModel.stopRecord(autoStream);
                    }
                    return Unit.INSTANCE;
                };
                composer2.updateRememberedValue(onClick);
            }
            Modifier clickableModifier = ClickableKt.clickable(paddedCancelModifier, interactionSource, null, false, null, (Function0) onClick, 28);
            long green001 = ColorKt.getGreen001();
            TextStyle headlineSmall = MaterialTheme.INSTANCE.getTypography(composer2, MaterialTheme.$stable).getHeadlineSmall();
            int center_e0LSkKk = TextAlign.Companion.getCenter_e0LSkKk();
            TextKt.Text_Nvy7gAk(cancelText, clickableModifier, green001, null, 0L, null, null, null, 0L, null, TextAlign.box_impl(center_e0LSkKk), 0L, 0, false, 0, 0, null, headlineSmall, composer2, 0, 0, 130040);
            // The trailing weighted spacer takes the last third, which leaves the cancel label in
            // the middle share.
            SpacerKt.Spacer(rowScope.weight(Modifier.Companion, 1.0f, true), composer2, 0);
            composer2.endNode();
            // modifier2 and recorderViewModel carry the resolved defaults into the restart lambda,
            // while the skip branch passes the arguments through unchanged.
            modifier2 = modifier;
        } else {
            composer2.skipToGroupEnd();
            recorderViewModel = viewModel;
            modifier2 = modifier;
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ChatVoiceRecorderRecordingWidgetLambda(modifier2, autoStream, recorderViewModel, changed, defaultFlags));
        }
    }

    /**
     * Restart entry called by ChatVoiceRecorderRecordingWidgetLambda; composerFlags is not read.
     */
    static final Unit ChatVoiceRecorderRecordingWidget$lambda$1(Modifier modifier, boolean autoStream, ChatVoiceRecorderViewModel viewModel, int changed, int defaultFlags, Composer composer, int composerFlags) {
        // Marks the restarted call as forced and normalizes the per-parameter changed bits
        int flags = changed | 1;
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        ChatVoiceRecorderRecordingWidget(modifier, autoStream, viewModel, composer, flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaultFlags);
        return Unit.INSTANCE;
    }

}
