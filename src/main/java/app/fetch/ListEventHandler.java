/*
 * Dispatches list events. Item clicks go straight to the captured onItemClick with the id.
 * Next-page requests start a coroutine in the view model's scope that runs LoadMoreContinuation
 * with the first-page flag, the model, the captured page value and the description. The fields are
 * copied to locals once per call.
 */
package app.fetch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import com.evridor.feature.supportticket.core.peresentation.screens.viewmodel.TicketsListViewModel;
import com.evridor.feature.supportticket.core.peresentation.screens.viewmodel.LoadMoreContinuation;
import kotlin.NoWhenBranchMatchedException;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;

public final class ListEventHandler implements Function1 {
    private Function1 onItemClick;
    private TicketsListViewModel viewModel;
    private int page;

    @Override
    public final Object invoke(Object eventArg) {
        Function1 onItemClick = this.onItemClick;
        TicketsListViewModel model = viewModel;
        int page = this.page;
        ListEvent event = (ListEvent) eventArg;
        Intrinsics.checkNotNullParameter(event, "");
        if (event instanceof ListEvent.OnItemClicked) {
            // The long id is boxed when passed to the generic callback.
            onItemClick.invoke(((ListEvent.OnItemClicked) event).itemId);
        } else {
            if (!(event instanceof ListEvent.OnLoadNextItems)) {
                // Any ListEvent subclass other than the two handled here ends with
                // NoWhenBranchMatchedException.
                throw new NoWhenBranchMatchedException();
            }
            ListEvent.OnLoadNextItems loadNext = (ListEvent.OnLoadNextItems) event;
            boolean firstPage = loadNext.firstPage;
            String description = loadNext.description;
            // Runs in viewModelScope with the default start, so this call returns before loading
            // finishes and the work is cancelled with the view model.
            BuildersKt.launch(ViewModelKt.getViewModelScope((ViewModel) model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new LoadMoreContinuation(firstPage, model, page, description, null));
        }
        return Unit.INSTANCE;
    }

    public ListEventHandler(Function1 onItemClick, TicketsListViewModel viewModel, int page) {
        this.onItemClick = onItemClick;
        this.viewModel = viewModel;
        this.page = page;
    }
}
