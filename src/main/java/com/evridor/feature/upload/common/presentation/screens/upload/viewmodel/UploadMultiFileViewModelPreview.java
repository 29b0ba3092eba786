/*
 * Do-nothing implementation of UploadMultiFileImpl. state returns null, and every action has no
 * effect beyond rejecting a null context in call or a null key in removeItem. Callers observing
 * state must therefore handle a null return.
 */
package com.evridor.feature.upload.common.presentation.screens.upload.viewmodel;

import android.content.Context;
import android.net.Uri;

import com.evridor.feature.upload.common.presentation.screens.upload.UploadMultiFileImpl;

import kotlin.jvm.internal.Intrinsics;
import shared.ObservableState;

public final class UploadMultiFileViewModelPreview implements UploadMultiFileImpl {
    @Override
    public final ObservableState<UploadMultiFileViewModel.ScreenState> state() {
        return null;
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final void call(Context context, Uri uri, int chatId) {
        Intrinsics.checkNotNullParameter(context, "");
    }

    @Override
    public final void removeItem(String uniqueKey) {
        Intrinsics.checkNotNullParameter(uniqueKey, "");
    }

    @Override
    public final void reset() {
    }
}
