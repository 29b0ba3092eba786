/*
 * Resumes a pending user-info Continuation with a timeout failure when invoked, then unregisters
 * the matching UserInfoListener from the owner's chat. It implements Function1, so it can be
 * passed where a one-argument Kotlin function returning Unit is expected. The argument is cast to
 * Throwable, but its value is not otherwise used.
 */
package app.fetch;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.fennolin.podchat.model.ResultUserInfo;
import kotlin.Result;

final class UserInfoTimeoutHandler implements Function1 {
    private UserInfoRepository owner;
    private String methodName;
    private Continuation<ResultUserInfo> continuation;
    private UserInfoListener listener;

    @Override
    public final Object invoke(Object p0) {
        // An argument that is not a Throwable throws ClassCastException here, before anything is
        // resumed.
        Throwable it = (Throwable) p0;
        Intrinsics.checkNotNullParameter(methodName, "");
        Continuation<ResultUserInfo> co = continuation;
        Continuation<ResultUserInfo> cont = co;
        Result.Companion companion = Result.Companion;
        // The failure always carries the fixed message "timeout", whatever Throwable was passed
        // in.
        Throwable exception = new Exception("timeout");
        Intrinsics.checkNotNullParameter(exception, "");
        Result.Failure failIt = new Result.Failure(exception);
        // A Result.Failure resumes with the exception, as UserInfoListener does for errors.
        // Removing the listener afterwards keeps a late response from resuming again.
        cont.resumeWith(failIt);
        owner.chat.removeListener(listener);
        return Unit.INSTANCE;
    }

    UserInfoTimeoutHandler(UserInfoRepository owner, String methodName, Continuation<? super ResultUserInfo> continuation, UserInfoListener listener) {
        this.owner = owner;
        this.methodName = methodName;
        // Stored through the same unchecked cast as in UserInfoListener, and only ever written to
        // through resumeWith.
        this.continuation =
                (Continuation<ResultUserInfo>) continuation;
        this.listener = listener;
    }
}
