package app.fetch;

/**
 * Has no members; used only as a key in SerializerRegistry.
 */
public final class ModelDownloadInfo {
}
