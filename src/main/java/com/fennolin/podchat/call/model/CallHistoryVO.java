package com.fennolin.podchat.call.model;

/**
 * Chat SDK model as the server sends it; the fields are the ones CallHistoryVoAdapter reads and writes.
 */
public class CallHistoryVO {
}
