/*
 * Embeds an Android WebView in Compose and shows a caller-supplied HTML string in it. AndroidView
 * builds the WebView once through a remembered factory. A separate update callback loads the HTML,
 * and that callback is rebuilt only when the html argument differs, so an unchanged string keeps
 * the same callback instance.
 */
package com.evridor.core.presentation.components.util;

import android.content.Context;
import android.webkit.WebView;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;

public final class LegacyWebViewKt {
    public static final void LegacyWebView(Modifier modifier, String html, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(html, "");
        Composer startRestartGroup = composer.startRestartGroup(774120142);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (startRestartGroup.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= startRestartGroup.changed(html) ? 32 : 16;
        }
        // 19 selects bit 0 plus the "unchanged" bits of the modifier (2) and html (16) slots. The
        // body is skipped only when both reported unchanged and bit 0 is clear.
        if (startRestartGroup.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            if ((defaults & 1) != 0) {
                modifier = Modifier.Companion;
            }
            // The factory captures nothing, so it is created once and stays the same instance
            // across recompositions. AndroidView therefore sees a stable factory for the view.
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new Function1<Context, WebView>() {
                    @Override
                    public final WebView invoke(Context context) {
                        Intrinsics.checkNotNullParameter(context, "");
                        return new WebView(context);
                    }
                };
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            Function1 factory = (Function1) rememberedValue;
            // html's slot occupies bits 4-6, and it equals 32 only when changed(html) returned
            // true. Together with the empty check on first composition, this decides whether a
            // fresh update callback carrying the new string is stored.
            boolean htmlChanged = (dirty & 112) == 32;
            Object rememberedValue2 = startRestartGroup.rememberedValue();
            if (htmlChanged || rememberedValue2 == Composer.Companion.getEmpty()) {
                rememberedValue2 = new Function1<WebView, Unit>() {
                    @Override
                    public Unit invoke(WebView webView) {
                        loadHtml(webView);
                        return Unit.INSTANCE;
                    }

                    public final void loadHtml(WebView webView) {
                        Intrinsics.checkNotNullParameter(webView, "");
                        try {
                            // The string is handed over as the page content, typed as UTF-8 HTML,
                            // with no base URL and no history URL.
                            webView.loadDataWithBaseURL(null, html, "text/html; charset=utf-8", "UTF-8", null);
                        } catch (Exception ignored) {
                            // Load failures are ignored
                        }
                    }
                };
                startRestartGroup.updateRememberedValue(rememberedValue2);
            }
            // The modifier slot is shifted from bits 1-3 up to bits 4-6, AndroidView's second
            // parameter. The factory is marked with 6.
            AndroidView_androidKt.AndroidView(factory, modifier, (Function1) rememberedValue2, startRestartGroup, ((dirty << 3) & 112) | 6, 0);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier modifier2 = modifier;
            endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer ignoredChanged) {
                    // Re-mark the caller's changed flags for the restarted call
                    int flags = changed | 1;
                    int lowBits = 0x12492492 & flags;
                    int highBits = 0x24924924 & flags;
                    // The restart re-runs with the resolved modifier and the same html, and bit 0
                    // forced on so the body executes.
                    LegacyWebViewKt.LegacyWebView(modifier2, html, composer2, flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaults);
                    return Unit.INSTANCE;
                }
            });
        }
    }
}
