/*
 * Loads the attachment list for a ticket task and exposes it, together with a CallStatus, through
 * a MutableStateFlow. loadAttachmentHashes does nothing while the status is LOADING. Otherwise it
 * builds a flow from ListFetchFlow over the ListServiceHolder, pairs that flow with a local
 * collector in a FlowTransform, and launches the collection in the view model scope. The collector
 * maps Success to the new list with SUCCESS, and maps Failed or Loading to the previous list with
 * FAILURE or LOADING, so a failed reload keeps the last loaded list in state.
 */
package com.evridor.feature.supportticket.core.peresentation.screens.viewmodel;

import com.evridor.core.common.util.CallStatus;
import com.evridor.core.common.util.Response;
import com.evridor.feature.supportticket.common.data.model.TicketAttachmentsDetailModel;

import java.util.ArrayList;

import app.fetch.BaseViewModel;
import kotlinx.coroutines.BuildersKt;
import app.fetch.CollectLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import app.fetch.FlowTransform;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.ListFetchFlow;
import app.fetch.ListServiceHolder;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Result;
import javax.inject.Inject;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;

public final class AttachmentHashesViewModel extends BaseViewModel {
    private final ListServiceHolder repository;
    /**
     * Starts with a null list and status NOTHING.
     */
    public MutableStateFlow<AttachmentHashesScreenState> state;

    @Inject
    public AttachmentHashesViewModel(ListServiceHolder listServiceHolder) {
        Intrinsics.checkNotNullParameter(listServiceHolder, "");
        this.repository = listServiceHolder;
        this.state = StateFlowKt.MutableStateFlow(new AttachmentHashesScreenState((byte) 0));
    }

