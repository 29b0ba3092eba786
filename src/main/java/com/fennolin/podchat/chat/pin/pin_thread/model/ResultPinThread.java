package com.fennolin.podchat.chat.pin.pin_thread.model;

/**
 * The thread a pin/unpin request answered for.
 */
public class ResultPinThread {
    public long threadId;}
