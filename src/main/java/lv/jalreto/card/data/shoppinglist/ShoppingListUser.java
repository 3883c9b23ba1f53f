/*
 * Gson data holder for one user's link to a shared shopping list; the annotated fields map to the
 * JSON keys in their @SerializedName and the accessors only copy values.
 */
package lv.jalreto.card.data.shoppinglist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings({"unused", "WeakerAccess"})
public class ShoppingListUser {

    @SerializedName("listId")
    @Expose
    private String listId;
    @SerializedName("shareKey")
    @Expose
    private String shareKey;
    @SerializedName("shareUrl")
    @Expose
    private String shareUrl;
    @SerializedName("accepted")
    @Expose
    private boolean accepted;
    // Role is kept as a free string; AccessedRole in this package defines OWNER, EDITOR and
    // VIEWER, but nothing here checks the value against them.
    @SerializedName("role")
    @Expose
    private String role;
    @SerializedName("nickname")
    @Expose
    private String nickname;
    @SerializedName("ownerName")
    @Expose
    private String ownerName;
    // The JSON key is clientsid in lower case; the field name differs, so only the annotation
    // links them.
    @SerializedName("clientsid")
    @Expose
    private String clientsId;
    // id has no @Expose or @SerializedName; with Gson set to exclude fields lacking @Expose it
    // never goes to or from JSON and is filled only through setId.
    private long id;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public boolean isAccepted() {
        return accepted;
    }

    public void setAccepted(boolean accepted) {
        this.accepted = accepted;
    }

    public String getShareKey() {
        return shareKey;
    }

    public void setShareKey(String shareKey) {
        this.shareKey = shareKey;
    }

    public String getListId() {
        return listId;
    }

    public void setListId(String listId) {
        this.listId = listId;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getClientsId() {
        return clientsId;
    }

    public void setClientsId(String clientsId) {
        this.clientsId = clientsId;
    }
}
