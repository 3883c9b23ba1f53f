/*
 * Holds the deal list and the current pager position that OffersPresenter reads. The list
 * reference is kept as given, and the position changes through setPosition. Restoring from a
 * string via from is not supported and throws UnsupportedOperationException.
 */
package lv.jalreto.card.ui.offers.activity;

import java.util.List;

import lv.jalreto.card.data.model.deal.Deal;

public class OffersState implements OffersContract.State {

  private final List<Deal> deals;
  private int position;

  public OffersState(List<Deal> deals, int position) {
    this.deals = deals;
    this.position = position;
  }

  @Override
  public List<Deal> getDeals() {
    return deals;
  }

  @Override
  public int getPosition() {
    return position;
  }

  @Override
  public void setPosition(int position) {
    this.position = position;
  }

  @Override
  public void from(String value) {
    throw new UnsupportedOperationException();
  }
}
