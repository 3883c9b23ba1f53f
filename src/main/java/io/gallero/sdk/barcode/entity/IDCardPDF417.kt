/*
 * Exposes the seven fields of a PDF417 ID-card barcode result, held as a GenericDocument, as typed
 * properties set in property initializers at construction. Each field is looked up by its short
 * type name and passed to IntHasher.toTextField, with the same value as both field and original.
 * Unlike HIBC, no field here takes a null-checked TextFieldWrapper path. The wrapper is flat, with
 * no child documents.
 */
package io.gallero.sdk.barcode.entity

import io.gallero.genericdocument.entity.GenericDocumentWrapper
import io.gallero.genericdocument.entity.fieldByTypeName
import io.gallero.sdk.genericdocument.entity.GenericDocument

class IDCardPDF417(document: GenericDocument) : GenericDocumentWrapper(document) {
    companion object {
        const val DOCUMENT_TYPE = "IDCardPDF417"
        const val DOCUMENT_NORMALIZED_TYPE = "IDCardPDF417"
    }

    /**
     * Each entry is "IDCardPDF417" plus a dot plus the matching FieldNames value. For example,
     * "IDCardPDF417" + "." + "BirthDate" gives "IDCardPDF417.BirthDate".
     */
    object NormalizedFieldNames {
        const val BIRTH_DATE = "IDCardPDF417.BirthDate"
        const val DATE_EXPIRED = "IDCardPDF417.DateExpired"
        const val DATE_ISSUED = "IDCardPDF417.DateIssued"
        const val DOCUMENT_CODE = "IDCardPDF417.DocumentCode"
        const val FIRST_NAME = "IDCardPDF417.FirstName"
        const val LAST_NAME = "IDCardPDF417.LastName"
        const val OPTIONAL = "IDCardPDF417.Optional"
    }

    /**
     * The seven property lookups below use these same values as literal strings, not these
     * constants, so both must be changed together.
     */
    object FieldNames {
        const val BIRTH_DATE = "BirthDate"
        const val DATE_EXPIRED = "DateExpired"
        const val DATE_ISSUED = "DateIssued"
        const val DOCUMENT_CODE = "DocumentCode"
        const val FIRST_NAME = "FirstName"
        const val LAST_NAME = "LastName"
        const val OPTIONAL = "Optional"
    }

    /**
     * BirthDate
     **/
    val birthDate = fieldByTypeName(document, "BirthDate").let { field ->
        IntHasher.toTextField(
            field = field,
            original = field
        )
    }

    /**
     * DateExpired
     **/
    val dateExpired = fieldByTypeName(document, "DateExpired").let { field ->
        IntHasher.toTextField(
            field = field,
            original = field
        )
    }

    /**
     * DateIssued
     **/
    val dateIssued = fieldByTypeName(document, "DateIssued").let { field ->
        IntHasher.toTextField(
            field = field,
            original = field
        )
    }

    /**
     * DocumentCode
     **/
    val documentCode = fieldByTypeName(document, "DocumentCode").let { field ->
        IntHasher.toTextField(
            field = field,
            original = field
        )
    }

    /**
     * FirstName
     **/
    val firstName = fieldByTypeName(document, "FirstName").let { field ->
        IntHasher.toTextField(
            field = field,
            original = field
        )
    }

    /**
     * LastName
     **/
    val lastName = fieldByTypeName(document, "LastName").let { field ->
        IntHasher.toTextField(
            field = field,
            original = field
        )
    }

    /**
     * Optional
     **/
    val optional = fieldByTypeName(document, "Optional").let { field ->
        IntHasher.toTextField(
            field = field,
            original = field
        )
    }

    /**
     * Returns the short name "IDCardPDF417", which matches the normalized name because this type
     * is not nested.
     */
    override fun getRequiredDocumentType(): String = DOCUMENT_TYPE
}
