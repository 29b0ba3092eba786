package com.fennolin.podchat.model;

/**
 * Chat SDK model as the server sends it; the fields are the ones OutPutMapNeshanAdapter reads and writes.
 */
public class OutPutMapNeshan {
}
