/*
 * Contract for a multi-file upload screen: a state flow to observe, starting an upload from a Uri
 * for a chat id, cancel, removing an item by key, and reset.
 */
package com.evridor.feature.upload.common.presentation.screens.upload;

import android.content.Context;
import android.net.Uri;

import com.evridor.feature.upload.common.presentation.screens.upload.viewmodel.UploadMultiFileViewModel;

import kotlinx.coroutines.flow.StateFlow;

public interface UploadMultiFileImpl {
    StateFlow<UploadMultiFileViewModel.ScreenState> state();

    void cancel();

    void call(Context context, Uri uri, int chatId);

    void removeItem(String uniqueKey);

    void reset();
}
