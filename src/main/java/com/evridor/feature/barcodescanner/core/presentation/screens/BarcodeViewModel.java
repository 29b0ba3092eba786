/*
 * Keeps the latest scanned barcode in a LiveData that screens can observe and write to, and lets
 * them clear it.
 */
package com.evridor.feature.barcodescanner.core.presentation.screens;

import dagger.hilt.android.lifecycle.HiltViewModel;
import app.fetch.BaseViewModel;
import javax.inject.Inject;
import androidx.lifecycle.MutableLiveData;
import com.google.mlkit.vision.barcode.common.Barcode;

@HiltViewModel
public final class BarcodeViewModel extends BaseViewModel {
    public static final int $stable = 8;
    private final MutableLiveData<Barcode> barcode = new MutableLiveData<>();

    @Inject
    public BarcodeViewModel() {
    }

    public final MutableLiveData<Barcode> getBarcode() {
        return this.barcode;
    }

    /**
     * Uses setValue, so it must be called on the main thread; observers are notified with a null
     * barcode.
     */
    public final void reset() {
        this.barcode.setValue(null);
    }
}
