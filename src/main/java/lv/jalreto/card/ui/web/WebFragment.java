/*
 * Shows either a remote URL or an inline HTML string in a WebView, as the fragment arguments
 * choose, and connects the page to native screens. The presenter gets its state from the arguments
 * and drives the fragment through the View methods (setup, loadUrl, loadHtml, error layout,
 * shopping list dialogs). The WebViewClient and WebChromeClient send link clicks, permission
 * prompts and file pickers to native handlers. Page scripts call the methods exposed under the
 * interface name, which post their work to the WebView before touching views or starting
 * activities. An AR game path turns a completion URL into repository calls and a completion panel;
 * that panel then stops goBack from navigating the page history.
 */
package lv.jalreto.card.ui.web;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;
import androidx.webkit.WebSettingsCompat;
import androidx.webkit.WebViewFeature;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import lv.jalreto.card.R;
import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.app.App;
import lv.jalreto.card.app.info.AppInfo;
import lv.jalreto.card.common.base.BaseFragment;
import lv.jalreto.card.common.dialog.InfoDialog;
import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.common.security.SecurityConfig;
import lv.jalreto.card.common.util.BitmapUtil;
import lv.jalreto.card.common.util.ViewUtil;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.common.view.shoppinglisttoast.ShoppingListToastButton;
import lv.jalreto.card.data.HeaderInterceptor;
import lv.jalreto.card.data.NetworkErrorUtil;
import lv.jalreto.card.data.database.repository.argame.ArGameSource;
import lv.jalreto.card.data.database.repository.client.ClientSource;
import lv.jalreto.card.data.model.ar.ArTask;
import lv.jalreto.card.databinding.FragmentWebBinding;
import lv.jalreto.card.di.component.DaggerActivityComponent;
import lv.jalreto.card.di.module.ActivityModule;
import lv.jalreto.card.di.module.sso.AuthStateHandler;
import lv.jalreto.card.ui.eshop.EShopActivity;
import lv.jalreto.card.ui.language.LanguageActivity;
import lv.jalreto.card.ui.recipes.RecipesFragment;
import lv.jalreto.card.ui.shoppinglist.dialog.choose.ShoppingListChooseDialogFragment;
import lv.jalreto.card.ui.shoppinglist.dialog.editname.ShoppingListEditNameDialogFragment;
import lv.jalreto.card.ui.sso.SSOActivity;

import okhttp3.HttpUrl;

import timber.log.Timber;

/**
 * Serves both as the presenter's View and as the click listener of the InfoDialog opened by
 * showAlreadyAddedDialog.
 */
