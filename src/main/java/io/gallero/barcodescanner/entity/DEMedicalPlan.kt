/*
 * Gives typed, read-only access to a medical plan held as a tree of GenericDocument nodes. The
 * root wrapper exposes six header text fields, one Patient, one Doctor and a list of Subheading
 * nodes; each Subheading holds Medicine and Prescription nodes, and each Medicine holds Substance
 * nodes. Every wrapper reads all its fields and children once, during construction, by looking
 * them up in its own GenericDocument by the short names in FieldNames. The NormalizedFieldNames
 * constants instead spell the dotted path from the root, built from each level's
 * DOCUMENT_NORMALIZED_TYPE. Root header fields, Patient and Doctor are required through !!, while
 * fields of the nested wrappers are nullable.
 */
package io.gallero.barcodescanner.entity

import io.gallero.genericdocument.entity.GenericDocument
import io.gallero.genericdocument.entity.GenericDocumentWrapper
import io.gallero.genericdocument.entity.TextFieldWrapper

/**
 * Root wrapper. Its constructor throws NullPointerException as soon as any required header field
 * or the Patient or Doctor child lookup returns null, so a partially read plan is never produced.
 */
class DEMedicalPlan(document: GenericDocument) : GenericDocumentWrapper(document) {
    /**
     * Short field type names, passed as they are to fieldByTypeName on this node's own
     * GenericDocument.
     */
    object FieldNames {
        const val CURRENT_PAGE = "CurrentPage"
        const val DOCUMENT_VERSION_NUMBER = "DocumentVersionNumber"
        const val GUID = "GUID"
        const val LANGUAGE_COUNTRY_CODE = "LanguageCountryCode"
        const val PATCH_VERSION_NUMBER = "PatchVersionNumber"
        const val TOTAL_NUMBER_OF_PAGES = "TotalNumberOfPages"
    }

    /**
     * Inside this object the unqualified DOCUMENT_NORMALIZED_TYPE resolves to the root companion,
     * so CURRENT_PAGE becomes "DEMedicalPlan.CurrentPage"; the constants are joined at compile
     * time.
     */
    object NormalizedFieldNames {
        const val CURRENT_PAGE = DOCUMENT_NORMALIZED_TYPE + "." + FieldNames.CURRENT_PAGE
        const val DOCUMENT_VERSION_NUMBER = DOCUMENT_NORMALIZED_TYPE + "." + FieldNames.DOCUMENT_VERSION_NUMBER
        const val GUID = DOCUMENT_NORMALIZED_TYPE + "." + FieldNames.GUID
        const val LANGUAGE_COUNTRY_CODE = DOCUMENT_NORMALIZED_TYPE + "." + FieldNames.LANGUAGE_COUNTRY_CODE
        const val PATCH_VERSION_NUMBER = DOCUMENT_NORMALIZED_TYPE + "." + FieldNames.PATCH_VERSION_NUMBER
        const val TOTAL_NUMBER_OF_PAGES = DOCUMENT_NORMALIZED_TYPE + "." + FieldNames.TOTAL_NUMBER_OF_PAGES
    }

    /**
     * Wraps the Doctor child node. Every one of its ten fields is optional, so each property is
     * null when the node lacks that field.
     */
    class Doctor(document: GenericDocument) : GenericDocumentWrapper(document) {
        object FieldNames {
            const val DOCTOR_NUMBER = "DoctorNumber"
            const val EMAIL = "Email"
            const val HOSPITAL_ID = "HospitalID"
            const val ISSUER_NAME = "IssuerName"
            const val ISSUING_DATE_AND_TIME = "IssuingDateAndTime"
            const val PHARMACY_ID = "PharmacyID"
            const val PLACE = "Place"
            const val POSTAL_CODE = "PostalCode"
            const val STREET = "Street"
            const val TELEPHONE_NUMBER = "TelephoneNumber"
        }

