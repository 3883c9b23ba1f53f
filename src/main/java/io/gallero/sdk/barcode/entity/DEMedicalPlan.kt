/*
 * Wraps a tree of GenericDocument nodes as typed Kotlin objects. The root plan exposes a patient,
 * a doctor, six top-level text fields and a list of subheadings; each subheading holds medicines
 * and prescriptions, and each medicine holds substances. Every wrapper reads all its values once,
 * in its constructor, by finding children with childByDocumentType or childrenByDocumentType and
 * fields with fieldByTypeName or fieldsByTypeName. Each lookup is keyed by the constants in that
 * wrapper's own FieldNames object or the child's DOCUMENT_TYPE, so building the root builds the
 * whole tree. NormalizedFieldNames gives each field a dotted path made by chaining every level's
 * DOCUMENT_NORMALIZED_TYPE from the root down.
 */
package io.gallero.sdk.barcode.entity

import io.gallero.genericdocument.entity.GenericDocumentWrapper
import io.gallero.genericdocument.entity.TextFieldWrapper
import io.gallero.genericdocument.entity.childByDocumentType
import io.gallero.genericdocument.entity.childrenByDocumentType
import io.gallero.genericdocument.entity.fieldByTypeName
import io.gallero.genericdocument.entity.fieldsByTypeName
import io.gallero.sdk.genericdocument.entity.GenericDocument

/**
 * Root wrapper that fails fast: patient, doctor and all six top-level text fields are fetched with
 * !!, so construction throws NullPointerException when any one is absent. Properties initialize in
 * declaration order, so a missing Patient child throws before the doctor is looked up. A plan with
 * no Subheading children still constructs, with an empty subheadings list. The suppression only
 * silences lint warnings about public or unused members.
 */
@Suppress("MemberVisibilityCanBePrivate", "unused")
class DEMedicalPlan(document: GenericDocument) : GenericDocumentWrapper(document) {

    /** Patient's personal data */
    val patient: Patient = Patient(document.childByDocumentType(Patient.DOCUMENT_TYPE)!!)

    /** Doctor's personal data */
    val doctor: Doctor = Doctor(document.childByDocumentType(Doctor.DOCUMENT_TYPE)!!)

    /** Current page */
    val currentPage: TextFieldWrapper = TextFieldWrapper(document.fieldByTypeName(FieldNames.CURRENT_PAGE)!!)

    /** Document version number */
    val documentVersionNumber: TextFieldWrapper = TextFieldWrapper(document.fieldByTypeName(FieldNames.DOCUMENT_VERSION_NUMBER)!!)

    /** GUID */
    val guid: TextFieldWrapper = TextFieldWrapper(document.fieldByTypeName(FieldNames.GUID)!!)

    /** Language country code */
    val languageCountryCode: TextFieldWrapper = TextFieldWrapper(document.fieldByTypeName(FieldNames.LANGUAGE_COUNTRY_CODE)!!)

    /** Patch version number */
    val patchVersionNumber: TextFieldWrapper = TextFieldWrapper(document.fieldByTypeName(FieldNames.PATCH_VERSION_NUMBER)!!)

    /** Total number of pages */
    val totalNumberOfPages: TextFieldWrapper = TextFieldWrapper(document.fieldByTypeName(FieldNames.TOTAL_NUMBER_OF_PAGES)!!)

    /** Subheadings */
    val subheadings: List<Subheading> = document.childrenByDocumentType(Subheading.DOCUMENT_TYPE).map { Subheading(it) }

    /**
     * Medication plan subheading
     */
    class Subheading(document: GenericDocument) : GenericDocumentWrapper(document) {

        /** General Note */
        val generalNotes: List<TextFieldWrapper> = document.fieldsByTypeName(FieldNames.GENERAL_NOTE).map { TextFieldWrapper(it) }

