/*
 * Holds seven values taken from AddressDeliveryOptionBottomSheetScreen. When called as a
 * three-argument function, it passes those values and its call arguments on to
 * AddressDeliveryOptionBottomSheetScreen$lambda$5.
 */
package com.evridor.feature.address.core.presentation.flows.addresses;

import com.evridor.core.data.model.Address;
import com.evridor.core.presentation.viewmodel.AppViewModel;
import com.evridor.feature.digitalaccount.common.presentation.DeliveryOptionsViewModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class AddressDeliveryOptionBottomSheetScreenKt$$ExternalSyntheticLambda1 implements Function3 {
   /**
    * Fields f$0 to f$6 keep the constructor's argument order, which is also the order lambda$5
    * receives them in. Reordering them would shift each value into the wrong parameter.
    */
   public final boolean f$0;
   public final Address f$1;
   public final DeliveryOptionsViewModel.ScreenState f$2;
   public final Function0 f$3;
   public final AppViewModel f$4;
   public final DeliveryOptionsViewModel f$5;
   public final Function2 f$6;

   public AddressDeliveryOptionBottomSheetScreenKt$$ExternalSyntheticLambda1(boolean flag, Address address, DeliveryOptionsViewModel.ScreenState screenState, Function0 callback, AppViewModel appViewModel, DeliveryOptionsViewModel deliveryOptionsViewModel, Function2 content) {
      this.f$0 = flag;
      this.f$1 = address;
      this.f$2 = screenState;
      this.f$3 = callback;
      this.f$4 = appViewModel;
      this.f$5 = deliveryOptionsViewModel;
      this.f$6 = content;
   }

   @Override
   public final Object invoke(Object action, Object composer, Object changed) {
      return AddressDeliveryOptionBottomSheetScreenKt.AddressDeliveryOptionBottomSheetScreen$lambda$5(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, (Function0)action, (Composer)composer, (Integer)changed);
   }
}
