/*
 * Keeps ten values: a Pair, four flags, three strings, one int and a click callback. Each time
 * invoke runs, it passes all ten to ContentSection$lambda$17 together with the column scope,
 * composer and change flags.
 */
package com.evridor.feature.smarttransfer.core.presentation.screens.paya;

import kotlin.Pair;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SmartTransferPayaConfirmScreenKt$$ExternalSyntheticLambda4 implements Function3 {
  /**
   * The Pair is raw-typed, so its element types go unchecked here. It must already hold whatever
   * the target expects.
   */
  public final Pair pair;

  public final boolean isExpanded;

  public final String title;

  public final String subtitle;

  public final boolean isChecked;

  public final boolean isEnabled;

  /**
   * iconRes is the only int and comes seventh in argument order. The constructor call and the
   * target must agree on that position.
   */
  public final int iconRes;

  public final String contentDescription;

  public final boolean isVisible;

  public final Function1 onClick;

  public SmartTransferPayaConfirmScreenKt$$ExternalSyntheticLambda4(
    Pair pair,
    boolean isExpanded,
    String title,
    String subtitle,
    boolean isChecked,
    boolean isEnabled,
    int iconRes,
    String contentDescription,
    boolean isVisible,
    Function1 onClick
  ) {
    this.pair = pair;
    this.isExpanded = isExpanded;
    this.title = title;
    this.subtitle = subtitle;
    this.isChecked = isChecked;
    this.isEnabled = isEnabled;
    this.iconRes = iconRes;
    this.contentDescription = contentDescription;
    this.isVisible = isVisible;
    this.onClick = onClick;
  }

  @Override
  public final Object invoke(Object scope, Object composer, Object changed) {
    // Arguments leave in constructor order. A mistyped scope or composer raises
    // ClassCastException, and a null changed fails on unboxing.
    return SmartTransferPayaConfirmScreenKt.ContentSection$lambda$17(
      this.pair,
      this.isExpanded,
      this.title,
      this.subtitle,
      this.isChecked,
      this.isEnabled,
      this.iconRes,
      this.contentDescription,
      this.isVisible,
      this.onClick,
      (ColumnScope) scope,
      (Composer) composer,
      ((Integer) changed).intValue()
    );
  }
}
