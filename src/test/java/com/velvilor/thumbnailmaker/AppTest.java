/*
 * Robolectric tests that drive the thumbnail editor (Second), the saved-thumbnail library (MyText)
 * and ShareActivity through real taps, dialog buttons and faked activity results, then check
 * stickers, backgrounds, panels, toasts and saved files. JUnit creates a fresh test instance for
 * each test method, so every test gets its own created and resumed editor from the field
 * initialisers. The helpers idle the main looper around each action so that posted UI work
 * finishes before the next step or assertion. The dialog helpers always act on the most recently
 * shown AlertDialog, so each call must follow the action that opened that dialog.
 */
package com.velvilor.thumbnailmaker;

import static android.app.Activity.*;
import static android.content.DialogInterface.*;
import static android.view.MotionEvent.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.graphics.*;
import android.graphics.drawable.*;
import android.net.Uri;
import android.os.*;
import android.provider.MediaStore;
import android.view.*;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.theartofdev.edmodo.cropper.CropImage;
import com.velvilor.thumbnailmaker.AdsLib.AdsHelper;
import com.velvilor.thumbnailmaker.Utility.Constants;
import com.xiaopo.flying.sticker.TextSticker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import java.io.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * setup() takes the activity through create, start and resume, so its views and the background
     * dialog already exist when a test begins.
     */
    final ActivityController<Second> controller = Robolectric.buildActivity(Second.class).setup();
    final Second second = controller.get();
    final ShadowActivity editor = shadowOf(second);

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Sends a down and an up at the same time and point, in the view's own coordinates. Idling
     * first lets layout finish, and idling after lets posted click handlers run.
     */
    static void tap(View view, float x, float y) {
        idle();
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, ACTION_UP, x, y, 0));
        idle();
    }

    /**
     * findViewByPosition returns null for a cell that has not been laid out, which is why the
     * looper is idled first. The 5 pixel offset puts the touch just inside the cell's top-left
     * corner, in grid coordinates.
     */
    static void tapCell(RecyclerView grid, int position) {
        idle();
        View cell = grid.getLayoutManager().findViewByPosition(position);
        tap(grid, cell.getX() + 5, cell.getY() + 5);
    }

    /**
     * The callers rely on their preceding action having opened the dialog they want to drive.
     */
    static AlertDialog dialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    static void click(int button) {
        dialog().getButton(button).performClick();
        idle();
    }

    /**
     * Assumes the first child fragment of the background dialog holds the visible tab and that its
     * root view is the grid.
     */
    RecyclerView shownTab() {
        idle();
        return (RecyclerView) second.backgroundDialog.getChildFragmentManager().getFragments().get(0).getView();
    }

    /**
     * text_pop opens a dialog whose content view is the EditText. The positive button submits
     * whatever text was set.
     */
    void addText(String text) {
        second.text_pop(null);
        ((EditText) shadowOf(dialog()).getView()).setText(text);
        click(BUTTON_POSITIVE);
    }

    /**
     * x and y are measured from drawingSpace. Adding its left and top offsets converts them to
     * drawingCanvas coordinates, where the touch is dispatched.
     */
    void tapDrawingSpace(float x, float y) {
        tap(second.drawingCanvas, second.drawingSpace.getLeft() + x, second.drawingSpace.getTop() + y);
    }

    /**
     * Writes a 32x18 PNG, a 16:9 image, to the cache directory. Each call overwrites the same file
     * and returns the same Uri.
     */
    Uri picture() throws IOException {
        File file = new File(second.getCacheDir(), "picture.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(32, 18, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    @Test
    public void appStartsThenBothLaunchersOpen() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        // Only checks that setup of both activities throws nothing; the print has no assertion.
        for (Activity opened : new Activity[]{second, Robolectric.buildActivity(MyText.class).setup().get()})
            System.out.println("opened " + opened.getLocalClassName());
    }

    @Test
    public void backgroundsOpenAtStartAndColourTheDrawingSpace() {
        assertEquals(Constants.BACK_ITEM_TABS[1], ((ViewPager) second.backgroundDialog.getView()).getAdapter().getPageTitle(1));
        int[] adsAsked = {0};
        // An anonymous subclass counts interstitial requests instead of showing an ad.
        second.adsHelper = new AdsHelper(second) {
            @Override
            public void showFbInterstitialAd() {
                adsAsked[0]++;
            }
        };
        // Picking cell 2 of the first tab should set that background resource and dismiss the
        // dialog, so getDialog() returns null.
        tapCell(shownTab(), 2);
        assertEquals(Constants.BACKGROUNDS[0][2], shadowOf(second.drawingSpace.getBackground()).getCreatedFromResId());
        assertNull(second.backgroundDialog.getDialog());
        second.back_pop(null);
        // Exactly one ad request is expected from this call.
        second.onAnyItemAdded(0, 0, 21);
        assertEquals(1, adsAsked[0]);
        // A tap 70 pixels into the colour picker is expected to select 0xFFF44336.
        tap(second.findViewById(R.id.bg_color_picker), 70, 10);
        assertEquals(0xFFF44336, ((ColorDrawable) second.drawingSpace.getBackground()).getColor());
    }

    @Test
    public void touchedStickerPicksThePanelUnlessPaused() {
        second.emoji_style(null);
        tapCell(shownTab(), 0);
        addText("Hi");
        assertEquals(1, second.panelsContainer.getDisplayedChild());
        // The tap at (160, 50) lands on the text sticker and switches to panel 2. A tap at (10,
        // 90) hits no sticker and returns to panel 0.
        tapDrawingSpace(160, 50);
        assertEquals(2, second.panelsContainer.getDisplayedChild());
        tapDrawingSpace(10, 90);
        assertEquals(0, second.panelsContainer.getDisplayedChild());
        controller.pause();
        // After pause, the same kind of tap must not leave the text sticker selected.
        tapDrawingSpace(160, 90);
        assertFalse(second.selectedView instanceof TextSticker);
    }

    @Test
    public void textIsAddedEditedByDoubleTapAndNeverEmpty() {
        addText("Hello");
        // Blank input is rejected with a toast, so the sticker count below stays at 1.
        addText(" ");
        assertEquals("Enter Some Text", ShadowToast.getTextOfLatestToast());
        // Two taps at one point in quick succession count as a double tap, which reopens the
        // dialog prefilled with the sticker's text.
        tapDrawingSpace(160, 90);
        tapDrawingSpace(160, 90);
        EditText input = (EditText) shadowOf(dialog()).getView();
        assertEquals("Hello", input.getText().toString());
        input.setText("World");
        click(BUTTON_POSITIVE);
        assertEquals(1, second.drawingSpace.getStickerCount());
        assertEquals("World", ((TextSticker) second.selectedView).getText());
    }

    @Test
    public void patternColourAndFontReachOnlyTheSelectedText() {
        second.color_style(null);
        // With no text selected yet, touching the colour dialog only shows a toast.
        tap(shadowOf(dialog()).getView(), 5, 5);
        assertEquals("Select Text First !", ShadowToast.getTextOfLatestToast());
        addText("Hi");
        // The Paint is captured once, so the later assertions prove that pattern, colour and font
        // all change this same object.
        Paint paint = ((TextSticker) second.selectedView).getPaint();
        tapCell(second.findViewById(R.id.recycleViewPtr), 1);
        assertTrue(paint.getShader() instanceof BitmapShader);
        tap(second.findViewById(R.id.text_color_picker), 70, 10);
        assertEquals(0xFFF44336, paint.getColor());
        second.font_style(null);
        shadowOf(dialog()).clickOnItem(2);
        assertEquals(Typeface.SERIF, paint.getTypeface());
    }

    @Test
    public void backAsksBeforeLeaving() {
        // The neutral button is expected to start an ACTION_VIEW intent, and the positive button
        // finishes the editor.
        second.onBackPressed();
        click(BUTTON_NEUTRAL);
        assertEquals(Intent.ACTION_VIEW, editor.getNextStartedActivity().getAction());
        second.onBackPressed();
        click(BUTTON_POSITIVE);
        assertTrue(second.isFinishing());
    }

    @Test
    public void galleryPictureBecomesASquareStickerOrThe16To9Background() throws IOException {
        second.pickPhotoDialog(null);
        shadowOf(dialog()).clickOnItem(1);
        Intent pick = editor.getNextStartedActivity();
        // The cancelled result must be ignored. The OK result leads on to a crop with a 1:1
        // aspect, giving a square sticker.
        editor.receiveResult(pick, RESULT_CANCELED, null);
        editor.receiveResult(pick, RESULT_OK, new Intent().setData(Uri.EMPTY));
        Intent crop = editor.getNextStartedActivity();
        assertEquals(1, crop.getIntExtra("aspect_y", 0));
        // The sticker path reads the cropped image from EXTRA_OUTPUT, while the background path
        // below reads it from the result data Uri.
        editor.receiveResult(crop, RESULT_OK, new Intent().putExtra(MediaStore.EXTRA_OUTPUT, picture()));
        assertEquals(1, second.drawingSpace.getStickerCount());

        second.pickPhotoDialog(null);
        shadowOf(dialog()).clickOnItem(0);
        Intent cropImage = editor.getNextStartedActivity();
        // Choice 0 crops at 16:9 for the background.
        assertEquals(9, cropImage.getIntExtra("aspect_y", 0));
        editor.receiveResult(cropImage, RESULT_OK, new Intent().setData(picture()));
        assertTrue(second.drawingSpace.getBackground() instanceof BitmapDrawable);
        // The exception's message under "error" is shown as a toast.
        editor.receiveResult(cropImage, CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, new Intent().putExtra("error", new Exception("x")));
        assertEquals("x", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void savedThumbnailsAreListedSharedAndDeleted() {
        assertEquals(0, Robolectric.buildActivity(MyText.class).setup().get().mRecyclerView.getAdapter().getItemCount());
        tap(second.findViewById(R.id.bg_color_picker), 70, 10);
        second.save_btn(null);
        // The first file in the library folder is assumed to be the one just saved. A pixel near
        // its left edge must carry the picked background colour.
        File[] saved = Constants.libraryFolder().listFiles();
        Bitmap image = BitmapFactory.decodeFile(saved[0].getPath());
        assertEquals(1280, image.getWidth());
        assertEquals(0xFFF44336, image.getPixel(5, 715));

        MyText library = Robolectric.buildActivity(MyText.class).setup().get();
        tapCell(library.mRecyclerView, 0);
        Intent open = shadowOf(library).getNextStartedActivity();
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, open).setup().get();
        share.shareImage(null);
        // The started intent wraps the actual send intent under EXTRA_INTENT.
        Intent sent = shadowOf(share).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.fromFile(saved[0]), sent.getParcelableExtra(Intent.EXTRA_STREAM));
        share.deleteImage(null);
        // Returning to the library after the delete makes it reload, so the list is empty again.
        shadowOf(library).receiveResult(open, RESULT_CANCELED, null);
        assertEquals(0, library.mRecyclerView.getAdapter().getItemCount());
    }
}
