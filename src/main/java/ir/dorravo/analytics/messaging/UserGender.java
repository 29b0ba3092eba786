/*
 * User gender values, written in JSON as Male, Female or Other.
 */
package ir.dorravo.analytics.messaging;

import com.squareup.moshi.Json;

public enum UserGender {

    @Json(name = "Male")
    MALE,
    @Json(name = "Female")
    FEMALE,
    @Json(name = "Other")
    OTHER
}
