// Stand-in for the Gallero SDK's document wrapper helpers (io.gallero.genericdocument.entity:
// GenericDocumentWrapper, TextFieldWrapper and the GenericDocument look-ups by type name), which
// no registry serves. A typed wrapper (AAMVA, SEPA, ...) reads its fields and children through
// them: by the field's type name and by the child document's type name, called on the document
// or with the document as first argument. The older wrappers (io.gallero.barcodescanner) name
// the document class in this package: it is the SDK's GenericDocument.
@file:JvmName("DocumentWrappers")

package io.gallero.genericdocument.entity

import io.gallero.sdk.genericdocument.entity.Field
import io.gallero.sdk.genericdocument.entity.GenericDocument

/** A wrapper that names no required type reports the type of the document it wraps. */
abstract class GenericDocumentWrapper(val document: GenericDocument) {
    open fun getRequiredDocumentType(): String = document.type.name
}

class TextFieldWrapper(val field: Field)

fun GenericDocument.fieldByTypeName(name: String): Field? = fields.firstOrNull { it.type.name == name }

fun GenericDocument.fieldsByTypeName(name: String): List<Field> = fields.filter { it.type.name == name }

fun GenericDocument.childByDocumentType(type: String): GenericDocument? = children.firstOrNull { it.type.name == type }

fun GenericDocument.childrenByDocumentType(type: String): List<GenericDocument> = children.filter { it.type.name == type }

@JvmName("fieldOf")
fun fieldByTypeName(document: GenericDocument, name: String): Field? = document.fieldByTypeName(name)

@JvmName("childrenOf")
fun childrenByDocumentType(document: GenericDocument, type: String): List<GenericDocument> =
    document.childrenByDocumentType(type)

typealias GenericDocument = io.gallero.sdk.genericdocument.entity.GenericDocument
