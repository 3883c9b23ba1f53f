/*
 * Wraps a generic document of type VCard in typed, read-only accessors for the contact data it
 * holds. Construction resolves every property at once: first the required Version child, then each
 * optional child looked up by its type string and wrapped in the matching nested Entry subclass,
 * then all Custom children collected into a list. Every nested wrapper shares Entry's field
 * access, which reads the RawValue, TypeModifier and Value fields of its own child document. Each
 * class reports its expected type through getRequiredDocumentType, and the companion constants
 * build dotted normalized names from the VCard root, such as VCard.Version.
 */
package io.gallero.barcodescanner.entity

import io.gallero.genericdocument.entity.GenericDocument
import io.gallero.genericdocument.entity.GenericDocumentWrapper
import io.gallero.genericdocument.entity.TextFieldWrapper

/**
 * All properties below are initialized eagerly, in declaration order, when a VCard is built, so a
 * failure in any child wrapper is thrown from this constructor rather than on first access.
 */
class VCard(document: GenericDocument) : GenericDocumentWrapper(document) {

    /**
     * Version is the only mandatory child: the non-null assertion throws a NullPointerException
     * when the document has no child of type Version, and because it is declared first no other
     * child is read in that case.
     */
    val version: Version = Version(document.childByDocumentType("Version")!!)

    /**
     * Each optional entry follows the same pattern: a null lookup leaves the property null,
     * otherwise the child is wrapped in its Entry subclass. The literal passed to
     * childByDocumentType is the same string as that subclass's DOCUMENT_TYPE, and the two must be
     * kept equal when either changes.
     */
    val source: Source? = document.childByDocumentType("Source")?.let { Source(it) }
    val kind: Kind? = document.childByDocumentType("Kind")?.let { Kind(it) }
    val xml: XML? = document.childByDocumentType("XML")?.let { XML(it) }
    val name: Name? = document.childByDocumentType("Name")?.let { Name(it) }
    val firstName: FirstName? = document.childByDocumentType("FirstName")?.let { FirstName(it) }
    val nickname: Nickname? = document.childByDocumentType("Nickname")?.let { Nickname(it) }

    val birthday: Birthday? = document.childByDocumentType("Birthday")?.let { Birthday(it) }
    val anniversary: Anniversary? = document.childByDocumentType("Anniversary")?.let { Anniversary(it) }
    val gender: Gender? = document.childByDocumentType("Gender")?.let { Gender(it) }
    /**
     * With one property per type, a card that has several children of this type still exposes only
     * the single child that childByDocumentType returns; Custom is the only type kept as a list.
     */
    val deliveryAddress: DeliveryAddress? = document.childByDocumentType("DeliveryAddress")?.let { DeliveryAddress(it) }
    val photo: Photo? = document.childByDocumentType("Photo")?.let { Photo(it) }
    val telephoneNumber: TelephoneNumber? = document.childByDocumentType("TelephoneNumber")?.let { TelephoneNumber(it) }
    val email: Email? = document.childByDocumentType("Email")?.let { Email(it) }
    val impp: IMPP? = document.childByDocumentType("IMPP")?.let { IMPP(it) }
    val languages: Languages? = document.childByDocumentType("Languages")?.let { Languages(it) }

