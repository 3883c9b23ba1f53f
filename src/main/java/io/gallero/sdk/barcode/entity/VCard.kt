/*
 * Wraps a parsed vCard document tree in typed, read-only Kotlin properties, with one property for
 * each vCard property kind. The constructor walks the root document's children once, in the order
 * of its init block, and finds each kind by its bare DOCUMENT_TYPE string. Kinds kept as single
 * values become nullable properties, and repeatable kinds become lists. Version is the only child
 * the root must contain. Each matched child is wrapped in a nested subclass of Entry, which reads
 * the same three text fields from it, so all property kinds share one shape and differ only in the
 * type string they report.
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
 * Built from the root GenericDocument. Construction throws NullPointerException if the Version
 * child is absent or if any matched child lacks a RawValue field, because both lookups end in !!.
 * For every other kind, absence is not an error: singular properties stay null and list properties
 * become empty.
 */
class VCard(document: GenericDocument) : GenericDocumentWrapper(document) {

    /**
     * Never null: it is assigned from the mandatory Version child in init, so any VCard object
     * that exists has one.
     */
    val version: Version
    /**
     * Every Source child, in the order childrenByDocumentType returns them. It is an empty list,
     * not null, when the root has none.
     */
    val sources: List<Source>
    /**
     * Null when the root has no Kind child. Singular properties like this one hold only the one
     * child that childByDocumentType returns, rather than a list.
     */
    val kind: Kind?
    val xmls: List<XML>
    val name: Name?
    val formattedName: FormattedName?
    val nicknames: List<Nickname>
    /**
     * Held as a plain Entry whose rawValue is text. No date parsing happens in this class, so
     * callers convert the value themselves; the same holds for anniversary below.
     */
    val birthday: Birthday?
    val anniversary: Anniversary?
    val gender: Gender?
    val deliveryAddresses: List<DeliveryAddress>
    /**
     * One Label entry per matching child. It is empty when there are none.
     */
    val labels: List<Label>
    /**
     * Photo entries expose only text fields, so whatever the child carries arrives as text in
     * rawValue or values; nothing here decodes it.
     */
    val photos: List<Photo>
    /**
     * Each matching child becomes one entry, so a card with two numbers yields a list of two. Any
     * TypeModifier fields of a child land in that entry's own typeModifiers list rather than in a
     * separate property.
     */
    val telephoneNumbers: List<TelephoneNumber>
    val emails: List<Email>
    val impps: List<IMPP>
    /**
     * The name is kept as it stands. The list holds one Languages entry per Languages child.
     */
    val languageses: List<Languages>
    val timeZones: List<TimeZone>
    val geoLocations: List<GeoLocation>
    val titles: List<Title>
    val roles: List<Role>
    val logos: List<Logo>
    val agents: List<Agent>
    val organisations: List<Organisation>
    val members: List<Member>
    val relateds: List<Related>
    /**
     * The name is kept as it stands. The list holds one Categories entry per Categories child.
     */
    val categorieses: List<Categories>
    val notes: List<Note>
    /**
     * Nullable single value, filled the same way as kind.
     */
    val productId: ProductId?
    val revision: Revision?
    val sounds: List<Sound>
    /**
     * Nullable single value. It is null when the root has no UID child.
     */
    val uid: UID?
    val clientPIDMaps: List<ClientPIDMap>
    val urls: List<URL>
    val publicKeys: List<PublicKey>
    /**
     * Filled from BusyTimeURL children, one entry each.
     */
    val busyTimeURLS: List<BusyTimeURL>
    val calendarURIForRequestss: List<CalendarURIForRequests>
    /**
     * Holds CalendarURI children. It is separate from calendarURIForRequestss above, which is
     * filled by its own lookup on the CalendarURIForRequests type string.
     */
    val calendarURwe: List<CalendarURI>
    /**
     * Nullable single value, found by the bare type string SortString.
     */
    val sortString: SortString?
    val classification: Classification?
    val customs: List<Custom>

