/*
 * PixelCopy listener that keeps a bitmap, an activity and two strings given at construction. When
 * the copy ends, it hands them and the result code to invokeSuspend$lambda$0 of
 * ShareContentUtils$shareComposableView$1.
 */
package com.evridor.core.common.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.PixelCopy;

public final class ShareContentUtils$shareComposableView$1$$ExternalSyntheticLambda0
        implements PixelCopy.OnPixelCopyFinishedListener {
    private static int branchState;
    private static int branchCounter = 1;
    public final Bitmap f$0;
    public final Activity f$1;
    public final String f$2;
    public final String f$3;

    public ShareContentUtils$shareComposableView$1$$ExternalSyntheticLambda0(Bitmap bitmap, Activity activity,
            String firstText, String secondText) {
        f$0 = bitmap;
        f$1 = activity;
        f$2 = firstText;
        f$3 = secondText;
    }

    @Override
    public final void onPixelCopyFinished(int copyResult) {
        int unused = 2 % 2;
        int current = branchState;
        // (a & b) + (a | b) equals a + b, so step is branchState + 31.
        int step = (current & 0x1f) + (current | 0x1f);
        int state = step % 128;
        branchCounter = state;
        int parity = step % 2;
        Bitmap bitmap = f$0;
        Activity activity = f$1;
        String firstText = f$2;
        String secondText = f$3;
        // (a ^ b) + ((a & b) << 1) equals a + b, so next is state + 33.
        int next = (state ^ 0x21) + ((state & 0x21) << 1);
        branchState = next % 128;
        int nextParity = next % 2;
        // copyResult is passed on unchanged, so the callee decides how to handle a failed copy.
        ShareContentUtils$shareComposableView$1.invokeSuspend$lambda$0(bitmap, activity, firstText, secondText,
                copyResult);
        if (nextParity != 0) {
            throw null;
        }
    }
}
