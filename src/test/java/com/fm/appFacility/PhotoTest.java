/*
 * Checks the completion dialog's picture paths. Setup opens the timer screen, presses Done, and
 * presses the take-picture button in the dialog that appears; this leaves the picker dialog and
 * the completion dialog's preview ImageView ready. The tests then pick from the gallery, take a
 * camera picture with and without permissions, or cancel. They check the results through the
 * activity's two exclusive layouts, the started intents, the saved files and the broadcasts.
 */
package com.fm.appFacility;

import static com.fm.appFacility.TimerScreen.tasks;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import com.fm.appFacility.activity.TimerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/** The completion dialog's picture, through the picker that its take-picture button opens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoTest {

    private TimerActivity activity;
    private ImageView preview;
    private Dialog picker;

    @Before
    public void openPicker() {
        activity = TimerScreen.open();
        // One task lets the timer screen run its first queued work before the buttons are pressed.
        tasks(1);
        activity.findViewById(R.id.Done).performClick();
        Dialog done = ShadowDialog.getLatestDialog();
        preview = done.findViewById(R.id.pictureViewafter);
        done.findViewById(R.id.takepicDone).performClick();
        // The latest dialog is now the picker; the completion dialog stays reachable through
        // preview.
        picker = ShadowDialog.getLatestDialog();
    }

    /**
     * pictureLayafter and cameraview are shown one at a time, so each check covers both.
     */
    private void assertPreviewShown(boolean shown) {
        assertEquals(shown ? View.VISIBLE : View.GONE, activity.pictureLayafter.getVisibility());
        assertEquals(shown ? View.GONE : View.VISIBLE, activity.cameraview.getVisibility());
    }

    private static void assertJpeg(File file) throws IOException {
        byte[] bytes = Files.readAllBytes(file.toPath());
        // JPEG files begin with the bytes FF D8, so this shows that the file holds a JPEG.
        assertEquals((byte) 0xFF, bytes[0]);
        assertEquals((byte) 0xD8, bytes[1]);
    }

    @Test
    public void galleryPictureShowsInThePreview() {
        Drawable placeholder = preview.getDrawable();
        picker.findViewById(R.id.galary).performClick();
        assertFalse(picker.isShowing());
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent pick = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());

        Uri picture = Uri.parse("content://media/external/images/media/1");
        // Hands the chooser its result as if a gallery had returned this content URI.
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(picture));
        assertNotSame(placeholder, preview.getDrawable());
        assertPreviewShown(true);

        // The another button inside the preview goes back to the camera view.
        activity.pictureLayafter.findViewById(R.id.another).performClick();
        assertPreviewShown(false);
    }

    @Test
    public void cameraWithoutPermissionAsksForIt() {
        picker.findViewById(R.id.camera).performClick();
        assertFalse(picker.isShowing());
        // The three permissions are requested together and in this order, after the picker has
        // closed.
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        assertEquals("Please enable camera ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cameraPictureIsSavedShownAndScanned() throws IOException {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "Camera";
        // Registers an activity for ACTION_IMAGE_CAPTURE so the package manager can resolve the
        // capture intent.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);

        picker.findViewById(R.id.camera).performClick();
        Intent capture = shadowOf(activity).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Bitmap thumbnail = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        // The camera's small picture comes back in the "data" extra, the key ACTION_IMAGE_CAPTURE
        // uses for a thumbnail when no output URI is given.
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, new Intent().putExtra("data", thumbnail));

        // The preview shows that exact Bitmap object, not a decoded copy.
        assertSame(thumbnail, ((BitmapDrawable) preview.getDrawable()).getBitmap());
        assertPreviewShown(true);
        // The activity's own copy, then the one that Utils saves and the media scanner is told of.
        File[] copies = Environment.getExternalStorageDirectory().listFiles((folder, name) -> name.endsWith(".jpg"));
        assertEquals(1, copies.length);
        assertJpeg(copies[0]);
        // The first broadcast sent is the media scan request, whose data URI holds the saved
        // file's path.
        Intent scan = shadowOf(activity.getApplication()).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        File saved = new File(scan.getData().getPath());
        assertEquals(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), saved.getParentFile());
        assertJpeg(saved);
    }

    @Test
    public void cancelledPictureChangesNothing() {
        picker.findViewById(R.id.galary).performClick();
        // A cancelled result with no data Intent must leave the camera view showing.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        assertPreviewShown(false);
    }
}
