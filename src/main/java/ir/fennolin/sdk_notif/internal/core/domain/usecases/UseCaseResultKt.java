package ir.fennolin.sdk_notif.internal.core.domain.usecases;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * A set of extension functions for [UseCaseResult] to make handling success and error state easier.
 */
public final class UseCaseResultKt {
    /**
     * Executes the given `block` when the [UseCaseResult] is a successful state.
     *
     * @param block The function to be executed with the success data.
     * @return The original [UseCaseResult].
     */
    public static final <R> UseCaseResult<R> onSuccess(UseCaseResult<? extends R> receiver, Function1<? super R, Unit> block) {
        if (receiver instanceof UseCaseResult.Success) {
            block.invoke((R) ((UseCaseResult.Success) receiver).getData());
        }
        return (UseCaseResult<R>) receiver;
    }

    /**
     * Executes the given `block` when the [UseCaseResult] is an error state.
     *
     * @param block The function to be executed with the exception.
     * @return The original [UseCaseResult].
     */
    public static final <T> UseCaseResult<T> onError(UseCaseResult<? extends T> receiver, Function1<? super Exception, Unit> block) {
        if (receiver instanceof UseCaseResult.Error) {
            block.invoke(((UseCaseResult.Error) receiver).getException());
        }
        return (UseCaseResult<T>) receiver;
    }
}
