/*
 * Listener that maps each AsyncImagePainter state it receives to a boolean and writes it into the
 * MutableState given at construction. That state is shared with whoever created this listener.
 */
package app.fetch;

import androidx.compose.runtime.MutableState;
import coil.compose.AsyncImagePainter;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ProcessingStateUpdater implements Function1 {
    private MutableState state;

    @Override
    public final Object invoke(Object value) {
        MutableState state = this.state;
        AsyncImagePainter.State uploadState = (AsyncImagePainter.State) value;
        // A null state fails here, before the flag is touched.
        Intrinsics.checkNotNullParameter(uploadState, "");
        boolean busy;
        // Loading, Error and Success all count as busy. Only Empty clears the flag.
        if (!(uploadState instanceof AsyncImagePainter.State.Loading) && !(uploadState instanceof AsyncImagePainter.State.Error) && !(uploadState instanceof AsyncImagePainter.State.Success)) {
            // Any State subtype other than the four handled ones throws
            // NoWhenBranchMatchedException and leaves the flag as it was.
            if (!(uploadState instanceof AsyncImagePainter.State.Empty)) {
                throw new NoWhenBranchMatchedException();
            }
            busy = false;
        } else {
            busy = true;
        }
        // The write happens on every accepted call, whether or not the value differs.
        state.setValue(busy);
        return Unit.INSTANCE;
    }

    public ProcessingStateUpdater(MutableState state) {
        this.state = state;
    }
}
