/*
 * Casts its argument to Boolean, ignores it, and returns WebViewHelper.clearUnit().
 */
package app.fetch;

import kotlin.jvm.functions.Function1;

public final class BooleanFunction implements Function1 {
  @Override
  public final Object invoke(Object arg1) {
    Boolean it = (Boolean) arg1;
    return WebViewHelper.clearUnit();
  }
}