    /**
     * Every property is a val with no initializer, so Kotlin requires this block to assign each
     * one exactly once; a new property needs its own lookup here. Each step reads only the root
     * document, so the order matters only for Version, which runs first and aborts construction
     * before any other child is touched.
     */
    init {
        // The version entry is mandatory
        val versionDocument = document.childByDocumentType(Version.DOCUMENT_TYPE)!!
        // Constructing Version also runs Entry's init on the child, which needs a RawValue field
        // there as well.
        version = Version(versionDocument)

        // childrenByDocumentType gives every Source child. Mapping an empty result yields an empty
        // list, so sources is never null.
        val sourcesDocuments = document.childrenByDocumentType(Source.DOCUMENT_TYPE)
        sources = sourcesDocuments.map { childDocument ->
            Source(childDocument)
        }

        val kindDocument = document.childByDocumentType(Kind.DOCUMENT_TYPE)
        // The lambda parameter named document shadows the constructor's root document, so inside
        // the braces document means the Kind child. ?.let skips construction entirely and leaves
        // kind null when no child was found.
        kind = kindDocument?.let { document ->
            Kind(document)
        }

        val xmlsDocuments = document.childrenByDocumentType(XML.DOCUMENT_TYPE)
        // Same list pattern as sources. Each XML child is wrapped as its own entry.
        xmls = xmlsDocuments.map { childDocument ->
            XML(childDocument)
        }

        val nameDocument = document.childByDocumentType(Name.DOCUMENT_TYPE)
        // Same nullable pattern as kind, and here too document inside the lambda is the child, not
        // the root.
        name = nameDocument?.let { document ->
            Name(document)
        }

        val formattedNameDocument = document.childByDocumentType(FormattedName.DOCUMENT_TYPE)
        formattedName = formattedNameDocument?.let { document ->
            FormattedName(document)
        }

        val nicknamesDocuments = document.childrenByDocumentType(Nickname.DOCUMENT_TYPE)
        // One Nickname entry per matching child, in the order returned by the lookup.
        nicknames = nicknamesDocuments.map { childDocument ->
            Nickname(childDocument)
        }

        val birthdayDocument = document.childByDocumentType(Birthday.DOCUMENT_TYPE)
        // Null when no Birthday child exists. Otherwise the one child returned is wrapped.
        birthday = birthdayDocument?.let { document ->
            Birthday(document)
        }

        val anniversaryDocument = document.childByDocumentType(Anniversary.DOCUMENT_TYPE)
        anniversary = anniversaryDocument?.let { document ->
            Anniversary(document)
        }

        val genderDocument = document.childByDocumentType(Gender.DOCUMENT_TYPE)
        gender = genderDocument?.let { document ->
            Gender(document)
        }

        val deliveryAddressesDocuments = document.childrenByDocumentType(DeliveryAddress.DOCUMENT_TYPE)
        // An address is not split into typed parts here. Whatever Value fields the child carries
        // arrive in the entry's values list, alongside its rawValue.
        deliveryAddresses = deliveryAddressesDocuments.map { childDocument ->
            DeliveryAddress(childDocument)
        }

        val labelsDocuments = document.childrenByDocumentType(Label.DOCUMENT_TYPE)
        labels = labelsDocuments.map { childDocument ->
            Label(childDocument)
        }

        val photosDocuments = document.childrenByDocumentType(Photo.DOCUMENT_TYPE)
        photos = photosDocuments.map { childDocument ->
            Photo(childDocument)
        }

        val telephoneNumbersDocuments = document.childrenByDocumentType(TelephoneNumber.DOCUMENT_TYPE)
        // Each TelephoneNumber child is wrapped independently, and a failure in any one of them
        // aborts the whole VCard.
        telephoneNumbers = telephoneNumbersDocuments.map { childDocument ->
            TelephoneNumber(childDocument)
        }

        val emailsDocuments = document.childrenByDocumentType(Email.DOCUMENT_TYPE)
        emails = emailsDocuments.map { childDocument ->
            Email(childDocument)
        }

        val imppsDocuments = document.childrenByDocumentType(IMPP.DOCUMENT_TYPE)
        impps = imppsDocuments.map { childDocument ->
            IMPP(childDocument)
        }

        val languagesesDocuments = document.childrenByDocumentType(Languages.DOCUMENT_TYPE)
        languageses = languagesesDocuments.map { childDocument ->
            Languages(childDocument)
        }

        val timeZonesDocuments = document.childrenByDocumentType(TimeZone.DOCUMENT_TYPE)
        // Time zones stay text in each entry. No conversion to a time-zone object happens here.
        timeZones = timeZonesDocuments.map { childDocument ->
            TimeZone(childDocument)
        }

        val geoLocationsDocuments = document.childrenByDocumentType(GeoLocation.DOCUMENT_TYPE)
        // Coordinates also stay text, so a malformed value cannot make this step fail unless its
        // RawValue field is missing.
        geoLocations = geoLocationsDocuments.map { childDocument ->
            GeoLocation(childDocument)
        }

        val titlesDocuments = document.childrenByDocumentType(Title.DOCUMENT_TYPE)
        titles = titlesDocuments.map { childDocument ->
            Title(childDocument)
        }

        val rolesDocuments = document.childrenByDocumentType(Role.DOCUMENT_TYPE)
        roles = rolesDocuments.map { childDocument ->
            Role(childDocument)
        }

        val logosDocuments = document.childrenByDocumentType(Logo.DOCUMENT_TYPE)
        logos = logosDocuments.map { childDocument ->
            Logo(childDocument)
        }

        val agentsDocuments = document.childrenByDocumentType(Agent.DOCUMENT_TYPE)
        // Agent children are wrapped like every other kind. No nested VCard is built from them
        // here.
        agents = agentsDocuments.map { childDocument ->
            Agent(childDocument)
        }

        val organisationsDocuments = document.childrenByDocumentType(Organisation.DOCUMENT_TYPE)
        organisations = organisationsDocuments.map { childDocument ->
            Organisation(childDocument)
        }

        val membersDocuments = document.childrenByDocumentType(Member.DOCUMENT_TYPE)
        // One Member entry per Member child, in the order returned by the lookup.
        members = membersDocuments.map { childDocument ->
            Member(childDocument)
        }

        val relatedsDocuments = document.childrenByDocumentType(Related.DOCUMENT_TYPE)
        relateds = relatedsDocuments.map { childDocument ->
            Related(childDocument)
        }

        val categoriesesDocuments = document.childrenByDocumentType(Categories.DOCUMENT_TYPE)
        categorieses = categoriesesDocuments.map { childDocument ->
            Categories(childDocument)
        }

        val notesDocuments = document.childrenByDocumentType(Note.DOCUMENT_TYPE)
        notes = notesDocuments.map { childDocument ->
            Note(childDocument)
        }

        val productIdDocument = document.childByDocumentType(ProductId.DOCUMENT_TYPE)
        // Same nullable pattern as kind. At most one ProductId entry is kept, found by the bare
        // string ProductId rather than the normalized VCard.ProductId.
        productId = productIdDocument?.let { document ->
            ProductId(document)
        }

        val revisionDocument = document.childByDocumentType(Revision.DOCUMENT_TYPE)
        revision = revisionDocument?.let { document ->
            Revision(document)
        }

        val soundsDocuments = document.childrenByDocumentType(Sound.DOCUMENT_TYPE)
        sounds = soundsDocuments.map { childDocument ->
            Sound(childDocument)
        }

        val uidDocument = document.childByDocumentType(UID.DOCUMENT_TYPE)
        // Null when the root has no UID child.
        uid = uidDocument?.let { document ->
            UID(document)
        }

        val clientPIDMapsDocuments = document.childrenByDocumentType(ClientPIDMap.DOCUMENT_TYPE)
        clientPIDMaps = clientPIDMapsDocuments.map { childDocument ->
            ClientPIDMap(childDocument)
        }

        val urlsDocuments = document.childrenByDocumentType(URL.DOCUMENT_TYPE)
        urls = urlsDocuments.map { childDocument ->
            URL(childDocument)
        }

        val publicKeysDocuments = document.childrenByDocumentType(PublicKey.DOCUMENT_TYPE)
        // Public keys are kept as text entries. Nothing here decodes or checks them.
        publicKeys = publicKeysDocuments.map { childDocument ->
            PublicKey(childDocument)
        }

        val busyTimeURLSDocuments = document.childrenByDocumentType(BusyTimeURL.DOCUMENT_TYPE)
        busyTimeURLS = busyTimeURLSDocuments.map { childDocument ->
            BusyTimeURL(childDocument)
        }

        val calendarURIForRequestssDocuments = document.childrenByDocumentType(CalendarURIForRequests.DOCUMENT_TYPE)
        // The name is kept as it stands. It is filled only from children typed
        // CalendarURIForRequests.
        calendarURIForRequestss = calendarURIForRequestssDocuments.map { childDocument ->
            CalendarURIForRequests(childDocument)
        }

        val calendarURweDocuments = document.childrenByDocumentType(CalendarURI.DOCUMENT_TYPE)
        calendarURwe = calendarURweDocuments.map { childDocument ->
            CalendarURI(childDocument)
        }

        val sortStringDocument = document.childByDocumentType(SortString.DOCUMENT_TYPE)
        // Null when the root has no SortString child.
        sortString = sortStringDocument?.let { document ->
            SortString(document)
        }

        val classificationDocument = document.childByDocumentType(Classification.DOCUMENT_TYPE)
        // Null when the root has no Classification child.
        classification = classificationDocument?.let { document ->
            Classification(document)
        }

        val customsDocuments = document.childrenByDocumentType(Custom.DOCUMENT_TYPE)
        // Custom children are collected like any other repeatable kind. A child whose type matches
        // none of the type strings queried in this block is not wrapped into any property.
        customs = customsDocuments.map { childDocument ->
            Custom(childDocument)
        }
    }