    val timeZone: TimeZone? = document.childByDocumentType("TimeZone")?.let { TimeZone(it) }
    val geoLocation: GeoLocation? = document.childByDocumentType("GeoLocation")?.let { GeoLocation(it) }
    val title: Title? = document.childByDocumentType("Title")?.let { Title(it) }
    val role: Role? = document.childByDocumentType("Role")?.let { Role(it) }
    val logo: Logo? = document.childByDocumentType("Logo")?.let { Logo(it) }
    val organisation: Organisation? = document.childByDocumentType("Organisation")?.let { Organisation(it) }
    val member: Member? = document.childByDocumentType("Member")?.let { Member(it) }
    val related: Related? = document.childByDocumentType("Related")?.let { Related(it) }
    val categories: Categories? = document.childByDocumentType("Categories")?.let { Categories(it) }
    val note: Note? = document.childByDocumentType("Note")?.let { Note(it) }
    val productId: ProductId? = document.childByDocumentType("ProductId")?.let { ProductId(it) }
    val revision: Revision? = document.childByDocumentType("Revision")?.let { Revision(it) }
    val sound: Sound? = document.childByDocumentType("Sound")?.let { Sound(it) }
    val uid: UID? = document.childByDocumentType("UID")?.let { UID(it) }
    val clientPIDMap: ClientPIDMap? = document.childByDocumentType("ClientPIDMap")?.let { ClientPIDMap(it) }
    val url: URL? = document.childByDocumentType("URL")?.let { URL(it) }
    val publicKey: PublicKey? = document.childByDocumentType("PublicKey")?.let { PublicKey(it) }
    val busyTimeURL: BusyTimeURL? = document.childByDocumentType("BusyTimeURL")?.let { BusyTimeURL(it) }
    val calendarURIForRequests: CalendarURIForRequests? = document.childByDocumentType("CalendarURIForRequests")?.let { CalendarURIForRequests(it) }
    val calendarURI: CalendarURI? = document.childByDocumentType("CalendarURI")?.let { CalendarURI(it) }

    /**
     * Custom children are gathered with childrenByDocumentType instead, and its result is mapped
     * without a null check, so the list holds one Custom wrapper per child returned, in the order
     * returned.
     */
    val customs: List<Custom> = document.childrenByDocumentType("Custom").map { Custom(it) }

    /**
     * Base for every typed entry, left open so each nested class adds only its type constants and
     * its getRequiredDocumentType override. The three field readers here run in Entry's
     * constructor, before any subclass body, once for every child that gets wrapped.
     */
    open class Entry(document: GenericDocument) : GenericDocumentWrapper(document) {

        /**
         * The single RawValue field is converted through FieldUtils.toTextFieldWrapper, which
         * receives that same field as both of its arguments.
         */
        val rawValue: TextFieldWrapper = document.fieldByTypeName("RawValue").let { field ->
            FieldUtils.toTextFieldWrapper(field, field)
        }
        /**
         * TypeModifier fields are optional: a null result from fieldsByTypeName keeps this
         * property null rather than producing a list, so callers must handle null here.
         */
        val typeModifiers: List<TextFieldWrapper>? = document.fieldsByTypeName("TypeModifier")?.map { TextFieldWrapper(it) }
        /**
         * Value fields are required: the non-null assertion throws when fieldsByTypeName returns
         * null, which aborts this entry and, through the eager properties of VCard, the whole
         * card. Each returned field becomes one TextFieldWrapper, in the same order.
         */
        val values: List<TextFieldWrapper> = document.fieldsByTypeName("Value")!!.map { TextFieldWrapper(it) }

        /**
         * This companion declares no constants, so the DOCUMENT_NORMALIZED_TYPE used inside Entry
         * resolves to the enclosing VCard companion's value.
         */
        companion object

        /**
         * Bare field type names matching the literals passed to fieldByTypeName and
         * fieldsByTypeName above; the initializers use the literals, not these constants, so both
         * must be changed together.
         */
        object FieldNames {
            const val RAW_VALUE = "RawValue"
            const val TYPE_MODIFIER = "TypeModifier"
            const val VALUE = "Value"
        }

        /**
         * Qualified field names built at compile time from the root normalized type. For example
         * RAW_VALUE is "VCard" + ".Entry." + "RawValue", giving VCard.Entry.RawValue; every
         * subclass shares these same names, since none redefines them.
         */
        object NormalizedFieldNames {
            const val RAW_VALUE = DOCUMENT_NORMALIZED_TYPE + ".Entry." + FieldNames.RAW_VALUE
            const val TYPE_MODIFIER = DOCUMENT_NORMALIZED_TYPE + ".Entry." + FieldNames.TYPE_MODIFIER
            const val VALUE = DOCUMENT_NORMALIZED_TYPE + ".Entry." + FieldNames.VALUE
        }
    }

