/*
 * Wraps a generic document whose type is SwissQR and exposes each of its recognized fields as a
 * text wrapper that may be null. FieldNames holds the raw type names used for lookup.
 * NormalizedFieldNames builds namespaced keys from those names by adding the prefix "SwissQR.".
 * Every property is computed once, when the constructor runs, by looking up its type name on the
 * passed document and wrapping the result; no property reads the document again later. The
 * companion constants supply the type string that getRequiredDocumentType reports.
 */
package io.gallero.barcodescanner.entity

import io.gallero.genericdocument.entity.GenericDocument
import io.gallero.genericdocument.entity.GenericDocumentWrapper
import io.gallero.genericdocument.entity.TextFieldWrapper

/**
 * Typed access to the fields of a SwissQR generic document.
 */
class SwissQR(
        document: GenericDocument
) : GenericDocumentWrapper(document) {

        /**
         * Returns the companion DOCUMENT_TYPE, "SwissQR". This is the same text as
         * DOCUMENT_NORMALIZED_TYPE and as the NormalizedFieldNames prefix, so changing only one of
         * them makes them disagree.
         */
        override fun getRequiredDocumentType(): String {
            return DOCUMENT_TYPE
        }

        /**
         * Namespaced keys built at compile time: each value is the private namespace, a dot, and
         * the matching FieldNames entry, so AMOUNT becomes "SwissQR.Amount" and IBAN becomes
         * "SwissQR.IBAN".
         */
        object NormalizedFieldNames {
            /**
             * Kept private so callers see only the finished keys; it must stay a const so the
             * string templates below remain compile-time constants.
             */
            private const val NAMESPACE = "SwissQR"
            const val ADDITIONAL_BILLING_INFORMATION = "$NAMESPACE.${FieldNames.ADDITIONAL_BILLING_INFORMATION}"
            const val ADDITIONAL_INFO_TRAILER = "$NAMESPACE.${FieldNames.ADDITIONAL_INFO_TRAILER}"
            const val ADDITIONAL_INFO_UNSTRUCTURED = "$NAMESPACE.${FieldNames.ADDITIONAL_INFO_UNSTRUCTURED}"
            const val ALTERNATIVE_PROCEDURE_PARAMETER = "$NAMESPACE.${FieldNames.ALTERNATIVE_PROCEDURE_PARAMETER}"
            const val AMOUNT = "$NAMESPACE.${FieldNames.AMOUNT}"
            const val CURRENCY = "$NAMESPACE.${FieldNames.CURRENCY}"
            const val DEBTOR_ADDRESS_TYPE = "$NAMESPACE.${FieldNames.DEBTOR_ADDRESS_TYPE}"
            const val DEBTOR_BUILDING_OR_ADDRESS_LINE_2 = "$NAMESPACE.${FieldNames.DEBTOR_BUILDING_OR_ADDRESS_LINE_2}"
            const val DEBTOR_COUNTRY = "$NAMESPACE.${FieldNames.DEBTOR_COUNTRY}"
            const val DEBTOR_NAME = "$NAMESPACE.${FieldNames.DEBTOR_NAME}"
            const val DEBTOR_PLACE = "$NAMESPACE.${FieldNames.DEBTOR_PLACE}"
            const val DEBTOR_POSTAL_CODE = "$NAMESPACE.${FieldNames.DEBTOR_POSTAL_CODE}"
            const val DEBTOR_STREET_OR_ADDRESS_LINE_1 = "$NAMESPACE.${FieldNames.DEBTOR_STREET_OR_ADDRESS_LINE_1}"
            const val DUE_DATE = "$NAMESPACE.${FieldNames.DUE_DATE}"
            const val ENCODING = "$NAMESPACE.${FieldNames.ENCODING}"
            const val FINAL_PAYEE_ADDRESS_TYPE = "$NAMESPACE.${FieldNames.FINAL_PAYEE_ADDRESS_TYPE}"
            const val FINAL_PAYEE_BUILDING_OR_ADDRESS_LINE_2 = "$NAMESPACE.${FieldNames.FINAL_PAYEE_BUILDING_OR_ADDRESS_LINE_2}"
            const val FINAL_PAYEE_COUNTRY = "$NAMESPACE.${FieldNames.FINAL_PAYEE_COUNTRY}"
            const val FINAL_PAYEE_NAME = "$NAMESPACE.${FieldNames.FINAL_PAYEE_NAME}"
            const val FINAL_PAYEE_PLACE = "$NAMESPACE.${FieldNames.FINAL_PAYEE_PLACE}"
            const val FINAL_PAYEE_POSTAL_CODE = "$NAMESPACE.${FieldNames.FINAL_PAYEE_POSTAL_CODE}"
            const val FINAL_PAYEE_STREET_OR_ADDRESS_LINE_1 = "$NAMESPACE.${FieldNames.FINAL_PAYEE_STREET_OR_ADDRESS_LINE_1}"
            const val IBAN = "$NAMESPACE.${FieldNames.IBAN}"
            const val PAYEE_ADDRESS_TYPE = "$NAMESPACE.${FieldNames.PAYEE_ADDRESS_TYPE}"
            const val PAYEE_BUILDING_OR_ADDRESS_LINE_2 = "$NAMESPACE.${FieldNames.PAYEE_BUILDING_OR_ADDRESS_LINE_2}"
            const val PAYEE_COUNTRY = "$NAMESPACE.${FieldNames.PAYEE_COUNTRY}"
            const val PAYEE_NAME = "$NAMESPACE.${FieldNames.PAYEE_NAME}"
            const val PAYEE_PLACE = "$NAMESPACE.${FieldNames.PAYEE_PLACE}"
            const val PAYEE_POSTAL_CODE = "$NAMESPACE.${FieldNames.PAYEE_POSTAL_CODE}"
            const val PAYEE_STREET_OR_ADDRESS_LINE_1 = "$NAMESPACE.${FieldNames.PAYEE_STREET_OR_ADDRESS_LINE_1}"
            const val PAYMENT_REFERENCE = "$NAMESPACE.${FieldNames.PAYMENT_REFERENCE}"
            const val PAYMENT_REFERENCE_TYPE = "$NAMESPACE.${FieldNames.PAYMENT_REFERENCE_TYPE}"
            const val VERSION = "$NAMESPACE.${FieldNames.VERSION}"
        }

        /**
         * Raw field type names that the properties below pass to fieldByTypeName;
         * NormalizedFieldNames interpolates them, so renaming one changes both the lookup and the
         * namespaced key.
         */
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
            /**
             * Unlike the other names, this one is all capitals, so the normalized key is
             * "SwissQR.IBAN" rather than a mixed-case form.
             */
            const val IBAN = "IBAN"
            const val PAYEE_ADDRESS_TYPE = "PayeeAddressType"
            const val PAYEE_BUILDING_OR_ADDRESS_LINE_2 = "PayeeBuildingOrAddressLine2"
            const val PAYEE_COUNTRY = "PayeeCountry"
            const val PAYEE_NAME = "PayeeName"
            const val PAYEE_PLACE = "PayeePlace"
            const val PAYEE_POSTAL_CODE = "PayeePostalCode"
            const val PAYEE_STREET_OR_ADDRESS_LINE_1 = "PayeeStreetOrAddressLine1"
            const val PAYMENT_REFERENCE = "PaymentReference"
            const val PAYMENT_REFERENCE_TYPE = "PaymentReferenceType"
            const val VERSION = "Version"
        }

        /**
         * Every property from here through paymentReferenceType uses one pattern: look up a field
         * by its raw type name, and if the lookup gives null the safe call skips wrapping and the
         * property stays null; otherwise the field goes into a new TextFieldWrapper.
         */
        val additionalBillingInformation = document.fieldByTypeName(
                FieldNames.ADDITIONAL_BILLING_INFORMATION)?.let {
                TextFieldWrapper(it)
        }

        val additionalInfoTrailer = document.fieldByTypeName(
                FieldNames.ADDITIONAL_INFO_TRAILER)?.let {
                TextFieldWrapper(it)
        }

        val additionalInfoUnstructured = document.fieldByTypeName(
                FieldNames.ADDITIONAL_INFO_UNSTRUCTURED)?.let {
                TextFieldWrapper(it)
        }

        val alternativeProcedureParameter = document.fieldByTypeName(
                FieldNames.ALTERNATIVE_PROCEDURE_PARAMETER)?.let {
                TextFieldWrapper(it)
        }

        /**
         * Amount is wrapped as text like every other field here, so this class does no number
         * parsing and no check against the currency; callers that need a numeric value must
         * convert it themselves.
         */
        val amount = document.fieldByTypeName(
                FieldNames.AMOUNT)?.let {
                TextFieldWrapper(it)
        }

        /**
         * Currency is looked up separately from amount, so either one can be null while the other
         * is present.
         */
        val currency = document.fieldByTypeName(
                FieldNames.CURRENCY)?.let {
                TextFieldWrapper(it)
        }

        /**
         * Debtor, payee and final payee each get the same seven fields: address type, name, two
         * address lines, postal code, place and country. Each field is looked up on its own, so a
         * party may be only partly filled.
         */
        val debtorAddressType = document.fieldByTypeName(
                FieldNames.DEBTOR_ADDRESS_TYPE)?.let {
                TextFieldWrapper(it)
        }

        val debtorBuildingOrAddressLine2 = document.fieldByTypeName(
                FieldNames.DEBTOR_BUILDING_OR_ADDRESS_LINE_2)?.let {
                TextFieldWrapper(it)
        }

        val debtorCountry = document.fieldByTypeName(
                FieldNames.DEBTOR_COUNTRY)?.let {
                TextFieldWrapper(it)
        }

        val debtorName = document.fieldByTypeName(
                FieldNames.DEBTOR_NAME)?.let {
                TextFieldWrapper(it)
        }

        val debtorPlace = document.fieldByTypeName(
                FieldNames.DEBTOR_PLACE)?.let {
                TextFieldWrapper(it)
        }

        val debtorPostalCode = document.fieldByTypeName(
                FieldNames.DEBTOR_POSTAL_CODE)?.let {
                TextFieldWrapper(it)
        }

        val debtorStreetOrAddressLine1 = document.fieldByTypeName(
                FieldNames.DEBTOR_STREET_OR_ADDRESS_LINE_1)?.let {
                TextFieldWrapper(it)
        }

        /**
         * The due date also stays as text; this class does no date parsing or format check.
         */
        val dueDate = document.fieldByTypeName(
                FieldNames.DUE_DATE)?.let {
                TextFieldWrapper(it)
        }

        val encoding = document.fieldByTypeName(
                FieldNames.ENCODING)?.let {
                TextFieldWrapper(it)
        }

        /**
         * Same seven-field set as the debtor block, keyed with the FinalPayee prefix and looked up
         * separately from the payee fields below.
         */
        val finalPayeeAddressType = document.fieldByTypeName(
                FieldNames.FINAL_PAYEE_ADDRESS_TYPE)?.let {
                TextFieldWrapper(it)
        }
        val finalPayeeBuildingOrAddressLine2 = document.fieldByTypeName(
                FieldNames.FINAL_PAYEE_BUILDING_OR_ADDRESS_LINE_2)?.let {
                TextFieldWrapper(it)
        }
        val finalPayeeCountry = document.fieldByTypeName(
                FieldNames.FINAL_PAYEE_COUNTRY)?.let {
                TextFieldWrapper(it)
        }
        val finalPayeeName = document.fieldByTypeName(
                FieldNames.FINAL_PAYEE_NAME)?.let {
                TextFieldWrapper(it)
        }
        val finalPayeePlace = document.fieldByTypeName(
                FieldNames.FINAL_PAYEE_PLACE)?.let {
                TextFieldWrapper(it)
        }
        val finalPayeePostalCode = document.fieldByTypeName(
                FieldNames.FINAL_PAYEE_POSTAL_CODE)?.let {
                TextFieldWrapper(it)
        }
        val finalPayeeStreetOrAddressLine1 = document.fieldByTypeName(
                FieldNames.FINAL_PAYEE_STREET_OR_ADDRESS_LINE_1)?.let {
                TextFieldWrapper(it)
        }

        /**
         * The IBAN text is wrapped as it comes; this class does no checksum or length check.
         */
        val iban = document.fieldByTypeName(
                FieldNames.IBAN)?.let {
                TextFieldWrapper(it)
        }

        val payeeAddressType = document.fieldByTypeName(
                FieldNames.PAYEE_ADDRESS_TYPE)?.let {
                TextFieldWrapper(it)
        }

        val payeeBuildingOrAddressLine2 = document.fieldByTypeName(
                FieldNames.PAYEE_BUILDING_OR_ADDRESS_LINE_2)?.let {
                TextFieldWrapper(it)
        }

        val payeeCountry = document.fieldByTypeName(
                FieldNames.PAYEE_COUNTRY)?.let {
                TextFieldWrapper(it)
        }

        val payeeName = document.fieldByTypeName(
                FieldNames.PAYEE_NAME)?.let {
                TextFieldWrapper(it)
        }

        val payeePlace = document.fieldByTypeName(
                FieldNames.PAYEE_PLACE)?.let {
                TextFieldWrapper(it)
        }

        val payeePostalCode = document.fieldByTypeName(
                FieldNames.PAYEE_POSTAL_CODE)?.let {
                TextFieldWrapper(it)
        }

        val payeeStreetOrAddressLine1 = document.fieldByTypeName(
                FieldNames.PAYEE_STREET_OR_ADDRESS_LINE_1)?.let {
                TextFieldWrapper(it)
        }

        /**
         * The reference and its type are separate lookups, so nothing here ensures that a
         * reference has a matching type, or that a type has a reference.
         */
        val paymentReference = document.fieldByTypeName(
                FieldNames.PAYMENT_REFERENCE)?.let {
                TextFieldWrapper(it)
        }

        val paymentReferenceType = document.fieldByTypeName(
                FieldNames.PAYMENT_REFERENCE_TYPE)?.let {
                TextFieldWrapper(it)
        }

        // The version field is looked up once and handed to the shared wrapping helper
        val version = document.fieldByTypeName(FieldNames.VERSION).let {
                // Unlike the properties above, plain let runs even when the lookup yields null, so
                // a null result reaches TextFieldWrappers.wrap as both arguments. That helper
                // decides how an absent version appears, and this property's type is whatever the
                // helper returns.
                TextFieldWrappers.wrap(it, it)
        }

        /**
         * DOCUMENT_TYPE feeds getRequiredDocumentType; DOCUMENT_NORMALIZED_TYPE holds the same
         * string but is not used anywhere inside this class.
         */
        companion object {

            const val DOCUMENT_TYPE = "SwissQR"

            const val DOCUMENT_NORMALIZED_TYPE = "SwissQR"
        }
}
