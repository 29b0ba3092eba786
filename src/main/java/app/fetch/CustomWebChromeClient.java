/*
 * A WebChromeClient that overrides nothing, so every callback keeps the default behavior.
 */
package app.fetch;

import android.webkit.WebChromeClient;

final class CustomWebChromeClient extends WebChromeClient {
  public CustomWebChromeClient() {}
}
