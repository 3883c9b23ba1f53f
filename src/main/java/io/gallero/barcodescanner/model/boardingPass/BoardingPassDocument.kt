/*
 * Holds a parsed boarding pass as a barcode result tagged with the "BoardingPass" format, and
 * carries it across a Parcel. writeToParcel writes the fields in a fixed order and
 * Creator.createFromParcel reads them back in that same order, so the two must change together.
 * The legs are written as a presence flag, then a count, then each leg's own parcel data.
 */
package io.gallero.barcodescanner.model.boardingPass

import android.os.Parcel
import android.os.Parcelable
import io.gallero.barcodescanner.model.BarCodeFormattedResult

data class BoardingPassDocument(
    var numberOfLegs: Int = 0,
    var name: String = "",
    var electronicTicket: Boolean = false,
    var securityData: String = "",
    var legs: List<BoardingPassLeg>? = emptyList()
) : BarCodeFormattedResult(DOCUMENT_FORMAT), Parcelable {
    companion object {
        const val DOCUMENT_FORMAT = "BoardingPass"

        @JvmField
        val CREATOR: Parcelable.Creator<BoardingPassDocument> = Creator()
    }

    class Creator : Parcelable.Creator<BoardingPassDocument> {
        override fun createFromParcel(parcel: Parcel): BoardingPassDocument {
            return BoardingPassDocument(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else {
                    // Legs are written as a count followed by each leg, without per-item markers
                    val size = parcel.readInt()
                    val list = ArrayList<BoardingPassLeg>(size)
                    repeat(size) {
                        // Each leg must be read with exactly the layout that
                        // BoardingPassLeg.writeToParcel wrote, or every later field in the parcel
                        // shifts.
                        list.add(BoardingPassLeg.CREATOR.createFromParcel(parcel))
                    }
                    list
                }
            )
        }

        override fun newArray(size: Int): Array<BoardingPassDocument?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(numberOfLegs)
        parcel.writeString(name)
        // The Boolean is stored as 1 or 0 and read back as any non-zero value meaning true.
        parcel.writeInt(if (electronicTicket) 1 else 0)
        parcel.writeString(securityData)
        // An empty list writes 1 then 0, so it comes back as an empty list and not as null.
        if (legs==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(legs?.size!!)
            for(item in legs!!){
                item.writeToParcel(parcel, flags)
            }
        }
    }
}
