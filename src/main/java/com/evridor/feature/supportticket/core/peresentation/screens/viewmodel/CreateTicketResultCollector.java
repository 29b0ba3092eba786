/*
 * Applies each Response of the create-ticket flow to CreateTicketViewModel.state as a new
 * CreateTicketScreenState. create stores the value in L$0 on a fresh instance, and invoke runs
 * invokeSuspend on it at once with Unit. Success sets the returned CreateTicketResponse and clears
 * both flags. Failed and Loading keep the previous response and set exactly one of isFailure or
 * isLoading.
 */
package com.evridor.feature.supportticket.core.peresentation.screens.viewmodel;

import com.evridor.core.common.util.Response;
import com.evridor.feature.supportticket.common.data.model.CreateTicketResponse;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Result;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class CreateTicketResultCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The Response for this run, set by create and read by invokeSuspend.
     */
    private Object L$0;
    private int label;
    private CreateTicketViewModel this$0;

    public CreateTicketResultCollector(CreateTicketViewModel createTicketViewModel, Continuation<? super CreateTicketResultCollector> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = createTicketViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // A separate instance per emitted value keeps each Response in its own L$0.
        CreateTicketResultCollector createTicketResultCollector = new CreateTicketResultCollector(this.this$0, (Continuation) continuation);
        createTicketResultCollector.L$0 = value;
        return (Continuation) createTicketResultCollector;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Unit is passed as the resume result, so the Result.Failure check in invokeSuspend does
        // not throw on this path.
        return ((CreateTicketResultCollector) (Object) create((Response) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Response response = (Response) this.L$0;
        if (!(result instanceof Result.Failure)) {
            Response response2 = response;
            if (response2 instanceof Response.Success) {
                // The data is cast to CreateTicketResponse and replaces any earlier result, and
                // both flags go false.
                this.this$0.state.setValue(new CreateTicketViewModel.CreateTicketScreenState((CreateTicketResponse) ((Response.Success) response2).getData(), false, false));
            } else if (response2 instanceof Response.Failed) {
                // An earlier result, for example from a previous success, stays in place;
                // isFailure is true and isLoading is false.
                this.this$0.state.setValue(new CreateTicketViewModel.CreateTicketScreenState(this.this$0.state.getValue().result, false, true));
            } else if (response2 instanceof Response.Loading) {
                // The result is kept while isLoading is true and isFailure is false.
                this.this$0.state.setValue(new CreateTicketViewModel.CreateTicketScreenState(this.this$0.state.getValue().result, true, false));
            } else {
                // Reached only by a Response subtype other than Success, Failed or Loading.
                throw new NoWhenBranchMatchedException();
            }
            return Unit.INSTANCE;
        }
        // A Result.Failure given as the resume value has its exception rethrown unchanged.
        throw sneakyThrow(((Result.Failure) result).exception);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
