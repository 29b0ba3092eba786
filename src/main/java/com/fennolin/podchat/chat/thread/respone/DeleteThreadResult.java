package com.fennolin.podchat.chat.thread.respone;

/**
 * The answer to deleting a thread; its callers read no member of it.
 */
public class DeleteThreadResult {
}
