/*
 * Wraps a generic document of type "BoardingPass" in typed, read-only properties, with one nested
 * Leg wrapper for each child document of type "Leg". Each property is filled once, at
 * construction, by looking up a field by its type name and wrapping it in a TextFieldWrapper.
 * Lookups that end in !! make the field mandatory: if one is absent, a NullPointerException is
 * thrown before the object exists. Lookups with ?. simply leave the property null. The FieldNames
 * objects hold the raw lookup keys, and the NormalizedFieldNames objects hold the same keys
 * prefixed with the normalized document type.
 */
package io.gallero.sdk.barcode.entity

import io.gallero.genericdocument.entity.GenericDocumentWrapper
import io.gallero.genericdocument.entity.TextFieldWrapper
import io.gallero.genericdocument.entity.childrenByDocumentType
import io.gallero.genericdocument.entity.fieldByTypeName
import io.gallero.sdk.genericdocument.entity.GenericDocument

/**
 * Properties below are initialized in declaration order, so the first missing mandatory field
 * stops construction, and later lookups, including the legs list, never run.
 */
class BoardingPass internal constructor(document: GenericDocument) : GenericDocumentWrapper(document) {

    companion object {
        /**
         * Raw type name returned by getRequiredDocumentType; for this class it has the same text
         * as the normalized type, unlike in Leg.
         */
        const val DOCUMENT_TYPE = "BoardingPass"

        /**
         * Prefix for every key in the outer NormalizedFieldNames, giving for example
         * "BoardingPass.PassengerName".
         */
        const val DOCUMENT_NORMALIZED_TYPE = "BoardingPass"
    }

    /**
     * Returns the raw type, not the normalized one; here both read "BoardingPass", but in Leg they
     * differ ("Leg" versus "BoardingPass.Leg").
     */
    override fun getRequiredDocumentType() = DOCUMENT_TYPE

    /**
     * Mandatory field: if fieldByTypeName returns null, !! throws and the whole BoardingPass
     * constructor fails.
     */
    val electronicTicketIndicator = document.fieldByTypeName(FieldNames.ELECTRONIC_TICKET_INDICATOR)!!.let { TextFieldWrapper(it) }

    val formatCode = document.fieldByTypeName(FieldNames.FORMAT_CODE)!!.let { TextFieldWrapper(it) }

    /**
     * Kept as text; nothing here parses it or compares it with legs.size, so a value of "2"
     * alongside three Leg children still yields three legs.
     */
    val numberOfLegs = document.fieldByTypeName(FieldNames.NUMBER_OF_LEGS)!!.let { TextFieldWrapper(it) }

    val passengerName = document.fieldByTypeName(FieldNames.PASSENGER_NAME)!!.let { TextFieldWrapper(it) }

    /**
     * Optional field: a missing SecurityData field leaves this null instead of failing, and
     * securityDataType is looked up independently, so either can be null without the other.
     */
    val securityData = document.fieldByTypeName(FieldNames.SECURITY_DATA)?.let { TextFieldWrapper(it) }

    val securityDataType = document.fieldByTypeName(FieldNames.SECURITY_DATA_TYPE)?.let { TextFieldWrapper(it) }

    /**
     * Wraps each child document of type "Leg", in the order childrenByDocumentType returns them;
     * with no such children the list is empty rather than null. A child missing one of Leg's
     * mandatory fields makes this map, and therefore the outer constructor, throw.
     */
    val legs = document.childrenByDocumentType(Leg.DOCUMENT_TYPE).map { Leg(it) }

    /**
     * Same wrapping pattern for a single leg; inside this class, FieldNames and
     * DOCUMENT_NORMALIZED_TYPE resolve to Leg's own members and shadow the outer ones of the same
     * name.
     */
    class Leg internal constructor(document: GenericDocument) : GenericDocumentWrapper(document) {

        companion object {

            /**
             * Value the outer legs property filters children on; changing it changes which
             * children become legs.
             */
            const val DOCUMENT_TYPE = "Leg"

            /**
             * Dotted path under the parent type; every key in Leg.NormalizedFieldNames starts with
             * it.
             */
            const val DOCUMENT_NORMALIZED_TYPE = "BoardingPass.Leg"
        }

