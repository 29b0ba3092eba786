package com.fennolin.podchat.model;

/**
 * Chat SDK model as the server sends it; the fields are the ones MetadataLocationFileAdapter reads and writes.
 */
public class MetadataLocationFile {
}
