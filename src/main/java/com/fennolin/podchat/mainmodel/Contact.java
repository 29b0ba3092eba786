package com.fennolin.podchat.mainmodel;

/**
 * Chat SDK model as the server sends it; the fields are the ones ContactAdapter reads and writes.
 */
public class Contact {
}
