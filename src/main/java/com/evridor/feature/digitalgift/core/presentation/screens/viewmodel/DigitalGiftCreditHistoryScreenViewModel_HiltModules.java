/*
 * Registers the credit history view model with Hilt under its class name: a binding in the view
 * model component fills the ViewModel map, and a singleton provider lists the same name in the key
 * set.
 */
package com.evridor.feature.digitalgift.core.presentation.screens.viewmodel;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@Module
@InstallIn(ViewModelComponent.class)
@OriginatingElement(
    topLevelClass = DigitalGiftCreditHistoryScreenViewModel.class
)
public final class DigitalGiftCreditHistoryScreenViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  @OriginatingElement(
      topLevelClass = DigitalGiftCreditHistoryScreenViewModel.class
  )
  interface BindsModule {
    /**
     * Puts the injected view model into the qualified map keyed by its full class name, which is
     * where Hilt's factory resolves it in a ViewModelComponent.
     */
    @Binds
    @IntoMap
    @StringKey("com.evridor.feature.digitalgift.core.presentation.screens.viewmodel.DigitalGiftCreditHistoryScreenViewModel")
    @HiltViewModelMap
    ViewModel bind(DigitalGiftCreditHistoryScreenViewModel DigitalGiftCreditHistoryScreenViewModel);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  @OriginatingElement(
      topLevelClass = DigitalGiftCreditHistoryScreenViewModel.class
  )
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Has to match the @StringKey above exactly, because Hilt checks this set before it turns to
      // the map.
      return "com.evridor.feature.digitalgift.core.presentation.screens.viewmodel.DigitalGiftCreditHistoryScreenViewModel";
    }
  }
}
