package com.fennolin.podchat.model;

/**
 * Chat SDK model as the server sends it; the fields are the ones ResultRemoveContactAdapter reads and writes.
 */
public class ResultRemoveContact {
    public boolean result;
}
