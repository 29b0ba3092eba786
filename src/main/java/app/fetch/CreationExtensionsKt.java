package app.fetch;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

public final class CreationExtensionsKt {
  /**
   * Stores the initializer in extras under CALLBACK_KEY and returns the same extras object. A
   * second call replaces the earlier initializer.
   */
  public static final <VMF> CreationExtras withInitializer(MutableCreationExtras extras, Function1<? super VMF, ? extends BaseViewModel> initializer) {
    Intrinsics.checkNotNullParameter(extras, "");
    Intrinsics.checkNotNullParameter(initializer, "");
    CreationExtras.Key<Function1<Object, BaseViewModel>> key = ViewModelFactorySupport.CALLBACK_KEY;
    Intrinsics.checkNotNullExpressionValue(key, "");

    // Untyped wrapper so the initializer can be stored under the callback key.
    final class InitializerCallback extends Lambda implements Function1 {
      private Function1<? super VMF, ? extends BaseViewModel> initializer;

      InitializerCallback(Function1<? super VMF, ? extends BaseViewModel> initializer) {
        super(1);
        this.initializer = initializer;
      }

      @Override
      public Object invoke(Object value) {
        // The cast is unchecked, so a value of the wrong type fails inside the initializer, not
        // here.
        return initializer.invoke((VMF) value);
      }
    }

    InitializerCallback callback = new InitializerCallback(initializer);
    Intrinsics.checkNotNullParameter(key, "");
    extras.map.put(key, callback);
    return extras;
  }

}
