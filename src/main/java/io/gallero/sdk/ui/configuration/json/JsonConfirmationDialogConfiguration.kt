/*
 * Carries the confirmation dialog's optional settings through an Android Parcel. writeToParcel and
 * createFromParcel must handle the same fields in the same order. Each nullable non-string field
 * is written as an int marker, 0 for null or 1 for present, followed by its value. Strings are
 * written directly, because Parcel handles null strings itself.
 */
package io.gallero.sdk.ui.configuration.json

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property is nullable and mutable, and null survives a round trip through the Parcel.
 */
data class JsonConfirmationDialogConfiguration(
    var resultWithConfirmationEnabled: Boolean?,
    var dialogTextFormat: JsonBarcodeDialogFormat?,
    var confirmationDialogStyle: JsonDialogStyle?,
    var confirmButtonTitle: String?,
    var confirmationDialogConfirmButtonStyle: JsonDialogButtonStyle?,
    var retryButtonTitle: String?,
    var confirmationDialogRetryButtonStyle: JsonDialogButtonStyle?,
    var dialogTitle: String?,
    var dialogMessage: String?,
    var dialogButtonsAccentColor: JsonColor?,
    var confirmButtonFilled: Boolean?,
    var confirmButtonFilledTextColor: JsonColor?,
) : Parcelable {

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A Boolean takes two ints, the marker and then 1 or 0. For example, false writes 1, 0,
        // while null writes only 0.
        resultWithConfirmationEnabled.let {  if (it == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(if (it!!) 1 else 0) } }
        // The enum is written by its constant name. On reading, valueOf throws if that name no
        // longer exists.
        dialogTextFormat.let { if (it == null) out.writeInt(0) else { out.writeInt(1); out.writeString(it!!.name) } }
        // Nested Parcelables write their own fields inline after the marker, so their layout
        // becomes part of this stream.
        confirmationDialogStyle.let { if (it == null) out.writeInt(0) else { out.writeInt(1); it!!.writeToParcel(out, flags) } }
        // No marker is written here; readString returns null for a null string.
        out.writeString(confirmButtonTitle)
        confirmationDialogConfirmButtonStyle.let { if (it == null) out.writeInt(0) else { out.writeInt(1); it!!.writeToParcel(out, flags) } }
        out.writeString(retryButtonTitle)
        confirmationDialogRetryButtonStyle.let { if (it == null) out.writeInt(0) else { out.writeInt(1); it!!.writeToParcel(out, flags) } }
        out.writeString(dialogTitle)
        out.writeString(dialogMessage)
        dialogButtonsAccentColor.let { if (it == null) out.writeInt(0) else { out.writeInt(1); it!!.writeToParcel(out, flags) } }
        confirmButtonFilled.let {  if (it == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(if (it!!) 1 else 0) } }
        confirmButtonFilledTextColor.let { if (it == null) out.writeInt(0) else { out.writeInt(1); it!!.writeToParcel(out, flags) } }
    }

    companion object CREATOR : Parcelable.Creator<JsonConfirmationDialogConfiguration> {
        /**
         * The reads must mirror the write order exactly. Swapping any two would shift every later
         * read onto the wrong bytes.
         */
        override fun createFromParcel(parcel: Parcel) = JsonConfirmationDialogConfiguration(
            resultWithConfirmationEnabled = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            dialogTextFormat = if (parcel.readInt() == 0) null else JsonBarcodeDialogFormat.valueOf(parcel.readString()!!),
            confirmationDialogStyle = if (parcel.readInt() == 0) null else JsonDialogStyle.CREATOR.createFromParcel(parcel),
            confirmButtonTitle = parcel.readString(),
            confirmationDialogConfirmButtonStyle = if (parcel.readInt() == 0) null else JsonDialogButtonStyle.CREATOR.createFromParcel(parcel),
            retryButtonTitle = parcel.readString(),
            confirmationDialogRetryButtonStyle = if (parcel.readInt() == 0) null else JsonDialogButtonStyle.CREATOR.createFromParcel(parcel),
            dialogTitle = parcel.readString(),
            dialogMessage = parcel.readString(),
            dialogButtonsAccentColor = if (parcel.readInt() == 0) null else JsonColor.CREATOR.createFromParcel(parcel),
            confirmButtonFilled =  if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            confirmButtonFilledTextColor = if (parcel.readInt() == 0) null else JsonColor.CREATOR.createFromParcel(parcel)
        )
        /**
         * Returns an array of the given size with every slot null, as the Parcelable.Creator
         * contract requires.
         */
        override fun newArray(size: Int) = arrayOfNulls<JsonConfirmationDialogConfiguration>(size)
    }
}
