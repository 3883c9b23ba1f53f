package io.gallero.sdk.barcode.entity

/**
 * GS1 handling: "None" - disable GS1 handling, "Parse" - parse
 * <p>and format results according to GS1 conventions, "Validate" - parse and validate against GS1
 * standard, "Decode" - parse, validate and extract results into structured value
 * */
enum class Gs1Handling(val value: Int) {
    /**
     * Each level does everything the level below does, so higher values mean stricter processing.
     */
    NONE(0),
    PARSE(1),
    VALIDATE(2),
    DECODE(3);
}
