/*
 * Cleanup result for the web screen's disposable effect. On dispose it only writes a log line and
 * releases nothing.
 */
package com.evridor.feature.transferdestination.common.presentation;

import androidx.compose.runtime.DisposableEffectResult;

public final class ShaparakTsmWebScreenKt$ShaparakTsmWebScreen$lambda$4$0$$inlined$onDispose$1 implements DisposableEffectResult {
    @Override // app.fetch.DisposableEffectResult
    public final void dispose() {
        ShaparakTsmWebScreenKt.log("WebView disposed");
    }
}
