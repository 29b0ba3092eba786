/*
 * Registers the create-gift view model with Hilt by its class name, binding the instance into the
 * ViewModel map for view model components and listing the same name in the singleton key set.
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
    topLevelClass = CreateDigitalGiftViewModel.class
)
public final class CreateDigitalGiftViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  @OriginatingElement(
      topLevelClass = CreateDigitalGiftViewModel.class
  )
  interface BindsModule {
    /**
     * Keyed by the full class name, this entry is what Hilt's view model factory resolves when
     * this class is requested within a ViewModelComponent.
     */
    @Binds
    @IntoMap
    @StringKey("com.evridor.feature.digitalgift.core.presentation.screens.viewmodel.CreateDigitalGiftViewModel")
    @HiltViewModelMap
    ViewModel bind(CreateDigitalGiftViewModel CreateDigitalGiftViewModel);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  @OriginatingElement(
      topLevelClass = CreateDigitalGiftViewModel.class
  )
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Has to match the @StringKey above character for character, since the key set is checked
      // before the map is consulted.
      return "com.evridor.feature.digitalgift.core.presentation.screens.viewmodel.CreateDigitalGiftViewModel";
    }
  }
}
