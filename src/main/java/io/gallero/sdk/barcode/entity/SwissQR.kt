/*
 * Gives typed, nullable access to the text fields of a generic document of type SwissQR. These
 * cover amount and currency, the IBAN, payment reference data, and name and address parts for a
 * debtor, a payee and a final payee. Each property is filled once, at construction, by looking up
 * the field whose type name equals a FieldNames constant and wrapping any match in a
 * TextFieldWrapper; absent fields stay null. FieldNames, NormalizedFieldNames and the property
 * list are kept in the same alphabetical order, one entry per field in each.
 * getRequiredDocumentType hands the companion's type string to the base wrapper.
 */
package io.gallero.sdk.barcode.entity

import io.gallero.genericdocument.entity.GenericDocumentWrapper
import io.gallero.genericdocument.entity.TextFieldWrapper
import io.gallero.sdk.genericdocument.entity.GenericDocument
import io.gallero.genericdocument.entity.fieldByTypeName

/** Conventient Kotlin-adapter for SwissQR. */
class SwissQR(document: GenericDocument) : GenericDocumentWrapper(document) {
    /**
     * DOCUMENT_TYPE is returned by getRequiredDocumentType; DOCUMENT_NORMALIZED_TYPE holds the
     * same text and matches the prefix used in NormalizedFieldNames.
     */
    companion object {
        const val DOCUMENT_TYPE = "SwissQR"
        const val DOCUMENT_NORMALIZED_TYPE = "SwissQR"
    }

    object FieldNames {
        const val ADDITIONAL_BILLING_INFORMATION = "AdditionalBillingInformation"
        const val ADDITIONAL_INFO_TRAILER = "AdditionalInfoTrailer"
        const val ADDITIONAL_INFO_UNSTRUCTURED = "AdditionalInfoUnstructured"
        const val ALTERNATIVE_PROCEDURE_PARAMETER = "AlternativeProcedureParameter"
        const val AMOUNT = "Amount"
        const val CURRENCY = "Currency"
        const val DEBTOR_ADDRESS_TYPE = "DebtorAddressType"
        const val DEBTOR_BUILDING_OR_ADDRESS_LINE_2 = "DebtorBuildingOrAddressLine2"
        const val DEBTOR_COUNTRY = "DebtorCountry"
        const val DEBTOR_NAME = "DebtorName"
        const val DEBTOR_PLACE = "DebtorPlace"
        const val DEBTOR_POSTAL_CODE = "DebtorPostalCode"
        const val DEBTOR_STREET_OR_ADDRESS_LINE_1 = "DebtorStreetOrAddressLine1"
        const val DUE_DATE = "DueDate"
        const val ENCODING = "Encoding"
        const val FINAL_PAYEE_ADDRESS_TYPE = "FinalPayeeAddressType"
        const val FINAL_PAYEE_BUILDING_OR_ADDRESS_LINE_2 = "FinalPayeeBuildingOrAddressLine2"
        const val FINAL_PAYEE_COUNTRY = "FinalPayeeCountry"
        const val FINAL_PAYEE_NAME = "FinalPayeeName"
        const val FINAL_PAYEE_PLACE = "FinalPayeePlace"
        const val FINAL_PAYEE_POSTAL_CODE = "FinalPayeePostalCode"
        const val FINAL_PAYEE_STREET_OR_ADDRESS_LINE_1 = "FinalPayeeStreetOrAddressLine1"
        const val IBAN = "IBAN"
        const val MAJOR_VERSION = "MajorVersion"
        const val PAYEE_ADDRESS_TYPE = "PayeeAddressType"
        const val PAYEE_BUILDING_OR_ADDRESS_LINE_2 = "PayeeBuildingOrAddressLine2"
        const val PAYEE_COUNTRY = "PayeeCountry"
        const val PAYEE_NAME = "PayeeName"
        const val PAYEE_PLACE = "PayeePlace"
        const val PAYEE_POSTAL_CODE = "PayeePostalCode"
        const val PAYEE_STREET_OR_ADDRESS_LINE_1 = "PayeeStreetOrAddressLine1"
        const val PAYMENT_REFERENCE = "PaymentReference"
        const val PAYMENT_REFERENCE_TYPE = "PaymentReferenceType"
    }

