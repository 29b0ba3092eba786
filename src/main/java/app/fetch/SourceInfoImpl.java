/*
 * Injectable SourceInfo that takes its id from a StringWrapper and returns the reader it was built
 * with. A null for either argument fails construction.
 */
package app.fetch;

import kotlin.jvm.internal.Intrinsics;
import javax.inject.Inject;

public final class SourceInfoImpl implements SourceInfo {
    private final StringWrapper config;
    private final CameraCharacteristicsReader source;
    private final CameraCharacteristicsReader resolvedSource;

    @Inject
    public SourceInfoImpl(StringWrapper stringWrapper, CameraCharacteristicsReader cameraCharacteristicsReader) {
        // A null wrapper throws here before any field is assigned.
        Intrinsics.checkNotNullParameter(stringWrapper, "");
        this.config = stringWrapper;
        this.source = cameraCharacteristicsReader;
        // The check runs after source is assigned, yet a null reader still fails construction;
        // resolvedSource then holds that same object.
        Intrinsics.checkNotNull(cameraCharacteristicsReader);
        this.resolvedSource = cameraCharacteristicsReader;
    }

    @Override
    public final String getId() {
        // Reads the wrapper's id on each call, so it reflects any later change to that field.
        return this.config.id;
    }

    @Override
    public final CameraCharacteristicsReader getSource() {
        return this.resolvedSource;
    }
}
