package com.fennolin.podchat.model;

/**
 * A signal a thread's participant sends (its type, for example IS_TYPING, and the thread it is
 * about), as the chat events view model reads it.
 */
public class OutputSignalMessage {
    private String signalMessageType;
    private long subjectId;

    public String getSignalMessageType() {
        return signalMessageType;
    }

    public void setSignalMessageType(String signalMessageType) {
        this.signalMessageType = signalMessageType;
    }

    public long getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(long subjectId) {
        this.subjectId = subjectId;
    }
}
