/*
 * Shows the confirmation step of sending a gift card: sender, recipient contact, amount and a card
 * preview, all read from an activity-scoped CyberGiftCardViewModel that earlier screens fill in.
 * onCreateView sets things up in order: it reads the current user, observes request status, binds
 * the views and starts a looping four-circle animation. Tapping pay logs an analytics event and
 * passes the collected values to a fragment-scoped CreateCyberGiftCardViewModel. That model's
 * status LiveData drives the loading indicator, and its result LiveData triggers a success event
 * and navigation to the success screen.
 */
package com.evridor.wepod.view.fragments.cybergiftcard

import analytics.EventHandler
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import binding.FragmentPaymentConfirmationBinding
import com.evridor.wepod.model.CyberGiftSuccessResponseModel
import com.evridor.wepod.model.UserModelResponse
import com.evridor.wepod.system.analytics.Events
import com.evridor.wepod.system.analytics.params.CyberGiftCardSuccessfulPaymentParams
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.CardNumberFormatter2
import com.evridor.wepod.system.util.DebugLog
import com.evridor.wepod.system.util.DialogHelper
import com.evridor.wepod.system.util.ImageLoader
import com.evridor.wepod.system.util.MoneyFormatter
import com.evridor.wepod.system.util.UserSession
import com.evridor.wepod.system.util.runWithDelay
import com.evridor.wepod.view.fragments.cybergiftcard.viewmodel.CreateCyberGiftCardViewModel
import com.evridor.wepod.view.fragments.cybergiftcard.viewmodel.CyberGiftCardViewModel
import res.DrawableRes
import res.IdRes

class PaymentConfirmationFragment : BaseFragment() {
    /**
     * Must be assigned before the pay button is tapped or a result arrives, because both paths
     * call it and an unassigned lateinit throws.
     */
    lateinit var eventHandler: EventHandler
    lateinit var utilHelper: DialogHelper

    private var userResponse: UserModelResponse? = null
    /**
     * Remembers the last result acted on. The observer compares against it so that a result
     * LiveData replays to a new observer is not sent and navigated a second time.
     */
    private var handledResult: CyberGiftSuccessResponseModel? = null

    private lateinit var binding: FragmentPaymentConfirmationBinding
    private lateinit var viewModel: CyberGiftCardViewModel
    private lateinit var createCardViewModel: CreateCyberGiftCardViewModel

    /**
     * Reads amount, contact, image and search text from the shared model with !!, so those values
     * must already be set there or this throws.
     */
    private fun bindView() {
        binding.loading = false

        userResponse?.let {
            ImageLoader.load(it.profileImage, binding.contactImage, DrawableRes.default_contact)
            binding.contactName.text = it.fullName
        }

        binding.confirmFromText.text = String.format(
            "%s %s",
            this.requireContext().getString(res.StringRes.confirm_from),
            this.getString(res.StringRes.wallet)
        )
        // The stored amount is scaled by 10 before formatting, so 2500 becomes 25000.0.
        // loadGiftCardData and submitPayment apply the same scaling, so the title, card and
        // request all agree.
        val amount = MoneyFormatter(viewModel.amount.value!!.toLong().times(10).toDouble())

        binding.amountTitle.text =
            String.format(
                "%s %s",
                requireContext().getString(res.StringRes.moneyTitle),
                amount.formatted
            )

        // Both lines dereference contact with !!, so a missing contact fails here before the pay
        // button is wired.
        binding.contactPhone.text = viewModel.contact.value!!.phoneNumber
        binding.contactTitle.text = viewModel.contact.value!!.displayName

        loadGiftCardData()

        binding.payButton.setOnClickListener {
            handlePayment()
        }

        // A null result, or one already handled, is ignored. A non-null result must carry amount and imageId, which are
        // converted to Int for the analytics bundle before navigating to the success screen.
        createCardViewModel.result.observe(viewLifecycleOwner) {
            // Uses an identity check (!==), not equality, so only the exact object already handled
            // is skipped. A new response with equal fields still navigates.
            if (it != null && it !== handledResult) {
                handledResult = it
                val bundle = Bundle()
                bundle.putInt(CyberGiftCardSuccessfulPaymentParams.AMOUNT.get(), it.amount!!.toInt())
                bundle.putInt(CyberGiftCardSuccessfulPaymentParams.CARD_ID.get(), it.imageId!!.toInt())
                eventHandler.send(
                    Events.PAYMENT_CONFIRMATION_FRAGMENT_SUCCESSFUL.value(), bundle, true, true
                )
                navigateToSuccess(it)
            }
        }
    }

    private fun handlePayment() {
        eventHandler.send(
            Events.PAYMENT_CONFIRMATION_FRAGMENT_CLICK_PAY.value(),
            null,
            true,
            false
        )
        submitPayment()
    }

    private fun submitPayment() {
        // lastName stays an empty string when the display name is used, and firstName becomes the
        // display name, which may be null.
        var firstName: String? = ""
        var lastName: String? = ""

        if (viewModel.contact.value!!.useDisplayName) {
            firstName = viewModel.contact.value?.displayName
        } else {
            firstName = viewModel.contact.value?.firstName
            lastName = viewModel.contact.value?.lastName
        }

        // Arguments are positional: search text, scaled amount, image id, phone, first name, last
        // name, category id. The amount uses the same times-10 scaling shown to the user.
        createCardViewModel.submit(
            viewModel.searchText.value!!,
            viewModel.amount.value!!.toLong().times(10).toDouble(),
            (viewModel.image.value!!).imageId,
            viewModel.contact.value!!.phoneNumber,
            firstName,
            lastName,
            (viewModel.category.value!!).id
        )
    }


