/*
 * Builds the rows of the game task list and pushes them to the view. loadArGameTasks reads the
 * game by the state's id on the IO scheduler, caches it in the state and builds rows against the
 * last known location; location events rebuild the same cached game with the new location. Each
 * build drops completed daily tasks, turns the rest into anywhere or store rows, adds a completed
 * row when no anywhere row remains, sorts by distance and puts a reminder row first. Click
 * handlers read the current status and ask the view to open or start a task.
 */
package lv.jalreto.card.ui.argame.tasks;

import android.location.Location;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.rxjava3.EmptyResultSetException;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

import lv.jalreto.card.common.mvp.BaseStatefulPresenter;
import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.data.database.repository.argame.ArGameSource;
import lv.jalreto.card.data.database.repository.client.ClientSource;
import lv.jalreto.card.data.database.repository.store.StoreSource;
import lv.jalreto.card.data.model.ArGameReminder;
import lv.jalreto.card.data.model.Client;
import lv.jalreto.card.data.model.ar.ArGame;
import lv.jalreto.card.data.model.ar.ArGameStatus;
import lv.jalreto.card.data.model.ar.ArTask;
import lv.jalreto.card.data.model.store.Store;
import lv.jalreto.card.location.LocationProvider;
import lv.jalreto.card.location.LocationUpdateEvent;
import lv.jalreto.card.ui.argame.tasks.adapter.ArGameTaskListItem;
import lv.jalreto.card.ui.argame.tasks.adapter.anywheretask.ArGameAnywhereTaskListItem;
import lv.jalreto.card.ui.argame.tasks.adapter.anywheretaskscompleted.ArGameAnywhereCompletedTaskListItem;
import lv.jalreto.card.ui.argame.tasks.adapter.reminder.ArGameReminderTaskListItem;
import lv.jalreto.card.ui.argame.tasks.adapter.storetask.ArGameStoreTaskListItem;

public class ArGameTasksPresenter extends BaseStatefulPresenter<ArGameTasksContract.View, ArGameTasksContract.State> implements ArGameTasksContract.Presenter {

    /**
     * The build in progress; it is disposed when a newer build starts, so only the latest list
     * reaches the view.
     */
    private Disposable itemsDisposable;

    private final ClientSource clientSource;
    private final ArGameSource arGameSource;
    private final StoreSource storeSource;
    private final LocationProvider locationProvider;
    private final CompositeDisposable compositeDisposable;
    private final Schedulers schedulers;

    /**
     * Orders store rows by ascending distance, puts store rows without a distance at
     * Double.MAX_VALUE and gives every other row Double.MIN_VALUE, the smallest positive double.
     * Example: a store at 0 m, a non-store row, a store at 120 m and a store with no distance sort
     * in that order, because 0.0 compares below MIN_VALUE.
     */
    private Comparator<ArGameTaskListItem> itemsComparator = new Comparator<ArGameTaskListItem>() {

        @Override
        public int compare(ArGameTaskListItem o1, ArGameTaskListItem o2) {
            return Double.compare(getDistance(o1), getDistance(o2));
        }

        private double getDistance(ArGameTaskListItem arGameTaskListItem) {
            if (arGameTaskListItem instanceof ArGameStoreTaskListItem) {
                ArGameStoreTaskListItem storeTaskListItem = (ArGameStoreTaskListItem) arGameTaskListItem;
                Double distance = storeTaskListItem.getDistanceToTask();
                if (distance == null) {
                    return Double.MAX_VALUE;
                }
                return distance;
            }
            return Double.MIN_VALUE;
        }
    };

    @Inject
    public ArGameTasksPresenter(@NonNull ClientSource clientSource,
                                @NonNull ArGameSource arGameSource,
                                @NonNull StoreSource storeSource,
                                @NonNull LocationProvider locationProvider,
                                @NonNull CompositeDisposable compositeDisposable,
                                @NonNull Schedulers schedulers) {
        this.clientSource = clientSource;
        this.arGameSource = arGameSource;
        this.storeSource = storeSource;
        this.locationProvider = locationProvider;
        this.compositeDisposable = compositeDisposable;
        this.schedulers = schedulers;
    }

    @Override
    public void loadArGameTasks() {
        // Fetch errors are swallowed, leaving the list as it was; the subscription is held in the
        // composite so unbind cancels it.
        Disposable disposable = arGameSource.getById(state().getId())
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(arGame -> {
                    state().setArGame(arGame);
                    updateAppearance(arGame, locationProvider.getLastLocation());
                }, throwable -> { });
        compositeDisposable.add(disposable);
    }

    @Override
    public void onLocationUpdateEvent(@NonNull LocationUpdateEvent event) {
        Location location = event.getLocation();
        // Has no effect until a game has been loaded, because updateAppearance returns on a null
        // game.
        updateAppearance(state().getArGame(), location);
    }

    @Override
    public void onStartTaskClick(@NonNull ArGameAnywhereTaskListItem anywhereListItem) {
        view().startTask(anywhereListItem.getTask(), anywhereListItem.getArGameReminder());
    }

