package app.fetch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.webkit.WebView;

import com.fennolin.podchat.chat.file_manager.Factory;

public final class WebViewInvoker implements Function1 {
  @Override
  public final Object invoke(Object wv) {
    WebView webView = (WebView) wv;
    Object[] args = {webView};
    int x = Factory.l();
    int y = Factory.l();
    int z = Factory.l();
    return (Unit) WebViewHelper.dispatch(-1093247986, y, args, Factory.l(), x, 1093247989, z);
  }
}