    private fun navigateToSuccess(createCyberGiftCardResponse: CyberGiftSuccessResponseModel) {
        // Looks up the controller through the activity's nav host rather than this fragment, so
        // navigation runs on the host's graph.
        val navController = Navigation.findNavController(requireActivity(), IdRes.nav_host_fragment)
        val action =
            PaymentConfirmationFragmentDirections.actionPaymentConfirmationFragmentToSuccess(
                createCyberGiftCardResponse
            )
        navController.navigate(action)
    }

    private fun loadGiftCardData() {
        val cardSize = CardNumberFormatter2.cardSize(requireActivity())
        // The card container is sized from the computed card height minus 115, before the
        // container becomes visible.
        binding.cardContainer.layoutParams.height = cardSize.height - 115

        var moneyFormatter = MoneyFormatter(viewModel.amount.value!!.toLong().times(10).toDouble())

        binding.amountValue.text = moneyFormatter.formatted
        binding.giftCardText.text = viewModel.searchText.value


        // After 200 ms the card is revealed and the loading view hidden. The image is requested
        // only at that point, so the preview stays hidden until then.
        runWithDelay(200) {
            binding.cardContainer.visibility = View.VISIBLE
            binding.loadingView.visibility = View.GONE

            ImageLoader.display(
                ImageLoader.fullUrl(viewModel.image.value!!.imageUrl),
                binding.giftCardImage
            )
        }
    }

    /**
     * Loads four separate Animation instances from the same resource because each carries its own
     * listener. setAnimationListener replaces any earlier listener, so one shared instance could
     * drive only one link of the chain.
     */
    private fun startCircleAnimations() {
        try {
            val animation = AnimationUtils.loadAnimation(
                requireActivity(),
                res.AnimRes.grow_from_bottom_right_to_top_left
            )
            val animation2 = AnimationUtils.loadAnimation(
                requireActivity(),
                res.AnimRes.grow_from_bottom_right_to_top_left
            )
            val animation3 = AnimationUtils.loadAnimation(
                requireActivity(),
                res.AnimRes.grow_from_bottom_right_to_top_left
            )
            val animation4 = AnimationUtils.loadAnimation(
                requireActivity(),
                res.AnimRes.grow_from_bottom_right_to_top_left
            )
            binding.viewCircle1.startAnimation(animation)
            // Each circle starts the next one when its own animation ends, looping back to the first
            setChainedAnimation(binding.viewCircle1, binding.viewCircle2, animation, animation2)
            setChainedAnimation(binding.viewCircle2, binding.viewCircle3, animation2, animation3)
            setChainedAnimation(binding.viewCircle3, binding.viewCircle4, animation3, animation4)
            setChainedAnimation(binding.viewCircle4, binding.viewCircle1, animation4, animation)
        } catch (e: Exception) {
            DebugLog.log(
                this::class.java
                    .simpleName + ":setAnimation", e.javaClass.name + ": " + e.message
            )
        }
    }

    private fun setChainedAnimation(
        viewStopped: View,
        viewStarted: View,
        currentAnimation: Animation,
        nextAnimation: Animation
    ) {
        try {
            currentAnimation.setAnimationListener(
                AnimationChainListener(
                    viewStopped,
                    viewStarted,
                    nextAnimation
                )
            )
        } catch (e: Exception) {
            DebugLog.log(
                this::class.java
                    .simpleName + ":setViewAnimationListener",
                e.javaClass.name + ": " + e.message
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The create model is scoped to this fragment, while the gift card model is taken from the
        // activity so it shares data entered on earlier screens.
        createCardViewModel =
            ViewModelProvider(this)[CreateCyberGiftCardViewModel::class.java]
        viewModel =
            ViewModelProvider(this.requireActivity()).get(CyberGiftCardViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            res.LayoutRes.fragment_payment_confirmation,
            container,
            false
        )

        // Must run before bindView, which reads it. A null user leaves the contact image and name
        // unset.
        userResponse = UserSession.currentUser()

        // Registered before bindView, so the loading state can react to any request started
        // through the pay button.
        observeNetworkStatus()

        bindView()

        startCircleAnimations()

        return binding.root
    }
    private fun observeNetworkStatus() {
        createCardViewModel.status.observe(viewLifecycleOwner) {
            // Statuses other than these three leave the loading flag and animation unchanged.
            when (it) {
                RequestStatus.LOADING.get() -> {
                    binding.loading = true
                    binding.loadingAnimation.playAnimation()
                }
                RequestStatus.CALL_SUCCESS.get() -> {
                    binding.loading = false
                    binding.loadingAnimation.stopAnimation()

                }
                RequestStatus.CALL_FAILURE.get() -> {
                    binding.loading = false
                    binding.loadingAnimation.stopAnimation()
                }
            }
        }
    }

    /**
     * Holds the view whose animation is ending, the view to start next and the Animation to start
     * on it.
     */
    private class AnimationChainListener constructor(
        private val view: View,
        private val view1: View,
        private val animation: Animation
    ) :
        Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) {}
        override fun onAnimationEnd(animation: Animation) {
            try {
                // Clears the finished animation from the view before the next circle starts, so
                // only one circle is animating at a time.
                view.animation = null
                // this.animation is the stored next animation. The callback parameter of the same
                // name is the one that just ended.
                view1.startAnimation(this.animation)
            } catch (e: Exception) {
                DebugLog.log(
                    AnimationChainListener::class.java
                        .simpleName + ":onAnimationEnd", e.javaClass.name + ": " + e.message
                )
            }
        }

        override fun onAnimationRepeat(animation: Animation) {}
    }
}
