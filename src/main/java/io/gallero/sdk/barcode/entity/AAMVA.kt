/*
 * Wraps a GenericDocument tree whose root has type "AAMVA" and exposes its fields and child
 * documents as typed, read-only properties. Each property initializer runs once, in declaration
 * order, when the wrapper is built. Field lookups go through fieldByTypeName with a FieldNames
 * key, and any hit is wrapped in a TextFieldWrapper. Child lookups go through childByDocumentType
 * with a type string, and any hit is wrapped in the matching nested class, which then runs the
 * same kind of field lookups against that child. A missing field or child becomes null, except the
 * RawDocument child, which must be present. Each nested class pairs its lookup keys (FieldNames)
 * with dotted paths (NormalizedFieldNames) and reports its own DOCUMENT_TYPE through
 * getRequiredDocumentType.
 */
package io.gallero.sdk.barcode.entity

import io.gallero.genericdocument.entity.GenericDocumentWrapper
import io.gallero.genericdocument.entity.TextFieldWrapper
import io.gallero.genericdocument.entity.childByDocumentType
import io.gallero.genericdocument.entity.fieldByTypeName
import io.gallero.sdk.genericdocument.entity.GenericDocument

/**
 * Root wrapper. The constructor parameter is passed to GenericDocumentWrapper and is also read
 * directly by every initializer below, so all lookups run against the same root. The initializers
 * run after the superclass constructor has finished. Nothing is looked up again when a property is
 * read later, so each property keeps whatever was found at construction. Any property whose key or
 * child type is absent at that moment stays null for the life of this object.
 */
class AAMVA(document: GenericDocument) : GenericDocumentWrapper(document) {

    /**
     * The pattern used for every text property in this file works like this: fieldByTypeName
     * returns the field for the given key or null. The ?.let then wraps only a non-null result, so
     * a missing "IssuerIdentificationNumber" gives a null property rather than a wrapper around
     * nothing. Callers must null-check each property separately, because one field being present
     * says nothing about the others.
     */
    val issuerIdentificationNumber = document.fieldByTypeName(FieldNames.ISSUER_IDENTIFICATION_NUMBER)?.let {
        TextFieldWrapper(it)
    }

    /**
     * Inside AAMVA itself, the bare name FieldNames resolves to AAMVA.FieldNames near the end of
     * the class. The nested classes declare their own FieldNames objects, which shadow this one
     * inside their bodies. A key added for a root-level field therefore belongs in
     * AAMVA.FieldNames, not in any nested object.
     */
    val jurisdictionVersionNumber = document.fieldByTypeName(FieldNames.JURISDICTION_VERSION_NUMBER)?.let {
        TextFieldWrapper(it)
    }

    /**
     * The key is the plain string "Version". Like every value in this file, it is exposed only as
     * a TextFieldWrapper. Nothing here converts it to a number, so comparing versions is left to
     * the caller.
     */
    val version = document.fieldByTypeName(FieldNames.VERSION)?.let {
        TextFieldWrapper(it)
    }

    /**
     * Child documents are found by a string literal, not by the nested class's DOCUMENT_TYPE
     * constant. The literal "TitleData" must therefore stay equal to TitleData.DOCUMENT_TYPE. If
     * one is renamed without the other, the lookup silently returns null and titleData stays null.
     */
    val titleData = document.childByDocumentType("TitleData")?.let {
        TitleData(it)
    }

    /**
     * The literal here has to match RegistrationData.DOCUMENT_TYPE, which is "RegistrationData".
     * When the child exists, the RegistrationData constructor runs all of its own field lookups
     * immediately, so building the root also builds every present child wrapper in full.
     */
    val registrationData = document.childByDocumentType("RegistrationData")?.let {
        RegistrationData(it)
    }

    /**
     * This child is optional, like all of them except RawDocument. A document without a
     * "MotorCarrierData" child yields null here, and none of the MotorCarrierData lookups run at
     * all.
     */
    val motorCarrierData = document.childByDocumentType("MotorCarrierData")?.let {
        MotorCarrierData(it)
    }

    /**
     * The type string "RegistrantAndVehicleData" must match RegistrantAndVehicleData.DOCUMENT_TYPE
     * character for character, for the reason given for titleData.
     */
    val registrantAndVehicleData = document.childByDocumentType("RegistrantAndVehicleData")?.let {
        RegistrantAndVehicleData(it)
    }

    /**
     * Looked up independently of the other vehicle-related children. A root may carry any
     * combination of VehicleOwnerData, VehicleData and VehicleSafetyInspectionData, and each
     * property is null or set on its own.
     */
    val vehicleOwnerData = document.childByDocumentType("VehicleOwnerData")?.let {
        VehicleOwnerData(it)
    }

    /**
     * The child type "VehicleData" maps to the VehicleData wrapper. That class is the only one
     * shown that reads two separate vehicle-number keys.
     */
    val vehicleData = document.childByDocumentType("VehicleData")?.let {
        VehicleData(it)
    }

    /**
     * The literal "VehicleSafetyInspectionData" pairs with the constant of the same value in
     * VehicleSafetyInspectionData's companion.
     */
    val vehicleSafetyInspectionData = document.childByDocumentType("VehicleSafetyInspectionData")?.let {
        VehicleSafetyInspectionData(it)
    }

    /**
     * DriverLicense, IDCard and EnhancedDriverLicense all extend DLID and so expose the same field
     * properties. The code looks each one up by its own type string and does not require exactly
     * one of them. Any combination, including none, is accepted, and the absent ones stay null.
     */
    val driverLicense = document.childByDocumentType("DriverLicense")?.let {
        DriverLicense(it)
    }

    /**
     * The type string is "IDCard", with the capital letters as written. It must match
     * IDCard.DOCUMENT_TYPE.
     */
    val idCard = document.childByDocumentType("IDCard")?.let {
        IDCard(it)
    }

    /**
     * The type string is "EnhancedDriverLicense". It is resolved after driverLicense and idCard,
     * but each lookup is independent, so their order does not affect the result.
     */
    val enhancedDriverLicense = document.childByDocumentType("EnhancedDriverLicense")?.let {
        EnhancedDriverLicense(it)
    }

    /**
     * This is the only lookup without ?.let. The !! turns a missing "RawDocument" child into a
     * NullPointerException thrown from this initializer. Because it is declared last, every
     * earlier lookup has already run when it fails, but construction still aborts and no AAMVA
     * object is returned. Callers must either guarantee that the child exists or catch the
     * exception.
     */
    val rawDocument = RawDocument(document.childByDocumentType("RawDocument")!!)


    /**
     * Shared base for the three credential wrappers. It is open so that DriverLicense, IDCard and
     * EnhancedDriverLicense can inherit all of its field properties. It declares no companion and
     * does not override getRequiredDocumentType. Each subclass supplies its own type string
     * instead. A subclass constructor runs every lookup below through the super call before its
     * own body.
     */
    open class DLID(document: GenericDocument) : GenericDocumentWrapper(document) {

        // Inside DLID, the bare name FieldNames resolves to DLID.FieldNames, which shadows
        // AAMVA.FieldNames. So this key is "AddressCity" from the nested object. New DLID fields
        // need a constant added there and a matching property here.
        val addressCity = document.fieldByTypeName(FieldNames.ADDRESS_CITY)?.let {
            TextFieldWrapper(it)
        }

        val addressJurisdictionCode = document.fieldByTypeName(FieldNames.ADDRESS_JURISDICTION_CODE)?.let {
            TextFieldWrapper(it)
        }

        val addressPostalCode = document.fieldByTypeName(FieldNames.ADDRESS_POSTAL_CODE)?.let {
            TextFieldWrapper(it)
        }

        // AddressStreet1 and AddressStreet2 are separate keys with separate properties. The code
        // does not join them, so a caller wanting a full street line must combine the two and
        // handle either being null.
        val addressStreet1 = document.fieldByTypeName(FieldNames.ADDRESS_STREET_1)?.let {
            TextFieldWrapper(it)
        }

        val addressStreet2 = document.fieldByTypeName(FieldNames.ADDRESS_STREET_2)?.let {
            TextFieldWrapper(it)
        }

        // Several DLID properties carry indicator or flag-style names, such as this one and the
        // later veteran and non-resident indicators. Each is still a TextFieldWrapper. Any yes/no
        // reading of the text is up to the caller.
        val adultInformation = document.fieldByTypeName(FieldNames.ADULT_INFORMATION)?.let {
            TextFieldWrapper(it)
        }

        // The alias name parts (family, given, middle, prefix, suffix) are five independent
        // lookups. The driver-alias fields further down use different keys and are read
        // separately, so the two groups are never merged.
        val aliasFamilyName = document.fieldByTypeName(FieldNames.ALIAS_FAMILY_NAME)?.let {
            TextFieldWrapper(it)
        }

        val aliasGivenName = document.fieldByTypeName(FieldNames.ALIAS_GIVEN_NAME)?.let {
            TextFieldWrapper(it)
        }

        val aliasMiddleName = document.fieldByTypeName(FieldNames.ALIAS_MIDDLE_NAME)?.let {
            TextFieldWrapper(it)
        }

        val aliasPrefixName = document.fieldByTypeName(FieldNames.ALIAS_PREFIX_NAME)?.let {
            TextFieldWrapper(it)
        }

        val aliasSuffixName = document.fieldByTypeName(FieldNames.ALIAS_SUFFIX_NAME)?.let {
            TextFieldWrapper(it)
        }

        // CardRevisionDate, like every date-named field in DLID, is exposed as unparsed text in a
        // TextFieldWrapper. No date format is assumed or checked here.
        val cardRevisionDate = document.fieldByTypeName(FieldNames.CARD_REVISION_DATE)?.let {
            TextFieldWrapper(it)
        }

        val complianceType = document.fieldByTypeName(FieldNames.COMPLIANCE_TYPE)?.let {
            TextFieldWrapper(it)
        }

        val countryIdentification = document.fieldByTypeName(FieldNames.COUNTRY_IDENTIFICATION)?.let {
            TextFieldWrapper(it)
        }

        // The customer name keys (family, first, given names, middle) are all distinct lookups. A
        // document may fill any subset of them, so each property can be null independently of the
        // others.
        val customerFamilyName = document.fieldByTypeName(FieldNames.CUSTOMER_FAMILY_NAME)?.let {
            TextFieldWrapper(it)
        }

        val customerFirstName = document.fieldByTypeName(FieldNames.CUSTOMER_FIRST_NAME)?.let {
            TextFieldWrapper(it)
        }

        val customerGivenNames = document.fieldByTypeName(FieldNames.CUSTOMER_GIVEN_NAMES)?.let {
            TextFieldWrapper(it)
        }

        // The key is "CustomerIdNumber". It is a different key from "UniqueCustomerIdentifier" and
        // "InventoryControlNumber" further down, and each of the three is read separately.
        val customerIdNumber = document.fieldByTypeName(FieldNames.CUSTOMER_ID_NUMBER)?.let {
            TextFieldWrapper(it)
        }

        val customerMiddleName = document.fieldByTypeName(FieldNames.CUSTOMER_MIDDLE_NAME)?.let {
            TextFieldWrapper(it)
        }

        // The key is "DateOfBirth". The value stays text, so age checks must parse it elsewhere.
        // The under18Until, under19Until and under21Until properties are separate lookups and are
        // not derived from this one.
        val dateOfBirth = document.fieldByTypeName(FieldNames.DATE_OF_BIRTH)?.let {
            TextFieldWrapper(it)
        }

        // DocumentDiscriminator is read like any other field. Nothing in this class combines it
        // with other fields.
        val documentDiscriminator = document.fieldByTypeName(FieldNames.DOCUMENT_DISCRIMINATOR)?.let {
            TextFieldWrapper(it)
        }

        val documentExpirationDate = document.fieldByTypeName(FieldNames.DOCUMENT_EXPIRATION_DATE)?.let {
            TextFieldWrapper(it)
        }

        val documentIssueDate = document.fieldByTypeName(FieldNames.DOCUMENT_ISSUE_DATE)?.let {
            TextFieldWrapper(it)
        }

        // The key string includes the trailing word "Field" ("DriverAliasDateOfBirthField"),
        // unlike the other date keys. A new or renamed key must copy the exact string from the
        // FieldNames object, not rebuild it from the property name.
        val driverAliasDateOfBirthField = document.fieldByTypeName(FieldNames.DRIVER_ALIAS_DATE_OF_BIRTH_FIELD)?.let {
            TextFieldWrapper(it)
        }

        val driverAliasFirstName = document.fieldByTypeName(FieldNames.DRIVER_ALIAS_FIRST_NAME)?.let {
            TextFieldWrapper(it)
        }

        val driverAliasLastName = document.fieldByTypeName(FieldNames.DRIVER_ALIAS_LAST_NAME)?.let {
            TextFieldWrapper(it)
        }

        // This alias social security key is distinct from the plain SocialSecurityNumber key, so
        // the two properties can hold different values or be null independently.
        val driverAliasSocialSecurityNumber = document.fieldByTypeName(FieldNames.DRIVER_ALIAS_SOCIAL_SECURITY_NUMBER)?.let {
            TextFieldWrapper(it)
        }

