package ir.fennolin.sdk_notif.internal.update.domain.repositories;

import app.fetch.Continuation;
import app.fetch.Unit;

public interface UpdateRepository {
    /**
     * Returns COROUTINE_SUSPENDED if it suspends. Otherwise the work has already finished.
     */
    Object handleSdkUpdate(Continuation<? super Unit> completion);
}
