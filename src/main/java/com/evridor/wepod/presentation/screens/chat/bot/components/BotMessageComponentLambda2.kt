/*
 * Builds a full-width vertical gallery that renders BotMessageComponent for ten bot control types,
 * one after another. Each sample is a headline heading followed by a component fed a hand-built
 * Control, whose type and Style values come from the get() results of the Bot enums. Nothing here
 * holds state or reacts to input, and every value is a literal. All Control and Style arguments
 * are passed by position, so each sample depends on the parameter order of those constructors.
 */
package com.evridor.wepod.presentation.screens.chat.bot.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.evridor.wepod.data.model.Control
import com.evridor.wepod.data.model.Style
import com.evridor.wepod.presentation.screens.chat.bot.enums.BotColor
import com.evridor.wepod.presentation.screens.chat.bot.enums.BotControlType
import com.evridor.wepod.presentation.screens.chat.bot.enums.BotIconAlign
import com.evridor.wepod.presentation.screens.chat.bot.enums.BotTextAlign
import com.evridor.wepod.presentation.theme.backgroundColor

internal object BotMessageComponentLambda2 {
    // Shows one sample message per bot control type, each under a heading with the type's name.
    @Composable
    fun invoke() {
        // Background is applied before padding, so the 16 dp inset sits inside the coloured area,
        // which comes from the theme's colorScheme backgroundColor extension.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.backgroundColor())
                .padding(16.dp)
        ) {
            // Heading strings are typed by hand to match the enum names rather than read from
            // BotControlType, so renaming a constant leaves its heading unchanged. The first
            // heading's 16 dp top padding adds to the Column's 16 dp, placing it 32 dp below the
            // top edge.
            Text("AMOUNT", modifier = Modifier.padding(top = 16.dp), style = MaterialTheme.typography.headlineSmall)
            // Control takes the type string first, three nulls, then Style, then a run of nulls up
            // to a trailing literal. The 1000000 lands in whichever parameter its position
            // reaches, so adding or reordering Control parameters silently moves it.
            BotMessageComponent(Modifier, Control(BotControlType.AMOUNT.get(), null, null, null, Style(null, BotTextAlign.CENTER.get(), null, BotColor.YELLOW.get(), BotColor.NAVY_BLUE.get()), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 1000000), null, null)
            Text("DATE_PICKER", modifier = Modifier.padding(top = 16.dp), style = MaterialTheme.typography.headlineSmall)
            // This sample and the three after it pass only the type and Style, so Kotlin fills
            // Control's remaining parameters with their defaults. Their Style sets only the text
            // align and the fifth colour, with a different colour per sample.
            BotMessageComponent(Modifier, Control(BotControlType.DATE_PICKER.get(), null, null, null, Style(null, BotTextAlign.CENTER.get(), null, null, BotColor.ORANGE.get())), null, null)
            Text("CONTACT", modifier = Modifier.padding(top = 16.dp), style = MaterialTheme.typography.headlineSmall)
            BotMessageComponent(Modifier, Control(BotControlType.CONTACT.get(), null, null, null, Style(null, BotTextAlign.CENTER.get(), null, null, BotColor.MAGENTA.get())), null, null)
            Text("MY_MOBILE_NUMBER", modifier = Modifier.padding(top = 16.dp), style = MaterialTheme.typography.headlineSmall)
            BotMessageComponent(Modifier, Control(BotControlType.MY_MOBILE_NUMBER.get(), null, null, null, Style(null, BotTextAlign.CENTER.get(), null, null, BotColor.BLUE.get())), null, null)
            Text("UPLOAD_FILE", modifier = Modifier.padding(top = 16.dp), style = MaterialTheme.typography.headlineSmall)
            BotMessageComponent(Modifier, Control(BotControlType.UPLOAD_FILE.get(), null, null, null, Style(null, BotTextAlign.CENTER.get(), null, null, BotColor.PURPLE.get())), null, null)
            Text("BARCODE_SCANNER", modifier = Modifier.padding(top = 16.dp), style = MaterialTheme.typography.headlineSmall)
            // This sample and the next two also set an icon align (CENTER, LEFT, RIGHT in turn).
            // All three pass "aaaa" at the same later position.
            BotMessageComponent(Modifier, Control(BotControlType.BARCODE_SCANNER.get(), null, null, null, Style(null, BotTextAlign.CENTER.get(), BotIconAlign.CENTER.get(), BotColor.BLACK.get(), BotColor.YELLOW.get()), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, "aaaa"), null, null)
            Text("GENERAL_SERVICE_CALL", modifier = Modifier.padding(top = 16.dp), style = MaterialTheme.typography.headlineSmall)
            // In this sample and the following three, the fifth Style colour is TRANSPARENT and a
            // sixth colour is supplied. Only these four use the six-argument Style.
            BotMessageComponent(Modifier, Control(BotControlType.GENERAL_SERVICE_CALL.get(), null, null, null, Style(null, BotTextAlign.CENTER.get(), BotIconAlign.LEFT.get(), BotColor.PURPLE.get(), BotColor.TRANSPARENT.get(), BotColor.PURPLE.get()), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, "aaaa"), null, null)
            Text("LOCK_SCREEN_BUTTON", modifier = Modifier.padding(top = 16.dp), style = MaterialTheme.typography.headlineSmall)
            BotMessageComponent(Modifier, Control(BotControlType.LOCK_SCREEN_BUTTON.get(), null, null, null, Style(null, BotTextAlign.CENTER.get(), BotIconAlign.RIGHT.get(), BotColor.GREEN.get(), BotColor.TRANSPARENT.get(), BotColor.GREEN.get()), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, "aaaa"), null, null)
            Text("RATING", modifier = Modifier.padding(top = 16.dp), style = MaterialTheme.typography.headlineSmall)
            BotMessageComponent(Modifier, Control(BotControlType.RATING.get(), null, null, null, Style(null, BotTextAlign.CENTER.get(), null, BotColor.GREEN.get(), BotColor.TRANSPARENT.get(), BotColor.BLUE.get())), null, null)
            Text("COPY_SHARE", modifier = Modifier.padding(top = 16.dp), style = MaterialTheme.typography.headlineSmall)
            // The two true values sit at the end of a long positional run. Like the other trailing
            // literals, they bind purely by Control's parameter order. Every sample passes null
            // for BotMessageComponent's last two arguments.
            BotMessageComponent(Modifier, Control(BotControlType.COPY_SHARE.get(), null, null, null, Style(null, BotTextAlign.CENTER.get(), null, BotColor.GREEN.get(), BotColor.TRANSPARENT.get(), BotColor.GREEN.get()), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, true, true), null, null)
        }
    }
}
