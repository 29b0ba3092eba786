/*
 * Captures every argument of one call to the vertical from/to amount filter so the Compose runtime
 * can run that call again by itself. After each composition pass, FilterFromToAmountVerticalKt
 * builds one instance and hands it to the restart scope. When that scope is invalidated, invoke
 * replays the stored arguments through the static helper.
 */
package com.evridor.core.presentation.components.filter;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

final class FilterFromToAmountVerticalContent implements Function2<Composer, Integer, Unit> {
   private final Modifier $modifier;
   private final String $caption;
   private final long $fromAmount;
   private final long $toAmount;
   private final String $fromLabel;
   private final String $toLabel;
   private final boolean $enabled;
   private final int $maxLength;
   private final long $backgroundColor;
   private final long $strokeColor;
   private final Function1<? super Long, Unit> $onFromChange;
   private final Function1<? super Long, Unit> $onToChange;
   /**
    * These hold the change and default masks exactly as the composable first received them, not
    * the dirty masks it derived. The helper rewrites the two change masks before the call, but
    * passes the default mask on unchanged so the same parameters stay defaulted.
    */
   private final int $$changed;
   private final int $$changed1;
   private final int $$default;

   FilterFromToAmountVerticalContent(
      Modifier modifier,
      String caption,
      long fromAmount,
      long toAmount,
      String fromLabel,
      String toLabel,
      boolean enabled,
      int maxLength,
      long backgroundColor,
      long strokeColor,
      Function1<? super Long, Unit> onFromChange,
      Function1<? super Long, Unit> onToChange,
      int changed,
      int changed1,
      int defaults
   ) {
      this.$modifier = modifier;
      this.$caption = caption;
      this.$fromAmount = fromAmount;
      this.$toAmount = toAmount;
      this.$fromLabel = fromLabel;
      this.$toLabel = toLabel;
      this.$enabled = enabled;
      this.$maxLength = maxLength;
      this.$backgroundColor = backgroundColor;
      this.$strokeColor = strokeColor;
      this.$onFromChange = onFromChange;
      this.$onToChange = onToChange;
      this.$$changed = changed;
      this.$$changed1 = changed1;
      this.$$default = defaults;
   }

   @Override
   public final Unit invoke(Composer composer, Integer changed) {
      // The Integer is the runtime's own change value for this restart. The helper takes it as its
      // last parameter but builds its masks only from the stored fields.
      return FilterFromToAmountVerticalKt.FilterFromToAmountVertical_owtK_Bk$lambda$3(this.$modifier, this.$caption, this.$fromAmount, this.$toAmount, this.$fromLabel, this.$toLabel, this.$enabled, this.$maxLength, this.$backgroundColor, this.$strokeColor, this.$onFromChange, this.$onToChange, this.$$changed, this.$$changed1, this.$$default, composer, changed.intValue());
   }
}
