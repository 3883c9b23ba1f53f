/*
 * Holds a field's names, optional common type and optional list position, and can be sent between
 * Android components and saved as JSON. The JSONObject constructor turns its input into a map and
 * passes it to the map constructor. That constructor casts the three names directly, so a missing
 * key or a non-string value throws. toJson writes absent values as JSONObject.NULL, and the map
 * constructor reads that marker back as null.
 */
package io.gallero.sdk.genericdocument.entity

import android.os.Parcelable
import io.gallero.common.toMap
import io.gallero.sdk.common.ToJsonConfiguration
import kotlinx.parcelize.Parcelize
import org.json.JSONObject

@Parcelize
data class FieldType(
    val name: String,
    val fullName: String,
    val normalizedName: String,
    val commonType: CommonFieldType?,
    val listIndex: Int? = null
) : Parcelable {

    constructor(source: Map<String, Any?>) : this(
        source.getValue("name") as String,
        source.getValue("fullName") as String,
        source.getValue("normalizedName") as String,
        // A missing or unparsable common type is treated as null
        kotlin.runCatching {
            if (source.getValue("commonType") != JSONObject.NULL) {
                CommonFieldType.fromJson(source.getValue("commonType") as String)
            } else {
                null
            }
        }.getOrNull(),
        if (source.containsKey("listIndex") && source["listIndex"] != JSONObject.NULL) (source["listIndex"] as Number).toInt() else null
    )

    constructor(json: JSONObject) : this(
        json.toMap()
    )

    fun clone(): FieldType = FieldType(name, fullName, normalizedName, commonType, listIndex)

    fun toJson(config: ToJsonConfiguration = ToJsonConfiguration.default()): JSONObject {
        return JSONObject().apply {
            put("name", name)
            put("fullName", fullName)
            put("normalizedName", normalizedName)
            put("commonType", commonType?.toJson() ?: JSONObject.NULL)
            // When read back, the value goes through Number.toInt(), so a stored 3.0 gives 3.
            put("listIndex", listIndex ?: JSONObject.NULL)
        }
    }
}
