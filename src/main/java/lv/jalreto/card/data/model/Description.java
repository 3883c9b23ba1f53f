/*
 * Holds one text in five variants, one per field, as plain fields with getters and setters. Every
 * field carries Gson's Expose, so all five are read and written when Gson honours that annotation.
 */
package lv.jalreto.card.data.model;

import com.google.gson.annotations.Expose;

public class Description {

    /**
     * Without SerializedName, each JSON key is the field name itself.
     */
    @Expose
    private String en;

    @Expose
    private String et;

    @Expose
    private String lt;

    @Expose
    private String lv;

    @Expose
    private String ru;

    public String getEn() {
        return en;
    }

    public String getEt() {
        return et;
    }

    public String getLt() {
        return lt;
    }

    public String getLv() {
        return lv;
    }

    public String getRu() {
        return ru;
    }

    public void setEn(final String en) {
        this.en = en;
    }

    public void setEt(final String et) {
        this.et = et;
    }

    public void setLt(final String lt) {
        this.lt = lt;
    }

    public void setLv(final String lv) {
        this.lv = lv;
    }

    public void setRu(final String ru) {
        this.ru = ru;
    }

}