        /** Keywords */
        val keyWords: TextFieldWrapper? = document.fieldByTypeName(FieldNames.KEY_WORDS)?.let { TextFieldWrapper(it) }

        /** Subheading free text */
        val subheadingFreeText: TextFieldWrapper? = document.fieldByTypeName(FieldNames.SUBHEADING_FREE_TEXT)?.let { TextFieldWrapper(it) }

        /** Medicines for the medication plan */
        val medicines: List<Medicine> = document.childrenByDocumentType(Medicine.DOCUMENT_TYPE).map { Medicine(it) }

        /** Prescriptions for the medication plan */
        val prescriptions: List<Prescription> = document.childrenByDocumentType(Prescription.DOCUMENT_TYPE).map { Prescription(it) }

        /**
         * Identifies subheading nodes. The root passes DOCUMENT_TYPE to childrenByDocumentType, so
         * this string must match the node type exactly.
         */
        companion object {
            const val DOCUMENT_TYPE = "Subheading"
            /**
             * The root prefix is written as a literal here, unlike Doctor and Patient, which
             * reference DEMedicalPlan.DOCUMENT_NORMALIZED_TYPE. The result is
             * DEMedicalPlan.Subheading, and changing the root constant would not change it.
             */
            const val DOCUMENT_NORMALIZED_TYPE = "DEMedicalPlan.$DOCUMENT_TYPE"
        }

        /**
         * Returns the short type name, not the dotted normalized path, to GenericDocumentWrapper.
         */
        override fun getRequiredDocumentType(): String = DOCUMENT_TYPE

        /**
         * Keys looked up inside one subheading node. GENERAL_NOTE is read with fieldsByTypeName,
         * so repeated notes all become list entries and none gives an empty list. The other two
         * keys are read with fieldByTypeName and become null when missing.
         */
        object FieldNames {
            /**
             * Singular GeneralNote is a different key from the medicine's GeneralNotes; editing
             * either string changes which node fields match.
             */
            const val GENERAL_NOTE = "GeneralNote"
            const val KEY_WORDS = "KeyWords"
            const val SUBHEADING_FREE_TEXT = "SubheadingFreeText"
        }

        /**
         * Full dotted names for subheading fields; for example, KEY_WORDS becomes
         * DEMedicalPlan.Subheading.KeyWords. Inside this object, FieldNames and
         * DOCUMENT_NORMALIZED_TYPE resolve to Subheading's own members, because a nested scope
         * shadows the root's members of the same name.
         */
        object NormalizedFieldNames {
            const val GENERAL_NOTE = "$DOCUMENT_NORMALIZED_TYPE.${FieldNames.GENERAL_NOTE}"
            const val KEY_WORDS = "$DOCUMENT_NORMALIZED_TYPE.${FieldNames.KEY_WORDS}"
            const val SUBHEADING_FREE_TEXT = "$DOCUMENT_NORMALIZED_TYPE.${FieldNames.SUBHEADING_FREE_TEXT}"
        }

        /**
         * Medication Plan Medicine
         */
        class Medicine(document: GenericDocument) : GenericDocumentWrapper(document) {

            /** Dosage form */
            val dosageForm: TextFieldWrapper? = document.fieldByTypeName(FieldNames.DOSAGE_FORM)?.let { TextFieldWrapper(it) }

            /** Dosage form free text */
            val dosageFormFreeText: TextFieldWrapper? = document.fieldByTypeName(FieldNames.DOSAGE_FORM_FREE_TEXT)?.let { TextFieldWrapper(it) }

            /** Dosage free text */
            val dosageFreeText: TextFieldWrapper? = document.fieldByTypeName(FieldNames.DOSAGE_FREE_TEXT)?.let { TextFieldWrapper(it) }

            /** Dosing unit */
            val dosingUnit: TextFieldWrapper? = document.fieldByTypeName(FieldNames.DOSING_UNIT)?.let { TextFieldWrapper(it) }