        /**
         * Returns "Leg", the same raw child type that the outer legs property matches through
         * Leg.DOCUMENT_TYPE.
         */
        override fun getRequiredDocumentType() = DOCUMENT_TYPE

        /**
         * Optional fields use ?. and become null when absent. Ten fields in this class use !!
         * instead: check-in sequence number, compartment code, flight date, both airport codes,
         * flight number, operating carrier designator, operating carrier PNR code, passenger
         * status and seat number.
         */
        val airlineDesignatorOfBoardingPassIssuer = document.fieldByTypeName(FieldNames.AIRLINE_DESIGNATOR_OF_BOARDING_PASS_ISSUER)?.let { TextFieldWrapper(it) }

        val airlineNumericCode = document.fieldByTypeName(FieldNames.AIRLINE_NUMERIC_CODE)?.let { TextFieldWrapper(it) }

        val baggageTagLicensePlateNumbers = document.fieldByTypeName(FieldNames.BAGGAGE_TAG_LICENSE_PLATE_NUMBERS)?.let { TextFieldWrapper(it) }

        /**
         * Mandatory field: if it is absent, this line throws and aborts both this Leg and the
         * BoardingPass that is building its legs list.
         */
        val checkInSequenceNumber = document.fieldByTypeName(FieldNames.CHECK_IN_SEQUENCE_NUMBER)!!.let { TextFieldWrapper(it) }

        val compartmentCode = document.fieldByTypeName(FieldNames.COMPARTMENT_CODE)!!.let { TextFieldWrapper(it) }

        /**
         * Held as raw text; no date conversion happens in this class.
         */
        val dateOfBoardingPassIssuanceJulian = document.fieldByTypeName(FieldNames.DATE_OF_BOARDING_PASS_ISSUANCE_JULIAN)?.let { TextFieldWrapper(it) }

        val dateOfFlightJulian = document.fieldByTypeName(FieldNames.DATE_OF_FLIGHT_JULIAN)!!.let { TextFieldWrapper(it) }

        val departureAirportCode = document.fieldByTypeName(FieldNames.DEPARTURE_AIRPORT_CODE)!!.let { TextFieldWrapper(it) }

        val destinationAirportCode = document.fieldByTypeName(FieldNames.DESTINATION_AIRPORT_CODE)!!.let { TextFieldWrapper(it) }

        val documentFormSerialNumber = document.fieldByTypeName(FieldNames.DOCUMENT_FORM_SERIAL_NUMBER)?.let { TextFieldWrapper(it) }

        /**
         * Looks up the field keyed "DocumentType" in Leg.FieldNames, which is unrelated to the
         * companion constant DOCUMENT_TYPE ("Leg") used for type matching.
         */
        val documentType = document.fieldByTypeName(FieldNames.DOCUMENT_TYPE)?.let { TextFieldWrapper(it) }

        val fastTrack = document.fieldByTypeName(FieldNames.FAST_TRACK)?.let { TextFieldWrapper(it) }

        val firstNonConsecutiveBaggageTagLicensePlateNumber = document.fieldByTypeName(FieldNames.FIRST_NON_CONSECUTIVE_BAGGAGE_TAG_LICENSE_PLATE_NUMBER)?.let { TextFieldWrapper(it) }

        val flightNumber = document.fieldByTypeName(FieldNames.FLIGHT_NUMBER)!!.let { TextFieldWrapper(it) }

        val forIndividualAirlineUse = document.fieldByTypeName(FieldNames.FOR_INDIVIDUAL_AIRLINE_USE)?.let { TextFieldWrapper(it) }

        val freeBaggageAllowance = document.fieldByTypeName(FieldNames.FREE_BAGGAGE_ALLOWANCE)?.let { TextFieldWrapper(it) }

        val frequentFlyerAirlineDesignator = document.fieldByTypeName(FieldNames.FREQUENT_FLYER_AIRLINE_DESIGNATOR)?.let { TextFieldWrapper(it) }

        val frequentFlyerNumber = document.fieldByTypeName(FieldNames.FREQUENT_FLYER_NUMBER)?.let { TextFieldWrapper(it) }

