package lv.jalreto.card.ui.scan.nfc;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.graphics.Insets;
import androidx.viewbinding.ViewBinding;

import javax.inject.Inject;

import lv.jalreto.card.R;
import lv.jalreto.card.app.App;
import lv.jalreto.card.common.base.BaseFragment;
import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.loader.ImageLoader;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.util.ViewUtil;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.databinding.FragmentNfcBinding;
import lv.jalreto.card.di.component.DaggerActivityComponent;
import lv.jalreto.card.di.module.ActivityModule;

/**
 * The NFC page of the scan screen: the card is paid by holding the phone to the terminal, or,
 * with NFC off, a way to the NFC settings.
 */
public class NfcFragment extends BaseFragment {

    @Inject
    Localization localization;
    @Inject
    ImageLoader imageLoader;
    @Inject
    Environment environment;

    private FragmentNfcBinding nfcBinding;

    public static NfcFragment newInstance() {
        return new NfcFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        DaggerActivityComponent.builder()
                .appComponent(App.getComponent())
                .activityModule(new ActivityModule(context))
                .build()
                .inject(this);
        super.onAttach(context);
    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        nfcBinding = FragmentNfcBinding.inflate(inflater, container, false);
        return nfcBinding;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        nfcBinding.nfcOpenSettingsButton.setOnClickListener(new OnSingleClickListener(
                v -> startActivity(new Intent(Settings.ACTION_NFC_SETTINGS))));
    }

    @Override
    public void onResume() {
        super.onResume();
        // NFC may have been switched in the settings meanwhile.
        boolean nfcEnabled = environment.isNfcEnabled();
        nfcBinding.nfcActiveViewGroup.setVisibility(nfcEnabled ? View.VISIBLE : View.GONE);
        nfcBinding.nfcInactiveViewGroup.setVisibility(nfcEnabled ? View.GONE : View.VISIBLE);
    }

    /**
     * The page draws under the status bar, so its content is moved below it. The scan screen may
     * call this and startAnimation before the pager has added the page; the page's selection
     * calls them again once it is shown.
     */
    public void adjustForWindowInsets() {
        if (nfcBinding == null) {
            return;
        }
        Insets insets = ViewUtil.getRootWindowInsets(requireActivity());
        if (insets != null) {
            View root = nfcBinding.nfcRootViewGroup;
            root.setPadding(root.getPaddingLeft(), insets.top, root.getPaddingRight(), root.getPaddingBottom());
        }
    }

    public void startAnimation() {
        if (nfcBinding == null) {
            return;
        }
        imageLoader.load(R.drawable.img_intro_nfc, nfcBinding.nfcImageView, ImageLoader.LoadType.GIF);
    }
}
