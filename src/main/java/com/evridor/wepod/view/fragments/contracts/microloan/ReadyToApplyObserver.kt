/*
 * Adapts a (ContractModel?) -> Unit lambda to a LiveData Observer, casting each received value to
 * ContractModel? before calling it.
 */
package com.evridor.wepod.view.fragments.contracts.microloan

import androidx.lifecycle.Observer
import com.evridor.wepod.model.ContractModel

internal class ReadyToApplyObserver(
    private val function: (ContractModel?) -> Unit
) : Observer<Any?> {
    override fun onChanged(p0: Any?) {
        function.invoke(p0 as ContractModel?)
    }
}