    /**
     * Wrapper for the child read into the mandatory version property; like each subclass below, it
     * adds nothing beyond its type constants and the required-type override.
     */
    class Version(document: GenericDocument) : Entry(document) {
        companion object {
            const val DOCUMENT_TYPE = "Version"
            /**
             * Qualified by the root, so the value here is "VCard" + "." + "Version", that is
             * VCard.Version; each sibling follows the same rule, giving for example
             * VCard.TelephoneNumber.
             */
            const val DOCUMENT_NORMALIZED_TYPE = VCard.DOCUMENT_NORMALIZED_TYPE + "." + DOCUMENT_TYPE
        }

        /**
         * Returns the bare type Version, not the normalized name, which is also the string the
         * VCard constructor looks up for this child.
         */
        override fun getRequiredDocumentType(): String = DOCUMENT_TYPE
    }

    class Source(document: GenericDocument) : Entry(document) {
        companion object {
            const val DOCUMENT_TYPE = "Source"
            const val DOCUMENT_NORMALIZED_TYPE = VCard.DOCUMENT_NORMALIZED_TYPE + "." + DOCUMENT_TYPE
        }

        override fun getRequiredDocumentType(): String = DOCUMENT_TYPE
    }

    class Kind(document: GenericDocument) : Entry(document) {
        companion object {
            const val DOCUMENT_TYPE = "Kind"
            const val DOCUMENT_NORMALIZED_TYPE = VCard.DOCUMENT_NORMALIZED_TYPE + "." + DOCUMENT_TYPE
        }

        override fun getRequiredDocumentType(): String = DOCUMENT_TYPE
    }

    class XML(document: GenericDocument) : Entry(document) {
        companion object {
            const val DOCUMENT_TYPE = "XML"
            const val DOCUMENT_NORMALIZED_TYPE = VCard.DOCUMENT_NORMALIZED_TYPE + "." + DOCUMENT_TYPE
        }

        override fun getRequiredDocumentType(): String = DOCUMENT_TYPE
    }

    class Name(document: GenericDocument) : Entry(document) {
        companion object {
            const val DOCUMENT_TYPE = "Name"
            const val DOCUMENT_NORMALIZED_TYPE = VCard.DOCUMENT_NORMALIZED_TYPE + "." + DOCUMENT_TYPE
        }

        override fun getRequiredDocumentType(): String = DOCUMENT_TYPE
    }

    class FirstName(document: GenericDocument) : Entry(document) {
        companion object {
            const val DOCUMENT_TYPE = "FirstName"
            const val DOCUMENT_NORMALIZED_TYPE = VCard.DOCUMENT_NORMALIZED_TYPE + "." + DOCUMENT_TYPE
        }

        override fun getRequiredDocumentType(): String = DOCUMENT_TYPE
    }

    class Nickname(document: GenericDocument) : Entry(document) {
        companion object {
            const val DOCUMENT_TYPE = "Nickname"
            const val DOCUMENT_NORMALIZED_TYPE = VCard.DOCUMENT_NORMALIZED_TYPE + "." + DOCUMENT_TYPE
        }

        override fun getRequiredDocumentType(): String = DOCUMENT_TYPE
    }

    class Birthday(document: GenericDocument) : Entry(document) {
        companion object {
            const val DOCUMENT_TYPE = "Birthday"
            const val DOCUMENT_NORMALIZED_TYPE = VCard.DOCUMENT_NORMALIZED_TYPE + "." + DOCUMENT_TYPE
        }

        override fun getRequiredDocumentType(): String = DOCUMENT_TYPE
    }

    class Anniversary(document: GenericDocument) : Entry(document) {
        companion object {
            const val DOCUMENT_TYPE = "Anniversary"
            const val DOCUMENT_NORMALIZED_TYPE = VCard.DOCUMENT_NORMALIZED_TYPE + "." + DOCUMENT_TYPE
        }

        override fun getRequiredDocumentType(): String = DOCUMENT_TYPE
    }

