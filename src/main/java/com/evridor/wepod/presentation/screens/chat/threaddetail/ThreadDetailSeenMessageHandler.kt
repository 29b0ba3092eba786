package com.evridor.wepod.presentation.screens.chat.threaddetail

import com.evridor.wepod.common.util.Resource2

// The seen-message result is not used.
@Suppress("UNUSED_PARAMETER")
internal fun handleSeenMessageResult(result: Resource2<*>) = Unit