        val idadIndicator = document.fieldByTypeName(FieldNames.IDAD_INDICATOR)?.let { TextFieldWrapper(it) }

        val internationalDocumentationVerification = document.fieldByTypeName(FieldNames.INTERNATIONAL_DOCUMENTATION_VERIFICATION)?.let { TextFieldWrapper(it) }

        val marketingCarrierDesignator = document.fieldByTypeName(FieldNames.MARKETING_CARRIER_DESIGNATOR)?.let { TextFieldWrapper(it) }

        val operatingCarrierDesignator = document.fieldByTypeName(FieldNames.OPERATING_CARRIER_DESIGNATOR)!!.let { TextFieldWrapper(it) }

        val operatingCarrierPNRCode = document.fieldByTypeName(FieldNames.OPERATING_CARRIER_PNR_CODE)!!.let { TextFieldWrapper(it) }

        val passengerDescription = document.fieldByTypeName(FieldNames.PASSENGER_DESCRIPTION)?.let { TextFieldWrapper(it) }

        val passengerStatus = document.fieldByTypeName(FieldNames.PASSENGER_STATUS)!!.let { TextFieldWrapper(it) }

        val seatNumber = document.fieldByTypeName(FieldNames.SEAT_NUMBER)!!.let { TextFieldWrapper(it) }

        val secondNonConsecutiveBaggageTagLicensePlateNumber = document.fieldByTypeName(FieldNames.SECOND_NON_CONSECUTIVE_BAGGAGE_TAG_LICENSE_PLATE_NUMBER)?.let { TextFieldWrapper(it) }

        val selecteeIndicator = document.fieldByTypeName(FieldNames.SELECTEE_INDICATOR)?.let { TextFieldWrapper(it) }

        val sourceOfBoardingPassIssuance = document.fieldByTypeName(FieldNames.SOURCE_OF_BOARDING_PASS_ISSUANCE)?.let { TextFieldWrapper(it) }

        val sourceOfCheckIn = document.fieldByTypeName(FieldNames.SOURCE_OF_CHECK_IN)?.let { TextFieldWrapper(it) }

        /**
         * Last property to initialize; it runs only if every earlier mandatory lookup succeeded.
         */
        val versionNumber = document.fieldByTypeName(FieldNames.VERSION_NUMBER)?.let { TextFieldWrapper(it) }

        /**
         * Raw keys passed to fieldByTypeName by the properties above; changing a value here
         * changes which field is found, and for a mandatory property a mismatch makes construction
         * throw.
         */
        object FieldNames {

            const val AIRLINE_DESIGNATOR_OF_BOARDING_PASS_ISSUER = "AirlineDesignatorOfBoardingPassIssuer"

            const val AIRLINE_NUMERIC_CODE = "AirlineNumericCode"

            const val BAGGAGE_TAG_LICENSE_PLATE_NUMBERS = "BaggageTagLicensePlateNumbers"

            const val CHECK_IN_SEQUENCE_NUMBER = "CheckInSequenceNumber"

            const val COMPARTMENT_CODE = "CompartmentCode"

            const val DATE_OF_BOARDING_PASS_ISSUANCE_JULIAN = "DateOfBoardingPassIssuanceJulian"

            const val DATE_OF_FLIGHT_JULIAN = "DateOfFlightJulian"

            const val DEPARTURE_AIRPORT_CODE = "DepartureAirportCode"

            const val DESTINATION_AIRPORT_CODE = "DestinationAirportCode"

            const val DOCUMENT_FORM_SERIAL_NUMBER = "DocumentFormSerialNumber"

            /**
             * This is a field key, not a document type; compare Leg.DOCUMENT_TYPE.
             */
            const val DOCUMENT_TYPE = "DocumentType"

            const val FAST_TRACK = "FastTrack"

            const val FIRST_NON_CONSECUTIVE_BAGGAGE_TAG_LICENSE_PLATE_NUMBER = "FirstNonConsecutiveBaggageTagLicensePlateNumber"

            const val FLIGHT_NUMBER = "FlightNumber"

            const val FOR_INDIVIDUAL_AIRLINE_USE = "ForIndividualAirlineUse"