public class WebFragment extends BaseFragment implements WebContract.View,
        DialogInterface.OnClickListener {

    /**
     * The keys take WebActivity's class name as prefix, not this fragment's, so callers must read
     * and write arguments through these constants.
     */
    public static final String ARGUMENT_URL = WebActivity.class.getName() + ".argument.URL";
    public static final String ARGUMENT_HTML = WebActivity.class.getName() + ".argument.HTML";
    public static final String ARGUMENT_TYPE = WebActivity.class.getName() + ".argument.TYPE";
    /**
     * Null for every instance not built by newArGameInstance; a null id turns off the gyroscope
     * check in loadUrl.
     */
    public static final String ARGUMENT_AR_GAME_TASK_ID =
            WebActivity.class.getName() + ".argument.AR_GAME_TASK_ID";

    /**
     * Sent only on the first load made by loadUrl, and only when createAdditionalHeaders allows
     * it.
     */
    private static final String HEADER_AUTHORIZATION = "Authorization";

    private static final String INTERFACE_NAME = "App";
    /**
     * Equals the tag passed to show in showAlreadyAddedDialog, so onClick can find the same dialog
     * again.
     */
    private static final String DIALOG_TAG_INFO = InfoDialog.class.getName();

    @Inject
    WebContract.Presenter presenter;
    @Inject
    AppInfo appInfo;
    @Inject
    Environment environment;
    @Inject
    Preferences preferences;
    /**
     * Holds the AR game subscriptions; onDestroyView clears it, which cancels any work still
     * running once the view is gone.
     */
    @Inject
    CompositeDisposable compositeDisposable;
    @Inject
    Schedulers schedulers;
    @Inject
    Localization localization;
    @Inject
    Analytics analytics;
    @Inject
    AuthStateHandler authStateHandler;
    @Inject
    ArGameSource arGameSource;
    @Inject
    ClientSource clientSource;

    /**
     * Assigned in getViewBinding; every view access below goes through it, so it must not be read
     * before the view exists.
     */
    private FragmentWebBinding webBinding;

    /**
     * Origin and callback of a geolocation prompt that is waiting for the system permission
     * dialog; both are null when nothing is pending.
     */
    private String geolocationPermissionsOrigin;
    private GeolocationPermissions.Callback geolocationPermissionsCallback;

    private final ActivityResultLauncher<String[]> locationPermissionLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.RequestMultiplePermissions(), success -> {
                        // One granted permission is enough. For example, a result of coarse
                        // granted and fine denied still calls invoke with allow true and retain
                        // false. When every permission is denied, the callback is not invoked and
                        // is only dropped below.
                        for (Boolean successful : success.values()) {
                            if (successful) {
                                // Just need one of the permissions
                                if (geolocationPermissionsCallback != null &&
                                        geolocationPermissionsOrigin != null) {
                                    // Tell the initial request that permission was granted
                                    geolocationPermissionsCallback.invoke(
                                            geolocationPermissionsOrigin, true, false);
                                    // Leaves the loop so the callback runs at most once, even when
                                    // both permissions were granted.
                                    break;
                                }
                            }
                        }

                        // And reset the permission values
                        geolocationPermissionsCallback = null;
                        // Cleared in every outcome, so a later result cannot answer an origin that
                        // has already been handled.
                        geolocationPermissionsOrigin = null;
                    });

    /**
     * WebView camera request that is waiting for the system dialog; onPermissionRequest sets it
     * and cameraPermissionLauncher answers it.
     */
    private PermissionRequest cameraPermissionRequest;

    private final ActivityResultLauncher<String> cameraPermissionLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.RequestPermission(), success -> {
                        // The stored request is answered only when it exists. A grant passes all
                        // resources the page asked for, for example audio as well when it came
                        // with video.
                        if (cameraPermissionRequest != null) {
                            if (success) {
                                cameraPermissionRequest.grant(cameraPermissionRequest.getResources());
                            } else {
                                cameraPermissionRequest.deny();
                            }
                        }
                    });

    /**
     * Callback of the page's pending file input. onShowFileChooser sets it before launching the
     * picker, and fileChooseResultLauncher must answer it.
     */
    private ValueCallback<Uri[]> filePatchCallback;

    private final ActivityResultLauncher<Intent> fileChooseResultLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(), result -> {
                        // parseResult reads the activity result code and data; a cancelled pick
                        // yields null.
                        Uri[] results = WebChromeClient.FileChooserParams
                                .parseResult(result.getResultCode(), result.getData());
                        // A null value tells the WebView that the picker was cancelled, so the
                        // page's file input gets no files.
                        if (results == null || results.length == 0) {
                            // If the result is null return cancelled
                            filePatchCallback.onReceiveValue(null);
                        } else {
                            filePatchCallback.onReceiveValue(results);
                        }
                    });

    private final WebChromeClient webChromeClient = new WebChromeClient() {

        @Override
        public void onProgressChanged(final WebView view, final int newProgress) {
            // hideProgressBarIfHtml keeps the bar hidden for HTML content. For URL content the bar
            // shows while progress is below 100 and disappears at 100.
            if (!hideProgressBarIfHtml()) {
                ProgressBar webProgressBar = webBinding.webProgressBar;
                webProgressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
                webProgressBar.setProgress(newProgress);
            }
        }

        @Override
        public boolean onShowFileChooser(final WebView webView,
                                         final ValueCallback<Uri[]> filePathCallback,
                                         final FileChooserParams fileChooserParams) {
            //FILE OPEN ACTION
            WebFragment.this.filePatchCallback = filePathCallback;
            // Wraps the intent that the WebView built from the input's accept types in a system
            // chooser that carries the page's title.
            Intent intent = new Intent(Intent.ACTION_CHOOSER);
            intent.putExtra(Intent.EXTRA_INTENT, fileChooserParams.createIntent());
            intent.putExtra(Intent.EXTRA_TITLE, fileChooserParams.getTitle());
            fileChooseResultLauncher.launch(intent);
            // Returning true claims the request; the stored callback is then answered only in
            // fileChooseResultLauncher.
            return true;
        }

        @Override
        public void onPermissionRequest(final PermissionRequest request) {
            // Only video capture is handled. Requests without it, for example audio only, are
            // neither granted nor denied here.
            for (String permission : request.getResources()) {
                if (permission.equals(PermissionRequest.RESOURCE_VIDEO_CAPTURE)) {
                    // When the app already holds camera permission, the request is granted at once
                    // and any older pending request is dropped.
                    if (environment.hasCameraPermission()) {
                        request.grant(request.getResources());
                        cameraPermissionRequest = null;
                    } else {
                        cameraPermissionRequest = request;
                        cameraPermissionLauncher.launch(Manifest.permission.CAMERA);
                    }

                    // Stops at the first video capture resource, so one request leads to at most
                    // one grant or launch.
                    return;
                }
            }
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(final String origin,
                                                       final GeolocationPermissions.Callback callback) {
            // When the app already holds location permission, the page is answered at once;
            // otherwise the request waits in the fields until locationPermissionLauncher returns.
            if (environment.hasLocationPermissions()) {
                // Location permissions have already been granted, tell the request the result
                callback.invoke(origin, true, false);
                // Then clear these values
                geolocationPermissionsOrigin = null;
                geolocationPermissionsCallback = null;
            } else {
                // Save these values until permission is granted
                geolocationPermissionsOrigin = origin;
                geolocationPermissionsCallback = callback;
                // And request the permissions
                locationPermissionLauncher
                        .launch(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.ACCESS_FINE_LOCATION});
            }
        }

        @Override
        public void onGeolocationPermissionsHidePrompt() {
            // The WebView dropped its prompt, so a launcher result that arrives later finds null
            // fields and invokes nothing.
            geolocationPermissionsOrigin = null;
            geolocationPermissionsCallback = null;
        }
    };

    @SuppressLint("WebViewClientOnReceivedSslError")
    private final WebViewClient webViewClient = new WebViewClient() {

        @Override
        public boolean shouldOverrideUrlLoading(final WebView view, final WebResourceRequest request) {
            // Checks run in this order: leaflet e-shop links, the recipe add-to-cart redirect,
            // non-HTTP schemes, social hosts, then external opening in HTML mode. Returning false
            // lets the WebView load the URL itself.
            String url = request.getUrl().toString();
            Timber.v("shouldOverrideUrlLoading: %s", url);
            // These two branches always keep the navigation inside the app by opening
            // EShopActivity instead of loading the link in this WebView.
            if (isEcomUrlFromLeaflet(url)) {
                startActivity(EShopActivity.newIntent(requireContext(), url));
                return true;
            } else if (isRecipeRedirect(url)) {
                // Tells the page script to reset its loader, since the page stays behind the
                // e-shop screen that opens next.
                evaluateJs("resetLoader");
                startActivity(EShopActivity.newIntent(requireContext(), url));
                return true;
            } else if (url.startsWith("http:") || url.startsWith("https:")) {
                // Go ahead
            } else {
                // Schemes such as mailto or tel go to any app that can handle them. With no such
                // app, the URL falls through; HttpUrl.parse then returns null, so neither social
                // check matches.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                if (intent.resolveActivity(requireContext().getPackageManager()) != null) {
                    startActivity(intent);
                    return true;
                }
            }

            // HttpUrl.parse returns null for anything that is not http or https; both host helpers
            // treat null as no match.
            HttpUrl httpUrl = HttpUrl.parse(url);
            boolean isTwitterUrl = isTwitterUrl(httpUrl);
            boolean isFacebookUrl = isFacebookUrl(httpUrl);

            if (isFacebookUrl || isTwitterUrl) {
                String intentUrl = url;
                if (isFacebookUrl) {
                    intentUrl = String.format("fb://faceweb/f?href=%s", Uri.encode(url));
                }

                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(intentUrl));
                // When no installed app takes the social intent, the checks go on and the WebView
                // may load the page itself.
                if (intent.resolveActivity(requireContext().getPackageManager()) != null) {
                    startActivity(intent);
                    return true;
                }
            }

            // In HTML mode every remaining link opens in an external app, so the inline content is
            // never replaced. If no activity handles the link, the WebView loads it.
            if (!TextUtils.isEmpty(presenter.state().getHtml())) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                try {
                    startActivity(intent);
                    return true;
                } catch (ActivityNotFoundException e) {
                    // Let the default behavior happen
                    return false;
                }
            }

            return false;
        }

        @Override
        public void onPageStarted(final WebView view, final String url, final Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

            // The presenter is told about every page start, including later navigations and not
            // only the first load.
            presenter.onPageStarted(url);
        }

        @Override
        public void onPageFinished(final WebView view, final String url) {
            super.onPageFinished(view, url);
            presenter.onPageFinished();

            // Cookies are written out after each finished page as well as in onPause, so a session
            // set by the page is kept if the process ends.
            cookieHandler.flush();

            // A hosting EShopActivity or a parent RecipesFragment gets its forward and back
            // buttons updated from this WebView's history after each page.
            if (getActivity() instanceof EShopActivity) {
                ((EShopActivity) getActivity()).setForwardButtonEnabled(view.canGoForward());
                ((EShopActivity) getActivity()).setBackButtonEnabled(view.canGoBack());
            }
            if (getParentFragment() instanceof RecipesFragment) {
                ((RecipesFragment) getParentFragment()).setForwardButtonEnabled(view.canGoForward());
                ((RecipesFragment) getParentFragment()).setBackButtonEnabled(view.canGoBack());
            }
        }

        @Override
        public void onReceivedError(final WebView view, final WebResourceRequest request,
                                    final WebResourceError error) {
            // Failures of subresources such as images are ignored; only a failed main document
            // shows the error layout.
            if (request.isForMainFrame()) {
                showErrorLayout();
            }
        }

        @Override
        public void onReceivedSslError(final WebView view, final SslErrorHandler handler,
                                       final SslError error) {
        }
    };

    /**
     * Created in onViewCreated; onPageFinished and onPause both use it.
     */
    private CookieHandler cookieHandler;

    /**
     * HTML instances carry no type or task id, so getType falls back to DEFAULT and
     * getArGameTaskId returns null.
     */
    public static WebFragment newHtmlInstance(final String html) {
        WebFragment fragment = new WebFragment();

        Bundle arguments = new Bundle();
        arguments.putString(ARGUMENT_HTML, html);
        fragment.setArguments(arguments);

        return fragment;
    }

    public static WebFragment newUrlInstance(final String url) {
        return newUrlInstance(url, WebContract.Type.DEFAULT);
    }

    /**
     * Leaves the AR game task id null, so the gyroscope check in loadUrl never runs for these
     * instances.
     */
    public static WebFragment newUrlInstance(final String url, final WebContract.Type type) {
        return newInstance(url, type, null);
    }

    public static WebFragment newArGameInstance(final String url, final String arGameTaskId) {
        return newInstance(url, WebContract.Type.DEFAULT, arGameTaskId);
    }

    /**
     * The type is stored by name and read back with valueOf in getType; arGameTaskId may be null.
     */
    private static WebFragment newInstance(final String url, final WebContract.Type type,
                                           final String arGameTaskId) {
        WebFragment fragment = new WebFragment();

        Bundle arguments = new Bundle();
        arguments.putString(ARGUMENT_URL, url);
        arguments.putString(ARGUMENT_TYPE, type.name());
        arguments.putString(ARGUMENT_AR_GAME_TASK_ID, arGameTaskId);
        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    protected ViewBinding getViewBinding(final LayoutInflater inflater,
                                         final ViewGroup container) {
        // The binding is also kept in webBinding, because every other method reads views through
        // that field.
        webBinding = FragmentWebBinding.inflate(inflater, container, false);
        return webBinding;
    }

    @Override
    public void onAttach(@NonNull final Context context) {
        super.onAttach(context);

        // Injection runs in onAttach, so presenter and the other injected fields exist before
        // onViewCreated uses them.
        DaggerActivityComponent.builder()
                .appComponent(App.getComponent())
                .activityModule(new ActivityModule(context))
                .build()
                .inject(this);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onViewCreated(@NonNull final View view,
                              @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Created before the presenter is bound, because page callbacks and onPause use it.
        cookieHandler = new CookieHandler(requireContext());

        // The state must be set before bind, so the presenter already knows the URL or HTML when
        // it is bound.
        presenter.setState(readFromArguments());
        presenter.bind(this);
        // Hides the bar before any page starts loading; hideCornersIfHtml does the same for the
        // corner overlay.
        hideProgressBarIfHtml();
        hideCornersIfHtml();

        webBinding.webReloadButton.setOnClickListener(new OnSingleClickListener(v -> {
            presenter.onReloadClick();
        }));
    }

    /**
     * Returns whether the state holds HTML; onProgressChanged uses the result to skip progress
     * updates for inline content.
     */
    private boolean hideProgressBarIfHtml() {
        if (!TextUtils.isEmpty(presenter.state().getHtml())) {
            webBinding.webProgressBar.setVisibility(View.GONE);
            return true;
        }
        return false;
    }

    private void hideCornersIfHtml() {
        if (!TextUtils.isEmpty(presenter.state().getHtml())) {
            webBinding.webCornersViewGroup.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * Only the URL and the HTML go into the state. The type and the task id are read from the
     * arguments directly, by getType and getArGameTaskId.
     */
    private WebContract.State readFromArguments() {
        WebContract.State state = new WebState();

        Bundle arguments = getArguments();
        if (arguments != null) {
            state.setUrl(arguments.getString(ARGUMENT_URL));
            state.setHtml(arguments.getString(ARGUMENT_HTML));
        }

        return state;
    }

    /**
     * A substring match on the host, so for example m.facebook.com matches; a null URL never
     * matches.
     */
    private boolean isFacebookUrl(@Nullable final HttpUrl url) {
        return url != null && url.host().contains("facebook");
    }

    private boolean isTwitterUrl(@Nullable final HttpUrl url) {
        return url != null && url.host().contains("twitter");
    }

    @Override
    public void onResume() {
        super.onResume();

        webBinding.webWebView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Cookies are flushed before the WebView pauses, so cookies from an unfinished page are
        // stored too.
        cookieHandler.flush();

        webBinding.webWebView.onPause();
    }

    @Override
    public void onDestroyView() {
        // The clients are removed first, so stopLoading and any pending messages cannot reach
        // fragment code once the view is torn down.
        WebView webWebView = webBinding.webWebView;
        webWebView.setWebViewClient(null);
        webWebView.setWebChromeClient(null);
        webWebView.stopLoading();
        ViewUtil.removeCallbacksAndMessages(webWebView);
        // Cancels AR game subscriptions before the binding's views go away, so their callbacks
        // never touch released views.
        compositeDisposable.clear();
        super.onDestroyView();
    }

    @Override
    public void setup() {
        // The theme is applied first, before settings, clients and the JavaScript interface are
        // attached.
        applyTheme();

        WebView webWebView = webBinding.webWebView;
        webWebView.getSettings().setJavaScriptEnabled(true);
        webWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webWebView.getSettings().setDomStorageEnabled(true);
        // Lets page media start without a user tap, for example inside the AR game.
        webWebView.getSettings().setMediaPlaybackRequiresUserGesture(false);

        webWebView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        webWebView.setWebViewClient(webViewClient);
        webWebView.setWebChromeClient(webChromeClient);
        // Only methods marked @JavascriptInterface are reachable from the page; they run off the
        // main thread, which is why each one posts its work.
        webWebView.addJavascriptInterface(this, INTERFACE_NAME);

        // Extends the WebView's default user agent with the app version and values taken from
        // preferences and environment.
        String userAgentString = HeaderInterceptor.createUserAgent(
                webWebView.getSettings().getUserAgentString(), appInfo.versionName(),
                preferences, environment);
        webWebView.getSettings().setUserAgentString(userAgentString);
        Timber.v("User agent: %s", userAgentString);
    }

    @Override
    public void loadUrl(final String url) {
        // The headers go only with this first request; links the user follows later are loaded
        // without them.
        Map<String, String> headers = createAdditionalHeaders(url);
        Timber.v("Initial headers: %s", headers);
        Timber.v("Initial url: %s", url);
        webBinding.webWebView.loadUrl(url, headers);

        // A game instance on a device without a gyroscope is completed at once with a built
        // completion URL. Points 4 count as successful, so the completion view shows the
        // missing-gyroscope texts.
        if (getArGameTaskId() != null && !isGyroscopeAvailable()) {
            JsonObject data = new JsonObject();
            data.addProperty("url", "rimi://argame/completed?points=4");
            completeArGameTask(data.toString(), ArGameCompletion.MISSING_GYROSCOPE);
        }
    }

    @Override
    public void loadHtml(final String html) {
        WebView webWebView = webBinding.webWebView;
        // A transparent background lets inline HTML sit on the fragment's own background. The
        // asset base URL makes relative references in the HTML resolve under the assets html
        // folder.
        webWebView.setBackgroundColor(Color.TRANSPARENT);
        webWebView.loadDataWithBaseURL("file:///android_asset/html/", html,
                "text/html", "UTF-8", null);
    }

    @Override
    public void showErrorLayout() {
        webBinding.webErrorViewGroup.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideErrorLayout() {
        webBinding.webErrorViewGroup.setVisibility(View.GONE);
    }

    @Override
    public void showAddedToShoppingListMessage(final String shoppingListId) {
        CharSequence recipeItemsAdded = localization.getString(requireContext(),
                R.string.shopping_list_recipe_items_added);
        ShoppingListToastButton toastButton = webBinding.webShoppingListToastButton;
        toastButton.setTag(shoppingListId);
        toastButton.setMessageText(recipeItemsAdded);
        toastButton.show();
    }

    @Override
    public void showAlreadyAddedDialog(final String listId) {
        String message = localization.getString(requireContext(),
                R.string.recipe_already_added_dialog_message).toString();
        String positiveButtonText = localization.getString(requireContext(),
                R.string.recipe_already_added_dialog_button_positive).toString();
        String negativeButtonText = localization.getString(requireContext(),
                R.string.recipe_already_added_dialog_button_negative).toString();

        // Every dialog is skipped once state is saved, because showing a DialogFragment after
        // onSaveInstanceState throws an IllegalStateException.
        FragmentManager fragmentManager = getChildFragmentManager();
        if (fragmentManager.isStateSaved()) {
            return;
        }
        // The list id goes into the dialog as its tag argument; onClick reads it back through
        // InfoDialog.ARGUMENT_TAG.
        InfoDialog dialog = InfoDialog.newInstance(listId, message,
                positiveButtonText, negativeButtonText);
        dialog.setClickListener(this);
        dialog.show(fragmentManager, InfoDialog.class.getName());
    }

    @Override
    public void showShoppingListChooseDialog(final String title, final List<String> items) {
        FragmentManager fragmentManager = getChildFragmentManager();
        if (fragmentManager.isStateSaved()) {
            return;
        }

        ShoppingListChooseDialogFragment fragment =
                ShoppingListChooseDialogFragment.newInstance(title, items);
        // Both choices go straight to the presenter, which decides between adding to an existing
        // list and creating a new one.
        fragment.setShoppingListChooseListener(
                new ShoppingListChooseDialogFragment.ShoppingListChooseListener() {
                    @Override
                    public void onShoppingListClick(final String listId) {
                        presenter.onShoppingListClick(listId);
                    }

                    @Override
                    public void onCreateNewList(final String title, final List<String> linkItems) {
                        presenter.onCreateNewList(title, linkItems);
                    }
                });
        fragment.show(fragmentManager,
                ShoppingListChooseDialogFragment.class.getName());
    }

    @Override
    public void showCreateDialog(final String title, final List<String> items) {
        FragmentManager fragmentManager = getChildFragmentManager();
        if (fragmentManager.isStateSaved()) {
            return;
        }

        ShoppingListEditNameDialogFragment fragment =
                ShoppingListEditNameDialogFragment.newCreateInstance(title, items);
        // Only the creation result matters in this flow; the edit callback does nothing.
        fragment.setEditListener(new ShoppingListEditNameDialogFragment.OnEditListener() {
            @Override
            public void onShoppingListCreated(final String listId) {
                presenter.onShoppingListCreated(listId);
            }

            @Override
            public void onShoppingListEdited(final String listId) {
            }
        });
        fragment.show(fragmentManager,
                ShoppingListEditNameDialogFragment.class.getName());
    }

    @Override
    public void showStartView() {
        startActivity(LanguageActivity.newIntent(requireContext(), false, true));
    }

    @Override
    public void showError(Throwable error) {
        showSnackbar(NetworkErrorUtil.getErrorMessage(requireContext(), localization, error));
    }

    /**
     * @return true if back navigation was consumed
     */
    public boolean goBack() {
        // While the completion panel is visible, back is not consumed, so the host handles it
        // instead of moving the hidden page back.
        if (webBinding.arGameCompletedViewGroup.getVisibility() == View.VISIBLE) {
            return false;
        }

        WebView webWebView = webBinding.webWebView;
        if (webWebView.canGoBack()) {
            webWebView.goBack();
            return true;
        }

        return false;
    }

    /**
     * Does nothing when there is no forward history; hosts call it from their forward buttons,
     * which onPageFinished keeps in step.
     */
    public void moveForward() {
        WebView webWebView = webBinding.webWebView;
        if (webWebView.canGoForward()) {
            webWebView.goForward();
        }
    }

    public void moveBack() {
        WebView webWebView = webBinding.webWebView;
        if (webWebView.canGoBack()) {
            webWebView.goBack();
        }
    }

    /**
     * The page passes JSON with a url field. The call is posted because completeArGameTask touches
     * views and subscriptions, which must not run on the JavaScript bridge thread.
     */
    @JavascriptInterface
    public void hookTriggered(String data) {
        webBinding.webWebView.post(() -> completeArGameTask(data, ArGameCompletion.PLAYED));
    }

    @JavascriptInterface
    public void copyToClipboard(final String text) {
        WebView webWebView = webBinding.webWebView;
        // The clipboard is written on the WebView's thread with an empty label.
        webWebView.post(() -> {
            Context context = webWebView.getContext();

            ClipboardManager clipboard =
                    (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("", text);
            clipboard.setPrimaryClip(clip);

            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                // Don't show toast on android 13 or above
                Toast.makeText(context, R.string.clipboard_copy_success, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @JavascriptInterface
    public void canGoBack(final boolean canGoBack) {
    }

    /**
     * Expects JSON such as {"url": "..."}. A parse failure is only logged and leaves url null,
     * which is still passed to EShopActivity.
     */
    @JavascriptInterface
    public void openEcom(final String data) {
        webBinding.webWebView.post(() -> {
            String url = null;
            try {
                JsonElement element = new JsonParser().parse(data);
                JsonObject object = element.getAsJsonObject();
                url = object.get("url").getAsString();
            } catch (Exception e) {
                Timber.e(e);
            }

            startActivity(EShopActivity.newIntent(requireContext(), url));
            analytics.logEvent("recipes_ecom_button");
        });
    }

    @JavascriptInterface
    public void addToShoppingList(final String data) {
        // The raw JSON string goes to the presenter without changes; it parses the string and then
        // picks one of the dialogs above.
        webBinding.webWebView.post(() -> presenter.tryToAddToShoppingList(data));
    }

    @JavascriptInterface
    public void close() {
        // Finishes the whole host activity, not just this fragment.
        webBinding.webWebView.post(() -> requireActivity().finish());
    }

    /**
     * Expects JSON with an optional base64 image and optional text. Without an image nothing is
     * shared, even when text is present.
     */
    @SuppressLint("UnsafeIntentLaunch")
    @JavascriptInterface
    public void share(final String data) {
        WebView webWebView = webBinding.webWebView;
        webWebView.post(() -> {
            try {
                JsonElement element = JsonParser.parseString(data);
                if (element.isJsonObject()) {
                    JsonObject json = element.getAsJsonObject();

                    String text = null;
                    String image = null;
                    if (json.has("image")) {
                        image = json.getAsJsonPrimitive("image").getAsString();
                    }
                    if (json.has("text")) {
                        text = json.getAsJsonPrimitive("text").getAsString();
                    }

                    if (image != null) {
                        Context context = webWebView.getContext();

                        // Create the directory and delete any existing file
                        File output = getShareImageFile(context);
                        File parent = output.getParentFile();
                        if (parent == null) {
                            Timber.w("No parent for %s", output.getPath());
                        }
                        if (parent != null && !parent.mkdirs()) {
                            Timber.w("Failed to create %s", parent.getPath());
                        }
                        if (output.exists() && !output.delete()) {
                            Timber.w("Failed to delete %s", output.getPath());
                        }

                        // Writes the decoded image to the share file and gets a FileProvider URI
                        // for it, so the receiving app can read a file private to this app.
                        Uri stream = createShareStreamUri(context, image);

                        Intent sendIntent = new Intent(Intent.ACTION_SEND);
                        // NEW_TASK is set on the inner send intent; the chooser built from it is
                        // what startActivity opens.
                        sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        sendIntent.putExtra(Intent.EXTRA_STREAM, stream);
                        sendIntent.putExtra(Intent.EXTRA_TEXT, text);
                        sendIntent.setType("image/*");

                        Intent shareIntent = Intent.createChooser(sendIntent, null);
                        startActivity(shareIntent);
                    }
                }
            } catch (JsonParseException e) {
                Timber.e(e);
            }
        });
    }

    /**
     * Reads the callback from JSON such as {"callback": "..."}. On a parse failure the callback
     * stays null and the SSO authorization screen still opens.
     */
    @JavascriptInterface
    public void authorize(final String data) {
        webBinding.webWebView.post(() -> {
            String callback = null;
            try {
                callback = JsonParser.parseString(data).getAsJsonObject().get("callback")
                        .getAsString();
            } catch (Exception e) {
                Timber.e(e);
            }

            startActivity(SSOActivity.newAuthorizationIntent(requireContext(), true, callback,
                    false));
        });
    }

    /**
     * Every argument becomes a quoted string. For example, evaluateJs("f", "a\"b", 3) runs
     * f("a\"b", "3"); with no arguments it runs f();.
     */
    public void evaluateJs(final String method, final Object... arguments) {
        evaluateJs(method, null, arguments);
    }

    private void evaluateJs(final String method, final ValueCallback<String> callback,
                            final Object... arguments) {
        StringBuilder builder = new StringBuilder();
        builder.append(method).append("(");

        if (arguments != null) {
            for (int i = 0; i < arguments.length; i++) {
                // Escape backslashes and quotes so arguments stay inside the JS string literal
                String argument = arguments[i].toString()
                        .replace("\\", "\\\\")
                        .replace("\"", "\\\"");
                builder.append("\"").append(argument).append("\"");
                // A separator goes only between arguments, so the last argument has no trailing
                // comma.
                if (i + 1 < arguments.length) {
                    builder.append(", ");
                }
            }
        }

        builder.append(");");

        StringBuilder script = builder;

        WebView webWebView = webBinding.webWebView;
        // Posted, so callers on any thread are fine; evaluateJavascript must run on the WebView's
        // thread.
        webWebView.post(() -> webWebView.evaluateJavascript(script.toString(), callback));
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int resultState) {
        // Only the positive button confirms. The list id is read back from the dialog's arguments,
        // where showAlreadyAddedDialog stored it.
        if (resultState == DialogInterface.BUTTON_POSITIVE) {
            Fragment dialog = getChildFragmentManager().findFragmentByTag(DIALOG_TAG_INFO);
            if (dialog instanceof InfoDialog) {
                String listId = dialog.getArguments().getString(InfoDialog.ARGUMENT_TAG);
                presenter.onConfirmAddingOffer(listId);
            }
        }
    }

    /**
     * A positive points value completes the task with those points; otherwise it is completed
     * without points. Afterwards the game download and the client update run together, and an
     * error from either is held until both end. A progress dialog shows while this runs; success
     * shows the completion panel, and failure shows a snackbar.
     */
    private void completeArGameTask(ArTask task, Integer points,
                                    ArGameCompletion arGameCompletion) {
        String id = task.getId();

        Completable completable;
        if (isSuccessfulArGame(points)) {
            completable = arGameSource.complete(id, points.intValue());
        } else {
            completable = arGameSource.complete(id);
        }

        compositeDisposable.add(completable
                .andThen(Completable.mergeArrayDelayError(
                        arGameSource.download(),
                        clientSource.update()
                ))
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .doOnSubscribe(disposable -> showProgressDialog())
                .doFinally(this::dismissProgressDialog)
                .subscribe(() -> {
                    showArGameCompletionView(points, arGameCompletion);
                }, this::showError));
    }

    /**
     * Reads the url field and, when it is a valid completion URI, finds the task with this
     * fragment's task id in the current game. For example, a URL whose path is argame/completed
     * with points=3 completes that task with 3 points.
     */
    private void completeArGameTask(String data, ArGameCompletion arGameCompletion) {
        JsonElement element = JsonParser.parseString(data);
        if (element.isJsonObject()) {
            JsonObject json = element.getAsJsonObject();
            String urlString = json.get("url").getAsString();
            if (urlString != null) {
                Uri url = Uri.parse(urlString);
                if (isValidArGameUri(url)) {
                    Integer points = getArGamePoints(url);
                    String taskId = getArGameTaskId();
                    compositeDisposable.add(arGameSource.getCurrent()
                            .subscribeOn(schedulers.io())
                            .observeOn(schedulers.ui())
                            .subscribe(game -> {
                                // A linear search; when no task has a matching id, nothing is
                                // completed and nothing is shown.
                                for (ArTask task : game.getTasks()) {
                                    if (task.getId().equals(taskId)) {
                                        completeArGameTask(task, points, arGameCompletion);
                                        break;
                                    }
                                }
                            }));
                }
            }
        }
    }

    private String getArGameTaskId() {
        // requireArguments throws if the fragment has no arguments; instances built without a task
        // id return null.
        return requireArguments().getString(ARGUMENT_AR_GAME_TASK_ID);
    }

    /**
     * The gyroscope counts as available only when a default gyroscope sensor exists and the
     * package manager also reports the gyroscope feature.
     */
    private boolean isGyroscopeAvailable() {
        Context context = requireContext();
        SensorManager sensorManager =
                (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager == null) {
            return false;
        }

        if (sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE) == null) {
            return false;
        }

        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_SENSOR_GYROSCOPE);
    }

    /**
     * Accepts only the app's custom scheme, host argame and exactly one path segment, completed.
     * For example, argame/completed/x fails because it has two segments, and a query string is
     * allowed.
     */
    private boolean isValidArGameUri(Uri url) {
        if (url == null) {
            return false;
        }

        if (!"rimi".equals(url.getScheme())) {
            return false;
        }

        if (!"argame".equals(url.getHost())) {
            return false;
        }

        List<String> path = url.getPathSegments();
        if (path.size() != 1) {
            return false;
        }

        return path.get(0).equals("completed");
    }

    /**
     * A missing or non-numeric points value gives null. For example, points=abc gives null and
     * points=-2 gives -2; isSuccessfulArGame treats both as failure.
     */
    private Integer getArGamePoints(Uri url) {
        String queryPoints = url.getQueryParameter("points");
        if (queryPoints == null) {
            return null;
        }
        try {
            return Integer.parseInt(queryPoints);
        } catch (NumberFormatException e) {
            Timber.e(e);
        }
        return null;
    }

    /**
     * Null, zero and negative points all count as a failed game.
     */
    private boolean isSuccessfulArGame(Integer points) {
        return points != null && points > 0;
    }

    private void showArGameCompletionView(Integer points,
                                          ArGameCompletion arGameCompletion) {
        Context context = requireContext();
        TextView titleTextView = webBinding.arGameCompletedTitleTextView;
        TextView infoTextView = webBinding.arGameCompletedInfoTextView;
        ImageView imageView = webBinding.arGameCompletedImageView;

        if (isSuccessfulArGame(points)) {
            // For PLAYED, exactly 1 point picks the singular text and any other positive value the
            // plural; MISSING_GYROSCOPE uses fixed texts without a count.
            switch (arGameCompletion) {
                case PLAYED:
                    titleTextView.setText(localization.getString(context,
                            R.string.argame_completed_success_title));

                    infoTextView.setText(localization.format(context, points == 1 ?
                            R.string.argame_completed_success_info_singular :
                            R.string.argame_completed_success_info_plural, points));
                    break;
                case MISSING_GYROSCOPE:
                    titleTextView.setText(localization.getString(context,
                            R.string.argame_completed_success_missing_gyroscope_title));

                    infoTextView.setText(localization.getString(context,
                            R.string.argame_completed_success_missing_gyroscope_info));
                    break;
            }

            imageView.setImageDrawable(AppCompatResources.getDrawable(requireContext(),
                    R.drawable.img_ar_game_gifts));
        } else {
            titleTextView.setText(localization.getString(context,
                    R.string.argame_completed_failure_title));

            infoTextView.setText(localization.format(context,
                    R.string.argame_completed_failure_info));

            imageView.setImageDrawable(AppCompatResources.getDrawable(requireContext(),
                    R.drawable.img_ar_game_bucket));
        }

        // Close always finishes with RESULT_OK, whether the game succeeded or failed.
        webBinding.arGameCompletedCloseButton.setOnClickListener(new OnSingleClickListener(v -> {
            Activity activity = requireActivity();
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }));

        // Shown last, after texts and image are set; while it is visible, goBack returns false.
        webBinding.arGameCompletedViewGroup.setVisibility(View.VISIBLE);
    }

    /**
     * The bearer token is added only when there is a token and the URL is whitelisted. E-commerce
     * pages also need the commerce grant, pages under RecipesFragment need the recipes grant, and
     * all other pages get the token with no grant check. Otherwise the map is empty.
     */
    private Map<String, String> createAdditionalHeaders(String url) {
        Map<String, String> headers = new HashMap<>();

        String accessToken = authStateHandler.getAccessToken();
        if (accessToken != null && SecurityConfig.isWhitelistedUrl(url)) {
            if (isEcom()) {
                if (authStateHandler.isGranted("commerce")) {
                    headers.put(HEADER_AUTHORIZATION,
                            String.format("Bearer %s", accessToken));
                }
            } else if (getParentFragment() instanceof RecipesFragment) {
                if (authStateHandler.isGranted("recipes")) {
                    headers.put(HEADER_AUTHORIZATION,
                            String.format("Bearer %s", accessToken));
                }
            } else {
                headers.put(HEADER_AUTHORIZATION, String.format("Bearer %s", accessToken));
            }
        }

        return headers;
    }

    private boolean isEcom() {
        return getType() == WebContract.Type.E_COM;
    }

    private WebContract.Type getType() {
        // Falls back to DEFAULT when no type was stored, as with HTML instances.
        return WebContract.Type.valueOf(requireArguments().getString(ARGUMENT_TYPE,
                WebContract.Type.DEFAULT.name()));
    }

    /**
     * Matches only in LEAFLET mode, only for URLs that start with the localized leaflet e-shop
     * URL, and only when the URL is also whitelisted.
     */
    private boolean isEcomUrlFromLeaflet(final String url) {
        return getType() == WebContract.Type.LEAFLET && url.startsWith(
                localization.getString(requireContext(), R.string.leaflet_ecom_url).toString())
                && SecurityConfig.isWhitelistedUrl(url);
    }

    /**
     * Needs an exact match with the localized redirect URL, a RecipesFragment parent and a
     * whitelisted URL.
     */
    private boolean isRecipeRedirect(final String url) {
        String recipeRedirectUrl = localization.getString(requireContext(),
                R.string.redirect_recipe_add_to_cart).toString();

        return (getParentFragment() instanceof RecipesFragment) &&
                (recipeRedirectUrl.equals(url)) && SecurityConfig.isWhitelistedUrl(url);
    }

    private Uri createShareStreamUri(Context context, String image) {
        // The image is decoded as unwrapped base64, then as a bitmap, and saved as a PNG at
        // quality 100 to the share file. If writing fails, null is returned and used as the stream
        // extra.
        byte[] imageData = Base64.decode(image, Base64.NO_WRAP);
        Bitmap bitmap = BitmapFactory.decodeByteArray(imageData, 0, imageData.length);

        File output = getShareImageFile(context);
        try {
            BitmapUtil.compress(bitmap, output, Bitmap.CompressFormat.PNG, 100);
        } catch (IOException e) {
            Timber.e(e);
            return null;
        }

        String packageName = "lv.jalreto.card";
        // The FileProvider authority is the package name followed by .fileprovider.
        String fileProvider = String.format("%s.fileprovider", packageName);
        return FileProvider.getUriForFile(context, fileProvider, output);
    }

    private File getShareImageFile(Context context) {
        // The file name is fixed, so each share overwrites the previous image; share deletes any
        // old file before it is written again.
        return new File(context.getFilesDir(), "share_image.png");
    }

    private void applyTheme() {
        WebView webWebView = webBinding.webWebView;
        // Algorithmic darkening is adjusted only when it is supported and already allowed; it is
        // then set to match the night mode. Otherwise the older force-dark setting is used when
        // available.
        if (WebViewFeature.isFeatureSupported(WebViewFeature.ALGORITHMIC_DARKENING) &&
                WebSettingsCompat.isAlgorithmicDarkeningAllowed(webWebView.getSettings())) {
            boolean isDarkTheme =
                    (getResources().getConfiguration().uiMode &
                            Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
            WebSettingsCompat.setAlgorithmicDarkeningAllowed(webWebView.getSettings(), isDarkTheme);
        } else {
            if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
                switch (getResources().getConfiguration().uiMode &
                        Configuration.UI_MODE_NIGHT_MASK) {
                    case Configuration.UI_MODE_NIGHT_YES:
                        WebSettingsCompat.setForceDark(webWebView.getSettings(),
                                WebSettingsCompat.FORCE_DARK_ON);
                        break;
                    case Configuration.UI_MODE_NIGHT_NO:
                    case Configuration.UI_MODE_NIGHT_UNDEFINED:
                        WebSettingsCompat.setForceDark(webWebView.getSettings(),
                                WebSettingsCompat.FORCE_DARK_OFF);
                        break;
                }
            }
        }
    }

    /**
     * Records which path completed a game: the page's hook, or the missing gyroscope in loadUrl.
     * showArGameCompletionView picks its texts from it.
     */
    enum ArGameCompletion {
        PLAYED,
        MISSING_GYROSCOPE,
    }
}
