/*
 * Holds the ignoreWindowInsets and ignoreTopPadding flags and the content function captured by
 * AppScaffold. On each invoke it passes them, with the scaffold's PaddingValues, the Composer and
 * the unboxed changed flags, to scaffoldContent. The constructor's argument order matches
 * scaffoldContent's first three parameters.
 */
package com.evridor.core.presentation.components.util;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.PaddingValues;

public final class AppScaffoldKt$$ExternalSyntheticLambda0 implements Function3 {
  public final /* synthetic */ boolean f$0;
  public final /* synthetic */ boolean f$1;
  public final /* synthetic */ Function3 f$2;

  public /* synthetic */ AppScaffoldKt$$ExternalSyntheticLambda0(boolean ignoreWindowInsets, boolean ignoreTopPadding,
      Function3 content) {
    this.f$0 = ignoreWindowInsets;
    this.f$1 = ignoreTopPadding;
    this.f$2 = content;
  }

  @Override
  public final Object invoke(Object obj, Object obj1, Object obj2) {
    return AppScaffoldKt.scaffoldContent(this.f$0, this.f$1, this.f$2, (PaddingValues) obj, (Composer) obj1,
        ((Integer) obj2).intValue());
  }
}