            const val FREE_BAGGAGE_ALLOWANCE = "FreeBaggageAllowance"

            const val FREQUENT_FLYER_AIRLINE_DESIGNATOR = "FrequentFlyerAirlineDesignator"

            const val FREQUENT_FLYER_NUMBER = "FrequentFlyerNumber"

            const val IDAD_INDICATOR = "IDADIndicator"

            const val INTERNATIONAL_DOCUMENTATION_VERIFICATION = "InternationalDocumentationVerification"

            const val MARKETING_CARRIER_DESIGNATOR = "MarketingCarrierDesignator"

            const val OPERATING_CARRIER_DESIGNATOR = "OperatingCarrierDesignator"

            const val OPERATING_CARRIER_PNR_CODE = "OperatingCarrierPNRCode"

            const val PASSENGER_DESCRIPTION = "PassengerDescription"

            const val PASSENGER_STATUS = "PassengerStatus"

            const val SEAT_NUMBER = "SeatNumber"

            const val SECOND_NON_CONSECUTIVE_BAGGAGE_TAG_LICENSE_PLATE_NUMBER = "SecondNonConsecutiveBaggageTagLicensePlateNumber"

            const val SELECTEE_INDICATOR = "SelecteeIndicator"

            const val SOURCE_OF_BOARDING_PASS_ISSUANCE = "SourceOfBoardingPassIssuance"

            const val SOURCE_OF_CHECK_IN = "SourceOfCheckIn"

            const val VERSION_NUMBER = "VersionNumber"
        }

        /**
         * Each value is the prefix from Leg's companion followed by a dot and the raw key, so
         * SEAT_NUMBER reads "BoardingPass.Leg.SeatNumber"; nothing in this class reads these
         * constants.
         */
        object NormalizedFieldNames {

            const val AIRLINE_DESIGNATOR_OF_BOARDING_PASS_ISSUER = "$DOCUMENT_NORMALIZED_TYPE.AirlineDesignatorOfBoardingPassIssuer"

            const val AIRLINE_NUMERIC_CODE = "$DOCUMENT_NORMALIZED_TYPE.AirlineNumericCode"

            const val BAGGAGE_TAG_LICENSE_PLATE_NUMBERS = "$DOCUMENT_NORMALIZED_TYPE.BaggageTagLicensePlateNumbers"

            const val CHECK_IN_SEQUENCE_NUMBER = "$DOCUMENT_NORMALIZED_TYPE.CheckInSequenceNumber"

            const val COMPARTMENT_CODE = "$DOCUMENT_NORMALIZED_TYPE.CompartmentCode"

            const val DATE_OF_BOARDING_PASS_ISSUANCE_JULIAN = "$DOCUMENT_NORMALIZED_TYPE.DateOfBoardingPassIssuanceJulian"

            const val DATE_OF_FLIGHT_JULIAN = "$DOCUMENT_NORMALIZED_TYPE.DateOfFlightJulian"

            const val DEPARTURE_AIRPORT_CODE = "$DOCUMENT_NORMALIZED_TYPE.DepartureAirportCode"

            const val DESTINATION_AIRPORT_CODE = "$DOCUMENT_NORMALIZED_TYPE.DestinationAirportCode"

            const val DOCUMENT_FORM_SERIAL_NUMBER = "$DOCUMENT_NORMALIZED_TYPE.DocumentFormSerialNumber"

            /**
             * Resolves to "BoardingPass.Leg.DocumentType".
             */
            const val DOCUMENT_TYPE = "$DOCUMENT_NORMALIZED_TYPE.DocumentType"

            const val FAST_TRACK = "$DOCUMENT_NORMALIZED_TYPE.FastTrack"

            const val FIRST_NON_CONSECUTIVE_BAGGAGE_TAG_LICENSE_PLATE_NUMBER = "$DOCUMENT_NORMALIZED_TYPE.FirstNonConsecutiveBaggageTagLicensePlateNumber"

            const val FLIGHT_NUMBER = "$DOCUMENT_NORMALIZED_TYPE.FlightNumber"

