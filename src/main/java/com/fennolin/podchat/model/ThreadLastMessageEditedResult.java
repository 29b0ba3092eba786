package com.fennolin.podchat.model;

import com.fennolin.podchat.mainmodel.MessageVO;

/**
 * Chat SDK model as the server sends it; the fields are the ones ThreadLastMessageEditedResultTypeAdapter reads and writes.
 */
public class ThreadLastMessageEditedResult {
    public long id;
    public MessageVO lastMessageVO;
}
