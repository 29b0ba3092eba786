package com.fennolin.podchat.chat.file_manager.download_file.model;

import android.net.Uri;

/** A downloaded chat file: where it was saved. */
public class ResultDownloadFile {
    private final Uri uri;

    public ResultDownloadFile(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }
}
