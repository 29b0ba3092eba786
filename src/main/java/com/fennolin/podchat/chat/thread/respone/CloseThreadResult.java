package com.fennolin.podchat.chat.thread.respone;

/**
 * The answer to closing a thread; its callers read no member of it.
 */
public class CloseThreadResult {
}
