package io.gallero.sdk.genericdocument.entity

import android.graphics.PointF
import android.os.Parcel
import android.os.Parcelable
import io.gallero.common.toMap
import io.gallero.sdk.common.ToJsonConfiguration
import io.gallero.sdk.core.ImageRef
import org.json.JSONArray
import org.json.JSONObject

// Document structure

/**
 * A `Document` object representing the document type and fields detected after
 * a field extraction request.
 *
 */
data class GenericDocument(
    /**
     * The type of the extracted document
     */
    public val type: GenericDocumentType,

    /**
     * The recognized fields
     */
    public val fields: List<Field>,

    /**
     * The children of a document.
     */
    public val children: List<GenericDocument>,

    /**
     * Intermediate detection quad within the original image.
     */
    public val quad: List<PointF>,

    /**
     * Intermediate detection quad within the parent document image.
     */
    public val quadInRoot: List<PointF>,

    /**
     * The cropped image of the detected document. If cropping images is disabled,
     * this field will be null.
     */
    public val crop: ImageRef? = null,

    /**
     * The overall confidence of the document type and all child fields
     */
    public val confidence: Double = 0.0,

    /**
     * The global confidence weight of the document type prediction.
     */
    public val confidenceWeight: Double = 0.0
) : AutoCloseable, Parcelable {

    /**
     * Create deserialized object from its previous serialization in a JSON format.
     *
     * @param json JSON object with exported object serialization
     */
    public constructor(json: JSONObject) : this(json.toMap())

    /**
     * Create deserialized object from its previous serialization in a dictionary.
     *
     * @param source Dictionary to be mapped onto entity object
     */
    public constructor(source: Map<String, Any?>) : this(
        type = GenericDocumentType(source.getValue("type") as Map<String, Any?>),
        fields = (source.getValue("fields") as List<*>).map { Field(it as Map<String, Any?>) },
        children = (source.getValue("children") as List<*>).map { GenericDocument(it as Map<String, Any?>) },
        quad = (source.getValue("quad") as List<*>).map { PointF((it as Map<String, Any?>)["x"].let { it as Number }.toFloat(), it["y"].let { it as Number }.toFloat()) },
        quadInRoot = (source.getValue("quadInRoot") as List<*>).map { PointF((it as Map<String, Any?>)["x"].let { it as Number }.toFloat(), it["y"].let { it as Number }.toFloat()) },
        crop = if (source.containsKey("crop") && source["crop"] != JSONObject.NULL) {
            // A crop holding JSONObject.NULL, which toJson writes when there is no image, maps
            // back to null here rather than failing the cast.
            ImageRef.fromJson(source["crop"] as Map<String, Any?>)
        } else null,
        confidence = if (source.containsKey("confidence")) {
            (source["confidence"] as Number).toDouble()
        } else 0.0,
            confidenceWeight = if (source.containsKey("confidenceWeight")) {
                (source["confidenceWeight"] as Number).toDouble()
            } else 0.0
    )

    /**
     * Create a deep copy of the `GenericDocument`.
     */
    fun clone(): GenericDocument = this.copy(
        type = this.type.clone(),
        fields = this.fields.map { it.clone() },
        children = this.children.map { it.clone() },
        quad = this.quad.map { PointF(it.x, it.y) },
        quadInRoot = this.quadInRoot.map { PointF(it.x, it.y) },
        crop = this.crop?.clone()
    )

    /**
     * Convert received object to a JSONObject
     *
     * @return Returns json representation of the object
     */
    public fun toJson(
        config: ToJsonConfiguration = ToJsonConfiguration.default()
    ): JSONObject {
        val json = JSONObject()
        json.put("type", this.type.toJson(config))
        // Fields and children serialize recursively with the same config, so image settings apply
        // through the whole tree.
        json.put("fields", JSONArray().also { array -> this.fields.forEach { array.put(it.toJson(config)) } })
        json.put("children", JSONArray().also { array -> this.children.forEach { array.put(it.toJson(config)) } })
        // Each corner becomes an object with "x" and "y" keys, the same shape the map constructor
        // reads back.
        json.put("quad", JSONArray().also { array ->
            this.quad.forEach { array.put(JSONObject().put("x", it.x).put("y", it.y)) }
        })
        json.put("quadInRoot", JSONArray().also { array ->
            this.quadInRoot.forEach { array.put(JSONObject().put("x", it.x).put("y", it.y)) }
        })
        // the crop key is only written when image serialization is enabled
        if (config.serializeImages) {
            // With image serialization on, the key is always present, even when crop is null, so
            // readers see an explicit null.
            json.put("crop", this.crop?.toJson(config.imageSerializationMode) ?: JSONObject.NULL)
        }
        json.put("confidence", this.confidence)
        json.put("confidenceWeight", this.confidenceWeight)
        return json
    }

    private var _closed: Boolean = false

    /**
     * Releases completely all related native resources
     */
    override fun close() {
        // Repeated calls do nothing, so closing a document more than once doesn't close its
        // fields, children or crop a second time.
        if (this._closed) return

        this.fields.forEach { it.close() }
        // Children are closed recursively, so closing the root releases the whole tree.
        this.children.forEach { it.close() }
        this.crop?.close()
        // The flag is set only after every release call returns, so if one of them throws, a later
        // close() tries again.
        this._closed = true
    }

    // region Parcelable

    override fun describeContents(): Int {
        // No file descriptors are written, so no flags are reported.
        return 0
    }

    /**
     * Each list is written as its size followed by its items, so the reader knows how many entries
     * to consume. For example, two fields and one child write 2, both fields, 1, then the child.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        type.writeToParcel(parcel, flags)
        // writing fields
        parcel.writeInt(fields.size)
        fields.forEach { it.writeToParcel(parcel, flags) }
        // writing children
        parcel.writeInt(children.size)
        children.forEach { it.writeToParcel(parcel, flags) }
        // writing quad's corners
        parcel.writeInt(quad.size)
        quad.forEach { parcel.writeParcelable(it, flags) }
        // writing quadInRoot's corners
        parcel.writeInt(quadInRoot.size)
        quadInRoot.forEach { parcel.writeParcelable(it, flags) }
        // writing primitives
        parcel.writeParcelable(crop, flags)
        parcel.writeDouble(confidence)
        parcel.writeDouble(confidenceWeight)
    }

    /**
     * The read order here must mirror writeToParcel exactly: type, fields count and items,
     * children count and items, both quads, crop, then the two doubles. Reordering either side
     * corrupts every later value.
     */
    companion object CREATOR : Parcelable.Creator<GenericDocument> {

        override fun createFromParcel(parcel: Parcel): GenericDocument {
            return GenericDocument(
                // reading GenericDocumentType
                type = GenericDocumentType.CREATOR.createFromParcel(parcel),
                // reading fields
                fields = (0 until parcel.readInt()).map {
                    // Each field consumes its own bytes from the shared parcel, so the count read
                    // above decides how many are taken.
                    Field.CREATOR.createFromParcel(parcel)
            },
                // reading children
                children = (0 until parcel.readInt()).map { GenericDocument.createFromParcel(parcel) },
                // reading quad's corners
                quad = (0 until parcel.readInt())
                    .map {
                        // Each corner is read with this class's loader; the item count comes from
                        // the int written before the corners.
                        parcel.readParcelable<PointF>(GenericDocument::class.java.classLoader)!!
                    },
                // reading quadInRoot's corners
                quadInRoot = (0 until parcel.readInt())
                    .map {
                        parcel.readParcelable<PointF>(GenericDocument::class.java.classLoader)!!
                    },
                crop = parcel.readParcelable<ImageRef>(GenericDocument::class.java.classLoader),
                confidence = parcel.readDouble(),
                confidenceWeight = parcel.readDouble(),
            )
        }

        /**
         * Slots start as null; the Parcelable framework fills them.
         */
        override fun newArray(size: Int): Array<GenericDocument?> {
            return arrayOfNulls(size)
        }
    }

    // endregion
}
