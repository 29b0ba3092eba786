/*
 * Registers the credit details view model with Hilt using its fully qualified class name, once as
 * a ViewModel map key in the view model component and once as a key-set entry in the singleton
 * component.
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
    topLevelClass = DigitalGiftCreditDetailsScreenViewModel.class
)
public final class DigitalGiftCreditDetailsScreenViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  @OriginatingElement(
      topLevelClass = DigitalGiftCreditDetailsScreenViewModel.class
  )
  interface BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.evridor.feature.digitalgift.core.presentation.screens.viewmodel.DigitalGiftCreditDetailsScreenViewModel")
    @HiltViewModelMap
    ViewModel bind(DigitalGiftCreditDetailsScreenViewModel DigitalGiftCreditDetailsScreenViewModel);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  @OriginatingElement(
      topLevelClass = DigitalGiftCreditDetailsScreenViewModel.class
  )
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // If this string differs from the map key above, Hilt's key-set check and its map lookup no
      // longer agree on this class.
      return "com.evridor.feature.digitalgift.core.presentation.screens.viewmodel.DigitalGiftCreditDetailsScreenViewModel";
    }
  }
}