            /** Dosing unit free text */
            val dosingUnitFreeText: TextFieldWrapper? = document.fieldByTypeName(FieldNames.DOSING_UNIT_FREE_TEXT)?.let { TextFieldWrapper(it) }

            /** Drug name */
            val drugName: TextFieldWrapper? = document.fieldByTypeName(FieldNames.DRUG_NAME)?.let { TextFieldWrapper(it) }

            /** Evening */
            val evening: TextFieldWrapper? = document.fieldByTypeName(FieldNames.EVENING)?.let { TextFieldWrapper(it) }

            /** General Notes */
            val generalNotes: TextFieldWrapper? = document.fieldByTypeName(FieldNames.GENERAL_NOTES)?.let { TextFieldWrapper(it) }

            /** Midday */
            val midday: TextFieldWrapper? = document.fieldByTypeName(FieldNames.MIDDAY)?.let { TextFieldWrapper(it) }

            /** Morning */
            val morning: TextFieldWrapper? = document.fieldByTypeName(FieldNames.MORNING)?.let { TextFieldWrapper(it) }

            /** Night */
            val night: TextFieldWrapper? = document.fieldByTypeName(FieldNames.NIGHT)?.let { TextFieldWrapper(it) }

            /** Pharmaceutical number */
            val pharmaceuticalNumber: TextFieldWrapper? = document.fieldByTypeName(FieldNames.PHARMACEUTICAL_NUMBER)?.let { TextFieldWrapper(it) }

            /** Reason for treatment */
            val reasonForTreatment: TextFieldWrapper? = document.fieldByTypeName(FieldNames.REASON_FOR_TREATMENT)?.let { TextFieldWrapper(it) }

            /** Relevant info */
            val relevantInfo: TextFieldWrapper? = document.fieldByTypeName(FieldNames.RELEVANT_INFO)?.let { TextFieldWrapper(it) }

            /** Wrapper substances */
            val substances: List<Substance> = document.childrenByDocumentType(Substance.DOCUMENT_TYPE).map { Substance(it) }

            /**
             * Medicine nodes are found under a subheading by this DOCUMENT_TYPE, through
             * childrenByDocumentType, which yields an empty list when none exist.
             */
            companion object {
                const val DOCUMENT_TYPE = "Medicine"
                /**
                 * Qualified with Subheading so that the prefix is the parent's path rather than
                 * this companion's own constant, giving DEMedicalPlan.Subheading.Medicine.
                 */
                const val DOCUMENT_NORMALIZED_TYPE = "${Subheading.DOCUMENT_NORMALIZED_TYPE}.$DOCUMENT_TYPE"
            }

            /**
             * Same short-name convention as every level: the returned value is the key the parent
             * used to find this node.
             */
            override fun getRequiredDocumentType(): String = DOCUMENT_TYPE

            /**
             * Fourteen single-valued keys, each read with fieldByTypeName into a nullable wrapper,
             * so a medicine node missing any or all of them still constructs. Substances are not
             * listed here because they are child documents found by Substance.DOCUMENT_TYPE.
             */
            object FieldNames {
                const val DOSAGE_FORM = "DosageForm"
                const val DOSAGE_FORM_FREE_TEXT = "DosageFormFreeText"
                const val DOSAGE_FREE_TEXT = "DosageFreeText"
                const val DOSING_UNIT = "DosingUnit"
                const val DOSING_UNIT_FREE_TEXT = "DosingUnitFreeText"
                const val DRUG_NAME = "DrugName"
                /**
                 * Evening, Midday, Morning and Night are four independent text fields; nothing
                 * here combines them or parses them as numbers.
                 */
                const val EVENING = "Evening"
                /**
                 * Plural GeneralNotes is read as one optional field, unlike the subheading's
                 * repeatable GeneralNote.
                 */
                const val GENERAL_NOTES = "GeneralNotes"
                const val MIDDAY = "Midday"
                const val MORNING = "Morning"
                const val NIGHT = "Night"
                const val PHARMACEUTICAL_NUMBER = "PharmaceuticalNumber"
                const val REASON_FOR_TREATMENT = "ReasonForTreatment"
                const val RELEVANT_INFO = "RelevantInfo"
            }

