/*
 * Builds PodSpace download URLs as strings from three parts: the server base with one trailing
 * slash removed, a fixed API path joined with the request's hash code, and a query encoded by
 * Android's Uri.Builder. File URLs carry only the group-access flag. Image URLs always carry the
 * access flag, ratio, crop, conversion and quality, then add each optional image setting only when
 * the request has it. Both methods hang off one stateless singleton.
 */
package com.fennolin.podchat.chat.download.util;

import android.net.Uri;

import com.fennolin.podchat.requestobject.RequestGetPodSpaceFile;
import com.fennolin.podchat.requestobject.download.RequestGetPodSpaceImage;

/**
 * Utility for constructing PodSpace API download URLs.
 * Thread-safe: all methods are pure functions with no shared mutable state.
 */
public final class ApiUrlUtil {

    /**
     * Path prefixes have no leading or trailing slash because the builders put the slashes around
     * them.
     */
    private static final String PATH_FILES = "api/files";
    private static final String PATH_V2_IMAGES = "api/v2/images";

    // Common query parameters
    private static final String QUERY_PARAM_CHECK_USER_GROUP_ACCESS = "checkUserGroupAccess";

    // Image-specific query parameters
    private static final String QUERY_PARAM_KEEP_RATIO = "keepRatio";
    private static final String QUERY_PARAM_CROP = "crop";
    private static final String QUERY_PARAM_FORCE_CONVERT = "forceConvert";
    private static final String QUERY_PARAM_QUALITY = "quality";
    private static final String QUERY_PARAM_SIZE = "size";
    private static final String QUERY_PARAM_EXTENSION = "extension";
    private static final String QUERY_PARAM_WIDTH = "width";
    private static final String QUERY_PARAM_HEIGHT = "height";
    private static final String QUERY_PARAM_CROP_WIDTH = "cropWidth";
    private static final String QUERY_PARAM_CROP_HEIGHT = "cropHeight";
    private static final String QUERY_PARAM_CROP_X = "cropX";
    private static final String QUERY_PARAM_CROP_Y = "cropY";
    private static final String QUERY_PARAM_CACHE_POLICY = "cachePolicy";
    private static final String QUERY_PARAM_PASSWORD = "password";

    /**
     * This is the single shared instance; the private constructor stops other code from making
     * more.
     */
    public static final ApiUrlUtil INSTANCE = new ApiUrlUtil();

    private ApiUrlUtil() {
    }

    /**
     * Builds a download URL for a PodSpace file.
     */
    public final String buildFileDownloadUrl(String serverUrl, RequestGetPodSpaceFile request) {
        String normalizedServer = serverUrl.endsWith("/") ? serverUrl.substring(0, serverUrl.length() - 1) : serverUrl;
        String pathSegments = PATH_FILES + "/" + request.getHashCode();
        // An empty Uri.Builder is used only to encode the query pairs, so getEncodedQuery here
        // yields "checkUserGroupAccess=true".
        String queryParams = new Uri.Builder()
                .appendQueryParameter(QUERY_PARAM_CHECK_USER_GROUP_ACCESS, "true")
                .build()
                .getEncodedQuery();
        return normalizedServer + "/" + pathSegments + "?" + (queryParams != null ? queryParams : "");
    }

    /**
     * Builds a download URL for a PodSpace image.
     */
    public final String buildImageDownloadUrl(String serverUrl, RequestGetPodSpaceImage request) {
        String normalizedServer = serverUrl.endsWith("/") ? serverUrl.substring(0, serverUrl.length() - 1) : serverUrl;
        String pathSegments = PATH_V2_IMAGES + "/" + request.getHashCode();

        // These five parameters go in on every call. String.valueOf turns each value into text, so
        // a false crop is sent as crop=false rather than left out.
        Uri.Builder queryBuilder = new Uri.Builder()
                .appendQueryParameter(QUERY_PARAM_CHECK_USER_GROUP_ACCESS, "true")
                .appendQueryParameter(QUERY_PARAM_KEEP_RATIO, String.valueOf(request.isKeepRatio()))
                .appendQueryParameter(QUERY_PARAM_CROP, String.valueOf(request.isCrop()))
                .appendQueryParameter(QUERY_PARAM_FORCE_CONVERT, String.valueOf(request.isForceConvert()))
                .appendQueryParameter(QUERY_PARAM_QUALITY, String.valueOf(request.getQuality()));

        // Each optional setting is appended only when its getter returns non-null, in this fixed
        // order. Uri.Builder percent-encodes values such as the extension or password.
        if (request.getSize() != null) {
            queryBuilder.appendQueryParameter(QUERY_PARAM_SIZE, request.getSize().toString());
        }
        if (request.getExtension() != null) {
            queryBuilder.appendQueryParameter(QUERY_PARAM_EXTENSION, request.getExtension());
        }
        if (request.getWidth() != null) {
            queryBuilder.appendQueryParameter(QUERY_PARAM_WIDTH, String.valueOf(request.getWidth()));
        }
        if (request.getHeight() != null) {
            queryBuilder.appendQueryParameter(QUERY_PARAM_HEIGHT, String.valueOf(request.getHeight()));
        }
        if (request.getCropWidth() != null) {
            queryBuilder.appendQueryParameter(QUERY_PARAM_CROP_WIDTH, String.valueOf(request.getCropWidth()));
        }
        if (request.getCropHeight() != null) {
            queryBuilder.appendQueryParameter(QUERY_PARAM_CROP_HEIGHT, String.valueOf(request.getCropHeight()));
        }
        if (request.getCropX() != null) {
            queryBuilder.appendQueryParameter(QUERY_PARAM_CROP_X, String.valueOf(request.getCropX()));
        }
        if (request.getCropY() != null) {
            queryBuilder.appendQueryParameter(QUERY_PARAM_CROP_Y, String.valueOf(request.getCropY()));
        }
        if (request.getCachePolicy() != null) {
            queryBuilder.appendQueryParameter(QUERY_PARAM_CACHE_POLICY, request.getCachePolicy());
        }
        if (request.getPassword() != null) {
            queryBuilder.appendQueryParameter(QUERY_PARAM_PASSWORD, request.getPassword());
        }

        // The five fixed parameters are always present, so the query is non-empty and this branch
        // is the one normally taken.
        String queryParams = queryBuilder.build().getEncodedQuery();
        if (queryParams != null && !queryParams.isEmpty()) {
            return normalizedServer + "/" + pathSegments + "?" + queryParams;
        }
        // With no query, the URL is just the base plus the path, with no "?".
        return normalizedServer + "/" + pathSegments;
    }
}
