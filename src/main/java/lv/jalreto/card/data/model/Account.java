/*
 * Account is a Gson-mapped balance record for one client account, and its static lookups pick a
 * single account out of a client's list. getMoneyAccount and getStickersAccount both go through
 * getAccountByType, which filters by the numeric type code and by the legal entity's name for the
 * given country. It returns the first match or null.
 */
package lv.jalreto.card.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lv.jalreto.card.common.preferences.Country;

public class Account {
    /**
     * Type codes compared against the deserialized type field; these two are the only ones looked
     * up here.
     */
    private static final int TYPE_MONEY = 1;
    private static final int TYPE_STICKERS = 3;

    @Expose
    private double balance;
    @Expose
    private double discount;
    @Expose
    private String currency;
    @Expose
    private double employeeDiscount;
    /**
     * The annotation maps the JSON key expiredBalance onto this differently named field, so the
     * key, not the Java name, must match the payload.
     */
    @Expose
    @SerializedName("expiredBalance")
    private double expireBalance;
    @Expose
    @SerializedName("expiredDate")
    private long expiredDate;
    private long id;
    @Expose
    private int type;
    @Expose
    private LegalEntity legalEntity;
    @Expose
    @SerializedName("monthEarning")
    private double monthEarning;

    public long getId() {
        return id;
    }

    public void setId(final long id) {
        this.id = id;
    }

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

    public double getExpireBalance() {
        return expireBalance;
    }

    public void setExpireBalance(final double expireBalance) {
        this.expireBalance = expireBalance;
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(final double discount) {
        this.discount = discount;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(final String currency) {
        this.currency = currency;
    }

    public double getEmployeeDiscount() {
        return employeeDiscount;
    }

    public void setEmployeeDiscount(final double employeeDiscount) {
        this.employeeDiscount = employeeDiscount;
    }

    public LegalEntity getLegalEntity() {
        return legalEntity;
    }

    public long getExpiredDate() {
        return expiredDate;
    }

    public void setExpiredDate(final long expiredDate) {
        this.expiredDate = expiredDate;
    }

    public void setLegalEntity(final LegalEntity legalEntity) {
        this.legalEntity = legalEntity;
    }

    public double getMonthEarning() {
        return monthEarning;
    }

    public void setMonthEarning(double monthEarning) {
        this.monthEarning = monthEarning;
    }

    public static Account getMoneyAccount(final List<Account> accounts, final Country country) {
        return getAccountByType(accounts, TYPE_MONEY, country);
    }

    public static Account getStickersAccount(final List<Account> accounts, final Country country) {
        return getAccountByType(accounts, TYPE_STICKERS, country);
    }

    /**
     * Returns null at once for a null list or country. Otherwise it scans in list order, so when
     * several accounts qualify the earliest one wins. Example: for [type 3 with a matching entity,
     * type 1 with the LV entity name] and LV, getMoneyAccount skips the first on type and returns
     * the second.
     */
    private static Account getAccountByType(final List<Account> accounts, final int type, final Country country) {
        if (accounts == null || country == null) {
            return null;
        }

        final int size = accounts.size();

        for (int i = 0; i < size; i++) {
            final Account account = accounts.get(i);
            final LegalEntity legalEntity = account.getLegalEntity();

            // An account without a legal entity can never match, so it is skipped before the name
            // comparison would dereference it.
            if (account.getType() != type || legalEntity == null) {
                continue;
            }

            final String sample;

            // Each supported country maps to one expected legal-entity name, and the comparison
            // below is exact and case-sensitive.
            switch (country) {
                case LV:
                    sample = "RIMI Latvia SIA";
                    break;
                case LT:
                    sample = "Rimi Lietuva UAB";
                    break;
                case EE:
                    sample = "Rimi Eesti Food AS";
                    break;
                default:
                    sample = "";
                    break;
            }

            // sample is always non-null, so calling equals on it copes with a null entity name,
            // which simply fails to match.
            if (sample.equals(legalEntity.getName())) {
                return account;
            }
        }

        return null;
    }
}
