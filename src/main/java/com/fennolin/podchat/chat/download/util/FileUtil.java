package com.fennolin.podchat.chat.download.util;

import com.fennolin.podchat.chat.ChatCore;
import com.fennolin.podchat.chat.download.data.FileType;
import com.fennolin.podchat.requestobject.RequestGetPodSpaceFile;
import com.fennolin.podchat.requestobject.download.RequestGetPodSpaceImage;
import com.fennolin.podchat.util.FileUtils;

import java.io.File;

import kotlin.NoWhenBranchMatchedException;

/**
 * Utility for managing download file paths and naming.
 * Thread-safe: all methods are pure functions with no shared mutable state.
 */
public final class FileUtil {

    public static final FileUtil INSTANCE = new FileUtil();

    private FileUtil() {
    }

    /**
     * Returns the destination directory path for a file type.
     * Uses the configured download directory when one is set; otherwise falls back
     * to a created "Podchat" directory (createDirectory true) or the public files directory.
     *
     * @param type The file type (FILE or IMAGE)
     * @param createDirectory Whether to fall back to a created "Podchat" directory
     * @return The absolute path of the destination directory, or an empty string
     */
    public final String getDestinationPath(FileType type, boolean createDirectory) {
        // A null type throws NullPointerException here.
        switch (type) {
            case FILE:
                File fileDir = getFileDestinationPath(createDirectory);
                // Returns an empty string when no directory could be resolved, so callers must
                // check for "" before building a path.
                return fileDir != null ? fileDir.getAbsolutePath() : "";
            case IMAGE:
                File imageDir = getImageDestinationPath(createDirectory);
                return imageDir != null ? imageDir.getAbsolutePath() : "";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Determines the file destination directory.
     */
    private File getFileDestinationPath(boolean createDirectory) {
        // This call runs before the branches, so it also runs when a fallback directory is
        // returned.
        File publicFilesDir = FileUtils.getOrCreateDownloadDirectory("Podchat/Files");

        // With a configured download directory, the "Podchat/Files" download subdirectory is used.
        // Without one, createDirectory picks the created "Podchat/Files" directory, and false
        // picks the public files directory.
        if (createDirectory) {
            if (FileUtils.getDownloadDirectory() == null) {
                return FileUtils.getOrCreateDirectory("Podchat/Files");
            }
        } else if (FileUtils.getDownloadDirectory() == null) {
            return FileUtils.getPublicFilesDirectory();
        }
        return publicFilesDir;
    }

    /**
     * Determines the image destination directory.
     */
    private File getImageDestinationPath(boolean createDirectory) {
        File publicImagesDir = FileUtils.getOrCreateDownloadDirectory("Podchat/Pictures");

        if (createDirectory) {
            if (FileUtils.getDownloadDirectory() == null) {
                return FileUtils.getOrCreateDirectory("Podchat/Pictures");
            }
        } else if (FileUtils.getDownloadDirectory() == null) {
            // Without a configured download directory, images fall back to the public files
            // directory, not to a pictures subdirectory.
            return FileUtils.getPublicFilesDirectory();
        }
        return publicImagesDir;
    }

    /**
     * Generates a file name for a PodSpace request.
     */
    public final String determineFileName(RequestGetPodSpaceFile request) {
        // RequestGetPodSpaceImage requests get the "image" prefix. All other requests get "file".
        String prefix = request instanceof RequestGetPodSpaceImage ? "image" : "file";
        // Hash "abc" on an image request gives "image_abc", with no extension. The same hash
        // always gives the same name, so repeat downloads map to one file.
        String uniqueKey = prefix + "_" + request.getHashCode();
        return uniqueKey.isEmpty() ? "download_" + ChatCore.generateUniqueId() : uniqueKey;
    }
}
