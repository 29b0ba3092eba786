/*
 * Holds two composable lambdas that the static initializer builds once, each wrapping a static
 * body method through a Function2 adapter under its own numeric key. One body lays out the
 * notification settings content section from a fixed ScreenState, a remembered no-op event
 * handler, fixed text literals, resource strings, a warning icon and theme colors. The other draws
 * the toolbar, titled from a string resource and tagged for the notifications settings screen.
 * Only the toolbar lambda has a getter here. When the composer declines to run a body, it calls
 * skipToGroupEnd instead.
 */
package com.evridor.wepod.presentation.screens.setting.notification.notificationsSettings;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.res.StringResources_androidKt;

import com.evridor.core.presentation.components.util.ToolbarKt;
import com.evridor.core.presentation.theme.ThemedColorKt;
import com.evridor.feature.settings.core.presentation.screens.viewmodel.NotificationsSettingsScreenViewModel;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.ScreenTags;
import app.fetch.SettingsResources;
import kotlin.Unit;

public final class ComposableSingletons$NotificationsSettingsScreenKt {
   /**
    * Callers reach the getter through INSTANCE, but both lambdas are static fields shared by every
    * caller.
    */
   public static final ComposableSingletons$NotificationsSettingsScreenKt INSTANCE = new ComposableSingletons$NotificationsSettingsScreenKt();
   private static Function2<Composer, Integer, Unit> lambda$1699630928;
   private static Function2<Composer, Integer, Unit> lambda$617452768;

