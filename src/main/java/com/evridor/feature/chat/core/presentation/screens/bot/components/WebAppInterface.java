/*
 * Bridge object whose methods page script can call inside a WebView. The form HTML and control
 * data are returned directly to the calling thread. Close and submit requests are posted to a
 * main-looper Handler, because bridge calls arrive off the main thread and the callbacks may touch
 * UI.
 */
package com.evridor.feature.chat.core.presentation.screens.bot.components;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class WebAppInterface {
    private final String formControlData;
    private final String title;
    private final String form;
    private final String nextCommandKey;
    private final Object thirdPartyMetaData;
    private final Function1<String, Unit> onSubmit;
    private final Function0<Unit> onClose;
    private final Handler handler;

    public WebAppInterface(String formControlData, String title, String form, String nextCommandKey, Object thirdPartyMetaData, Function1<? super String, Unit> onSubmit, Function0<Unit> onClose) {
        // Only the two callbacks are required; the strings may be null, and the getters then hand
        // null to the page.
        Intrinsics.checkNotNullParameter(onSubmit, "");
        Intrinsics.checkNotNullParameter(onClose, "");
        this.formControlData = formControlData;
        this.title = title;
        this.form = form;
        this.nextCommandKey = nextCommandKey;
        this.thirdPartyMetaData = thirdPartyMetaData;
        this.onSubmit = (Function1<String, Unit>) onSubmit;
        this.onClose = onClose;
        // The Handler is bound to the main looper at construction, so posting to it works from
        // whatever thread the bridge uses.
        this.handler = new Handler(Looper.getMainLooper());
    }

    @JavascriptInterface
    public final void closeWebView() {
        // The method returns to the script before onClose runs, and onClose runs later on the main
        // thread.
        this.handler.post(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                WebAppInterface.closeWebView$lambda$0(WebAppInterface.this);
            }
        });
    }

    static final void closeWebView$lambda$0(WebAppInterface webAppInterface) {
        webAppInterface.onClose.invoke();
    }

    @JavascriptInterface
    public final void getFormFromWebView(final String formData) {
        // formData is passed on unchanged, including null or any string the page chooses to send.
        this.handler.post(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                WebAppInterface.getFormFromWebView$lambda$0(WebAppInterface.this, formData);
            }
        });
    }

    static final void getFormFromWebView$lambda$0(WebAppInterface webAppInterface, String formData) {
        webAppInterface.onSubmit.invoke(formData);
    }

    @JavascriptInterface
    public final String getFormHtml() {
        // Returns immediately without posting, since it only reads a final field.
        return this.form;
    }

    @JavascriptInterface
    public final String getControlData() {
        return this.formControlData;
    }
}