            /**
             * Dotted medicine field names; for example, DRUG_NAME becomes
             * DEMedicalPlan.Subheading.Medicine.DrugName.
             */
            object NormalizedFieldNames {
                const val DOSAGE_FORM = "$DOCUMENT_NORMALIZED_TYPE.${FieldNames.DOSAGE_FORM}"
                const val DOSAGE_FORM_FREE_TEXT = "$DOCUMENT_NORMALIZED_TYPE.${FieldNames.DOSAGE_FORM_FREE_TEXT}"
                const val DOSAGE_FREE_TEXT = "$DOCUMENT_NORMALIZED_TYPE.${FieldNames.DOSAGE_FREE_TEXT}"
                const val DOSING_UNIT = "$DOCUMENT_NORMALIZED_TYPE.${FieldNames.DOSING_UNIT}"
                const val DOSING_UNIT_FREE_TEXT = "$DOCUMENT_NORMALIZED_TYPE.${FieldNames.DOSING_UNIT_FREE_TEXT}"
                const val DRUG_NAME = "$DOCUMENT_NORMALIZED_TYPE.${FieldNames.DRUG_NAME}"
                const val EVENING = "$DOCUMENT_NORMALIZED_TYPE.${FieldNames.EVENING}"
                const val GENERAL_NOTES = "$DOCUMENT_NORMALIZED_TYPE.${FieldNames.GENERAL_NOTES}"
                const val MIDDAY = "$DOCUMENT_NORMALIZED_TYPE.${FieldNames.MIDDAY}"
                const val MORNING = "$DOCUMENT_NORMALIZED_TYPE.${FieldNames.MORNING}"
                const val NIGHT = "$DOCUMENT_NORMALIZED_TYPE.${FieldNames.NIGHT}"
                const val PHARMACEUTICAL_NUMBER = "$DOCUMENT_NORMALIZED_TYPE.${FieldNames.PHARMACEUTICAL_NUMBER}"
                const val REASON_FOR_TREATMENT = "$DOCUMENT_NORMALIZED_TYPE.${FieldNames.REASON_FOR_TREATMENT}"
                const val RELEVANT_INFO = "$DOCUMENT_NORMALIZED_TYPE.${FieldNames.RELEVANT_INFO}"
            }

            /**
             * Active substance
             */
            class Substance(document: GenericDocument) : GenericDocumentWrapper(document) {

                /** Active substance */
                val activeSubstance: TextFieldWrapper? = document.fieldByTypeName(FieldNames.ACTIVE_SUBSTANCE)?.let { TextFieldWrapper(it) }

                /** Potency */
                val potency: TextFieldWrapper? = document.fieldByTypeName(FieldNames.POTENCY)?.let { TextFieldWrapper(it) }

                /**
                 * Substance nodes are looked up only beneath a medicine, never directly under a
                 * subheading or the root.
                 */
                companion object {
                    const val DOCUMENT_TYPE = "Substance"
                    /**
                     * Extends the medicine path through Medicine's constant, giving
                     * DEMedicalPlan.Subheading.Medicine.Substance, the deepest type in this tree.
                     */
                    const val DOCUMENT_NORMALIZED_TYPE = "${Medicine.DOCUMENT_NORMALIZED_TYPE}.$DOCUMENT_TYPE"
                }

                /**
                 * Returns "Substance", the same string Medicine passes to childrenByDocumentType.
                 */
                override fun getRequiredDocumentType(): String = DOCUMENT_TYPE

                /**
                 * Both keys are optional, so a substance node with neither still yields a wrapper
                 * whose two properties are null.
                 */
                object FieldNames {
                    const val ACTIVE_SUBSTANCE = "ActiveSubstance"
                    const val POTENCY = "Potency"
                }

