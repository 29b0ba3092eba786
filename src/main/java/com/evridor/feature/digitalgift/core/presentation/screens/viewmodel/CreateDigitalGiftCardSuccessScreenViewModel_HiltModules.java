/*
 * Registers the card success view model with Hilt by its fully qualified class name: the
 * view-model-scoped module binds the instance into the ViewModel map, and the singleton module
 * puts the same name into the key set.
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
    topLevelClass = CreateDigitalGiftCardSuccessScreenViewModel.class
)
public final class CreateDigitalGiftCardSuccessScreenViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  @OriginatingElement(
      topLevelClass = CreateDigitalGiftCardSuccessScreenViewModel.class
  )
  interface BindsModule {
    /**
     * Hilt's factory resolves this map entry inside a ViewModelComponent, so each screen-level
     * owner gets its own instance built from the injected constructor.
     */
    @Binds
    @IntoMap
    @StringKey("com.evridor.feature.digitalgift.core.presentation.screens.viewmodel.CreateDigitalGiftCardSuccessScreenViewModel")
    @HiltViewModelMap
    ViewModel bind(CreateDigitalGiftCardSuccessScreenViewModel CreateDigitalGiftCardSuccessScreenViewModel);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  @OriginatingElement(
      topLevelClass = CreateDigitalGiftCardSuccessScreenViewModel.class
  )
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The key set lives in the singleton component so it can be read before any view model
      // component exists, and its text must match the map key above.
      return "com.evridor.feature.digitalgift.core.presentation.screens.viewmodel.CreateDigitalGiftCardSuccessScreenViewModel";
    }
  }
}