        /**
         * Here DOCUMENT_NORMALIZED_TYPE resolves to Doctor's own companion, so EMAIL becomes
         * "DEMedicalPlan.Doctor.Email" and not "DEMedicalPlan.Email".
         */
        object NormalizedFieldNames {
            const val DOCTOR_NUMBER = DOCUMENT_NORMALIZED_TYPE + "." + FieldNames.DOCTOR_NUMBER
            const val EMAIL = DOCUMENT_NORMALIZED_TYPE + "." + FieldNames.EMAIL
            const val HOSPITAL_ID = DOCUMENT_NORMALIZED_TYPE + "." + FieldNames.HOSPITAL_ID
            const val ISSUER_NAME = DOCUMENT_NORMALIZED_TYPE + "." + FieldNames.ISSUER_NAME
            const val ISSUING_DATE_AND_TIME = DOCUMENT_NORMALIZED_TYPE + "." + FieldNames.ISSUING_DATE_AND_TIME
            const val PHARMACY_ID = DOCUMENT_NORMALIZED_TYPE + "." + FieldNames.PHARMACY_ID
            const val PLACE = DOCUMENT_NORMALIZED_TYPE + "." + FieldNames.PLACE
            const val POSTAL_CODE = DOCUMENT_NORMALIZED_TYPE + "." + FieldNames.POSTAL_CODE
            const val STREET = DOCUMENT_NORMALIZED_TYPE + "." + FieldNames.STREET
            const val TELEPHONE_NUMBER = DOCUMENT_NORMALIZED_TYPE + "." + FieldNames.TELEPHONE_NUMBER
        }

        companion object {
            const val DOCUMENT_TYPE = "Doctor"
            /**
             * The outer constant has to be qualified with DEMedicalPlan, because the bare name
             * inside this companion would refer to the constant being declared.
             */
            const val DOCUMENT_NORMALIZED_TYPE = DEMedicalPlan.DOCUMENT_NORMALIZED_TYPE + "." + DOCUMENT_TYPE
        }

        /**
         * Returns the short name "Doctor", not the dotted normalized path.
         */
        override fun getRequiredDocumentType(): String {
            return DOCUMENT_TYPE
        }

        /**
         * Each property follows one pattern: the lookup runs once at construction, and a
         * TextFieldWrapper is created only for a field that is present; otherwise the property
         * stays null.
         */
        val doctorNumber = document.fieldByTypeName(FieldNames.DOCTOR_NUMBER)?.let { TextFieldWrapper(it) }
        val email = document.fieldByTypeName(FieldNames.EMAIL)?.let { TextFieldWrapper(it) }
        val hospitalID = document.fieldByTypeName(FieldNames.HOSPITAL_ID)?.let { TextFieldWrapper(it) }
        val issuerName = document.fieldByTypeName(FieldNames.ISSUER_NAME)?.let { TextFieldWrapper(it) }
        val issuingDateAndTime = document.fieldByTypeName(FieldNames.ISSUING_DATE_AND_TIME)?.let { TextFieldWrapper(it) }
        val pharmacyID = document.fieldByTypeName(FieldNames.PHARMACY_ID)?.let { TextFieldWrapper(it) }
        val place = document.fieldByTypeName(FieldNames.PLACE)?.let { TextFieldWrapper(it) }
        val postalCode = document.fieldByTypeName(FieldNames.POSTAL_CODE)?.let { TextFieldWrapper(it) }
        val street = document.fieldByTypeName(FieldNames.STREET)?.let { TextFieldWrapper(it) }
        val telephoneNumber = document.fieldByTypeName(FieldNames.TELEPHONE_NUMBER)?.let { TextFieldWrapper(it) }
    }

    /**
     * Wraps the Patient child node. All fifteen fields are optional and are read the same way as
     * in Doctor.
     */
    class Patient(document: GenericDocument) : GenericDocumentWrapper(document) {
        object FieldNames {
            const val ALLERGIES_AND_INTOLERANCES = "AllergiesAndIntolerances"
            const val BIRTH_DATE = "BirthDate"
            const val BREAST_FEEDING = "BreastFeeding"
            const val CREATININE_VALUE = "CreatinineValue"
            const val FIRST_NAME = "FirstName"
            const val GENDER = "Gender"
            const val HEIGHT = "Height"
            const val LAST_NAME = "LastName"
            const val PATIENT_FREE_TEXT = "PatientFreeText"
            const val PATIENT_ID = "PatientID"
            const val PREGNANT = "Pregnant"
            const val PRE_NAME = "PreName"
            const val SUFFIX = "Suffix"
            const val TITLE = "Title"
            const val WEIGHT = "Weight"
        }

