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
import dagger.multibindings.LazyClassKey;

/**
 * Hilt registration for DigitalGiftHomeScreenViewModel. This file declares the map binding
 * module and the key-set module.
 */
@Module
@InstallIn(ViewModelComponent.class)
@OriginatingElement(
    topLevelClass = DigitalGiftHomeScreenViewModel.class
)
public final class DigitalGiftHomeScreenViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  @OriginatingElement(
      topLevelClass = DigitalGiftHomeScreenViewModel.class
  )
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(DigitalGiftHomeScreenViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DigitalGiftHomeScreenViewModel vm);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  @OriginatingElement(
      topLevelClass = DigitalGiftHomeScreenViewModel.class
  )
  public static final class KeyModule {
    /**
     * This adds a class-keyed entry to the key set from the singleton component, before any view
     * model component exists.
     */
    @Provides
    @IntoMap
    @LazyClassKey(DigitalGiftHomeScreenViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