    /**
     * The root wrapper reports the bare VCard type. Each nested class overrides this with its own
     * DOCUMENT_TYPE, so an entry reports the same string that the lookup in init used to find its
     * child.
     */
    override fun getRequiredDocumentType(): String = DOCUMENT_TYPE

    /**
     * Like every nested entry class, Version adds no fields of its own. It inherits rawValue,
     * typeModifiers and values from Entry and only fixes its type string.
     */
    class Version(document: GenericDocument) : Entry(document) {
        override fun getRequiredDocumentType(): String = DOCUMENT_TYPE

        companion object {
            /**
             * The normalized form prefixes the bare type with the owning path: VCard plus a dot
             * plus Version gives VCard.Version. The lookups in VCard's init use DOCUMENT_TYPE, not
             * this constant.
             */
            const val DOCUMENT_NORMALIZED_TYPE: String = "VCard.Version"

            const val DOCUMENT_TYPE: String = "Version"
        }
    }

    class Kind(document: GenericDocument) : Entry(document) {
        override fun getRequiredDocumentType(): String = DOCUMENT_TYPE

        companion object {
            const val DOCUMENT_NORMALIZED_TYPE: String = "VCard.Kind"

            const val DOCUMENT_TYPE: String = "Kind"
        }
    }

    class Source(document: GenericDocument) : Entry(document) {
        override fun getRequiredDocumentType(): String = DOCUMENT_TYPE

