/*
 * Client is the Gson-mapped profile of one customer: identity and contact data, consent flags,
 * club memberships, linked accounts, kids, pets and feature switches. Each field is a plain value
 * with a getter and setter, so the object is filled by deserialization or by setters and then read
 * by other code. The one method with logic, isDigitalReceiptsEnabled, delegates to the digital
 * receipt option. Nested lists such as accounts, kids, pets and clubs come from the same payload
 * and are held by reference, so the static Account lookups can work directly on getAccounts().
 */
package lv.jalreto.card.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lv.jalreto.card.data.model.ar.ArGameStatus;
import lv.jalreto.card.ui.digitalreceipts.DigitalReceiptOption;

public class Client {
    /**
     * Gender constants; the gender field itself stays a raw String, so any conversion between the
     * two is left to the caller.
     */
    public enum Gender {
        MALE, FEMALE
    }

    /**
     * Integer codes 0 to 4 for lookup or registration states. This class only declares them and
     * holds no field they are compared with.
     */
    public static final int CLIENT_NOT_FOUND = 0;
    public static final int CLIENT_REGISTERED = 1;
    public static final int CLIENT_READY_FOR_REGISTRATION = 2;
    public static final int CLIENT_REGISTERED_EMAIL_NOT_EXISTS = 3;
    public static final int PENDING_REPLACEMENT = 4;

    /**
     * The accept and accepted flags are consent switches read straight from the payload. A missing
     * key leaves the Java default of false.
     */
    @Expose
    private boolean acceptLotteries;
    @Expose
    private boolean acceptMail;
    @Expose
    private boolean acceptSms;
    @Expose
    private boolean acceptSmsMailEmail;
    @Expose
    private boolean acceptSocial;
    @Expose
    private boolean acceptTargetedEmail;
    @Expose
    private boolean acceptedPrivacyPolicy;
    @Expose
    private boolean acceptedTermsAndConditions;
    /**
     * This list is what Account.getMoneyAccount and getStickersAccount search. It is null when the
     * payload omits the key, and those lookups then return null instead of failing.
     */
    @Expose
    @SerializedName("accounts")
    private List<Account> accounts;
    @Expose
    private boolean addressConfirmed;
    @Expose
    @SerializedName("arGameReminder")
    private ArGameReminder arGameReminder;
    /**
     * The JSON key arGame fills arGameStatus, so the payload name and the field name differ on
     * purpose of the annotation.
     */
    @Expose
    @SerializedName("arGame")
    private ArGameStatus arGameStatus;
    /**
     * birthDate stays a String, unlike the long date values in Kid and Account, so any parsing
     * falls to the code that reads it.
     */
    @Expose
    private String birthDate;
    @Expose
    private String cardOrAccountNumber;
    @Expose
    @SerializedName("checkInLoyaltyCardToken")
    private String checkInLoyaltyCardToken;
    @Expose
    @SerializedName("clubs")
    private List<Club> clubs;
    @Expose
    @SerializedName("consentsHtml")
    private String consentsHtml;
    /**
     * Country resolves to the type in this model package, not the preferences Country that the
     * Account lookups take. Passing it to them therefore needs a mapping between the two types.
     */
    @Expose
    private Country country;
    private CustomerLevel customerLevel;
    @Expose
    private String defaultStoreCode;
    @Expose
    @SerializedName("digitalReceipt")
    private boolean digitalReceipt;
    /**
     * digitalStamp and the digitalReceipt flags are separate booleans. Nothing here keeps them
     * consistent with each other.
     */
    @Expose
    private boolean digitalStamp;
    @Expose
    private String email;
    @Expose
    @SerializedName("emailDigitalReceipt")
    private boolean emailDigitalReceipt;
    @Expose
    private boolean emailConfirmed;
    /**
     * favouriteStoreId is a numeric id, while storeCode and defaultStoreCode are string codes. The
     * class keeps all three independent and never syncs them.
     */
    @Expose
    private long favouriteStoreId;
    @Expose
    private String firstName;
    @Expose
    @SerializedName("gamification")
    private boolean gamification;
    @Expose
    private String gender;
    @Expose
    private String id;
    @Expose
    private boolean inKidsClub;
    @Expose
    @SerializedName("inPetsClub")
    private boolean inPetsClub;
    @Expose
    private boolean inWineClub;
    /**
     * Kids, pets and clubs are null when their keys are absent, not empty lists, so callers must
     * check before iterating.
     */
    @Expose
    @SerializedName("kids")
    private List<Kid> kids;
    @Expose
    @SerializedName("language")
    private String language;
    @Expose
    private String lastName;
    @Expose
    private Location location;
    /**
     * loyaltyCardToken and checkInLoyaltyCardToken are stored separately, and neither setter
     * touches the other.
     */
    @Expose
    @SerializedName("loyaltyCardToken")
    private String loyaltyCardToken;
    /**
     * The two mobile scan flags are independent booleans. Nothing here stops a client from being
     * marked both as a mobile scan customer and as suspended.
     */
    @Expose
    @SerializedName("mobileScanCustomer")
    private boolean mobileScanCustomer;
    @Expose
    @SerializedName("mobileScanSuspended")
    private boolean mobileScanSuspended;
    @Expose
    @SerializedName("pets")
    private List<Pet> pets;
    @Expose
    private Phone phone;
    @Expose
    private boolean phoneConfirmed;
    /**
     * The whitelist is kept exactly as delivered and is null when the key is missing.
     */
    @Expose
    @SerializedName("qrUrlWhitelist")
    private List<String> qrUrlWhitelist;
    /**
     * rewardPoints is a double, so fractional point values survive a round trip through JSON.
     */
    @Expose
    @SerializedName("rewardPoints")
    private double rewardPoints;
    @Expose
    @SerializedName("smartIdLinked")
    private boolean smartIdLinked;
    @Expose
    private String storeCode;

