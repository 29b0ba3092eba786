/*
 * Supplies an identifier string and a CameraCharacteristicsReader for one source.
 */
package app.fetch;

public interface SourceInfo
{
    String getId();
    CameraCharacteristicsReader getSource();
}