    /**
     * Each entry is the FieldNames value prefixed with "SwissQR." (IBAN becomes SwissQR.IBAN); the
     * property lookups in this class use the unprefixed names instead.
     */
    object NormalizedFieldNames {
        const val ADDITIONAL_BILLING_INFORMATION = "SwissQR.AdditionalBillingInformation"
        const val ADDITIONAL_INFO_TRAILER = "SwissQR.AdditionalInfoTrailer"
        const val ADDITIONAL_INFO_UNSTRUCTURED = "SwissQR.AdditionalInfoUnstructured"
        const val ALTERNATIVE_PROCEDURE_PARAMETER = "SwissQR.AlternativeProcedureParameter"
        const val AMOUNT = "SwissQR.Amount"
        const val CURRENCY = "SwissQR.Currency"
        const val DEBTOR_ADDRESS_TYPE = "SwissQR.DebtorAddressType"
        const val DEBTOR_BUILDING_OR_ADDRESS_LINE_2 = "SwissQR.DebtorBuildingOrAddressLine2"
        const val DEBTOR_COUNTRY = "SwissQR.DebtorCountry"
        const val DEBTOR_NAME = "SwissQR.DebtorName"
        const val DEBTOR_PLACE = "SwissQR.DebtorPlace"
        const val DEBTOR_POSTAL_CODE = "SwissQR.DebtorPostalCode"
        const val DEBTOR_STREET_OR_ADDRESS_LINE_1 = "SwissQR.DebtorStreetOrAddressLine1"
        const val DUE_DATE = "SwissQR.DueDate"
        const val ENCODING = "SwissQR.Encoding"
        const val FINAL_PAYEE_ADDRESS_TYPE = "SwissQR.FinalPayeeAddressType"
        const val FINAL_PAYEE_BUILDING_OR_ADDRESS_LINE_2 = "SwissQR.FinalPayeeBuildingOrAddressLine2"
        const val FINAL_PAYEE_COUNTRY = "SwissQR.FinalPayeeCountry"
        const val FINAL_PAYEE_NAME = "SwissQR.FinalPayeeName"
        const val FINAL_PAYEE_PLACE = "SwissQR.FinalPayeePlace"
        const val FINAL_PAYEE_POSTAL_CODE = "SwissQR.FinalPayeePostalCode"
        const val FINAL_PAYEE_STREET_OR_ADDRESS_LINE_1 = "SwissQR.FinalPayeeStreetOrAddressLine1"
        const val IBAN = "SwissQR.IBAN"
        const val MAJOR_VERSION = "SwissQR.MajorVersion"
        const val PAYEE_ADDRESS_TYPE = "SwissQR.PayeeAddressType"
        const val PAYEE_BUILDING_OR_ADDRESS_LINE_2 = "SwissQR.PayeeBuildingOrAddressLine2"
        const val PAYEE_COUNTRY = "SwissQR.PayeeCountry"
        const val PAYEE_NAME = "SwissQR.PayeeName"
        const val PAYEE_PLACE = "SwissQR.PayeePlace"
        const val PAYEE_POSTAL_CODE = "SwissQR.PayeePostalCode"
        const val PAYEE_STREET_OR_ADDRESS_LINE_1 = "SwissQR.PayeeStreetOrAddressLine1"
        const val PAYMENT_REFERENCE = "SwissQR.PaymentReference"
        const val PAYMENT_REFERENCE_TYPE = "SwissQR.PaymentReferenceType"
    }

    /**
     * Returns the companion's DOCUMENT_TYPE, so this override and the constant cannot drift apart.
     */
    override fun getRequiredDocumentType() = DOCUMENT_TYPE

