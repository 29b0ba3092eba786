/*
 * Routes a SEND intent by MIME type to one of three handlers, which report through one callback of
 * (text, image Uri, file Uri). A text/plain share fills only the first slot. An image/ share fills
 * the second slot with the stream Uri and the first with any caption, which may be null. Any other
 * type, including none, fills only the third. A null intent, another action or a missing extra
 * reports nothing.
 */
package com.evridor.feature.chat.core.presentation.screens.system;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Parcelable;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ShareChooserHandler {

    /**
     * Checks for system-initiated share intents. Handles text/plain, image and other file shares.
     *
     * @param onShareReceived Callback with (textMsg, imageUri, file) to handle the received data.
     */
    public final void checkAndHandleShare(
            Intent intent,
            Function3<? super String, ? super Uri, ? super Uri, Unit> onShareReceived
    ) {
        Intrinsics.checkNotNullParameter(onShareReceived, "");
        String action = intent != null ? intent.getAction() : null;
        // The hash check only screens the action before the exact equals, so any other action,
        // such as SEND_MULTIPLE or VIEW, returns without calling the callback.
        if (action != null && action.hashCode() == -1173264947 && action.equals("android.intent.action.SEND")) {
            // The match is exact, so a type like "text/plain; charset=utf-8" or "text/html" falls
            // through to the image test and then to file handling.
            if (Intrinsics.areEqual("text/plain", (Object) (intent != null ? intent.getType() : null))) {
                handleSendText(intent, onShareReceived);
                return;
            }
            String type = intent != null ? intent.getType() : null;
            // The prefix test is case-sensitive, so "IMAGE/PNG" is treated as a generic file.
            if (type != null && StringsKt.startsWith(type, "image/", false)) {
                handleSendImage(intent, onShareReceived);
            } else {
                handleSendFile(intent, onShareReceived);
            }
        }
    }

    private final void handleSendText(
            Intent intent,
            Function3<? super String, ? super Uri, ? super Uri, Unit> onShareReceived
    ) {
        String stringExtra = intent.getStringExtra("android.intent.extra.TEXT");
        if (stringExtra != null) {
            onShareReceived.invoke(stringExtra, null, null);
        }
    }

    private final void handleSendImage(
            Intent intent,
            Function3<? super String, ? super Uri, ? super Uri, Unit> onShareReceived
    ) {
        CharSequence charSequenceExtra = intent.getCharSequenceExtra("android.intent.extra.TEXT");
        String message = charSequenceExtra != null ? charSequenceExtra.toString() : null;

        // The typed getParcelableExtra overload exists only from API 33, so older releases read
        // the raw Parcelable and drop anything that is not a Uri.
        if (Build.VERSION.SDK_INT < 33) {
            Parcelable parcelableExtra = intent.getParcelableExtra("android.intent.extra.STREAM");
            Uri uri = parcelableExtra instanceof Uri ? (Uri) parcelableExtra : null;
            if (uri != null) {
                onShareReceived.invoke(message, uri, null);
                return;
            }
            return;
        }

        Uri stream = intent.getParcelableExtra("android.intent.extra.STREAM", Uri.class);
        if (stream != null) {
            onShareReceived.invoke(message, stream, null);
        }
    }

    private final void handleSendFile(
            Intent intent,
            Function3<? super String, ? super Uri, ? super Uri, Unit> onShareReceived
    ) {
        if (Build.VERSION.SDK_INT < 33) {
            Parcelable parcelableExtra = intent.getParcelableExtra("android.intent.extra.STREAM");
            Uri uri = parcelableExtra instanceof Uri ? (Uri) parcelableExtra : null;
            if (uri != null) {
                onShareReceived.invoke(null, null, uri);
                return;
            }
            return;
        }

        Uri stream = intent.getParcelableExtra("android.intent.extra.STREAM", Uri.class);
        if (stream != null) {
            onShareReceived.invoke(null, null, stream);
        }
    }
}
