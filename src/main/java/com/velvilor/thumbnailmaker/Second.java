/*
 * The editing screen where a thumbnail is built on a StickerLayout, drawingSpace. drawingSpace
 * holds a background plus text, emoji and gallery-image stickers. Dialogs and pickers report
 * choices through the listener interfaces this class implements. Sticker events from drawingSpace
 * record the current sticker in selectedView, which the font, colour, pattern and edit actions
 * then act on. The ViewFlipper's panel is chosen to match the sticker type. Gallery images come
 * through two crop libraries, square ones for stickers and 16:9 ones for the background, and both
 * return through onActivityResult. Saving renders drawingSpace at 1280x720.
 */
package com.velvilor.thumbnailmaker;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvilor.thumbnailmaker.Adapters.PatternAdapter;
import com.velvilor.thumbnailmaker.Adapters.RecyclerItemClickListener;
import com.velvilor.thumbnailmaker.AdsLib.AdsHelper;
import com.velvilor.thumbnailmaker.AppDialogs.AppDialogs;
import com.velvilor.thumbnailmaker.AppDialogs.BackgroundsDialog;
import com.velvilor.thumbnailmaker.ItemTabs.ItemTab_1;
import com.velvilor.thumbnailmaker.Utility.Constants;
import com.velvilor.thumbnailmaker.Utility.SaveImage;
import com.velvilor.thumbnailmaker.Utility.UtilitiFunctions;
import com.soundcloud.android.crop.Crop;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerLayout;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.TextSticker;

import java.io.File;

import uz.shift.colorpicker.LineColorPicker;

