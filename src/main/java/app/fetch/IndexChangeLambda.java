/*
 * Turns an integer callback into a recorder event: the boxed index is unboxed and passed on as
 * SetRecordTimer to the captured handler.
 */
package app.fetch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IndexChangeLambda implements Function1 {
    private Function1 onIndexChange;

    @Override
    public final Object invoke(Object indexArg) {
        Function1 onIndexChange = this.onIndexChange;
        // A null or non-Integer argument fails here with an exception before anything is sent.
        int index = ((Integer) indexArg).intValue();
        onIndexChange.invoke(new VoiceRecorderEvent.SetRecordTimer(index));
        return Unit.INSTANCE;
    }

    public IndexChangeLambda(Function1 onIndexChange) {
        this.onIndexChange = onIndexChange;
    }
}
