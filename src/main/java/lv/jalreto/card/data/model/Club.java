/*
 * Club is a Gson-mapped membership entry holding a numeric type and a balance. TYPE_PETS gives the
 * code 1 for comparison with type.
 */
package lv.jalreto.card.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Club {
    public static final int TYPE_PETS = 1;

    @Expose
    @SerializedName("balance")
    private double balance;
    @Expose
    @SerializedName("type")
    private int type;

    public int getType() {
        return type;
    }

    public void setType(final int type) {
        this.type = type;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(final double balance) {
        this.balance = balance;
    }
}
