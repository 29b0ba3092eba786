package app.fetch;

import androidx.compose.runtime.MutableState;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Mirrors an upload state into a Boolean MutableState.
 */
public final class ProcessingStateUpdater implements Function1 {
    private MutableState state;

    @Override
    public final Object invoke(Object value) {
        MutableState state = this.state;
        UploadStateHolder.UploadState uploadState = (UploadStateHolder.UploadState) value;
        Intrinsics.checkNotNullParameter(uploadState, "");
        boolean busy;
        // Loading, Failed2 and Succeeded all count as busy. Only Idle clears the flag.
        if (!(uploadState instanceof UploadStateHolder.UploadState.Loading) && !(uploadState instanceof UploadStateHolder.UploadState.Failed2) && !(uploadState instanceof UploadStateHolder.UploadState.Succeeded)) {
            // Any other UploadState subtype throws NoWhenBranchMatchedException, so a new subtype
            // needs its own branch here.
            if (!(uploadState instanceof UploadStateHolder.UploadState.Idle)) {
                throw new NoWhenBranchMatchedException();
            }
            busy = false;
        } else {
            busy = true;
        }
        state.setValue(busy);
        return Unit.INSTANCE;
    }

    public ProcessingStateUpdater(MutableState state) {
        this.state = state;
    }
}
