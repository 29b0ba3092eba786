package com.fennolin.podchat.model;

/**
 * Chat SDK model as the server sends it; the fields are the ones MetaDataFileAdapter reads and writes.
 */
public class MetaDataFile {
    public FileMetaDataContent file;
}
