package lv.jalreto.card.adapter2;

/**
 * The item click listener of the adapter package under the name the newer lists import.
 */
public interface OnItemClickListener extends lv.jalreto.card.adapter.OnItemClickListener {
}
