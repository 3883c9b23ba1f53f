/*
 * Display and parcel model for one scanned line, filled mostly by Product.toEntity. It holds the
 * line price, quantity and unit price, flags for editing and quantity display, alerts and deposit
 * (tare) data. Static helpers format amounts with a comma decimal and a euro sign, and sum a list
 * of items including their deposits. Fields go through a Parcel in one fixed order, shared by the
 * Parcel constructor and writeToParcel.
 */
package lv.jalreto.card.data.model.selfscan;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Locale;

public class SelfScanItem implements Parcelable {
    private String id;
    private String name;
    private int quantity;
    private double price;
    private String barcode;
    /**
     * By default a new item can be edited and shows its quantity; setCoupon(true) turns both off.
     */
    private boolean isCoupon = false;
    private boolean editable = true;
    private boolean showQuantity = true;
    private double pricePerUnit;
    private boolean discounted;
    private double articlePrice;
    private double articleQuantity;
    private List<ProductAlert> productAlerts;
    /**
     * An empty name and a zero price mean no deposit, so getTareTotalPrice adds nothing.
     */
    private String tareName = "";
    private double tarePrice = 0.0d;
    private int productCount;

    public SelfScanItem() {
    }


    public String getId() {
        return id;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(final int quantity) {
        this.quantity = quantity;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public boolean isCoupon() {
        return isCoupon;
    }

    /**
     * Setting true also clears showQuantity and editable; setting false leaves them as they are.
     */
    public void setCoupon(boolean coupon) {
        isCoupon = coupon;
        if (coupon) {
            setShowQuantity(false);
            setEditable(false);
        }
    }

    public boolean isDiscounted() {
        return discounted;
    }

    public void setDiscounted(boolean discounted) {
        this.discounted = discounted;
    }

    public void setSpecialAlerts(final List<ProductAlert> productAlerts) {
        this.productAlerts = productAlerts;
    }

    public List<ProductAlert> getProductAlerts() {
        return productAlerts;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public double getArticlePrice() {
        return articlePrice;
    }

    public void setArticlePrice(double articlePrice) {
        this.articlePrice = articlePrice;
    }

    public double getArticleQuantity() {
        return articleQuantity;
    }

    public void setArticleQuantity(double articleQuantity) {
        this.articleQuantity = articleQuantity;
    }

    public boolean isShowQuantity() {
        return showQuantity;
    }

    public void setShowQuantity(boolean showQuantity) {
        this.showQuantity = showQuantity;
    }

    public double getPricePerUnit() {
        return pricePerUnit;
    }

    public void setPricePerUnit(double pricePerUnit) {
        this.pricePerUnit = pricePerUnit;
    }

    /**
     * Formats with two decimals and the euro sign, then turns any point into a comma, so 3.5
     * becomes "3,50 €"; locales that already use a comma give the same text.
     */
    public static String createFormattedAmount(final double amount) {
        return String.format(Locale.getDefault(), "%.2f €", amount).replace(".", ",");
    }

    /**
     * The shown count is quantity times article quantity with three decimals, and whole counts
     * lose ",000". Quantity 2 with article quantity 1.0 at 1.7 gives "(2 x 1,70 €)", while 1 with
     * 0.75 gives "(0,750 x 1,70 €)".
     */
    public String createFormattedQuantityAndPrice() {
        final double productQuantity = this.quantity * this.articleQuantity;
        return String.format(Locale.getDefault(), "(%.3f x %.2f €)", productQuantity, this.pricePerUnit).replace(".", ",").replace(",000", "");
    }

    /**
     * Adds each item's price and its deposit total; a null or empty list gives 0.
     */
    public static double getTotal(final List<SelfScanItem> items) {
        double totalPrice = 0;
        if (items != null && !items.isEmpty()) {
            for (final SelfScanItem item : items) {
                totalPrice += item.getPrice() + item.getTareTotalPrice();
            }
        }
        return totalPrice;
    }

    public String getTareName() {
        return tareName;
    }

    public void setTareName(String tareName) {
        this.tareName = tareName;
    }

    public double getTarePrice() {
        return tarePrice;
    }

    public void setTarePrice(double tarePrice) {
        this.tarePrice = tarePrice;
    }

    /**
     * Deposit per piece times quantity, for example 0.10 x 3 = 0.30; quantity 0 gives 0.
     */
    public double getTareTotalPrice() {
        return this.tarePrice * quantity;
    }

    /**
     * Reads in exactly the order writeToParcel writes. Adding or moving a field needs the same
     * change in both, or later values are read from the wrong bytes.
     */
    protected SelfScanItem(Parcel in) {
        id = in.readString();
        name = in.readString();
        quantity = in.readInt();
        price = in.readDouble();
        barcode = in.readString();
        // Booleans are stored as single bytes, where nonzero means true.
        isCoupon = in.readByte() != 0;
        discounted = in.readByte() != 0;
        editable = in.readByte() != 0;
        articlePrice = in.readDouble();
        articleQuantity = in.readDouble();
        showQuantity = in.readByte() != 0;
        pricePerUnit = in.readDouble();
        tareName = in.readString();
        tarePrice = in.readDouble();
        productCount = in.readInt();
        // Alerts are read last, as a typed list through ProductAlert.CREATOR.
        productAlerts = in.createTypedArrayList(ProductAlert.CREATOR);
    }

    public static final Creator<SelfScanItem> CREATOR = new Creator<SelfScanItem>() {
        @Override
        public SelfScanItem createFromParcel(Parcel in) {
            return new SelfScanItem(in);
        }

        @Override
        public SelfScanItem[] newArray(int size) {
            return new SelfScanItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeInt(quantity);
        dest.writeDouble(price);
        dest.writeString(barcode);
        dest.writeByte((byte) (isCoupon ? 1 : 0));
        dest.writeByte((byte) (discounted ? 1 : 0));
        dest.writeByte((byte) (editable ? 1 : 0));
        dest.writeDouble(articlePrice);
        dest.writeDouble(articleQuantity);
        dest.writeByte((byte) (showQuantity ? 1 : 0));
        dest.writeDouble(pricePerUnit);
        dest.writeString(tareName);
        dest.writeDouble(tarePrice);
        dest.writeInt(productCount);
        dest.writeTypedList(productAlerts);
    }

    public int getProductCount() {
        return productCount;
    }

    public void setProductCount(int productCount) {
        this.productCount = productCount;
    }
}
