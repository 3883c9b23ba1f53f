/*
 * Activity that lists the user's household group members and acts as the View of an MVP pair whose
 * presenter holds the member list. onCreate injects dependencies, logs the screen event, rebuilds
 * the State from the saved bundle, gives it to the presenter, binds this view and asks for
 * members. onSaveInstanceState writes the presenter's current list back under the same key. The
 * presenter drives the screen through setup, updateAppearance, updateProgressAppearance and the
 * show methods, and button, dialog and adapter callbacks are forwarded to it; onDestroy unbinds
 * it.
 */
package lv.jalreto.card.ui.group;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.divider.MaterialDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import lv.jalreto.card.R;
import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.app.App;
import lv.jalreto.card.common.base.BaseActivity;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.data.NetworkErrorUtil;
import lv.jalreto.card.data.model.HouseholdMember;
import lv.jalreto.card.databinding.ActivityGroupBinding;
import lv.jalreto.card.databinding.PartialViewNavigationDefaultBinding;
import lv.jalreto.card.di.component.DaggerActivityComponent;
import lv.jalreto.card.di.module.ActivityModule;
import lv.jalreto.card.ui.dialog.alert.AlertDialogFragment;
import lv.jalreto.card.ui.dialog.alert.AlertType;
import lv.jalreto.card.ui.dialog.success.SuccessDialogFragment;
import lv.jalreto.card.ui.dialog.success.SuccessDialogType;
import lv.jalreto.card.ui.group.adapter.HouseholdMemberDiffUtil;
import lv.jalreto.card.ui.group.adapter.HouseholdRecyclerViewAdapter;

public class GroupActivity extends BaseActivity implements GroupContract.View, AlertDialogFragment.AlertDialogEventListener, GroupInviteDialogFragment.OnHouseholdMemberInviteClickListener {

	/**
	 * Prefixed with the fully qualified class name so it cannot clash with other keys in the same
	 * Bundle.
	 */
	private static final String STATE_HOUSEHOLD_MEMBERS = GroupActivity.class.getName() + ".state.HOUSEHOLD_MEMBERS";

	public static Intent newIntent(Context context) {
		return new Intent(context, GroupActivity.class);
	}

	@Inject
	GroupContract.Presenter presenter;

	@Inject
	Analytics analytics;

	@Inject
	Localization localization;

	private ActivityGroupBinding groupBinding;


	@Override
	protected ViewBinding getViewBinding() {
		// Inflates only on the first call and returns that same instance afterwards, so repeated
		// calls do not create a second set of views.
		if (groupBinding == null) {
			groupBinding = ActivityGroupBinding.inflate(getLayoutInflater());
		}
		return groupBinding;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Injection has to finish before analytics and presenter are used on the next lines,
		// because until then those fields are null.
		DaggerActivityComponent.builder()
				.appComponent(App.getComponent())
				.activityModule(new ActivityModule(this))
				.build()
				.inject(this);

		analytics.logEvent(Analytics.Event.MY_GROUP);

		GroupContract.State state = createState(savedInstanceState);

		// The restored or empty state reaches the presenter before bind and loadHouseholdMembers
		// are called.
		presenter.setState(state);
		presenter.bind(this);
		presenter.loadHouseholdMembers();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		GroupContract.State state = presenter.state();
		// Copied into an ArrayList because putParcelableArrayList requires one, while State
		// exposes a plain List.
		outState.putParcelableArrayList(STATE_HOUSEHOLD_MEMBERS, new ArrayList<>(state.getHouseholdMembers()));
		super.onSaveInstanceState(outState);
	}

