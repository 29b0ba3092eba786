/*
 * Draws the body of the add-note screen as a Compose lambda that takes the content padding, the
 * Composer and the changed flags. It builds an outer column that holds two children: a weighted,
 * vertically scrolling inner column with the voice recorder and upload screen, and then a
 * full-width send button. The field values come in through the constructor and are read on each
 * invocation. Every event callback passed down is remembered and keyed on the onAction function,
 * so each of them wraps the event into an AddNoteAction and sends it to that one function. The
 * button label and enabled state depend on the upload status, the waiting flag, the recording
 * state and the note's loading, failure and result fields.
 */
package app.fetch;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import app.fetch.Dp;

import com.evridor.core.common.util.CallStatus;
import com.evridor.core.presentation.components.button.ButtonSimpleKt;
import com.evridor.core.presentation.components.voicerecorder.VoiceRecorderViewModel;
import com.evridor.core.presentation.viewmodel.AppViewModel;
import com.evridor.core.presentation.viewmodel.ContactViewModel;
import com.evridor.feature.supportticket.core.peresentation.screens.viewmodel.AddNoteViewModel;
import com.evridor.feature.upload.common.presentation.screens.upload.viewmodel.UploadSingleFileViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.ComposablesKt;
import app.fetch.SizeKt;
import app.fetch.PaddingKt;
import app.fetch.Updater;
import androidx.compose.foundation.layout.PaddingValues;

/**
 * The Function3 form lets this object be passed where a composable content lambda with padding,
 * Composer and changed arguments is expected.
 */
public final class AddNoteContent implements Function3 {
    private final AppViewModel appViewModel;
    private final boolean isWaiting;
    private final String label;
    /**
     * Single sink for every AddNoteAction raised from this content; the remembered adapters below
     * all forward to it.
     */
    private final Function1 onAction;
    private final AddNoteViewModel.AddNoteScreenState screenState;
    /**
     * Passed unchanged to VoiceRecorderUploadScreen as its recording limit argument.
     */
    private final int recordingLimit;
    private final ContactViewModel contactViewModel;
    private final VoiceRecorderViewModel voiceRecorderViewModel;
    private final VoiceRecorderViewModel.ScreenState voiceState;
    private final UploadSingleFileViewModel.ScreenState uploadState;
    private final UploadSingleFileViewModel uploadViewModel;

