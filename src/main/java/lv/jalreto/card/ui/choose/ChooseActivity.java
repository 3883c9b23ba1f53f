/*
 * Abstract base screen for picking an item from a searchable, sectioned list. Subclasses supply
 * the initial state through state() and the presenter through presenter(). onCreate fills that
 * state from the saved bundle, if there is one, and hands it to the presenter. Text edits are
 * forwarded to presenter().search. The presenter then drives the list, progress and no-results
 * toggles and close() on this view. On save, the presenter's state is written back to the bundle
 * as a single string.
 */
package lv.jalreto.card.ui.choose;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.List;

import lv.jalreto.card.R;
import lv.jalreto.card.adapter.OnSectionClickListener;
import lv.jalreto.card.adapter.Section;
import lv.jalreto.card.adapter.SectionRecyclerViewAdapter;
import lv.jalreto.card.common.base.BaseActivity;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.databinding.ActivityChooseBinding;

public abstract class ChooseActivity extends BaseActivity implements ChooseContract.View, TextWatcher, OnSectionClickListener {

    /**
     * Bundle key for the state, which is stored as text. It is prefixed with the class name so it
     * cannot clash with other keys in the same bundle.
     */
    public static final String STATE = ChooseActivity.class.getName() + ".state.STATE";

    private ActivityChooseBinding chooseBinding;

    @Override
    protected ViewBinding getViewBinding() {
        // The binding is inflated only on the first call, so later calls return the same instance.
        // Every other method here reads chooseBinding directly, so this method must have been
        // called before any of them.
        if (chooseBinding == null) {
            chooseBinding = ActivityChooseBinding.inflate(getLayoutInflater());
        }
        return chooseBinding;
    }

    @Override
    @CallSuper
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On a fresh start the bundle is null, and the presenter receives the state from state()
        // unchanged. After recreation, that state is first filled from the saved string.
        presenter().setState(readFromBundle(savedInstanceState));

        // A click on the close button goes to the presenter. The base presenter answers it by
        // calling close(), which finishes the activity.
        chooseBinding.chooseNavigation.navigationCloseImageButton.setOnClickListener(new OnSingleClickListener(v -> presenter().onBackClick()));
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // The state is saved as its toString() text and restored by State.from in readFromBundle.
        // The two methods must therefore round-trip each other's format.
        writeToBundle(outState, (ChooseContract.State) presenter().state());
        super.onSaveInstanceState(outState);
    }

    protected void writeToBundle(Bundle outState, ChooseContract.State state) {
        outState.putString(STATE, state.toString());
    }

    @NonNull
    protected <T extends ChooseContract.State> T readFromBundle(Bundle savedInstanceState) {
        ChooseContract.State state = state();
        if (savedInstanceState != null) {
            state.from(savedInstanceState.getString(STATE));
        }
        return (T) state;
    }

    protected abstract ChooseContract.State state();

    protected abstract ChooseContract.Presenter<? extends ChooseContract.View, ? extends ChooseContract.State> presenter();

    @Override
    protected void onDestroy() {
        // The presenter is unbound before the activity is torn down, so it stops calling into this
        // view.
        presenter().unbind();
        super.onDestroy();
    }

    @Override
    public void setup() {
    }

    /**
     * A new adapter is created on each call, replacing the previous one. The divider is added only
     * when none exists, because item decorations stay on the RecyclerView and would otherwise
     * stack up on repeated calls.
     */
    protected void initList(List<Section> sections) {
        final RecyclerView recyclerView = chooseBinding.recyclerViewChoose;

        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        final SectionRecyclerViewAdapter recyclerViewAdapter = new SectionRecyclerViewAdapter(this, sections, this);
        // This tells the RecyclerView that adapter content changes do not change its own size, so
        // it can skip relayout of itself.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(recyclerViewAdapter);

        if (recyclerView.getItemDecorationCount() == 0) {
            Drawable drawable = AppCompatResources.getDrawable(this, R.drawable.divider_gray);
            recyclerView.addItemDecoration(new Divider(drawable));
        }
    }

    @Override
    public void setSearchedName(String searchedName) {
        EditText editText = chooseBinding.editLayoutChoose.getEditText();
        editText.setText(searchedName);
        // Moves the cursor to the end of the restored text. If this activity is registered as the
        // field's TextWatcher, setText also fires afterTextChanged and thus a search.
        editText.setSelection(editText.getText().length());
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Each edit searches with the whole current text, including an empty string after the
        // field is cleared.
        presenter().search(s.toString());
    }

    @Override
    public void showList() {
        chooseBinding.recyclerViewChoose.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideList() {
        chooseBinding.recyclerViewChoose.setVisibility(View.GONE);
    }

    @Override
    public void showProgressBar() {
        chooseBinding.progressBarChoose.show();
    }

    @Override
    public void hideProgressBar() {
        chooseBinding.progressBarChoose.hide();
    }

    @Override
    public void showNoResults() {
        chooseBinding.textViewChooseNoResults.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideNoResults() {
        chooseBinding.textViewChooseNoResults.setVisibility(View.GONE);
    }

    @Override
    public void close() {
        finish();
    }

    /**
     * Gives subclasses access to the shared layout, for example to register the text watcher or
     * fill the list.
     */
    protected ActivityChooseBinding getChooseBinding() {
        return chooseBinding;
    }
}
