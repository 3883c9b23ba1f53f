/*
 * Base activity that gets a picture from the camera or gallery and copies it to a file path given
 * by the caller. It downsamples the image, corrects its orientation, recompresses it as JPEG, then
 * tells each BaseFragment in the fragment manager about success, failure or deletion. Callers
 * start with showPhotoChooseDialog or showPhotoDeleteDialog, which store the target path and view
 * id. Those fields and the camera output Uri are saved across recreation, because permission and
 * activity results arrive later. A missing camera permission is reported with a snackbar.
 */
package lv.jalreto.card.common.activity;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.exifinterface.media.ExifInterface;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import lv.jalreto.card.R;
import lv.jalreto.card.app.App;
import lv.jalreto.card.common.base.BaseActivity;
import lv.jalreto.card.common.base.BaseFragment;
import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.util.BitmapUtil;
import lv.jalreto.card.common.util.DialogUtil;
import lv.jalreto.card.common.util.IOUtil;
import lv.jalreto.card.di.component.DaggerActivityComponent;
import lv.jalreto.card.di.module.ActivityModule;
import lv.jalreto.card.ui.dialog.alert.AlertDialogFragment;
import lv.jalreto.card.ui.dialog.alert.AlertType;

import timber.log.Timber;

public abstract class PictureChooseActivity extends BaseActivity
        implements DialogInterface.OnClickListener, AlertDialogFragment.AlertDialogEventListener {

    /**
     * Request codes tell camera and gallery results apart in onActivityResult, and pick out the
     * permission result in onRequestPermissionsResult.
     */
    private static final int REQUEST_CODE_GALLERY = 3030;
    private static final int REQUEST_CODE_CAMERA = 4040;

    private static final int REQUEST_CODE_PERMISSION_CAMERA = 6060;

    /**
     * Bundle keys are prefixed with the class name so they do not clash with state keys of
     * subclasses.
     */
    private static final String STATE_IMAGE_URI = PictureChooseActivity.class.getName() +
            ".state.IMAGE_URI";

    private static final String STATE_VIEW_ID = PictureChooseActivity.class.getName() +
            ".state.VIEW_ID";

    private static final String STATE_IMAGE_FILE_PATH = PictureChooseActivity.class.getName() +
            ".state.IMAGE_FILE_PATH";

    /**
     * imageUri is the MediaStore entry the camera writes into. imageFilePath is where the final
     * image is copied. viewId is handed back to every callback so the caller can tell which view
     * asked.
     */
    public Uri imageUri;
    public String imageFilePath;
    public int viewId;

    /**
     * Built on first use and reused afterwards; dismissed in onDestroy so no dialog window
     * outlives the activity.
     */
    private AlertDialog photoChooseDialog;

    @Inject Environment environment;
    @Inject Localization localization;

    @Override protected void onDestroy() {
        DialogUtil.dismiss(photoChooseDialog);

        super.onDestroy();
    }

    @Override protected void onCreate(final Bundle savedInstanceState) {
        // Injection happens before super.onCreate, so environment and localization are set before
        // the base class runs.
        DaggerActivityComponent.builder()
                .appComponent(App.getComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);

        super.onCreate(savedInstanceState);

        // Without saved state the fields start as null, 0 and null; otherwise the values from
        // onSaveInstanceState come back.
        imageUri = savedInstanceState == null ? null : savedInstanceState.getParcelable(STATE_IMAGE_URI);
        viewId = savedInstanceState == null ? 0 : savedInstanceState.getInt(STATE_VIEW_ID);
        imageFilePath = savedInstanceState == null ? null : savedInstanceState.getString(STATE_IMAGE_FILE_PATH);
    }

    @Override protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putParcelable(STATE_IMAGE_URI, imageUri);
        outState.putInt(STATE_VIEW_ID, viewId);
        outState.putString(STATE_IMAGE_FILE_PATH, imageFilePath);
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode,
                                           final String[] permissions,
                                           final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Permission is read again from Environment rather than taken from grantResults.
        boolean granted = hasCameraPermission();

        if (requestCode == REQUEST_CODE_PERMISSION_CAMERA) {
            if (granted) {
                // Once granted, the chooser is shown again with the stored path and view id; the
                // camera is not launched directly.
                showPhotoChooseDialog(imageFilePath, viewId);
            } else {
                showSnackbar(localization.getString(this, R.string.permission_camera_denied));
            }
        }
    }

    public void showPhotoChooseDialog(final String filePath, final int viewId) {
        initVars(filePath, viewId);

        // The item array must list camera first and gallery second, to match cases 0 and 1 in
        // onClick.
        if (environment.isAnyCameraAvailable()) {
            if (photoChooseDialog == null) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setItems(localization.getStringArray(this, R.array.picture_choose_choose_values),
                                 this);
                photoChooseDialog = builder.create();
            }

            photoChooseDialog.show();
        } else {
            // No camera: go straight to the gallery item
            onClick(photoChooseDialog, 1);
        }
    }

    public void showPhotoDeleteDialog(final String filePath, final int viewId) {
        initVars(filePath, viewId);

        AlertType type = AlertType.FEEDBACK_IMAGE_DELETE;
        String tag = type.name();

        // Showing a dialog fragment after state has been saved would fail at commit. The enum name
        // is used as the tag, so a second request while the dialog is open is ignored.
        FragmentManager fragmentManager = getSupportFragmentManager();

        //skip show when FragmentManager states saved
        if (fragmentManager.isStateSaved()) {return;}

        //skip show when dialog already shown
        if (fragmentManager.findFragmentByTag(tag) != null) {
            return;
        }

        AlertDialogFragment fragment = AlertDialogFragment.newInstance(this, localization, type);
        fragment.show(fragmentManager, tag);
    }

    /**
     * Without a camera, showPhotoChooseDialog passes the field itself, so the identity check also
     * holds when no dialog was ever built (null == null), and case 1 opens the gallery.
     */
    @Override public void onClick(final DialogInterface dialog, final int which) {
        boolean cameraPermissionGranted = hasCameraPermission();

        if (dialog == photoChooseDialog) {
            // which is the index of the chosen item: 0 - camera, 1 - gallery
            switch (which) {
                case 0:
                    // Without permission, the request is sent and the snackbar is shown right
                    // away. The camera is not launched here; onRequestPermissionsResult reopens
                    // the chooser if permission is granted.
                    if (cameraPermissionGranted) { launchCameraIntent(); } else {
                        ActivityCompat.requestPermissions(this,
                                                          new String[]{Manifest.permission.CAMERA},
                                                          REQUEST_CODE_PERMISSION_CAMERA);
                        showSnackbar(localization.getString(this, R.string.permission_camera_denied));
                    }
                    break;
                case 1:
                    launchGalleryIntent();
                    break;
            }
        }
    }

    private void launchGalleryIntent() {
        // Any image type can be picked; the chosen content Uri comes back through data.getData()
        // in processGalleryImage.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(Intent.createChooser(
                intent, localization.getString(this, R.string.picture_choose_photo_choose)),
                REQUEST_CODE_GALLERY);
    }

    private void launchCameraIntent() {
        ContentResolver resolver = getContentResolver();
        ContentValues values = new ContentValues();
        // The title is the lowercased app name, an underscore, the current time in milliseconds
        // and ".jpg"; the outer toLowerCase applies to the whole string.
        values.put(MediaStore.Images.Media.TITLE, (localization
                .getString(this, R.string.application_name)
                .toString()
                .toLowerCase(Locale.getDefault()) + "_" + System.currentTimeMillis() + ".jpg")
                .toLowerCase(Locale.getDefault()));
        // The Uri returned by insert is kept in imageUri and saved with instance state, since the
        // activity may be recreated while the camera app runs.
        imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // With EXTRA_OUTPUT the camera writes into imageUri, so the camera result is read from
        // that field rather than from the returned Intent.
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(cameraIntent, REQUEST_CODE_CAMERA);
    }

    @Override protected void onActivityResult(final int requestCode,
                                              final int resultCode,
                                              final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results trigger no callback at all.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_CAMERA:
                    processCameraImage(imageUri);
                    break;
                case REQUEST_CODE_GALLERY:
                    processGalleryImage(data);
                    break;
            }
        }
    }

    private void processCameraImage(final Uri imageUri) {
        // The captured image is copied from its MediaStore Uri into imageFilePath and processed
        // there; an IOException is logged and reported through onImageFail.
        File destinationFile = new File(imageFilePath);

        try {
            IOUtil.copy(getContentResolver(), imageUri, destinationFile);
            processImage(destinationFile);
        } catch (IOException e) {
            Timber.e(e);
            onImageFail(destinationFile, viewId);
        }
    }

    private void processGalleryImage(final Intent data) {
        // Same flow as the camera path, but the source is the Uri returned by the picker.
        File destinationFile = new File(imageFilePath);

        try {
            IOUtil.copy(getContentResolver(), data.getData(), destinationFile);
            processImage(destinationFile);
        } catch (IOException e) {
            Timber.e(e);
            onImageFail(destinationFile, viewId);
        }
    }

    private void processImage(final File imageFile) throws IOException {
        // Decodes a version downsampled toward a 1080×1080 bound; null means the file could not be
        // decoded, so failure is reported and processing stops.
        Bitmap bitmap = BitmapUtil.decodeSampledBitmapFromFile(imageFile, 1080, 1080);

        if (bitmap == null) {
            Timber.e(new IllegalStateException("Can not decode file: " + imageFile.getPath()));
            onImageFail(imageFile, viewId);
            return;
        }

        // The bitmap is rotated according to the file's orientation, then written back over the
        // same file as JPEG at quality 70.
        bitmap = BitmapUtil.resetOrientation(bitmap, imageFile);
        BitmapUtil.compress(bitmap, imageFile, Bitmap.CompressFormat.JPEG, 70);

        ExifInterface exifInterface = new ExifInterface(imageFile.getPath());
        exifInterface.setAttribute(ExifInterface.TAG_ORIENTATION,
                                   String.valueOf(ExifInterface.ORIENTATION_NORMAL));

        onImageSuccess(imageFile, viewId);
    }

    private String getImagePath(final Uri uri) {
        String[] projection = {MediaStore.Images.Media.DATA};

        Cursor cursor = getContentResolver().query(uri, projection, null, null, null);
        if (cursor != null) {
            cursor.moveToFirst();

            String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            cursor.close();
            return path;
        }

        return null;
    }

    /**
     * Stored in fields so that later asynchronous steps (permission result, activity result,
     * delete confirmation) know the target file and view.
     */
    private void initVars(final String filePath, final int viewId) {
        this.imageFilePath = filePath;
        this.viewId = viewId;
    }

    private boolean hasCameraPermission() {
        return environment.hasCameraPermission();
    }

    //region Callbacks to override

    protected void onImageSuccess(final File imageFile, final int viewId) {
        // The default callbacks reach only the fragments directly in the support fragment manager,
        // not child fragments; subclasses may override them.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment instanceof BaseFragment) {
                ((BaseFragment) fragment).onImageSuccess(imageFile, viewId);
            }
        }
    }

    protected void onImageFail(final File imageFile, final int viewId) {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment instanceof BaseFragment) {
                ((BaseFragment) fragment).onImageFail(imageFile, viewId);
            }
        }
    }

    protected void onImageDelete(final File imageFile, final int viewId) {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment instanceof BaseFragment) {
                ((BaseFragment) fragment).onImageDelete(imageFile, viewId);
            }
        }
    }

    /**
     * Only confirmation of the image-delete alert triggers onImageDelete with the stored path. The
     * file itself is not removed here.
     */
    @Override public void onPositiveButtonClick(AlertDialogFragment dialog) {
        if (dialog.getType() == AlertType.FEEDBACK_IMAGE_DELETE) {
            onImageDelete(new File(imageFilePath), viewId);
        }
    }

    /**
     * Declining the delete alert does nothing.
     */
    @Override public void onNegativeButtonClick(AlertDialogFragment dialog) {}

    //endregion
}
