package com.fennolin.podchat.chat.assistant.model;

/**
 * Chat SDK model as the server sends it; the fields are the ones AssistantHistoryVoAdapter reads and writes.
 */
public class AssistantHistoryVo {
    public Object actionName;
    public Object actionTime;
    public Object actionType;
    public Object participantVO;
}
