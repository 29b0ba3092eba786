/*
 * Registers the card details view model with Hilt under its full class name: the view model
 * component gets a ViewModel map entry, and the singleton component gets a matching key-set entry.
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
    topLevelClass = DigitalGiftCardDetailsScreenViewModel.class
)
public final class DigitalGiftCardDetailsScreenViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  @OriginatingElement(
      topLevelClass = DigitalGiftCardDetailsScreenViewModel.class
  )
  interface BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.evridor.feature.digitalgift.core.presentation.screens.viewmodel.DigitalGiftCardDetailsScreenViewModel")
    @HiltViewModelMap
    ViewModel bind(DigitalGiftCardDetailsScreenViewModel DigitalGiftCardDetailsScreenViewModel);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  @OriginatingElement(
      topLevelClass = DigitalGiftCardDetailsScreenViewModel.class
  )
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Keep this identical to the map key above, because a name absent from the key set stops
      // Hilt from using the map entry.
      return "com.evridor.feature.digitalgift.core.presentation.screens.viewmodel.DigitalGiftCardDetailsScreenViewModel";
    }
  }
}
