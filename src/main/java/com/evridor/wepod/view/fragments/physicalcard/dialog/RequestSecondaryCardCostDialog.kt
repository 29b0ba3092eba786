/*
 * Shows the fee for requesting a secondary card in a dialog and lets the user retry the lookup or
 * confirm and move on to the success screen. The cost request starts in onCreate, before any view
 * exists. Its results reach the UI through two LiveData streams on the view model. cardCostResult
 * fills the message text and supplies the cost, and cardCostError drives the loading and error
 * flags on the binding. Navigation arguments are parsed once in onCreate and read again when the
 * user confirms.
 */
package com.evridor.wepod.view.fragments.physicalcard.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import binding.RequestSecondaryCardCostBinding
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.view.fragments.physicalcard.viewmodel.RequestSecondaryCardCostViewModel
import res.AppResourceStyles
import res.IdRes

class RequestSecondaryCardCostDialog : BaseBottomSheetDialog() {

    private lateinit var binding: RequestSecondaryCardCostBinding
    private lateinit var viewModel: RequestSecondaryCardCostViewModel
    private lateinit var args: WepodCreditDirections

    private fun bindViews() {
        binding.retryButton.setOnClickListener { fetchCost() }
        binding.confirmButton.setOnClickListener { onNextClick() }

        // This observer is tied to the view lifecycle, so it is dropped with the view and added
        // again each time onCreateView runs. A null response keeps the previous message on screen.
        viewModel.cardCostResult.observe(viewLifecycleOwner) { response ->
            response?.let { binding.messageText.text = it.message }
        }
    }

    private fun onNextClick() {
        val navController = Navigation.findNavController(requireActivity(), IdRes.nav_host_fragment)
        val cardNumber = args.cardNumber
        // This falls back to 0 when no cost has arrived yet, so a tap on confirm before the first
        // response forwards a cost of 0.
        val cost = viewModel.cardCostResult.value?.cost ?: 0L
        navController.navigate(CardCostDirections.actionToSuccess(cardNumber, cost))
    }

    private fun configureWindow() {
        this.isCancelable = true
        // The window feature has to be requested before the dialog window gets its content, which
        // is why onCreateView calls this ahead of inflation.
        dialog?.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, AppResourceStyles.DialogFragmentNormal)

        args = WepodCreditDirections.fromBundle(requireArguments())

        // The view model is scoped to this dialog, so a view recreated after a configuration
        // change observes the same LiveData results.
        viewModel = ViewModelProvider(this)[RequestSecondaryCardCostViewModel::class.java]

        // The request starts before the view exists. LiveData hands its latest value to the
        // observers once bindViews and observeNetworkStatus register them.
        fetchCost()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        configureWindow()

        binding = RequestSecondaryCardCostBinding
            .inflate(inflater, container, false)
        bindViews()
        observeNetworkStatus()
        return binding.root
    }

    private fun fetchCost() = viewModel.fetchSecondaryCardCost()

    private fun observeNetworkStatus() {
        viewModel.cardCostError.observe(viewLifecycleOwner) {
            // Any other status value leaves the loading and error flags as they were.
            when (it) {
                RequestStatus.LOADING.get() -> {
                    binding.isLoading = true
                    binding.isError = false
                }
                RequestStatus.CALL_SUCCESS.get() -> {
                    binding.isLoading = false
                    binding.isError = false
                }
                RequestStatus.CALL_FAILURE.get() -> {
                    binding.isLoading = false
                    binding.isError = true
                }
                else -> {
                }
            }
        }
    }
}
