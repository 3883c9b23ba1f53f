/*
 * Lists the field kinds a common document can carry and converts each to and from JSON as its
 * constant name, so toJson and fromJson round-trip.
 */
package io.gallero.sdk.genericdocument.entity

import kotlin.jvm.JvmStatic

/**
 * This CommonFieldType class contains the types of the document fields for common document.
 */
enum class CommonFieldType {
    ID,
    SURNAME,
    MAIDEN_NAME,
    GIVEN_NAMES,
    BIRTH_DATE,
    NATIONALITY,
    BIRTHPLACE,
    EXPIRY_DATE,
    EYE_COLOR,
    HEIGHT,
    ISSUE_DATE,
    ISSUING_AUTHORITY,
    ADDRESS,
    PSEUDONYM,
    MRZ,
    COUNTRY_CODE,
    GENDER,
    SIGNATURE,
    PHOTO,
    VALID_FROM_DATE,
    ROUTING_NUMBER,
    ACCOUNT_NUMBER,
    PLACE_OF_ISSUE,
    TITLE_TYPE,
    REMARKS,
    NAME,
    CARD_ACCESS_NUMBER;

    fun toJson(): String {
        return name
    }

    companion object {
        @JvmStatic
        fun fromJson(json: String): CommonFieldType {
            // The match is case-sensitive, and an unknown name throws IllegalArgumentException.
            return CommonFieldType.valueOf(json)
        }
    }
}
