/*
 * Pairs one game id with one task id as two strings, both given to the constructor; setters
 * replace either one, and nothing checks for null or for a matching game or task.
 */
package lv.jalreto.card.data.model.ar;

@SuppressWarnings("unused")
public class ArGameArTaskRef {

    private String arGameId;
    private String arTaskId;

    public ArGameArTaskRef(String arGameId, String arTaskId) {
        this.arGameId = arGameId;
        this.arTaskId = arTaskId;
    }

    public String getArGameId() {
        return arGameId;
    }

    public void setArGameId(String arGameId) {
        this.arGameId = arGameId;
    }

    public String getArTaskId() {
        return arTaskId;
    }

    public void setArTaskId(String arTaskId) {
        this.arTaskId = arTaskId;
    }
}
