/*
 * Declares thread creation, lookup, listing, membership and mute or pin operations as suspend
 * functions. Each takes a uniqueId first and a Continuation last.
 */
package app.fetch;

import com.fennolin.podchat.mainmodel.Invitee;
import com.fennolin.podchat.mainmodel.Participant;
import com.fennolin.podchat.model.ResultParticipant;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

public interface ChatService {
    /**
     * Invitees come as an array; the call resolves to the created Thread.
     */
    Object createThread(String uniqueId, Invitee[] invitees, Continuation<? super com.fennolin.podchat.mainmodel.Thread> continuation);

    Object deleteThread(String uniqueId, long threadId, Continuation<Object> continuation);

    Object getThread(String uniqueId, long threadId, Continuation<? super com.fennolin.podchat.mainmodel.Thread> continuation);

    /**
     * Filters the thread list by name, while listThreads filters by creatorId with the same
     * paging.
     */
    Object getThreads(String uniqueId, long offset, long count, String name, Continuation<? super ArrayList<com.fennolin.podchat.mainmodel.Thread>> continuation);

    /**
     * Returns participants without paging; getParticipants adds offset, count and a name filter
     * and wraps the result in a ResultParticipant.
     */
    Object getParticipantList(String uniqueId, long threadId, Continuation<? super List<? extends Participant>> continuation);

    Object getParticipants(String uniqueId, long threadId, long offset, long count, String name, Continuation<? super ResultParticipant> continuation);

    Object leaveThread(String uniqueId, long threadId, Continuation<Object> continuation);

    Object listThreads(String uniqueId, long offset, long count, long creatorId, Continuation<? super ArrayList<com.fennolin.podchat.mainmodel.Thread>> continuation);

    /**
     * muteThread and unmuteThread share one signature, so only the name tells them apart.
     */
    Object muteThread(String uniqueId, long threadId, Continuation<Object> continuation);

    Object unmuteThread(String uniqueId, long threadId, Continuation<Object> continuation);

    Object pinThread(String uniqueId, long threadId, Continuation<Object> continuation);
}
