/*
 * Registers the credit confirm view model with Hilt by class name: a binding in the view model
 * component supplies instances through the ViewModel map, while a singleton-scoped provider adds
 * the matching name to the key set.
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
    topLevelClass = CreateDigitalGiftCreditConfirmScreenViewModel.class
)
public final class CreateDigitalGiftCreditConfirmScreenViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  @OriginatingElement(
      topLevelClass = CreateDigitalGiftCreditConfirmScreenViewModel.class
  )
  interface BindsModule {
    /**
     * Binds the concrete class to ViewModel in the multibound map, keyed by the full class name,
     * so Hilt's factory can hand it out without a dedicated factory class.
     */
    @Binds
    @IntoMap
    @StringKey("com.evridor.feature.digitalgift.core.presentation.screens.viewmodel.CreateDigitalGiftCreditConfirmScreenViewModel")
    @HiltViewModelMap
    ViewModel bind(CreateDigitalGiftCreditConfirmScreenViewModel CreateDigitalGiftCreditConfirmScreenViewModel);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  @OriginatingElement(
      topLevelClass = CreateDigitalGiftCreditConfirmScreenViewModel.class
  )
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // If this text and the @StringKey above drift apart, the key-set check and the map lookup
      // disagree, and Hilt cannot supply the view model from this map.
      return "com.evridor.feature.digitalgift.core.presentation.screens.viewmodel.CreateDigitalGiftCreditConfirmScreenViewModel";
    }
  }
}
