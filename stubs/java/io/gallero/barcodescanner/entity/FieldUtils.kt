// Stand-in for the document helpers of the Gallero SDK's older wrappers (io.gallero.barcodescanner
// .entity: FieldUtils.toTextFieldWrapper, TextFieldWrappers.wrap and the GenericDocument look-ups
// by type name these files call without an import), which no registry serves. The look-ups are
// those of io.gallero.genericdocument.entity; both helpers wrap a field the wrapper requires as
// io.gallero.sdk.barcode.entity.IntHasher does.
@file:JvmName("OlderDocumentLookups")

package io.gallero.barcodescanner.entity

import io.gallero.genericdocument.entity.TextFieldWrapper
import io.gallero.sdk.barcode.entity.IntHasher
import io.gallero.sdk.genericdocument.entity.Field
import io.gallero.sdk.genericdocument.entity.GenericDocument
import io.gallero.genericdocument.entity.childByDocumentType as childOfType
import io.gallero.genericdocument.entity.childrenByDocumentType as childrenOfType
import io.gallero.genericdocument.entity.fieldByTypeName as fieldOfType
import io.gallero.genericdocument.entity.fieldsByTypeName as fieldsOfType

object FieldUtils {
    @JvmStatic
    fun toTextFieldWrapper(field: Field?, original: Field?): TextFieldWrapper = IntHasher.toTextField(field, original)
}

object TextFieldWrappers {
    @JvmStatic
    fun wrap(field: Field?, original: Field?): TextFieldWrapper = FieldUtils.toTextFieldWrapper(field, original)
}

fun GenericDocument.fieldByTypeName(name: String): Field? = fieldOfType(name)

fun GenericDocument.fieldsByTypeName(name: String): List<Field> = fieldsOfType(name)

fun GenericDocument.childByDocumentType(type: String): GenericDocument? = childOfType(type)

fun GenericDocument.childrenByDocumentType(type: String): List<GenericDocument> = childrenOfType(type)
