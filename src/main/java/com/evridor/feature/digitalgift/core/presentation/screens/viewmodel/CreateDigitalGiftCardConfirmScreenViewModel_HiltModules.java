/*
 * Registers the card confirm view model with Hilt under its fully qualified class name: one module
 * fills the ViewModel map in the view model component, and the other adds that name to the
 * app-wide key set.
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
    topLevelClass = CreateDigitalGiftCardConfirmScreenViewModel.class
)
public final class CreateDigitalGiftCardConfirmScreenViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  @OriginatingElement(
      topLevelClass = CreateDigitalGiftCardConfirmScreenViewModel.class
  )
  interface BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.evridor.feature.digitalgift.core.presentation.screens.viewmodel.CreateDigitalGiftCardConfirmScreenViewModel")
    @HiltViewModelMap
    ViewModel bind(CreateDigitalGiftCardConfirmScreenViewModel CreateDigitalGiftCardConfirmScreenViewModel);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  @OriginatingElement(
      topLevelClass = CreateDigitalGiftCardConfirmScreenViewModel.class
  )
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the @StringKey above exactly, because Hilt checks the key set first and a name
      // missing from it never reaches the map entry.
      return "com.evridor.feature.digitalgift.core.presentation.screens.viewmodel.CreateDigitalGiftCardConfirmScreenViewModel";
    }
  }
}
