/*
 * Hosts the game task list screen. The view is inflated through view binding, and a presenter
 * injected on attach gets a state built from the id argument once the view state is restored, is
 * bound and is asked to load. It answers through updateAppearance, which either creates the
 * adapter or diffs the new items into it. Game, client, store and location events from the base
 * fragment reach the presenter only while the fragment is visible, and the presenter is unbound
 * when the view is destroyed. Task and reminder clicks are routed to the hosting activity when it
 * is an AR game activity or a permission listener.
 */
package lv.jalreto.card.ui.argame.tasks;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.List;

import javax.inject.Inject;

import lv.jalreto.card.R;
import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.app.App;
import lv.jalreto.card.common.base.BaseActivity;
import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.loader.ImageLoader;
import lv.jalreto.card.data.model.ArGameReminder;
import lv.jalreto.card.data.model.ar.ArGameStatus;
import lv.jalreto.card.data.model.ar.ArTask;
import lv.jalreto.card.data.updateevent.ArGameUpdateEvent;
import lv.jalreto.card.data.updateevent.ClientUpdateEvent;
import lv.jalreto.card.data.updateevent.StoresUpdateEvent;
import lv.jalreto.card.databinding.FragmentArGameTasksBinding;
import lv.jalreto.card.di.component.DaggerActivityComponent;
import lv.jalreto.card.di.module.ActivityModule;
import lv.jalreto.card.location.LocationUpdateEvent;
import lv.jalreto.card.ui.argame.ArGamePermissionsBottomSheetDialogFragment;
import lv.jalreto.card.ui.argame.BaseArFragment;
import lv.jalreto.card.ui.argame.BaseArGameActivity;
import lv.jalreto.card.ui.argame.task.ArGameTaskActivity;
import lv.jalreto.card.ui.argame.tasks.adapter.ArGameTaskListItem;
import lv.jalreto.card.ui.argame.tasks.adapter.ArGameTaskListItemAdapter;
import lv.jalreto.card.ui.argame.tasks.adapter.ArGameTaskListItemDiffUtil;
import lv.jalreto.card.ui.argame.tasks.adapter.reminder.ArGameReminderTaskListItem;

public class ArGameTasksFragment extends BaseArFragment implements ArGameTasksContract.View {

    /**
     * Argument key, prefixed with the class name, under which newInstance stores the game id that
     * createState reads back.
     */
    public static final String ARGUMENT_ID = ArGameTasksFragment.class.getName() + ".argument.ID";

    @Inject
    ArGameTasksContract.Presenter presenter;

    @Inject
    ImageLoader imageLoader;

    @Inject
    Analytics analytics;

    @Inject
    Environment environment;

    private FragmentArGameTasksBinding arGameTasksBinding;

    public static ArGameTasksFragment newInstance(@NonNull String id) {
        Bundle arguments = new Bundle();
        arguments.putString(ARGUMENT_ID, id);
        ArGameTasksFragment fragment = new ArGameTasksFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Injects the presenter, image loader, analytics and environment on each attach, so they
        // are set before onViewStateRestored first uses the presenter.
        DaggerActivityComponent.builder()
                .appComponent(App.getComponent())
                .activityModule(new ActivityModule(context))
                .build()
                .inject(this);
    }

    @NonNull
    @Override
    protected ViewBinding getViewBinding(@NonNull LayoutInflater inflater, ViewGroup container) {
        // Kept in a field so updateAppearance can reach the RecyclerView; it is cleared in
        // onDestroyView.
        arGameTasksBinding = FragmentArGameTasksBinding.inflate(inflater, container, false);
        return arGameTasksBinding;
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Runs on every view creation, so a recreated view gets a fresh state built from the
        // arguments, a new bind and a reload; savedInstanceState is not read for the state.
        ArGameTasksContract.State state = createState();
        presenter.setState(state);
        presenter.bind(this);
        presenter.loadArGameTasks();
    }

    @Override
    public void updateAppearance(@NonNull List<ArGameTaskListItem> listItems) {
        // Replaces reminder items in place in the given list, using the host activity's current
        // notification availability, before the list reaches the adapter, so the caller's list is
        // modified.
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseArGameActivity) {
            // Update notifications availability
            for (int i = 0; i < listItems.size(); i++) {
                ArGameTaskListItem arGameTaskListItem = listItems.get(i);
                if (arGameTaskListItem instanceof ArGameReminderTaskListItem) {
                    ArGameReminderTaskListItem arGameReminderTaskListItem = (ArGameReminderTaskListItem) arGameTaskListItem;
                    ArGameReminder arGameReminder = arGameReminderTaskListItem.getArGameReminder();
                    boolean isEnabled = ((BaseArGameActivity) activity).isNotificationsAvailable();
                    listItems.set(i, new ArGameReminderTaskListItem(arGameReminder, isEnabled));
                }
            }
        }


