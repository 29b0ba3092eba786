/*
 * Keeps one DepositResponse (or null) in Compose snapshot state, so anything reading
 * getSelectedDeposit during composition is recomposed when it changes. setDeposit rejects null
 * with a Kotlin null-parameter exception and then stores the value, clear stores null, and both go
 * through setSelectedDeposit. Under the structural equality policy, writing a value equal to the
 * current one is not treated as a change.
 */
package com.evridor.feature.cheque.core.presentation.screens.viewmodel;

import dagger.hilt.android.lifecycle.HiltViewModel;
import com.evridor.wepod.data.model.DepositResponse;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.lifecycle.ViewModel;
import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;

@HiltViewModel
public final class SelectedDepositViewModel extends ViewModel {
    private final MutableState selectedDepositState = SnapshotStateKt.mutableStateOf((Object) null, SnapshotStateKt.structuralEqualityPolicy());

    @Inject
    public SelectedDepositViewModel() {
    }

    public final DepositResponse getSelectedDeposit() {
        return (DepositResponse) ((State) selectedDepositState).getValue();
    }

    public final void setSelectedDeposit(DepositResponse depositResponse) {
        selectedDepositState.setValue(depositResponse);
    }

    public final void setDeposit(DepositResponse depositResponse) {
        Intrinsics.checkNotNullParameter((Object) depositResponse, "");
        setSelectedDeposit(depositResponse);
    }

    public final void clear() {
        setSelectedDeposit(null);
    }
}