        companion object {
            const val DOCUMENT_NORMALIZED_TYPE: String = "VCard.Source"

            const val DOCUMENT_TYPE: String = "Source"
        }
    }

    class XML(document: GenericDocument) : Entry(document) {
        override fun getRequiredDocumentType(): String = DOCUMENT_TYPE

        companion object {
            const val DOCUMENT_NORMALIZED_TYPE: String = "VCard.XML"

            const val DOCUMENT_TYPE: String = "XML"
        }
    }

    /**
     * A structured name is not split into parts here. Any parts arrive as Value fields in the
     * inherited values list.
     */
    class Name(document: GenericDocument) : Entry(document) {
        override fun getRequiredDocumentType(): String = DOCUMENT_TYPE

        companion object {
            const val DOCUMENT_NORMALIZED_TYPE: String = "VCard.Name"

            const val DOCUMENT_TYPE: String = "Name"
        }
    }

    class FormattedName(document: GenericDocument) : Entry(document) {
        override fun getRequiredDocumentType(): String = DOCUMENT_TYPE

        companion object {
            const val DOCUMENT_NORMALIZED_TYPE: String = "VCard.FormattedName"

            const val DOCUMENT_TYPE: String = "FormattedName"
        }
    }

    class Nickname(document: GenericDocument) : Entry(document) {
        override fun getRequiredDocumentType(): String = DOCUMENT_TYPE

