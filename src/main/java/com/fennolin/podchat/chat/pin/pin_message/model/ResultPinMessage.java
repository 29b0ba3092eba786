package com.fennolin.podchat.chat.pin.pin_message.model;

/**
 * Chat SDK model as the server sends it; the fields are the ones ResultPinMessageAdapter reads and writes.
 */
public class ResultPinMessage {
    public long messageId;
    public String metadata;
    public String text;
    public long time;
}
