// Stand-in for the Gallero SDK's DefaultBarcodeDocumentParser, which no registry serves (the
// SDK's parser is native). It parses GS1 element strings for real: the text is split into
// elements by the GS1 application identifiers (AIs); an element of predefined length ends there,
// any other at the group separator (ASCII 29) or at the end. The result is a "GS1" document with
// one "Element" child per AI, holding the fields "ApplicationIdentifier" and "RawValue". Other
// document formats are not parsed: the result is then null, as for text that is no GS1 string.
package io.gallero.sdk.barcode.document

import io.gallero.sdk.barcode.BarcodeDocumentFormat
import io.gallero.sdk.genericdocument.entity.Field
import io.gallero.sdk.genericdocument.entity.FieldType
import io.gallero.sdk.genericdocument.entity.FieldValidationStatus
import io.gallero.sdk.genericdocument.entity.GenericDocument
import io.gallero.sdk.genericdocument.entity.GenericDocumentType
import io.gallero.sdk.genericdocument.entity.OcrResult

class DefaultBarcodeDocumentParser {

    fun parseDocument(data: String, formats: List<BarcodeDocumentFormat>): GenericDocument? {
        if (BarcodeDocumentFormat.GS1 !in formats) return null
        val elements = parseGs1(data) ?: return null
        return GenericDocument(
            GenericDocumentType("GS1", "GS1", "GS1"),
            emptyList(),
            elements.map { (ai, value) ->
                GenericDocument(
                    GenericDocumentType("Element", "GS1.Element", "GS1.Element"),
                    listOf(field("ApplicationIdentifier", ai), field("RawValue", value)),
                    emptyList(), emptyList(), emptyList()
                )
            },
            emptyList(), emptyList()
        )
    }

    private fun field(name: String, text: String) = Field(
        FieldType(name, "GS1.Element.$name", "GS1.Element.$name", null),
        OcrResult(text),
        FieldValidationStatus.VALID
    )

    /** Returns the (AI, value) pairs, or null when the text is no GS1 element string. */
    private fun parseGs1(data: String): List<Pair<String, String>>? {
        var text = data
        // a symbology identifier (]C1, ]e0, ]d2, ]Q3, ...) and a leading FNC1 carry no element
        if (text.startsWith("]") && text.length >= 3) text = text.substring(3)
        text = text.trimStart(GS)
        if (text.isEmpty()) return null
        val elements = ArrayList<Pair<String, String>>()
        var i = 0
        while (i < text.length) {
            val prefix = text.substring(i, minOf(i + 2, text.length))
            val aiLength = AI_LENGTHS[prefix] ?: return null
            if (i + aiLength > text.length) return null
            val ai = text.substring(i, i + aiLength)
            if (!ai.all { it.isDigit() }) return null
            i += aiLength
            val fixed = FIXED_DATA_LENGTHS[prefix]
            val end = if (fixed != null) {
                if (i + fixed > text.length) return null
                i + fixed
            } else {
                text.indexOf(GS, i).let { if (it < 0) text.length else it }
            }
            if (end == i) return null
            elements.add(ai to text.substring(i, end))
            i = end
            while (i < text.length && text[i] == GS) i++
        }
        return elements
    }

    private companion object {
        const val GS = 29.toChar()

        /** Length of the AI, by its first two digits (GS1 General Specifications). */
        val AI_LENGTHS: Map<String, Int> =
            (listOf("00", "01", "02", "03", "04", "30", "37") + (10..22).map { "$it" } + (90..99).map { "$it" })
                .associateWith { 2 } +
                listOf("23", "24", "25", "40", "41", "42", "43").associateWith { 3 } +
                listOf("31", "32", "33", "34", "35", "36", "39", "70", "71", "72", "80", "81", "82")
                    .associateWith { 4 }

        /** Data length of the AIs of predefined length, by their first two digits. */
        val FIXED_DATA_LENGTHS: Map<String, Int> =
            mapOf("00" to 18, "01" to 14, "02" to 14, "03" to 14, "04" to 16, "20" to 2, "41" to 13) +
                (11..19).associateBy({ "$it" }, { 6 }) +
                (31..36).associateBy({ "$it" }, { 6 })
    }
}