        companion object {
            const val DOCUMENT_NORMALIZED_TYPE: String = "VCard.Nickname"

            const val DOCUMENT_TYPE: String = "Nickname"
        }
    }

    class Birthday(document: GenericDocument) : Entry(document) {
        override fun getRequiredDocumentType(): String = DOCUMENT_TYPE

        companion object {
            const val DOCUMENT_NORMALIZED_TYPE: String = "VCard.Birthday"

            const val DOCUMENT_TYPE: String = "Birthday"
        }
    }

    class Anniversary(document: GenericDocument) : Entry(document) {
        override fun getRequiredDocumentType(): String = DOCUMENT_TYPE

        companion object {
            const val DOCUMENT_NORMALIZED_TYPE: String = "VCard.Anniversary"

            const val DOCUMENT_TYPE: String = "Anniversary"
        }
    }

    class Gender(document: GenericDocument) : Entry(document) {
        override fun getRequiredDocumentType(): String = DOCUMENT_TYPE

        companion object {
            const val DOCUMENT_NORMALIZED_TYPE: String = "VCard.Gender"

            const val DOCUMENT_TYPE: String = "Gender"
        }
    }

    class DeliveryAddress(document: GenericDocument) : Entry(document) {
        override fun getRequiredDocumentType(): String = DOCUMENT_TYPE

        companion object {
            const val DOCUMENT_NORMALIZED_TYPE: String = "VCard.DeliveryAddress"

            const val DOCUMENT_TYPE: String = "DeliveryAddress"
        }
    }

    class Label(document: GenericDocument) : Entry(document) {
        override fun getRequiredDocumentType(): String = DOCUMENT_TYPE

        companion object {
            const val DOCUMENT_NORMALIZED_TYPE: String = "VCard.Label"

            const val DOCUMENT_TYPE: String = "Label"
        }
    }

    class Photo(document: GenericDocument) : Entry(document) {
        override fun getRequiredDocumentType(): String = DOCUMENT_TYPE

        companion object {
            const val DOCUMENT_NORMALIZED_TYPE: String = "VCard.Photo"

            const val DOCUMENT_TYPE: String = "Photo"
        }
    }

    class TelephoneNumber(document: GenericDocument) : Entry(document) {
        override fun getRequiredDocumentType(): String = DOCUMENT_TYPE

        companion object {
            const val DOCUMENT_NORMALIZED_TYPE: String = "VCard.TelephoneNumber"

            const val DOCUMENT_TYPE: String = "TelephoneNumber"
        }
    }

    class Email(document: GenericDocument) : Entry(document) {
        override fun getRequiredDocumentType(): String = DOCUMENT_TYPE

