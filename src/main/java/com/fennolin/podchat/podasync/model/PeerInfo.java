package com.fennolin.podchat.podasync.model;

/**
 * Chat SDK model as the server sends it; the fields are the ones PeerInfoAdapter reads and writes.
 */
public class PeerInfo {
    public String appId;
    public String deviceId;
    public boolean refresh;
    public boolean renew;
}
