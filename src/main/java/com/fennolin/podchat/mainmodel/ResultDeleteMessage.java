package com.fennolin.podchat.mainmodel;

/**
 * The message a delete request (or a server push) removed.
 */
public class ResultDeleteMessage {
    public long id;
    public long threadId;}
