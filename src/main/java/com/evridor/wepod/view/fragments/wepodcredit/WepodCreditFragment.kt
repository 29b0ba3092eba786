/*
 * Shows a credit contract screen made of two child panels, a contract info panel on top and a
 * score panel, plus a request button that navigates to the request flow. Two activity-scoped view
 * models are loaded in onCreate with the contract id from the arguments, and their observable
 * results are watched once the view exists. The results decide which child fragment fills each
 * container, the toolbar title and whether requesting is allowed. Each model's request state
 * drives its own loading flag. A transfer success event received over EventBus reloads only the
 * credit part.
 */
package com.evridor.wepod.view.fragments.wepodcredit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import binding.FragmentWepodCreditBinding
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.view.fragments.wepodcredit.viewmodel.WepodContractInfoViewModel
import com.evridor.wepod.view.fragments.wepodcredit.viewmodel.WepodCreditContractInfoViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import res.IdRes

class WepodCreditFragment : DestinationBankArgs() {

    private lateinit var binding: FragmentWepodCreditBinding
    private lateinit var contractInfoViewModel: WepodContractInfoViewModel
    private lateinit var wepodCreditContractInfoViewModel: WepodCreditContractInfoViewModel
    private lateinit var args: WepodCreditFragmentArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Parsed before the fetches below, since both read args.contractId and would fail on an
        // uninitialised lateinit.
        args = WepodCreditFragmentArgs.fromBundle(requireArguments())

        // Scoped to the activity, so child fragments asking the activity's provider for the same
        // class get this same instance and its loaded data.
        contractInfoViewModel = ViewModelProvider(requireActivity())
            .get(WepodContractInfoViewModel::class.java)
        wepodCreditContractInfoViewModel = ViewModelProvider(requireActivity())
            .get(WepodCreditContractInfoViewModel::class.java)

        // Loading starts here, before any view exists; results are only consumed by the observers
        // registered in onCreateView.
        fetchWepodCreditContractInfo()
        fetchContractInfo()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            res.LayoutRes.fragment_wepod_credit, container, false
        )

        // Both spinners show and requesting is off until the first state or data emission from
        // each view model changes them.
        binding.isLoading = true
        binding.isCreditLoading = true
        binding.requestEnabled = false

        bindView()
        configNetworkStatus()

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // onStart can run several times per instance, so the check avoids a second registration.
        // The fragment stays subscribed between onStop and onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: TransferSuccessEvent) {
        fetchWepodCreditContractInfo()
    }

    /**
     * Child fragments are attached only after data arrives, and null emissions are ignored, so an
     * empty model leaves the containers as they were.
     */
    private fun bindView() {
        wepodCreditContractInfoViewModel.getContractInfo().observe(viewLifecycleOwner,
            Observer { data ->

                if (data != null) {
                    // Runs on every non-null emission, but replaceChildFragment skips the swap
                    // when a score fragment is already in the container.
                    replaceChildFragment(WepodCreditScoreFragment(), IdRes.container_score)
                    binding.requestEnabled = data.isRequestEnabled
                }

            })

        contractInfoViewModel.getContractInfo().observe(viewLifecycleOwner,
            Observer { data ->

                if (data != null) {
                    replaceChildFragment(WepodCreditInfoFragment(), IdRes.container_top)
                    // The title comes from the non-null assertion on contractName, so a missing
                    // name throws here.
                    binding.toolbar.setTitle(data.contractName!!)
                }

            })

        binding.requestButton.setOnClickListener {
            onRequestClicked(it)
        }

    }

    /**
     * Reads the view model's current value instead of the binding flag. Navigation happens only
     * when isRequestEnabled is true.
     */
    private fun onRequestClicked(view: View) {
        val requestEnabled =
            wepodCreditContractInfoViewModel.getContractInfo().value!!.isRequestEnabled!!
        if (requestEnabled) {
            Navigation.findNavController(
                requireActivity(),
                IdRes.nav_host_fragment
            )
                .navigate(
                    WepodCreditNavDirections.actionToRequest()
                )
        }
    }

    // toggles each loading indicator from the request state of its view model
    private fun configNetworkStatus() {

        // A state matching none of the three statuses leaves the flag unchanged.
        wepodCreditContractInfoViewModel.getContractState().observe(viewLifecycleOwner,
            Observer { state ->
                if (state != null) {
                    when (state) {
                        RequestStatus.LOADING.get() -> binding.isCreditLoading = true
                        RequestStatus.CALL_SUCCESS.get() -> binding.isCreditLoading = false
                        RequestStatus.CALL_FAILURE.get() -> binding.isCreditLoading = false
                    }
                }
            })

        this.contractInfoViewModel.getContractState().observe(viewLifecycleOwner,
            Observer { state ->
                if (state != null) {
                    when (state) {
                        RequestStatus.LOADING.get() -> binding.isLoading = true
                        RequestStatus.CALL_SUCCESS.get() -> binding.isLoading = false
                        RequestStatus.CALL_FAILURE.get() -> binding.isLoading = false
                    }
                }
            })
    }

    /**
     * Compares class names as strings, so an existing fragment of the same class is kept. Example:
     * first emission, the container is empty, the name is "null" and differs, so the fragment is
     * replaced; later emissions match and nothing is committed.
     */
    private fun replaceChildFragment(fragment: Fragment, frameId: Int) {
        val currentFragment = childFragmentManager.findFragmentById(frameId)

        val currentFragmentName = currentFragment?.javaClass.toString()
        val newFragmentName = (fragment::class.java).toString()

        if (currentFragmentName != newFragmentName) {

            val childFragmentManager = childFragmentManager
            val transaction = childFragmentManager.beginTransaction()
            // A freshly created fragment has no tag yet, so it is added untagged; commit is
            // asynchronous.
            transaction.replace(frameId, fragment, fragment.tag)
            transaction.commit()
        }
    }

    /**
     * Both fetches pass reload = false with the same contract id.
     */
    private fun fetchContractInfo() {
        contractInfoViewModel.loadContractInfo(
            reload = false,
            contractId = args.contractId
        )
    }

    private fun fetchWepodCreditContractInfo() {
        wepodCreditContractInfoViewModel.loadContractInfo(
            reload = false,
            contractId = args.contractId
        )
    }

}
