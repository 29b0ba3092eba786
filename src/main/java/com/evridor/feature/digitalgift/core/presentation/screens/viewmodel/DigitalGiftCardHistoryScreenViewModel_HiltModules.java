/*
 * Registers the card history view model with Hilt by class name: a view-model-scoped binding adds
 * it to the ViewModel map, and a singleton-scoped provider adds the same name to the key set.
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
    topLevelClass = DigitalGiftCardHistoryScreenViewModel.class
)
public final class DigitalGiftCardHistoryScreenViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  @OriginatingElement(
      topLevelClass = DigitalGiftCardHistoryScreenViewModel.class
  )
  interface BindsModule {
    /**
     * Binds the view model into the qualified map under its full class name, so Hilt's factory can
     * build it within a ViewModelComponent.
     */
    @Binds
    @IntoMap
    @StringKey("com.evridor.feature.digitalgift.core.presentation.screens.viewmodel.DigitalGiftCardHistoryScreenViewModel")
    @HiltViewModelMap
    ViewModel bind(DigitalGiftCardHistoryScreenViewModel DigitalGiftCardHistoryScreenViewModel);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  @OriginatingElement(
      topLevelClass = DigitalGiftCardHistoryScreenViewModel.class
  )
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the @StringKey above; Hilt reads this set from the singleton component before
      // any view model component is created.
      return "com.evridor.feature.digitalgift.core.presentation.screens.viewmodel.DigitalGiftCardHistoryScreenViewModel";
    }
  }
}
