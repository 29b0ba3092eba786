package com.evridor.wepod.view.fragments.chat.view.bot.thread.viewmodel

import androidx.lifecycle.ViewModel
import com.evridor.wepod.view.fragments.chat.view.bot.thread.repository.ServiceInfoRepository

/**
 * Keeps a ServiceInfoRepository but exposes no members of its own.
 */
class ServiceInfoViewModel constructor(private val repository: ServiceInfoRepository) :
    ViewModel()
