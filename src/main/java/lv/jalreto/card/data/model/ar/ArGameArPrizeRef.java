/*
 * Pairs one game id with one prize id as two strings, both given to the constructor; setters
 * replace either one, and nothing checks for null or for a matching game or prize.
 */
package lv.jalreto.card.data.model.ar;

@SuppressWarnings("unused")
public class ArGameArPrizeRef {

    private String arGameId;
    private String arPrizeId;

    public ArGameArPrizeRef(String arGameId, String arPrizeId) {
        this.arGameId = arGameId;
        this.arPrizeId = arPrizeId;
    }

    public String getArGameId() {
        return arGameId;
    }

    public void setArGameId(String arGameId) {
        this.arGameId = arGameId;
    }

    public String getArPrizeId() {
        return arPrizeId;
    }

    public void setArPrizeId(String arPrizeId) {
        this.arPrizeId = arPrizeId;
    }
}
