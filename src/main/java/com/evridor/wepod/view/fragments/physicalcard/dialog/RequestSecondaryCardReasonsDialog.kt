/*
 * Lists the reasons a user can give for requesting a secondary card in a bottom sheet, records the
 * one picked and passes its key to the next screen. Reasons are requested in onCreate and arrive
 * through secondaryReasonResult into a ReasonsAdapter built with each new view.
 * secondaryReasonError switches the loading and error flags on the binding. The adapter's click
 * callback is the only place that sets selectedReason, and only the confirm button reads it.
 */
package com.evridor.wepod.view.fragments.physicalcard.dialog

import adapters.ReasonsAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import binding.RequestSecondaryCardReasonsBinding
import com.evridor.wepod.model.response.RequestSecondaryCardReasonResponse
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.view.fragments.physicalcard.viewmodel.RequestSecondaryReasonViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import res.AppResourceStyles
import res.IdRes

class RequestSecondaryCardReasonsDialog : BottomSheetDialogFragment() {
    private lateinit var binding: RequestSecondaryCardReasonsBinding
    private lateinit var viewModel: RequestSecondaryReasonViewModel
    /**
     * This holds the key of the last tapped reason and stays null until a row is clicked. The
     * field outlives a recreated view, but the adapter is rebuilt with each view.
     */
    private var selectedReason: String? = null

    private fun bindViews() {
        val adapter = ReasonsAdapter()
        adapter.setOnReasonClickListener(object : ReasonsAdapter.OnReasonClickListener {
            override fun onReasonClick(item: RequestSecondaryCardReasonResponse) {
                // This marks the binding as having a selection and stores the key for
                // navigateToNext. A later tap replaces the earlier key.
                binding.isReasonSelected = true
                selectedReason = item.key
            }
        })
        binding.reasonsList.adapter = adapter

        binding.retryButton.setOnClickListener { fetchReasons() }
        binding.confirmButton.setOnClickListener { navigateToNext() }

        viewModel.secondaryReasonResult.observe(viewLifecycleOwner) { list ->
            list?.let {
                // A null or empty list is ignored rather than cleared, so any reasons already
                // shown stay in the list.
                if (it.isNotEmpty()) adapter.setReasons(it)
            }
        }
    }

    private fun navigateToNext() {
        // With no reason picked, the tap returns here and no navigation happens.
        val selected = selectedReason ?: return
        val navController = Navigation.findNavController(requireActivity(), IdRes.nav_host_fragment)
        val action =
            SecondaryReasonDirections.actionToNext(selected)
        navController.navigate(action)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, AppResourceStyles.BottomSheetDialogThemeTopRounded)

        viewModel = ViewModelProvider(this)[RequestSecondaryReasonViewModel::class.java]

        // This runs on every onCreate, before the view exists. The retry button calls the same
        // method after a failure.
        fetchReasons()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RequestSecondaryCardReasonsBinding
            .inflate(inflater, container, false)
        bindViews()
        observeNetworkStatus()
        return binding.root
    }

    private fun fetchReasons() {
        viewModel.fetchSecondaryReasons()
    }

    private fun observeNetworkStatus() {
        viewModel.secondaryReasonError.observe(viewLifecycleOwner) {
            // Statuses outside the three handled cases leave both flags unchanged.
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
