// Stand-in for the Gallero SDK's field helper of the typed document wrappers
// (io.gallero.sdk.barcode.entity.IntHasher), which no registry serves: toTextField wraps a field the
// wrapper requires; a document without that field can't be wrapped.
package io.gallero.sdk.barcode.entity

import io.gallero.genericdocument.entity.TextFieldWrapper
import io.gallero.sdk.genericdocument.entity.Field

object IntHasher {
    @JvmStatic
    fun toTextField(field: Field?, original: Field?): TextFieldWrapper =
        TextFieldWrapper(requireNotNull(field) { "The document lacks a required field." })
}
