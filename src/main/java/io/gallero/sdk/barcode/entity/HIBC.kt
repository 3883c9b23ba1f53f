/*
 * Exposes the fields of an HIBC barcode result, held as a GenericDocument, as flat typed
 * properties. Each is looked up by its short type name in a property initializer, so all fifteen
 * lookups run at construction. Two paths are used. Ten fields are wrapped in TextFieldWrapper only
 * when the lookup returns a value, and the property stays null otherwise. The other five are the
 * two Has… flags, the labeler code, the product or catalog number and the unit-of-measure ID; each
 * is passed to IntHasher.toTextField with the same value as field and original. This type has no
 * child documents.
 */
package io.gallero.sdk.barcode.entity

import io.gallero.genericdocument.entity.GenericDocumentWrapper
import io.gallero.genericdocument.entity.TextFieldWrapper
import io.gallero.genericdocument.entity.fieldByTypeName
import io.gallero.sdk.genericdocument.entity.GenericDocument

class HIBC(document: GenericDocument) : GenericDocumentWrapper(document) {
    companion object {
        const val DOCUMENT_TYPE = "HIBC"
        const val DOCUMENT_NORMALIZED_TYPE = "HIBC"
    }

    /**
     * Every entry is "HIBC" plus a dot plus the matching FieldNames value. For example, "HIBC" +
     * "." + "LotNumber" gives "HIBC.LotNumber". Both objects list the same fifteen keys in the
     * same order.
     */
    object NormalizedFieldNames {
        const val DATE_OF_MANUFACTURE = "HIBC.DateOfManufacture"
        const val EXPIRY_DATE_DAY = "HIBC.ExpiryDateDay"
        const val EXPIRY_DATE_HOUR = "HIBC.ExpiryDateHour"
        const val EXPIRY_DATE_JULIAN_DAY = "HIBC.ExpiryDateJulianDay"
        const val EXPIRY_DATE_MONTH = "HIBC.ExpiryDateMonth"
        const val EXPIRY_DATE_YEAR = "HIBC.ExpiryDateYear"
        const val HAS_PRIMARY_DATA = "HIBC.HasPrimaryData"
        const val HAS_SECONDARY_DATA = "HIBC.HasSecondaryData"
        const val LABELERS_PRODUCT_OR_CATALOG_NUMBER = "HIBC.LabelersProductOrCatalogNumber"
        const val LABELER_IDENTIFICATION_CODE = "HIBC.LabelerIdentificationCode"
        const val LINK_CHARACTER = "HIBC.LinkCharacter"
        const val LOT_NUMBER = "HIBC.LotNumber"
        const val QUANTITY = "HIBC.Quantity"
        const val SERIAL_NUMBER = "HIBC.SerialNumber"
        const val UNIT_OF_MEASURE_ID = "HIBC.UnitOfMeasureID"
    }

    /**
     * The initializers below use literal strings equal to these values, so a rename here must be
     * made there too. These constants run in alphabetical order, which puts
     * LABELERS_PRODUCT_OR_CATALOG_NUMBER ahead of LABELER_IDENTIFICATION_CODE; the properties
     * declare those two the other way round.
     */
    object FieldNames {
        const val DATE_OF_MANUFACTURE = "DateOfManufacture"
        const val EXPIRY_DATE_DAY = "ExpiryDateDay"
        const val EXPIRY_DATE_HOUR = "ExpiryDateHour"
        const val EXPIRY_DATE_JULIAN_DAY = "ExpiryDateJulianDay"
        const val EXPIRY_DATE_MONTH = "ExpiryDateMonth"
        const val EXPIRY_DATE_YEAR = "ExpiryDateYear"
        const val HAS_PRIMARY_DATA = "HasPrimaryData"
        const val HAS_SECONDARY_DATA = "HasSecondaryData"
        const val LABELERS_PRODUCT_OR_CATALOG_NUMBER = "LabelersProductOrCatalogNumber"
        const val LABELER_IDENTIFICATION_CODE = "LabelerIdentificationCode"
        const val LINK_CHARACTER = "LinkCharacter"
        const val LOT_NUMBER = "LotNumber"
        const val QUANTITY = "Quantity"
        const val SERIAL_NUMBER = "SerialNumber"
        const val UNIT_OF_MEASURE_ID = "UnitOfMeasureID"
    }

