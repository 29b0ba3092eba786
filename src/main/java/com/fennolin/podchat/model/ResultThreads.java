package com.fennolin.podchat.model;

import com.fennolin.podchat.mainmodel.Thread;

import java.util.List;

/**
 * A page of threads.
 */
public class ResultThreads {
    public List<Thread> threads;

    public List<Thread> getThreads() {
        return threads;
    }
}
