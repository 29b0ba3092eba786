/*
 * Defines two composable preview lambdas for BotTable, and both render the same content. Each one
 * fills the screen with a padded column on the screen background color and builds one list of
 * table items. It passes that list to three BotTable cards whose Control headers differ in which
 * of title, subtitle, icon name and note are set. Every card uses the same modifier chain, so the
 * differences between cards come only from the Control fields.
 */
package com.evridor.wepod.presentation.screens.chat.bot.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp
import com.evridor.wepod.data.model.Control
import com.evridor.wepod.data.model.TableItem
import com.evridor.wepod.presentation.screens.chat.bot.enums.BotControlType
import com.evridor.wepod.presentation.screens.chat.bot.enums.BotTableItemType
import com.evridor.wepod.presentation.theme.cardBackground
import com.evridor.wepod.presentation.theme.screenBackground

/**
 * Holds the previews as properties of an object, so each lambda is a single instance that callers
 * reference directly rather than a composable function.
 */
object `ComposableSingletons$BotTableKt` {
  /**
   * Preview content showing three sample tables built from the same items.
   */
  val firstTablePreview: @Composable () -> Unit = {
      Column(
          modifier = Modifier
              .fillMaxSize()
              .background(color = MaterialTheme.colorScheme.screenBackground)
              .padding(all = 16.dp),
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.Start
      ) {
          // One item for each of the five item types, so a single table shows every value format.
          // DATE and DATE_TIME receive the same ISO-8601 timestamp string, so the two formats can
          // be compared side by side. NUMBER and CURRENCY receive Int values rather than strings.
          // The list is created without remember, so it is rebuilt on every recomposition of this
          // lambda.
          val list: ArrayList<TableItem> = arrayListOf(
              TableItem(type = BotTableItemType.STRING.get(), key = "متن", value = "مقدار"),
              TableItem(type = BotTableItemType.DATE.get(), key = "تاریخ", value = "2023-07-05T04:39:56.596Z"),
              TableItem(type = BotTableItemType.DATE_TIME.get(), key = "زمان", value = "2023-07-05T04:39:56.596Z"),
              TableItem(type = BotTableItemType.NUMBER.get(), key = "عدد", value = 123),
              TableItem(type = BotTableItemType.CURRENCY.get(), key = "مبلغ", value = 120000)
          )
          // Padding is applied first, so the 8 dp vertical gap lies outside the shadow and the
          // fill. Clip comes before background, so the card fill takes the 12 dp rounded corners.
          // This card sets title, subtitle and icon name but no note.
          BotTable(modifier = Modifier
              .fillMaxWidth()
              .padding(vertical = 8.dp)
              .shadow(elevation = 1.dp, shape = RoundedCornerShape(size = 12.dp))
              .clip(shape = RoundedCornerShape(size = 12.dp))
              .background(color = MaterialTheme.colorScheme.cardBackground),
              control = Control(
                  type = BotControlType.TABLE.get(),
                  title = "عنوان",
                  subtitle = "متن",
                  iconName = "AAAA",
                  items = list
              ))

          // Sets only the title and note, leaving subtitle and icon name unset so the table header
          // is drawn without them.
          BotTable(modifier = Modifier
              .fillMaxWidth()
              .padding(vertical = 8.dp)
              .shadow(elevation = 1.dp, shape = RoundedCornerShape(size = 12.dp))
              .clip(shape = RoundedCornerShape(size = 12.dp))
              .background(color = MaterialTheme.colorScheme.cardBackground),
              control = Control(
                  type = BotControlType.TABLE.get(),
                  title = "عنوان",
                  note = "ادامه",
                  items = list
              ))

          // Omits the title and sets subtitle and note, covering a header that has no title.
          BotTable(modifier = Modifier
              .fillMaxWidth()
              .padding(vertical = 8.dp)
              .shadow(elevation = 1.dp, shape = RoundedCornerShape(size = 12.dp))
              .clip(shape = RoundedCornerShape(size = 12.dp))
              .background(color = MaterialTheme.colorScheme.cardBackground),
              control = Control(
                  type = BotControlType.TABLE.get(),
                  subtitle = "متن",
                  note = "ادامه",
                  items = list
              ))
      }
  }

  /**
   * Second preview with the same sample tables.
   */
  val secondTablePreview: @Composable () -> Unit = {
      Column(
          modifier = Modifier
              .fillMaxSize()
              .background(color = MaterialTheme.colorScheme.screenBackground)
              .padding(all = 16.dp),
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.Start
      ) {
          // Built again here because the list is local to each lambda; its items match the first
          // preview one for one.
          val list: ArrayList<TableItem> = arrayListOf(
              TableItem(type = BotTableItemType.STRING.get(), key = "متن", value = "مقدار"),
              TableItem(type = BotTableItemType.DATE.get(), key = "تاریخ", value = "2023-07-05T04:39:56.596Z"),
              TableItem(type = BotTableItemType.DATE_TIME.get(), key = "زمان", value = "2023-07-05T04:39:56.596Z"),
              TableItem(type = BotTableItemType.NUMBER.get(), key = "عدد", value = 123),
              TableItem(type = BotTableItemType.CURRENCY.get(), key = "مبلغ", value = 120000)
          )
          // The same three card variants as in the first preview, with identical modifiers and in
          // the same order.
          BotTable(modifier = Modifier
              .fillMaxWidth()
              .padding(vertical = 8.dp)
              .shadow(elevation = 1.dp, shape = RoundedCornerShape(size = 12.dp))
              .clip(shape = RoundedCornerShape(size = 12.dp))
              .background(color = MaterialTheme.colorScheme.cardBackground),
              control = Control(
                  type = BotControlType.TABLE.get(),
                  title = "عنوان",
                  subtitle = "متن",
                  iconName = "AAAA",
                  items = list
              ))

          BotTable(modifier = Modifier
              .fillMaxWidth()
              .padding(vertical = 8.dp)
              .shadow(elevation = 1.dp, shape = RoundedCornerShape(size = 12.dp))
              .clip(shape = RoundedCornerShape(size = 12.dp))
              .background(color = MaterialTheme.colorScheme.cardBackground),
              control = Control(
                  type = BotControlType.TABLE.get(),
                  title = "عنوان",
                  note = "ادامه",
                  items = list
              ))

          BotTable(modifier = Modifier
              .fillMaxWidth()
              .padding(vertical = 8.dp)
              .shadow(elevation = 1.dp, shape = RoundedCornerShape(size = 12.dp))
              .clip(shape = RoundedCornerShape(size = 12.dp))
              .background(color = MaterialTheme.colorScheme.cardBackground),
              control = Control(
                  type = BotControlType.TABLE.get(),
                  subtitle = "متن",
                  note = "ادامه",
                  items = list
              ))
      }
  }

}
