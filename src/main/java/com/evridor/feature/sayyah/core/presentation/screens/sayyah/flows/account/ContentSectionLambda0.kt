package com.evridor.feature.sayyah.core.presentation.screens.sayyah.flows.account

import androidx.compose.runtime.Composer

// Captures parameters for ContentSection
public class ContentSectionLambda0(private val onClick:(Any)->Unit) : (Composer, Int) -> Unit { override fun invoke(composer: Composer, changed: Int): Unit { return `ContentSection$lambda$0`(onClick, composer, changed) } }