        companion object {
            const val DOCUMENT_NORMALIZED_TYPE: String = "VCard.Email"

            const val DOCUMENT_TYPE: String = "Email"
        }
    }

    /**
     * Same shape as the other entries. Its type string is IMPP for both the lookup and
     * getRequiredDocumentType.
     */
    class IMPP(document: GenericDocument) : Entry(document) {
        override fun getRequiredDocumentType(): String = DOCUMENT_TYPE

        companion object {
            const val DOCUMENT_NORMALIZED_TYPE: String = "VCard.IMPP"

            const val DOCUMENT_TYPE: String = "IMPP"
        }
    }

    class Languages(document: GenericDocument) : Entry(document) {
        override fun getRequiredDocumentType(): String = DOCUMENT_TYPE

        companion object {
            const val DOCUMENT_NORMALIZED_TYPE: String = "VCard.Languages"

            const val DOCUMENT_TYPE: String = "Languages"
        }
    }

    /**
     * Because this nested class is in scope throughout VCard, an unqualified TimeZone in this file
     * means this entry class, and another TimeZone type would need a qualified name.
     */
    class TimeZone(document: GenericDocument) : Entry(document) {
        override fun getRequiredDocumentType(): String = DOCUMENT_TYPE

        companion object {
            const val DOCUMENT_NORMALIZED_TYPE: String = "VCard.TimeZone"

            const val DOCUMENT_TYPE: String = "TimeZone"
        }
    }

    class GeoLocation(document: GenericDocument) : Entry(document) {
        override fun getRequiredDocumentType(): String = DOCUMENT_TYPE

        companion object {
            const val DOCUMENT_NORMALIZED_TYPE: String = "VCard.GeoLocation"

            const val DOCUMENT_TYPE: String = "GeoLocation"
        }
    }

    class Title(document: GenericDocument) : Entry(document) {
        override fun getRequiredDocumentType(): String = DOCUMENT_TYPE

        companion object {
            const val DOCUMENT_NORMALIZED_TYPE: String = "VCard.Title"

            const val DOCUMENT_TYPE: String = "Title"
        }
    }

    class Role(document: GenericDocument) : Entry(document) {
        override fun getRequiredDocumentType(): String = DOCUMENT_TYPE

        companion object {
            const val DOCUMENT_NORMALIZED_TYPE: String = "VCard.Role"

            const val DOCUMENT_TYPE: String = "Role"
        }
    }

    class Logo(document: GenericDocument) : Entry(document) {
        override fun getRequiredDocumentType(): String = DOCUMENT_TYPE

        companion object {
            const val DOCUMENT_NORMALIZED_TYPE: String = "VCard.Logo"

            const val DOCUMENT_TYPE: String = "Logo"
        }
    }

    class Agent(document: GenericDocument) : Entry(document) {
        override fun getRequiredDocumentType(): String = DOCUMENT_TYPE

        companion object {
            const val DOCUMENT_NORMALIZED_TYPE: String = "VCard.Agent"

            const val DOCUMENT_TYPE: String = "Agent"
        }
    }

    class Organisation(document: GenericDocument) : Entry(document) {
        override fun getRequiredDocumentType(): String = DOCUMENT_TYPE

        companion object {
            const val DOCUMENT_NORMALIZED_TYPE: String = "VCard.Organisation"

            const val DOCUMENT_TYPE: String = "Organisation"
        }
    }

    class Member(document: GenericDocument) : Entry(document) {
        override fun getRequiredDocumentType(): String = DOCUMENT_TYPE

        companion object {
            const val DOCUMENT_NORMALIZED_TYPE: String = "VCard.Member"

            const val DOCUMENT_TYPE: String = "Member"
        }
    }

    class Related(document: GenericDocument) : Entry(document) {
        override fun getRequiredDocumentType(): String = DOCUMENT_TYPE

        companion object {
            const val DOCUMENT_NORMALIZED_TYPE: String = "VCard.Related"

            const val DOCUMENT_TYPE: String = "Related"
        }
    }

