/*
 * Stores the arguments of one ContractDetailCreditCard call so Compose can run it again. Its
 * invoke receives a Composer and an Integer and passes them on to
 * ContractDetailCreditCardKt.restartContractDetailCreditCard, together with the stored modifier,
 * isLoading, state, onEvent and flag values.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.detail;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContractDetailCreditCardComposable implements Function2 {
   public final Function1 $onEvent;
   public final int $changed;
   public final Modifier $modifier;
   public final boolean $isLoading;
   public final int $default;
   public final ContractViewModel.ScreenState $state;

   public ContractDetailCreditCardComposable(Modifier $modifier, boolean $isLoading, ContractViewModel.ScreenState $state, Function1 $onEvent, int $changed, int $default) {
      this.$modifier = $modifier;
      this.$isLoading = $isLoading;
      this.$state = $state;
      this.$onEvent = $onEvent;
      this.$changed = $changed;
      this.$default = $default;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      // The second argument must be an Integer because it is unboxed here. The Unit that the
      // restart helper returns is handed back as the result.
      return ContractDetailCreditCardKt.restartContractDetailCreditCard(this.$modifier, this.$isLoading, this.$state, this.$onEvent, this.$changed, this.$default, (Composer) obj, ((Integer) obj2).intValue());
   }
}
