package com.fennolin.podchat.model;

/**
 * The answer to adding participants to a thread; its callers read no member of it.
 */
public class ResultAddParticipant {
}
