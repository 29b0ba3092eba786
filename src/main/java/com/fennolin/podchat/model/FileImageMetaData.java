package com.fennolin.podchat.model;

/**
 * Chat SDK model as the server sends it; the fields are the ones FileImageMetaDataAdapter reads and writes.
 */
public class FileImageMetaData {
    public int actualHeight;
    public int actualWidth;
    public String hashCode;
    public long id;
    public String link;
    public String mimeType;
    public String name;
    public String originalName;
    public long size;
}
