/*
 * A two-argument callback that takes a flag and a service id. It may start loading that service
 * through the view model's ServiceHolder and pass each result to SubjectInfoResultCollector.
 * Collection runs in the view model's scope, so the call returns at once.
 */
package app.fetch;

import androidx.lifecycle.ViewModelKt;

import com.evridor.feature.supportticket.core.peresentation.screens.viewmodel.SubjectInfoViewModel;
import com.evridor.feature.supportticket.core.peresentation.screens.viewmodel.SubjectInfoViewModel.SubjectInfoResultCollector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class SubjectInfoSaveHandler implements Function2 {
    private SubjectInfoViewModel subjectInfoViewModel;

    @Override
    public final Object invoke(Object goAfterSuccessArg, Object idArg) {
        SubjectInfoViewModel subjectInfoViewModel = this.subjectInfoViewModel;
        boolean goAfterSuccess = (Boolean) goAfterSuccessArg;
        long id = ((Long) idArg).longValue();
        // Loads when the selected service has children, or when no ticket is required and either
        // it has no description or goAfterSuccess is true, since && binds before ||. Example: no
        // children, no ticket needed, a description present and the flag false means nothing
        // starts.
        if (subjectInfoViewModel.state.getSelectedService().haveChildren
                || !subjectInfoViewModel.state.getSelectedService().ticketRequired
                && (subjectInfoViewModel.state.getSelectedService().description == null || goAfterSuccess)) {
            ServiceHolder serviceHolder = subjectInfoViewModel.serviceHolder;
            Flow serviceFlow = FlowKt.flow(new ServiceHolder.FetchBlock(serviceHolder, id, null));
            Function2 collector = new SubjectInfoResultCollector(subjectInfoViewModel, null);
            Flow collectedFlow = FlowKt.onEach(serviceFlow, collector);
            FlowKt.launchIn(collectedFlow, ViewModelKt.getViewModelScope(subjectInfoViewModel));
        }
        return Unit.INSTANCE;
    }

    public SubjectInfoSaveHandler(SubjectInfoViewModel subjectInfoViewModel) {
        this.subjectInfoViewModel = subjectInfoViewModel;
    }
}
