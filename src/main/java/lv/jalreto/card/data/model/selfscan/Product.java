/*
 * Reads one cart line from JSON keys set by @SerializedName and turns it into a SelfScanItem for
 * display. toEntity copies article data and works out quantity, product count and whether the item
 * can be edited. For some barcode symbologies it then runs parseGS1, which can overwrite the
 * article quantity, the quantity and the quantity visibility set before it, so that call must stay
 * after those setters. Last it works out a discounted unit price and takes deposit data from the
 * first child line. createProductAlert gathers alerts from attributes, the article notification
 * and the article's age and time rules, choosing texts by language code.
 */
package lv.jalreto.card.data.model.selfscan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.gallero.sdk.barcode.BarcodeDocumentFormats;
import io.gallero.sdk.barcode.document.DefaultBarcodeDocumentParser;
import io.gallero.sdk.genericdocument.entity.Field;
import io.gallero.sdk.genericdocument.entity.FieldValidationStatus;
import io.gallero.sdk.genericdocument.entity.GenericDocument;
import io.gallero.sdk.genericdocument.entity.OcrResult;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import lv.jalreto.card.R;
import lv.jalreto.card.app.App;

import timber.log.Timber;

public class Product {

    @Expose
    @SerializedName("article")
    private Article article;

    @Expose
    @SerializedName("total")
    private double total;

    @Expose
    @SerializedName("discounts")
    private List<Discount> discounts;

    @Expose
    @SerializedName("quantity")
    private double quantity;

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("attributes")
    private List<Attribute> attributes;

    /**
     * Nested lines; toEntity looks only at the first one, for deposit data.
     */
    @Expose
    @SerializedName("childItems")
    private List<Product> childItems;

    public void setArticle(final Article article) {
        this.article = article;
    }

    public String getId() {
        return id;
    }

    public double getQuantity() {
        return quantity;
    }

    public double getTotal() {
        return total;
    }

    public Article getArticle() {
        return article;
    }

    public List<Attribute> getAttributes() {
        return attributes;
    }

    public List<Product> getChildItems() {
        return childItems;
    }

    /**
     * getArticle() and its barcode must be non-null, because they are used without checks;
     * languageCode chooses which localized alert texts are used.
     */
    public SelfScanItem toEntity(String languageCode) {
        SelfScanItem selfScanItem = new SelfScanItem();
        selfScanItem.setShowQuantity(true);
        selfScanItem.setEditable(true);
        selfScanItem.setId(getId());
        selfScanItem.setName(getArticle().getDescription());
        selfScanItem.setPrice(getTotal());
        // Shows 1 when the unit of measure is nonzero, or when a fixed-quantity article's line
        // quantity equals the article quantity. Otherwise the line quantity is truncated to int,
        // so 3.0 gives 3 and 2.9 gives 2.
        selfScanItem.setQuantity(getArticle().getUnitOfMeasure() != 0 || (getArticle().isFixedQuantity() && getQuantity() == getArticle().getQuantity()) ? 1 : (int) getQuantity());
        selfScanItem.setBarcode(getArticle().getBarcode().getData());
        selfScanItem.setArticlePrice(getArticle().getPrice());
        selfScanItem.setArticleQuantity(getArticle().getQuantity());
        selfScanItem.setSpecialAlerts(createProductAlert(languageCode));
        // Replaces the true set above, so fixed-quantity articles cannot be edited; the GS1 branch
        // below sets it to false again.
        selfScanItem.setEditable(!getArticle().isFixedQuantity());
        // Products are counted only when the unit of measure is 0; any other unit counts as a
        // single product.
        selfScanItem.setProductCount(getArticle().getUnitOfMeasure() == 0 ? (int) getQuantity() : 1);
        // For these symbology codes the barcode data is read as GS1 element strings, and the item
        // is never editable.
        switch (getArticle().getBarcode().getSymbology()) {
            case 16:
            case 17:
            case 18:
            case 25:
            case 26:
            case 29:
                // '^' stands for the GS1 group separator
                parseGS1(getArticle().getBarcode().getData().replace('^', (char) 29), selfScanItem);
                selfScanItem.setEditable(false);
                break;
        }

        // The two lines in the loop reduce to subtracting discount.getTotal() / quantity from the
        // unit price. Example: price 2.00, quantity 3, discounts 0.60 and 0.30 give 2.00 - 0.20 -
        // 0.10 = 1.70.
        if (discounts != null && discounts.size() > 0) {
            selfScanItem.setDiscounted(true);
            double pricePerUnit = getArticle().getPrice();
            for (Discount discount : discounts) {
                double discountedUnitPrice = (quantity * getArticle().getPrice() - discount.getTotal()) / quantity;
                double unitDiscount = getArticle().getPrice() - discountedUnitPrice;
                pricePerUnit = pricePerUnit - unitDiscount;
            }
            selfScanItem.setPricePerUnit(pricePerUnit);
        } else {
            selfScanItem.setPricePerUnit(getArticle().getPrice());
        }
        // Only the first child is checked. Its barcode data must equal "Deposit", ignoring case,
        // before its description and price become tare data, which SelfScanItem multiplies by
        // quantity.
        if (childItems != null && !childItems.isEmpty()) {
            Product firstChild = childItems.get(0);
            if (firstChild.getArticle().getBarcode().getData().equalsIgnoreCase("Deposit")) {
                selfScanItem.setTareName(firstChild.getArticle().getDescription());
                selfScanItem.setTarePrice(firstChild.getArticle().getPrice());
            }
        }
        return selfScanItem;
    }

