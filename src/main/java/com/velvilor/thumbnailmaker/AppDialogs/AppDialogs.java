/*
 * Four AlertDialog builders for the editor's text, font, colour and photo choices. Each builds its
 * content in its constructor and hands the user's choice to a listener given afterwards through a
 * setter; the listener field is read only when a choice is made, so it has to be set before the
 * dialog is shown.
 */
package com.velvilor.thumbnailmaker.AppDialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.widget.*;

import com.velvilor.thumbnailmaker.OnComponentAddedListener;
import com.velvilor.thumbnailmaker.OnComponentChangeListener;

import uz.shift.colorpicker.LineColorPicker;

public class AppDialogs {

    public static class AddTextDialog extends AlertDialog.Builder {
        private OnComponentAddedListener listener;

        public AddTextDialog(Context context, String text) {
            super(context);
            EditText input = new EditText(context);
            input.setText(text);
            // A blank entry such as a single space shows a toast and never reaches the listener;
            // otherwise the second argument is true whenever the dialog was opened with non-null
            // text, so the listener can tell an edit from a new text.
            setTitle("Text").setView(input).setNegativeButton("Cancel", null).setPositiveButton("Done", (dialog, which) -> {
                String entered = input.getText().toString();
                if (entered.trim().isEmpty())
                    Toast.makeText(context, "Enter Some Text", Toast.LENGTH_SHORT).show();
                else
                    listener.onTextSelected(entered, text != null);
            });
        }

        public void setOnTextAddedListener(OnComponentAddedListener listener) {
            this.listener = listener;
        }
    }

    public static class AddFontDialog extends AlertDialog.Builder {
        /**
         * Ordered as the item labels below, since the tapped index picks the typeface: index 2,
         * Serif, gives Typeface.SERIF.
         */
        private static final Typeface[] FONTS = {Typeface.SANS_SERIF, Typeface.DEFAULT_BOLD, Typeface.SERIF, Typeface.MONOSPACE};
        private OnComponentAddedListener listener;

        public AddFontDialog(Context context) {
            super(context);
            setTitle("Font").setItems(new String[]{"Sans", "Sans Bold", "Serif", "Monospace"},
                    (dialog, which) -> listener.onFontSelected(FONTS[which]));
        }

        public void setOnFontAddedListener(OnComponentAddedListener listener) {
            this.listener = listener;
        }
    }

    public static class AddColorDialog extends AlertDialog.Builder {
        private OnComponentChangeListener listener;

        public AddColorDialog(Context context) {
            super(context);
            LineColorPicker picker = new LineColorPicker(context, null);
            // The picker reports each colour as soon as it changes, so the listener hears every
            // pick before Done, which has no handler and only closes the dialog.
            picker.setOnColorChangedListener(color -> listener.onColorChanged(color));
            setTitle("Text Colour").setView(picker).setPositiveButton("Done", null);
        }

        public void setOnColorChangeListener(OnComponentChangeListener listener) {
            this.listener = listener;
        }
    }

    public static class AddPhotoDialog extends AlertDialog.Builder {
        private OnComponentAddedListener listener;

        public AddPhotoDialog(Context context) {
            super(context);
            setTitle("Photo").setItems(new String[]{"Background", "Sticker"}, (dialog, which) -> {
                if (which == 0)
                    listener.onGalleryBackgroundAdded();
                else
                    listener.onGalleryStickerAdded();
            });
        }

        public void setAddedListener(OnComponentAddedListener listener) {
            this.listener = listener;
        }
    }
}