    /**
     * DateOfManufacture
     **/
    val dateOfManufacture = fieldByTypeName(document, "DateOfManufacture").let {
        // When the lookup returns null, this property is null as well, so callers must null-check
        // it before reading the wrapped field.
        it?.let { field -> TextFieldWrapper(field) }
    }

    /**
     * ExpiryDateDay
     **/
    val expiryDateDay = fieldByTypeName(document, "ExpiryDateDay").let {
        // The expiry date is spread over five separate fields: day, hour, Julian day, month and
        // year. Each is looked up and null-checked on its own, so one being null says nothing
        // about the others.
        it?.let { field -> TextFieldWrapper(field) }
    }

    /**
     * ExpiryDateHour
     **/
    val expiryDateHour = fieldByTypeName(document, "ExpiryDateHour").let {
        // Null when absent, independent of the other expiry parts.
        it?.let { field -> TextFieldWrapper(field) }
    }

    /**
     * ExpiryDateJulianDay
     **/
    val expiryDateJulianDay = fieldByTypeName(document, "ExpiryDateJulianDay").let {
        // Nothing in this wrapper converts between the Julian day and the day and month fields;
        // each one is only read as it stands.
        it?.let { field -> TextFieldWrapper(field) }
    }

    /**
     * ExpiryDateMonth
     **/
    val expiryDateMonth = fieldByTypeName(document, "ExpiryDateMonth").let {
        // Null when absent, like the other expiry parts.
        it?.let { field -> TextFieldWrapper(field) }
    }

    /**
     * ExpiryDateYear
     **/
    val expiryDateYear = fieldByTypeName(document, "ExpiryDateYear").let {
        // Null when absent, like the other expiry parts.
        it?.let { field -> TextFieldWrapper(field) }
    }

    /**
     * HasPrimaryData
     **/
    val hasPrimaryData = fieldByTypeName(document, "HasPrimaryData").let { field ->
        IntHasher.toTextField(
            field = field,
            original = field
        )
    }

    /**
     * HasSecondaryData
     **/
    val hasSecondaryData = fieldByTypeName(document, "HasSecondaryData").let { field ->
        IntHasher.toTextField(
            field = field,
            original = field
        )
    }

    /**
     * LabelerIdentificationCode
     **/
    val labelerIdentificationCode = fieldByTypeName(document, "LabelerIdentificationCode").let { field ->
        IntHasher.toTextField(
            field = field,
            original = field
        )
    }

    /**
     * LabelersProductOrCatalogNumber
     **/
    val labelersProductOrCatalogNumber = fieldByTypeName(document, "LabelersProductOrCatalogNumber").let { field ->
        IntHasher.toTextField(
            field = field,
            original = field
        )
    }

    /**
     * LinkCharacter
     **/
    val linkCharacter = fieldByTypeName(document, "LinkCharacter").let {
        // Same optional wrapping as the date fields: a missing link character gives null, not an
        // empty wrapper.
        it?.let { field -> TextFieldWrapper(field) }
    }

    /**
     * LotNumber
     **/
    val lotNumber = fieldByTypeName(document, "LotNumber").let {
        // Lot number, quantity and serial number all take the nullable TextFieldWrapper path, not
        // IntHasher.toTextField.
        it?.let { field -> TextFieldWrapper(field) }
    }

    /**
     * Quantity
     **/
    val quantity = fieldByTypeName(document, "Quantity").let {
        // Null when the document carries no quantity field.
        it?.let { field -> TextFieldWrapper(field) }
    }

    /**
     * SerialNumber
     **/
    val serialNumber = fieldByTypeName(document, "SerialNumber").let {
        // Null when the document carries no serial number field.
        it?.let { field -> TextFieldWrapper(field) }
    }

    /**
     * UnitOfMeasureID
     **/
    val unitOfMeasureID = fieldByTypeName(document, "UnitOfMeasureID").let { field ->
        IntHasher.toTextField(
            field = field,
            original = field
        )
    }

    /**
     * Returns "HIBC", which equals DOCUMENT_NORMALIZED_TYPE because this type is not nested.
     */
    override fun getRequiredDocumentType(): String = DOCUMENT_TYPE
}
