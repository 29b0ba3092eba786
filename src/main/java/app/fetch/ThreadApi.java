/*
 * Declares thread operations: creating a thread with invitees and metadata; searching; reading
 * participants, mutual groups, admins and a single thread; and changing mute, pin or membership
 * state. Each takes a type code first and a trailing Continuation, with typed results for lookups
 * and an untyped continuation for state changes.
 */
package app.fetch;

import kotlin.coroutines.Continuation;

import com.fennolin.podchat.mainmodel.Invitee;
import com.fennolin.podchat.mainmodel.Participant;
import com.fennolin.podchat.model.ResultParticipant;

import java.util.ArrayList;
import java.util.List;

public interface ThreadApi {

    /**
     * Invitees come as an array, the thread type as an int, and the metadata as a String rather
     * than a JSON object.
     */
    Object createThread(String typeCode, int threadType, Invitee[] invitees, String title, String description,
                         String image, String metadataJson, Continuation<? super com.fennolin.podchat.mainmodel.Thread> continuation);

    Object searchThreads(String typeCode, long count, long offset, String name, Continuation<? super ArrayList<com.fennolin.podchat.mainmodel.Thread>> continuation);

    /**
     * Participants can be filtered by name and paged by count and offset.
     */
    Object getThreadParticipants(String typeCode, long threadId, long count, long offset, String name, Continuation<? super ResultParticipant> continuation);

    Object getMutualGroups(String typeCode, long threadId, long count, long offset, Continuation<? super ArrayList<com.fennolin.podchat.mainmodel.Thread>> continuation);

    Object getAdminList(String typeCode, long threadId, Continuation<? super List<? extends Participant>> continuation);

    /**
     * Mute, unmute, leave, pin and unpin take only a thread id and report through an untyped
     * continuation.
     */
    Object muteThread(String typeCode, long threadId, Continuation<Object> continuation);

    Object unMuteThread(String typeCode, long threadId, Continuation<Object> continuation);

    Object leaveThread(String typeCode, long threadId, Continuation<Object> continuation);

    Object getThread(String typeCode, long threadId, Continuation<? super com.fennolin.podchat.mainmodel.Thread> continuation);

    Object pinThread(String typeCode, long threadId, Continuation<Object> continuation);

    Object unPinThread(String typeCode, long threadId, Continuation<Object> continuation);

}
