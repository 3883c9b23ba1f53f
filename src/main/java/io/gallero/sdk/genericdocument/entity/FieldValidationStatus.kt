/*
 * Validation states are stored in JSON by constant name, and fromJson throws
 * IllegalArgumentException for any unknown or differently cased string.
 */
package io.gallero.sdk.genericdocument.entity

enum class FieldValidationStatus {
    INVALID,
    OBSTRUCTED,
    NONE,
    CONFIRMED,
    INFERRED,
    VALID,
    IGNORED;

    fun toJson(): String {
        return name
    }

    companion object {
        @JvmStatic
        fun fromJson(json: String): FieldValidationStatus {
            return FieldValidationStatus.valueOf(json)
        }
    }
}
