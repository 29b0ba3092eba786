/*
 * Acts on each AddNoteAction raised by the add-note screen. Text and send-more-info events update
 * the view model's screen state by copying the current state with one field replaced. Attachment
 * and status events write into the MutableState holders the handler was given, and the add button
 * starts validation and sending with the recording stopped. Cropper requests go to a callback
 * passed in by the caller.
 */
package app.fetch;

import android.content.res.Resources;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.evridor.core.common.util.CallStatus;
import com.evridor.core.presentation.components.voicerecorder.VoiceRecorderViewModel;
import com.evridor.feature.supportticket.core.peresentation.screens.viewmodel.AddNoteViewModel;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Used as the onAction function that the screen content sends every event to.
 */
public final class AddNoteEventHandler implements Function1 {
    private final VoiceRecorderViewModel voiceRecorderViewModel;
    /**
     * Snapshot taken at construction; the add branch reads the description from here, not from the
     * view model's current state.
     */
    private final AddNoteViewModel.AddNoteScreenState screenState;
    private final Resources resources;
    private final int limit;
    private final AddNoteViewModel viewModel;
    private final Function1 onShowCropper;
    /**
     * Holds the most recent CallStatus; the status branch writes it and the add branch reads it.
     */
    private final MutableState statusState;
    private final Function0 onRecordingFinished;
    private final Function0 onRecordingNotFinished;
    /**
     * Holds the current attachment list, replaced as a whole on each attachments event.
     */
    private final MutableState attachmentsState;

    public AddNoteEventHandler(VoiceRecorderViewModel voiceRecorderViewModel, AddNoteViewModel.AddNoteScreenState screenState, Resources resources, int limit, AddNoteViewModel viewModel, Function1 onShowCropper, MutableState statusState, Function0 onRecordingFinished, Function0 onRecordingNotFinished, MutableState attachmentsState) {
        this.voiceRecorderViewModel = voiceRecorderViewModel;
        this.screenState = screenState;
        this.resources = resources;
        this.limit = limit;
        this.viewModel = viewModel;
        this.onShowCropper = onShowCropper;
        this.statusState = statusState;
        this.onRecordingFinished = onRecordingFinished;
        this.onRecordingNotFinished = onRecordingNotFinished;
        this.attachmentsState = attachmentsState;
    }

    @Override
    public final Object invoke(Object o) {
        AddNoteAction addNoteAction = (AddNoteAction) o;
        Intrinsics.checkNotNullParameter(addNoteAction, "");
        if (addNoteAction instanceof AddNoteAction.OnAddNoteClicked) {
            // Whether a voice recording is finished is read at the moment the button is pressed
            // and handed to validation.
            boolean recordingFinished = this.voiceRecorderViewModel.getState().isRecordingFinished();
            // Validation gets the description, the limit, the recording flag and the latest
            // status, plus a StopRecordingAction that pauses media and then runs the finished or
            // not-finished callback.
            ReportSupportHelper.validateAndSend(this.resources, this.screenState.description, this.limit, recordingFinished, (CallStatus) ((State) this.statusState).getValue(), new StopRecordingAction(this.voiceRecorderViewModel, this.onRecordingFinished, this.onRecordingNotFinished));
        } else if (addNoteAction instanceof AddNoteAction.OnAttachmentsChange) {
            // The list is stored as given and is not copied.
            this.attachmentsState.setValue((List) ((AddNoteAction.OnAttachmentsChange) addNoteAction).attachments);
        } else if (addNoteAction instanceof AddNoteAction.OnDescriptionChange) {
            String description = ((AddNoteAction.OnDescriptionChange) addNoteAction).description;
            Intrinsics.checkNotNullParameter(description, "");
            StateStore<AddNoteViewModel.AddNoteScreenState> stateStore = this.viewModel.screenState;
            // Mask 95 is binary 1011111, so only the sixth argument, the description, replaces the
            // current value, and every other field keeps its value.
            stateStore.update(AddNoteViewModel.AddNoteScreenState.copy$default(stateStore.current(), false, null, null, false, false, description, false, 95));
        } else if (addNoteAction instanceof AddNoteAction.OnSendMoreInfoChanged) {
            boolean sendMore = ((AddNoteAction.OnSendMoreInfoChanged) addNoteAction).sendMore;
            StateStore<AddNoteViewModel.AddNoteScreenState> stateStore = this.viewModel.screenState;
            // Mask 63 is binary 0111111, so only the seventh argument, sendMore, replaces the
            // current value.
            stateStore.update(AddNoteViewModel.AddNoteScreenState.copy$default(stateStore.current(), false, null, null, false, false, null, sendMore, 63));
        } else if (addNoteAction instanceof AddNoteAction.OnShowCropperClicked) {
            this.onShowCropper.invoke(((AddNoteAction.OnShowCropperClicked) addNoteAction).uri);
        } else {
            // OnStatusChange is the last known event class; any other AddNoteAction subclass ends
            // in NoWhenBranchMatchedException.
            if (!(addNoteAction instanceof AddNoteAction.OnStatusChange)) {
                throw new NoWhenBranchMatchedException();
            }
            this.statusState.setValue(((AddNoteAction.OnStatusChange) addNoteAction).status);
        }
        return Unit.INSTANCE;
    }
}
