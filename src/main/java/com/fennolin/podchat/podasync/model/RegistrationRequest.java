package com.fennolin.podchat.podasync.model;

/**
 * Chat SDK model as the server sends it; the fields are the ones RegistrationRequestAdapter reads and writes.
 */
public class RegistrationRequest {
    public String name;
}
