/*
 * Shows a confirmation dialog for redeeming a game, with the game's image and redeem, cancel and
 * close buttons. newInstance stores the game id and image URL in the fragment arguments. onAttach
 * injects the image loader, and onViewStateRestored loads the image and wires the buttons. A
 * redeem click passes the id to the listener set with setGameRedeemListener and then dismisses the
 * dialog. The listener is held only in a field, so callers must set it after creating the dialog,
 * and a dialog resumed without one dismisses itself.
 */
package lv.jalreto.card.ui.game;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import javax.inject.Inject;

import lv.jalreto.card.app.App;
import lv.jalreto.card.common.base.BaseDialogFragment;
import lv.jalreto.card.common.loader.ImageLoader;
import lv.jalreto.card.data.model.game.Game;
import lv.jalreto.card.databinding.DialogGameRedeemBinding;
import lv.jalreto.card.di.component.DaggerActivityComponent;
import lv.jalreto.card.di.module.ActivityModule;

public class GameRedeemDialogFragment extends BaseDialogFragment {

    /**
     * The keys are prefixed with the class name so they cannot clash with other entries in the
     * same bundle.
     */
    private static final String ARGUMENT_GAME_ID =
            GameRedeemDialogFragment.class.getName() + ".argument.GAME_ID";
    private static final String ARGUMENT_IMAGE_URL =
            GameRedeemDialogFragment.class.getName() + ".argument.IMAGE_URL";

    private DialogGameRedeemBinding gameRedeemBinding;

    @Inject
    ImageLoader imageLoader;

    /**
     * A plain field that is not stored in the arguments, so a fragment the system rebuilds starts
     * with it null.
     */
    private OnGameRedeemListener gameRedeemListener;

    public void setGameRedeemListener(final OnGameRedeemListener gameRedeemListener) {
        this.gameRedeemListener = gameRedeemListener;
    }

    public static GameRedeemDialogFragment newInstance(final Game game) {
        final Bundle arguments = new Bundle();
        // The arguments hold only the id and the image URL, as plain bundle values, so they
        // survive fragment recreation.
        arguments.putInt(ARGUMENT_GAME_ID, game.getId());
        arguments.putString(ARGUMENT_IMAGE_URL, game.getImageUrl());

        final GameRedeemDialogFragment gameRedeemFragment = new GameRedeemDialogFragment();
        gameRedeemFragment.setArguments(arguments);
        return gameRedeemFragment;
    }

    @Override
    protected ViewBinding getViewBinding(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        gameRedeemBinding = DialogGameRedeemBinding.inflate(inflater, container, false);
        return gameRedeemBinding;
    }

    @Override
    public void onAttach(@NonNull final Context context) {
        super.onAttach(context);
        // Injection happens on attach so that imageLoader is set before onViewStateRestored uses
        // it.
        DaggerActivityComponent.builder()
                .appComponent(App.getComponent())
                .activityModule(new ActivityModule(context))
                .build()
                .inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        makeFullscreen();
        // Without a listener a redeem click would have nowhere to go, so the dialog closes itself.
        if (gameRedeemListener == null) {
            dismissAllowingStateLoss();
        }
    }

    private void makeFullscreen() {
        // Makes the dialog full width, with its height sized to the content.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onViewStateRestored(@Nullable final Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        final String imageUrl = requireArguments().getString(ARGUMENT_IMAGE_URL);
        final AppCompatImageView gameProductImageView = gameRedeemBinding.gameProductImageView;
        imageLoader.load(
                imageUrl,
                gameProductImageView,
                ImageLoader.LoadType.CENTER_INSIDE);

        final int gameId = requireArguments().getInt(ARGUMENT_GAME_ID);

        // The listener is called before dismissing, so the redeem request is sent even as the
        // dialog goes away.
        gameRedeemBinding.gameRedeemRedeemButton.setOnClickListener(view -> {
            gameRedeemListener.onGameRedeemRequested(gameId);
            dismissAllowingStateLoss();
        });
        gameRedeemBinding.gameRedeemCancelButton.setOnClickListener(view -> dismissAllowingStateLoss());
        gameRedeemBinding.gameCloseImageButton.setOnClickListener(view -> dismissAllowingStateLoss());
    }

    public interface OnGameRedeemListener {
        void onGameRedeemRequested(int gameId);
    }
}
