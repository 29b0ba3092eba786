package app.fetch;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import dagger.hilt.android.internal.Contexts;
import dagger.hilt.EntryPoints;

/**
 * Builds a new RetainedComponent for every view model it creates. owner is stored but never read
 * here.
 */
final class ViewModelCreator implements ViewModelProvider.Factory {

    private RetainedComponentManager owner;
    private Context context;

    ViewModelCreator(RetainedComponentManager owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        // The same CreationParams goes to the component builder and to the view model, so both see
        // the same extras.
        CreationParams creationParams = new CreationParams(extras);
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(RetainedComponentManager.ComponentBuilderEntryPoint.class, "");
        // The builder entry point is looked up from the application reached through the stored
        // context, not from that context itself.
        RetainedComponent component =
            EntryPoints.get(Contexts.getApplication(context.getApplicationContext()), RetainedComponentManager.ComponentBuilderEntryPoint.class)
                .componentBuilder()
                .withParams(creationParams)
                .build();

        // Unchecked cast: the result is always a ComponentViewModel, whatever modelClass asks for.
        // A caller expecting another type fails where it uses the value.
        return (T) new RetainedComponentManager.ComponentViewModel(component, creationParams);
    }
}