                /**
                 * For example, POTENCY becomes
                 * DEMedicalPlan.Subheading.Medicine.Substance.Potency, the longest path produced
                 * here.
                 */
                object NormalizedFieldNames {
                    const val ACTIVE_SUBSTANCE = "$DOCUMENT_NORMALIZED_TYPE.${FieldNames.ACTIVE_SUBSTANCE}"
                    const val POTENCY = "$DOCUMENT_NORMALIZED_TYPE.${FieldNames.POTENCY}"
                }
            }
        }

        /**
         * Medication Plan Prescription
         */
        class Prescription(document: GenericDocument) : GenericDocumentWrapper(document) {

            /** General information */
            val generalInformation: TextFieldWrapper? = document.fieldByTypeName(FieldNames.GENERAL_INFORMATION)?.let { TextFieldWrapper(it) }

            /** Prescription freetext */
            val prescriptionFreeText: TextFieldWrapper? = document.fieldByTypeName(FieldNames.PRESCRIPTION_FREE_TEXT)?.let { TextFieldWrapper(it) }

            /**
             * Prescription is a sibling of Medicine under the same subheading; both lists are
             * filled independently from that subheading's children.
             */
            companion object {
                const val DOCUMENT_TYPE = "Prescription"
                /**
                 * Prefixed by Subheading's path, giving DEMedicalPlan.Subheading.Prescription.
                 */
                const val DOCUMENT_NORMALIZED_TYPE = "${Subheading.DOCUMENT_NORMALIZED_TYPE}.$DOCUMENT_TYPE"
            }

            /**
             * Returns the short name used by Subheading to collect prescriptions.
             */
            override fun getRequiredDocumentType(): String = DOCUMENT_TYPE

            /**
             * Two optional free-text keys; a prescription node with neither still produces a
             * wrapper.
             */
            object FieldNames {
                const val GENERAL_INFORMATION = "GeneralInformation"
                const val PRESCRIPTION_FREE_TEXT = "PrescriptionFreeText"
            }

            /**
             * For example, PRESCRIPTION_FREE_TEXT becomes
             * DEMedicalPlan.Subheading.Prescription.PrescriptionFreeText.
             */
            object NormalizedFieldNames {
                const val GENERAL_INFORMATION = "$DOCUMENT_NORMALIZED_TYPE.${FieldNames.GENERAL_INFORMATION}"
                const val PRESCRIPTION_FREE_TEXT = "$DOCUMENT_NORMALIZED_TYPE.${FieldNames.PRESCRIPTION_FREE_TEXT}"
            }
        }
    }

    /**
     * The personal data of a doctor
     */
    class Doctor(document: GenericDocument) : GenericDocumentWrapper(document) {

        /** Field Doctor Number */
        val doctorNumber: TextFieldWrapper? = document.fieldByTypeName(FieldNames.DOCTOR_NUMBER)?.let { TextFieldWrapper(it) }

        /** field Hospital ID */
        val hospitalID: TextFieldWrapper? = document.fieldByTypeName(FieldNames.HOSPITAL_ID)?.let { TextFieldWrapper(it) }

        /** field Issuer name */
        val issuerName: TextFieldWrapper? = document.fieldByTypeName(FieldNames.ISSUER_NAME)?.let { TextFieldWrapper(it) }

        /** field Email */
        val email: TextFieldWrapper? = document.fieldByTypeName(FieldNames.EMAIL)?.let { TextFieldWrapper(it) }

        /** field Issuing date and time */
        val issuingDateAndTime: TextFieldWrapper? = document.fieldByTypeName(FieldNames.ISSUING_DATE_AND_TIME)?.let { TextFieldWrapper(it) }