    /**
     * Changes selfScanItem in place and returns without changes if the parser yields null or a
     * document whose type is not GS1.
     */
    private void parseGS1(String data, SelfScanItem selfScanItem) {
        DefaultBarcodeDocumentParser parser = new DefaultBarcodeDocumentParser();
        GenericDocument gs1Doc = parser.parseDocument(data, BarcodeDocumentFormats.getAll());
        if (gs1Doc == null) {
            return;
        }
        if (gs1Doc.getType().getName().equals("GS1")) {
            List<GenericDocument> children = gs1Doc.getChildren();
            // Skips any child that is not an Element, or whose ApplicationIdentifier field is
            // missing, not VALID or has no value.
            for (GenericDocument child : children) {
                if (!child.getType().getName().equals("Element")) {
                    continue;
                }
                List<Field> fields = child.getFields();
                Field appIdentifier = getField(fields, "ApplicationIdentifier");
                if (appIdentifier == null) {
                    continue;
                }
                if (appIdentifier.getValidationStatus() != FieldValidationStatus.VALID) {
                    continue;
                }
                OcrResult appIdentifierResult = appIdentifier.getValue();
                if (appIdentifierResult == null) {
                    continue;
                }
                // Identifiers not listed here are ignored; a continue inside this switch moves on
                // to the next element.
                switch (appIdentifierResult.getText()) {
                    case "3101":
                    case "3102":
                    case "3103":
                    case "3104":
                    case "3105":
                        Field rawValue = getField(fields, "RawValue");
                        if (rawValue == null) {
                            continue;
                        }
                        if (rawValue.getValidationStatus() != FieldValidationStatus.VALID) {
                            continue;
                        }
                        OcrResult rawValueRes = rawValue.getValue();
                        if (rawValueRes == null) {
                            continue;
                        }
                        try {
                            // Example: identifier 3102 with raw value 1250 sets the article
                            // quantity to 1250 / 10^2 = 12.5. A zero value keeps the article's own
                            // quantity, and a non-numeric or out-of-int-range value is logged and
                            // ignored.
                            int quantity = Integer.parseInt(rawValueRes.getText());
                            if (quantity != 0) {
                                // the last digit of the identifier is the number of decimal places
                                selfScanItem.setArticleQuantity(quantity / Math.pow(10, Integer.parseInt(appIdentifierResult.getText().substring(3))));
                            }
                        } catch (NumberFormatException e) {
                            Timber.e(e);
                        }
                        break;
                    // Replaces what toEntity set: the quantity is hidden when the article quantity
                    // is 1, and the shown quantity becomes 1 when the line quantity equals the
                    // article quantity.
                    case "37":
                        if (getArticle().getQuantity() == 1) {
                            selfScanItem.setShowQuantity(false);
                        }
                        if (getQuantity() == getArticle().getQuantity()) {
                            selfScanItem.setQuantity(1);
                        }
                        break;
                }
            }
        }
    }

    /**
     * Returns the first field whose type name equals name, or null when the list is null or
     * nothing matches.
     */
    private Field getField(final List<Field> fields, final String name) {
        if (fields == null) {
            return null;
        }
        for (Field field : fields) {
            if (field.getType().getName().equals(name)) {
                return field;
            }
        }
        return null;
    }

