package app.fetch;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

/**
 * Declares no members of its own. It only extends ActivityRetainedComponentBuilder under this type.
 */
interface ComponentMarker extends ActivityRetainedComponentBuilder {
}