        // DriverLastName is its own key. It is separate from CustomerFamilyName and
        // DriverLicenseName, and the code makes no attempt to fall back from one to another when
        // one is missing.
        val driverLastName = document.fieldByTypeName(FieldNames.DRIVER_LAST_NAME)?.let {
            TextFieldWrapper(it)
        }

        // The license classification, endorsement and restriction codes here are separate from the
        // permit variants, the standard variants and the jurisdiction-specific variants below.
        // Every variant is a separate lookup.
        val driverLicenseClassificationCode = document.fieldByTypeName(FieldNames.DRIVER_LICENSE_CLASSIFICATION_CODE)?.let {
            TextFieldWrapper(it)
        }

        val driverLicenseEndorsementsCode = document.fieldByTypeName(FieldNames.DRIVER_LICENSE_ENDORSEMENTS_CODE)?.let {
            TextFieldWrapper(it)
        }

        // DriverLicenseName is read as one text field. This class does not split it into parts or
        // fill the customer name properties from it.
        val driverLicenseName = document.fieldByTypeName(FieldNames.DRIVER_LICENSE_NAME)?.let {
            TextFieldWrapper(it)
        }

        val driverLicenseRestrictionCode = document.fieldByTypeName(FieldNames.DRIVER_LICENSE_RESTRICTION_CODE)?.let {
            TextFieldWrapper(it)
        }

        val driverNamePrefix = document.fieldByTypeName(FieldNames.DRIVER_NAME_PREFIX)?.let {
            TextFieldWrapper(it)
        }

        val driverNameSuffix = document.fieldByTypeName(FieldNames.DRIVER_NAME_SUFFIX)?.let {
            TextFieldWrapper(it)
        }

        // The permit classification, endorsement, issue date and restriction fields form their own
        // group. They sit alongside permitExpirationDate and permitIdentifier further down, which
        // are also independent lookups.
        val driverPermitClassificationCode = document.fieldByTypeName(FieldNames.DRIVER_PERMIT_CLASSIFICATION_CODE)?.let {
            TextFieldWrapper(it)
        }

        val driverPermitEndorsementCode = document.fieldByTypeName(FieldNames.DRIVER_PERMIT_ENDORSEMENT_CODE)?.let {
            TextFieldWrapper(it)
        }

        val driverPermitIssueDate = document.fieldByTypeName(FieldNames.DRIVER_PERMIT_ISSUE_DATE)?.let {
            TextFieldWrapper(it)
        }

        val driverPermitRestrictionCode = document.fieldByTypeName(FieldNames.DRIVER_PERMIT_RESTRICTION_CODE)?.let {
            TextFieldWrapper(it)
        }

        // The driver residence address fields (city, jurisdiction code, postal code, two street
        // lines) are separate keys from the Address* fields at the top of DLID. The code does not
        // copy either group into the other.
        val driverResidenceCity = document.fieldByTypeName(FieldNames.DRIVER_RESIDENCE_CITY)?.let {
            TextFieldWrapper(it)
        }

        val driverResidenceJurisdictionCode = document.fieldByTypeName(FieldNames.DRIVER_RESIDENCE_JURISDICTION_CODE)?.let {
            TextFieldWrapper(it)
        }

        val driverResidencePostalCode = document.fieldByTypeName(FieldNames.DRIVER_RESIDENCE_POSTAL_CODE)?.let {
            TextFieldWrapper(it)
        }

        val driverResidenceStreetAddress1 = document.fieldByTypeName(FieldNames.DRIVER_RESIDENCE_STREET_ADDRESS_1)?.let {
            TextFieldWrapper(it)
        }

        val driverResidenceStreetAddress2 = document.fieldByTypeName(FieldNames.DRIVER_RESIDENCE_STREET_ADDRESS_2)?.let {
            TextFieldWrapper(it)
        }

        // The truncation properties for family, first and middle names are separate lookups.
        // Nothing here applies them to the corresponding name values.
        val familyNameTruncation = document.fieldByTypeName(FieldNames.FAMILY_NAME_TRUNCATION)?.let {
            TextFieldWrapper(it)
        }

        // The FederalCommercialVehicleCodes value comes back as one text field. It is not split
        // into a list.
        val federalCommercialVehicleCodes = document.fieldByTypeName(FieldNames.FEDERAL_COMMERCIAL_VEHICLE_CODES)?.let {
            TextFieldWrapper(it)
        }

        val firstNameTruncation = document.fieldByTypeName(FieldNames.FIRST_NAME_TRUNCATION)?.let {
            TextFieldWrapper(it)
        }

        // The key string starts with "HAZMAT" in capitals, while the constant's name uses ordinary
        // word casing. Keys must be taken from the string literal, not derived from the constant
        // name.
        val hazmatEndorsementExpirationDate = document.fieldByTypeName(FieldNames.HAZMAT_ENDORSEMENT_EXPIRATION_DATE)?.let {
            TextFieldWrapper(it)
        }

        val hairColor = document.fieldByTypeName(FieldNames.HAIR_COLOR)?.let {
            TextFieldWrapper(it)
        }

        // Height and PhysicalDescriptionHeight are two different keys. The code reads both and
        // does not reconcile them, so either, both or neither may be non-null.
        val height = document.fieldByTypeName(FieldNames.HEIGHT)?.let {
            TextFieldWrapper(it)
        }

        val inventoryControlNumber = document.fieldByTypeName(FieldNames.INVENTORY_CONTROL_NUMBER)?.let {
            TextFieldWrapper(it)
        }

        // IssueTimeStamp is text like the date fields. No time zone or format handling happens in
        // this class.
        val issueTimeStamp = document.fieldByTypeName(FieldNames.ISSUE_TIME_STAMP)?.let {
            TextFieldWrapper(it)
        }

        // The jurisdiction-specific endorsement, restriction and vehicle-class fields each come as
        // a code field and a description field. All of them are independent lookups, so a code may
        // be present without its description or the other way round.
        val jurisdictionSpecificEndorsementCodeDescription = document.fieldByTypeName(FieldNames.JURISDICTION_SPECIFIC_ENDORSEMENT_CODE_DESCRIPTION)?.let {
            TextFieldWrapper(it)
        }

        val jurisdictionSpecificEndorsementCodes = document.fieldByTypeName(FieldNames.JURISDICTION_SPECIFIC_ENDORSEMENT_CODES)?.let {
            TextFieldWrapper(it)
        }

        val jurisdictionSpecificRestrictionCodeDescription = document.fieldByTypeName(FieldNames.JURISDICTION_SPECIFIC_RESTRICTION_CODE_DESCRIPTION)?.let {
            TextFieldWrapper(it)
        }

        val jurisdictionSpecificRestrictionCodes = document.fieldByTypeName(FieldNames.JURISDICTION_SPECIFIC_RESTRICTION_CODES)?.let {
            TextFieldWrapper(it)
        }

        val jurisdictionSpecificVehicleClass = document.fieldByTypeName(FieldNames.JURISDICTION_SPECIFIC_VEHICLE_CLASS)?.let {
            TextFieldWrapper(it)
        }

        val jurisdictionSpecificVehicleClassificationDescription = document.fieldByTypeName(FieldNames.JURISDICTION_SPECIFIC_VEHICLE_CLASSIFICATION_DESCRIPTION)?.let {
            TextFieldWrapper(it)
        }

        // Indicator fields such as LimitedDurationDocumentIndicator are exposed as raw text. Any
        // interpretation of the value belongs to the caller.
        val limitedDurationDocumentIndicator = document.fieldByTypeName(FieldNames.LIMITED_DURATION_DOCUMENT_INDICATOR)?.let {
            TextFieldWrapper(it)
        }

        val middleNameTruncation = document.fieldByTypeName(FieldNames.MIDDLE_NAME_TRUNCATION)?.let {
            TextFieldWrapper(it)
        }

        // NameSuffix is a different key from DriverNameSuffix and AliasSuffixName. All three
        // suffix properties are read independently.
        val nameSuffix = document.fieldByTypeName(FieldNames.NAME_SUFFIX)?.let {
            TextFieldWrapper(it)
        }

        val nonResidentIndicator = document.fieldByTypeName(FieldNames.NON_RESIDENT_INDICATOR)?.let {
            TextFieldWrapper(it)
        }

        // NumberOfDuplicates is returned as text. A caller that needs an integer must parse it and
        // handle a null property or a non-numeric value itself.
        val numberOfDuplicates = document.fieldByTypeName(FieldNames.NUMBER_OF_DUPLICATES)?.let {
            TextFieldWrapper(it)
        }

        // OrganDonor and OrganDonorIndicator are separate keys and separate properties. The class
        // does not choose between them.
        val organDonor = document.fieldByTypeName(FieldNames.ORGAN_DONOR)?.let {
            TextFieldWrapper(it)
        }

        val organDonorIndicator = document.fieldByTypeName(FieldNames.ORGAN_DONOR_INDICATOR)?.let {
            TextFieldWrapper(it)
        }

        val permitExpirationDate = document.fieldByTypeName(FieldNames.PERMIT_EXPIRATION_DATE)?.let {
            TextFieldWrapper(it)
        }

        val permitIdentifier = document.fieldByTypeName(FieldNames.PERMIT_IDENTIFIER)?.let {
            TextFieldWrapper(it)
        }

        // The physical-description fields for eye color, height, sex and weight range sit beside
        // the plain hairColor, height and weight fields. Each one is looked up by its own key.
        val physicalDescriptionEyeColor = document.fieldByTypeName(FieldNames.PHYSICAL_DESCRIPTION_EYE_COLOR)?.let {
            TextFieldWrapper(it)
        }

        val physicalDescriptionHeight = document.fieldByTypeName(FieldNames.PHYSICAL_DESCRIPTION_HEIGHT)?.let {
            TextFieldWrapper(it)
        }

        val physicalDescriptionSex = document.fieldByTypeName(FieldNames.PHYSICAL_DESCRIPTION_SEX)?.let {
            TextFieldWrapper(it)
        }

        val physicalDescriptionWeightRange = document.fieldByTypeName(FieldNames.PHYSICAL_DESCRIPTION_WEIGHT_RANGE)?.let {
            TextFieldWrapper(it)
        }

        val placeOfBirth = document.fieldByTypeName(FieldNames.PLACE_OF_BIRTH)?.let {
            TextFieldWrapper(it)
        }

        val raceEthnicity = document.fieldByTypeName(FieldNames.RACE_ETHNICITY)?.let {
            TextFieldWrapper(it)
        }

        // This is the plain SocialSecurityNumber key, distinct from
        // DriverAliasSocialSecurityNumber above.
        val socialSecurityNumber = document.fieldByTypeName(FieldNames.SOCIAL_SECURITY_NUMBER)?.let {
            TextFieldWrapper(it)
        }

        // The standard endorsement, restriction and vehicle-classification codes are kept apart
        // from the license-specific and jurisdiction-specific code fields. Each is its own lookup.
        val standardEndorsementCode = document.fieldByTypeName(FieldNames.STANDARD_ENDORSEMENT_CODE)?.let {
            TextFieldWrapper(it)
        }

        val standardRestrictionCode = document.fieldByTypeName(FieldNames.STANDARD_RESTRICTION_CODE)?.let {
            TextFieldWrapper(it)
        }

        val standardVehicleClassification = document.fieldByTypeName(FieldNames.STANDARD_VEHICLE_CLASSIFICATION)?.let {
            TextFieldWrapper(it)
        }

        // The Under18Until, Under19Until and Under21Until keys are looked up directly. None of
        // them is computed from dateOfBirth, so they can disagree with it or be null while
        // dateOfBirth is set.
        val under18Until = document.fieldByTypeName(FieldNames.UNDER_18_UNTIL)?.let {
            TextFieldWrapper(it)
        }

        val under19Until = document.fieldByTypeName(FieldNames.UNDER_19_UNTIL)?.let {
            TextFieldWrapper(it)
        }

        val under21Until = document.fieldByTypeName(FieldNames.UNDER_21_UNTIL)?.let {
            TextFieldWrapper(it)
        }

        val uniqueCustomerIdentifier = document.fieldByTypeName(FieldNames.UNIQUE_CUSTOMER_IDENTIFIER)?.let {
            TextFieldWrapper(it)
        }

        val veteranIndicator = document.fieldByTypeName(FieldNames.VETERAN_INDICATOR)?.let {
            TextFieldWrapper(it)
        }

        // WeightKilograms and WeightPounds are separate fields. There is no unit conversion, so a
        // document carrying only one leaves the other property null.
        val weightKilograms = document.fieldByTypeName(FieldNames.WEIGHT_KILOGRAMS)?.let {
            TextFieldWrapper(it)
        }

        val weightPounds = document.fieldByTypeName(FieldNames.WEIGHT_POUNDS)?.let {
            TextFieldWrapper(it)
        }