    class Categories(document: GenericDocument) : Entry(document) {
        override fun getRequiredDocumentType(): String = DOCUMENT_TYPE

        companion object {
            const val DOCUMENT_NORMALIZED_TYPE: String = "VCard.Categories"

            const val DOCUMENT_TYPE: String = "Categories"
        }
    }

    class Note(document: GenericDocument) : Entry(document) {
        override fun getRequiredDocumentType(): String = DOCUMENT_TYPE

        companion object {
            const val DOCUMENT_NORMALIZED_TYPE: String = "VCard.Note"

            const val DOCUMENT_TYPE: String = "Note"
        }
    }

    class ProductId(document: GenericDocument) : Entry(document) {
        override fun getRequiredDocumentType(): String = DOCUMENT_TYPE

        companion object {
            const val DOCUMENT_NORMALIZED_TYPE: String = "VCard.ProductId"

            const val DOCUMENT_TYPE: String = "ProductId"
        }
    }

    class Revision(document: GenericDocument) : Entry(document) {
        override fun getRequiredDocumentType(): String = DOCUMENT_TYPE

        companion object {
            const val DOCUMENT_NORMALIZED_TYPE: String = "VCard.Revision"

            const val DOCUMENT_TYPE: String = "Revision"
        }
    }

    class Sound(document: GenericDocument) : Entry(document) {
        override fun getRequiredDocumentType(): String = DOCUMENT_TYPE

        companion object {
            const val DOCUMENT_NORMALIZED_TYPE: String = "VCard.Sound"

            const val DOCUMENT_TYPE: String = "Sound"
        }
    }

    class UID(document: GenericDocument) : Entry(document) {
        override fun getRequiredDocumentType(): String = DOCUMENT_TYPE

        companion object {
            const val DOCUMENT_NORMALIZED_TYPE: String = "VCard.UID"

            const val DOCUMENT_TYPE: String = "UID"
        }
    }

    class ClientPIDMap(document: GenericDocument) : Entry(document) {
        override fun getRequiredDocumentType(): String = DOCUMENT_TYPE

        companion object {
            const val DOCUMENT_NORMALIZED_TYPE: String = "VCard.ClientPIDMap"

            const val DOCUMENT_TYPE: String = "ClientPIDMap"
        }
    }

    /**
     * Because this nested class is in scope throughout VCard, an unqualified URL in this file
     * means this entry class, and another URL type would need a qualified name.
     */
    class URL(document: GenericDocument) : Entry(document) {
        override fun getRequiredDocumentType(): String = DOCUMENT_TYPE

        companion object {
            const val DOCUMENT_NORMALIZED_TYPE: String = "VCard.URL"

            const val DOCUMENT_TYPE: String = "URL"
        }
    }

    class PublicKey(document: GenericDocument) : Entry(document) {
        override fun getRequiredDocumentType(): String = DOCUMENT_TYPE

        companion object {
            const val DOCUMENT_NORMALIZED_TYPE: String = "VCard.PublicKey"

            const val DOCUMENT_TYPE: String = "PublicKey"
        }
    }

    class BusyTimeURL(document: GenericDocument) : Entry(document) {
        override fun getRequiredDocumentType(): String = DOCUMENT_TYPE

        companion object {
            const val DOCUMENT_NORMALIZED_TYPE: String = "VCard.BusyTimeURL"

            const val DOCUMENT_TYPE: String = "BusyTimeURL"
        }
    }

    class CalendarURIForRequests(document: GenericDocument) : Entry(document) {
        override fun getRequiredDocumentType(): String = DOCUMENT_TYPE

        companion object {
            const val DOCUMENT_NORMALIZED_TYPE: String = "VCard.CalendarURIForRequests"

            const val DOCUMENT_TYPE: String = "CalendarURIForRequests"
        }
    }

