package com.fennolin.podchat.model;

/**
 * Chat SDK model as the server sends it; the fields are the ones FileMetaDataContentAdapter reads and writes.
 */
public class FileMetaDataContent {
    public String hashCode;
    public long id;
    public String link;
    public String mimeType;
    public String name;
    public String originalName;
    public long size;
}