        // These are the lookup keys passed to fieldByTypeName for every DLID property. Each
        // constant is a bare field type name without any path. The same strings are shared by
        // DriverLicense, IDCard and EnhancedDriverLicense, because those classes inherit the
        // properties rather than redeclaring them.
        object FieldNames {
            const val ADDRESS_CITY = "AddressCity"
            const val ADDRESS_JURISDICTION_CODE = "AddressJurisdictionCode"
            const val ADDRESS_POSTAL_CODE = "AddressPostalCode"
            const val ADDRESS_STREET_1 = "AddressStreet1"
            const val ADDRESS_STREET_2 = "AddressStreet2"
            const val ADULT_INFORMATION = "AdultInformation"
            const val ALIAS_FAMILY_NAME = "AliasFamilyName"
            const val ALIAS_GIVEN_NAME = "AliasGivenName"
            const val ALIAS_MIDDLE_NAME = "AliasMiddleName"
            const val ALIAS_PREFIX_NAME = "AliasPrefixName"
            const val ALIAS_SUFFIX_NAME = "AliasSuffixName"
            const val CARD_REVISION_DATE = "CardRevisionDate"
            const val COMPLIANCE_TYPE = "ComplianceType"
            const val COUNTRY_IDENTIFICATION = "CountryIdentification"
            const val CUSTOMER_FAMILY_NAME = "CustomerFamilyName"
            const val CUSTOMER_FIRST_NAME = "CustomerFirstName"
            const val CUSTOMER_GIVEN_NAMES = "CustomerGivenNames"
            const val CUSTOMER_ID_NUMBER = "CustomerIdNumber"
            const val CUSTOMER_MIDDLE_NAME = "CustomerMiddleName"
            const val DATE_OF_BIRTH = "DateOfBirth"
            const val DOCUMENT_DISCRIMINATOR = "DocumentDiscriminator"
            const val DOCUMENT_EXPIRATION_DATE = "DocumentExpirationDate"
            const val DOCUMENT_ISSUE_DATE = "DocumentIssueDate"
            const val DRIVER_ALIAS_DATE_OF_BIRTH_FIELD = "DriverAliasDateOfBirthField"
            const val DRIVER_ALIAS_FIRST_NAME = "DriverAliasFirstName"
            const val DRIVER_ALIAS_LAST_NAME = "DriverAliasLastName"
            const val DRIVER_ALIAS_SOCIAL_SECURITY_NUMBER = "DriverAliasSocialSecurityNumber"
            const val DRIVER_LAST_NAME = "DriverLastName"
            const val DRIVER_LICENSE_CLASSIFICATION_CODE = "DriverLicenseClassificationCode"
            const val DRIVER_LICENSE_ENDORSEMENTS_CODE = "DriverLicenseEndorsementsCode"
            const val DRIVER_LICENSE_NAME = "DriverLicenseName"
            const val DRIVER_LICENSE_RESTRICTION_CODE = "DriverLicenseRestrictionCode"
            const val DRIVER_NAME_PREFIX = "DriverNamePrefix"
            const val DRIVER_NAME_SUFFIX = "DriverNameSuffix"
            const val DRIVER_PERMIT_CLASSIFICATION_CODE = "DriverPermitClassificationCode"
            const val DRIVER_PERMIT_ENDORSEMENT_CODE = "DriverPermitEndorsementCode"
            const val DRIVER_PERMIT_ISSUE_DATE = "DriverPermitIssueDate"
            const val DRIVER_PERMIT_RESTRICTION_CODE = "DriverPermitRestrictionCode"
            const val DRIVER_RESIDENCE_CITY = "DriverResidenceCity"
            const val DRIVER_RESIDENCE_JURISDICTION_CODE = "DriverResidenceJurisdictionCode"
            const val DRIVER_RESIDENCE_POSTAL_CODE = "DriverResidencePostalCode"
            const val DRIVER_RESIDENCE_STREET_ADDRESS_1 = "DriverResidenceStreetAddress1"
            const val DRIVER_RESIDENCE_STREET_ADDRESS_2 = "DriverResidenceStreetAddress2"
            const val FAMILY_NAME_TRUNCATION = "FamilyNameTruncation"
            const val FEDERAL_COMMERCIAL_VEHICLE_CODES = "FederalCommercialVehicleCodes"
            const val FIRST_NAME_TRUNCATION = "FirstNameTruncation"
            const val HAZMAT_ENDORSEMENT_EXPIRATION_DATE = "HAZMATEndorsementExpirationDate"
            const val HAIR_COLOR = "HairColor"
            const val HEIGHT = "Height"
            const val INVENTORY_CONTROL_NUMBER = "InventoryControlNumber"
            const val ISSUE_TIME_STAMP = "IssueTimeStamp"
            const val JURISDICTION_SPECIFIC_ENDORSEMENT_CODE_DESCRIPTION = "JurisdictionSpecificEndorsementCodeDescription"
            const val JURISDICTION_SPECIFIC_ENDORSEMENT_CODES = "JurisdictionSpecificEndorsementCodes"
            const val JURISDICTION_SPECIFIC_RESTRICTION_CODE_DESCRIPTION = "JurisdictionSpecificRestrictionCodeDescription"
            const val JURISDICTION_SPECIFIC_RESTRICTION_CODES = "JurisdictionSpecificRestrictionCodes"
            const val JURISDICTION_SPECIFIC_VEHICLE_CLASS = "JurisdictionSpecificVehicleClass"
            const val JURISDICTION_SPECIFIC_VEHICLE_CLASSIFICATION_DESCRIPTION = "JurisdictionSpecificVehicleClassificationDescription"
            const val LIMITED_DURATION_DOCUMENT_INDICATOR = "LimitedDurationDocumentIndicator"
            const val MIDDLE_NAME_TRUNCATION = "MiddleNameTruncation"
            const val NAME_SUFFIX = "NameSuffix"
            const val NON_RESIDENT_INDICATOR = "NonResidentIndicator"
            const val NUMBER_OF_DUPLICATES = "NumberOfDuplicates"
            const val ORGAN_DONOR = "OrganDonor"
            const val ORGAN_DONOR_INDICATOR = "OrganDonorIndicator"
            const val PERMIT_EXPIRATION_DATE = "PermitExpirationDate"
            const val PERMIT_IDENTIFIER = "PermitIdentifier"
            const val PHYSICAL_DESCRIPTION_EYE_COLOR = "PhysicalDescriptionEyeColor"
            const val PHYSICAL_DESCRIPTION_HEIGHT = "PhysicalDescriptionHeight"
            const val PHYSICAL_DESCRIPTION_SEX = "PhysicalDescriptionSex"
            const val PHYSICAL_DESCRIPTION_WEIGHT_RANGE = "PhysicalDescriptionWeightRange"
            const val PLACE_OF_BIRTH = "PlaceOfBirth"
            const val RACE_ETHNICITY = "RaceEthnicity"
            const val SOCIAL_SECURITY_NUMBER = "SocialSecurityNumber"
            const val STANDARD_ENDORSEMENT_CODE = "StandardEndorsementCode"
            const val STANDARD_RESTRICTION_CODE = "StandardRestrictionCode"
            const val STANDARD_VEHICLE_CLASSIFICATION = "StandardVehicleClassification"
            const val UNDER_18_UNTIL = "Under18Until"
            const val UNDER_19_UNTIL = "Under19Until"
            const val UNDER_21_UNTIL = "Under21Until"
            const val UNIQUE_CUSTOMER_IDENTIFIER = "UniqueCustomerIdentifier"
            const val VETERAN_INDICATOR = "VeteranIndicator"
            const val WEIGHT_KILOGRAMS = "WeightKilograms"
            const val WEIGHT_POUNDS = "WeightPounds"
        }

        // Each normalized name is "AAMVA.DLID." followed by the matching FieldNames value. For
        // example, ADDRESS_CITY "AddressCity" becomes "AAMVA.DLID.AddressCity". The prefix names
        // DLID, not the concrete subclass, so a DriverLicense and an IDCard share the same
        // normalized field names.
        object NormalizedFieldNames {
            const val ADDRESS_CITY = "AAMVA.DLID.AddressCity"
            const val ADDRESS_JURISDICTION_CODE = "AAMVA.DLID.AddressJurisdictionCode"
            const val ADDRESS_POSTAL_CODE = "AAMVA.DLID.AddressPostalCode"
            const val ADDRESS_STREET_1 = "AAMVA.DLID.AddressStreet1"
            const val ADDRESS_STREET_2 = "AAMVA.DLID.AddressStreet2"
            const val ADULT_INFORMATION = "AAMVA.DLID.AdultInformation"
            const val ALIAS_FAMILY_NAME = "AAMVA.DLID.AliasFamilyName"
            const val ALIAS_GIVEN_NAME = "AAMVA.DLID.AliasGivenName"
            const val ALIAS_MIDDLE_NAME = "AAMVA.DLID.AliasMiddleName"
            const val ALIAS_PREFIX_NAME = "AAMVA.DLID.AliasPrefixName"
            const val ALIAS_SUFFIX_NAME = "AAMVA.DLID.AliasSuffixName"
            const val CARD_REVISION_DATE = "AAMVA.DLID.CardRevisionDate"
            const val COMPLIANCE_TYPE = "AAMVA.DLID.ComplianceType"
            const val COUNTRY_IDENTIFICATION = "AAMVA.DLID.CountryIdentification"
            const val CUSTOMER_FAMILY_NAME = "AAMVA.DLID.CustomerFamilyName"
            const val CUSTOMER_FIRST_NAME = "AAMVA.DLID.CustomerFirstName"
            const val CUSTOMER_GIVEN_NAMES = "AAMVA.DLID.CustomerGivenNames"
            const val CUSTOMER_ID_NUMBER = "AAMVA.DLID.CustomerIdNumber"
            const val CUSTOMER_MIDDLE_NAME = "AAMVA.DLID.CustomerMiddleName"
            const val DATE_OF_BIRTH = "AAMVA.DLID.DateOfBirth"
            const val DOCUMENT_DISCRIMINATOR = "AAMVA.DLID.DocumentDiscriminator"
            const val DOCUMENT_EXPIRATION_DATE = "AAMVA.DLID.DocumentExpirationDate"
            const val DOCUMENT_ISSUE_DATE = "AAMVA.DLID.DocumentIssueDate"
            const val DRIVER_ALIAS_DATE_OF_BIRTH_FIELD = "AAMVA.DLID.DriverAliasDateOfBirthField"
            const val DRIVER_ALIAS_FIRST_NAME = "AAMVA.DLID.DriverAliasFirstName"
            const val DRIVER_ALIAS_LAST_NAME = "AAMVA.DLID.DriverAliasLastName"
            const val DRIVER_ALIAS_SOCIAL_SECURITY_NUMBER = "AAMVA.DLID.DriverAliasSocialSecurityNumber"
            const val DRIVER_LAST_NAME = "AAMVA.DLID.DriverLastName"
            const val DRIVER_LICENSE_CLASSIFICATION_CODE = "AAMVA.DLID.DriverLicenseClassificationCode"
            const val DRIVER_LICENSE_ENDORSEMENTS_CODE = "AAMVA.DLID.DriverLicenseEndorsementsCode"
            const val DRIVER_LICENSE_NAME = "AAMVA.DLID.DriverLicenseName"
            const val DRIVER_LICENSE_RESTRICTION_CODE = "AAMVA.DLID.DriverLicenseRestrictionCode"
            const val DRIVER_NAME_PREFIX = "AAMVA.DLID.DriverNamePrefix"
            const val DRIVER_NAME_SUFFIX = "AAMVA.DLID.DriverNameSuffix"
            const val DRIVER_PERMIT_CLASSIFICATION_CODE = "AAMVA.DLID.DriverPermitClassificationCode"
            const val DRIVER_PERMIT_ENDORSEMENT_CODE = "AAMVA.DLID.DriverPermitEndorsementCode"
            const val DRIVER_PERMIT_ISSUE_DATE = "AAMVA.DLID.DriverPermitIssueDate"
            const val DRIVER_PERMIT_RESTRICTION_CODE = "AAMVA.DLID.DriverPermitRestrictionCode"
            const val DRIVER_RESIDENCE_CITY = "AAMVA.DLID.DriverResidenceCity"
            const val DRIVER_RESIDENCE_JURISDICTION_CODE = "AAMVA.DLID.DriverResidenceJurisdictionCode"
            const val DRIVER_RESIDENCE_POSTAL_CODE = "AAMVA.DLID.DriverResidencePostalCode"
            const val DRIVER_RESIDENCE_STREET_ADDRESS_1 = "AAMVA.DLID.DriverResidenceStreetAddress1"
            const val DRIVER_RESIDENCE_STREET_ADDRESS_2 = "AAMVA.DLID.DriverResidenceStreetAddress2"
            const val FAMILY_NAME_TRUNCATION = "AAMVA.DLID.FamilyNameTruncation"
            const val FEDERAL_COMMERCIAL_VEHICLE_CODES = "AAMVA.DLID.FederalCommercialVehicleCodes"
            const val FIRST_NAME_TRUNCATION = "AAMVA.DLID.FirstNameTruncation"
            const val HAZMAT_ENDORSEMENT_EXPIRATION_DATE = "AAMVA.DLID.HAZMATEndorsementExpirationDate"
            const val HAIR_COLOR = "AAMVA.DLID.HairColor"
            const val HEIGHT = "AAMVA.DLID.Height"
            const val INVENTORY_CONTROL_NUMBER = "AAMVA.DLID.InventoryControlNumber"
            const val ISSUE_TIME_STAMP = "AAMVA.DLID.IssueTimeStamp"
            const val JURISDICTION_SPECIFIC_ENDORSEMENT_CODE_DESCRIPTION = "AAMVA.DLID.JurisdictionSpecificEndorsementCodeDescription"
            const val JURISDICTION_SPECIFIC_ENDORSEMENT_CODES = "AAMVA.DLID.JurisdictionSpecificEndorsementCodes"
            const val JURISDICTION_SPECIFIC_RESTRICTION_CODE_DESCRIPTION = "AAMVA.DLID.JurisdictionSpecificRestrictionCodeDescription"
            const val JURISDICTION_SPECIFIC_RESTRICTION_CODES = "AAMVA.DLID.JurisdictionSpecificRestrictionCodes"
            const val JURISDICTION_SPECIFIC_VEHICLE_CLASS = "AAMVA.DLID.JurisdictionSpecificVehicleClass"
            const val JURISDICTION_SPECIFIC_VEHICLE_CLASSIFICATION_DESCRIPTION = "AAMVA.DLID.JurisdictionSpecificVehicleClassificationDescription"
            const val LIMITED_DURATION_DOCUMENT_INDICATOR = "AAMVA.DLID.LimitedDurationDocumentIndicator"
            const val MIDDLE_NAME_TRUNCATION = "AAMVA.DLID.MiddleNameTruncation"
            const val NAME_SUFFIX = "AAMVA.DLID.NameSuffix"
            const val NON_RESIDENT_INDICATOR = "AAMVA.DLID.NonResidentIndicator"
            const val NUMBER_OF_DUPLICATES = "AAMVA.DLID.NumberOfDuplicates"
            const val ORGAN_DONOR = "AAMVA.DLID.OrganDonor"
            const val ORGAN_DONOR_INDICATOR = "AAMVA.DLID.OrganDonorIndicator"
            const val PERMIT_EXPIRATION_DATE = "AAMVA.DLID.PermitExpirationDate"
            const val PERMIT_IDENTIFIER = "AAMVA.DLID.PermitIdentifier"
            const val PHYSICAL_DESCRIPTION_EYE_COLOR = "AAMVA.DLID.PhysicalDescriptionEyeColor"
            const val PHYSICAL_DESCRIPTION_HEIGHT = "AAMVA.DLID.PhysicalDescriptionHeight"
            const val PHYSICAL_DESCRIPTION_SEX = "AAMVA.DLID.PhysicalDescriptionSex"
            const val PHYSICAL_DESCRIPTION_WEIGHT_RANGE = "AAMVA.DLID.PhysicalDescriptionWeightRange"
            const val PLACE_OF_BIRTH = "AAMVA.DLID.PlaceOfBirth"
            const val RACE_ETHNICITY = "AAMVA.DLID.RaceEthnicity"
            const val SOCIAL_SECURITY_NUMBER = "AAMVA.DLID.SocialSecurityNumber"
            const val STANDARD_ENDORSEMENT_CODE = "AAMVA.DLID.StandardEndorsementCode"
            const val STANDARD_RESTRICTION_CODE = "AAMVA.DLID.StandardRestrictionCode"
            const val STANDARD_VEHICLE_CLASSIFICATION = "AAMVA.DLID.StandardVehicleClassification"
            const val UNDER_18_UNTIL = "AAMVA.DLID.Under18Until"
            const val UNDER_19_UNTIL = "AAMVA.DLID.Under19Until"
            const val UNDER_21_UNTIL = "AAMVA.DLID.Under21Until"
            const val UNIQUE_CUSTOMER_IDENTIFIER = "AAMVA.DLID.UniqueCustomerIdentifier"
            const val VETERAN_INDICATOR = "AAMVA.DLID.VeteranIndicator"
            const val WEIGHT_KILOGRAMS = "AAMVA.DLID.WeightKilograms"
            const val WEIGHT_POUNDS = "AAMVA.DLID.WeightPounds"
        }
    }

