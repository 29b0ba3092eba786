package com.evridor.feature.contracts.core.presentation.navigation;

import com.evridor.feature.contracts.common.ContractLoanPaidInstallments;
import com.evridor.feature.contracts.common.data.model.InstallmentModel;
import com.evridor.feature.contracts.core.presentation.screens.flows.paidInstallments.ContractLoanPaidInstallmentsScreenKt;

import java.util.Collection;

import app.fetch.blk;
import app.fetch.eck;
import app.fetch.eng;
import app.fetch.hhu;
import app.fetch.hhv;
import app.fetch.uql;
import app.fetch.uwe;
import app.fetch.uxu;

public final class ContractGraphSingletons {
    public static final ContractGraphSingletons INSTANCE = new ContractGraphSingletons();
    /**
     * Created once when the class loads, so getPaidInstallmentsLambda always returns this same
     * instance.
     */
    private static uwe<blk, hhv, eck, Integer, uql> paidInstallmentsLambda = (uwe) eng.l(1659080225, false, new ContractGraphLambda());

    static final uql paidInstallmentsContent(blk composable, hhv it, eck composer, int changed) {
        // The items are copied into an array for the screen, and an empty list gives an empty
        // array. A null items value throws NullPointerException, and a non-InstallmentModel
        // element throws ArrayStoreException.
        InstallmentModel[] installments = (InstallmentModel[]) ((Collection) ((ContractLoanPaidInstallments) hhu.L(it, uxu.O(ContractLoanPaidInstallments.class))).getItems()).toArray(new InstallmentModel[0]);
        ContractLoanPaidInstallmentsScreenKt.ContractLoanPaidInstallmentsScreen(installments, composer, 0);
        return uql.INSTANCE;
    }

    public final uwe<blk, hhv, eck, Integer, uql> getPaidInstallmentsLambda() {
        return paidInstallmentsLambda;
    }
}