        /**
         * Paths resolve against Patient's companion, e.g. WEIGHT becomes
         * "DEMedicalPlan.Patient.Weight".
         */
        object NormalizedFieldNames {
            const val ALLERGIES_AND_INTOLERANCES = DOCUMENT_NORMALIZED_TYPE + "." + FieldNames.ALLERGIES_AND_INTOLERANCES
            const val BIRTH_DATE = DOCUMENT_NORMALIZED_TYPE + "." + FieldNames.BIRTH_DATE
            const val BREAST_FEEDING = DOCUMENT_NORMALIZED_TYPE + "." + FieldNames.BREAST_FEEDING
            const val CREATININE_VALUE = DOCUMENT_NORMALIZED_TYPE + "." + FieldNames.CREATININE_VALUE
            const val FIRST_NAME = DOCUMENT_NORMALIZED_TYPE + "." + FieldNames.FIRST_NAME
            const val GENDER = DOCUMENT_NORMALIZED_TYPE + "." + FieldNames.GENDER
            const val HEIGHT = DOCUMENT_NORMALIZED_TYPE + "." + FieldNames.HEIGHT
            const val LAST_NAME = DOCUMENT_NORMALIZED_TYPE + "." + FieldNames.LAST_NAME
            const val PATIENT_FREE_TEXT = DOCUMENT_NORMALIZED_TYPE + "." + FieldNames.PATIENT_FREE_TEXT
            const val PATIENT_ID = DOCUMENT_NORMALIZED_TYPE + "." + FieldNames.PATIENT_ID
            const val PREGNANT = DOCUMENT_NORMALIZED_TYPE + "." + FieldNames.PREGNANT
            const val PRE_NAME = DOCUMENT_NORMALIZED_TYPE + "." + FieldNames.PRE_NAME
            const val SUFFIX = DOCUMENT_NORMALIZED_TYPE + "." + FieldNames.SUFFIX
            const val TITLE = DOCUMENT_NORMALIZED_TYPE + "." + FieldNames.TITLE
            const val WEIGHT = DOCUMENT_NORMALIZED_TYPE + "." + FieldNames.WEIGHT
        }

        companion object {
            const val DOCUMENT_TYPE = "Patient"
            const val DOCUMENT_NORMALIZED_TYPE = DEMedicalPlan.DOCUMENT_NORMALIZED_TYPE + "." + DOCUMENT_TYPE
        }

        override fun getRequiredDocumentType(): String {
            return DOCUMENT_TYPE
        }

        /**
         * The properties are declared in a different order from FieldNames. This does no harm,
         * because each lookup is independent of the others.
         */
        val firstName = document.fieldByTypeName(FieldNames.FIRST_NAME)?.let { TextFieldWrapper(it) }
        val lastName = document.fieldByTypeName(FieldNames.LAST_NAME)?.let { TextFieldWrapper(it) }
        val gender = document.fieldByTypeName(FieldNames.GENDER)?.let { TextFieldWrapper(it) }
        val height = document.fieldByTypeName(FieldNames.HEIGHT)?.let { TextFieldWrapper(it) }
        val weight = document.fieldByTypeName(FieldNames.WEIGHT)?.let { TextFieldWrapper(it) }
        val title = document.fieldByTypeName(FieldNames.TITLE)?.let { TextFieldWrapper(it) }
        val birthDate = document.fieldByTypeName(FieldNames.BIRTH_DATE)?.let { TextFieldWrapper(it) }
        val breastFeeding = document.fieldByTypeName(FieldNames.BREAST_FEEDING)?.let { TextFieldWrapper(it) }
        val pregnant = document.fieldByTypeName(FieldNames.PREGNANT)?.let { TextFieldWrapper(it) }
        val creatinineValue = document.fieldByTypeName(FieldNames.CREATININE_VALUE)?.let { TextFieldWrapper(it) }
        val allergiesAndIntolerances = document.fieldByTypeName(FieldNames.ALLERGIES_AND_INTOLERANCES)?.let { TextFieldWrapper(it) }
        val patientFreeText = document.fieldByTypeName(FieldNames.PATIENT_FREE_TEXT)?.let { TextFieldWrapper(it) }
        val patientID = document.fieldByTypeName(FieldNames.PATIENT_ID)?.let { TextFieldWrapper(it) }
        val preName = document.fieldByTypeName(FieldNames.PRE_NAME)?.let { TextFieldWrapper(it) }
        val suffix = document.fieldByTypeName(FieldNames.SUFFIX)?.let { TextFieldWrapper(it) }
    }

    /**
     * Wraps one Subheading node. It reads three fields of its own and then wraps its Medicine and
     * Prescription children.
     */
    class Subheading(document: GenericDocument) : GenericDocumentWrapper(document) {
        object FieldNames {
            const val GENERAL_NOTE = "GeneralNote"
            const val KEY_WORDS = "KeyWords"
            const val SUBHEADING_FREE_TEXT = "SubheadingFreeText"
        }