    /**
     * Wraps a "MotorCarrierData" child. It reads six text fields with its own FieldNames keys. The
     * class can be built from any GenericDocument passed in; the root only creates it for a child
     * found under this type string.
     */
    class MotorCarrierData(document: GenericDocument) : GenericDocumentWrapper(document) {

        val carrierName = document.fieldByTypeName(FieldNames.CARRIER_NAME)?.let {
            TextFieldWrapper(it)
        }

        val city = document.fieldByTypeName(FieldNames.CITY)?.let {
            TextFieldWrapper(it)
        }

        val jurisdiction = document.fieldByTypeName(FieldNames.JURISDICTION)?.let {
            TextFieldWrapper(it)
        }

        val streetAddress = document.fieldByTypeName(FieldNames.STREET_ADDRESS)?.let {
            TextFieldWrapper(it)
        }

        /**
         * The key is written "USDOTNumber" with the capital run intact. The property name is
         * spelled differently, so the string must be copied exactly when used elsewhere.
         */
        val usdotNumber = document.fieldByTypeName(FieldNames.USDOT_NUMBER)?.let {
            TextFieldWrapper(it)
        }

        val zip = document.fieldByTypeName(FieldNames.ZIP)?.let {
            TextFieldWrapper(it)
        }

        /**
         * Short keys such as "City" and "Jurisdiction" also appear in
         * RegistrantAndVehicleData.FieldNames. They do not collide, because each wrapper searches
         * only the child document it was given.
         */
        object FieldNames {
            const val CARRIER_NAME = "CarrierName"
            const val CITY = "City"
            const val JURISDICTION = "Jurisdiction"
            const val STREET_ADDRESS = "StreetAddress"
            const val USDOT_NUMBER = "USDOTNumber"
            const val ZIP = "Zip"
        }

        /**
         * The normalized names prefix each key with "AAMVA.MotorCarrierData.". This keeps "City"
         * here distinct from "AAMVA.RegistrantAndVehicleData.City", even though the plain keys are
         * equal.
         */
        object NormalizedFieldNames {
            const val CARRIER_NAME = "AAMVA.MotorCarrierData.CarrierName"
            const val CITY = "AAMVA.MotorCarrierData.City"
            const val JURISDICTION = "AAMVA.MotorCarrierData.Jurisdiction"
            const val STREET_ADDRESS = "AAMVA.MotorCarrierData.StreetAddress"
            const val USDOT_NUMBER = "AAMVA.MotorCarrierData.USDOTNumber"
            const val ZIP = "AAMVA.MotorCarrierData.Zip"
        }

        /**
         * Inside this nested class, the bare DOCUMENT_TYPE resolves to the companion below
         * ("MotorCarrierData"), not to AAMVA's companion ("AAMVA"). The nearer scope shadows the
         * outer one.
         */
        override fun getRequiredDocumentType(): String {
            return DOCUMENT_TYPE
        }

        /**
         * DOCUMENT_NORMALIZED_TYPE is built by a string template over a const, which Kotlin
         * accepts as a compile-time constant. Here it evaluates to "AAMVA.MotorCarrierData".
         */
        companion object {
            const val DOCUMENT_TYPE = "MotorCarrierData"
            const val DOCUMENT_NORMALIZED_TYPE = "AAMVA.$DOCUMENT_TYPE"
        }
    }

    /**
     * Wraps a "RegistrantAndVehicleData" child, with nineteen text properties read from its own
     * FieldNames keys. As in the other wrappers, a missing key leaves its property null without
     * affecting the rest.
     */
    class RegistrantAndVehicleData(document: GenericDocument) : GenericDocumentWrapper(document) {

        val address = document.fieldByTypeName(FieldNames.ADDRESS)?.let {
            TextFieldWrapper(it)
        }

        /**
         * BaseJurisdictionRegisteredWeight and GrossVehicleWeight are separate keys. Both values
         * stay as text, with no unit handling.
         */
        val baseJurisdictionRegisteredWeight = document.fieldByTypeName(FieldNames.BASE_JURISDICTION_REGISTERED_WEIGHT)?.let {
            TextFieldWrapper(it)
        }

        val carrierNameRegistrant = document.fieldByTypeName(FieldNames.CARRIER_NAME_REGISTRANT)?.let {
            TextFieldWrapper(it)
        }

        val city = document.fieldByTypeName(FieldNames.CITY)?.let {
            TextFieldWrapper(it)
        }

        /**
         * "GrossVehicleWeight" is also a key in RegistrationData. Each class reads it from its own
         * child document, so the two values are independent.
         */
        val grossVehicleWeight = document.fieldByTypeName(FieldNames.GROSS_VEHICLE_WEIGHT)?.let {
            TextFieldWrapper(it)
        }

        val jurisdiction = document.fieldByTypeName(FieldNames.JURISDICTION)?.let {
            TextFieldWrapper(it)
        }

        /**
         * ModelYear and RegistrationYear are both read as text. The code does not compare or
         * validate them.
         */
        val modelYear = document.fieldByTypeName(FieldNames.MODEL_YEAR)?.let {
            TextFieldWrapper(it)
        }

        val numberOfSeats = document.fieldByTypeName(FieldNames.NUMBER_OF_SEATS)?.let {
            TextFieldWrapper(it)
        }

        val registrationDecalNumber = document.fieldByTypeName(FieldNames.REGISTRATION_DECAL_NUMBER)?.let {
            TextFieldWrapper(it)
        }

        val registrationEnforcementDate = document.fieldByTypeName(FieldNames.REGISTRATION_ENFORCEMENT_DATE)?.let {
            TextFieldWrapper(it)
        }

        /**
         * This class uses the key "RegistrationExpirationDate", while RegistrationData uses
         * "RegistrationExpiryDate". Code that moves between the two wrappers must use each class's
         * own constant.
         */
        val registrationExpirationDate = document.fieldByTypeName(FieldNames.REGISTRATION_EXPIRATION_DATE)?.let {
            TextFieldWrapper(it)
        }

        val registrationIssueDate = document.fieldByTypeName(FieldNames.REGISTRATION_ISSUE_DATE)?.let {
            TextFieldWrapper(it)
        }

        val registrationPlateNumber = document.fieldByTypeName(FieldNames.REGISTRATION_PLATE_NUMBER)?.let {
            TextFieldWrapper(it)
        }

        val registrationYear = document.fieldByTypeName(FieldNames.REGISTRATION_YEAR)?.let {
            TextFieldWrapper(it)
        }

        val typeOfVehicle = document.fieldByTypeName(FieldNames.TYPE_OF_VEHICLE)?.let {
            TextFieldWrapper(it)
        }

        val unitNumber = document.fieldByTypeName(FieldNames.UNIT_NUMBER)?.let {
            TextFieldWrapper(it)
        }

        /**
         * The VehicleIdentificationNumber key is reused across several wrappers. Each lookup is
         * confined to its own child document.
         */
        val vehicleIdentificationNumber = document.fieldByTypeName(FieldNames.VEHICLE_IDENTIFICATION_NUMBER)?.let {
            TextFieldWrapper(it)
        }

        val vehicleMake = document.fieldByTypeName(FieldNames.VEHICLE_MAKE)?.let {
            TextFieldWrapper(it)
        }

        val zipCode = document.fieldByTypeName(FieldNames.ZIP_CODE)?.let {
            TextFieldWrapper(it)
        }

        /**
         * These are the keys this wrapper passes to fieldByTypeName. Inside the class they shadow
         * AAMVA.FieldNames and every sibling class's FieldNames.
         */
        object FieldNames {
            const val ADDRESS = "Address"
            const val BASE_JURISDICTION_REGISTERED_WEIGHT = "BaseJurisdictionRegisteredWeight"
            const val CARRIER_NAME_REGISTRANT = "CarrierNameRegistrant"
            const val CITY = "City"
            const val GROSS_VEHICLE_WEIGHT = "GrossVehicleWeight"
            const val JURISDICTION = "Jurisdiction"
            const val MODEL_YEAR = "ModelYear"
            const val NUMBER_OF_SEATS = "NumberOfSeats"
            const val REGISTRATION_DECAL_NUMBER = "RegistrationDecalNumber"
            const val REGISTRATION_ENFORCEMENT_DATE = "RegistrationEnforcementDate"
            const val REGISTRATION_EXPIRATION_DATE = "RegistrationExpirationDate"
            const val REGISTRATION_ISSUE_DATE = "RegistrationIssueDate"
            const val REGISTRATION_PLATE_NUMBER = "RegistrationPlateNumber"
            const val REGISTRATION_YEAR = "RegistrationYear"
            const val TYPE_OF_VEHICLE = "TypeOfVehicle"
            const val UNIT_NUMBER = "UnitNumber"
            const val VEHICLE_IDENTIFICATION_NUMBER = "VehicleIdentificationNumber"
            const val VEHICLE_MAKE = "VehicleMake"
            const val ZIP_CODE = "ZipCode"
        }

