/*
 * Passes user records from an upstream flow to a downstream collector. When the upstream emits
 * null, it saves a default all-empty UserData through the owner's dao and emits nothing
 * downstream. Both calls may return the coroutine suspension marker, which is handed straight back
 * so the caller can suspend and resume later.
 */
package app.fetch;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

import android.os.SystemClock;

public final class Collector<T> implements FlowCollector {

    private FlowCollector<UserData> downstream;

    @Override
    public final Object emit(Object value, Continuation continuation) {
        UserData user = (UserData) value;
        Object result;
        if (user == null) {
            UserDataDao dao = FlowHolder2.getSource(owner);
            UserData.Companion companion = UserData.companion;
            // The saved record has zero, false or null in every field, so a later emission from
            // the same source can carry a non-null record.
            result = dao.saveUserData(new UserData(0L, false, null, 0L, null, null, null, 0, null, false, false, 0L, 0, false, 0L, 0), continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
            return Unit.INSTANCE;
        } else {
            result = downstream.emit(user, continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
            return Unit.INSTANCE;
        }
    }

    private FlowHolder2 owner;

    /**
     * The elapsed time is cached in lastTick and refreshed only when the pre-increment count is a
     * multiple of 6563584. The first call (count 0) refreshes it, and the next 6563583 calls
     * return that cached value.
     */
    public static int currentTick() {
        int count = tickCount++;
        if (count % 6563584 == 0) {
            lastTick = (int) SystemClock.elapsedRealtime();
        }
        return lastTick;
    }

    public static int tickCount;
    public static int lastTick;

    Collector(FlowHolder2 flowHolder2, FlowCollector<? super UserData> flowCollector) {
        this.owner = flowHolder2;
        this.downstream = (FlowCollector<UserData>) flowCollector;
    }
}