    public String getId() {
        return id;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(final String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(final String lastName) {
        this.lastName = lastName;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(final String gender) {
        this.gender = gender;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(final String email) {
        this.email = email;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(final String birthDate) {
        this.birthDate = birthDate;
    }

    public boolean isDigitalStamp() {
        return digitalStamp;
    }

    public void setDigitalStamp(final boolean digitalStamp) {
        this.digitalStamp = digitalStamp;
    }

    public boolean isAcceptMail() {
        return acceptMail;
    }

    public void setAcceptMail(final boolean acceptMail) {
        this.acceptMail = acceptMail;
    }

    public boolean isAcceptSms() {
        return acceptSms;
    }

    public void setAcceptSms(final boolean acceptSms) {
        this.acceptSms = acceptSms;
    }

    public boolean isAcceptSmsMailEmail() {
        return acceptSmsMailEmail;
    }

    public void setAcceptSmsMailEmail(final boolean acceptSmsMailEmail) {
        this.acceptSmsMailEmail = acceptSmsMailEmail;
    }

    public boolean isAcceptTargetedEmail() {
        return acceptTargetedEmail;
    }

    public void setAcceptTargetedEmail(final boolean acceptTargetedEmail) {
        this.acceptTargetedEmail = acceptTargetedEmail;
    }

    public String getCardOrAccountNumber() {
        return cardOrAccountNumber;
    }

    public void setCardOrAccountNumber(final String cardOrAccountNumber) {
        this.cardOrAccountNumber = cardOrAccountNumber;
    }

    public Country getCountry() {
        return country;
    }

    public void setCountry(final Country country) {
        this.country = country;
    }

    public Phone getPhone() {
        return phone;
    }

    public void setPhone(final Phone phone) {
        this.phone = phone;
    }

    public boolean isAddressConfirmed() {
        return addressConfirmed;
    }

    public void setAddressConfirmed(final boolean addressConfirmed) {
        this.addressConfirmed = addressConfirmed;
    }

    public boolean isEmailConfirmed() {
        return emailConfirmed;
    }

    public void setEmailConfirmed(final boolean emailConfirmed) {
        this.emailConfirmed = emailConfirmed;
    }

    public boolean isPhoneConfirmed() {
        return phoneConfirmed;
    }

    public void setPhoneConfirmed(final boolean phoneConfirmed) {
        this.phoneConfirmed = phoneConfirmed;
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(final Location location) {
        this.location = location;
    }

    public boolean isAcceptLotteries() {
        return acceptLotteries;
    }

    public void setAcceptLotteries(final boolean acceptLotteries) {
        this.acceptLotteries = acceptLotteries;
    }

    public boolean isAcceptSocial() {
        return acceptSocial;
    }

    public void setAcceptSocial(final boolean acceptSocial) {
        this.acceptSocial = acceptSocial;
    }

    public boolean isInKidsClub() {
        return inKidsClub;
    }

    public void setInKidsClub(final boolean inKidsClub) {
        this.inKidsClub = inKidsClub;
    }

    public boolean isInWineClub() {
        return inWineClub;
    }

    public void setInWineClub(final boolean inWineClub) {
        this.inWineClub = inWineClub;
    }

    public boolean isAcceptedPrivacyPolicy() {
        return acceptedPrivacyPolicy;
    }

    public void setAcceptedPrivacyPolicy(final boolean acceptedPrivacyPolicy) {
        this.acceptedPrivacyPolicy = acceptedPrivacyPolicy;
    }

    public boolean isAcceptedTermsAndConditions() {
        return acceptedTermsAndConditions;
    }

    public void setAcceptedTermsAndConditions(final boolean acceptedTermsAndConditions) {
        this.acceptedTermsAndConditions = acceptedTermsAndConditions;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(final String storeCode) {
        this.storeCode = storeCode;
    }

    public long getFavouriteStoreId() {
        return favouriteStoreId;
    }

    public void setFavouriteStoreId(final long favouriteStoreId) {
        this.favouriteStoreId = favouriteStoreId;
    }

    public String getDefaultStoreCode() {
        return defaultStoreCode;
    }

    public void setDefaultStoreCode(final String defaultStoreCode) {
        this.defaultStoreCode = defaultStoreCode;
    }

    public String getLoyaltyCardToken() {
        return loyaltyCardToken;
    }

    public void setLoyaltyCardToken(final String loyaltyCardToken) {
        this.loyaltyCardToken = loyaltyCardToken;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this client, and
     * setAccounts likewise keeps the caller's list.
     */
    public List<Account> getAccounts() {
        return accounts;
    }

    public void setAccounts(final List<Account> accounts) {
        this.accounts = accounts;
    }

    public List<Kid> getKids() {
        return kids;
    }

    public void setKids(final List<Kid> kids) {
        this.kids = kids;
    }

    public List<Club> getClubs() {
        return clubs;
    }

    public void setClubs(final List<Club> clubs) {
        this.clubs = clubs;
    }

    public boolean isInPetsClub() {
        return inPetsClub;
    }

    public void setInPetsClub(final boolean inPetsClub) {
        this.inPetsClub = inPetsClub;
    }

    public List<Pet> getPets() {
        return pets;
    }

    public void setPets(final List<Pet> pets) {
        this.pets = pets;
    }

    public double getRewardPoints() {
        return rewardPoints;
    }

    public void setRewardPoints(double rewardPoints) {
        this.rewardPoints = rewardPoints;
    }

    public boolean isMobileScanCustomer() {
        return mobileScanCustomer;
    }

    public boolean isMobileScanSuspended() {
        return mobileScanSuspended;
    }

    public void setMobileScanCustomer(boolean mobileScanCustomer){
        this.mobileScanCustomer = mobileScanCustomer;
    }

    public void setMobileScanSuspended(boolean mobileScanSuspended){
        this.mobileScanSuspended = mobileScanSuspended;
    }

    public boolean isDigitalReceipt() {
        return digitalReceipt;
    }

    public void setDigitalReceipt(boolean digitalReceipt) {
        this.digitalReceipt = digitalReceipt;
    }

    public boolean isEmailDigitalReceipt() {
        return emailDigitalReceipt;
    }

    public void setEmailDigitalReceipt(boolean emailDigitalReceipt) {
        this.emailDigitalReceipt = emailDigitalReceipt;
    }

    public boolean isGamification() {
        return gamification;
    }

    public void setGamification(boolean gamification) {
        this.gamification = gamification;
    }

    public String getCheckInLoyaltyCardToken() {
        return checkInLoyaltyCardToken;
    }

    public void setCheckInLoyaltyCardToken(String checkInLoyaltyCardToken) {
        this.checkInLoyaltyCardToken = checkInLoyaltyCardToken;
    }
    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public CustomerLevel getCustomerLevel() {
        return customerLevel;
    }

    public void setCustomerLevel(CustomerLevel customerLevel) {
        this.customerLevel = customerLevel;
    }

    /**
     * The result comes entirely from DigitalReceiptOption.DIGITAL_RECEIPT.isEnabled, and this
     * method reads no field itself. isDigitalReceipt, by contrast, returns only the raw stored
     * flag.
     */
    public static boolean isDigitalReceiptsEnabled(Client client) {
        return DigitalReceiptOption.DIGITAL_RECEIPT.isEnabled(client);
    }

    public List<String> getQrUrlWhitelist() {
        return qrUrlWhitelist;
    }

    public void setQrUrlWhitelist(List<String> qrUrlWhitelist) {
        this.qrUrlWhitelist = qrUrlWhitelist;
    }

    /**
     * consentsHtml holds markup as a raw String; no escaping or parsing happens in this class.
     */
    public String getConsentsHtml() {
        return consentsHtml;
    }

    public void setConsentsHtml(String consentsHtml) {
        this.consentsHtml = consentsHtml;
    }

    public ArGameStatus getArGameStatus() {
        return arGameStatus;
    }

    public void setArGameStatus(ArGameStatus arGameStatus) {
        this.arGameStatus = arGameStatus;
    }

    public ArGameReminder getArGameReminder() {
        return arGameReminder;
    }

    public void setArGameReminder(ArGameReminder arGameReminder) {
        this.arGameReminder = arGameReminder;
    }

    public boolean isSmartIdLinked() {
        return smartIdLinked;
    }

    public void setSmartIdLinked(boolean smartIdLinked) {
        this.smartIdLinked = smartIdLinked;
    }
}
