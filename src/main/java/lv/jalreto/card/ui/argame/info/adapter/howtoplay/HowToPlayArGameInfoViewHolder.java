/*
 * Binds a how-to-play row made of a game image loaded from the video URL, a rules link and an HTML
 * description, and hides each part when its source is missing. The constructor rounds the image
 * corners once and wires the rules link to openRules. openRules reads the game back from the tag
 * that updateAppearance sets on every bind, so a reused holder opens the rules of the game it
 * currently shows. A URL is kept only when OkHttp parses it as http or https.
 */
package lv.jalreto.card.ui.argame.info.adapter.howtoplay;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.CornerFamily;
import com.google.android.material.shape.ShapeAppearanceModel;

import lv.jalreto.card.R;
import lv.jalreto.card.adapter2.BaseViewHolder;
import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.app.Preconditions;
import lv.jalreto.card.common.loader.ImageLoader;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.util.TextUtil;
import lv.jalreto.card.common.util.Util;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.data.model.ar.ArGame;
import lv.jalreto.card.databinding.ItemArGameInfoHowToPlayBinding;

import okhttp3.HttpUrl;

public class HowToPlayArGameInfoViewHolder extends BaseViewHolder {

	private final Analytics analytics;
	private final ImageLoader imageLoader;
	private final Localization localization;
	private final Preferences preferences;

	private final ItemArGameInfoHowToPlayBinding itemArGameInfoHowToPlayBinding;

	public HowToPlayArGameInfoViewHolder(View itemView,
										 Analytics analytics,
										 ImageLoader imageLoader,
										 Localization localization,
										 Preferences preferences) {
		super(itemView);

		Preconditions.checkNotNull(analytics);
		Preconditions.checkNotNull(imageLoader);
		Preconditions.checkNotNull(localization);
		Preconditions.checkNotNull(preferences);

		this.analytics = analytics;
		this.imageLoader = imageLoader;
		this.localization = localization;
		this.preferences = preferences;

		itemArGameInfoHowToPlayBinding = ItemArGameInfoHowToPlayBinding.bind(itemView);

		// The listener is set once for the holder's life, so it learns the current game from the
		// clicked view's tag rather than from a field.
		itemArGameInfoHowToPlayBinding.itemArGameInfoGameRulesTextView.setOnClickListener(new OnSingleClickListener(this::openRules));
		adjustImageViewCorners(itemArGameInfoHowToPlayBinding.itemArGameInfoGameImageView);
	}

	public void updateAppearance(HowToPlayArGameInfoListItem howToPlayArGameInfoListItem) {
		ArGame arGame = howToPlayArGameInfoListItem.getArGame();

		// Runs first because the title visibility at the end depends on the image view visibility
		// set here.
		loadVideo(arGame);

		TextView gameRulesTextView = itemArGameInfoHowToPlayBinding.itemArGameInfoGameRulesTextView;
		gameRulesTextView.setTag(arGame);
		String gameRules = getRulesUrl(arGame);

		// A missing or unparseable rules URL hides the link, and the URL is parsed again when the
		// link is clicked.
		gameRulesTextView.setVisibility(gameRules == null ? View.GONE : View.VISIBLE);

		String htmlDescription = arGame.getGameDescription();
		CharSequence description = null;
		// Null, empty or whitespace-only HTML leaves description null, which clears the text and
		// hides the view.
		if (htmlDescription != null && !htmlDescription.isBlank()) {
			description = TextUtil.fromHtml(htmlDescription);
		}

		TextView gameDescriptionTextView = itemArGameInfoHowToPlayBinding.itemArGameInfoGameDescriptionTextView;
		gameDescriptionTextView.setText(description);
		gameDescriptionTextView.setVisibility(description == null ? View.GONE : View.VISIBLE);

		TextView gameTitleTextView = itemArGameInfoHowToPlayBinding.itemArGameInfoGameTitleTextView;
		// The title shows when the description or the image is visible; with no video and a blank
		// description it is hidden even if the rules link shows.
		gameTitleTextView.setVisibility(gameDescriptionTextView.getVisibility() == View.VISIBLE || itemArGameInfoHowToPlayBinding.itemArGameInfoGameImageView.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
	}

	private void adjustImageViewCorners(ShapeableImageView shapeableImageView) {
		Resources resources = shapeableImageView.getContext()
				.getResources();

		// getDimensionPixelSize converts the dimension resource to whole pixels for the screen
		// density.
		int cornersRadius = resources.getDimensionPixelSize(R.dimen.corner_radius_8dp);

		ShapeAppearanceModel shapeAppearanceModel = shapeableImageView.getShapeAppearanceModel();
		// Keeps the rest of the existing shape model and gives all four corners the same rounded
		// radius.
		ShapeAppearanceModel updatedShapeAppearanceModel = shapeAppearanceModel.toBuilder()
				.setTopRightCorner(CornerFamily.ROUNDED, cornersRadius)
				.setTopLeftCorner(CornerFamily.ROUNDED, cornersRadius)
				.setBottomRightCorner(CornerFamily.ROUNDED, cornersRadius)
				.setBottomLeftCorner(CornerFamily.ROUNDED, cornersRadius)
				.build();

		shapeableImageView.setShapeAppearanceModel(updatedShapeAppearanceModel);
	}

	private void loadVideo(ArGame arGame) {
		String videoUrl = getGameVideoUrl(arGame);

		ImageView gameImageView = itemArGameInfoHowToPlayBinding.itemArGameInfoGameImageView;
		// A reused holder may still hold the previous game's image, so the no-URL path clears it
		// through the loader as well as hiding the view.
		if (videoUrl == null) {
			imageLoader.clear(gameImageView);
			gameImageView.setVisibility(View.GONE);
		} else {
			// The video URL is handed to the image loader as an image source, cropped to fill the
			// view.
			imageLoader.load(videoUrl, gameImageView, ImageLoader.LoadType.CENTER_CROP);
			gameImageView.setVisibility(View.VISIBLE);
		}
	}

	private void openRules(View view) {
		// Logged on every click before the tag is checked, so the event is recorded even when no
		// page opens.
		analytics.logEvent(Analytics.Event.AR_URL_RULES);

		Context context = view.getContext();
		Object tag = view.getTag();
		if (tag instanceof ArGame) {
			String rulesUrl = getRulesUrl((ArGame) tag);
			// The URL is parsed again from the tagged game at click time, and a missing or invalid
			// one does nothing.
			if (rulesUrl != null) {
				Util.openBrowser(context, null, rulesUrl, R.string.argame_info_how_terms, localization, preferences);
			}
		}
	}

	@Nullable
	private String getRulesUrl(ArGame arGame) {
		String urlText = arGame.getRulesUrl();
		// HttpUrl.parse returns null for text that is not a well-formed http or https URL, for
		// example a relative path, and toString gives back the normalized form.
		HttpUrl url = urlText == null ? null : HttpUrl.parse(urlText);
		return url == null ? null : url.toString();
	}

	@Nullable
	private String getGameVideoUrl(ArGame arGame) {
		// Same parsing as getRulesUrl, applied to the game's video URL.
		String urlText = arGame.getGameVideoUrl();
		HttpUrl url = urlText == null ? null : HttpUrl.parse(urlText);
		return url == null ? null : url.toString();
	}
}