        /** Pharmacy ID */
        val pharmacyID: TextFieldWrapper? = document.fieldByTypeName(FieldNames.PHARMACY_ID)?.let { TextFieldWrapper(it) }

        /** Place */
        val place: TextFieldWrapper? = document.fieldByTypeName(FieldNames.PLACE)?.let { TextFieldWrapper(it) }

        /** Post code */
        val postalCode: TextFieldWrapper? = document.fieldByTypeName(FieldNames.POSTAL_CODE)?.let { TextFieldWrapper(it) }

        /** Street */
        val street: TextFieldWrapper? = document.fieldByTypeName(FieldNames.STREET)?.let { TextFieldWrapper(it) }

        /** Telephone number */
        val telephoneNumber: TextFieldWrapper? = document.fieldByTypeName(FieldNames.TELEPHONE_NUMBER)?.let { TextFieldWrapper(it) }

        /**
         * The root fetches exactly one Doctor child with childByDocumentType and applies !!, so a
         * plan without this node fails, even though every field inside Doctor is optional.
         */
        companion object {
            const val DOCUMENT_TYPE = "Doctor"
            /**
             * Built from the root's constant, giving DEMedicalPlan.Doctor. Referencing that
             * constant before its declaration lower in the file is allowed because it is a
             * compile-time const.
             */
            const val DOCUMENT_NORMALIZED_TYPE = "${DEMedicalPlan.DOCUMENT_NORMALIZED_TYPE}.$DOCUMENT_TYPE"
        }

        /**
         * Returns the short name used by the root's doctor lookup.
         */
        override fun getRequiredDocumentType(): String = DOCUMENT_TYPE

        /**
         * Ten keys, each read as a nullable single field. ISSUING_DATE_AND_TIME stays raw text,
         * with no date parsing at this level.
         */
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
         * For example, EMAIL becomes DEMedicalPlan.Doctor.Email.
         */
        object NormalizedFieldNames {
            const val DOCTOR_NUMBER = "$DOCUMENT_NORMALIZED_TYPE.${FieldNames.DOCTOR_NUMBER}"
            const val EMAIL = "$DOCUMENT_NORMALIZED_TYPE.${FieldNames.EMAIL}"
            const val HOSPITAL_ID = "$DOCUMENT_NORMALIZED_TYPE.${FieldNames.HOSPITAL_ID}"
            const val ISSUER_NAME = "$DOCUMENT_NORMALIZED_TYPE.${FieldNames.ISSUER_NAME}"
            const val ISSUING_DATE_AND_TIME = "$DOCUMENT_NORMALIZED_TYPE.${FieldNames.ISSUING_DATE_AND_TIME}"
            const val PHARMACY_ID = "$DOCUMENT_NORMALIZED_TYPE.${FieldNames.PHARMACY_ID}"
            const val PLACE = "$DOCUMENT_NORMALIZED_TYPE.${FieldNames.PLACE}"
            const val POSTAL_CODE = "$DOCUMENT_NORMALIZED_TYPE.${FieldNames.POSTAL_CODE}"
            const val STREET = "$DOCUMENT_NORMALIZED_TYPE.${FieldNames.STREET}"
            const val TELEPHONE_NUMBER = "$DOCUMENT_NORMALIZED_TYPE.${FieldNames.TELEPHONE_NUMBER}"
        }
    }

    /**
     * The patient data
     */
    class Patient(document: GenericDocument) : GenericDocumentWrapper(document) {

        /** Allergies and Intolerances */
        val allergiesAndIntolerances: TextFieldWrapper? = document.fieldByTypeName(FieldNames.ALLERGIES_AND_INTOLERANCES)?.let { TextFieldWrapper(it) }

        /** Date of birth */
        val birthDate: TextFieldWrapper? = document.fieldByTypeName(FieldNames.BIRTH_DATE)?.let { TextFieldWrapper(it) }

        /** Breast feeding status */
        val breastFeeding: TextFieldWrapper? = document.fieldByTypeName(FieldNames.BREAST_FEEDING)?.let { TextFieldWrapper(it) }

