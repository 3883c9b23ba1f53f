package lv.jalreto.card.ui.account;

import lv.jalreto.card.data.model.Phone;

/**
 * What the user typed into the account form: last name, e-mail and phone.
 */
public class AccountInputValues {

    private final String lastName;
    private final String email;
    private final Phone phone;

    /**
     * Values are kept as given. Nothing here checks them for null, blank text or format.
     */
    public AccountInputValues(String lastName, String email, Phone phone) {
        this.lastName = lastName;
        this.email = email;
        this.phone = phone;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    public Phone getPhone() {
        return phone;
    }
}
