package com.fennolin.podchat.cachemodel.queue;

/**
 * Chat SDK model as the server sends it; the fields are the ones UploadingAdapter reads and writes.
 */
public class Uploading {
}
