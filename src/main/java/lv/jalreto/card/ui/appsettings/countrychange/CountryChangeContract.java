/*
 * Defines the MVP contract for the country screen: the View the activity implements, with its
 * list, close and progress-dialog calls, and the Presenter that drives it. Presenter extends both
 * click-listener interfaces, so one object handles back-button taps and country taps.
 */
package lv.jalreto.card.ui.appsettings.countrychange;

import java.util.List;

import lv.jalreto.card.common.mvp.MvpPresenter;
import lv.jalreto.card.common.mvp.MvpView;
import lv.jalreto.card.common.preferences.Country;
import lv.jalreto.card.ui.appsettings.countrychange.adapter.CountryChangeListItem;

public interface CountryChangeContract {

    interface View extends MvpView<Presenter> {

        void setup();

        void setCountryChangeListItems(List<CountryChangeListItem> countryChangeListItems);

        void close();

        void showProgressDialog();

        void dismissProgressDialog();
    }

    interface Presenter extends MvpPresenter<View>, OnCloseClickListener, OnCountryClickListener {

        void loadCountryOptions();
    }

    interface OnCloseClickListener {

        void onCloseClick();
    }

    interface OnCountryClickListener {

        void onCountryClick(Country selectedCountry);
    }
}
