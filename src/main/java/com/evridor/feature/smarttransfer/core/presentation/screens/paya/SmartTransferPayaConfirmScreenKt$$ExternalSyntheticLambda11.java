/*
 * Holds two long values and two strings given at construction, and on each invoke passes them
 * unchanged to ContentSection$lambda$18. It adds the column scope, composer and change flags that
 * it receives as arguments.
 */
package com.evridor.feature.smarttransfer.core.presentation.screens.paya;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

public final class SmartTransferPayaConfirmScreenKt$$ExternalSyntheticLambda11 implements Function3 {
  public final long firstId;

  public final String firstText;

  public final String secondText;

  public final long secondId;

  public SmartTransferPayaConfirmScreenKt$$ExternalSyntheticLambda11(long firstId, String firstText, String secondText, long secondId) {
    this.firstId = firstId;
    this.firstText = firstText;
    this.secondText = secondText;
    this.secondId = secondId;
  }

  @Override
  public final Object invoke(Object scope, Object composer, Object changed) {
    // All three arguments arrive as plain Object. A wrong type makes a cast throw
    // ClassCastException, and a null changed throws NullPointerException when it is unboxed to
    // int.
    return SmartTransferPayaConfirmScreenKt.ContentSection$lambda$18(
      this.firstId,
      this.firstText,
      this.secondText,
      this.secondId,
      (ColumnScope) scope,
      (Composer) composer,
      ((Integer) changed).intValue()
    );
  }
}
