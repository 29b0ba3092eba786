/*
 * Bundles seven settings taken from a TypeRegistryBuilder into final fields, each read through a
 * getter. Because the constructor copies the builder's references once, later reassignments of the
 * builder's fields do not reach an instance that already exists.
 */
package app.fetch;

public final class CameraComponents {
    private final ComponentConfig config;
    private final ZoomTarget zoomTarget;
    private final ThumbnailType thumbnailType;
    private final CameraGraphConfig graphConfig;
    private final CameraGraphStage graphStage;
    private final ComponentExecutor executor;
    private final MeteringConfig meteringConfig;

    /**
     * The marker argument is never read. Any builder field left unset arrives here as null.
     */
    CameraComponents(TypeRegistryBuilder builder, ComponentsBuilderMarker marker) {
        this.config = builder.config;
        this.zoomTarget = builder.zoomTarget;
        this.thumbnailType = builder.thumbnailType;
        this.graphConfig = builder.graphConfig;
        this.graphStage = builder.graphStage;
        this.executor = builder.executor;
        this.meteringConfig = builder.meteringConfig;
    }

    public final ComponentExecutor getExecutor() {
        return this.executor;
    }

    public final ThumbnailType getThumbnailType() {
        return this.thumbnailType;
    }

    public final ZoomTarget getZoomTarget() {
        return this.zoomTarget;
    }

    public final CameraGraphConfig getGraphConfig() {
        return this.graphConfig;
    }

    public final CameraGraphStage getGraphStage() {
        return this.graphStage;
    }

    public final MeteringConfig getMeteringConfig() {
        return this.meteringConfig;
    }

    public final ComponentConfig getConfig() {
        return this.config;
    }
}
