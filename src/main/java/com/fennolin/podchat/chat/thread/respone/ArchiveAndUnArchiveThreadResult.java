package com.fennolin.podchat.chat.thread.respone;

/**
 * The answer to archiving or un-archiving a thread; its callers read no member of it.
 */
public class ArchiveAndUnArchiveThreadResult {
}