    /**
     * A missing field gives null, because ?.let only calls the TextFieldWrapper constructor on a
     * non-null lookup result. Every property below follows this pattern, each with its own
     * FieldNames key.
     */
    val additionalBillingInformation: TextFieldWrapper? = document.fieldByTypeName(FieldNames.ADDITIONAL_BILLING_INFORMATION)?.let(::TextFieldWrapper)
    val additionalInfoTrailer: TextFieldWrapper? = document.fieldByTypeName(FieldNames.ADDITIONAL_INFO_TRAILER)?.let(::TextFieldWrapper)
    val additionalInfoUnstructured: TextFieldWrapper? = document.fieldByTypeName(FieldNames.ADDITIONAL_INFO_UNSTRUCTURED)?.let(::TextFieldWrapper)
    val alternativeProcedureParameter: TextFieldWrapper? = document.fieldByTypeName(FieldNames.ALTERNATIVE_PROCEDURE_PARAMETER)?.let(::TextFieldWrapper)
    /**
     * Amount and currency are separate lookups held as text wrappers; this class does no numeric
     * conversion, and either may be null while the other is present.
     */
    val amount: TextFieldWrapper? = document.fieldByTypeName(FieldNames.AMOUNT)?.let(::TextFieldWrapper)
    val currency: TextFieldWrapper? = document.fieldByTypeName(FieldNames.CURRENCY)?.let(::TextFieldWrapper)
    /**
     * Debtor address group: seven independent lookups. A partial address can give a mix of null
     * and non-null properties.
     */
    val debtorAddressType: TextFieldWrapper? = document.fieldByTypeName(FieldNames.DEBTOR_ADDRESS_TYPE)?.let(::TextFieldWrapper)
    val debtorBuildingOrAddressLine2: TextFieldWrapper? = document.fieldByTypeName(FieldNames.DEBTOR_BUILDING_OR_ADDRESS_LINE_2)?.let(::TextFieldWrapper)
    val debtorCountry: TextFieldWrapper? = document.fieldByTypeName(FieldNames.DEBTOR_COUNTRY)?.let(::TextFieldWrapper)
    val debtorName: TextFieldWrapper? = document.fieldByTypeName(FieldNames.DEBTOR_NAME)?.let(::TextFieldWrapper)
    val debtorPlace: TextFieldWrapper? = document.fieldByTypeName(FieldNames.DEBTOR_PLACE)?.let(::TextFieldWrapper)
    val debtorPostalCode: TextFieldWrapper? = document.fieldByTypeName(FieldNames.DEBTOR_POSTAL_CODE)?.let(::TextFieldWrapper)
    val debtorStreetOrAddressLine1: TextFieldWrapper? = document.fieldByTypeName(FieldNames.DEBTOR_STREET_OR_ADDRESS_LINE_1)?.let(::TextFieldWrapper)
    /**
     * The due date is held in a TextFieldWrapper like every other field; this class does no date
     * parsing.
     */
    val dueDate: TextFieldWrapper? = document.fieldByTypeName(FieldNames.DUE_DATE)?.let(::TextFieldWrapper)
    val encoding: TextFieldWrapper? = document.fieldByTypeName(FieldNames.ENCODING)?.let(::TextFieldWrapper)
    /**
     * Final payee group, the same seven-part layout as the debtor and payee groups, each part
     * looked up on its own.
     */
    val finalPayeeAddressType: TextFieldWrapper? = document.fieldByTypeName(FieldNames.FINAL_PAYEE_ADDRESS_TYPE)?.let(::TextFieldWrapper)
    val finalPayeeBuildingOrAddressLine2: TextFieldWrapper? = document.fieldByTypeName(FieldNames.FINAL_PAYEE_BUILDING_OR_ADDRESS_LINE_2)?.let(::TextFieldWrapper)
    val finalPayeeCountry: TextFieldWrapper? = document.fieldByTypeName(FieldNames.FINAL_PAYEE_COUNTRY)?.let(::TextFieldWrapper)
    val finalPayeeName: TextFieldWrapper? = document.fieldByTypeName(FieldNames.FINAL_PAYEE_NAME)?.let(::TextFieldWrapper)
    val finalPayeePlace: TextFieldWrapper? = document.fieldByTypeName(FieldNames.FINAL_PAYEE_PLACE)?.let(::TextFieldWrapper)
    val finalPayeePostalCode: TextFieldWrapper? = document.fieldByTypeName(FieldNames.FINAL_PAYEE_POSTAL_CODE)?.let(::TextFieldWrapper)
    val finalPayeeStreetOrAddressLine1: TextFieldWrapper? = document.fieldByTypeName(FieldNames.FINAL_PAYEE_STREET_OR_ADDRESS_LINE_1)?.let(::TextFieldWrapper)
    /**
     * The IBAN is kept as text; this class does no format or checksum validation.
     */
    val iban: TextFieldWrapper? = document.fieldByTypeName(FieldNames.IBAN)?.let(::TextFieldWrapper)
    /**
     * The major version is read as text like the rest, so any numeric comparison is up to the
     * caller.
     */
    val majorVersion: TextFieldWrapper? = document.fieldByTypeName(FieldNames.MAJOR_VERSION)?.let(::TextFieldWrapper)
    /**
     * Payee group, the same seven parts as debtor and final payee; a document can fill the payee
     * while leaving the others null.
     */
    val payeeAddressType: TextFieldWrapper? = document.fieldByTypeName(FieldNames.PAYEE_ADDRESS_TYPE)?.let(::TextFieldWrapper)
    val payeeBuildingOrAddressLine2: TextFieldWrapper? = document.fieldByTypeName(FieldNames.PAYEE_BUILDING_OR_ADDRESS_LINE_2)?.let(::TextFieldWrapper)
    val payeeCountry: TextFieldWrapper? = document.fieldByTypeName(FieldNames.PAYEE_COUNTRY)?.let(::TextFieldWrapper)
    val payeeName: TextFieldWrapper? = document.fieldByTypeName(FieldNames.PAYEE_NAME)?.let(::TextFieldWrapper)
    val payeePlace: TextFieldWrapper? = document.fieldByTypeName(FieldNames.PAYEE_PLACE)?.let(::TextFieldWrapper)
    val payeePostalCode: TextFieldWrapper? = document.fieldByTypeName(FieldNames.PAYEE_POSTAL_CODE)?.let(::TextFieldWrapper)
    val payeeStreetOrAddressLine1: TextFieldWrapper? = document.fieldByTypeName(FieldNames.PAYEE_STREET_OR_ADDRESS_LINE_1)?.let(::TextFieldWrapper)
    /**
     * The reference and its type are looked up separately, so either can be null without the
     * other; this class does not check them against each other.
     */
    val paymentReference: TextFieldWrapper? = document.fieldByTypeName(FieldNames.PAYMENT_REFERENCE)?.let(::TextFieldWrapper)
    val paymentReferenceType: TextFieldWrapper? = document.fieldByTypeName(FieldNames.PAYMENT_REFERENCE_TYPE)?.let(::TextFieldWrapper)
}
