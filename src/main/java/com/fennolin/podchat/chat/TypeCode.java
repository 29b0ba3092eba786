package com.fennolin.podchat.chat;

/**
 * Chat SDK model as the server sends it; the fields are the ones TypeCodeAdapter reads and writes.
 */
public class TypeCode {
    public Integer ownerId;
    public String typeCode;

    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }
}