        /**
         * GENERAL_NOTE here becomes "DEMedicalPlan.Subheading.GeneralNote".
         */
        object NormalizedFieldNames {
            const val GENERAL_NOTE = DOCUMENT_NORMALIZED_TYPE + "." + FieldNames.GENERAL_NOTE
            const val KEY_WORDS = DOCUMENT_NORMALIZED_TYPE + "." + FieldNames.KEY_WORDS
            const val SUBHEADING_FREE_TEXT = DOCUMENT_NORMALIZED_TYPE + "." + FieldNames.SUBHEADING_FREE_TEXT
        }

        companion object {
            const val DOCUMENT_TYPE = "Subheading"
            const val DOCUMENT_NORMALIZED_TYPE = DEMedicalPlan.DOCUMENT_NORMALIZED_TYPE + "." + DOCUMENT_TYPE
        }

        /**
         * Wraps one Prescription node. Both of its fields are optional.
         */
        class Prescription(document: GenericDocument) : GenericDocumentWrapper(document) {
            object FieldNames {
                const val GENERAL_INFORMATION = "GeneralInformation"
                const val PRESCRIPTION_FREE_TEXT = "PrescriptionFreeText"
            }

            object NormalizedFieldNames {
                const val GENERAL_INFORMATION = DOCUMENT_NORMALIZED_TYPE + "." + FieldNames.GENERAL_INFORMATION
                const val PRESCRIPTION_FREE_TEXT = DOCUMENT_NORMALIZED_TYPE + "." + FieldNames.PRESCRIPTION_FREE_TEXT
            }

            companion object {
                const val DOCUMENT_TYPE = "Prescription"
                /**
                 * Subheading is named explicitly, since the bare name would mean this companion's
                 * own constant. The result is "DEMedicalPlan.Subheading.Prescription".
                 */
                const val DOCUMENT_NORMALIZED_TYPE = Subheading.DOCUMENT_NORMALIZED_TYPE + "." + DOCUMENT_TYPE
            }

            /**
             * Returns the short name "Prescription".
             */
            override fun getRequiredDocumentType(): String {
                return DOCUMENT_TYPE
            }

            val generalInformation = document.fieldByTypeName(FieldNames.GENERAL_INFORMATION)?.let { TextFieldWrapper(it) }
            val prescriptionFreeText = document.fieldByTypeName(FieldNames.PRESCRIPTION_FREE_TEXT)?.let { TextFieldWrapper(it) }
        }

        /**
         * Wraps one Medicine node: fourteen optional text fields plus a list of Substance
         * children.
         */
        class Medicine(document: GenericDocument) : GenericDocumentWrapper(document) {
            object FieldNames {
                const val DOSAGE_FORM = "DosageForm"
                const val DOSAGE_FORM_FREE_TEXT = "DosageFormFreeText"
                const val DOSAGE_FREE_TEXT = "DosageFreeText"
                const val DOSING_UNIT = "DosingUnit"
                const val DOSING_UNIT_FREE_TEXT = "DosingUnitFreeText"
                const val DRUG_NAME = "DrugName"
                const val EVENING = "Evening"
                const val GENERAL_NOTES = "GeneralNotes"
                const val MIDDAY = "Midday"
                const val MORNING = "Morning"
                const val NIGHT = "Night"
                const val PHARMACEUTICAL_NUMBER = "PharmaceuticalNumber"
                const val REASON_FOR_TREATMENT = "ReasonForTreatment"
                const val RELEVANT_INFO = "RelevantInfo"
            }

