// Stand-in for the Gallero SDK's GenericDocumentType, Field and OcrResult
// (io.gallero.sdk.genericdocument.entity), which no registry serves: the parts of a GenericDocument,
// with the JSON, clone and parcel forms that GenericDocument.kt calls. A field holds no image.
package io.gallero.sdk.genericdocument.entity

import android.os.Parcel
import android.os.Parcelable
import io.gallero.sdk.common.ToJsonConfiguration
import org.json.JSONObject

data class GenericDocumentType(
    val name: String,
    val fullName: String,
    val normalizedName: String
) : Parcelable {
    constructor(source: Map<String, Any?>) : this(
        source.getValue("name") as String,
        source.getValue("fullName") as String,
        source.getValue("normalizedName") as String
    )

    fun clone() = copy()

    fun toJson(config: ToJsonConfiguration = ToJsonConfiguration.default()): JSONObject = JSONObject()
        .put("name", name)
        .put("fullName", fullName)
        .put("normalizedName", normalizedName)

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(fullName)
        parcel.writeString(normalizedName)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GenericDocumentType> {
            override fun createFromParcel(parcel: Parcel) =
                GenericDocumentType(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<GenericDocumentType>(size)
        }
    }
}

data class OcrResult(val text: String)

data class Field(
    val type: FieldType,
    val value: OcrResult?,
    val validationStatus: FieldValidationStatus
) : Parcelable, AutoCloseable {
    constructor(source: Map<String, Any?>) : this(
        FieldType(source.getValue("type") as Map<String, Any?>),
        (source["value"] as? Map<*, *>)?.let { OcrResult(it["text"] as String) },
        FieldValidationStatus.fromJson(source.getValue("validationStatus") as String)
    )

    fun clone() = copy(type = type.clone())

    fun toJson(config: ToJsonConfiguration = ToJsonConfiguration.default()): JSONObject = JSONObject()
        .put("type", type.toJson(config))
        .put("value", value?.let { JSONObject().put("text", it.text) } ?: JSONObject.NULL)
        .put("validationStatus", validationStatus.toJson())

    override fun close() {}

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(type, flags)
        parcel.writeString(value?.text)
        parcel.writeString(validationStatus.name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Field> {
            override fun createFromParcel(parcel: Parcel) = Field(
                parcel.readParcelable(FieldType::class.java.classLoader)!!,
                parcel.readString()?.let { OcrResult(it) },
                FieldValidationStatus.valueOf(parcel.readString()!!)
            )

            override fun newArray(size: Int) = arrayOfNulls<Field>(size)
        }
    }
}
