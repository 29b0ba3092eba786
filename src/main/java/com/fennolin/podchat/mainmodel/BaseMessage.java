package com.fennolin.podchat.mainmodel;

/**
 * Chat SDK model as the server sends it; the fields are the ones BaseMessageAdapter reads and writes.
 */
public class BaseMessage {
}
