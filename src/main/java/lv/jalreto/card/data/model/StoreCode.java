/*
 * Immutable store code with a flag marking the default one; getCode returns an empty string in
 * place of a null code.
 */
package lv.jalreto.card.data.model;

public class StoreCode {

    private final boolean defaultCode;
    private final String code;

    public StoreCode(final String code, final boolean defaultCode) {
        this.code = code;
        this.defaultCode = defaultCode;
    }

    public String getCode() {
        return code == null ? "" : code;
    }

    public boolean isDefaultCode() {
        return defaultCode;
    }

}