    /**
     * Returns a new list, possibly empty. Attribute alerts come first, then the notification, then
     * the age and time alerts from the article, each added only when no attribute already gave
     * that kind.
     */
    public List<ProductAlert> createProductAlert(String languageCode) {
        List<ProductAlert> alerts = new ArrayList<>();
        if (getAttributes() != null) {
            for (Attribute attr : getAttributes()) {
                // Unknown attribute names map to null and add no alert.
                SpecialAlert specialAlert = SpecialAlert.fromString(attr.getName());
                if (specialAlert != null) {
                    ProductAlert productAlert = new ProductAlert(specialAlert);
                    // With descriptions, the alert is added only for a description whose language
                    // matches languageCode. If none match, it is dropped; each further match sets
                    // the message on the same instance again and adds that instance again.
                    if (attr.getDescriptions() != null) {
                        for (Attribute.Description description : attr.getDescriptions()) {
                            if (languageCode.equalsIgnoreCase(description.getLanguage())) {
                                productAlert.setMessage(description.getDescription());
                                alerts.add(productAlert);
                            }
                        }
                    } else {
                        // Without descriptions, an age alert gets the localized template, falling
                        // back to the bundled string resource, formatted with the raw attribute
                        // value. A value that does not parse as int leaves ageRequirement null,
                        // and any other kind is added with no message.
                        if (specialAlert == SpecialAlert.AGE_REQUIRED) {
                            String message = String.format(Locale.getDefault(), App.getComponent().localization().getString("selfscan_age_restrict_message", App.getInstance().getString(R.string.selfscan_age_restrict_message)).toString(), attr.getValue());
                            productAlert.setMessage(message);
                            try {
                                int age_requirement = Integer.parseInt(attr.getValue());
                                productAlert.setAgeRequirement(age_requirement);
                            } catch (NumberFormatException e) {
                            }
                        }
                        alerts.add(productAlert);
                    }
                }
            }
        }
        // Needs showBehavior above 0; the alert is added once for each message whose language
        // matches, as with attribute descriptions.
        if (getArticle() != null && getArticle().getNotification() != null && getArticle().getNotification().getMessages() != null && getArticle().getNotification().getShowBehavior() > 0) {
            ProductAlert productAlert = new ProductAlert(SpecialAlert.NOTIFICATION);
            for (Article.Notification.Message message : getArticle().getNotification().getMessages()) {
                if (languageCode.equalsIgnoreCase(message.getLanguageCode())) {
                    productAlert.setMessage(message.getMessage());
                    alerts.add(productAlert);
                }
            }
        }

        if (getArticle() != null) {
            // The article-level age applies only when no AGE_REQUIRED alert came from the
            // attributes, so an attribute takes precedence.
            if (getArticle().getAgeRequirement() > 0 && !containsSpecialAlert(alerts, SpecialAlert.AGE_REQUIRED)) {
                String message = String.format(Locale.getDefault(), App.getComponent().localization().getString("selfscan_age_restrict_message", App.getInstance().getString(R.string.selfscan_age_restrict_message)).toString(), String.valueOf(getArticle().getAgeRequirement()));
                alerts.add(new ProductAlert(SpecialAlert.AGE_REQUIRED, message, getArticle().getAgeRequirement()));
            }
            // A localized message for the language wins; otherwise a fallback is built from the
            // end time, and if there is neither, no alert is added.
            if (getArticle().getTimeRequirement() != null && !containsSpecialAlert(alerts, SpecialAlert.TIME_REQUIREMENT)) {
                String message = null;
                if (getArticle().getTimeRequirement().getMessages() != null) {
                    for (LocalizedMessage localizedMessage : getArticle().getTimeRequirement().getMessages()) {
                        if (languageCode.equalsIgnoreCase(localizedMessage.getLanguageCode())) {
                            message = localizedMessage.getMessage();
                            break;
                        }
                    }
                }

                // The end time is parsed without a zone, so it is read in the device's default
                // time zone. The fallback applies only when the end lies between 0 and 30 minutes
                // ahead: 20 minutes before an end of 18:05 the message carries "18:05", but 2
                // hours before there is none. A parse failure is printed and leaves the message
                // unchanged.
                if ((message == null || message.isBlank()) && getArticle().getTimeRequirement().getEnd() != null) {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
                    Date now = Calendar.getInstance().getTime();
                    try {
                        Date end = simpleDateFormat.parse(getArticle().getTimeRequirement().getEnd());
                        long diff = end.getTime() - now.getTime();
                        if (diff > 0 && diff < TimeUnit.MINUTES.toMillis(30)) {
                            Calendar endCalendar = Calendar.getInstance();
                            endCalendar.setTime(end);
                            String endTime = String.format(Locale.getDefault(), "%02d:%02d", endCalendar.get(Calendar.HOUR_OF_DAY), endCalendar.get(Calendar.MINUTE));
                            message = String.format(Locale.getDefault(), App.getComponent().localization().getString("selfscan_pay_before_time", App.getInstance().getString(R.string.selfscan_pay_before_time)).toString(), endTime);
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }

                if (message != null && !message.isBlank()) {
                    alerts.add(new ProductAlert(SpecialAlert.TIME_REQUIREMENT, message));
                }
            }
        }
        return alerts;
    }

    /**
     * Linear search by kind, used to keep age and time alerts from being added twice.
     */
    private boolean containsSpecialAlert(List<ProductAlert> alerts, SpecialAlert specialAlert) {
        for (ProductAlert alert : alerts) {
            if (alert.getSpecialAlert() == specialAlert) {
                return true;
            }
        }
        return false;
    }
}
