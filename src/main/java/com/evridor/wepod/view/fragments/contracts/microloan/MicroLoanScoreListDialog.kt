/*
 * Shows a dialog listing the remaining scores by deposit type for the micro loan request held in
 * the activity-scoped MicroLoanRequestViewModel. onCreate sets the dialog style and fetches the
 * view model. onCreateView then configures the window, inflates the layout and wires the close
 * button and the observer. Each non-null MicroLoanRequest fills a new
 * MicroLoanInvestigationAdapter from remainingScoresByDepositType and puts it on the recycler
 * view.
 */
package com.evridor.wepod.view.fragments.contracts.microloan

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import binding.DialogMicroLoanScoreListBinding
import com.evridor.wepod.view.fragments.contracts.microloan.viewmodel.MicroLoanRequestViewModel
import res.AppResourceStyles
import res.LayoutRes

class MicroLoanScoreListDialog : DialogFragment() {

    private lateinit var binding: DialogMicroLoanScoreListBinding
    private lateinit var microLoanRequestViewModel: MicroLoanRequestViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            AppResourceStyles.DialogFragmentNormal
        )

        // Fetched in onCreate, before onCreateView runs, so bindViewModel can observe it.
        microLoanRequestViewModel = ViewModelProvider(requireActivity())
            .get(MicroLoanRequestViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Runs before inflation, because a window feature has to be requested before the dialog's
        // content is set.
        configureWindow()
        binding = DataBindingUtil.inflate(
            inflater, LayoutRes.dialog_micro_loan_score_list,
            container, false
        )

        bindViewModel()
        return binding.root
    }

    private fun bindViewModel() {
        binding.closeButton.setOnClickListener {
            onCloseButtonClick()
        }

        microLoanRequestViewModel.microLoanRequest.observe(
            viewLifecycleOwner,
            ScoreListDialogObserver {

                // A null value leaves the current list unchanged.
                if (it != null) {
                    // A fresh adapter is built for each update, so earlier items and scroll
                    // position are dropped.
                    val microLoanInvestigationAdapter = MicroLoanInvestigationAdapter()
                    binding.recyclerView.adapter = microLoanInvestigationAdapter

                    microLoanInvestigationAdapter.setItems(it.remainingScoresByDepositType)
                }
            }
        )
    }

    private fun onCloseButtonClick() {
        dismiss()
    }

    private fun configureWindow() {
        // Lets the back button dismiss the dialog as well as the close button.
        this.isCancelable = true
        dialog?.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        // Clears the window background so only the inflated layout's own background shows.
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }


    companion object {
        fun newInstance(): MicroLoanScoreListDialog {
            val args = Bundle()
            val fragment = MicroLoanScoreListDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
