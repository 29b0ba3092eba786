/*
 * Shows a preview of the gift card being created and lets the user confirm it, go back, or switch
 * to another contact. Card data (contact, image, text, amount) comes from an activity-scoped
 * GiftCardViewModel. The expiry date comes from a fragment-scoped GiftCardExpiryDateViewModel,
 * whose load starts in onCreate. onCreateView creates the binding before bindView and
 * observeNetworkStatus attach their observers, since every observer writes into it. An EventBus
 * registration kept between onStart and onStop receives ContactSelectedEvent and stores the new
 * contact in the shared view model.
 */
package com.evridor.wepod.view.fragments.giftcredit

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import binding.FragmentConfirmCreateGiftCardBinding
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.AmountFormatter
import com.evridor.wepod.system.util.DateUtils
import com.evridor.wepod.system.util.ImageLoader
import com.evridor.wepod.view.fragments.giftcredit.viewmodel.GiftCardExpiryDateViewModel
import com.evridor.wepod.view.fragments.giftcredit.viewmodel.GiftCardViewModel
import events.ContactSelectedEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import res.ColorRes2
import res.IdRes
import res.LayoutRes
import res.StringRes

class ConfirmCreateGiftCardFragment : BaseGiftCardFragment() {

    private lateinit var binding: FragmentConfirmCreateGiftCardBinding
    /**
     * Obtained from the host activity, so its values outlive this fragment and are the same
     * instance any fragment of that activity gets.
     */
    private lateinit var viewModel: GiftCardViewModel
    /**
     * Scoped to this fragment; created in onCreate, which also starts the expiry request.
     */
    private lateinit var expiryDateViewModel: GiftCardExpiryDateViewModel


    private fun bindView() {
        binding.backButton.setOnClickListener { onConfirmClicked(it) }
        binding.closeButton.setOnClickListener { onConfirmDoubleClicked(it) }
        binding.confirmButton.setOnClickListener { onSubmitClicked(it) }

        // A non-null expiry replaces the default label with a fixed prefix plus the formatted
        // date, and passes the same dateTime to setMessage on the shared view model. A null value
        // leaves the default label in place.
        expiryDateViewModel.expiryLiveData.observe(viewLifecycleOwner,
            {
                if (it != null) {
                    binding.giftCardView.setExpireDate("\u062a\u0627\u0631\u06cc\u062e \u0627\u0646\u0642\u0636\u0627 " + DateUtils.formatDate(it.dateTime))
                    viewModel.setMessage(it.dateTime)
                }
            })

        viewModel.contactLiveData.observe(viewLifecycleOwner,
            {
                if (it != null) {
                    // Both branches show the name. Wepod contacts load their remote image with
                    // default_contact as the placeholder, while others get a fixed icon.
                    if (it.isWepod) {
                        binding.contactNameText.text = it.name
                        ImageLoader.load(
                            it.imageUrl, binding.contactImage, ColorRes2.default_contact
                        )
                    } else {
                        binding.contactNameText.text = it.name
                        binding.contactImage.setImageResource(ColorRes2.ic_non_wepod_user)
                    }
                }
            })

        viewModel.imageLiveData.observe(viewLifecycleOwner,
            {
                if (it != null) binding.giftCardView.setImage(it.imageUrl)
            })

        viewModel.textLiveData.observe(viewLifecycleOwner,
            {
                if (it != null) binding.giftCardView.setText(it)
            })

        viewModel.amountLiveData.observe(viewLifecycleOwner,
            {
                if (it != null) binding.giftCardView.setAmountCard(AmountFormatter.format(it, false))
            })
    }

    private fun onConfirmClicked(view: View) {
        navigateBack()
    }

    /**
     * Calls navigateBack twice in a row, so the close button leaves two steps at once where the
     * back button leaves one.
     */
    private fun onConfirmDoubleClicked(view: View) {
        navigateBack()
        navigateBack()
    }