    class Gender(document: GenericDocument) : Entry(document) {
        companion object {
            const val DOCUMENT_TYPE = "Gender"
            const val DOCUMENT_NORMALIZED_TYPE = VCard.DOCUMENT_NORMALIZED_TYPE + "." + DOCUMENT_TYPE
        }

        override fun getRequiredDocumentType(): String = DOCUMENT_TYPE
    }

    class DeliveryAddress(document: GenericDocument) : Entry(document) {
        companion object {
            const val DOCUMENT_TYPE = "DeliveryAddress"
            const val DOCUMENT_NORMALIZED_TYPE = VCard.DOCUMENT_NORMALIZED_TYPE + "." + DOCUMENT_TYPE
        }

        override fun getRequiredDocumentType(): String = DOCUMENT_TYPE
    }

    class Photo(document: GenericDocument) : Entry(document) {
        companion object {
            const val DOCUMENT_TYPE = "Photo"
            const val DOCUMENT_NORMALIZED_TYPE = VCard.DOCUMENT_NORMALIZED_TYPE + "." + DOCUMENT_TYPE
        }

        override fun getRequiredDocumentType(): String = DOCUMENT_TYPE
    }

    /**
     * Exposed through the single optional telephoneNumber property; several values of this one
     * child are reachable through its values list, which holds every Value field it carries.
     */
    class TelephoneNumber(document: GenericDocument) : Entry(document) {
        companion object {
            const val DOCUMENT_TYPE = "TelephoneNumber"
            const val DOCUMENT_NORMALIZED_TYPE = VCard.DOCUMENT_NORMALIZED_TYPE + "." + DOCUMENT_TYPE
        }

        override fun getRequiredDocumentType(): String = DOCUMENT_TYPE
    }

    class Email(document: GenericDocument) : Entry(document) {
        companion object {
            const val DOCUMENT_TYPE = "Email"
            const val DOCUMENT_NORMALIZED_TYPE = VCard.DOCUMENT_NORMALIZED_TYPE + "." + DOCUMENT_TYPE
        }

        override fun getRequiredDocumentType(): String = DOCUMENT_TYPE
    }

    class IMPP(document: GenericDocument) : Entry(document) {
        companion object {
            const val DOCUMENT_TYPE = "IMPP"
            const val DOCUMENT_NORMALIZED_TYPE = VCard.DOCUMENT_NORMALIZED_TYPE + "." + DOCUMENT_TYPE
        }

        override fun getRequiredDocumentType(): String = DOCUMENT_TYPE
    }

    class Languages(document: GenericDocument) : Entry(document) {
        companion object {
            const val DOCUMENT_TYPE = "Languages"
            const val DOCUMENT_NORMALIZED_TYPE = VCard.DOCUMENT_NORMALIZED_TYPE + "." + DOCUMENT_TYPE
        }

        override fun getRequiredDocumentType(): String = DOCUMENT_TYPE
    }

    class TimeZone(document: GenericDocument) : Entry(document) {
        companion object {
            const val DOCUMENT_TYPE = "TimeZone"
            const val DOCUMENT_NORMALIZED_TYPE = VCard.DOCUMENT_NORMALIZED_TYPE + "." + DOCUMENT_TYPE
        }

        override fun getRequiredDocumentType(): String = DOCUMENT_TYPE
    }

    /**
     * Its content is exposed only as text through Entry's TextFieldWrapper fields; this class
     * parses no coordinates from it.
     */
    class GeoLocation(document: GenericDocument) : Entry(document) {
        companion object {
            const val DOCUMENT_TYPE = "GeoLocation"
            const val DOCUMENT_NORMALIZED_TYPE = VCard.DOCUMENT_NORMALIZED_TYPE + "." + DOCUMENT_TYPE
        }

        override fun getRequiredDocumentType(): String = DOCUMENT_TYPE
    }

    class Title(document: GenericDocument) : Entry(document) {
        companion object {
            const val DOCUMENT_TYPE = "Title"
            const val DOCUMENT_NORMALIZED_TYPE = VCard.DOCUMENT_NORMALIZED_TYPE + "." + DOCUMENT_TYPE
        }