   static final Unit lambda_1699630928$lambda$0(Composer composer, int changed) {
      // shouldExecute is asked whether the low two bits of changed differ from 2, together with
      // bit 0 of changed. For changed = 2 the first is false and bit 0 is clear, so the composer
      // may skip. For changed = 1 both ask it to run.
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         // A fixed state is built on every run, and its flags, the 65535 and the null are passed
         // on as they stand.
         NotificationsSettingsScreenViewModel.ScreenState state = new NotificationsSettingsScreenViewModel.ScreenState(false,
               false, false, false, false, false, false, null, false, false, false, false, false, false, false,
               false, true, true, true, true, 65535, null);
         // Remembered no-op event handler for the preview content
         Object onEvent = composer.rememberedValue();
         // On first composition rememberedValue returns the Empty marker, so the handler is
         // created and stored once. Later runs get back the same instance, so ContentSection
         // always receives an unchanged handler object.
         if (onEvent == Composer.Companion.getEmpty()) {
            onEvent = (Function1<NotificationsSettingsScreenViewModel.NotificationSettingEvent, Unit>) event -> {
               // The handler only rejects a null event and returns Unit, so events raised by the
               // section change nothing.
               Intrinsics.checkNotNullParameter(event, "");
               return Unit.INSTANCE;
            };
            composer.updateRememberedValue(onEvent);
         }
         // ContentSection receives two flags, the state, the handler, seven fixed text literals,
         // two strings read from resources, a warning drawable, two colors from the current
         // MaterialTheme color scheme, the composer and three int masks.
         NotificationsSettingsScreenKt._access$ContentSection_Eyl_Q3I(false, true, state, (Function1) onEvent,
               "\u0627\u0631\u0633\u0627\u0644 \u0628\u0627 \u067e\u06cc\u0627\u0645\u06a9",
               "\u06a9\u0627\u0631\u0645\u0632\u062f \u062e\u062f\u0645\u0627\u062a \u067e\u06cc\u0627\u0645\u06a9\u06cc \u0648\u0627\u0631\u06cc\u0632 \u0648 \u0628\u0631\u062f\u0627\u0634\u062a\u060c \u0645\u0628\u0644\u062a\u0646\u06cc \u0628\u0631\u06a9\u0627\u0631\u06a9\u0631\u062f \u0641\u0635\u0644\u06cc \u0627\u0633\u062a.",
               "\u0627\u0632 \u0637\u0631\u06cc\u0642 \u0627\u0639\u0644\u0627\u0646 \u062f\u0631 \u0628\u0631\u0646\u0627\u0645\u0647",
               "\u0627\u0639\u0644\u0627\u0646\u0627\u062a \u0648\u0627\u0631\u06cc\u0632 \u0648 \u0628\u0631\u062f\u0627\u0634\u062a \u0627\u0632 \u062d\u0633\u0627\u0628 \u062f\u06cc\u062c\u06cc\u062a\u0627\u0644 \u0627\u0632 \u0637\u0631\u06cc\u0642 \u0627\u0639\u0644\u0627\u0646 \u0628\u0631\u0646\u0627\u0645\u0647 \u062f\u0631\u06cc\u0627\u0641\u062a \u062e\u0648\u0627\u0647\u062f \u0634\u062f.",
               "\u0627\u0639\u0644\u0627\u0646\u200c\u0647\u0627\u06cc \u06af\u0641\u062a\u06af\u0648 \u062f\u0631\u0648\u0646 \u0628\u0631\u0646\u0627\u0645\u0647",
               "\u0627\u0639\u0644\u0627\u0646\u200c\u0647\u0627\u06cc \u06af\u0641\u062a\u06af\u0648 \u062e\u0627\u0631\u062c \u0628\u0631\u0646\u0627\u0645\u0647",
               "\u06a9\u0627\u0631\u0628\u0631 \u06af\u0631\u0627\u0645\u06cc\u060c \u0631\u0645\u0632 \u062a\u0631\u0627\u06a9\u0646\u0634\u200c\u0647\u0627\u06cc \u0628\u0627\u0646\u06a9\u06cc \u0628\u0647 \u062f\u0644\u0627\u06cc\u0644 \u0627\u0645\u0646\u06cc\u062a\u06cc \u0627\u0632 \u0637\u0631\u06cc\u0642 \u067e\u06cc\u0627\u0645\u06a9 \u0628\u0631\u0627\u06cc \u0634\u0645\u0627 \u0627\u0631\u0633\u0627\u0644 \u0645\u06cc\u200c\u0634\u0648\u062f \u0648 \u0647\u0632\u06cc\u0646\u0647 \u0622\u0646 \u062f\u0631 \u067e\u0627\u06cc\u0627\u0646 \u0647\u0631 \u0641\u0635\u0644 \u0628\u0631\u0627\u0633\u0627\u0633 \u062a\u0639\u062f\u0627\u062f \u067e\u06cc\u0627\u0645\u06a9\u200c\u0647\u0627\u06cc \u0627\u0631\u0633\u0627\u0644 \u0634\u062f\u0647 \u0645\u062d\u0627\u0633\u0628\u0647 \u0645\u06cc\u200c\u0634\u0648\u062f.",
               StringResources_androidKt.stringResource(SettingsResources.StringIds.transaction_notification, composer, 0),
               StringResources_androidKt.stringResource(SettingsResources.StringIds.chat_notifications, composer, 0),
               SettingsResources.DrawableIds.ic_warning_orange,
               ThemedColorKt.getSmsGeneralMessageTextContainer(MaterialTheme.INSTANCE.getColorScheme(composer,
                     MaterialTheme.$stable), composer, 0),
               ThemedColorKt.getSmsGeneralMessageIconContainer(MaterialTheme.INSTANCE.getColorScheme(composer,
                     MaterialTheme.$stable), composer, 0), composer, 920349750, 6, 0);
      } else {
         // Keeps the content already emitted for this group in place.
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   static final Unit lambda_617452768$lambda$0(Composer composer, int changed) {
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         // The toolbar gets a title from notifications_settings, the screen's test tag and the
         // composer. Every other argument is null, zero or false and is paired with the trailing
         // int masks.
         ToolbarKt.Toolbar_RaNxkow(null, 0L, 0L, null, 0L, 0L, 0L,
               StringResources_androidKt.stringResource(SettingsResources.StringIds.notifications_settings, composer, 0), null, null, null,
               null, false, false, null, null, null, false, null, null, null, false, null, null, false,
               ScreenTags.NotificationsSettingsScreen.getTag(), null, false, null, null, null, false, composer, 0, 0, 0, 0,
               2113929087, 1);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Returns the toolbar lambda set in the static initializer. The content lambda has no accessor
    * in this class.
    */
   public final Function2<Composer, Integer, Unit> getLambda$617452768$core() {
      return lambda$617452768;
   }

   static {
      // Each adapter is wrapped with a key equal to the number in its field name, and false is
      // passed as the second argument.
      lambda$1699630928 = (Function2) ComposableLambdaKt.composableLambdaInstance(1699630928, false,
            new ComposableSingletons$NotificationsSettingsScreenKt$$ExternalSyntheticLambda1());
      lambda$617452768 = (Function2) ComposableLambdaKt.composableLambdaInstance(617452768, false,
            new ComposableSingletons$NotificationsSettingsScreenKt$$ExternalSyntheticLambda2());
   }
}
