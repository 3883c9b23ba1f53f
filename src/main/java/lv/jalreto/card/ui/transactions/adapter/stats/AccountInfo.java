/*
 * Immutable holder pairing a country with a money account and a stickers account. Only the country
 * goes through Preconditions.checkNotNull; each account reference is stored unchecked, so readers
 * must allow for it being null.
 */
package lv.jalreto.card.ui.transactions.adapter.stats;

import lv.jalreto.card.app.Preconditions;
import lv.jalreto.card.common.preferences.Country;
import lv.jalreto.card.data.model.Account;

public class AccountInfo {
    private final Country country;
    private final Account moneyAccount;
    private final Account stickersAccount;

    public AccountInfo(Country country, Account moneyAccount, Account stickersAccount) {
        Preconditions.checkNotNull(country);

        this.country = country;
        this.moneyAccount = moneyAccount;
        this.stickersAccount = stickersAccount;
    }

    public Country getCountry() {
        return country;
    }

    public Account getMoneyAccount() {
        return moneyAccount;
    }

    public Account getStickersAccount() {
        return stickersAccount;
    }
}
