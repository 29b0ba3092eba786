/*
 * Exposes the create-ticket screen state as a MutableStateFlow and fills it from the flow returned
 * by ReportFetcher. createTicket passes the subject id, description, voice hash and attachment
 * hashes to fetchReport and collects the flow in the view model scope, with
 * CreateTicketResultCollector writing each step into state. CreateTicketScreenState holds the
 * server response plus a loading flag and a failure flag, and equals, hashCode and toString use
 * all three.
 */
package com.evridor.feature.supportticket.core.peresentation.screens.viewmodel;

import com.evridor.feature.supportticket.common.data.model.CreateTicketResponse;

import app.fetch.BaseViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.fetch.ReportFetcher;
import javax.inject.Inject;
import dagger.hilt.android.lifecycle.HiltViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowKt;
import java.util.List;
import kotlinx.coroutines.flow.StateFlowKt;

@HiltViewModel
public final class CreateTicketViewModel extends BaseViewModel {
    public final ReportFetcher repository;
    /**
     * Starts with a null result and both flags false.
     */
    public MutableStateFlow<CreateTicketScreenState> state;

    @Inject
    public CreateTicketViewModel(ReportFetcher reportFetcher) {
        // Fails at construction if the injected fetcher is null.
        Intrinsics.checkNotNullParameter(reportFetcher, "");
        this.repository = reportFetcher;
        this.state = StateFlowKt.MutableStateFlow(new CreateTicketScreenState((byte) 0));
    }

    /** Files a ticket under the subject; CreateTicketResultCollector puts each step into state. */
    public final void createTicket(long subjectId, String description, String voiceHash, List<String> attachmentHashCodes) {
        // onEach runs the collector on each Response, and launchIn collects in viewModelScope
        // until the view model is cleared. Each call starts its own collection, and earlier ones
        // are not cancelled.
        FlowKt.launchIn(FlowKt.onEach(repository.fetchReport(subjectId, description, voiceHash, attachmentHashCodes), (Function2) new CreateTicketResultCollector(this, null)), ViewModelKt.getViewModelScope(this));
    }

    /**
     * result stays null until the first Success. States written by CreateTicketResultCollector
     * never have isLoading and isFailure true at the same time.
     */
    public static final class CreateTicketScreenState {
        public CreateTicketResponse result;
        public final boolean isLoading;
        public final boolean isFailure;

        public CreateTicketScreenState() {
            this((byte) 0);
        }

        public CreateTicketScreenState(CreateTicketResponse result, boolean isLoading, boolean isFailure) {
            this.result = result;
            this.isLoading = isLoading;
            this.isFailure = isFailure;
        }

        public CreateTicketScreenState(byte b) {
            this(null, false, false);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            boolean z;
            if (obj instanceof CreateTicketScreenState) {
                CreateTicketScreenState createTicketScreenState = (CreateTicketScreenState) obj;
                // The result is compared through Intrinsics.areEqual, which is null-safe, and then
                // both flags must also match.
                if (Intrinsics.areEqual(this.result, createTicketScreenState.result)) {
                    if (this.isLoading == createTicketScreenState.isLoading) {
                        z = true;
                    } else {
                        z = false;
                    }
                    if (z && this.isFailure == createTicketScreenState.isFailure) {
                        return true;
                    }
                }
            }
            return false;
        }

        @Override
        public final int hashCode() {
            CreateTicketResponse createTicketResponse = this.result;
            // Combines the result hash (0 when null) with both flags using factor 31, so states
            // that are equal under equals get the same hash.
            return ((((createTicketResponse == null ? 0 : createTicketResponse.hashCode()) * 31) + Boolean.hashCode(this.isLoading)) * 31) + Boolean.hashCode(this.isFailure);
        }

        @Override
        public final String toString() {
            CreateTicketResponse createTicketResponse = this.result;
            boolean isLoading = this.isLoading;
            boolean isFailure = this.isFailure;
            StringBuilder sb = new StringBuilder("ScreenState(result=");
            sb.append(createTicketResponse);
            sb.append(", isLoading=");
            sb.append(isLoading);
            sb.append(", isFailure=");
            sb.append(isFailure);
            sb.append(")");
            return sb.toString();
        }
    }
}
