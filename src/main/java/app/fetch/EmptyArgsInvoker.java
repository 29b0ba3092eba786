/*
 * Casts its argument to Boolean without using it, then returns as Unit the result of
 * WebViewHelper.dispatch, called with an empty argument array, four Factory.l() values and fixed
 * integer constants.
 */
package app.fetch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.fennolin.podchat.chat.file_manager.Factory;

public final class EmptyArgsInvoker implements Function1 {
  @Override
  public final Object invoke(Object it) {
    Boolean b = (Boolean) it;
    Object[] args = {};
    int x = Factory.l();
    int y = Factory.l();
    int z = Factory.l();
    return (Unit) WebViewHelper.dispatch(1214269794, y, args, Factory.l(), x, -1214269792, z);
  }
}