        override fun getRequiredDocumentType(): String = DOCUMENT_TYPE
    }

    class Role(document: GenericDocument) : Entry(document) {
        companion object {
            const val DOCUMENT_TYPE = "Role"
            const val DOCUMENT_NORMALIZED_TYPE = VCard.DOCUMENT_NORMALIZED_TYPE + "." + DOCUMENT_TYPE
        }

        override fun getRequiredDocumentType(): String = DOCUMENT_TYPE
    }

    class Logo(document: GenericDocument) : Entry(document) {
        companion object {
            const val DOCUMENT_TYPE = "Logo"
            const val DOCUMENT_NORMALIZED_TYPE = VCard.DOCUMENT_NORMALIZED_TYPE + "." + DOCUMENT_TYPE
        }

        override fun getRequiredDocumentType(): String = DOCUMENT_TYPE
    }

    class Organisation(document: GenericDocument) : Entry(document) {
        companion object {
            const val DOCUMENT_TYPE = "Organisation"
            const val DOCUMENT_NORMALIZED_TYPE = VCard.DOCUMENT_NORMALIZED_TYPE + "." + DOCUMENT_TYPE
        }

        override fun getRequiredDocumentType(): String = DOCUMENT_TYPE
    }

    class Member(document: GenericDocument) : Entry(document) {
        companion object {
            const val DOCUMENT_TYPE = "Member"
            const val DOCUMENT_NORMALIZED_TYPE = VCard.DOCUMENT_NORMALIZED_TYPE + "." + DOCUMENT_TYPE
        }

        override fun getRequiredDocumentType(): String = DOCUMENT_TYPE
    }

    class Related(document: GenericDocument) : Entry(document) {
        companion object {
            const val DOCUMENT_TYPE = "Related"
            const val DOCUMENT_NORMALIZED_TYPE = VCard.DOCUMENT_NORMALIZED_TYPE + "." + DOCUMENT_TYPE
        }

        override fun getRequiredDocumentType(): String = DOCUMENT_TYPE
    }

    class Categories(document: GenericDocument) : Entry(document) {
        companion object {
            const val DOCUMENT_TYPE = "Categories"
            const val DOCUMENT_NORMALIZED_TYPE = VCard.DOCUMENT_NORMALIZED_TYPE + "." + DOCUMENT_TYPE
        }

        override fun getRequiredDocumentType(): String = DOCUMENT_TYPE
    }

    class Note(document: GenericDocument) : Entry(document) {
        companion object {
            const val DOCUMENT_TYPE = "Note"
            const val DOCUMENT_NORMALIZED_TYPE = VCard.DOCUMENT_NORMALIZED_TYPE + "." + DOCUMENT_TYPE
        }

        override fun getRequiredDocumentType(): String = DOCUMENT_TYPE
    }

    class ProductId(document: GenericDocument) : Entry(document) {
        companion object {
            const val DOCUMENT_TYPE = "ProductId"
            const val DOCUMENT_NORMALIZED_TYPE = VCard.DOCUMENT_NORMALIZED_TYPE + "." + DOCUMENT_TYPE
        }

        override fun getRequiredDocumentType(): String = DOCUMENT_TYPE
    }

    class Revision(document: GenericDocument) : Entry(document) {
        companion object {
            const val DOCUMENT_TYPE = "Revision"
            const val DOCUMENT_NORMALIZED_TYPE = VCard.DOCUMENT_NORMALIZED_TYPE + "." + DOCUMENT_TYPE
        }

        override fun getRequiredDocumentType(): String = DOCUMENT_TYPE
    }

    class Sound(document: GenericDocument) : Entry(document) {
        companion object {
            const val DOCUMENT_TYPE = "Sound"
            const val DOCUMENT_NORMALIZED_TYPE = VCard.DOCUMENT_NORMALIZED_TYPE + "." + DOCUMENT_TYPE
        }

        override fun getRequiredDocumentType(): String = DOCUMENT_TYPE
    }

