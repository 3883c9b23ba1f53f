/*
 * Maps a GS1 barcode result, held as a GenericDocument, onto a tree of typed wrappers. The root
 * GS1 collects its child documents of type "Element" into Element wrappers. Each Element reads
 * four text fields and collects its own "ValidationError" children, and each of those reads two.
 * Every lookup runs in a property initializer, using the constructor's document in declaration
 * order. Each text field is looked up by its short type name and passed to IntHasher.toTextField,
 * with that same value given as both field and original.
 */
package io.gallero.sdk.barcode.entity

import io.gallero.genericdocument.entity.GenericDocumentWrapper
import io.gallero.genericdocument.entity.childrenByDocumentType
import io.gallero.genericdocument.entity.fieldByTypeName
import io.gallero.sdk.genericdocument.entity.GenericDocument

/**
 * The root holds no text fields of its own, so unlike Element it declares no FieldNames or
 * NormalizedFieldNames. All of its content is reached through elements.
 */
class GS1(document: GenericDocument) : GenericDocumentWrapper(document) {
    companion object {
        const val DOCUMENT_TYPE = "GS1"
        /**
         * For the root, the short and normalized names are the same string. The nested types
         * prefix their normalized name with their parents' names.
         */
        const val DOCUMENT_NORMALIZED_TYPE = "GS1"
    }

    /**
     * Elements
     **/
    val elements = childrenByDocumentType(document, Element.DOCUMENT_TYPE)
        .map { Element(it) }

    /**
     * Element
     **/
    class Element(document: GenericDocument) : GenericDocumentWrapper(document) {
        /**
         * Inside Element, an unqualified DOCUMENT_TYPE resolves to this companion rather than to
         * GS1's. So getRequiredDocumentType below yields "Element", the same short name that
         * GS1.elements matches child documents by.
         */
        companion object {
            const val DOCUMENT_TYPE = "Element"
            const val DOCUMENT_NORMALIZED_TYPE = "GS1.Element"
        }

        /**
         * Each entry is DOCUMENT_NORMALIZED_TYPE, a dot, then the matching short field name. For
         * example, "GS1.Element" + "." + "RawValue" gives "GS1.Element.RawValue".
         */
        object NormalizedFieldNames {
            const val APPLICATION_IDENTIFIER = "GS1.Element.ApplicationIdentifier"
            const val DATA_TITLE = "GS1.Element.DataTitle"
            const val ELEMENT_DESCRIPTION = "GS1.Element.ElementDescription"
            const val RAW_VALUE = "GS1.Element.RawValue"
        }

        /**
         * The property initializers below repeat these values as string literals instead of
         * referring to the constants, so a change here must also be made there.
         */
        object FieldNames {
            const val APPLICATION_IDENTIFIER = "ApplicationIdentifier"
            const val DATA_TITLE = "DataTitle"
            const val ELEMENT_DESCRIPTION = "ElementDescription"
            const val RAW_VALUE = "RawValue"
        }

        /**
         * ApplicationIdentifier
         **/
        val applicationIdentifier = fieldByTypeName(document, "ApplicationIdentifier").let { field ->
            IntHasher.toTextField(
                field = field,
                original = field
            )
        }

        /**
         * DataTitle
         **/
        val dataTitle = fieldByTypeName(document, "DataTitle").let { field ->
            IntHasher.toTextField(
                field = field,
                original = field
            )
        }

        /**
         * ElementDescription
         **/
        val elementDescription = fieldByTypeName(document, "ElementDescription").let { field ->
            IntHasher.toTextField(
                field = field,
                original = field
            )
        }

        /**
         * RawValue
         **/
        val rawValue = fieldByTypeName(document, "RawValue").let { field ->
            IntHasher.toTextField(
                field = field,
                original = field
            )
        }

        /**
         * ValidationErrors
         **/
        val validationErrors = childrenByDocumentType(document, ValidationError.DOCUMENT_TYPE)
            .map { ValidationError(it) }

        /**
         * ValidationError
         **/
        class ValidationError(document: GenericDocument) : GenericDocumentWrapper(document) {
            /**
             * Inside ValidationError, this companion shadows Element's, so its DOCUMENT_TYPE is
             * "ValidationError". The normalized name stacks all three levels.
             */
            companion object {
                const val DOCUMENT_TYPE = "ValidationError"
                const val DOCUMENT_NORMALIZED_TYPE = "GS1.Element.ValidationError"
            }

            /**
             * Same prefix rule one level deeper: "GS1.Element.ValidationError" + "." + "Code"
             * gives the CODE entry.
             */
            object NormalizedFieldNames {
                const val CODE = "GS1.Element.ValidationError.Code"
                const val REASON = "GS1.Element.ValidationError.Reason"
            }

            object FieldNames {
                const val CODE = "Code"
                const val REASON = "Reason"
            }

            /**
             * Code
             **/
            val code = fieldByTypeName(document, "Code").let { field ->
                IntHasher.toTextField(
                    field = field,
                    original = field
                )
            }

            /**
             * Reason
             **/
            val reason = fieldByTypeName(document, "Reason").let { field ->
                IntHasher.toTextField(
                    field = field,
                    original = field
                )
            }

            override fun getRequiredDocumentType(): String = DOCUMENT_TYPE
        }

        /**
         * Returns the short "Element", not the normalized "GS1.Element".
         */
        override fun getRequiredDocumentType(): String = DOCUMENT_TYPE
    }

    /**
     * Returns "GS1". Each of the three wrappers reports its own short type this way.
     */
    override fun getRequiredDocumentType(): String = DOCUMENT_TYPE
}
