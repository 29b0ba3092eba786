/*
 * Keeps the injected UserAccountService and turns a key into a cold Flow driven by LoadEmitter.
 * LoadEmitter in turn fetches through FetchCoroutine, which reaches the service via getSource.
 */
package app.fetch;

import javax.inject.Inject;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.time.Duration;

public final class FlowLoader {
    private final UserAccountService source;

    @Inject
    public FlowLoader(UserAccountService userAccountService) {
        // Throws if the injected service is null, before it is stored.
        Intrinsics.checkNotNullParameter(userAccountService, "");
        source = userAccountService;
    }

    public static final UserAccountService getSource(FlowLoader owner) {
        return owner.source;
    }

    // Emits Loading, then Success with the fetched value, or Failed when the fetch throws.
    public static Flow load(FlowLoader owner, String key) {
        Duration.Companion companion = Duration.Companion;
        // The value handed to LoadEmitter as timeoutMs comes from Duration.Companion.I().
        long initialDelay = Duration.Companion.I();
        return FlowKt.flow((Function2) new LoadEmitter(initialDelay, owner, key, null));
    }
}