    class UID(document: GenericDocument) : Entry(document) {
        companion object {
            const val DOCUMENT_TYPE = "UID"
            const val DOCUMENT_NORMALIZED_TYPE = VCard.DOCUMENT_NORMALIZED_TYPE + "." + DOCUMENT_TYPE
        }

        override fun getRequiredDocumentType(): String = DOCUMENT_TYPE
    }

    class ClientPIDMap(document: GenericDocument) : Entry(document) {
        companion object {
            const val DOCUMENT_TYPE = "ClientPIDMap"
            const val DOCUMENT_NORMALIZED_TYPE = VCard.DOCUMENT_NORMALIZED_TYPE + "." + DOCUMENT_TYPE
        }

        override fun getRequiredDocumentType(): String = DOCUMENT_TYPE
    }

    class URL(document: GenericDocument) : Entry(document) {
        companion object {
            const val DOCUMENT_TYPE = "URL"
            const val DOCUMENT_NORMALIZED_TYPE = VCard.DOCUMENT_NORMALIZED_TYPE + "." + DOCUMENT_TYPE
        }

        override fun getRequiredDocumentType(): String = DOCUMENT_TYPE
    }

    class PublicKey(document: GenericDocument) : Entry(document) {
        companion object {
            const val DOCUMENT_TYPE = "PublicKey"
            const val DOCUMENT_NORMALIZED_TYPE = VCard.DOCUMENT_NORMALIZED_TYPE + "." + DOCUMENT_TYPE
        }

        override fun getRequiredDocumentType(): String = DOCUMENT_TYPE
    }

    class BusyTimeURL(document: GenericDocument) : Entry(document) {
        companion object {
            const val DOCUMENT_TYPE = "BusyTimeURL"
            const val DOCUMENT_NORMALIZED_TYPE = VCard.DOCUMENT_NORMALIZED_TYPE + "." + DOCUMENT_TYPE
        }

        override fun getRequiredDocumentType(): String = DOCUMENT_TYPE
    }

    class CalendarURIForRequests(document: GenericDocument) : Entry(document) {
        companion object {
            const val DOCUMENT_TYPE = "CalendarURIForRequests"
            const val DOCUMENT_NORMALIZED_TYPE = VCard.DOCUMENT_NORMALIZED_TYPE + "." + DOCUMENT_TYPE
        }

        override fun getRequiredDocumentType(): String = DOCUMENT_TYPE
    }

    class CalendarURI(document: GenericDocument) : Entry(document) {
        companion object {
            const val DOCUMENT_TYPE = "CalendarURI"
            const val DOCUMENT_NORMALIZED_TYPE = VCard.DOCUMENT_NORMALIZED_TYPE + "." + DOCUMENT_TYPE
        }

        override fun getRequiredDocumentType(): String = DOCUMENT_TYPE
    }

    /**
     * Unlike its siblings, Custom children are collected into the customs list, so any number of
     * them is kept; the wrapper itself reads the same three fields as every other entry.
     */
    class Custom(document: GenericDocument) : Entry(document) {
        companion object {
            const val DOCUMENT_TYPE = "Custom"
            const val DOCUMENT_NORMALIZED_TYPE = VCard.DOCUMENT_NORMALIZED_TYPE + "." + DOCUMENT_TYPE
        }

        override fun getRequiredDocumentType(): String = DOCUMENT_TYPE
    }

    /**
     * Root type constants: the normalized type of a VCard equals its bare type, so every nested
     * DOCUMENT_NORMALIZED_TYPE and each of Entry's normalized field names begins with VCard.
     */
    companion object {
        const val DOCUMENT_TYPE = "VCard"
        const val DOCUMENT_NORMALIZED_TYPE = DOCUMENT_TYPE
    }

    /**
     * Reports VCard as the type this wrapper expects; the document reaches GenericDocumentWrapper
     * through the superclass constructor, which runs before any of the child lookups declared
     * above.
     */
    override fun getRequiredDocumentType(): String = DOCUMENT_TYPE
}
