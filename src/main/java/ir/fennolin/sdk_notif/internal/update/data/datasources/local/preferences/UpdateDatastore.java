package ir.fennolin.sdk_notif.internal.update.data.datasources.local.preferences;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;

/**
 * Methods taking a Continuation follow the suspend convention: they may return a suspension marker
 * and finish through completion.
 */
public interface UpdateDatastore {
    /**
     * Stores the installed version code of the SDK
     * @param appVersionCode the version code that should be stored
     * */
    Object saveInstalledVersionCode(int appVersionCode, Continuation<? super Unit> completion);

    /**
     * Returns the stored installed version code as a flow.
     * */
    Flow<Integer> getInstalledVersionCode();

    Object clearDatastore(Continuation<? super Unit> completion);
}