    @Override
    public void onTaskClick(@NonNull ArGameAnywhereTaskListItem anywhereListItem) {
        // Status is read at click time; anywhere tasks pass no distance.
        ArGameStatus status = arGameSource.getStatus();
        view().showTaskView(anywhereListItem.getTask(), status, null, anywhereListItem.getArGameReminder());
    }

    @Override
    public void onTaskClick(@NonNull ArGameStoreTaskListItem storeListItem) {
        ArGameStatus status = arGameSource.getStatus();
        // Store rows pass the distance computed at the last build, which may be null.
        view().showTaskView(storeListItem.getTask(), status, storeListItem.getDistanceToTask(), storeListItem.getArGameReminder());
    }

    @Override
    public void unbind() {
        // Clearing before unbinding cancels loads and builds, so their callbacks don't reach a
        // detached view.
        compositeDisposable.clear();
        super.unbind();
    }

    private void updateAppearance(@Nullable ArGame arGame, @Nullable Location location) {
        if (arGame == null) {
            return;
        }

        // Cancels a previous build that is still running.
        if (itemsDisposable != null && !itemsDisposable.isDisposed()) {
            itemsDisposable.dispose();
        }

        List<ArTask> tasks = arGame.getTasks();
        // An empty task list yields an empty row list, without the reminder or completed rows.
        if (tasks.isEmpty()) {
            view().updateAppearance(new ArrayList<>());
            return;
        }

        // Read once and shared by the filter and the store rows of this build.
        ArGameStatus status = arGameSource.getStatus();

        itemsDisposable = Observable.just(tasks)
                .flatMapIterable(arTasks -> arTasks)
                .filter(task -> {
                    // Tasks without a category and completed daily tasks are dropped; every other
                    // category passes on to the mapping below.
                    ArTask.Category category = task.getCategory();
                    if (category == null) {
                        return false;
                    }
                    if (category == ArTask.Category.DAILY_TASK) {
                        // Check task status
                        return !ArTask.isCompleted(task, status);
                    }
                    return true;
                })
                .map(arTask -> {
                    // The client is read blocking on the IO scheduler for each task, and its
                    // reminder is attached to every row.
                    Client client = clientSource.getFirst().blockingFirst();
                    return new Pair<>(client, arTask);
                })
                .<ArGameTaskListItem>map(clientArTaskPair -> {
                    ArGameReminder clientArGameReminder = clientArTaskPair.first.getArGameReminder();
                    ArTask task = clientArTaskPair.second;

                    switch (task.getCategory()) {
                        case DAILY_TASK:
                            // Anywhere task
                            return new ArGameAnywhereTaskListItem(task, clientArGameReminder);
                        case PLAY_IN_STORE:
                            // Store task, calculate distance
                            Location taskLocation = ArTask.createLocation(task);
                            // Location.distanceTo gives metres; the distance stays null when
                            // either the device location or the task location is missing, which
                            // puts the row among the last when sorted.
                            Double distance = null;
                            if (location != null && taskLocation != null) {
                                distance = (double) taskLocation.distanceTo(location);
                            }
                            Store store = null;
                            // Do we need store on this task?
                            String storeCode = task.getStoreCode();
                            // A store code with no matching store leaves store null instead of
                            // failing the build.
                            if (storeCode != null) {
                                try {
                                    store = storeSource.getByCode(storeCode).blockingGet();
                                } catch (EmptyResultSetException ignored) {
                                    // NOP
                                }
                            }
                            return new ArGameStoreTaskListItem(task, status, store, distance, clientArGameReminder);
                        default:
                            // Any category other than the two handled ends the build through the
                            // error handler below.
                            throw new IllegalArgumentException(String.format("Unknown category %s", task.getCategory()));
                    }
                })
                .toList()
                .map(listItems -> {
                    // Check whether any anywhere task is still open
                    boolean hasAnywhereTasks = false;
                    // One anywhere row is enough, so the scan stops at the first.
                    for (ArGameTaskListItem listItem : listItems) {
                        if (listItem instanceof ArGameAnywhereTaskListItem) {
                            hasAnywhereTasks = true;
                            break;
                        }
                    }
                    // No open anywhere tasks: show the completed item
                    if (!hasAnywhereTasks) {
                        // Inserted at the front; the sort below then decides its final place.
                        listItems.add(0, new ArGameAnywhereCompletedTaskListItem());
                    }

                    // The sort is stable, so rows with equal keys, such as all non-store rows,
                    // keep their insertion order.
                    listItems.sort(itemsComparator);
                    return listItems;
                })
                .doOnSuccess(listItems -> {
                    // Add reminder top item
                    ArGameReminder arGameReminder = clientSource.getFirst().blockingFirst().getArGameReminder();
                    // Added after sorting, so the reminder row comes first in every non-empty
                    // result; the client is read again here rather than reused.
                    listItems.add(0, new ArGameReminderTaskListItem(arGameReminder));
                })
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(listItems -> view().updateAppearance(listItems),
                        throwable -> {
                            // A failed build leaves the current list in place.
                        });
        // Tracked in the composite as well, so unbind disposes it along with pending loads.
        compositeDisposable.add(itemsDisposable);
    }
}
