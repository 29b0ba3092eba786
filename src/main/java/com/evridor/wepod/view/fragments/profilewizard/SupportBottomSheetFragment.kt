/*
 * Presents a bottom sheet with three support options: calling a support number, opening the FAQ
 * page and opening the support starter dialog. Each button logs a USER_SUPPORT event carrying its
 * own ID, then acts, then dismisses the sheet. The injected fields are lateinit, so they must be
 * set before any button is tapped.
 */
package com.evridor.wepod.view.fragments.profilewizard

import analytics.EventHandler
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import binding.DialogSupportBottomSheetBinding
import com.evridor.wepod.system.analytics.Events
import com.evridor.wepod.system.analytics.params.IdParams
import com.evridor.wepod.system.supportnumber.SupportNumberHandler
import com.evridor.wepod.system.util.DialogHelper
import com.evridor.wepod.view.fragments.support.SupportStarterDialog
import javax.inject.Inject
import res.AppResourceStyles
import res.LayoutRes

class SupportBottomSheetFragment : BaseBottomSheetFragment() {

    @Inject
    lateinit var eventHandler: EventHandler

    @Inject
    lateinit var util: DialogHelper

    @Inject
    lateinit var supportNumberHandler: SupportNumberHandler

    private lateinit var binding: DialogSupportBottomSheetBinding

    // region Init Methods

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val style = STYLE_NORMAL
        val theme = AppResourceStyles.BottomSheetDialogThemeTopRounded
        setStyle(style, theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, LayoutRes.dialog_support_bottom_sheet, container, false)
        bindView()
        return binding.root
    }

    // endregion

    // region View Methods

    private fun bindView() {
        binding.callButton.setOnClickListener {
            // The number arrives through the block, so tracking with ID 1, dialling and dismissing
            // all wait until it is delivered; ACTION_DIAL only opens the dialer with the number
            // filled in and does not place the call.
            supportNumberHandler.requestSupportNumber(block = { phoneNumber ->
                trackSupportEvent(1)
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:$phoneNumber")
                startActivity(intent)
                dismiss()
            })
        }

        binding.faqButton.setOnClickListener {
            trackSupportEvent(2)
            val url = "https://app.example/faq/?utm_source=mobileapp"
            util.openUrl(requireActivity(), UrlHelper.wrap(url))
            dismiss()
        }

        binding.supportStarterButton.setOnClickListener {
            trackSupportEvent(3)
            util.openUrl(
                requireActivity(),
                SupportStarterDialog.newInstance(true)
            )
            dismiss()
        }
    }

    // endregion

    // region Track Event Methods

    private fun trackSupportEvent(value: Int) {
        // The ID parameter records which button was tapped (1 call, 2 FAQ, 3 support starter), and
        // the event is sent with firebase set to true and hamyar set to false.
        val bundle = Bundle()
        bundle.putInt(IdParams.ID.get(), value)
        eventHandler.logEvent(Events.USER_SUPPORT.value(), bundle, firebase = true, hamyar = false)
    }

    // endregion
}
