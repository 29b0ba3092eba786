/*
 * Holds two composable lambdas, each built once into a static field with a fixed integer key. The
 * first renders ContentSection with a fixed state and a remembered no-op callback. The second
 * renders a Toolbar with all arguments defaulted.
 */
package com.evridor.feature.support.core.presentation.screens.featureinfo;

import com.evridor.core.presentation.components.util.ToolbarKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$FeatureInfoScreenKt {
  public static final ComposableSingletons$FeatureInfoScreenKt INSTANCE = new ComposableSingletons$FeatureInfoScreenKt();
  
  private static Function2<Composer, Integer, Unit> lambda$1602803756 = (Function2) ComposableLambdaKt.composableLambdaInstance(1602803756, false, (Function2<Composer, Integer, Unit>)ComposableSingletons$FeatureInfoScreenKt::lambda_1602803756$lambda$0);
  
  private static Function2<Composer, Integer, Unit> _lambda$_2030265311 = (Function2) ComposableLambdaKt.composableLambdaInstance(-2030265311, false, (Function2<Composer, Integer, Unit>)ComposableSingletons$FeatureInfoScreenKt::lambda__2030265311$lambda$0);
  
  static final Unit lambda_1602803756$lambda$0(Composer composer, int changed) {
    // Class.forName and getField below throw checked exceptions that this Function2-shaped method
    // cannot declare, so the catch hands them to rethrow unchanged.
    try {
      // The body runs unless the low two bits of changed equal 2 and the composer allows skipping;
      // a skip keeps the output of the last run.
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
        FeatureInfoViewModel.ScreenState state = new FeatureInfoViewModel.ScreenState(null, true, false, 1, null);
        // The no-op lambda is stored in the composition on the first run and reused afterwards, so
        // ContentSection gets the same callback instance on each recomposition.
        Object callback = composer.rememberedValue();
        if (callback == Composer.Companion.getEmpty()) {
          callback = (Function0<Unit>) () -> Unit.INSTANCE;
          composer.updateRememberedValue(callback);
        }
        // Stability bits of FeatureInfoResponse combined with the changed flags
        FeatureInfoScreenKt.ContentSection(state, (Function0) callback, composer,
            Class.forName("com.evridor.core.data.model.FeatureInfoResponse").getField("$stable").getInt(null)
                | 0x30);
      } else {
        composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
    } catch (Throwable error) {
      throw rethrow(error);
    }
  }
  
  static final Unit lambda__2030265311$lambda$0(Composer composer, int changed) {
    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
      // Toolbar with all default arguments
      ToolbarKt.Toolbar_RaNxkow(null, 0L, 0L, null, 0L, 0L, 0L, null, null, null, null, null, false, false, null,
          null, null, false, null, null, null, false, null, null, false, null, null, false, null, null, null,
          false, composer, 0, 0, 221184, 0, 2097151999, 1);
    } else {
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
  
  /**
   * Only the toolbar lambda has an accessor here, and every caller gets the single shared
   * instance.
   */
  public final Function2<Composer, Integer, Unit> getLambda$_2030265311$core() {
    return _lambda$_2030265311;
  }
  
  // Throws a checked exception without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast is erased at runtime, so the original exception propagates as-is; the
    // RuntimeException return type only lets call sites write throw.
    throw (T) thrown;
  }
}
