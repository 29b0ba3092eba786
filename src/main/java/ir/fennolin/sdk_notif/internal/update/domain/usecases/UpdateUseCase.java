/*
 * Runs the repository's SDK update handling as a suspend-style call, passing the caller's
 * Continuation straight through.
 */
package ir.fennolin.sdk_notif.internal.update.domain.usecases;

import ir.fennolin.sdk_notif.internal.update.domain.repositories.UpdateRepository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class UpdateUseCase {
    private final UpdateRepository updateRepository;

    public UpdateUseCase(UpdateRepository updateRepository) {
        Intrinsics.checkNotNullParameter(updateRepository, "");
        this.updateRepository = updateRepository;
    }

    public final Object invoke(Continuation<? super Unit> completion) {
        Object handleSdkUpdate = updateRepository.handleSdkUpdate(completion);
        // If the repository suspends, the COROUTINE_SUSPENDED marker is passed up so the caller
        // suspends as well; otherwise the result is dropped and Unit is returned at once.
        return handleSdkUpdate == CoroutineSingletons.COROUTINE_SUSPENDED ? handleSdkUpdate : Unit.INSTANCE;
    }
}
