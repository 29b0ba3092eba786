/*
 * Captures a modifier, a title, an item list, four slot functions and two flag ints. When invoked
 * with a Composer and an Integer, it packs the captured values and the Composer into an argument
 * array and passes that array to WebViewHelper.dispatch.
 */
package app.fetch;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import com.fennolin.podchat.chat.file_manager.Factory;

import java.util.List;

public final class ComposableWrapper implements Function2 {
  private int extraFlags;
  private Modifier modifier;
  private List items;
  private Function1 extraSlot;
  private Function1 footerSlot;
  private Function1 leadingSlot;
  private String title;
  private Function1 trailingSlot;
  private int flags;

  public ComposableWrapper(
          Modifier modifier,
          String title,
          List items,
          Function1 leadingSlot,
          Function1 trailingSlot,
          Function1 extraSlot,
          Function1 footerSlot,
          int changed,
          int changed1) {
    this.modifier = modifier;
    this.title = title;
    this.items = items;
    this.leadingSlot = leadingSlot;
    this.trailingSlot = trailingSlot;
    this.extraSlot = extraSlot;
    this.footerSlot = footerSlot;
    // changed and changed1 are kept as flags and extraFlags and passed on unchanged as the eighth
    // and ninth array elements.
    this.flags = changed;
    this.extraFlags = changed1;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    final Object[] args = {
      this.modifier,
      title,
      this.items,
      leadingSlot,
      trailingSlot,
      extraSlot,
      footerSlot,
      flags,
      extraFlags,
      (Composer) p1,
    };
    // The Integer argument is cast here but not put into args; only the Composer goes in, as the
    // last element.
    Integer changed = (Integer) p2;
    // Four Factory.l() results fill dispatch's integer positions, read in the order x, y, z, then
    // the inline fourth call.
    int x = Factory.l();
    int y = Factory.l();
    int z = Factory.l();
    return (Unit) WebViewHelper.dispatch(-1356546492, y, args, Factory.l(), x, 1356546492, z);
  }
}
