/*
 * Maps a thread service interface onto the injected ThreadApi: searching, muting, pinning,
 * leaving, admin and participant lists, thread details, creation and mutual-group queries. Most
 * methods pass their arguments and continuation through unchanged. Several interface names differ
 * from the API call they use, and create fills the API's extra parameters with fixed values. No
 * state is held beyond the delegate.
 */
package app.fetch;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import com.fennolin.podchat.mainmodel.Invitee;
import com.fennolin.podchat.mainmodel.Participant;
import com.fennolin.podchat.model.ResultParticipant;

import java.util.ArrayList;
import java.util.List;
import javax.inject.Inject;

public final class ThreadApiWrapper implements ThreadService {
    private final ThreadApi delegate;

    @Inject
    public ThreadApiWrapper(ThreadApi delegate) {
        // A null delegate is rejected at construction, so the forwarding methods need no checks.
        Intrinsics.checkNotNullParameter(delegate, "");
        this.delegate = delegate;
    }

    @Override
    public final Object getThreads(String threadName, long fromTime, long fromTimeNanos, String cancelReason,
              Continuation<? super ArrayList<com.fennolin.podchat.mainmodel.Thread>> $completion) {
        // getThreads runs searchThreads, passing the name, both time values and the reason by
        // position.
        return delegate.searchThreads(threadName, fromTime, fromTimeNanos, cancelReason, $completion);
    }

    @Override
    public final Object muteThread(String threadName, long messageId, Continuation<Object> $completion) {
        return delegate.muteThread(threadName, messageId, $completion);
    }

    @Override
    public final Object pinThread(String threadName, long messageId, Continuation<Object> $completion) {
        return delegate.pinThread(threadName, messageId, $completion);
    }

    @Override
    public final Object unPinThread(String name, long threadId, Continuation<Object> $completion) {
        return delegate.unPinThread(name, threadId, $completion);
    }

    @Override
    public final Object unMuteThread(String name, long threadId, Continuation<Object> $completion) {
        return delegate.unMuteThread(name, threadId, $completion);
    }

    @Override
    public final Object fetchThread(String id, long threadId, Continuation<Object> $completion) {
        // fetchThread calls leaveThread, so invoking it performs the leave call rather than a
        // read.
        return delegate.leaveThread(id, threadId, $completion);
    }

    @Override
    public final Object getAdminList(String name, long threadId, Continuation<? super List<? extends Participant>> $completion) {
        return delegate.getAdminList(name, threadId, $completion);
    }

    @Override
    public final Object getThreadDetail(String name, long threadId, Continuation<? super com.fennolin.podchat.mainmodel.Thread> $completion) {
        // getThreadDetail maps to the API's getThread with the same name and id.
        return delegate.getThread(name, threadId, $completion);
    }

    @Override
    public final Object getThreadParticipants(String name, long threadId, long counter, long sequence, String expirationTime, Continuation<? super ResultParticipant> $completion) {
        // The paging values and expirationTime are forwarded by position, so their order must
        // match the API signature.
        return delegate.getThreadParticipants(name, threadId, counter, sequence, expirationTime, $completion);
    }

    @Override
    public final Object create(String name, Invitee[] invitees, Continuation<? super com.fennolin.podchat.mainmodel.Thread> $completion) {
        // Only name and invitees come from the caller; the second argument is fixed at 0 and the
        // four parameters after invitees are passed as null.
        return delegate.createThread(name, 0, invitees, null, null, null, null, $completion);
    }

    @Override
    public final Object getMutualGroups(String name, long threadId, long counter, long sequenceNumber, Continuation<? super ArrayList<com.fennolin.podchat.mainmodel.Thread>> $completion) {
        // Arguments are forwarded by position to getMutualGroups.
        return delegate.getMutualGroups(name, threadId, counter, sequenceNumber, $completion);
    }
}
