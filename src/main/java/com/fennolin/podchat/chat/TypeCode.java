package com.fennolin.podchat.chat;

/**
 * Chat SDK model as the server sends it; the fields are the ones TypeCodeAdapter reads and writes.
 */
public class TypeCode {
    public Integer ownerId;
    public Object typeCode;

    public Object getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(Object typeCode) {
        this.typeCode = typeCode;
    }
}
