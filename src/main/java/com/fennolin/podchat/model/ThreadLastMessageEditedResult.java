package com.fennolin.podchat.model;

/**
 * Chat SDK model as the server sends it; the fields are the ones ThreadLastMessageEditedResultTypeAdapter reads and writes.
 */
public class ThreadLastMessageEditedResult {
}
