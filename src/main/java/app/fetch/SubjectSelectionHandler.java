/*
 * Handles a subject pick by writing a new ScreenState into the ticket view model.
 * selectingSubService decides whether the pick fills the main subject slot or the sub subject
 * slot. Here the state is replaced through copy$default rather than changed in place.
 */
package app.fetch;

import androidx.compose.runtime.MutableState;

import com.evridor.feature.supportticket.core.peresentation.screens.viewmodel.AddSupportTicketViewModel;
import com.evridor.wepod.data.model.TicketsSubjectModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SubjectSelectionHandler implements Function1 {
    private AddSupportTicketViewModel ticketViewModel;
    private MutableState selectingSubService;

    @Override
    public final Object invoke(Object value) {
        AddSupportTicketViewModel ticketViewModel = this.ticketViewModel;
        MutableState selectingSubService = this.selectingSubService;
        TicketsSubjectModel subject = (TicketsSubjectModel) value;
        // The flag is read at call time, so the same handler switches slots as the MutableState
        // changes.
        if (!(Boolean) selectingSubService.getValue()) {
            // Selects the main subject and clears the sub subject
            AddSupportTicketViewModel.ScreenState newState = AddSupportTicketViewModel.ScreenState.copy$default(
                    (AddSupportTicketViewModel.ScreenState) ticketViewModel.state.getValue(), subject, null, null,
                    false, 12);
            // Mask 12 sets bits 2 and 3, so the third and fourth fields keep their current values
            // while the first two take subject and null.
            ticketViewModel.state.setValue(newState);
        } else {
            // Selects only the sub subject
            AddSupportTicketViewModel.ScreenState newState = AddSupportTicketViewModel.ScreenState.copy$default(
                    (AddSupportTicketViewModel.ScreenState) ticketViewModel.state.getValue(), null, subject, null,
                    false, 13);
            // Mask 13 also keeps the first field, so only the second field is set to subject.
            ticketViewModel.state.setValue(newState);
        }
        return Unit.INSTANCE;
    }

    public SubjectSelectionHandler(AddSupportTicketViewModel ticketViewModel, MutableState selectingSubService) {
        this.ticketViewModel = ticketViewModel;
        this.selectingSubService = selectingSubService;
    }
}