    class CalendarURI(document: GenericDocument) : Entry(document) {
        override fun getRequiredDocumentType(): String = DOCUMENT_TYPE

        companion object {
            const val DOCUMENT_NORMALIZED_TYPE: String = "VCard.CalendarURI"

            const val DOCUMENT_TYPE: String = "CalendarURI"
        }
    }

    class SortString(document: GenericDocument) : Entry(document) {
        override fun getRequiredDocumentType(): String = DOCUMENT_TYPE

        companion object {
            const val DOCUMENT_NORMALIZED_TYPE: String = "VCard.SortString"

            const val DOCUMENT_TYPE: String = "SortString"
        }
    }

    class Classification(document: GenericDocument) : Entry(document) {
        override fun getRequiredDocumentType(): String = DOCUMENT_TYPE

        companion object {
            const val DOCUMENT_NORMALIZED_TYPE: String = "VCard.Classification"

            const val DOCUMENT_TYPE: String = "Classification"
        }
    }

    /**
     * Holds children typed Custom. Like every entry, it requires a RawValue field.
     */
    class Custom(document: GenericDocument) : Entry(document) {
        override fun getRequiredDocumentType(): String = DOCUMENT_TYPE

        companion object {
            const val DOCUMENT_NORMALIZED_TYPE: String = "VCard.Custom"

            const val DOCUMENT_TYPE: String = "Custom"
        }
    }

    /**
     * Reads three kinds of text field from a child document: exactly one required RawValue, plus
     * any number of TypeModifier and Value fields, each wrapped in TextFieldWrapper. It is open
     * and holds all the data, so every nested entry class above derives from it and differs only
     * in its type string.
     */
    open class Entry(document: GenericDocument) : GenericDocumentWrapper(document) {
        val rawValue: TextFieldWrapper
        val typeModifiers: List<TextFieldWrapper>
        val values: List<TextFieldWrapper>

        init {
            val rawValueField = document.fieldByTypeName(FieldNames.RAW_VALUE)
            // !! throws NullPointerException when the child has no RawValue field. That aborts not
            // only this entry but the whole enclosing VCard construction.
            rawValue = TextFieldWrapper(rawValueField!!)

            // fieldsByTypeName collects all TypeModifier fields, and a child with none gives an
            // empty list. For example, a child with two TypeModifier fields and one Value field
            // yields typeModifiers of size 2 and values of size 1.
            val typeModifiersFields = document.fieldsByTypeName(FieldNames.TYPE_MODIFIER)
            typeModifiers = typeModifiersFields.map { field ->
                TextFieldWrapper(field)
            }

            // Value fields are gathered the same way, so an entry with no Value fields has an
            // empty values list and still exposes rawValue.
            val valuesFields = document.fieldsByTypeName(FieldNames.VALUE)
            values = valuesFields.map { field ->
                TextFieldWrapper(field)
            }
        }

        /**
         * Bare field type names, passed unchanged to fieldByTypeName and fieldsByTypeName in init.
         */
        object FieldNames {
            const val RAW_VALUE: String = "RawValue"

            const val TYPE_MODIFIER: String = "TypeModifier"

            const val VALUE: String = "Value"
        }

        /**
         * The same three names qualified by the owning path, so RawValue becomes
         * VCard.Entry.RawValue. init reads FieldNames, not these.
         */
        object NormalizedFieldNames {
            const val RAW_VALUE: String = "VCard.Entry.RawValue"

            const val TYPE_MODIFIER: String = "VCard.Entry.TypeModifier"

            const val VALUE: String = "VCard.Entry.Value"
        }
    }

    /**
     * The root type name. Both constants equal VCard because the root has no parent path to
     * prefix, unlike the nested classes, whose normalized form adds VCard and a dot.
     */
    companion object {
        const val DOCUMENT_NORMALIZED_TYPE: String = "VCard"

        const val DOCUMENT_TYPE: String = "VCard"
    }
}