        /**
         * Each value is "AAMVA.RegistrantAndVehicleData." followed by the plain key. For example,
         * ZIP_CODE becomes "AAMVA.RegistrantAndVehicleData.ZipCode".
         */
        object NormalizedFieldNames {
            const val ADDRESS = "AAMVA.RegistrantAndVehicleData.Address"
            const val BASE_JURISDICTION_REGISTERED_WEIGHT = "AAMVA.RegistrantAndVehicleData.BaseJurisdictionRegisteredWeight"
            const val CARRIER_NAME_REGISTRANT = "AAMVA.RegistrantAndVehicleData.CarrierNameRegistrant"
            const val CITY = "AAMVA.RegistrantAndVehicleData.City"
            const val GROSS_VEHICLE_WEIGHT = "AAMVA.RegistrantAndVehicleData.GrossVehicleWeight"
            const val JURISDICTION = "AAMVA.RegistrantAndVehicleData.Jurisdiction"
            const val MODEL_YEAR = "AAMVA.RegistrantAndVehicleData.ModelYear"
            const val NUMBER_OF_SEATS = "AAMVA.RegistrantAndVehicleData.NumberOfSeats"
            const val REGISTRATION_DECAL_NUMBER = "AAMVA.RegistrantAndVehicleData.RegistrationDecalNumber"
            const val REGISTRATION_ENFORCEMENT_DATE = "AAMVA.RegistrantAndVehicleData.RegistrationEnforcementDate"
            const val REGISTRATION_EXPIRATION_DATE = "AAMVA.RegistrantAndVehicleData.RegistrationExpirationDate"
            const val REGISTRATION_ISSUE_DATE = "AAMVA.RegistrantAndVehicleData.RegistrationIssueDate"
            const val REGISTRATION_PLATE_NUMBER = "AAMVA.RegistrantAndVehicleData.RegistrationPlateNumber"
            const val REGISTRATION_YEAR = "AAMVA.RegistrantAndVehicleData.RegistrationYear"
            const val TYPE_OF_VEHICLE = "AAMVA.RegistrantAndVehicleData.TypeOfVehicle"
            const val UNIT_NUMBER = "AAMVA.RegistrantAndVehicleData.UnitNumber"
            const val VEHICLE_IDENTIFICATION_NUMBER = "AAMVA.RegistrantAndVehicleData.VehicleIdentificationNumber"
            const val VEHICLE_MAKE = "AAMVA.RegistrantAndVehicleData.VehicleMake"
            const val ZIP_CODE = "AAMVA.RegistrantAndVehicleData.ZipCode"
        }

        /**
         * This returns "RegistrantAndVehicleData", the same value the root passes as a literal to
         * childByDocumentType when it builds this wrapper.
         */
        override fun getRequiredDocumentType(): String {
            return DOCUMENT_TYPE
        }

        /**
         * The normalized type evaluates to "AAMVA.RegistrantAndVehicleData".
         */
        companion object {
            const val DOCUMENT_TYPE = "RegistrantAndVehicleData"
            const val DOCUMENT_NORMALIZED_TYPE = "AAMVA.$DOCUMENT_TYPE"
        }
    }


    /**
     * Wraps a "RegistrationData" child, with address, registrant, registration and vehicle fields,
     * all held as nullable TextFieldWrapper values.
     */
    class RegistrationData(document: GenericDocument) : GenericDocumentWrapper(document) {

        val addressCity = document.fieldByTypeName(FieldNames.ADDRESS_CITY)?.let {
            TextFieldWrapper(it)
        }

        val addressJurisdictionCode = document.fieldByTypeName(FieldNames.ADDRESS_JURISDICTION_CODE)?.let {
            TextFieldWrapper(it)
        }

        /**
         * The AddressStreet and AddressZipCode keys here have no 1/2 split or "Postal" wording,
         * unlike DLID. Matching keys across classes by meaning will not work; each class's own
         * constants must be used.
         */
        val addressStreet = document.fieldByTypeName(FieldNames.ADDRESS_STREET)?.let {
            TextFieldWrapper(it)
        }

        val addressZipCode = document.fieldByTypeName(FieldNames.ADDRESS_ZIP_CODE)?.let {
            TextFieldWrapper(it)
        }

        val axles = document.fieldByTypeName(FieldNames.AXLES)?.let {
            TextFieldWrapper(it)
        }

        val businessName = document.fieldByTypeName(FieldNames.BUSINESS_NAME)?.let {
            TextFieldWrapper(it)
        }

        val fuel = document.fieldByTypeName(FieldNames.FUEL)?.let {
            TextFieldWrapper(it)
        }

        val grossVehicleWeight = document.fieldByTypeName(FieldNames.GROSS_VEHICLE_WEIGHT)?.let {
            TextFieldWrapper(it)
        }

        val registrantFamilyName = document.fieldByTypeName(FieldNames.REGISTRANT_FAMILY_NAME)?.let {
            TextFieldWrapper(it)
        }

        val registrantGivenName = document.fieldByTypeName(FieldNames.REGISTRANT_GIVEN_NAME)?.let {
            TextFieldWrapper(it)
        }

        /**
         * The key is "RegistrationExpiryDate", not the "Expiration" spelling used in
         * RegistrantAndVehicleData.
         */
        val registrationExpiryDate = document.fieldByTypeName(FieldNames.REGISTRATION_EXPIRY_DATE)?.let {
            TextFieldWrapper(it)
        }

        val registrationIssueDate = document.fieldByTypeName(FieldNames.REGISTRATION_ISSUE_DATE)?.let {
            TextFieldWrapper(it)
        }

        val registrationPlateNumber = document.fieldByTypeName(FieldNames.REGISTRATION_PLATE_NUMBER)?.let {
            TextFieldWrapper(it)
        }

        /**
         * RegistrationWindowStickerDecal is its own key. It is not the same string as
         * RegistrationDecalNumber in RegistrantAndVehicleData.
         */
        val registrationWindowStickerDecal = document.fieldByTypeName(FieldNames.REGISTRATION_WINDOW_STICKER_DECAL)?.let {
            TextFieldWrapper(it)
        }

        val registrationYear = document.fieldByTypeName(FieldNames.REGISTRATION_YEAR)?.let {
            TextFieldWrapper(it)
        }

        val vehicleBodyStyle = document.fieldByTypeName(FieldNames.VEHICLE_BODY_STYLE)?.let {
            TextFieldWrapper(it)
        }

        val vehicleColor = document.fieldByTypeName(FieldNames.VEHICLE_COLOR)?.let {
            TextFieldWrapper(it)
        }

        val vehicleIdentificationNumber = document.fieldByTypeName(FieldNames.VEHICLE_IDENTIFICATION_NUMBER)?.let {
            TextFieldWrapper(it)
        }

        val vehicleMake = document.fieldByTypeName(FieldNames.VEHICLE_MAKE)?.let {
            TextFieldWrapper(it)
        }

        val vehicleModel = document.fieldByTypeName(FieldNames.VEHICLE_MODEL)?.let {
            TextFieldWrapper(it)
        }

        val vehicleModelYear = document.fieldByTypeName(FieldNames.VEHICLE_MODEL_YEAR)?.let {
            TextFieldWrapper(it)
        }

        val vehicleUse = document.fieldByTypeName(FieldNames.VEHICLE_USE)?.let {
            TextFieldWrapper(it)
        }

        /**
         * These are the keys for RegistrationData lookups. Several of them ("AddressCity",
         * "AddressJurisdictionCode") repeat DLID keys but only ever search this class's child
         * document.
         */
        object FieldNames {
            const val ADDRESS_CITY = "AddressCity"
            const val ADDRESS_JURISDICTION_CODE = "AddressJurisdictionCode"
            const val ADDRESS_STREET = "AddressStreet"
            const val ADDRESS_ZIP_CODE = "AddressZipCode"
            const val AXLES = "Axles"
            const val BUSINESS_NAME = "BusinessName"
            const val FUEL = "Fuel"
            const val GROSS_VEHICLE_WEIGHT = "GrossVehicleWeight"
            const val REGISTRANT_FAMILY_NAME = "RegistrantFamilyName"
            const val REGISTRANT_GIVEN_NAME = "RegistrantGivenName"
            const val REGISTRATION_EXPIRY_DATE = "RegistrationExpiryDate"
            const val REGISTRATION_ISSUE_DATE = "RegistrationIssueDate"
            const val REGISTRATION_PLATE_NUMBER = "RegistrationPlateNumber"
            const val REGISTRATION_WINDOW_STICKER_DECAL = "RegistrationWindowStickerDecal"
            const val REGISTRATION_YEAR = "RegistrationYear"
            const val VEHICLE_BODY_STYLE = "VehicleBodyStyle"
            const val VEHICLE_COLOR = "VehicleColor"
            const val VEHICLE_IDENTIFICATION_NUMBER = "VehicleIdentificationNumber"
            const val VEHICLE_MAKE = "VehicleMake"
            const val VEHICLE_MODEL = "VehicleModel"
            const val VEHICLE_MODEL_YEAR = "VehicleModelYear"
            const val VEHICLE_USE = "VehicleUse"
        }

        /**
         * The prefix is "AAMVA.RegistrationData.". For example, VEHICLE_USE becomes
         * "AAMVA.RegistrationData.VehicleUse".
         */
        object NormalizedFieldNames {
            const val ADDRESS_CITY = "AAMVA.RegistrationData.AddressCity"
            const val ADDRESS_JURISDICTION_CODE = "AAMVA.RegistrationData.AddressJurisdictionCode"
            const val ADDRESS_STREET = "AAMVA.RegistrationData.AddressStreet"
            const val ADDRESS_ZIP_CODE = "AAMVA.RegistrationData.AddressZipCode"
            const val AXLES = "AAMVA.RegistrationData.Axles"
            const val BUSINESS_NAME = "AAMVA.RegistrationData.BusinessName"
            const val FUEL = "AAMVA.RegistrationData.Fuel"
            const val GROSS_VEHICLE_WEIGHT = "AAMVA.RegistrationData.GrossVehicleWeight"
            const val REGISTRANT_FAMILY_NAME = "AAMVA.RegistrationData.RegistrantFamilyName"
            const val REGISTRANT_GIVEN_NAME = "AAMVA.RegistrationData.RegistrantGivenName"
            const val REGISTRATION_EXPIRY_DATE = "AAMVA.RegistrationData.RegistrationExpiryDate"
            const val REGISTRATION_ISSUE_DATE = "AAMVA.RegistrationData.RegistrationIssueDate"
            const val REGISTRATION_PLATE_NUMBER = "AAMVA.RegistrationData.RegistrationPlateNumber"
            const val REGISTRATION_WINDOW_STICKER_DECAL = "AAMVA.RegistrationData.RegistrationWindowStickerDecal"
            const val REGISTRATION_YEAR = "AAMVA.RegistrationData.RegistrationYear"
            const val VEHICLE_BODY_STYLE = "AAMVA.RegistrationData.VehicleBodyStyle"
            const val VEHICLE_COLOR = "AAMVA.RegistrationData.VehicleColor"
            const val VEHICLE_IDENTIFICATION_NUMBER = "AAMVA.RegistrationData.VehicleIdentificationNumber"
            const val VEHICLE_MAKE = "AAMVA.RegistrationData.VehicleMake"
            const val VEHICLE_MODEL = "AAMVA.RegistrationData.VehicleModel"
            const val VEHICLE_MODEL_YEAR = "AAMVA.RegistrationData.VehicleModelYear"
            const val VEHICLE_USE = "AAMVA.RegistrationData.VehicleUse"
        }

        /**
         * This resolves to RegistrationData's own companion constant, "RegistrationData".
         */
        override fun getRequiredDocumentType(): String {
            return DOCUMENT_TYPE
        }

        /**
         * The normalized type evaluates to "AAMVA.RegistrationData".
         */
        companion object {
            const val DOCUMENT_TYPE = "RegistrationData"
            const val DOCUMENT_NORMALIZED_TYPE = "AAMVA.$DOCUMENT_TYPE"
        }
    }

    /**
     * Wraps a "TitleData" child. Its address, owner name, lien holder, odometer, title and vehicle
     * fields are each read once at construction.
     */
    class TitleData(document: GenericDocument) : GenericDocumentWrapper(document) {

        val addressCity = document.fieldByTypeName(FieldNames.ADDRESS_CITY)?.let {
            TextFieldWrapper(it)
        }

        val addressJurisdictionCode = document.fieldByTypeName(FieldNames.ADDRESS_JURISDICTION_CODE)?.let {
            TextFieldWrapper(it)
        }

        val addressStreet = document.fieldByTypeName(FieldNames.ADDRESS_STREET)?.let {
            TextFieldWrapper(it)
        }

        val addressZipCode = document.fieldByTypeName(FieldNames.ADDRESS_ZIP_CODE)?.let {
            TextFieldWrapper(it)
        }

        val businessName = document.fieldByTypeName(FieldNames.BUSINESS_NAME)?.let {
            TextFieldWrapper(it)
        }

        /**
         * FamilyName and GivenName are plain keys in this class. They differ from DLID's Customer*
         * keys and RegistrationData's Registrant* keys.
         */
        val familyName = document.fieldByTypeName(FieldNames.FAMILY_NAME)?.let {
            TextFieldWrapper(it)
        }

        /**
         * Only the first lien holder has fields here: an id and a name, looked up independently.
         */
        val firstLienHolderId = document.fieldByTypeName(FieldNames.FIRST_LIEN_HOLDER_ID)?.let {
            TextFieldWrapper(it)
        }

        val firstLienHolderName = document.fieldByTypeName(FieldNames.FIRST_LIEN_HOLDER_NAME)?.let {
            TextFieldWrapper(it)
        }

        val givenName = document.fieldByTypeName(FieldNames.GIVEN_NAME)?.let {
            TextFieldWrapper(it)
        }

        val newUsedIndicator = document.fieldByTypeName(FieldNames.NEW_USED_INDICATOR)?.let {
            TextFieldWrapper(it)
        }

