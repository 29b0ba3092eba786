package com.fennolin.podchat.model;

import com.fennolin.podchat.mainmodel.MessageVO;

/**
 * Chat SDK model as the server sends it; the fields are the ones ThreadLastMessageUpdatedResultTypeAdapter reads and writes.
 */
public class ThreadLastMessageUpdatedResult {
    public long id;
    public MessageVO lastMessageVO;
}
