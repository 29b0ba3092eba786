/*
 * Shares the latest barcode scan result through LiveData with observers of this view model.
 */
package com.evridor.wepod.view.fragments.barcodescanner.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class BarcodeViewModel extends ViewModel {
    private final MutableLiveData barcodeResult = new MutableLiveData();

    public final MutableLiveData getBarcodeResult() {
        return this.barcodeResult;
    }

    public final void reset() {
        // postValue delivers null later on the main thread rather than at once.
        this.barcodeResult.postValue(null);
    }
}
