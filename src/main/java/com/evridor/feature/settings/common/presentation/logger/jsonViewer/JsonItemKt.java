/*
 * Holds one precompiled pattern that accepts a whole string as an address with optional scheme,
 * credentials, port and path, and with either an IPv4 or a domain host.
 */
package com.evridor.feature.settings.common.presentation.logger.jsonViewer;

import java.util.regex.Pattern;

public final class JsonItemKt {
    // Flag 2 makes the match case-insensitive.
    static final Pattern regexUrl = Pattern.compile("^((https|http|ftp|rtsp|mms)?://)?(([0-9a-z_!~*'().&=+$%-]+:)?[0-9a-z_!~*'().&=+$%-]+@)?(([0-9]{1,3}\\.){3}[0-9]{1,3}|([0-9a-z_!~*'()-]+\\.)*([0-9a-z][0-9a-z-]{0,61})?[0-9a-z]\\.[a-z]{2,6})(:[0-9]{1,4})?((/?)|(/[0-9a-z_!~*'().;?:@&=+$,%#-]+)+/?)$", 2);
}
