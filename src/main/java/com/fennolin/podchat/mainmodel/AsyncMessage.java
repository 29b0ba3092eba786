package com.fennolin.podchat.mainmodel;

/**
 * Chat SDK model as the server sends it; the fields are the ones AsyncMessageAdapter reads and writes.
 */
public class AsyncMessage {
}
