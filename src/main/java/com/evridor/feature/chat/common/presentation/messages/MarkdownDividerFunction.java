/*
 * Captures a modifier and two int flags. When invoked with a Composer and an Integer, it casts
 * them and forwards all five values to MarkdownDividerKt.MarkdownDivider$lambda$0, returning that
 * call's result.
 */
package com.evridor.feature.chat.common.presentation.messages;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class MarkdownDividerFunction implements Function2 {
  public MarkdownDividerFunction(final Modifier modifier, final int changed, final int defaults) {
    this.modifier = modifier;
    this.changed = changed;
    this.defaults = defaults;
  }

    public final Modifier modifier;

    public final int changed;

    public final int defaults;

  @Override
  public final Object invoke(final Object obj, final Object obj2) {
      return MarkdownDividerKt.MarkdownDivider$lambda$0(this.modifier, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
  }
}
