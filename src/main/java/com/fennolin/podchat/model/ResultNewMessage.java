package com.fennolin.podchat.model;

import com.fennolin.podchat.mainmodel.MessageVO;

/**
 * A message that arrived (or was edited) in a thread.
 */
public class ResultNewMessage {
    public MessageVO messageVO;
    public long threadId;
    public long messageId;
    public long conversationId;}
