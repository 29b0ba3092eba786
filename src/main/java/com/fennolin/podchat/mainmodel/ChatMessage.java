package com.fennolin.podchat.mainmodel;

/**
 * One message of the chat protocol, sent as the content of an async message. A request carries its
 * type, the unique id its answer is matched by, the thread it concerns (subjectId), the access
 * token, the active type code and its parameters as JSON (content). An answer carries the same type
 * and unique id, its result as JSON, or hasError with the error's code and message.
 */
public class ChatMessage {
    /** The request types; an answer has its request's type. */
    public static final int GET_THREADS = 1;
    public static final int GET_MUTUAL_GROUPS = 2;
    public static final int CREATE_THREAD = 3;
    public static final int MUTE_THREAD = 4;
    public static final int UNMUTE_THREAD = 5;
    public static final int PIN_THREAD = 6;
    public static final int UNPIN_THREAD = 7;
    public static final int LEAVE_THREAD = 8;
    public static final int GET_ADMINS = 9;
    public static final int GET_PARTICIPANTS = 10;
    public static final int GET_CONTACTS = 11;
    public static final int ADD_CONTACT = 12;
    public static final int UPDATE_CONTACT = 13;
    public static final int REMOVE_CONTACT = 14;
    public static final int SYNC_CONTACTS = 15;
    public static final int BLOCK = 16;
    public static final int UNBLOCK = 17;
    public static final int GET_BLOCKED = 18;
    public static final int GET_HISTORY = 19;
    public static final int USER_INFO = 20;
    /** A message with a file the sender has uploaded (Chat.sendFileMessageByUri, replyFileMessageByUri). */
    public static final int FILE_MESSAGE = 21;
    /** A text message (Chat.sendTextMessage); its answer carries the sent message's ids (ResultMessage). */
    public static final int TEXT_MESSAGE = 22;
    /** Pushed by the server, not asked for: a new message in one of the user's threads (ResultNewMessage). */
    public static final int NEW_MESSAGE = 23;
    /** The message actions of a conversation (Chat.editMessage ... startSignalMessage), each answered under its type. */
    public static final int EDIT_MESSAGE = 24;
    public static final int DELETE_MESSAGE = 25;
    public static final int FORWARD_MESSAGE = 26;
    public static final int SEEN = 27;
    public static final int SEEN_LIST = 28;
    public static final int REACTION_LIST = 29;
    public static final int REACTION_COUNT = 30;
    public static final int REPLACE_REACTION = 31;
    public static final int REMOVE_REACTION = 32;
    public static final int SIGNAL = 33;

    public int type;
    public String uniqueId;
    public long subjectId;
    public String token;
    public String typeCode;
    public String content;
    public boolean hasError;
    public long errorCode;
    public String errorMessage;
}