    private fun onSubmitClicked(view: View) {
        // Nothing happens while no contact is set. A Wepod contact moves on at once, while any
        // other contact must first accept the dialog.
        if (viewModel.contactLiveData.value != null) {
            if (viewModel.contactLiveData.value!!.isWepod)
                navigateToNextStep()
            else
                showNonWepodDialog()
        }
    }

    private fun navigateToNextStep() {
        val nav = Navigation.findNavController(requireActivity(), IdRes.nav_host_fragment)
        nav.navigate(AddressFragmentDirections.AddressDirectionsFactory.actionToConfirm())
    }

    private fun showNonWepodDialog() {
        val alert = AlertDialog.Builder(requireActivity())
        // Inflated with a null parent because the dialog gives the view its own window.
        val view = layoutInflater.inflate(LayoutRes.dialog_gift_card_nonwepod, null)
        alert.setView(view)
        val showDialog = alert.create()
        // Touches outside the dialog do not close it, so the ok or cancel buttons decide the
        // outcome.
        showDialog.setCanceledOnTouchOutside(false)
        showDialog.show()
        // Clearing the window background means only the inflated layout is drawn.
        showDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        view.findViewById<View>(IdRes.ok).setOnClickListener { onDialogConfirm(showDialog, it) }
        view.findViewById<View>(IdRes.cancel).setOnClickListener { onDialogCancel(showDialog, it) }
    }

    /**
     * Closes the dialog first, then takes the same path a Wepod contact takes.
     */
    private fun onDialogConfirm(alert: AlertDialog, view: View) {
        alert.cancel()
        navigateToNextStep()
    }

    private fun onDialogCancel(alert: AlertDialog, view: View) {
        alert.cancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both view models exist before onCreateView, so bindView can observe them straight away.
        expiryDateViewModel = ViewModelProvider(this).get(GiftCardExpiryDateViewModel::class.java)
        viewModel = ViewModelProvider(requireActivity()).get(GiftCardViewModel::class.java)
        // Runs in onCreate rather than onCreateView, so the load is not repeated when only the
        // view is recreated for the same fragment instance.
        requestExpiryDate()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, LayoutRes.fragment_confirm_create_gift_card, container, false
        )
        // Placeholder shown until the expiry observer or a failed request sets the label.
        binding.giftCardView.setExpireDate(getString(StringRes.giftCard_defaultDate))
        bindView()
        observeNetworkStatus()
        return binding.root
    }

    override fun onStop() {
        // Mirrors the guard in onStart, so events stop while the fragment is not visible.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onStop()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ContactSelectedEvent) {
        // Leaves this screen before storing the contact. Because the view model is
        // activity-scoped, the contact survives the navigation.
        navigateBack()
        viewModel.setContact(event.contact)
    }

    override fun onStart() {
        super.onStart()
        // EventBus throws if an object registers twice, so the check keeps repeated onStart calls
        // safe.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    private fun requestExpiryDate() {
        // The current timestamp is the base the expiry is looked up from.
        expiryDateViewModel.loadExpiryDate(DateUtils.getCurrentTimeStamp())
    }

    private fun observeNetworkStatus() {
        expiryDateViewModel.statusLiveData.observe(viewLifecycleOwner,
            {
                if (it != null) {
                    // LOADING hides the card (INVISIBLE keeps its space in the layout) and shows
                    // the loading view. Success and failure swap the two views, and failure also
                    // restores the default date text because no expiry arrived. Any other status
                    // leaves visibility unchanged.
                    if (it == RequestStatus.LOADING.get()) {
                        binding.giftCardView.visibility = View.INVISIBLE
                        binding.loadingView.visibility = View.VISIBLE
                    } else if (it == RequestStatus.CALL_SUCCESS.get()) {
                        binding.giftCardView.visibility = View.VISIBLE
                        binding.loadingView.visibility = View.INVISIBLE
                    } else if (it == RequestStatus.CALL_FAILURE.get()) {
                        binding.giftCardView.visibility = View.VISIBLE
                        binding.loadingView.visibility = View.INVISIBLE
                        binding.giftCardView.setExpireDate(getString(StringRes.giftCard_defaultDate))
                    }
                }
            })
    }
}