        /** Creatinine value */
        val creatinineValue: TextFieldWrapper? = document.fieldByTypeName(FieldNames.CREATININE_VALUE)?.let { TextFieldWrapper(it) }

        /** First name */
        val firstName: TextFieldWrapper? = document.fieldByTypeName(FieldNames.FIRST_NAME)?.let { TextFieldWrapper(it) }

        /** Gender */
        val gender: TextFieldWrapper? = document.fieldByTypeName(FieldNames.GENDER)?.let { TextFieldWrapper(it) }

        /** Height */
        val height: TextFieldWrapper? = document.fieldByTypeName(FieldNames.HEIGHT)?.let { TextFieldWrapper(it) }

        /** Last name */
        val lastName: TextFieldWrapper? = document.fieldByTypeName(FieldNames.LAST_NAME)?.let { TextFieldWrapper(it) }

        /** Patient freetext */
        val patientFreeText: TextFieldWrapper? = document.fieldByTypeName(FieldNames.PATIENT_FREE_TEXT)?.let { TextFieldWrapper(it) }

        /** Patient ID */
        val patientID: TextFieldWrapper? = document.fieldByTypeName(FieldNames.PATIENT_ID)?.let { TextFieldWrapper(it) }

        /** Prename */
        val preName: TextFieldWrapper? = document.fieldByTypeName(FieldNames.PRE_NAME)?.let { TextFieldWrapper(it) }

        /** Pregnant */
        val pregnant: TextFieldWrapper? = document.fieldByTypeName(FieldNames.PREGNANT)?.let { TextFieldWrapper(it) }

        /** Suffix */
        val suffix: TextFieldWrapper? = document.fieldByTypeName(FieldNames.SUFFIX)?.let { TextFieldWrapper(it) }

        /** Title */
        val title: TextFieldWrapper? = document.fieldByTypeName(FieldNames.TITLE)?.let { TextFieldWrapper(it) }

        /** Weight */
        val weight: TextFieldWrapper? = document.fieldByTypeName(FieldNames.WEIGHT)?.let { TextFieldWrapper(it) }

        /**
         * As with Doctor, the root requires this child through !!, but every patient field may be
         * missing.
         */
        companion object {
            const val DOCUMENT_TYPE = "Patient"
            /**
             * Gives DEMedicalPlan.Patient, parallel to the doctor's path.
             */
            const val DOCUMENT_NORMALIZED_TYPE = "${DEMedicalPlan.DOCUMENT_NORMALIZED_TYPE}.$DOCUMENT_TYPE"
        }

        /**
         * Returns the short name the root uses to find the patient node.
         */
        override fun getRequiredDocumentType(): String = DOCUMENT_TYPE