	@Override
	public void setup() {
		final PartialViewNavigationDefaultBinding groupNavigation = groupBinding.groupNavigation;
		groupNavigation.navigationTitleTextView.setText(localization.getString(this, R.string.more_account_group_title));
		groupNavigation.navigationBackImageButton.setOnClickListener(new OnSingleClickListener(view -> presenter.onCloseClick()));

		groupBinding.groupInviteButton.setOnClickListener(new OnSingleClickListener(view -> presenter.onInviteClick()));

		int maxLines = getResources().getInteger(R.integer.group_description_max_lines);

		TextView expandTextView = groupBinding.groupExpandTextView;
		TextView descriptionTextView = groupBinding.groupInfoTextView;

		// Posted so the count is read after the text is laid out; before layout getLineCount
		// returns 0 and the toggle would always be hidden. For example, with maxLines 3 a 5-line
		// description is clipped to 3 lines and the toggle is shown, while a 2-line description
		// hides the toggle.
		descriptionTextView.post(() -> {
			int totalLines = descriptionTextView.getLineCount();

			if (totalLines > maxLines) {
				expandTextView.setVisibility(View.VISIBLE);
				descriptionTextView.setMaxLines(maxLines);
			} else {
				expandTextView.setVisibility(View.GONE);
			}
		});

		expandTextView.setOnClickListener(new OnSingleClickListener(view -> {
			// The collapsed state is not stored separately. It is inferred from the current max
			// line count, which the posted check above sets to maxLines when the text is long.
			boolean isCollapsed = descriptionTextView.getMaxLines() == maxLines;

			if (isCollapsed) {
				// Integer.MAX_VALUE lifts the limit so the whole description shows. The label then
				// offers to collapse, and the chevron points up.
				descriptionTextView.setMaxLines(Integer.MAX_VALUE);
			} else {
				descriptionTextView.setMaxLines(maxLines);
			}

			expandTextView.setText(localization.getString(this, isCollapsed ? R.string.more_account_group_less : R.string.more_account_group_more));

			// Update the start drawable
			Drawable[] drawables = TextViewCompat.getCompoundDrawablesRelative(expandTextView);

			// Index 0 is the start drawable in start, top, end, bottom order. The other three are
			// passed back unchanged.
			drawables[0] = AppCompatResources.getDrawable(this, isCollapsed ? R.drawable.vector_chevron_up : R.drawable.vector_chevron_down);

			expandTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawables[0], drawables[1], drawables[2], drawables[3]);
		}));
	}

	@Override
	public void updateAppearance(List<HouseholdMember> members) {
		// The first call creates the adapter and the divider decoration. Later calls keep the
		// adapter and send only the changes, so the decoration is added once and dividers do not
		// stack.
		RecyclerView recyclerView = groupBinding.groupMembersRecyclerView;

		RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter = recyclerView.getAdapter();

		if (adapter instanceof HouseholdRecyclerViewAdapter) {
			HouseholdRecyclerViewAdapter householdRecyclerViewAdapter = (HouseholdRecyclerViewAdapter) adapter;

			// Read before setHouseholdMembers replaces the list, so the diff compares the previous
			// list against the new one.
			List<HouseholdMember> oldItems = householdRecyclerViewAdapter.getHouseholdMembers();
			List<HouseholdMember> newItems = members;

			householdRecyclerViewAdapter.setHouseholdMembers(newItems);

			RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
			if (layoutManager == null) {
				// Without a layout manager, the new list is already stored but no change
				// notifications are sent.
				return;
			}

			HouseholdMemberDiffUtil diffCallback = new HouseholdMemberDiffUtil(oldItems, newItems);
			DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);
			diffResult.dispatchUpdatesTo(adapter);
		} else {
			adapter = new HouseholdRecyclerViewAdapter(members, localization, presenter);
			recyclerView.setAdapter(adapter);

			final MaterialDividerItemDecoration itemDecoration = new MaterialDividerItemDecoration(this, MaterialDividerItemDecoration.VERTICAL);

			// 14dp is converted to pixels and truncated by the cast, so at a density of 2.0 it
			// becomes 28px. The same conversion makes the divider 1dp thick.
			int horizontalInset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14f, getResources().getDisplayMetrics());

			itemDecoration.setDividerInsetStart(horizontalInset);
			itemDecoration.setDividerInsetEnd(horizontalInset);

			int dividerThickness = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, getResources().getDisplayMetrics());
			itemDecoration.setDividerThickness(dividerThickness);
			itemDecoration.setDividerColor(ContextCompat.getColor(this, R.color.list_item_divider));

			recyclerView.addItemDecoration(itemDecoration);
		}
	}

	@Override
	public void updateProgressAppearance(boolean showProgress) {
		groupBinding.groupProgressViewGroup.getRoot().setVisibility(showProgress ? View.VISIBLE : View.GONE);
	}

	@Override
	public void showError(Throwable error) {
		CharSequence message = NetworkErrorUtil.getErrorMessage(this, localization, error);
		showSnackbar(message);
	}

	@Override
	public void showInviteSuccessDialog() {
		SuccessDialogType type = SuccessDialogType.GROUP_INVITE_SENT;

		String tag = type.name();
		FragmentManager fragmentManager = getSupportFragmentManager();

		//avoid showing more than one dialog per type at the same time.
		if (!fragmentManager.isStateSaved() && fragmentManager.findFragmentByTag(tag) == null) {
			// Also skipped once state is saved, because show commits a fragment transaction, which
			// throws after onSaveInstanceState. In that case the dialog is not shown at all.
			SuccessDialogFragment.newInstance(type).show(fragmentManager, tag);
		}
	}

	@Override
	public void showInviteDialog() {
		String tag = GroupInviteDialogFragment.class.getName();
		FragmentManager fragmentManager = getSupportFragmentManager();

		//avoid showing more than one invite dialog at the same time.
		if (!fragmentManager.isStateSaved() && fragmentManager.findFragmentByTag(tag) == null) {
			GroupInviteDialogFragment.newInstance().show(fragmentManager, tag);
		}
	}

	@Override
	public void showDeleteInviteConfirmationDialog(HouseholdMember householdMember) {
		AlertType type = AlertType.GROUP_CONFIRM_HOUSEHOLD_DELETION;

		String tag = type.name();
		FragmentManager fragmentManager = getSupportFragmentManager();

		//avoid showing more than one alert dialog per type at the same time.
		if (!fragmentManager.isStateSaved() && fragmentManager.findFragmentByTag(tag) == null) {
			// The member is passed into the alert so that onPositiveButtonClick can read it back
			// from the dialog's arguments.
			AlertDialogFragment.newInstance(this, localization, type, householdMember).show(fragmentManager, tag);
		}
	}

	@Override
	public void close() {
		finish();
	}

	@Override
	protected void onDestroy() {
		// Pairs with bind in onCreate and runs before super.onDestroy.
		presenter.unbind();
		super.onDestroy();
	}

	private GroupContract.State createState(Bundle savedInstanceState) {
		List<HouseholdMember> householdMembers;

		// From API 33 the typed overload is used, and older versions use the untyped one. A null
		// bundle means a fresh start and yields an empty list.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			householdMembers = savedInstanceState == null ? new ArrayList<>() // onCreate with no savedInstanceState
					: savedInstanceState.getParcelableArrayList(STATE_HOUSEHOLD_MEMBERS, HouseholdMember.class);
		} else {
			householdMembers = savedInstanceState == null ? new ArrayList<>() // onCreate with no savedInstanceState
					: savedInstanceState.getParcelableArrayList(STATE_HOUSEHOLD_MEMBERS);
		}

		return new GroupState(householdMembers);
	}

	@Override
	public void onPositiveButtonClick(AlertDialogFragment alertDialogFragment) {
		AlertType type = alertDialogFragment.getType();
		// Only the deletion confirmation is handled. The member is read from the arguments under
		// AlertDialogFragment.HOUSEHOLD_MEMBER and passed to the presenter.
		if (type == AlertType.GROUP_CONFIRM_HOUSEHOLD_DELETION) {
			HouseholdMember member = alertDialogFragment.requireArguments().getParcelable(AlertDialogFragment.HOUSEHOLD_MEMBER);
			presenter.onDeleteInviteConfirmed(member);
		}
	}

	/**
	 * Nothing is forwarded on cancel, so no deletion is requested.
	 */
	@Override
	public void onNegativeButtonClick(AlertDialogFragment alertDialogFragment) {
	}

	@Override
	public void onHouseholdMemberInviteClick(String cardNumber) {
		presenter.onHouseholdMemberInviteClick(cardNumber);
	}
}
