package com.fennolin.podchat.model;

/**
 * The thread a mute/unmute request answered for.
 */
public class ResultMute {
    public long threadId;}
