package lv.jalreto.card.data.model.reward;

/**
 * Reward coupon of the reward campaign.
 */
public class RewardCoupon {
}
