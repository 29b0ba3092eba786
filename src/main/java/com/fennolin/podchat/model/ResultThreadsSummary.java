package com.fennolin.podchat.model;

/**
 * Chat SDK model as the server sends it; the fields are the ones ResultThreadsSummaryTypeAdapter reads and writes.
 */
public class ResultThreadsSummary {
    public int id;

    public int getId() {
        return id;
    }
}
