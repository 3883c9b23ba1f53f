package lv.jalreto.card.ui.appsettings.languagechange;

import java.util.List;

import lv.jalreto.card.common.mvp.MvpPresenter;
import lv.jalreto.card.common.mvp.MvpView;
import lv.jalreto.card.common.preferences.Language;
import lv.jalreto.card.ui.appsettings.languagechange.adapter.LanguageChangeListItem;

/**
 * MVP contract for the settings language screen. The presenter also serves as the click listener
 * for the close button and the language rows.
 */
public interface LanguageChangeContract {

    interface View extends MvpView<Presenter> {

        /**
         * Called from the presenter's bind, right after super.bind.
         */
        void setup();

        void setLanguageChangeListItems(List<LanguageChangeListItem> languageChangeListItems);

        void close();

        void showProgressDialog();

        void dismissProgressDialog();
    }

    interface Presenter extends MvpPresenter<View>, OnCloseClickListener, OnLanguageClickListener {

        /**
         * Rebuilds every row from the current country's languages; it runs again after each change
         * so the marked row follows the stored choice.
         */
        void loadLanguageOptions();
    }

    interface OnCloseClickListener {

        void onCloseClick();
    }

    interface OnLanguageClickListener {

        /**
         * Called with the tapped language; choosing the current one does nothing.
         */
        void onLanguageClick(Language selectedLanguage);
    }
}
