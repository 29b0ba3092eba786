/*
 * Captures an index, an enabled flag, a value-change callback and two MutableState holders. On
 * invoke it forwards them to ContentSection$lambda$16 with the column scope, composer and change
 * flags.
 */
package com.evridor.feature.smarttransfer.core.presentation.screens.paya;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.MutableState;

public final class SmartTransferPayaConfirmScreenKt$$ExternalSyntheticLambda3 implements Function3 {
  public final int index;

  public final boolean isEnabled;

  public final Function1 onValueChange;

  /**
   * Both MutableState holders are shared by reference, not copied. Any value the target writes
   * into them is seen by every other holder of the same objects.
   */
  public final MutableState textState;

  public final MutableState selectedState;

  public SmartTransferPayaConfirmScreenKt$$ExternalSyntheticLambda3(
    int index,
    boolean isEnabled,
    Function1 onValueChange,
    MutableState textState,
    MutableState selectedState
  ) {
    this.index = index;
    this.isEnabled = isEnabled;
    this.onValueChange = onValueChange;
    this.textState = textState;
    this.selectedState = selectedState;
  }

  @Override
  public final Object invoke(Object scope, Object composer, Object changed) {
    // A mismatched scope or composer throws ClassCastException, and a null changed throws
    // NullPointerException on unboxing.
    return SmartTransferPayaConfirmScreenKt.ContentSection$lambda$16(
      this.index,
      this.isEnabled,
      this.onValueChange,
      this.textState,
      this.selectedState,
      (ColumnScope) scope,
      (Composer) composer,
      ((Integer) changed).intValue()
    );
  }
}