        val odometerDate = document.fieldByTypeName(FieldNames.ODOMETER_DATE)?.let {
            TextFieldWrapper(it)
        }

        val odometerDisclosure = document.fieldByTypeName(FieldNames.ODOMETER_DISCLOSURE)?.let {
            TextFieldWrapper(it)
        }

        /**
         * OdometerReadingKilometers and OdometerReadingMileage are separate fields with no
         * conversion between them. OdometerDate and OdometerDisclosure are separate lookups as
         * well.
         */
        val odometerReadingKilometers = document.fieldByTypeName(FieldNames.ODOMETER_READING_KILOMETERS)?.let {
            TextFieldWrapper(it)
        }

        val odometerReadingMileage = document.fieldByTypeName(FieldNames.ODOMETER_READING_MILEAGE)?.let {
            TextFieldWrapper(it)
        }

        /**
         * The previous title number and jurisdiction sit alongside the current titleNumber and
         * titlingJurisdiction. They are not derived from them.
         */
        val previousTitleNumber = document.fieldByTypeName(FieldNames.PREVIOUS_TITLE_NUMBER)?.let {
            TextFieldWrapper(it)
        }

        val previousTitlingJurisdiction = document.fieldByTypeName(FieldNames.PREVIOUS_TITLING_JURISDICTION)?.let {
            TextFieldWrapper(it)
        }

        val titleBrand = document.fieldByTypeName(FieldNames.TITLE_BRAND)?.let {
            TextFieldWrapper(it)
        }

        val titleIssueDate = document.fieldByTypeName(FieldNames.TITLE_ISSUE_DATE)?.let {
            TextFieldWrapper(it)
        }

        val titleNumber = document.fieldByTypeName(FieldNames.TITLE_NUMBER)?.let {
            TextFieldWrapper(it)
        }

        val titlingJurisdiction = document.fieldByTypeName(FieldNames.TITLING_JURISDICTION)?.let {
            TextFieldWrapper(it)
        }

        val vehicleBodyStyle = document.fieldByTypeName(FieldNames.VEHICLE_BODY_STYLE)?.let {
            TextFieldWrapper(it)
        }

        val vehicleColor = document.fieldByTypeName(FieldNames.VEHICLE_COLOR)?.let {
            TextFieldWrapper(it)
        }

        val vehicleIdentificationNumber = document.fieldByTypeName(FieldNames.VEHICLE_IDENTIFICATION_NUMBER)?.let {
            TextFieldWrapper(it)
        }

        val vehicleMake = document.fieldByTypeName(FieldNames.VEHICLE_MAKE)?.let {
            TextFieldWrapper(it)
        }

        val vehicleModel = document.fieldByTypeName(FieldNames.VEHICLE_MODEL)?.let {
            TextFieldWrapper(it)
        }

        val vehicleModelYear = document.fieldByTypeName(FieldNames.VEHICLE_MODEL_YEAR)?.let {
            TextFieldWrapper(it)
        }

        val vehiclePurchaseDate = document.fieldByTypeName(FieldNames.VEHICLE_PURCHASE_DATE)?.let {
            TextFieldWrapper(it)
        }

        /**
         * These are the lookup keys for TitleData. Inside this class the name FieldNames refers to
         * this object.
         */
        object FieldNames {
            const val ADDRESS_CITY = "AddressCity"
            const val ADDRESS_JURISDICTION_CODE = "AddressJurisdictionCode"
            const val ADDRESS_STREET = "AddressStreet"
            const val ADDRESS_ZIP_CODE = "AddressZipCode"
            const val BUSINESS_NAME = "BusinessName"
            const val FAMILY_NAME = "FamilyName"
            const val FIRST_LIEN_HOLDER_ID = "FirstLienHolderId"
            const val FIRST_LIEN_HOLDER_NAME = "FirstLienHolderName"
            const val GIVEN_NAME = "GivenName"
            const val NEW_USED_INDICATOR = "NewUsedIndicator"
            const val ODOMETER_DATE = "OdometerDate"
            const val ODOMETER_DISCLOSURE = "OdometerDisclosure"
            const val ODOMETER_READING_KILOMETERS = "OdometerReadingKilometers"
            const val ODOMETER_READING_MILEAGE = "OdometerReadingMileage"
            const val PREVIOUS_TITLE_NUMBER = "PreviousTitleNumber"
            const val PREVIOUS_TITLING_JURISDICTION = "PreviousTitlingJurisdiction"
            const val TITLE_BRAND = "TitleBrand"
            const val TITLE_ISSUE_DATE = "TitleIssueDate"
            const val TITLE_NUMBER = "TitleNumber"
            const val TITLING_JURISDICTION = "TitlingJurisdiction"
            const val VEHICLE_BODY_STYLE = "VehicleBodyStyle"
            const val VEHICLE_COLOR = "VehicleColor"
            const val VEHICLE_IDENTIFICATION_NUMBER = "VehicleIdentificationNumber"
            const val VEHICLE_MAKE = "VehicleMake"
            const val VEHICLE_MODEL = "VehicleModel"
            const val VEHICLE_MODEL_YEAR = "VehicleModelYear"
            const val VEHICLE_PURCHASE_DATE = "VehiclePurchaseDate"
        }

        /**
         * The prefix is "AAMVA.TitleData.". For example, TITLE_BRAND becomes
         * "AAMVA.TitleData.TitleBrand".
         */
        object NormalizedFieldNames {
            const val ADDRESS_CITY = "AAMVA.TitleData.AddressCity"
            const val ADDRESS_JURISDICTION_CODE = "AAMVA.TitleData.AddressJurisdictionCode"
            const val ADDRESS_STREET = "AAMVA.TitleData.AddressStreet"
            const val ADDRESS_ZIP_CODE = "AAMVA.TitleData.AddressZipCode"
            const val BUSINESS_NAME = "AAMVA.TitleData.BusinessName"
            const val FAMILY_NAME = "AAMVA.TitleData.FamilyName"
            const val FIRST_LIEN_HOLDER_ID = "AAMVA.TitleData.FirstLienHolderId"
            const val FIRST_LIEN_HOLDER_NAME = "AAMVA.TitleData.FirstLienHolderName"
            const val GIVEN_NAME = "AAMVA.TitleData.GivenName"
            const val NEW_USED_INDICATOR = "AAMVA.TitleData.NewUsedIndicator"
            const val ODOMETER_DATE = "AAMVA.TitleData.OdometerDate"
            const val ODOMETER_DISCLOSURE = "AAMVA.TitleData.OdometerDisclosure"
            const val ODOMETER_READING_KILOMETERS = "AAMVA.TitleData.OdometerReadingKilometers"
            const val ODOMETER_READING_MILEAGE = "AAMVA.TitleData.OdometerReadingMileage"
            const val PREVIOUS_TITLE_NUMBER = "AAMVA.TitleData.PreviousTitleNumber"
            const val PREVIOUS_TITLING_JURISDICTION = "AAMVA.TitleData.PreviousTitlingJurisdiction"
            const val TITLE_BRAND = "AAMVA.TitleData.TitleBrand"
            const val TITLE_ISSUE_DATE = "AAMVA.TitleData.TitleIssueDate"
            const val TITLE_NUMBER = "AAMVA.TitleData.TitleNumber"
            const val TITLING_JURISDICTION = "AAMVA.TitleData.TitlingJurisdiction"
            const val VEHICLE_BODY_STYLE = "AAMVA.TitleData.VehicleBodyStyle"
            const val VEHICLE_COLOR = "AAMVA.TitleData.VehicleColor"
            const val VEHICLE_IDENTIFICATION_NUMBER = "AAMVA.TitleData.VehicleIdentificationNumber"
            const val VEHICLE_MAKE = "AAMVA.TitleData.VehicleMake"
            const val VEHICLE_MODEL = "AAMVA.TitleData.VehicleModel"
            const val VEHICLE_MODEL_YEAR = "AAMVA.TitleData.VehicleModelYear"
            const val VEHICLE_PURCHASE_DATE = "AAMVA.TitleData.VehiclePurchaseDate"
        }

        /**
         * This returns "TitleData", matching the literal the root uses to find this child.
         */
        override fun getRequiredDocumentType(): String {
            return DOCUMENT_TYPE
        }

        /**
         * The normalized type evaluates to "AAMVA.TitleData".
         */
        companion object {
            const val DOCUMENT_TYPE = "TitleData"
            const val DOCUMENT_NORMALIZED_TYPE = "AAMVA.$DOCUMENT_TYPE"
        }
    }

    /**
     * Wraps a "VehicleData" child with vehicle description, status, weight and code fields. Every
     * one of them is exposed as nullable text.
     */
    class VehicleData(document: GenericDocument) : GenericDocumentWrapper(document) {

        val bodyStyle = document.fieldByTypeName(FieldNames.BODY_STYLE)?.let {
            TextFieldWrapper(it)
        }

        /**
         * The junked, recovered and stolen dates are read separately from junkedIndicator and
         * stolenIndicator. The code does not check that a date and its indicator agree.
         */
        val dateJunked = document.fieldByTypeName(FieldNames.DATE_JUNKED)?.let {
            TextFieldWrapper(it)
        }

        val dateRecovered = document.fieldByTypeName(FieldNames.DATE_RECOVERED)?.let {
            TextFieldWrapper(it)
        }

        val dateStolen = document.fieldByTypeName(FieldNames.DATE_STOLEN)?.let {
            TextFieldWrapper(it)
        }

        /**
         * EngineDisplacement and EngineSize are distinct keys, read independently.
         */
        val engineDisplacement = document.fieldByTypeName(FieldNames.ENGINE_DISPLACEMENT)?.let {
            TextFieldWrapper(it)
        }

        val engineSize = document.fieldByTypeName(FieldNames.ENGINE_SIZE)?.let {
            TextFieldWrapper(it)
        }

        val fuelType = document.fieldByTypeName(FieldNames.FUEL_TYPE)?.let {
            TextFieldWrapper(it)
        }

        val horsepower = document.fieldByTypeName(FieldNames.HORSEPOWER)?.let {
            TextFieldWrapper(it)
        }

        val iftaIndicator = document.fieldByTypeName(FieldNames.IFTA_INDICATOR)?.let {
            TextFieldWrapper(it)
        }

        val irpIndicator = document.fieldByTypeName(FieldNames.IRP_INDICATOR)?.let {
            TextFieldWrapper(it)
        }

        val junkedIndicator = document.fieldByTypeName(FieldNames.JUNKED_INDICATOR)?.let {
            TextFieldWrapper(it)
        }

        /**
         * The key is "MSRP" in capitals. The property name is written in lower case.
         */
        val msrp = document.fieldByTypeName(FieldNames.MSRP)?.let {
            TextFieldWrapper(it)
        }

        val majorCode = document.fieldByTypeName(FieldNames.MAJOR_CODE)?.let {
            TextFieldWrapper(it)
        }

        val makeYear = document.fieldByTypeName(FieldNames.MAKE_YEAR)?.let {
            TextFieldWrapper(it)
        }

        val manufactureGrossWeight = document.fieldByTypeName(FieldNames.MANUFACTURE_GROSS_WEIGHT)?.let {
            TextFieldWrapper(it)
        }

        val minorCode = document.fieldByTypeName(FieldNames.MINOR_CODE)?.let {
            TextFieldWrapper(it)
        }

        val numberOfAxles = document.fieldByTypeName(FieldNames.NUMBER_OF_AXLES)?.let {
            TextFieldWrapper(it)
        }

        val numberOfCylinders = document.fieldByTypeName(FieldNames.NUMBER_OF_CYLINDERS)?.let {
            TextFieldWrapper(it)
        }

        val numberOfDoors = document.fieldByTypeName(FieldNames.NUMBER_OF_DOORS)?.let {
            TextFieldWrapper(it)
        }

        val stolenIndicator = document.fieldByTypeName(FieldNames.STOLEN_INDICATOR)?.let {
            TextFieldWrapper(it)
        }

        val transmissionCode = document.fieldByTypeName(FieldNames.TRANSMISSION_CODE)?.let {
            TextFieldWrapper(it)
        }

        val unladenWeight = document.fieldByTypeName(FieldNames.UNLADEN_WEIGHT)?.let {
            TextFieldWrapper(it)
        }

        /**
         * The key is the literal "VLTClacFromDate". The string must be copied as written when
         * referenced.
         */
        val vltClacFromDate = document.fieldByTypeName(FieldNames.VLT_CLAC_FROM_DATE)?.let {
            TextFieldWrapper(it)
        }

        /**
         * "VehicleIdNumber" and "VehicleIdentificationNumber" are two different keys. This class
         * reads both into separate properties and never merges them.
         */
        val vehicleIdNumber = document.fieldByTypeName(FieldNames.VEHICLE_ID_NUMBER)?.let {
            TextFieldWrapper(it)
        }

        val vehicleIdentificationNumber = document.fieldByTypeName(FieldNames.VEHICLE_IDENTIFICATION_NUMBER)?.let {
            TextFieldWrapper(it)
        }

        val vehicleMake = document.fieldByTypeName(FieldNames.VEHICLE_MAKE)?.let {
            TextFieldWrapper(it)
        }

        val vehicleModel = document.fieldByTypeName(FieldNames.VEHICLE_MODEL)?.let {
            TextFieldWrapper(it)
        }

