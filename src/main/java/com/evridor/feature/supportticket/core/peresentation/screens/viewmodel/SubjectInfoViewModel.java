/*
 * Exposes the subject-detail screen state as a MutableStateFlow and fills it from the flow
 * returned by ItemServiceHolder. getSubjectInfo passes the subject id to the repository and
 * collects the resulting flow in the view model scope, with SubjectInfoResultCollector writing
 * each step into state. SubjectInfoScreenState holds the subject model plus loading and failure
 * flags, and equals, hashCode and toString use all three.
 */
package com.evridor.feature.supportticket.core.peresentation.screens.viewmodel;

import com.evridor.wepod.data.model.TicketSubjectDetailModel;

import app.fetch.BaseViewModel;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.ItemServiceHolder;
import kotlinx.coroutines.flow.MutableStateFlow;
import javax.inject.Inject;
import dagger.hilt.android.lifecycle.HiltViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

@HiltViewModel
public final class SubjectInfoViewModel extends BaseViewModel {
    public final ItemServiceHolder repository;
    /**
     * Starts with a null model and both flags false.
     */
    public MutableStateFlow<SubjectInfoScreenState> state;

    @Inject
    public SubjectInfoViewModel(ItemServiceHolder itemServiceHolder) {
        // Fails at construction if the injected holder is null.
        Intrinsics.checkNotNullParameter(itemServiceHolder, "");
        this.repository = itemServiceHolder;
        this.state = StateFlowKt.MutableStateFlow(new SubjectInfoScreenState((byte) 0));
    }

    /** Loads the subject's info; SubjectInfoResultCollector puts each step into state. */
    public final void getSubjectInfo(long subjectId) {
        // onEach applies the collector to each Response, and launchIn collects in viewModelScope
        // until the view model is cleared. Repeated calls each start a new collection without
        // cancelling earlier ones.
        FlowKt.launchIn(FlowKt.onEach(repository.getSubjectInfo(subjectId), (Function2) new SubjectInfoResultCollector(this, null)), ViewModelKt.getViewModelScope(this));
    }

    /**
     * result is null until the first Success. The collector never sets isLoading and isFailure
     * together.
     */
    public static final class SubjectInfoScreenState {
        public TicketSubjectDetailModel result;
        public final boolean isLoading;
        public final boolean isFailure;

        public SubjectInfoScreenState() {
            this((byte) 0);
        }

        public SubjectInfoScreenState(TicketSubjectDetailModel result, boolean isLoading, boolean isFailure) {
            this.result = result;
            this.isLoading = isLoading;
            this.isFailure = isFailure;
        }

        public SubjectInfoScreenState(byte b) {
            this(null, false, false);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            boolean z;
            if (obj instanceof SubjectInfoScreenState) {
                SubjectInfoScreenState subjectInfoScreenState = (SubjectInfoScreenState) obj;
                // The model is compared through Intrinsics.areEqual, which is null-safe, and then
                // both flags must also match.
                if (Intrinsics.areEqual(this.result, subjectInfoScreenState.result)) {
                    if (this.isLoading == subjectInfoScreenState.isLoading) {
                        z = true;
                    } else {
                        z = false;
                    }
                    if (z && this.isFailure == subjectInfoScreenState.isFailure) {
                        return true;
                    }
                }
            }
            return false;
        }

        @Override
        public final int hashCode() {
            TicketSubjectDetailModel ticketSubjectDetailModel = this.result;
            // Combines the model hash (0 when null) with both flags using factor 31, which keeps
            // it consistent with equals.
            return ((((ticketSubjectDetailModel == null ? 0 : ticketSubjectDetailModel.hashCode()) * 31) + Boolean.hashCode(this.isLoading)) * 31) + Boolean.hashCode(this.isFailure);
        }

        @Override
        public final String toString() {
            TicketSubjectDetailModel ticketSubjectDetailModel = this.result;
            boolean isLoading = this.isLoading;
            boolean isFailure = this.isFailure;
            StringBuilder sb = new StringBuilder("ScreenState(result=");
            sb.append(ticketSubjectDetailModel);
            sb.append(", isLoading=");
            sb.append(isLoading);
            sb.append(", isFailure=");
            sb.append(isFailure);
            sb.append(")");
            return sb.toString();
        }
    }
}
