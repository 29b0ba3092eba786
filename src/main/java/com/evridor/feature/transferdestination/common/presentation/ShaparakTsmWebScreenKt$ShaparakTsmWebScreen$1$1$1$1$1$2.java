/*
 * A WebViewClient for the Shaparak TSM screen that clears the shared loading state when a page
 * finishes, logs page and error events, and screens navigations. Each URL the page navigates to is
 * offered to ShaparakTsmWebScreenKt.handleUrlOverride along with a callback. When that handler
 * claims the URL, the callback stores the link in the view model and then runs onGoBack, and the
 * WebView does not load the URL itself. Error callbacks log first and then defer to the default
 * handling.
 */
package com.evridor.feature.transferdestination.common.presentation;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evridor.core.domain.usecase.deposit.ShaparakSourceCardViewModel;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class ShaparakTsmWebScreenKt$ShaparakTsmWebScreen$1$1$1$1$1$2 extends WebViewClient {
    final ShaparakSourceCardViewModel $shaparakSourceCardViewModel;
    final MutableState<Boolean> $isLoadingDelegate;
    final Function0<Unit> $onGoBack;

    ShaparakTsmWebScreenKt$ShaparakTsmWebScreen$1$1$1$1$1$2(MutableState<Boolean> mutableState, ShaparakSourceCardViewModel shaparakSourceCardViewModel, Function0<Unit> function0) {
        this.$isLoadingDelegate = mutableState;
        this.$shaparakSourceCardViewModel = shaparakSourceCardViewModel;
        this.$onGoBack = function0;
    }

    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        ShaparakTsmWebScreenKt.ShaparakTsmWebScreen$lambda$2(this.$isLoadingDelegate, false);
        ShaparakTsmWebScreenKt.log("TSM Loading Finished");
    }

    @Override // android.webkit.WebViewClient
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        super.onPageStarted(webView, str, bitmap);
        ShaparakTsmWebScreenKt.log("TSM Loading Started");
    }

    /**
     * A null link is stored as an empty string. The link is stored before function0 runs, so the
     * view model already holds it by the time that callback executes.
     */
    static final Unit shouldOverrideUrlLoading$lambda$0(ShaparakSourceCardViewModel shaparakSourceCardViewModel, Function0 function0, String str) {
        if (str == null) {
            str = "";
        }
        shaparakSourceCardViewModel.setTsmDeepLink(str);
        function0.invoke();
        return Unit.INSTANCE;
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        // When the request is missing, String.valueOf produces the four-letter text null instead
        // of a null reference, so handleUrlOverride always receives a non-null string.
        String url = String.valueOf(webResourceRequest != null ? webResourceRequest.getUrl() : null);
        final ShaparakSourceCardViewModel shaparakSourceCardViewModel = this.$shaparakSourceCardViewModel;
        final Function0<Unit> function0 = this.$onGoBack;
        if (ShaparakTsmWebScreenKt.handleUrlOverride(url, obj -> shouldOverrideUrlLoading$lambda$0(shaparakSourceCardViewModel, function0, (String) obj))) {
            return true;
        }
        // URLs the handler declines fall through to the default WebViewClient behaviour.
        return super.shouldOverrideUrlLoading(webView, webResourceRequest);
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        ShaparakTsmWebScreenKt.log("TSM onReceivedError");
        super.onReceivedError(webView, webResourceRequest, webResourceError);
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        ShaparakTsmWebScreenKt.log("TSM onReceivedHttpError");
        super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
    }
}