    /**
     * The constructor only stores its arguments, so the screen state is fixed per instance and a
     * new instance is needed to show new state.
     */
    public AddNoteContent(UploadSingleFileViewModel.ScreenState screenState, boolean isWaiting, VoiceRecorderViewModel.ScreenState screenState2, AddNoteViewModel.AddNoteScreenState addNoteScreenState, Function1 function1, VoiceRecorderViewModel voiceRecorderViewModel, UploadSingleFileViewModel uploadSingleFileViewModel, ContactViewModel contactViewModel, int recordingLimit, AppViewModel appViewModel, String label) {
        this.uploadState = screenState;
        this.isWaiting = isWaiting;
        this.voiceState = screenState2;
        this.screenState = addNoteScreenState;
        this.onAction = function1;
        this.voiceRecorderViewModel = voiceRecorderViewModel;
        this.uploadViewModel = uploadSingleFileViewModel;
        this.contactViewModel = contactViewModel;
        this.recordingLimit = recordingLimit;
        this.appViewModel = appViewModel;
        this.label = label;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        UploadSingleFileViewModel.ScreenState uploadState = this.uploadState;
        boolean isWaiting = this.isWaiting;
        VoiceRecorderViewModel.ScreenState voiceState = this.voiceState;
        AddNoteViewModel.AddNoteScreenState screenState = this.screenState;
        Function1 onAction = this.onAction;
        // The three arguments arrive untyped through Function3, so they are cast in the order
        // padding, Composer, changed flags.
        PaddingValues contentScope = (PaddingValues) o1;
        Composer composer = (Composer) o2;
        int changed = ((Integer) o3).intValue();
        Intrinsics.checkNotNullParameter(contentScope, "");
        // The body runs unless the changed flags say nothing changed and the caller allows
        // skipping; if it is skipped, skipToGroupEnd at the end keeps the composition slots
        // aligned.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            Modifier companion = (Modifier) Modifier.Companion;
            Arrangement arrangement = Arrangement.INSTANCE;
            // The outer column stacks children from the top and aligns them to the start edge.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(composer, companion);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // The layout nodes need a real Applier, so any other applier fails here before a node
            // is created.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On the first composition a new layout node is created; on recomposition the existing
            // node is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.constructor_impl(composer);
            Updater.set_impl(updater, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is pushed to the node only when the node is new or the remembered hash
            // differs, which avoids repeat writes on recomposition.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(keyHash))) {
                updater.updateRememberedValue(Integer.valueOf(keyHash));
                updater.apply(Integer.valueOf(keyHash), setCompositeKeyHash);
            }
            Updater.set_impl(updater, materializeModifier, ComposeUiNode.Companion.getSetModifier());
            // Weight 1 makes the inner column take all height left over after the button, and the
            // vertical scroll lets longer content scroll inside that space.
            Modifier scrollModifier = ScrollModifiers.verticalScroll(ColumnScope.weight((ColumnScope) ColumnScopeInstance.INSTANCE, (Modifier) Modifier.Companion, 1.0f), ScrollModifiers.rememberScrollState(composer), false, 14);
            Arrangement arrangement2 = Arrangement.INSTANCE;
            MeasurePolicy measurePolicy2 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int keyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier materializeModifier2 = ComposedModifierKt.materializeModifier(composer, scrollModifier);
            Function0<ComposeUiNode> constructor2 = ComposeUiNode.Companion.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor2);
            } else {
                composer.useNode();
            }
            Composer updater2 = Updater.constructor_impl(composer);
            Updater.set_impl(updater2, measurePolicy2, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(updater2, localMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), Integer.valueOf(keyHash2))) {
                updater2.updateRememberedValue(Integer.valueOf(keyHash2));
                updater2.apply(Integer.valueOf(keyHash2), setCompositeKeyHash2);
            }
            Updater.set_impl(updater2, materializeModifier2, ComposeUiNode.Companion.getSetModifier());
            ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
            // Both values are read from the AddNoteScreenState snapshot captured at construction
            // time.
            boolean sendMoreInfo = screenState.sendMoreInfo;
            String description = screenState.description;
            // Each of the five remembered callbacks is rebuilt only when onAction changes, so the
            // child keeps the same callback objects across recompositions; their slots are read in
            // this order, so moving or removing one shifts the slots of the ones after it.
            boolean changed1 = composer.changed(onAction);
            Object rememberedValue = composer.rememberedValue();
            if (changed1 || rememberedValue == Composer.Companion.getEmpty()) {
                // Turns each new description string into an OnDescriptionChange event.
                rememberedValue = new DescriptionChangeHandler(onAction);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 onDescriptionChange = (Function1) rememberedValue;
            boolean changed2 = composer.changed(onAction);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                // The remembered CallStatusCallback is passed to the upload screen as its
                // status-change callback.
                rememberedValue2 = new CallStatusCallback(onAction);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function1 onStatusChange = (Function1) rememberedValue2;
            boolean changed3 = composer.changed(onAction);
            Object rememberedValue3 = composer.rememberedValue();
            if (changed3 || rememberedValue3 == Composer.Companion.getEmpty()) {
                // Turns each new attachment list into an OnAttachmentsChange event.
                rememberedValue3 = new AttachmentsChangeHandler(onAction);
                composer.updateRememberedValue(rememberedValue3);
            }
            Function1 onAttachmentsChange = (Function1) rememberedValue3;
            boolean changed4 = composer.changed(onAction);
            Object rememberedValue4 = composer.rememberedValue();
            if (changed4 || rememberedValue4 == Composer.Companion.getEmpty()) {
                // The remembered BooleanCallback is passed to the upload screen as its
                // send-more-info callback.
                rememberedValue4 = new BooleanCallback(onAction);
                composer.updateRememberedValue(rememberedValue4);
            }
            Function1 onSendMoreInfoChange = (Function1) rememberedValue4;
            boolean changed5 = composer.changed(onAction);
            Object rememberedValue5 = composer.rememberedValue();
            if (changed5 || rememberedValue5 == Composer.Companion.getEmpty()) {
                // The remembered UriCallback goes in as the upload screen's last Function1
                // argument.
                rememberedValue5 = new UriCallback(onAction);
                composer.updateRememberedValue(rememberedValue5);
            }
            // The stability bits of the four view models are packed into the changed word at
            // shifts 0, 3, 6 and 18, matching their argument positions; the null fourth argument
            // and the final 0 and 8 are passed as given.
            VoiceRecorderUpload.VoiceRecorderUploadScreen(this.voiceRecorderViewModel, this.uploadViewModel, this.contactViewModel, null, this.recordingLimit, description, this.appViewModel, sendMoreInfo, onDescriptionChange, onStatusChange, onAttachmentsChange, this.label, onSendMoreInfoChange, isWaiting, (Function1) rememberedValue5, composer, VoiceRecorderViewModel.$stable | (UploadSingleFileViewModel.$stable << 3) | (ContactViewModel.$stable << 6) | (AppViewModel.$stable << 18), 0, 8);
            // Closes the inner scrolling column, so the button built next becomes the outer
            // column's second child.
            composer.endNode();
            // The button is 52 dp tall, spans the full width and gets two 16 dp padding calls, one
            // with mask 2 and one with mask 7.
            Modifier buttonModifier = SizeKt.fillMaxWidth(SizeKt.height(PaddingKt.padding(PaddingKt.padding((Modifier) Modifier.Companion, Dp.constructor_impl(16.0f), 0.0f, 2), 0.0f, 0.0f, 0.0f, Dp.constructor_impl(16.0f), 7), Dp.constructor_impl(52.0f)));
            String text;
            // The label is chosen in order: an upload in progress shows uploading_voice_message,
            // otherwise waiting shows please_wait, otherwise send.
            if (uploadState.getFileState().getUploadStatus() == CallStatus.LOADING) {
                // Each branch uses its own replace-group key, so switching between labels replaces
                // that group instead of mixing up slots.
                composer.startReplaceGroup(-1997808103);
                text = StringResources_androidKt.stringResource(TicketResourceIds.StringIds.uploading_voice_message, composer, 0);
                composer.endReplaceGroup();
            } else if (isWaiting) {
                composer.startReplaceGroup(-1997714080);
                text = StringResources_androidKt.stringResource(TicketResourceIds.StringIds.please_wait, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1997642036);
                text = StringResources_androidKt.stringResource(TicketResourceIds.StringIds.send, composer, 0);
                composer.endReplaceGroup();
            }
            TextStyle headlineSmall = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getHeadlineSmall();
            // enabled while nothing uploads, records or sends and the note was not sent yet or the last attempt failed
            boolean enabled;
            if (uploadState.getFileState().getUploadStatus() != CallStatus.LOADING && !voiceState.isRecording()
                    && (!screenState.isLoading && (screenState.isLoading || screenState.isFailure || screenState.result == null))) {
                enabled = true;
            } else {
                enabled = false;
            }
            // The click handler is remembered and keyed on onAction in the same way as the
            // callbacks above.
            boolean changed6 = composer.changed(onAction);
            Object rememberedValue6 = composer.rememberedValue();
            if (changed6 || rememberedValue6 == Composer.Companion.getEmpty()) {
                rememberedValue6 = new EventDispatcher(onAction);
                composer.updateRememberedValue(rememberedValue6);
            }
            // The button uses the headlineSmall style and the test tag send_note_button; the
            // trailing integers tell ButtonSimple which of its many arguments were given and which
            // keep their defaults.
            ButtonSimpleKt.ButtonSimple_0wL6AjE(buttonModifier, text, null, headlineSmall, 0.0f, 0.0f, enabled, false, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, null, null, 0.0f, null, false, false, "send_note_button", (Function0) rememberedValue6, composer, 6, 0, 384, 4194228);
            // Closes the outer column node opened at the start of the body.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // Compose lambdas return Unit, so callers always get Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
