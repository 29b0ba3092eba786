/*
 * Shows a cheque and its draft, when there is one, from navigation arguments through data binding.
 * Arguments are parsed once in onCreate. onCreateView inflates the binding and fills it, and
 * onDestroyView drops it so the destroyed view is no longer held.
 */
package com.evridor.wepod.view.fragments.cheque

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evridor.wepod.system.resource.bankinfo.BankInfoHandler
import com.evridor.wepod.view.base.BaseFragment
import databinding.ChequeDetailsFragmentBinding

class ChequeDetailsFragment : BaseFragment() {

    private lateinit var args: ChequeDetailsFragmentArgs

    private var binding: ChequeDetailsFragmentBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireArguments throws if the fragment was created without a bundle.
        args = ChequeDetailsFragmentArgs.fromBundle(requireArguments())

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ChequeDetailsFragmentBinding.inflate(inflater, container, false)

        bindDetails()

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }


    private fun bindDetails() {
        binding?.cheque = args.cheque
        binding?.draftCheque = args.draftCheque
        // A missing draft or status becomes 0, which both helpers map to the unspecified label and
        // the default color.
        binding?.statusText = AsyncChequeStatus.getStatusText((args.draftCheque?.status?:0),requireContext())
        binding?.statusColor = AsyncChequeStatus.getStatusColor((args.draftCheque?.status?:0),requireContext())

        // Prefer the draft cheque's bank code, then the cheque's
        val bankCode = if(!args.draftCheque?.bankCode.isNullOrEmpty()){
            args.draftCheque?.bankCode
        }else if(!args.cheque?.bankCode.isNullOrEmpty()){
            args.cheque?.bankCode
        }else{
            // With neither code present, loadBankLogo receives null.
            null
        }
        // bindDetails is only called from onCreateView after inflation, so binding is non-null
        // here.
        BankInfoHandler.loadBankLogo(bankCode,binding?.composeView)

    }


}