            object NormalizedFieldNames {
                const val DOSAGE_FORM = DOCUMENT_NORMALIZED_TYPE + "." + FieldNames.DOSAGE_FORM
                const val DOSAGE_FORM_FREE_TEXT = DOCUMENT_NORMALIZED_TYPE + "." + FieldNames.DOSAGE_FORM_FREE_TEXT
                const val DOSAGE_FREE_TEXT = DOCUMENT_NORMALIZED_TYPE + "." + FieldNames.DOSAGE_FREE_TEXT
                const val DOSING_UNIT = DOCUMENT_NORMALIZED_TYPE + "." + FieldNames.DOSING_UNIT
                const val DOSING_UNIT_FREE_TEXT = DOCUMENT_NORMALIZED_TYPE + "." + FieldNames.DOSING_UNIT_FREE_TEXT
                const val DRUG_NAME = DOCUMENT_NORMALIZED_TYPE + "." + FieldNames.DRUG_NAME
                const val EVENING = DOCUMENT_NORMALIZED_TYPE + "." + FieldNames.EVENING
                const val GENERAL_NOTES = DOCUMENT_NORMALIZED_TYPE + "." + FieldNames.GENERAL_NOTES
                const val MIDDAY = DOCUMENT_NORMALIZED_TYPE + "." + FieldNames.MIDDAY
                const val MORNING = DOCUMENT_NORMALIZED_TYPE + "." + FieldNames.MORNING
                const val NIGHT = DOCUMENT_NORMALIZED_TYPE + "." + FieldNames.NIGHT
                const val PHARMACEUTICAL_NUMBER = DOCUMENT_NORMALIZED_TYPE + "." + FieldNames.PHARMACEUTICAL_NUMBER
                const val REASON_FOR_TREATMENT = DOCUMENT_NORMALIZED_TYPE + "." + FieldNames.REASON_FOR_TREATMENT
                const val RELEVANT_INFO = DOCUMENT_NORMALIZED_TYPE + "." + FieldNames.RELEVANT_INFO
            }

            companion object {
                const val DOCUMENT_TYPE = "Medicine"
                /**
                 * Gives "DEMedicalPlan.Subheading.Medicine", so MORNING becomes
                 * "DEMedicalPlan.Subheading.Medicine.Morning".
                 */
                const val DOCUMENT_NORMALIZED_TYPE = Subheading.DOCUMENT_NORMALIZED_TYPE + "." + DOCUMENT_TYPE
            }

            /**
             * The expression body returns the short name "Medicine", just like the block-bodied
             * overrides above.
             */
            override fun getRequiredDocumentType() = DOCUMENT_TYPE

            /**
             * The deepest wrapper in the tree, with two optional fields.
             */
            class Substance(document: GenericDocument) : GenericDocumentWrapper(document) {
                object FieldNames {
                    const val ACTIVE_SUBSTANCE = "ActiveSubstance"
                    const val POTENCY = "Potency"
                }

                object NormalizedFieldNames {
                    const val ACTIVE_SUBSTANCE = DOCUMENT_NORMALIZED_TYPE + "." + FieldNames.ACTIVE_SUBSTANCE
                    const val POTENCY = DOCUMENT_NORMALIZED_TYPE + "." + FieldNames.POTENCY
                }

                companion object {
                    const val DOCUMENT_TYPE = "Substance"
                    /**
                     * Chains through Medicine's constant, giving
                     * "DEMedicalPlan.Subheading.Medicine.Substance"; POTENCY therefore becomes
                     * "DEMedicalPlan.Subheading.Medicine.Substance.Potency".
                     */
                    const val DOCUMENT_NORMALIZED_TYPE = Medicine.DOCUMENT_NORMALIZED_TYPE + "." + DOCUMENT_TYPE
                }

                /**
                 * Returns the short name "Substance".
                 */
                override fun getRequiredDocumentType() = DOCUMENT_TYPE

                val activeSubstance = document.fieldByTypeName(FieldNames.ACTIVE_SUBSTANCE)?.let { TextFieldWrapper(it) }
                val potency = document.fieldByTypeName(FieldNames.POTENCY)?.let { TextFieldWrapper(it) }
            }

            /**
             * Makes one Substance wrapper for each node the lookup returns, in the order returned.
             * Children are matched by the short type name, not by the normalized path.
             */
            val substances = document.childrenByDocumentType(Substance.DOCUMENT_TYPE).map(::Substance)

