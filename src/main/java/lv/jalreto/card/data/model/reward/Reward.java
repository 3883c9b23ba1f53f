package lv.jalreto.card.data.model.reward;

/**
 * Reward campaign of the client.
 */
public class Reward {
}
