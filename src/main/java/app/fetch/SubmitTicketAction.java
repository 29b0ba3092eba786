/*
 * Builds and sends a support ticket from the current screen states. It gathers the description, a
 * file id that depends on the recording, the selected subject's id, optional device info and the
 * ticket list. Unless a request is loading or a result is already stored, it starts
 * CreateTicketUseCase's flow in the create-ticket view model's scope, and each emission goes to
 * CreateTicketResultCollector. Any throwable escapes unchecked through sneakyThrow.
 */
package app.fetch;

import android.content.res.Resources;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;

import com.evridor.core.common.util.PersianUtil;
import com.evridor.core.presentation.components.voicerecorder.VoiceRecorderViewModel;
import com.evridor.feature.supportticket.core.peresentation.screens.viewmodel.AddSupportTicketViewModel;
import com.evridor.feature.supportticket.core.peresentation.screens.viewmodel.CreateTicketViewModel;
import com.evridor.feature.supportticket.core.peresentation.screens.viewmodel.CreateTicketViewModel.CreateTicketResultCollector;
import com.evridor.feature.upload.common.presentation.screens.upload.viewmodel.UploadSingleFileViewModel;
import com.evridor.wepod.data.model.TicketsSubjectModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class SubmitTicketAction implements Function0 {
    private AddSupportTicketViewModel ticketViewModel;
    private VoiceRecorderViewModel voiceRecorderViewModel;
    private UploadSingleFileViewModel.ScreenState uploadState;
    private CreateTicketViewModel createTicketViewModel;
    private Resources resources;
    private boolean includeInfo;
    private MutableState ticketsFlow;

    @Override
    public final Object invoke() {
        try {
            AddSupportTicketViewModel ticketViewModel = this.ticketViewModel;
            VoiceRecorderViewModel voiceRecorderViewModel = this.voiceRecorderViewModel;
            UploadSingleFileViewModel.ScreenState uploadState = this.uploadState;
            CreateTicketViewModel createTicketViewModel = this.createTicketViewModel;
            Resources resources = this.resources;
            boolean includeInfo = this.includeInfo;
            MutableState ticketsFlow = this.ticketsFlow;
            String rawDescription = ((AddSupportTicketViewModel.ScreenState) ticketViewModel.state.getValue()).description;
            // A null description becomes an empty string before number conversion, so the
            // converter never receives null.
            String description = PersianUtil.convertToEnglishNumber(rawDescription == null ? "" : rawDescription);
            String fileId;
            // With a finished recording, the uploaded item's fileId is sent, or null if there is
            // no item. Without a finished recording an empty string is sent, so null and empty
            // mean different cases.
            if (voiceRecorderViewModel.getState().isRecordingFinished()) {
                UploadItem item = uploadState.getItem();
                fileId = item != null ? (String) item.fileId : null;
            } else {
                fileId = "";
            }
            TicketsSubjectModel subject = ((AddSupportTicketViewModel.ScreenState) ticketViewModel.state.getValue())
                    .getSelectedServiceType();
            long serviceTypeId;
            if (subject != null) {
                // The subject's id is read reflectively
                try {
                    // An exception thrown by getId arrives as the cause and is rethrown itself;
                    // other reflection errors are rethrown as they are. A null subject gives id 0.
                    serviceTypeId = (Long) Class.forName("com.evridor.wepod.data.model.TicketsSubjectModel")
                            .getMethod("getId", null).invoke(subject, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                serviceTypeId = 0L;
            }
            // Device info is appended after a blank line: a description "Hi" becomes "Hi", two
            // newlines, then the info text.
            if (((AddSupportTicketViewModel.ScreenState) ticketViewModel.state.getValue()).sendMoreInfo) {
                String info = DeviceInfoKt.buildDeviceInfo(resources, includeInfo);
                description = new StringBuilder().append(description).append("\n\n").append(info).toString();
            }
            List tickets = (List) ticketsFlow.getValue();
            // Submits only if the last attempt failed, or if nothing is loading and no result
            // exists. With loading true and failed false, or with a stored result, a call sends
            // nothing.
            if (createTicketViewModel.createState.current().failed
                    || !createTicketViewModel.createState.current().loading
                    && createTicketViewModel.createState.current().result == null) {
                CreateTicketUseCase useCase = createTicketViewModel.createTicketUseCase;
                Flow ticketFlow = FlowKt.flow(new CreateTicketUseCase.CreateTicketFlowBlock(useCase, serviceTypeId,
                        description, fileId, tickets, null));
                Function2 collector = new CreateTicketResultCollector(createTicketViewModel, null);
                Flow collectedFlow = FlowKt.onEach(ticketFlow, collector);
                // launchIn returns at once; the request runs and reports back in the view model's
                // scope, not inside this call.
                FlowKt.launchIn(collectedFlow, ViewModelKt.getViewModelScope(createTicketViewModel));
            }
            return Unit.INSTANCE;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public SubmitTicketAction(AddSupportTicketViewModel ticketViewModel, VoiceRecorderViewModel voiceRecorderViewModel,
            UploadSingleFileViewModel.ScreenState uploadState, CreateTicketViewModel createTicketViewModel,
            Resources resources, boolean includeInfo, MutableState ticketsFlow) {
        this.ticketViewModel = ticketViewModel;
        this.voiceRecorderViewModel = voiceRecorderViewModel;
        this.uploadState = uploadState;
        this.createTicketViewModel = createTicketViewModel;
        this.resources = resources;
        this.includeInfo = includeInfo;
        this.ticketsFlow = ticketsFlow;
    }

    /**
     * Throws the given Throwable as it is. The erased cast lets checked exceptions pass without a
     * throws clause, and the return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
