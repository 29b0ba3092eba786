package com.fennolin.podchat.requestobject;

/**
 * Chat SDK model as the server sends it; the fields are the ones RequestCreateThreadWithFileAdapter reads and writes.
 */
public class RequestCreateThreadWithFile {
}
