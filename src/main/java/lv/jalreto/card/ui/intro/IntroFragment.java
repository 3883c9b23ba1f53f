/*
 * Base for the intro pager's pages. It injects the page presenter when the fragment attaches,
 * binds it once the view exists and unbinds it before the view is torn down.
 */
package lv.jalreto.card.ui.intro;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import lv.jalreto.card.app.App;
import lv.jalreto.card.common.base.BaseFragment;
import lv.jalreto.card.di.component.DaggerActivityComponent;
import lv.jalreto.card.di.module.ActivityModule;

public abstract class IntroFragment extends BaseFragment implements IntroFragmentContract.View {

    @Inject
    IntroFragmentContract.Presenter presenter;

    @CallSuper
    @Override
    public void onAttach(@NonNull final Context context) {
        super.onAttach(context);
        // Builds a fresh activity-scoped component on every attach and injects the presenter field
        // declared here.
        DaggerActivityComponent.builder()
                .appComponent(App.getComponent())
                .activityModule(new ActivityModule(context))
                .build()
                .inject(this);
    }

    @CallSuper
    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding happens here rather than in onAttach because the presenter's bind calls setup
        // and reset, which touch views.
        presenter.bind(this);
    }

    @CallSuper
    @Override
    public void onDestroyView() {
        // Unbinds before super.onDestroyView so the presenter's reset can still reach the page's
        // views.
        presenter.unbind();
        super.onDestroyView();
    }

}
