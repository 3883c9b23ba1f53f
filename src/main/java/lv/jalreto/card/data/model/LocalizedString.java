/*
 * LocalizedString holds one text in five languages, filled from the JSON keys en, lv, lt, et and
 * ru, and passes between Android components as a Parcelable. The static get picks the variant for
 * a Language and returns it as stored.
 */
package lv.jalreto.card.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lv.jalreto.card.common.preferences.Language;

public class LocalizedString implements Parcelable {

    @Expose
    @SerializedName("en")
    private String en;
    @Expose
    @SerializedName("lv")
    private String lv;
    @Expose
    @SerializedName("lt")
    private String lt;
    @Expose
    @SerializedName("et")
    private String et;
    @Expose
    @SerializedName("ru")
    private String ru;

    public LocalizedString() {
    }

    /**
     * Reads the five strings in exactly the order writeToParcel writes them. Reordering either
     * side alone would shift every value into the wrong language.
     */
    protected LocalizedString(Parcel in) {
        en = in.readString();
        lv = in.readString();
        lt = in.readString();
        et = in.readString();
        ru = in.readString();
    }

    /**
     * Android needs this static CREATOR to rebuild instances from a Parcel; it forwards to the
     * Parcel constructor.
     */
    public static final Creator<LocalizedString> CREATOR = new Creator<LocalizedString>() {
        @Override
        public LocalizedString createFromParcel(Parcel in) {
            return new LocalizedString(in);
        }

        @Override
        public LocalizedString[] newArray(int size) {
            return new LocalizedString[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(en);
        dest.writeString(lv);
        dest.writeString(lt);
        dest.writeString(et);
        dest.writeString(ru);
    }

    public String getEn() {
        return en;
    }

    public void setEn(final String en) {
        this.en = en;
    }

    public String getLv() {
        return lv;
    }

    public void setLv(final String lv) {
        this.lv = lv;
    }

    public String getLt() {
        return lt;
    }

    public void setLt(final String lt) {
        this.lt = lt;
    }

    public String getEt() {
        return et;
    }

    public void setEt(final String et) {
        this.et = et;
    }

    public String getRu() {
        return ru;
    }

    public void setRu(final String ru) {
        this.ru = ru;
    }

    /**
     * A null value or language gives null. LV, LT, ET and RU each pick their own field, and any
     * other language falls to English. There is no fallback when the chosen text is missing: with
     * only en set, get(value, LV) returns null.
     */
    public static String get(final LocalizedString value, final Language language) {

        if (value != null && language != null) {
            switch (language) {

                case LV:
                    return value.getLv();
                case LT:
                    return value.getLt();
                case ET:
                    return value.getEt();
                case RU:
                    return value.getRu();
                default:
                    return value.getEn();
            }
        }

        return null;

    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }
}
