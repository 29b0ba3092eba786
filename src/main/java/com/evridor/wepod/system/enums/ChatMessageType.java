/*
 * Defines the numeric codes for chat activity signals, such as typing, recording voice and
 * uploading pictures, videos, sounds or files, each read through getMessageType.
 */
package com.evridor.wepod.system.enums;

/**
 * Enumeration of Chat Message Types
 */
public enum ChatMessageType{

    IS_TYPING(1),
    RECORD_VOICE(2),
    UPLOAD_PICTURE(3),
    UPLOAD_VIDEO(4),
    UPLOAD_SOUND(5),
    UPLOAD_FILE(6);

    private final int messageType;

    ChatMessageType(int messageType){
        this.messageType = messageType;
    }

    public int getMessageType() {
        return messageType;
    }
}
