/*
 * Handles each TicketFormEvent for the add-ticket form by checking its concrete type and updating
 * Compose state holders or view-model state. Most events either write one MutableState or replace
 * the AddSupportTicketViewModel screen state with a copy that changes one field. A create-ticket
 * click gathers recorder state, the description and the status, then hands them to
 * ReportSupportHelper. A subject retry reloads the subjects. An event of any other type throws
 * NoWhenBranchMatchedException.
 */
package app.fetch;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.content.res.Resources;

import com.evridor.core.common.util.CallStatus;
import com.evridor.core.presentation.components.voicerecorder.VoiceRecorderViewModel;
import com.evridor.feature.supportticket.core.peresentation.screens.viewmodel.AddSupportTicketViewModel;
import com.evridor.feature.supportticket.core.peresentation.screens.viewmodel.TicketSubjectsViewModel;

import java.util.List;
import kotlin.NoWhenBranchMatchedException;

public final class TicketEventHandler implements Function1 {
    private VoiceRecorderViewModel recorderViewModel;
    private AddSupportTicketViewModel addTicketViewModel;
    private Resources resources;
    /**
     * Fixed when the handler is built; later changes to the selection reach validation only if a
     * new handler is created.
     */
    private int subjectIndex;
    private TicketSubjectsViewModel subjectsViewModel;
    private Function1 onEvent;
    private MutableState subjectsState;
    private MutableState statusState;
    private Function0 onRecordingStart;
    private Function0 onRecordingStop;
    private MutableState descriptionState;
    private MutableState recordingState;
    private MutableState errorState;

    public TicketEventHandler(VoiceRecorderViewModel recorderViewModel, AddSupportTicketViewModel addTicketViewModel, Resources resources, int subjectIndex, TicketSubjectsViewModel subjectsViewModel, Function1 onEvent, MutableState subjectsState, MutableState statusState, Function0 onRecordingStart, Function0 onRecordingStop, MutableState descriptionState, MutableState recordingState, MutableState errorState) {
        this.recorderViewModel = recorderViewModel;
        this.addTicketViewModel = addTicketViewModel;
        this.resources = resources;
        this.subjectIndex = subjectIndex;
        this.subjectsViewModel = subjectsViewModel;
        this.onEvent = onEvent;
        this.subjectsState = subjectsState;
        this.statusState = statusState;
        this.onRecordingStart = onRecordingStart;
        this.onRecordingStop = onRecordingStop;
        this.descriptionState = descriptionState;
        this.recordingState = recordingState;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke(Object o) {
        VoiceRecorderViewModel recorderViewModel = this.recorderViewModel;
        AddSupportTicketViewModel addTicketViewModel = this.addTicketViewModel;
        Resources resources = this.resources;
        int subjectIndex = this.subjectIndex;
        TicketSubjectsViewModel subjectsViewModel = this.subjectsViewModel;
        Function1 onEvent = this.onEvent;
        MutableState subjectsState = this.subjectsState;
        MutableState statusState = this.statusState;
        Function0 onRecordingStart = this.onRecordingStart;
        Function0 onRecordingStop = this.onRecordingStop;
        MutableState descriptionState = this.descriptionState;
        MutableState recordingState = this.recordingState;
        MutableState errorState = this.errorState;
        TicketFormEvent ticketFormEvent = (TicketFormEvent) o;
        Intrinsics.checkNotNullParameter(ticketFormEvent, "");
        if (ticketFormEvent instanceof TicketFormEvent.AttachmentsChanged) {
            // The attachment list replaces the whole value held in subjectsState; it is not merged
            // with earlier entries.
            subjectsState.setValue((List) ((TicketFormEvent.AttachmentsChanged) ticketFormEvent).attachments);
        } else if (ticketFormEvent instanceof TicketFormEvent.CreateTicketClick) {
            // Recorder completion, the current description and the current status are all read at
            // click time, then passed on for validation.
            boolean isRecordingFinished = recorderViewModel.getState().isRecordingFinished();
            AddSupportTicketViewModel.ScreenState screenState = (AddSupportTicketViewModel.ScreenState) addTicketViewModel.state.getValue();
            String str = screenState.description;
            // ReportSupportHelper receives a RecordingStateAction built from the recorder and the
            // start and stop callbacks.
            ReportSupportHelper.validateDescriptionAndRun(resources, str, subjectIndex, isRecordingFinished, (CallStatus) statusState.getValue(), new RecordingStateAction(recorderViewModel, onRecordingStart, onRecordingStop));
        } else if (ticketFormEvent instanceof TicketFormEvent.DescriptionChange) {
            String str2 = ((TicketFormEvent.DescriptionChange) ticketFormEvent).description;
            Intrinsics.checkNotNullParameter(str2, "");
            // In copy$default, mask 11 (binary 1011) keeps fields 0, 1 and 3 from the current
            // state, so only the description, field 2, is replaced.
            AddSupportTicketViewModel.ScreenState copy$default = AddSupportTicketViewModel.ScreenState.copy$default((AddSupportTicketViewModel.ScreenState) addTicketViewModel.state.getValue(), null, (List) null, str2, false, 11);
            Intrinsics.checkNotNullParameter(copy$default, "");
            addTicketViewModel.state.setValue(copy$default);
        } else if (ticketFormEvent instanceof TicketFormEvent.RetrySubjectsClick) {
            // true is passed to loadSubjects on every retry.
            subjectsViewModel.loadSubjects(true);
        } else {
            if (ticketFormEvent instanceof TicketFormEvent.SendMoreInfoChange) {
                boolean z = ((TicketFormEvent.SendMoreInfoChange) ticketFormEvent).sendMore;
                // Mask 7 (binary 0111) keeps fields 0 to 2, so only the send-more flag, field 3,
                // changes.
                AddSupportTicketViewModel.ScreenState copy$default2 = AddSupportTicketViewModel.ScreenState.copy$default((AddSupportTicketViewModel.ScreenState) addTicketViewModel.state.getValue(), null, (List) null, null, z, 7);
                Intrinsics.checkNotNullParameter(copy$default2, "");
                addTicketViewModel.state.setValue(copy$default2);
            } else if (ticketFormEvent instanceof TicketFormEvent.ShowCropperClick) {
                // The URI of the image to crop is forwarded to the onEvent callback given to the
                // constructor.
                onEvent.invoke(((TicketFormEvent.ShowCropperClick) ticketFormEvent).uri);
            } else if (ticketFormEvent instanceof TicketFormEvent.StatusChange) {
                statusState.setValue(((TicketFormEvent.StatusChange) ticketFormEvent).status);
            } else if (ticketFormEvent instanceof TicketFormEvent.TicketSubjectsVisibilityChange) {
                TicketFormEvent.TicketSubjectsVisibilityChange ticketSubjectsVisibilityChange = (TicketFormEvent.TicketSubjectsVisibilityChange) ticketFormEvent;
                // isChild is written to descriptionState and visible to recordingState, so both
                // holders change together in one event.
                descriptionState.setValue(ticketSubjectsVisibilityChange.isChild);
                recordingState.setValue(ticketSubjectsVisibilityChange.visible);
            } else if (ticketFormEvent instanceof TicketFormEvent.TicketSubjectInfoVisibilityChange) {
                // The event's state value is stored in errorState as it arrives.
                errorState.setValue(((TicketFormEvent.TicketSubjectInfoVisibilityChange) ticketFormEvent).state);
            } else {
                throw new NoWhenBranchMatchedException();
            }
        }
        return Unit.INSTANCE;
    }
}
