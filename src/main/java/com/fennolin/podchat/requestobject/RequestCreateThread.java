package com.fennolin.podchat.requestobject;

/**
 * Chat SDK model as the server sends it; the fields are the ones RequestCreateThreadAdapter reads and writes.
 */
public class RequestCreateThread {
}
