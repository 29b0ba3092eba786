/*
 * Turns each Response from the add-note flow into a new AddNoteViewModel.ScreenState. create
 * stores the incoming Response in L$0 on a fresh instance, and invoke runs invokeSuspend on that
 * instance at once. invokeSuspend picks a copy$default mask for each Response kind, so only the
 * result and the two flags change while the voice and description fields carry over from the
 * current state.
 */
package com.evridor.feature.supportticket.core.peresentation.screens.viewmodel;

import com.evridor.core.common.util.Response;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Result;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class AddNoteResultCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the Response handed to create, and invokeSuspend reads it back.
     */
    private Object L$0;
    private int label;
    private AddNoteViewModel this$0;

    public AddNoteResultCollector(AddNoteViewModel addNoteViewModel, Continuation<? super AddNoteResultCollector> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = addNoteViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // A new instance is made for each emitted value, so every emission gets its own L$0.
        AddNoteResultCollector addNoteResultCollector = new AddNoteResultCollector(this.this$0, (Continuation) continuation);
        addNoteResultCollector.L$0 = value;
        return (Continuation) addNoteResultCollector;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Unit is passed as the resume result, so the Result.Failure check in invokeSuspend does
        // not throw on this path.
        return ((AddNoteResultCollector) (Object) create((Response) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Response response = (Response) this.L$0;
        if (!(result instanceof Result.Failure)) {
            Response response2 = response;
            if (response2 instanceof Response.Success) {
                // Mask 99 (1+2+32+64) keeps uploadVoiceRequired, voiceHash, description and
                // sendMoreInfo, and takes the data as result with isLoading and isFailure both
                // false.
                this.this$0.state.setValue(AddNoteViewModel.ScreenState.copy$default(this.this$0.state.getValue(), false, null, ((Response.Success) response2).getData(), false, false, null, false, 99));
            } else if (response2 instanceof Response.Failed) {
                // Mask 103 (1+2+4+32+64) also keeps the old result, so a failure clears isLoading,
                // sets isFailure and leaves the last data in place.
                this.this$0.state.setValue(AddNoteViewModel.ScreenState.copy$default(this.this$0.state.getValue(), false, null, null, false, true, null, false, 103));
            } else if (response2 instanceof Response.Loading) {
                // Uses the same mask 103, so loading sets isLoading, clears isFailure and keeps
                // the previous result.
                this.this$0.state.setValue(AddNoteViewModel.ScreenState.copy$default(this.this$0.state.getValue(), false, null, null, true, false, null, false, 103));
            } else {
                // Reached only by a Response subtype other than Success, Failed or Loading.
                throw new NoWhenBranchMatchedException();
            }
            return Unit.INSTANCE;
        }
        throw sneakyThrow(((Result.Failure) result).exception);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
