/*
 * Contract for a suspending operation that handles an SDK update and completes with Unit.
 */
package ir.fennolin.sdk_notif.internal.update.domain.repositories;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public interface UpdateRepository {
    Object handleSdkUpdate(Continuation<? super Unit> completion);
}
