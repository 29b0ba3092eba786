package ir.evridor.async.model;

/**
 * Chat SDK model as the server sends it; the fields are the ones PeerInfoTypeAdapter reads and writes.
 */
public class PeerInfo {
    public String appId;
    public String deviceId;
    public boolean refresh;
    public boolean renew;
}
