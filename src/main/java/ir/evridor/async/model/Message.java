package ir.evridor.async.model;

/**
 * Chat SDK model as the server sends it; the fields are the ones MessageTypeAdapter2 reads and writes.
 */
public class Message {
    public String content;
    public long messageId;
    public String peerName;
    public int priority;
    public long[] receivers;
    public long ttl;

    public String getContent() {
        return content;
    }

    public long getMessageId() {
        return messageId;
    }
}
