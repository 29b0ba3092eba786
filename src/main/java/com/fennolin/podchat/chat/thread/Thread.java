/*
 * Declares the thread-list operations a chat client offers: fetching threads from the server or
 * from the cache, a lighter listing, a variant that takes a ChatHandler, fetching all threads, and
 * clearing the thread cache. The fetch methods that take a request return a String.
 */
package com.fennolin.podchat.chat.thread;

import com.fennolin.podchat.chat.ChatHandler;
import com.fennolin.podchat.chat.thread.request.ThreadRequest;
import com.fennolin.podchat.requestobject.GetThreadsRequest;
import com.fennolin.podchat.requestobject.RequestThread;

public interface Thread {

    public String getThreads(GetThreadsRequest threadVO);

    public String getLightThreads(ThreadRequest req);

    public String getThreadsFromCache(GetThreadsRequest threadVO);

    public String getThreads(RequestThread threadVO, ChatHandler chatHandler);

    public void getAllThreads();

    public void clearThreadCache();
}
