package ir.evridor.async.model;

/**
 * Chat SDK model as the server sends it; the fields are the ones RegistrationRequestTypeAdapter reads and writes.
 */
public class RegistrationRequest {
    public String name;
}
