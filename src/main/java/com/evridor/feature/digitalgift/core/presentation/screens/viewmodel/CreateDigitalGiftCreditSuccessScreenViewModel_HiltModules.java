/*
 * Registers the credit success view model with Hilt through two modules sharing one key, its fully
 * qualified class name: a map binding in the view model component and a key-set entry in the
 * singleton component.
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
    topLevelClass = CreateDigitalGiftCreditSuccessScreenViewModel.class
)
public final class CreateDigitalGiftCreditSuccessScreenViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  @OriginatingElement(
      topLevelClass = CreateDigitalGiftCreditSuccessScreenViewModel.class
  )
  interface BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.evridor.feature.digitalgift.core.presentation.screens.viewmodel.CreateDigitalGiftCreditSuccessScreenViewModel")
    @HiltViewModelMap
    ViewModel bind(CreateDigitalGiftCreditSuccessScreenViewModel CreateDigitalGiftCreditSuccessScreenViewModel);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  @OriginatingElement(
      topLevelClass = CreateDigitalGiftCreditSuccessScreenViewModel.class
  )
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must be identical to the map key above; Hilt tests membership in this set before it looks
      // the class up in the map.
      return "com.evridor.feature.digitalgift.core.presentation.screens.viewmodel.CreateDigitalGiftCreditSuccessScreenViewModel";
    }
  }
}
