/*
 * Captures the view models, callbacks and settings of the add/edit address screen, and when
 * invoked with a Composer and an int, passes every captured value plus those two arguments to
 * CardReqFlowAddEditAddressScreenKt.CardReqFlowAddEditAddressScreen$lambda$9, returning whatever
 * it returns.
 */
package com.evridor.feature.address.core.presentation.flows.addresses.manage;

import androidx.compose.runtime.Composer;
import com.evridor.core.presentation.viewmodel.AppViewModel;
import com.evridor.feature.address.common.presentation.flows.myaddress.viewmodel.AddEditAddressViewModel;
import com.evridor.feature.address.common.presentation.flows.myaddress.viewmodel.AddressListViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * All fields are final and set once in the constructor, so repeated invocations reuse the same
 * captured values.
 */
public final class CardReqFlowAddEditAddressScreenLambda implements Function2 {
  public final AddEditAddressViewModel addEditAddressViewModel;

  public final AddressListViewModel addressListViewModel;

  public final AppViewModel appViewModel;

  public final int selectedIndex;

  public final Function0 onClose;

  public final Function1 onSelect;

  public final Function0 onDismiss;

  public final Function2 content;

  public final Function1 onAddressChanged;

  public final boolean showDialog;

  public final int requestCode;

  public final int flags;

  /**
   * Each argument is stored unchanged, with no null checks.
   */
  public CardReqFlowAddEditAddressScreenLambda(AddEditAddressViewModel addEditAddressViewModel,
      AddressListViewModel addressListViewModel, AppViewModel appViewModel, int selectedIndex,
      Function0 onClose, Function1 onSelect, Function0 onDismiss, Function2 content,
      Function1 onAddressChanged, boolean showDialog, int requestCode, int flags) {
    this.addEditAddressViewModel = addEditAddressViewModel;
    this.addressListViewModel = addressListViewModel;
    this.appViewModel = appViewModel;
    this.selectedIndex = selectedIndex;
    this.onClose = onClose;
    this.onSelect = onSelect;
    this.onDismiss = onDismiss;
    this.content = content;
    this.onAddressChanged = onAddressChanged;
    this.showDialog = showDialog;
    this.requestCode = requestCode;
    this.flags = flags;
  }

  @Override
  public final Object invoke(Object p0, Object p1) {
    // The casts require p0 to be a Composer and p1 an Integer: any other type throws
    // ClassCastException, and a null p1 throws NullPointerException when unboxed.
    return CardReqFlowAddEditAddressScreenKt.CardReqFlowAddEditAddressScreen$lambda$9(addEditAddressViewModel, addressListViewModel, appViewModel, selectedIndex, onClose, onSelect, onDismiss, content, onAddressChanged, showDialog, requestCode, flags, (Composer) p0, ((Integer) p1).intValue());
  }
}
