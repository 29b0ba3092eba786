package com.evridor.feature.chat.core.presentation.screens.bot.starter

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2

// Captures the arguments of BottomSection and forwards the recomposition call to its lambda.
class BotStarterScreenLambda10(
    val modifier: Modifier,
    val value1: Int,
    val value2: Int,
    ) : Function2<Composer?, Int, Unit> {
     /**
      * p1 may be null; it is passed on without a check.
      */
     override fun invoke(p1: Composer?, p2: Int) {
      // The captured fields go first, then the received composer and int, both unchanged.
      return bottomSectionLambda1(
         modifier,
         value1,
         value2,
         p1,
         p2
      )
     }
    }
