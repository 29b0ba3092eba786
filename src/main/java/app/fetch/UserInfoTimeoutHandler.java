package app.fetch;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.fennolin.podchat.model.ResultUserInfo;

/**
 * Timeout action for a pending user-info request. The Throwable argument is not used.
 */
final class UserInfoTimeoutHandler implements Function1 {
    private UserInfoRepository owner;
    private String methodName;
    private Continuation2<ResultUserInfo> continuation;
    private UserInfoListener listener;

    @Override
    public final Object invoke(Object p0) {
        Throwable it = (Throwable) p0;
        Intrinsics.checkNotNullParameter(methodName, "");
        Continuation2<ResultUserInfo> co = continuation;
        Continuation<ResultUserInfo> cont = (Continuation<ResultUserInfo>) co;
        Result3.OutcomeCompanion companion = Result3.Companion;
        Throwable exception = new Exception("timeout");
        Intrinsics.checkNotNullParameter(exception, "");
        Result3.Failure failIt = new Result3.Failure(exception);
        // The failure is wrapped via Result3.success, the same shape UserInfoListener uses for
        // errors. Removing the listener afterwards keeps a late response from resuming again.
        cont.resumeWith(Result3.success(failIt));
        owner.chat.removeListener(listener);
        return Unit.INSTANCE;
    }

    UserInfoTimeoutHandler(UserInfoRepository owner, String methodName, Continuation2<? super ResultUserInfo> continuation, UserInfoListener listener) {
        this.owner = owner;
        this.methodName = methodName;
        this.continuation =
                (Continuation2<ResultUserInfo>) continuation;
        this.listener = listener;
    }
}
