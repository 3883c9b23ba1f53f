/*
 * Gives typed, nullable access to the text fields of a generic document of type SEPA. At
 * construction, each property asks the wrapped document for the field whose type name matches a
 * FieldNames constant. Any match is wrapped in a TextFieldWrapper, so every lookup runs once, when
 * the wrapper is built, not on each read. The companion supplies the type string that
 * getRequiredDocumentType returns for the base wrapper.
 */
package io.gallero.sdk.barcode.entity

import io.gallero.genericdocument.entity.GenericDocumentWrapper
import io.gallero.genericdocument.entity.TextFieldWrapper
import io.gallero.sdk.genericdocument.entity.GenericDocument
import io.gallero.genericdocument.entity.fieldByTypeName

/** Conventient Kotlin-adapter for SEPA. */
class SEPA(document: GenericDocument) : GenericDocumentWrapper(document) {
    /**
     * DOCUMENT_TYPE is what getRequiredDocumentType returns; DOCUMENT_NORMALIZED_TYPE is the same
     * text and matches the prefix used in NormalizedFieldNames.
     */
    companion object {
        const val DOCUMENT_TYPE = "SEPA"
        const val DOCUMENT_NORMALIZED_TYPE = "SEPA"
    }

    /**
     * Unprefixed field type names; these are the keys the properties below pass to
     * fieldByTypeName.
     */
    object FieldNames {
        const val AMOUNT = "Amount"
        const val CHARACTER_SET = "CharacterSet"
        const val IDENTIFICATION = "Identification"
        const val INFORMATION = "Information"
        const val PURPOSE = "Purpose"
        const val RECEIVER_BIC = "ReceiverBIC"
        const val RECEIVER_IBAN = "ReceiverIBAN"
        const val RECEIVER_NAME = "ReceiverName"
        const val REMITTANCE = "Remittance"
        const val SERVICE_TAG = "ServiceTag"
        const val VERSION = "Version"
    }

    /**
     * Each entry is the matching FieldNames value prefixed with "SEPA." (Amount becomes
     * SEPA.Amount); the properties in this class look fields up by the unprefixed names, not
     * these.
     */
    object NormalizedFieldNames {
        const val AMOUNT = "SEPA.Amount"
        const val CHARACTER_SET = "SEPA.CharacterSet"
        const val IDENTIFICATION = "SEPA.Identification"
        const val INFORMATION = "SEPA.Information"
        const val PURPOSE = "SEPA.Purpose"
        const val RECEIVER_BIC = "SEPA.ReceiverBIC"
        const val RECEIVER_IBAN = "SEPA.ReceiverIBAN"
        const val RECEIVER_NAME = "SEPA.ReceiverName"
        const val REMITTANCE = "SEPA.Remittance"
        const val SERVICE_TAG = "SEPA.ServiceTag"
        const val VERSION = "SEPA.Version"
    }

    override fun getRequiredDocumentType() = DOCUMENT_TYPE

    /**
     * A missing field yields null because ?.let skips the TextFieldWrapper constructor. A found
     * field is wrapped once and kept in this property. Every property below repeats this pattern
     * with its own FieldNames key.
     */
    val amount: TextFieldWrapper? = document.fieldByTypeName(FieldNames.AMOUNT)?.let(::TextFieldWrapper)
    val characterSet: TextFieldWrapper? = document.fieldByTypeName(FieldNames.CHARACTER_SET)?.let(::TextFieldWrapper)
    val identification: TextFieldWrapper? = document.fieldByTypeName(FieldNames.IDENTIFICATION)?.let(::TextFieldWrapper)
    val information: TextFieldWrapper? = document.fieldByTypeName(FieldNames.INFORMATION)?.let(::TextFieldWrapper)
    val purpose: TextFieldWrapper? = document.fieldByTypeName(FieldNames.PURPOSE)?.let(::TextFieldWrapper)
    val receiverBIC: TextFieldWrapper? = document.fieldByTypeName(FieldNames.RECEIVER_BIC)?.let(::TextFieldWrapper)
    val receiverIBAN: TextFieldWrapper? = document.fieldByTypeName(FieldNames.RECEIVER_IBAN)?.let(::TextFieldWrapper)
    val receiverName: TextFieldWrapper? = document.fieldByTypeName(FieldNames.RECEIVER_NAME)?.let(::TextFieldWrapper)
    val remittance: TextFieldWrapper? = document.fieldByTypeName(FieldNames.REMITTANCE)?.let(::TextFieldWrapper)
    val serviceTag: TextFieldWrapper? = document.fieldByTypeName(FieldNames.SERVICE_TAG)?.let(::TextFieldWrapper)
    val version: TextFieldWrapper? = document.fieldByTypeName(FieldNames.VERSION)?.let(::TextFieldWrapper)
}
