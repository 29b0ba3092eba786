package com.fennolin.podchat.podasync.model;

/**
 * Chat SDK model as the server sends it; the fields are the ones MessageWrapperVoAdapter reads and writes.
 */
public class MessageWrapperVo {
    public String content;
    public long trackerId;
    public int type;
    public String uniqueId;
}
