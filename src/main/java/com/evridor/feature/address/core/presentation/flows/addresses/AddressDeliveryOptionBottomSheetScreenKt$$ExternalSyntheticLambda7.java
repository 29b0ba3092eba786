/*
 * Stores six values and, when called as a two-argument function, forwards them with its Composer
 * and Integer to AddressDeliveryOptionBottomSheetScreenKt.ContentSection$lambda$2.
 */
package com.evridor.feature.address.core.presentation.flows.addresses;

import com.evridor.core.data.model.Address;
import com.evridor.feature.digitalaccount.common.presentation.DeliveryOptionsViewModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AddressDeliveryOptionBottomSheetScreenKt$$ExternalSyntheticLambda7 implements Function2 {
   public final boolean f$0;
   public final Address f$1;
   public final DeliveryOptionsViewModel.ScreenState f$2;
   public final Function1 f$3;
   /**
    * f$4 and f$5 keep the constructor's changed and defaults ints and are passed before the
    * Composer, in constructor order.
    */
   public final int f$4;
   public final int f$5;

   public AddressDeliveryOptionBottomSheetScreenKt$$ExternalSyntheticLambda7(boolean flag, Address address, DeliveryOptionsViewModel.ScreenState screenState, Function1 callback, int changed, int defaults) {
      this.f$0 = flag;
      this.f$1 = address;
      this.f$2 = screenState;
      this.f$3 = callback;
      this.f$4 = changed;
      this.f$5 = defaults;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      return AddressDeliveryOptionBottomSheetScreenKt.ContentSection$lambda$2(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, (Composer)composer, (Integer)changed);
   }
}
