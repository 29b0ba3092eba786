/*
 * Adapts a (MicroLoanRequest?) -> Unit lambda to a LiveData Observer, casting each received value
 * to MicroLoanRequest? before calling it.
 */
package com.evridor.wepod.view.fragments.contracts.microloan

import androidx.lifecycle.Observer
import com.evridor.wepod.model.MicroLoanRequest

internal class ScoreListDialogObserver(
    private val function: (MicroLoanRequest?) -> Unit
) : Observer<Any?> {
    override fun onChanged(p0: Any?) {
        function.invoke(p0 as MicroLoanRequest?)
    }
}