            /**
             * The remaining Medicine fields are read in FieldNames order, and each is null when
             * absent.
             */
            val dosageForm = document.fieldByTypeName(FieldNames.DOSAGE_FORM)?.let { TextFieldWrapper(it) }
            val dosageFormFreeText = document.fieldByTypeName(FieldNames.DOSAGE_FORM_FREE_TEXT)?.let { TextFieldWrapper(it) }
            val dosageFreeText = document.fieldByTypeName(FieldNames.DOSAGE_FREE_TEXT)?.let { TextFieldWrapper(it) }
            val dosingUnit = document.fieldByTypeName(FieldNames.DOSING_UNIT)?.let { TextFieldWrapper(it) }
            val dosingUnitFreeText = document.fieldByTypeName(FieldNames.DOSING_UNIT_FREE_TEXT)?.let { TextFieldWrapper(it) }
            val drugName = document.fieldByTypeName(FieldNames.DRUG_NAME)?.let { TextFieldWrapper(it) }
            val evening = document.fieldByTypeName(FieldNames.EVENING)?.let { TextFieldWrapper(it) }
            val generalNotes = document.fieldByTypeName(FieldNames.GENERAL_NOTES)?.let { TextFieldWrapper(it) }
            val midday = document.fieldByTypeName(FieldNames.MIDDAY)?.let { TextFieldWrapper(it) }
            val morning = document.fieldByTypeName(FieldNames.MORNING)?.let { TextFieldWrapper(it) }
            val night = document.fieldByTypeName(FieldNames.NIGHT)?.let { TextFieldWrapper(it) }
            val pharmaceuticalNumber = document.fieldByTypeName(FieldNames.PHARMACEUTICAL_NUMBER)?.let { TextFieldWrapper(it) }
            val reasonForTreatment = document.fieldByTypeName(FieldNames.REASON_FOR_TREATMENT)?.let { TextFieldWrapper(it) }
            val relevantInfo = document.fieldByTypeName(FieldNames.RELEVANT_INFO)?.let { TextFieldWrapper(it) }
        }

        /**
         * Returns the short name "Subheading".
         */
        override fun getRequiredDocumentType() = DOCUMENT_TYPE

        /**
         * This is the only property read with fieldsByTypeName, so repeated GeneralNote fields are
         * all kept, one wrapper each and in lookup order. The whole list is null only when that
         * lookup itself returns null.
         */
        val generalNotes = document.fieldsByTypeName(FieldNames.GENERAL_NOTE)?.map { TextFieldWrapper(it) }
        /**
         * KeyWords and SubheadingFreeText are single optional fields, read with fieldByTypeName
         * just like the other nested fields.
         */
        val keyWords = document.fieldByTypeName(FieldNames.KEY_WORDS)?.let { TextFieldWrapper(it) }
        val subheadingFreeText = document.fieldByTypeName(FieldNames.SUBHEADING_FREE_TEXT)?.let { TextFieldWrapper(it) }

        /**
         * Medicines and prescriptions go into two separate lists, so their interleaving among this
         * Subheading's children is not kept.
         */
        val medicines = document.childrenByDocumentType(Medicine.DOCUMENT_TYPE).map(::Medicine)
        val prescriptions = document.childrenByDocumentType(Prescription.DOCUMENT_TYPE).map(::Prescription)
    }

    /**
     * Returns "DEMedicalPlan", the same value as DOCUMENT_NORMALIZED_TYPE.
     */
    override fun getRequiredDocumentType() = DOCUMENT_TYPE

    companion object {
        const val DOCUMENT_TYPE = "DEMedicalPlan"
        /**
         * The root's normalized type equals its short type, so every normalized path in this file
         * starts with "DEMedicalPlan".
         */
        const val DOCUMENT_NORMALIZED_TYPE = DOCUMENT_TYPE
    }

    /**
     * Unlike the nested wrappers, the root's header fields use !!. A missing field throws
     * NullPointerException here, and the properties run in declaration order, so the first absent
     * field decides where construction fails.
     */
    val currentPage = TextFieldWrapper(document.fieldByTypeName(FieldNames.CURRENT_PAGE)!!)
    val documentVersionNumber = TextFieldWrapper(document.fieldByTypeName(FieldNames.DOCUMENT_VERSION_NUMBER)!!)
    val guid = TextFieldWrapper(document.fieldByTypeName(FieldNames.GUID)!!)
    val languageCountryCode = TextFieldWrapper(document.fieldByTypeName(FieldNames.LANGUAGE_COUNTRY_CODE)!!)
    val patchVersionNumber = TextFieldWrapper(document.fieldByTypeName(FieldNames.PATCH_VERSION_NUMBER)!!)
    val totalNumberOfPages = TextFieldWrapper(document.fieldByTypeName(FieldNames.TOTAL_NUMBER_OF_PAGES)!!)

    /**
     * Patient and Doctor are required single children. A null from childByDocumentType throws
     * before the wrapper is built, and Patient is checked first.
     */
    val patient = Patient(document.childByDocumentType(Patient.DOCUMENT_TYPE)!!)
    val doctor = Doctor(document.childByDocumentType(Doctor.DOCUMENT_TYPE)!!)

    /**
     * Subheadings are optional: this list holds one wrapper per node returned, and none are
     * required.
     */
    val subheadings = document.childrenByDocumentType(Subheading.DOCUMENT_TYPE).map(::Subheading)
}
