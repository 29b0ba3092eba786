/*
 * Shows a preview of the cyber gift card the user built, along with the chosen recipient, and lets
 * them go back, edit the card or confirm it. All its data comes from a CyberGiftCardViewModel
 * scoped to the activity, so the contact, text, amount and image set on earlier screens are the
 * values shown here. onCreateView logs a screen event, inflates the layout, and wires LiveData
 * observers and click listeners in bindView. onResume then takes focus so the hardware back key
 * reaches onKeyBack. Edit and confirm both navigate through the activity's nav_host_fragment
 * controller.
 */
package com.evridor.wepod.view.fragments.cybergiftcard

import analytics.EventHandler
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.evridor.wepod.system.analytics.Events
import com.evridor.wepod.system.util.DebugLog
import com.evridor.wepod.system.util.DialogHelper
import com.evridor.wepod.system.util.ImageLoader
import com.evridor.wepod.system.util.runDelayed
import com.evridor.wepod.view.fragments.cybergiftcard.viewmodel.CyberGiftCardViewModel
import binding.ConfirmCyberGiftCardDataBinding
import javax.inject.Inject
import res.ColorRes
import res.IdRes
import res.LayoutRes

class ConfirmCyberGiftCardDataFragment : BaseFragment() {
    /**
     * Obtained in onCreateView from the activity's ViewModelStore, so it is the same instance the
     * contact and create-card screens write to. Because it is lateinit, any use before
     * onCreateView throws.
     */
    private lateinit var viewModel: CyberGiftCardViewModel

    @Inject
    lateinit var eventHandler: EventHandler

    @Inject
    lateinit var utilHelper: DialogHelper

    private lateinit var dataBinding: ConfirmCyberGiftCardDataBinding

    private fun bindView() {
        // Observers are tied to viewLifecycleOwner, so they are dropped when the view is destroyed
        // and added again on the next onCreateView without piling up. A null contact leaves the
        // previous name and image in place.
        viewModel.selectedContact().observe(viewLifecycleOwner) { target ->
            if (target != null) {
                // For app users the name is shown as is and their profile image is loaded, with
                // default_contact passed as the fallback; other contacts get a fixed icon.
                if (target.isWepodUser) {
                    dataBinding.contactName.text = target.name
                    val image = target.profileImage
                    ImageLoader.loadImage(
                        image,
                        dataBinding.contactImage,
                        ColorRes.default_contact
                    )
                } else {
                    // Fall back to the mobile number when the contact has no name
                    if (target.name.isNullOrEmpty()) {
                        dataBinding.contactName.text = target.mobile
                    } else {
                        dataBinding.contactName.text = target.name
                    }

                    dataBinding.contactImage.setImageResource(ColorRes.ic_non_wepod_user)
                }
            }
        }

        dataBinding.backButton.setOnClickListener { view ->
            onBackClick(view)
        }

        // The edit button returns to the card-creation screen rather than going back one step.
        dataBinding.editButton.setOnClickListener { view ->
            onCreateCardClick(view)
        }


        dataBinding.confirmButton.setOnClickListener {
            onNextClick(it)
        }

        viewModel.giftCardText().observe(viewLifecycleOwner){
            if(it != null){
                dataBinding.giftCardView.setText(it)
            }
        }
        viewModel.giftCardAmount().observe(viewLifecycleOwner){
            if(it != null){
                // The displayed amount is ten times the stored value, e.g. 25 becomes "250".
                dataBinding.giftCardView.setAmountCard((it * 10).toString())
            }
        }





        viewModel.selectedGiftCardImage().observe(viewLifecycleOwner){
            it?.let { giftCardImage->

                dataBinding.giftCardView.setExpirationDate("")

                // Reveal the card after a short delay
                runDelayed(300L) {
                    // The card stays hidden behind loadingView until this block runs, and the
                    // image is set only after the card becomes visible.
                    dataBinding.giftCardView.visibility = View.VISIBLE
                    dataBinding.loadingView.visibility = View.GONE

                    dataBinding.giftCardView.setImage(giftCardImage.imageUrl)
                }
            }
        }


    }


    private fun onBackClick(view: View) {
        navigateBack()
    }

    /**
     * popBackStack with inclusive false pops everything above createCyberGiftCardFragment and
     * keeps that screen on top. If it is not on the back stack, nothing is popped.
     */
    private fun onCreateCardClick(view: View) {
        val navController =
            Navigation.findNavController(requireActivity(), IdRes.nav_host_fragment)
        navController.popBackStack(IdRes.createCyberGiftCardFragment, false)
    }
    private fun onNextClick(view: View) {
        navigateToNext()
    }

    private fun onKeyBack(v: View, keyCode: Int, event: KeyEvent): Boolean {
        // Only the key-up of back triggers navigation, and returning true consumes it. The
        // key-down and every other key return false and fall through to default handling.
        if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            navigateBack()
            return true
        }

        return false
    }


    private fun navigateToNext() {
        val navController =
            Navigation.findNavController(requireActivity(), IdRes.nav_host_fragment)
        // Confirming moves forward through the generated actionFactory direction; the view model
        // is not changed here.
        navController.navigate(
            ConfirmCyberGiftCardDataFragmentDirections.actionFactory()
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Sent each time the view is created, including when it is recreated on returning from the
        // back stack.
        eventHandler.sendEvent(
            Events.CONFIRM_CYBER_GIFT_CARD_DATA_FRAGMENT.value(),
            null,
            true,
            false
        )

        dataBinding = DataBindingUtil.inflate(
            inflater,
            LayoutRes.fragment_confirm_cyber_gift_card_data,
            container,
            false
        )
        // If getting the view model or binding fails, the error is only logged and the inflated
        // but unbound layout is still returned.
        try {

            viewModel = ViewModelProvider(requireActivity()).get(CyberGiftCardViewModel::class.java)

            bindView()
        } catch (ex: Exception) {
            DebugLog.log(
                ConfirmCyberGiftCardDataFragment::class.java.simpleName + ":response",
                ex.javaClass.name + ": " + ex.message
            )
        }
        return dataBinding.root
    }

    override fun onResume() {
        super.onResume()
        // The root view must be focusable and focused for its OnKeyListener to receive hardware
        // key events. This is redone on every resume because focus can move while the fragment is
        // paused.
        requireView().isFocusableInTouchMode = true
        requireView().requestFocus()
        // Handle the hardware back key
        requireView().setOnKeyListener { v, keyCode, event ->

            onKeyBack(v, keyCode, event)
        }
    }

}
