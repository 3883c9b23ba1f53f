/*
 * Defines the three roles of the notification settings screen: the view the presenter drives, the
 * presenter that receives the view's clicks, and the state that holds the push and local on/off
 * choices until save. The presenter is stateful over View and State.
 */
package lv.jalreto.card.ui.notifications;

import lv.jalreto.card.common.mvp.MvpStatefulPresenter;
import lv.jalreto.card.common.mvp.MvpView;
import lv.jalreto.card.common.mvp.SavedState;

public interface NotificationsContract {

    interface View extends MvpView<Presenter> {

        void setup();

        void setPushNotificationsChecked(boolean checked);

        void setLocalNotificationsChecked(boolean checked);

        void close();

        void closeWithResultOk();
    }

    interface Presenter extends MvpStatefulPresenter<View, State> {

        void setup();

        void onSaveClick();

        void onPushNotificationsClick(boolean enable);

        void onLocalNotificationsClick(boolean enable);

        void onBackClick();
    }

    interface State extends SavedState {

        boolean isPushNotificationsEnabled();

        void setPushNotificationsEnabled(boolean enable);

        boolean isLocalNotificationsEnabled();

        void setLocalNotificationsEnabled(boolean enable);
    }
}
