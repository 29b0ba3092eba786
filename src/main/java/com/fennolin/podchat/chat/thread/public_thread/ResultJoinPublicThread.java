package com.fennolin.podchat.chat.thread.public_thread;

/**
 * The answer to joining a public thread; its callers read no member of it.
 */
public class ResultJoinPublicThread {
}