public class Second extends AppCompatActivity implements OnComponentAddedListener,
        StickerView.OnStickerOperationListener, OnComponentChangeListener, ItemTab_1.OnFragmentInteractionListener {

    StickerLayout drawingSpace;
    RelativeLayout drawingCanvas;
    ViewFlipper panelsContainer;
    /**
     * Replaced on every backgroundFunc call; onAnyItemAdded dismisses whichever dialog was shown
     * last.
     */
    BackgroundsDialog.setBgDialog backgroundDialog;

    /**
     * The sticker most recently added or clicked; it is set only in onStickerAdded and
     * onStickerClicked.
     */
    Sticker selectedView;

    AdsHelper adsHelper;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second);
        new UtilitiFunctions().fullScreenActivity(this);

        adsHelper = new AdsHelper(this);
        // Loaded at startup so an interstitial is ready when onAnyItemAdded or SaveImage wants to
        // show one.
        adsHelper.loadFbInterstitialAd();

        drawingSpace = findViewById(R.id.drawing_space);
        drawingCanvas = findViewById(R.id.drawing_canvas);
        panelsContainer= findViewById(R.id.panels_container);


        drawingSpace.setOnStickerOperationListener(this);

        // The screen opens with the background picker already showing (tab list BACK_ITEM_TABS,
        // item id 0).
        backgroundFunc(Constants.BACK_ITEM_TABS,0);


        // A tap on the canvas outside a sticker clears the sticker icons, redraws, and returns the
        // flipper to the default panel 0.
        drawingCanvas.setOnClickListener(view -> {
            drawingSpace.setStickerIcons(null,null,null,null);
            drawingSpace.invalidate();
            panelsContainer.setDisplayedChild(0);
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // drawingSpace is locked in onPause and onStop and unlocked only in onResume, so it is
        // unlocked only while the activity is in the foreground.
        drawingSpace.setLocked(true);
        super.onPause();
    }

    @Override
    protected void onStop() {
        drawingSpace.setLocked(true);
        super.onStop();
    }

    @Override
    protected void onResume() {
        drawingSpace.setLocked(false);
        super.onResume();
    }


    public void back_pop(View view) {
        // Reopens the background picker and returns the flipper to panel 0.
        backgroundFunc(Constants.BACK_ITEM_TABS,0);
        panelsContainer.setDisplayedChild(0);
    }

    public void emoji_style(View view) {
        // Uses the same dialog as backgrounds but with the emoji tab list and item id 1.
        backgroundFunc(Constants.EMO_ITEM_TABS,1);
    }

    public void backgroundFunc(String[] list, int ItemID){
        // The listener for the bottom colour strip is set again on every call; a colour picked
        // there replaces whatever background drawable was set.
        backgroundDialog = new BackgroundsDialog.setBgDialog(list,ItemID);
        backgroundDialog.show(getSupportFragmentManager(),"");

        setBgColorPicker();
    }

    public void text_pop(View view) {
        // A null initial text opens the dialog for a new sticker, whereas onStickerDoubleTapped
        // passes the sticker's current text; the result comes back through onTextSelected.
        AppDialogs.AddTextDialog addTextDialog = new AppDialogs.AddTextDialog(Second.this, null);
        addTextDialog.setOnTextAddedListener(this);
        addTextDialog.show();
        setTextColorPicker();

        RecyclerView recycleView = findViewById(R.id.recycleViewPtr);
        recycleView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        recycleView.setAdapter(new PatternAdapter(Constants.TEXTPATTERN,this));
        recycleView.addOnItemTouchListener(new RecyclerItemClickListener(getApplicationContext(), recycleView,
                new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // A pattern is applied only to a selected text sticker. position indexes
                        // Constants.TEXTPATTERN, the same array the adapter shows, so tile 2 loads
                        // TEXTPATTERN[2].
                        if (selectedView!=null && selectedView instanceof TextSticker){
                            Bitmap pattern = BitmapFactory.decodeResource(getResources(), Constants.TEXTPATTERN[position]);
                            ((TextSticker) selectedView).setTextImage(pattern);
                            drawingSpace.replace(selectedView);
                        }else {
                            Toast.makeText(getApplicationContext(), "Select Text First !", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onLongItemClick(View view, int position) {
                    }
                })
        );

    }

    public void pickPhotoDialog(View view) {
        AppDialogs.AddPhotoDialog photoDialog = new AppDialogs.AddPhotoDialog(this);
        photoDialog.setAddedListener(this);
        photoDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Sticker images use the Crop library in two steps. A successful pick starts a crop, while
        // a cancelled pick is ignored. A crop result goes to handleCrop whatever its result code.
        if(requestCode == Crop.REQUEST_PICK || requestCode == Crop.REQUEST_CROP) {
            if (requestCode == Crop.REQUEST_PICK && resultCode == RESULT_OK) {
                beginCrop(data.getData());
            } else if(requestCode == Crop.REQUEST_CROP) {
                handleCrop(resultCode, data);
            }
        }

        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            // The result is read before the result code is checked. A cancelled crop therefore
            // leaves the background unchanged, since it matches neither branch.
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                Uri resultUri = result.getUri();
                // The cropped file becomes the background drawable of drawingSpace, replacing any
                // colour or resource background.
                findViewById(R.id.drawing_space).setBackground(Drawable.createFromPath(resultUri.getPath()));
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Toast.makeText(this, result.getError().getMessage(), Toast.LENGTH_SHORT).show();
            }
        }

    }

    private void beginCrop(Uri source) {
        // The output always goes to the same cache file, so each new crop overwrites the previous
        // one.
        Uri outputUri = Uri.fromFile(new File(getCacheDir(), "cropped"));
        // asSquare forces a 1:1 crop for image stickers.
        Crop.of(source, outputUri).asSquare().start(this);
    }

    private void handleCrop(int resultCode, Intent result) {
        if (resultCode == RESULT_OK) {
            Uri uri = Crop.getOutput(result);
            // The cropped file is decoded in full and added as a new image sticker, which then
            // fires onStickerAdded.
            drawingSpace.addImageSticker(BitmapFactory.decodeFile(uri.getPath()));
        } else if (resultCode == Crop.RESULT_ERROR) {
            Toast.makeText(this, Crop.getError(result).getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    public void font_style(View view) {
        AppDialogs.AddFontDialog addFontDialog = new AppDialogs.AddFontDialog(this);
        addFontDialog.setOnFontAddedListener(this);
        addFontDialog.show();
    }

    public void color_style(View view) {
        AppDialogs.AddColorDialog addColorDialog = new AppDialogs.AddColorDialog(this);
        addColorDialog.setOnColorChangeListener(this);
        addColorDialog.show();
    }

    public void save_btn(View view) {
        // 1280x720 is 16:9, the same ratio that onGalleryBackgroundAdded crops gallery backgrounds
        // to, so a background fills the saved image's proportions.
        new SaveImage(this,drawingSpace,adsHelper).SaveNow(1280,720);
    }

    @Override
    public void onAnyItemAdded(int type, int RowID, int ColID) {
        // Type 0 means a background, taken from BACKGROUNDS[RowID][ColID]; any other type adds an
        // emoji sticker from emoji_list at the same indices.
        if(type==0)
            drawingSpace.setBackgroundResource(Constants.BACKGROUNDS[RowID][ColID]);
        else
            drawingSpace.addImageSticker(Constants.emoji_list[RowID][ColID]);

        backgroundDialog.dismiss();

        // Only picks beyond column 20 show the interstitial. For example, ColID 21 shows it and
        // ColID 20 does not.
        if (ColID>20)
            adsHelper.showFbInterstitialAd();

    }

    @Override
    public void onTextSelected(String text,Boolean isEdit) {
       // An edit replaces the text only if the current selection is a text sticker; otherwise the
       // entered text is dropped.
       if (isEdit){
           if (selectedView instanceof TextSticker){
               ((TextSticker) selectedView).replaceTextSticker(selectedView,drawingSpace,text);
           }
       }else {
           drawingSpace.addTextSticker(text);
           Toast.makeText(this, "Double Tap To Edit", Toast.LENGTH_SHORT).show();
       }
    }

    @Override
    public void onFontSelected(Typeface font) {
        // Unlike onColorChanged, a font choice with no text sticker selected is ignored without a
        // message.
        if (selectedView!=null && selectedView instanceof TextSticker){
            ((TextSticker)selectedView).setTypeface(font);
            drawingSpace.replace(selectedView);
        }
    }

    @Override
    public void onEmojiSelected(int row,int col) {
        drawingSpace.addImageSticker(Constants.emoji_list[row][col]);
    }

    @Override
    public void onGalleryBackgroundAdded() {
        CropImage.activity()
                .setGuidelines(CropImageView.Guidelines.ON)
                .setAspectRatio(16,9)
                .start(this);
    }

    @Override
    public void onGalleryStickerAdded() {
        Crop.pickImage(this);
    }

    public void panelsHelper(Sticker view){
        // Panel 1 holds the text tools and panel 2 the tools for every other sticker type.
        if (view instanceof TextSticker)
            panelsContainer.setDisplayedChild(1);
        else
            panelsContainer.setDisplayedChild(2);
    }

    @Override
    public void onStickerAdded(Sticker sticker) {
        selectedView = sticker;
        panelsHelper(selectedView);

    }

    @Override
    public void onStickerClicked(Sticker sticker) {
        selectedView = sticker;
        panelsHelper(selectedView);
    }

    @Override
    public void onStickerDeleted(Sticker sticker) {

    }

    @Override
    public void onStickerDragFinished(Sticker sticker) {

    }

    @Override
    public void onStickerZoomFinished(Sticker sticker) {

    }

    @Override
    public void onStickerFlipped(Sticker sticker) {

    }

    @Override
    public void onStickerDoubleTapped(Sticker sticker) {
        // The guard checks selectedView, but the text is read from the tapped sticker, so the
        // dialog is filled with the double-tapped sticker's text.
        if (selectedView!=null && selectedView instanceof TextSticker){
            String text = ((TextSticker)sticker).getText();
            AppDialogs.AddTextDialog addTextDialog = new AppDialogs.AddTextDialog(Second.this, text);
            addTextDialog.setOnTextAddedListener(this);
            addTextDialog.show();
        }
    }


    @Override
    public void onFragmentInteraction(Uri uri) {

    }

    //Component Changing
    @Override
    public void onColorChanged(int color) {
        // Uses replace to redraw, while the text colour strip in setTextColorPicker only
        // invalidates.
        if (selectedView instanceof TextSticker) {
            ((TextSticker) selectedView).setTextColor(color);
            drawingSpace.replace(selectedView);
        }else{
            Toast.makeText(this, "Select Text First !", Toast.LENGTH_SHORT).show();
        }
    }

    public void setBgColorPicker(){

        LineColorPicker picker= findViewById(R.id.bg_color_picker);
        // setBackgroundColor replaces any image background set earlier with a plain colour.
        picker.setOnColorChangedListener(color -> drawingSpace.setBackgroundColor(color));

    }

    public void setTextColorPicker(){

        LineColorPicker picker= findViewById(R.id.text_color_picker);
        // Changes to the text colour strip with no text sticker selected are ignored without a
        // message.
        picker.setOnColorChangedListener(color -> {
            if (selectedView instanceof TextSticker) {
                ((TextSticker) selectedView).setTextColor(color);
                drawingSpace.invalidate();
            }
        });

    }

    @Override
    public void onBackPressed() {

        // Back does not close the screen directly. Yes finishes the activity, No cancels the
        // dialog, and Rate Us opens the store listing for this package without leaving the editor.
        AlertDialog.Builder adb=new AlertDialog.Builder(this);
        adb.setTitle("Exit");
        adb.setMessage("Unsaved Data Will Be Lost");
        adb.setNeutralButton("Rate Us", (d,w)->{

            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName());
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(goToMarket);

        });
        adb.setPositiveButton("Yes", (d,w)-> finish());
        adb.setNegativeButton("No",(d,w)-> d.cancel());
        adb.show();

    }
}
