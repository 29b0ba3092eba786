/*
 * Holds nine values taken from AddressDeliveryOptionBottomSheetScreen. When called as a
 * two-argument function, it hands those values, its Composer and its Integer to
 * AddressDeliveryOptionBottomSheetScreen$lambda$6.
 */
package com.evridor.feature.address.core.presentation.flows.addresses;

import androidx.compose.material3.SheetState;

import com.evridor.core.data.model.Address;
import com.evridor.core.presentation.viewmodel.AppViewModel;
import com.evridor.feature.digitalaccount.common.presentation.DeliveryOptionsViewModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AddressDeliveryOptionBottomSheetScreenKt$$ExternalSyntheticLambda2 implements Function2 {
   public final boolean f$0;
   public final DeliveryOptionsViewModel f$1;
   public final AppViewModel f$2;
   public final SheetState f$3;
   public final Address f$4;
   public final Function0 f$5;
   public final Function2 f$6;
   /**
    * f$7 and f$8 store the constructor's changed and defaults ints. They reach lambda$6 ahead of
    * the call-time arguments, so lambda$6 receives both the stored changed value and the one given
    * when invoke runs.
    */
   public final int f$7;
   public final int f$8;

   public AddressDeliveryOptionBottomSheetScreenKt$$ExternalSyntheticLambda2(boolean flag, DeliveryOptionsViewModel deliveryOptionsViewModel, AppViewModel appViewModel, SheetState sheetState, Address address, Function0 callback, Function2 content, int changed, int defaults) {
      this.f$0 = flag;
      this.f$1 = deliveryOptionsViewModel;
      this.f$2 = appViewModel;
      this.f$3 = sheetState;
      this.f$4 = address;
      this.f$5 = callback;
      this.f$6 = content;
      this.f$7 = changed;
      this.f$8 = defaults;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      return AddressDeliveryOptionBottomSheetScreenKt.AddressDeliveryOptionBottomSheetScreen$lambda$6(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, (Composer)composer, (Integer)changed);
   }
}