        val vehicleStatusCode = document.fieldByTypeName(FieldNames.VEHICLE_STATUS_CODE)?.let {
            TextFieldWrapper(it)
        }

        val vehicleTypeCode = document.fieldByTypeName(FieldNames.VEHICLE_TYPE_CODE)?.let {
            TextFieldWrapper(it)
        }

        /**
         * These are the keys for VehicleData. The order here differs from the property order
         * above, which does not matter because the properties refer to these constants by name.
         */
        object FieldNames {
            const val BODY_STYLE = "BodyStyle"
            const val DATE_JUNKED = "DateJunked"
            const val DATE_RECOVERED = "DateRecovered"
            const val DATE_STOLEN = "DateStolen"
            const val ENGINE_DISPLACEMENT = "EngineDisplacement"
            const val ENGINE_SIZE = "EngineSize"
            const val FUEL_TYPE = "FuelType"
            const val HORSEPOWER = "Horsepower"
            const val IFTA_INDICATOR = "IFTAIndicator"
            const val IRP_INDICATOR = "IRPIndicator"
            const val JUNKED_INDICATOR = "JunkedIndicator"
            const val MAJOR_CODE = "MajorCode"
            const val MAKE_YEAR = "MakeYear"
            const val MANUFACTURE_GROSS_WEIGHT = "ManufactureGrossWeight"
            const val MINOR_CODE = "MinorCode"
            const val MSRP = "MSRP"
            const val NUMBER_OF_AXLES = "NumberOfAxles"
            const val NUMBER_OF_CYLINDERS = "NumberOfCylinders"
            const val NUMBER_OF_DOORS = "NumberOfDoors"
            const val STOLEN_INDICATOR = "StolenIndicator"
            const val TRANSMISSION_CODE = "TransmissionCode"
            const val UNLADEN_WEIGHT = "UnladenWeight"
            const val VEHICLE_IDENTIFICATION_NUMBER = "VehicleIdentificationNumber"
            const val VEHICLE_ID_NUMBER = "VehicleIdNumber"
            const val VEHICLE_MAKE = "VehicleMake"
            const val VEHICLE_MODEL = "VehicleModel"
            const val VEHICLE_STATUS_CODE = "VehicleStatusCode"
            const val VEHICLE_TYPE_CODE = "VehicleTypeCode"
            const val VLT_CLAC_FROM_DATE = "VLTClacFromDate"
        }

        /**
         * The prefix is "AAMVA.VehicleData.". For example, MAJOR_CODE becomes
         * "AAMVA.VehicleData.MajorCode".
         */
        object NormalizedFieldNames {
            const val BODY_STYLE = "AAMVA.VehicleData.BodyStyle"
            const val DATE_JUNKED = "AAMVA.VehicleData.DateJunked"
            const val DATE_RECOVERED = "AAMVA.VehicleData.DateRecovered"
            const val DATE_STOLEN = "AAMVA.VehicleData.DateStolen"
            const val ENGINE_DISPLACEMENT = "AAMVA.VehicleData.EngineDisplacement"
            const val ENGINE_SIZE = "AAMVA.VehicleData.EngineSize"
            const val FUEL_TYPE = "AAMVA.VehicleData.FuelType"
            const val HORSEPOWER = "AAMVA.VehicleData.Horsepower"
            const val IFTA_INDICATOR = "AAMVA.VehicleData.IFTAIndicator"
            const val IRP_INDICATOR = "AAMVA.VehicleData.IRPIndicator"
            const val JUNKED_INDICATOR = "AAMVA.VehicleData.JunkedIndicator"
            const val MAJOR_CODE = "AAMVA.VehicleData.MajorCode"
            const val MAKE_YEAR = "AAMVA.VehicleData.MakeYear"
            const val MANUFACTURE_GROSS_WEIGHT = "AAMVA.VehicleData.ManufactureGrossWeight"
            const val MINOR_CODE = "AAMVA.VehicleData.MinorCode"
            const val MSRP = "AAMVA.VehicleData.MSRP"
            const val NUMBER_OF_AXLES = "AAMVA.VehicleData.NumberOfAxles"
            const val NUMBER_OF_CYLINDERS = "AAMVA.VehicleData.NumberOfCylinders"
            const val NUMBER_OF_DOORS = "AAMVA.VehicleData.NumberOfDoors"
            const val STOLEN_INDICATOR = "AAMVA.VehicleData.StolenIndicator"
            const val TRANSMISSION_CODE = "AAMVA.VehicleData.TransmissionCode"
            const val UNLADEN_WEIGHT = "AAMVA.VehicleData.UnladenWeight"
            const val VEHICLE_IDENTIFICATION_NUMBER = "AAMVA.VehicleData.VehicleIdentificationNumber"
            const val VEHICLE_ID_NUMBER = "AAMVA.VehicleData.VehicleIdNumber"
            const val VEHICLE_MAKE = "AAMVA.VehicleData.VehicleMake"
            const val VEHICLE_MODEL = "AAMVA.VehicleData.VehicleModel"
            const val VEHICLE_STATUS_CODE = "AAMVA.VehicleData.VehicleStatusCode"
            const val VEHICLE_TYPE_CODE = "AAMVA.VehicleData.VehicleTypeCode"
            const val VLT_CLAC_FROM_DATE = "AAMVA.VehicleData.VLTClacFromDate"
        }

        /**
         * This returns VehicleData's own constant, "VehicleData".
         */
        override fun getRequiredDocumentType(): String {
            return DOCUMENT_TYPE
        }

        /**
         * The normalized type evaluates to "AAMVA.VehicleData".
         */
        companion object {
            const val DOCUMENT_TYPE = "VehicleData"
            const val DOCUMENT_NORMALIZED_TYPE = "AAMVA.$DOCUMENT_TYPE"
        }
    }

    /**
     * Wraps a "VehicleOwnerData" child, holding name fields for a first and a second owner plus
     * mailing and residence addresses.
     */
    class VehicleOwnerData(document: GenericDocument) : GenericDocumentWrapper(document) {

        /**
         * The first-owner fields (id number, last name, legal status, middle name, name, total
         * name) are six independent lookups. FirstOwnerTotalName is read directly, not assembled
         * from the other parts.
         */
        val firstOwnerIdNumber = document.fieldByTypeName(FieldNames.FIRST_OWNER_ID_NUMBER)?.let {
            TextFieldWrapper(it)
        }

        val firstOwnerLastName = document.fieldByTypeName(FieldNames.FIRST_OWNER_LAST_NAME)?.let {
            TextFieldWrapper(it)
        }

        val firstOwnerLegalStatus = document.fieldByTypeName(FieldNames.FIRST_OWNER_LEGAL_STATUS)?.let {
            TextFieldWrapper(it)
        }

        val firstOwnerMiddleName = document.fieldByTypeName(FieldNames.FIRST_OWNER_MIDDLE_NAME)?.let {
            TextFieldWrapper(it)
        }

        val firstOwnerName = document.fieldByTypeName(FieldNames.FIRST_OWNER_NAME)?.let {
            TextFieldWrapper(it)
        }

        val firstOwnerTotalName = document.fieldByTypeName(FieldNames.FIRST_OWNER_TOTAL_NAME)?.let {
            TextFieldWrapper(it)
        }

        /**
         * The mailing and residence addresses use separate key groups, each with two address
         * lines, a city, a jurisdiction code and a zip code. Neither group is filled from the
         * other.
         */
        val mailingAddress1 = document.fieldByTypeName(FieldNames.MAILING_ADDRESS_1)?.let {
            TextFieldWrapper(it)
        }

        val mailingAddress2 = document.fieldByTypeName(FieldNames.MAILING_ADDRESS_2)?.let {
            TextFieldWrapper(it)
        }

        val mailingCity = document.fieldByTypeName(FieldNames.MAILING_CITY)?.let {
            TextFieldWrapper(it)
        }

        val mailingJurisdictionCode = document.fieldByTypeName(FieldNames.MAILING_JURISDICTION_CODE)?.let {
            TextFieldWrapper(it)
        }

        val mailingZipCode = document.fieldByTypeName(FieldNames.MAILING_ZIP_CODE)?.let {
            TextFieldWrapper(it)
        }

        val residenceAddress1 = document.fieldByTypeName(FieldNames.RESIDENCE_ADDRESS_1)?.let {
            TextFieldWrapper(it)
        }

        val residenceAddress2 = document.fieldByTypeName(FieldNames.RESIDENCE_ADDRESS_2)?.let {
            TextFieldWrapper(it)
        }

        val residenceCity = document.fieldByTypeName(FieldNames.RESIDENCE_CITY)?.let {
            TextFieldWrapper(it)
        }

        val residenceJurisdictionCode = document.fieldByTypeName(FieldNames.RESIDENCE_JURISDICTION_CODE)?.let {
            TextFieldWrapper(it)
        }

        val residenceZipCode = document.fieldByTypeName(FieldNames.RESIDENCE_ZIP_CODE)?.let {
            TextFieldWrapper(it)
        }

        /**
         * The second-owner fields mirror the first-owner set under "SecondOwner" keys. They are
         * null whenever the child carries no such keys.
         */
        val secondOwnerIdNumber = document.fieldByTypeName(FieldNames.SECOND_OWNER_ID_NUMBER)?.let {
            TextFieldWrapper(it)
        }

        val secondOwnerLastName = document.fieldByTypeName(FieldNames.SECOND_OWNER_LAST_NAME)?.let {
            TextFieldWrapper(it)
        }

        val secondOwnerLegalStatus = document.fieldByTypeName(FieldNames.SECOND_OWNER_LEGAL_STATUS)?.let {
            TextFieldWrapper(it)
        }

        val secondOwnerMiddleName = document.fieldByTypeName(FieldNames.SECOND_OWNER_MIDDLE_NAME)?.let {
            TextFieldWrapper(it)
        }

        val secondOwnerName = document.fieldByTypeName(FieldNames.SECOND_OWNER_NAME)?.let {
            TextFieldWrapper(it)
        }

        val secondOwnerTotalName = document.fieldByTypeName(FieldNames.SECOND_OWNER_TOTAL_NAME)?.let {
            TextFieldWrapper(it)
        }

        /**
         * These are the lookup keys for VehicleOwnerData, shadowing AAMVA.FieldNames inside this
         * class.
         */
        object FieldNames {
            const val FIRST_OWNER_ID_NUMBER = "FirstOwnerIdNumber"
            const val FIRST_OWNER_LAST_NAME = "FirstOwnerLastName"
            const val FIRST_OWNER_LEGAL_STATUS = "FirstOwnerLegalStatus"
            const val FIRST_OWNER_MIDDLE_NAME = "FirstOwnerMiddleName"
            const val FIRST_OWNER_NAME = "FirstOwnerName"
            const val FIRST_OWNER_TOTAL_NAME = "FirstOwnerTotalName"
            const val MAILING_ADDRESS_1 = "MailingAddress1"
            const val MAILING_ADDRESS_2 = "MailingAddress2"
            const val MAILING_CITY = "MailingCity"
            const val MAILING_JURISDICTION_CODE = "MailingJurisdictionCode"
            const val MAILING_ZIP_CODE = "MailingZipCode"
            const val RESIDENCE_ADDRESS_1 = "ResidenceAddress1"
            const val RESIDENCE_ADDRESS_2 = "ResidenceAddress2"
            const val RESIDENCE_CITY = "ResidenceCity"
            const val RESIDENCE_JURISDICTION_CODE = "ResidenceJurisdictionCode"
            const val RESIDENCE_ZIP_CODE = "ResidenceZipCode"
            const val SECOND_OWNER_ID_NUMBER = "SecondOwnerIdNumber"
            const val SECOND_OWNER_LAST_NAME = "SecondOwnerLastName"
            const val SECOND_OWNER_LEGAL_STATUS = "SecondOwnerLegalStatus"
            const val SECOND_OWNER_MIDDLE_NAME = "SecondOwnerMiddleName"
            const val SECOND_OWNER_NAME = "SecondOwnerName"
            const val SECOND_OWNER_TOTAL_NAME = "SecondOwnerTotalName"
        }