            const val FOR_INDIVIDUAL_AIRLINE_USE = "$DOCUMENT_NORMALIZED_TYPE.ForIndividualAirlineUse"

            const val FREE_BAGGAGE_ALLOWANCE = "$DOCUMENT_NORMALIZED_TYPE.FreeBaggageAllowance"

            const val FREQUENT_FLYER_AIRLINE_DESIGNATOR = "$DOCUMENT_NORMALIZED_TYPE.FrequentFlyerAirlineDesignator"

            const val FREQUENT_FLYER_NUMBER = "$DOCUMENT_NORMALIZED_TYPE.FrequentFlyerNumber"

            const val IDAD_INDICATOR = "$DOCUMENT_NORMALIZED_TYPE.IDADIndicator"

            const val INTERNATIONAL_DOCUMENTATION_VERIFICATION = "$DOCUMENT_NORMALIZED_TYPE.InternationalDocumentationVerification"

            const val MARKETING_CARRIER_DESIGNATOR = "$DOCUMENT_NORMALIZED_TYPE.MarketingCarrierDesignator"

            const val OPERATING_CARRIER_DESIGNATOR = "$DOCUMENT_NORMALIZED_TYPE.OperatingCarrierDesignator"

            const val OPERATING_CARRIER_PNR_CODE = "$DOCUMENT_NORMALIZED_TYPE.OperatingCarrierPNRCode"

            const val PASSENGER_DESCRIPTION = "$DOCUMENT_NORMALIZED_TYPE.PassengerDescription"

            const val PASSENGER_STATUS = "$DOCUMENT_NORMALIZED_TYPE.PassengerStatus"

            const val SEAT_NUMBER = "$DOCUMENT_NORMALIZED_TYPE.SeatNumber"

            const val SECOND_NON_CONSECUTIVE_BAGGAGE_TAG_LICENSE_PLATE_NUMBER = "$DOCUMENT_NORMALIZED_TYPE.SecondNonConsecutiveBaggageTagLicensePlateNumber"

            const val SELECTEE_INDICATOR = "$DOCUMENT_NORMALIZED_TYPE.SelecteeIndicator"

            const val SOURCE_OF_BOARDING_PASS_ISSUANCE = "$DOCUMENT_NORMALIZED_TYPE.SourceOfBoardingPassIssuance"

            const val SOURCE_OF_CHECK_IN = "$DOCUMENT_NORMALIZED_TYPE.SourceOfCheckIn"

            const val VERSION_NUMBER = "$DOCUMENT_NORMALIZED_TYPE.VersionNumber"
        }

    }

    /**
     * Keys for the outer properties only; the Leg keys live in Leg.FieldNames and need
     * qualification to be reached from the outer class.
     */
    object FieldNames {

        const val ELECTRONIC_TICKET_INDICATOR = "ElectronicTicketIndicator"

        const val FORMAT_CODE = "FormatCode"

        const val NUMBER_OF_LEGS = "NumberOfLegs"

        const val PASSENGER_NAME = "PassengerName"

        const val SECURITY_DATA = "SecurityData"

        const val SECURITY_DATA_TYPE = "SecurityDataType"
    }

    /**
     * Built from the outer DOCUMENT_NORMALIZED_TYPE, so PASSENGER_NAME is
     * "BoardingPass.PassengerName"; no Leg segment appears in these keys.
     */
    object NormalizedFieldNames {

        const val ELECTRONIC_TICKET_INDICATOR = "$DOCUMENT_NORMALIZED_TYPE.ElectronicTicketIndicator"

        const val FORMAT_CODE = "$DOCUMENT_NORMALIZED_TYPE.FormatCode"

        const val NUMBER_OF_LEGS = "$DOCUMENT_NORMALIZED_TYPE.NumberOfLegs"

        const val PASSENGER_NAME = "$DOCUMENT_NORMALIZED_TYPE.PassengerName"

        /**
         * Resolves to "BoardingPass.SecurityData", even though the matching property may be null.
         */
        const val SECURITY_DATA = "$DOCUMENT_NORMALIZED_TYPE.SecurityData"

        const val SECURITY_DATA_TYPE = "$DOCUMENT_NORMALIZED_TYPE.SecurityDataType"
    }

}
