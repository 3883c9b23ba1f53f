// Stand-in for the Gallero SDK's document wrapper helpers (io.gallero.genericdocument.entity:
// GenericDocumentWrapper, TextFieldWrapper and the GenericDocument look-ups by type name), which
// no registry serves. A typed wrapper (AAMVA, SEPA, ...) reads its fields and children through
// them: by the field's type name and by the child document's type name.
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
