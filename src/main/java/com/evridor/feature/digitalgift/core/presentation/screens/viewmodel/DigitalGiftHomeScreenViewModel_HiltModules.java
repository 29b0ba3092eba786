package com.evridor.feature.digitalgift.core.presentation.screens.viewmodel;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoSet;

/**
 * Hilt registration for DigitalGiftHomeScreenViewModel. This file declares only the key-set
 * module, with no map binding.
 */
@Module
@InstallIn(ViewModelComponent.class)
@OriginatingElement(
    topLevelClass = DigitalGiftHomeScreenViewModel.class
)
public final class DigitalGiftHomeScreenViewModel_HiltModules {
  @Module
  @InstallIn(SingletonComponent.class)
  @OriginatingElement(
      topLevelClass = DigitalGiftHomeScreenViewModel.class
  )
  public static final class KeyModule {
    /**
     * This adds true to the key set from the singleton component, before any view model component
     * exists.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
