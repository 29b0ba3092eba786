package com.fennolin.podchat.mainmodel;

import java.util.List;

/**
 * Chat SDK model as the server sends it; the fields are the ones RequestThreadMessageAdapter reads and writes.
 */
public class RequestThreadInnerMessage {
    public List<Long> forwardedMessageIds;
    public String metadata;
    public String systemMetadata;
    public String text;
    public int type;
}
