package com.fennolin.podchat.model;

import java.util.Map;

/**
 * Contacts' last-seen durations: each user id (as the server's JSON key) with its not-seen
 * duration, as LastSeenHelperImpl reads them from the server's answer.
 */
public class ResultNotSeenDuration {
    private Map<String, Long> idNotSeenPair;

    public Map<String, Long> getIdNotSeenPair() {
        return idNotSeenPair;
    }

    public void setIdNotSeenPair(Map<String, Long> idNotSeenPair) {
        this.idNotSeenPair = idNotSeenPair;
    }
}