        /**
         * Fifteen optional keys. Measurements such as HEIGHT, WEIGHT and CREATININE_VALUE are kept
         * as text wrappers, with no unit handling or number conversion here.
         */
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
         * For example, BIRTH_DATE becomes DEMedicalPlan.Patient.BirthDate.
         */
        object NormalizedFieldNames {
            const val ALLERGIES_AND_INTOLERANCES = "$DOCUMENT_NORMALIZED_TYPE.${FieldNames.ALLERGIES_AND_INTOLERANCES}"
            const val BIRTH_DATE = "$DOCUMENT_NORMALIZED_TYPE.${FieldNames.BIRTH_DATE}"
            const val BREAST_FEEDING = "$DOCUMENT_NORMALIZED_TYPE.${FieldNames.BREAST_FEEDING}"
            const val CREATININE_VALUE = "$DOCUMENT_NORMALIZED_TYPE.${FieldNames.CREATININE_VALUE}"
            const val FIRST_NAME = "$DOCUMENT_NORMALIZED_TYPE.${FieldNames.FIRST_NAME}"
            const val GENDER = "$DOCUMENT_NORMALIZED_TYPE.${FieldNames.GENDER}"
            const val HEIGHT = "$DOCUMENT_NORMALIZED_TYPE.${FieldNames.HEIGHT}"
            const val LAST_NAME = "$DOCUMENT_NORMALIZED_TYPE.${FieldNames.LAST_NAME}"
            const val PATIENT_FREE_TEXT = "$DOCUMENT_NORMALIZED_TYPE.${FieldNames.PATIENT_FREE_TEXT}"
            const val PATIENT_ID = "$DOCUMENT_NORMALIZED_TYPE.${FieldNames.PATIENT_ID}"
            const val PREGNANT = "$DOCUMENT_NORMALIZED_TYPE.${FieldNames.PREGNANT}"
            const val PRE_NAME = "$DOCUMENT_NORMALIZED_TYPE.${FieldNames.PRE_NAME}"
            const val SUFFIX = "$DOCUMENT_NORMALIZED_TYPE.${FieldNames.SUFFIX}"
            const val TITLE = "$DOCUMENT_NORMALIZED_TYPE.${FieldNames.TITLE}"
            const val WEIGHT = "$DOCUMENT_NORMALIZED_TYPE.${FieldNames.WEIGHT}"
        }
    }

    /**
     * Returns "DEMedicalPlan"; at the root the short and normalized names coincide.
     */
    override fun getRequiredDocumentType(): String = DOCUMENT_TYPE

    /**
     * Unlike every nested level, these six keys are mandatory, because each lookup in the root's
     * properties is followed by !!. Renaming a key without changing the source data makes
     * construction throw.
     */
    object FieldNames {
        /**
         * CurrentPage and TotalNumberOfPages are kept as text; the wrapper neither compares them
         * nor checks that the page lies within the total.
         */
        const val CURRENT_PAGE = "CurrentPage"
        const val DOCUMENT_VERSION_NUMBER = "DocumentVersionNumber"
        const val GUID = "GUID"
        const val LANGUAGE_COUNTRY_CODE = "LanguageCountryCode"
        const val PATCH_VERSION_NUMBER = "PatchVersionNumber"
        const val TOTAL_NUMBER_OF_PAGES = "TotalNumberOfPages"
    }

    /**
     * Because the root's normalized type equals its short type, GUID becomes DEMedicalPlan.GUID,
     * with a single dot.
     */
    object NormalizedFieldNames {
        const val CURRENT_PAGE = "$DOCUMENT_NORMALIZED_TYPE.${FieldNames.CURRENT_PAGE}"
        const val DOCUMENT_VERSION_NUMBER = "$DOCUMENT_NORMALIZED_TYPE.${FieldNames.DOCUMENT_VERSION_NUMBER}"
        const val GUID = "$DOCUMENT_NORMALIZED_TYPE.${FieldNames.GUID}"
        const val LANGUAGE_COUNTRY_CODE = "$DOCUMENT_NORMALIZED_TYPE.${FieldNames.LANGUAGE_COUNTRY_CODE}"
        const val PATCH_VERSION_NUMBER = "$DOCUMENT_NORMALIZED_TYPE.${FieldNames.PATCH_VERSION_NUMBER}"
        const val TOTAL_NUMBER_OF_PAGES = "$DOCUMENT_NORMALIZED_TYPE.${FieldNames.TOTAL_NUMBER_OF_PAGES}"
    }

    /**
     * Declared last, yet usable in earlier initializers and nested companions, because const
     * values are inlined at compile time rather than assigned in file order at runtime.
     */
    companion object {
        const val DOCUMENT_TYPE = "DEMedicalPlan"
        /**
         * The root's normalized type has no prefix. Doctor and Patient build their paths from this
         * value directly, and Subheading repeats the same text as a literal.
         */
        const val DOCUMENT_NORMALIZED_TYPE = DOCUMENT_TYPE
    }
}