        Context context = requireContext();
        RecyclerView recyclerView = arGameTasksBinding.arGameTasksRecyclerView;
        RecyclerView.Adapter<?> recyclerViewAdapter = recyclerView.getAdapter();
        // After the first call the adapter already exists, so only its item list is swapped and
        // the difference is dispatched.
        if (recyclerViewAdapter instanceof ArGameTaskListItemAdapter) {
            ArGameTaskListItemAdapter taskListItemAdapter = (ArGameTaskListItemAdapter) recyclerViewAdapter;
            // The old items are taken before setItems replaces them, so DiffUtil can compare the
            // old and new lists.
            List<ArGameTaskListItem> oldItems = taskListItemAdapter.getItems();
            taskListItemAdapter.setItems(listItems);
            // Without a layout manager the adapter holds the new items, but no change
            // notifications are sent.
            if (recyclerView.getLayoutManager() != null) {
                DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new ArGameTaskListItemDiffUtil(oldItems, listItems));
                diffResult.dispatchUpdatesTo(recyclerViewAdapter);
            }
        } else {
            // On the first call, creates the adapter with the presenter as task click listener and
            // this fragment as reminder click listener, and adds the divider once.
            recyclerView.setAdapter(new ArGameTaskListItemAdapter(listItems, analytics, imageLoader, presenter, this));
            // The divider orientation follows the layout manager; with none set, no divider is
            // added.
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            if (linearLayoutManager != null) {
                ArGameTaskItemDecoration decoration = new ArGameTaskItemDecoration(context, linearLayoutManager.getOrientation());
                // Converts 1dp to pixels, for example 2 px at a density of 2.0.
                decoration.setDividerThickness((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, getResources().getDisplayMetrics()));
                int insetPixels = getResources().getDimensionPixelSize(R.dimen.start_end_14dp);
                decoration.setDividerInsetStart(insetPixels);
                decoration.setDividerInsetEnd(insetPixels);
                decoration.setDividerColor(context.getColor(R.color.list_item_divider));
                // No divider is drawn after the final row.
                decoration.setLastItemDecorated(false);
                recyclerView.addItemDecoration(decoration);
            }
        }
    }

    @Override
    public void showTaskView(@NonNull ArTask task, @NonNull ArGameStatus status, @Nullable Double distance, @NonNull ArGameReminder arGameReminder) {
        FragmentActivity activity = getActivity();
        // A task the activity reports as completed shows an alert instead of opening the task
        // screen.
        if (activity instanceof BaseArGameActivity && ((BaseArGameActivity) activity).isTaskCompleted(task, status)) {
            ((BaseArGameActivity) activity).showTaskCompletedAlert();
            return;
        }

        // The distance may be null, as it is for anywhere tasks.
        Intent intent = ArGameTaskActivity.newIntent(requireContext(), task, distance, arGameReminder);
        startActivity(intent);
    }

    @Override
    public void startTask(@NonNull ArTask task, @NonNull ArGameReminder arGameReminder) {
        FragmentActivity activity = getActivity();
        // Starting a task is delegated to the host activity; any other host ignores the click.
        if (activity instanceof BaseArGameActivity) {
            ((BaseArGameActivity) activity).startTask(task, arGameReminder);
        }
    }

    @Override
    public void onLocationUpdateEvent(@NonNull LocationUpdateEvent event) {
        super.onLocationUpdateEvent(event);
        // Events are forwarded only while the fragment is visible, so a hidden fragment doesn't
        // rebuild its list.
        if (isVisible()) {
            presenter.onLocationUpdateEvent(event);
        }
    }

    @Override
    public void onArGameUpdateEvent(@NonNull ArGameUpdateEvent event) {
        super.onArGameUpdateEvent(event);
        // Game, client and store changes all lead to a full reload from the game source.
        if (isVisible()) {
            presenter.loadArGameTasks();
        }
    }

    @Override
    public void onClientUpdateEvent(@NonNull ClientUpdateEvent event) {
        super.onClientUpdateEvent(event);
        if (isVisible()) {
            presenter.loadArGameTasks();
        }
    }

    @Override
    public void onStoresUpdateEvent(@NonNull StoresUpdateEvent event) {
        super.onStoresUpdateEvent(event);
        if (isVisible()) {
            presenter.loadArGameTasks();
        }
    }

    @Override
    public void onDestroyView() {
        // Unbinding first disposes pending loads, so no result reaches the view after its binding
        // is released below.
        presenter.unbind();
        super.onDestroyView();
        arGameTasksBinding = null;
    }

    /**
     * Reloads the game tasks.
     */
    public void loadArGameTasks() {
        // Lets the host force a reload; the presenter must already have a state, which
        // onViewStateRestored sets.
        presenter.loadArGameTasks();
    }

    @NonNull
    private ArGameTasksContract.State createState() {
        // requireArguments throws when the fragment has no arguments; a missing id key puts null
        // into the state.
        String arId = requireArguments().getString(ARGUMENT_ID);
        return new ArGameTasksState(arId);
    }

    @Override
    public void onReminderClick(@NonNull ArGameReminder arGameReminder) {
        Activity activity = getActivity();
        // Only a host implementing the permission listener reacts. With notification permission,
        // the click goes to that listener. Without it, Android 13 and later request
        // POST_NOTIFICATIONS using the base activity's request code, and older versions do
        // nothing.
        if (activity instanceof ArGamePermissionsBottomSheetDialogFragment.ArGamePermissionListener) {
            // We have permission to show notifications
            if (environment.hasNotificationPermission()) {
                ((ArGamePermissionsBottomSheetDialogFragment.ArGamePermissionListener) activity).onArGameReminderClick(arGameReminder);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // os version specific request to show notifications
                // posting notifications runtime permission was introduced in os 13
                activity.requestPermissions(
                        new String[]{Manifest.permission.POST_NOTIFICATIONS},
                        BaseActivity.RC_NOTIFICATION_PERMISSIONS
                );
            }
        }
    }
}
