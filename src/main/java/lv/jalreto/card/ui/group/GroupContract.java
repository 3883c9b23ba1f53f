/*
 * MVP contract for the group screen. View lists what the presenter may ask the activity to do.
 * Presenter adds member loading and deletion confirmation on top of the click listener interfaces.
 * State carries the member list across activity recreation.
 */
package lv.jalreto.card.ui.group;

import java.util.List;

import lv.jalreto.card.common.mvp.MvpStatefulPresenter;
import lv.jalreto.card.common.mvp.MvpView;
import lv.jalreto.card.common.mvp.SavedState;
import lv.jalreto.card.data.model.HouseholdMember;

public interface GroupContract {

	interface View extends MvpView<Presenter> {

		void setup();

		void updateAppearance(List<HouseholdMember> members);

		void updateProgressAppearance(boolean showProgress);

		void showError(Throwable error);

		void showInviteSuccessDialog();

		void showInviteDialog();

		void showDeleteInviteConfirmationDialog(HouseholdMember member);

		void close();
	}

	/**
	 * Because Presenter extends the listener interfaces, GroupActivity passes it straight to the
	 * adapter as a listener.
	 */
	interface Presenter extends MvpStatefulPresenter<View, State>, OnCloseClickListener, OnInviteClickListener, GroupInviteDialogFragment.OnHouseholdMemberInviteClickListener {

		void loadHouseholdMembers();

		void onDeleteInviteConfirmed(HouseholdMember member);
	}

	interface State extends SavedState {

		List<HouseholdMember> getHouseholdMembers();
	}

	interface OnCloseClickListener {

		void onCloseClick();
	}

	interface OnInviteClickListener {
		void onInviteClick();

		void onDeleteInviteClick(HouseholdMember member);
	}
}
