/*
 * Turns a callback-driven user-info request from UserInfoRepository into the result of a suspended
 * Kotlin call. The shared ref holds the request's unique id. Responses are matched against that
 * id, and errors against the id extracted from the error string. A match resumes the stored
 * Continuation, either with the response's result or with a Result.Failure built from the error
 * string, and then unregisters the listener through owner.chat. UserInfoTimeoutHandler holds the
 * same continuation and listener and resumes it with a timeout failure instead.
 */
package app.fetch;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import com.fennolin.podchat.chat.ChatListener;
import com.fennolin.podchat.model.ChatResponse;
import com.fennolin.podchat.model.ErrorOutPut;
import com.fennolin.podchat.model.ResultUserInfo;
import kotlin.Result;
import com.evridor.wepod.data.podchat.api.ChatTypeCode;

/**
 * Bridges a user-info response to a suspended Continuation. It is matched by unique id and
 * removed after resuming once.
 */
public final class UserInfoListener implements ChatListener {
    private Ref.ObjectRef<String> uniqueIdRef;
    private UserInfoRepository owner;
    private String methodName;
    /**
     * Stored through an unchecked cast from Continuation<? super ResultUserInfo>. The listener
     * only passes values into it, which the wider type accepts.
     */
    private Continuation<ResultUserInfo> continuation;

    UserInfoListener(Ref.ObjectRef<String> uniqueIdRef, UserInfoRepository owner, String methodName, Continuation<? super ResultUserInfo> continuation) {
        this.uniqueIdRef = uniqueIdRef;
        this.owner = owner;
        this.methodName = methodName;
        this.continuation =
                (Continuation<ResultUserInfo>) continuation;
    }

    @Override
    public final void onUserInfo(String str, ChatResponse<ResultUserInfo> chatResponse) {
        if (Intrinsics.areEqual(uniqueIdRef.element,
                chatResponse != null ? chatResponse.getUniqueId() : null)) {
            ChatListener.super.onUserInfo(str, chatResponse);
            String str2 = methodName;
            ChatTypeCode.DEFAULT.getCode();
            Intrinsics.checkNotNullParameter(str2, "");
            Continuation<ResultUserInfo> competition =
                    continuation;
            if (chatResponse != null) {
                Continuation<ResultUserInfo> co = competition;
                Result.Companion companion = Result.Companion;
                ResultUserInfo it = chatResponse.getResult();
                // The result is handed to resumeWith directly as the success value, so it is null
                // if the response carries no result.
                co.resumeWith(it);
            } else {
                Continuation<ResultUserInfo> co2 = competition;
                Result.Companion companion2 = Result.Companion;
                // A null response resumes the awaiting call with null as its value rather than
                // with a failure.
                co2.resumeWith(null);
            }
            owner.chat.removeListener(this);
        }
    }

    @Override
    public final void onError(String str, ErrorOutPut errorOutPut) {
        String uniqueId = uniqueIdRef.element;
        if (Intrinsics.areEqual(ChatHelper.extractUniqueId(str), uniqueId)) {
            ChatListener.super.onError(str, errorOutPut);
            String str2 = methodName;
            ChatTypeCode.DEFAULT.getCode();
            Intrinsics.checkNotNullParameter(str2, "");
            Continuation<ResultUserInfo> co = continuation;
            Result.Companion companion = Result.Companion;
            // The raw error string becomes the exception message, so the awaiting caller sees it
            // through getMessage.
            Throwable exception = new Exception(str);
            Intrinsics.checkNotNullParameter(exception, "");
            Result.Failure thisLocalVal = new Result.Failure(exception);
            // A Result.Failure resumes the awaiting call with the exception, as UserInfoTimeoutHandler
            // does.
            co.resumeWith(thisLocalVal);
            owner.chat.removeListener(this);
        }
    }
}
