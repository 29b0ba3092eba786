/*
 * Waits one second after the screen starts, then posts the URL from its navigation arguments as a
 * ShaparakDeepLinkEvent on the default EventBus. After posting, it navigates the activity's nav
 * host using the destination built by ShowFaqEvent.create(). The arguments are parsed in onCreate
 * before the coroutine is launched, so args is always set when the delayed block reads it.
 */
package com.evridor.wepod.view.fragments.cardtocard.sourcecard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import binding.ShaparakHubHandlerBinding
import com.evridor.wepod.view.base.BaseFragment
import events.ShaparakDeepLinkEvent
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.EventBus
import res.IdRes
import res.LayoutRes

class ShaparakHubHandlerFragment : BaseFragment() {
    private lateinit var binding: ShaparakHubHandlerBinding

    private lateinit var args: ShaparakHubHandlerArgs

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(layoutInflater, LayoutRes.fragment_shaparak_hub_handler, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = ShaparakHubHandlerArgs.fromBundle(requireArguments())
        setupView()
    }

    private fun setupView() {
        // launchWhenStarted holds the block until the fragment reaches STARTED and suspends it
        // while stopped, so the post and navigation never run while the screen is hidden. Because
        // it is launched from onCreate, it runs once per fragment instance.
        lifecycleScope.launchWhenStarted {
            delay(1_000)
            EventBus.getDefault().post(ShaparakDeepLinkEvent(url = args.url))
            // This looks up the activity-level controller by nav_host_fragment rather than this
            // fragment's own controller. requireActivity throws if the fragment is detached when
            // the delay ends.
            Navigation.findNavController(requireActivity(), IdRes.nav_host_fragment)
                .navigate(ShowFaqEvent.create())
        }
    }
}