    public final void loadAttachmentHashes(long taskId) {
        // Only LOADING stops a new request. FAILURE, NOTHING and SUCCESS all go on to start one,
        // so calling again after a failure retries the load.
        if (this.state.getValue().status != CallStatus.FAILURE) {
            // A request is already running.
            if (this.state.getValue().status == CallStatus.LOADING) {
                return;
            }
            ArrayList arrayList = this.state.getValue().result;
        }
        // flow builds a cold flow: ListFetchFlow gets the repository and taskId, and nothing runs
        // until the launch below collects it.
        Flow fetchFlow = FlowKt.flow((Function2) new ListFetchFlow(this.repository, taskId, null));
        // Maps each Response to a new AttachmentHashesScreenState for the view model given to its
        // constructor, and create makes a fresh copy per value that holds it in L$0.
        final class AttachmentHashesResultCollector extends SuspendLambda implements Function2 {
            private Object L$0;
            private int label;
            private AttachmentHashesViewModel this$0;

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
                AttachmentHashesResultCollector attachmentHashesResultCollector = new AttachmentHashesResultCollector(this.this$0, (Continuation) continuation);
                attachmentHashesResultCollector.L$0 = value;
                return (Continuation) attachmentHashesResultCollector;
            }

            @Override
            public final Object invoke(Object value, Object completion) {
                // Unit is passed as the resume result, so the Result.Failure check in
                // invokeSuspend does not throw on this path.
                return ((AttachmentHashesResultCollector) (Object) create((Response) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }

            AttachmentHashesResultCollector(AttachmentHashesViewModel attachmentHashesViewModel, Continuation<? super AttachmentHashesResultCollector> continuation) {
                super(2, (Continuation) continuation);
                this.this$0 = attachmentHashesViewModel;
            }

            @Override
            public final Object invokeSuspend(Object result) {
                Response response = (Response) this.L$0;
                if (!(result instanceof Result.Failure)) {
                    Response response2 = response;
                    AttachmentHashesViewModel attachmentHashesViewModel;
                    CallStatus status;
                    if (response2 instanceof Response.Success) {
                        attachmentHashesViewModel = this.this$0;
                        status = CallStatus.SUCCESS;
                        // Only Success replaces the list, and the data is cast to ArrayList.
                        ArrayList data = (ArrayList) ((Response.Success) response2).getData();
                        Intrinsics.checkNotNullParameter(status, "");
                        attachmentHashesViewModel.state.setValue(new AttachmentHashesScreenState(data, status));
                    } else if (response2 instanceof Response.Failed) {
                        attachmentHashesViewModel = this.this$0;
                        status = CallStatus.FAILURE;
                        // A failure keeps the list already in state, which is still null if
                        // nothing has loaded yet.
                        ArrayList<TicketAttachmentsDetailModel> list = attachmentHashesViewModel.state.getValue().result;
                        Intrinsics.checkNotNullParameter(status, "");
                        attachmentHashesViewModel.state.setValue(new AttachmentHashesScreenState(list, status));
                    } else if (response2 instanceof Response.Loading) {
                        attachmentHashesViewModel = this.this$0;
                        status = CallStatus.LOADING;
                        // Loading also keeps the old list, so during a reload the previous
                        // attachments stay in state next to LOADING.
                        ArrayList<TicketAttachmentsDetailModel> list = attachmentHashesViewModel.state.getValue().result;
                        Intrinsics.checkNotNullParameter(status, "");
                        attachmentHashesViewModel.state.setValue(new AttachmentHashesScreenState(list, status));
                    } else {
                        // Reached only by a Response subtype other than the three handled above.
                        throw new NoWhenBranchMatchedException();
                    }
                    return Unit.INSTANCE;
                }
                // A Result.Failure passed in as the resume value is rethrown unchanged.
                throw sneakyThrow(((Result.Failure) result).exception);
            }

            // Rethrows any throwable without declaring it.
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
        // A new collector is made for each load and bound to this view model.
        Function2 resultCollector = (Function2) new AttachmentHashesResultCollector(this, null);
        // The coroutine runs in viewModelScope, so collection stops when the view model is
        // cleared. FlowTransform receives the fetch flow and the collector, and CollectLambda is
        // the body that is launched.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), null, null, (Function2) new CollectLambda((Flow) new FlowTransform(fetchFlow, resultCollector), null), 3);
    }

    /**
     * Holds the list, which is null before the first success, and the CallStatus of the last step.
     */
    public static final class AttachmentHashesScreenState {
        public ArrayList<TicketAttachmentsDetailModel> result;
        public CallStatus status;

        public AttachmentHashesScreenState() {
            this((byte) 0);
        }

        public AttachmentHashesScreenState(ArrayList<TicketAttachmentsDetailModel> result, CallStatus status) {
            // status must be non-null, while result may be null.
            Intrinsics.checkNotNullParameter(status, "");
            this.result = result;
            this.status = status;
        }

        public AttachmentHashesScreenState(byte b) {
            // Gives the initial state: no list, status NOTHING.
            this(null, CallStatus.NOTHING);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AttachmentHashesScreenState)) {
                return false;
            }
            AttachmentHashesScreenState attachmentHashesScreenState = (AttachmentHashesScreenState) obj;
            // ArrayList equality compares elements, so two states with equal-content lists and the
            // same status are equal.
            return Intrinsics.areEqual(this.result, attachmentHashesScreenState.result) && this.status == attachmentHashesScreenState.status;
        }

        @Override
        public final int hashCode() {
            ArrayList arrayList = this.result;
            // A null list hashes as 0 before it is combined with the status hash.
            return ((arrayList == null ? 0 : arrayList.hashCode()) * 31) + this.status.hashCode();
        }

        @Override
        public final String toString() {
            ArrayList arrayList = this.result;
            CallStatus callStatus = this.status;
            // The text starts with ScreenState, not with the class name.
            StringBuilder sb = new StringBuilder("ScreenState(result=");
            sb.append(arrayList);
            sb.append(", status=");
            sb.append(callStatus);
            sb.append(")");
            return sb.toString();
        }
    }
}
