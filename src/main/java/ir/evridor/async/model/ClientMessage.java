package ir.evridor.async.model;

/**
 * Chat SDK model as the server sends it; the fields are the ones ClientMessageTypeAdapter2 reads and writes.
 */
public class ClientMessage {
    public String address;
    public String content;
    public long id;
    public long senderMessageId;
    public long trackerId;
    public int type;
}
