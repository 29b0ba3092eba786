/*
 * Disposal result that, when its effect ends, reads the WebView from the shared state and, if one
 * was stored, clears its browsing data and then destroys it.
 */
package app.fetch;

import androidx.compose.runtime.MutableState;

import android.webkit.WebView;
import androidx.compose.runtime.DisposableEffectResult;

public final class WebViewDisposable implements DisposableEffectResult {
    private MutableState state;

    public WebViewDisposable(MutableState state) {
        this.state = state;
    }

    @Override
    public final void dispose() {
        // createWebView only reads the state; null means no view was ever stored.
        WebView view = WebViewHelper.createWebView(this.state);
        if (view != null) {
            WebViewHelper.clearWebView(view);
            WebViewHelper.destroyWebView(view);
        }
    }
}