        /**
         * The prefix is "AAMVA.VehicleOwnerData.". For example, MAILING_CITY becomes
         * "AAMVA.VehicleOwnerData.MailingCity".
         */
        object NormalizedFieldNames {
            const val FIRST_OWNER_ID_NUMBER = "AAMVA.VehicleOwnerData.FirstOwnerIdNumber"
            const val FIRST_OWNER_LAST_NAME = "AAMVA.VehicleOwnerData.FirstOwnerLastName"
            const val FIRST_OWNER_LEGAL_STATUS = "AAMVA.VehicleOwnerData.FirstOwnerLegalStatus"
            const val FIRST_OWNER_MIDDLE_NAME = "AAMVA.VehicleOwnerData.FirstOwnerMiddleName"
            const val FIRST_OWNER_NAME = "AAMVA.VehicleOwnerData.FirstOwnerName"
            const val FIRST_OWNER_TOTAL_NAME = "AAMVA.VehicleOwnerData.FirstOwnerTotalName"
            const val MAILING_ADDRESS_1 = "AAMVA.VehicleOwnerData.MailingAddress1"
            const val MAILING_ADDRESS_2 = "AAMVA.VehicleOwnerData.MailingAddress2"
            const val MAILING_CITY = "AAMVA.VehicleOwnerData.MailingCity"
            const val MAILING_JURISDICTION_CODE = "AAMVA.VehicleOwnerData.MailingJurisdictionCode"
            const val MAILING_ZIP_CODE = "AAMVA.VehicleOwnerData.MailingZipCode"
            const val RESIDENCE_ADDRESS_1 = "AAMVA.VehicleOwnerData.ResidenceAddress1"
            const val RESIDENCE_ADDRESS_2 = "AAMVA.VehicleOwnerData.ResidenceAddress2"
            const val RESIDENCE_CITY = "AAMVA.VehicleOwnerData.ResidenceCity"
            const val RESIDENCE_JURISDICTION_CODE = "AAMVA.VehicleOwnerData.ResidenceJurisdictionCode"
            const val RESIDENCE_ZIP_CODE = "AAMVA.VehicleOwnerData.ResidenceZipCode"
            const val SECOND_OWNER_ID_NUMBER = "AAMVA.VehicleOwnerData.SecondOwnerIdNumber"
            const val SECOND_OWNER_LAST_NAME = "AAMVA.VehicleOwnerData.SecondOwnerLastName"
            const val SECOND_OWNER_LEGAL_STATUS = "AAMVA.VehicleOwnerData.SecondOwnerLegalStatus"
            const val SECOND_OWNER_MIDDLE_NAME = "AAMVA.VehicleOwnerData.SecondOwnerMiddleName"
            const val SECOND_OWNER_NAME = "AAMVA.VehicleOwnerData.SecondOwnerName"
            const val SECOND_OWNER_TOTAL_NAME = "AAMVA.VehicleOwnerData.SecondOwnerTotalName"
        }

        /**
         * This returns "VehicleOwnerData", equal to the root's literal for this child.
         */
        override fun getRequiredDocumentType(): String {
            return DOCUMENT_TYPE
        }

        /**
         * The normalized type evaluates to "AAMVA.VehicleOwnerData".
         */
        companion object {
            const val DOCUMENT_TYPE = "VehicleOwnerData"
            const val DOCUMENT_NORMALIZED_TYPE = "AAMVA.$DOCUMENT_TYPE"
        }
    }

    /**
     * Wraps a "VehicleSafetyInspectionData" child with inspection location, sticker, inspector and
     * vehicle fields, each nullable text.
     */
    class VehicleSafetyInspectionData(document: GenericDocument) : GenericDocumentWrapper(document) {


        val inspectionAddress = document.fieldByTypeName(FieldNames.INSPECTION_ADDRESS)?.let {
            TextFieldWrapper(it)
        }

        val inspectionAirPollutionDeviceConditions = document.fieldByTypeName(FieldNames.INSPECTION_AIR_POLLUTION_DEVICE_CONDITIONS)?.let {
            TextFieldWrapper(it)
        }

        val inspectionFacilityIdentifier = document.fieldByTypeName(FieldNames.INSPECTION_FACILITY_IDENTIFIER)?.let {
            TextFieldWrapper(it)
        }

        /**
         * The current and previous form or sticker numbers are two separate keys. The code does
         * not order or compare them.
         */
        val inspectionFormOrStickerNumberCurrent = document.fieldByTypeName(FieldNames.INSPECTION_FORM_OR_STICKER_NUMBER_CURRENT)?.let {
            TextFieldWrapper(it)
        }

        val inspectionFormOrStickerNumberPrevious = document.fieldByTypeName(FieldNames.INSPECTION_FORM_OR_STICKER_NUMBER_PREVIOUS)?.let {
            TextFieldWrapper(it)
        }

        val inspectionSmogCertificateIndicator = document.fieldByTypeName(FieldNames.INSPECTION_SMOG_CERTIFICATE_INDICATOR)?.let {
            TextFieldWrapper(it)
        }

        val inspectionStationNumber = document.fieldByTypeName(FieldNames.INSPECTION_STATION_NUMBER)?.let {
            TextFieldWrapper(it)
        }

        val inspectorIdentificationNumber = document.fieldByTypeName(FieldNames.INSPECTOR_IDENTIFICATION_NUMBER)?.let {
            TextFieldWrapper(it)
        }

        /**
         * OdometerReadingAtInspection is separate from the odometer fields in TitleData, since
         * each wrapper reads only its own child.
         */
        val odometerReadingAtInspection = document.fieldByTypeName(FieldNames.ODOMETER_READING_AT_INSPECTION)?.let {
            TextFieldWrapper(it)
        }

        val vehicleBodyType = document.fieldByTypeName(FieldNames.VEHICLE_BODY_TYPE)?.let {
            TextFieldWrapper(it)
        }

        val vehicleMake = document.fieldByTypeName(FieldNames.VEHICLE_MAKE)?.let {
            TextFieldWrapper(it)
        }

        val vehicleModelYear = document.fieldByTypeName(FieldNames.VEHICLE_MODEL_YEAR)?.let {
            TextFieldWrapper(it)
        }

        /**
         * These are the lookup keys for VehicleSafetyInspectionData. "VehicleMake" and
         * "VehicleModelYear" repeat keys used elsewhere, but are scoped to this child.
         */
        object FieldNames {
            const val INSPECTION_ADDRESS = "InspectionAddress"
            const val INSPECTION_AIR_POLLUTION_DEVICE_CONDITIONS = "InspectionAirPollutionDeviceConditions"
            const val INSPECTION_FACILITY_IDENTIFIER = "InspectionFacilityIdentifier"
            const val INSPECTION_FORM_OR_STICKER_NUMBER_CURRENT = "InspectionFormOrStickerNumberCurrent"
            const val INSPECTION_FORM_OR_STICKER_NUMBER_PREVIOUS = "InspectionFormOrStickerNumberPrevious"
            const val INSPECTION_SMOG_CERTIFICATE_INDICATOR = "InspectionSmogCertificateIndicator"
            const val INSPECTION_STATION_NUMBER = "InspectionStationNumber"
            const val INSPECTOR_IDENTIFICATION_NUMBER = "InspectorIdentificationNumber"
            const val ODOMETER_READING_AT_INSPECTION = "OdometerReadingAtInspection"
            const val VEHICLE_BODY_TYPE = "VehicleBodyType"
            const val VEHICLE_MAKE = "VehicleMake"
            const val VEHICLE_MODEL_YEAR = "VehicleModelYear"
        }

        /**
         * The prefix is "AAMVA.VehicleSafetyInspectionData.". For example, VEHICLE_BODY_TYPE
         * becomes "AAMVA.VehicleSafetyInspectionData.VehicleBodyType".
         */
        object NormalizedFieldNames {
            const val INSPECTION_ADDRESS = "AAMVA.VehicleSafetyInspectionData.InspectionAddress"
            const val INSPECTION_AIR_POLLUTION_DEVICE_CONDITIONS = "AAMVA.VehicleSafetyInspectionData.InspectionAirPollutionDeviceConditions"
            const val INSPECTION_FACILITY_IDENTIFIER = "AAMVA.VehicleSafetyInspectionData.InspectionFacilityIdentifier"
            const val INSPECTION_FORM_OR_STICKER_NUMBER_CURRENT = "AAMVA.VehicleSafetyInspectionData.InspectionFormOrStickerNumberCurrent"
            const val INSPECTION_FORM_OR_STICKER_NUMBER_PREVIOUS = "AAMVA.VehicleSafetyInspectionData.InspectionFormOrStickerNumberPrevious"
            const val INSPECTION_SMOG_CERTIFICATE_INDICATOR = "AAMVA.VehicleSafetyInspectionData.InspectionSmogCertificateIndicator"
            const val INSPECTION_STATION_NUMBER = "AAMVA.VehicleSafetyInspectionData.InspectionStationNumber"
            const val INSPECTOR_IDENTIFICATION_NUMBER = "AAMVA.VehicleSafetyInspectionData.InspectorIdentificationNumber"
            const val ODOMETER_READING_AT_INSPECTION = "AAMVA.VehicleSafetyInspectionData.OdometerReadingAtInspection"
            const val VEHICLE_BODY_TYPE = "AAMVA.VehicleSafetyInspectionData.VehicleBodyType"
            const val VEHICLE_MAKE = "AAMVA.VehicleSafetyInspectionData.VehicleMake"
            const val VEHICLE_MODEL_YEAR = "AAMVA.VehicleSafetyInspectionData.VehicleModelYear"
        }

        /**
         * This returns "VehicleSafetyInspectionData", the same string the root passes to
         * childByDocumentType.
         */
        override fun getRequiredDocumentType(): String {
            return DOCUMENT_TYPE
        }

        /**
         * The normalized type evaluates to "AAMVA.VehicleSafetyInspectionData".
         */
        companion object {
            const val DOCUMENT_TYPE = "VehicleSafetyInspectionData"
            const val DOCUMENT_NORMALIZED_TYPE = "AAMVA.$DOCUMENT_TYPE"
        }
    }


    /**
     * Wraps the "RawDocument" child, which the root requires through !!. This class declares no
     * field properties of its own and only reports its document type.
     */
    class RawDocument(document: GenericDocument) : GenericDocumentWrapper(document) {

        /**
         * This returns "RawDocument", which must stay equal to the literal used in the root's
         * rawDocument initializer.
         */
        override fun getRequiredDocumentType(): String {
            return DOCUMENT_TYPE
        }

        /**
         * The normalized type evaluates to "AAMVA.RawDocument".
         */
        companion object {
            const val DOCUMENT_TYPE = "RawDocument"
            const val DOCUMENT_NORMALIZED_TYPE = "AAMVA.$DOCUMENT_TYPE"
        }
    }

    /**
     * Concrete DLID for the "DriverLicense" child. All field properties come from DLID's
     * initializers, which run during the super call before this class adds anything.
     */
    class DriverLicense(document: GenericDocument) : DLID(document) {

        /**
         * This supplies the type string that DLID leaves open. The bare DOCUMENT_TYPE resolves to
         * this class's companion.
         */
        override fun getRequiredDocumentType(): String {
            return DOCUMENT_TYPE
        }

        /**
         * The normalized type evaluates to "AAMVA.DriverLicense". The field normalized names still
         * come from DLID and use the "AAMVA.DLID." prefix.
         */
        companion object {
            const val DOCUMENT_TYPE = "DriverLicense"
            const val DOCUMENT_NORMALIZED_TYPE = "AAMVA.$DOCUMENT_TYPE"
        }
    }

    /**
     * Concrete DLID for the "IDCard" child. It has the same field set as DriverLicense and differs
     * only in the type it reports.
     */
    class IDCard(document: GenericDocument) : DLID(document) {

        /**
         * This returns "IDCard", which must match the literal the root uses for idCard.
         */
        override fun getRequiredDocumentType(): String {
            return DOCUMENT_TYPE
        }

        /**
         * The normalized type evaluates to "AAMVA.IDCard".
         */
        companion object {
            const val DOCUMENT_TYPE = "IDCard"
            const val DOCUMENT_NORMALIZED_TYPE = "AAMVA.$DOCUMENT_TYPE"
        }
    }

    /**
     * Concrete DLID for the "EnhancedDriverLicense" child, with the inherited field set and its
     * own document type.
     */
    class EnhancedDriverLicense(document: GenericDocument) : DLID(document) {

        /**
         * This returns "EnhancedDriverLicense", matching the root's literal for this child.
         */
        override fun getRequiredDocumentType(): String {
            return DOCUMENT_TYPE
        }

        /**
         * The normalized type evaluates to "AAMVA.EnhancedDriverLicense".
         */
        companion object {
            const val DOCUMENT_TYPE = "EnhancedDriverLicense"
            const val DOCUMENT_NORMALIZED_TYPE = "AAMVA.$DOCUMENT_TYPE"
        }
    }

    /**
     * These are the keys for the three root-level fields. They are declared after the properties
     * that use them, which works because const values are fixed at compile time and do not depend
     * on initialization order.
     */
    object FieldNames {
        const val VERSION = "Version"
        const val JURISDICTION_VERSION_NUMBER = "JurisdictionVersionNumber"
        const val ISSUER_IDENTIFICATION_NUMBER = "IssuerIdentificationNumber"
    }

    /**
     * The root-level normalized names are "AAMVA." plus the plain key. For example, VERSION
     * becomes "AAMVA.Version".
     */
    object NormalizedFieldNames {
        const val ISSUER_IDENTIFICATION_NUMBER = "AAMVA.IssuerIdentificationNumber"
        const val JURISDICTION_VERSION_NUMBER = "AAMVA.JurisdictionVersionNumber"
        const val VERSION = "AAMVA.Version"
    }

    /**
     * At the root, DOCUMENT_NORMALIZED_TYPE equals DOCUMENT_TYPE ("AAMVA") with no prefix. Nested
     * wrappers add "AAMVA." in front of their own type.
     */
    companion object {
        const val DOCUMENT_TYPE = "AAMVA"
        const val DOCUMENT_NORMALIZED_TYPE = DOCUMENT_TYPE
    }

    /**
     * This returns "AAMVA" from the root companion. Nested classes return their own types, because
     * their companions shadow this one inside their bodies.
     */
    override fun getRequiredDocumentType(): String {
        return DOCUMENT_TYPE
    }


}
