/*
 * Draws one line of text at a fixed 48-pixel size, filled with a solid colour or a tiled bitmap,
 * and takes its size from the paint's text metrics.
 */
package com.xiaopo.flying.sticker;

import android.graphics.*;

/** Stand-in for TextSticker: a line of text filled with a colour or a pattern. */
public class TextSticker extends Sticker {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text;

    public TextSticker(String text) {
        super(null);
        this.text = text;
        paint.setTextSize(48);
    }

    public String getText() {
        return text;
    }

    public Paint getPaint() {
        return paint;
    }

    public void setTextColor(int color) {
        paint.setShader(null);
        paint.setColor(color);
    }

    public void setTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
    }

    public void setTextImage(Bitmap pattern) {
        paint.setShader(new BitmapShader(pattern, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
    }

    public void replaceTextSticker(Sticker sticker, StickerLayout layout, String text) {
        this.text = text;
        layout.replace(sticker);
    }

    @Override
    public int getWidth() {
        return (int) Math.ceil(paint.measureText(text));
    }

    @Override
    public int getHeight() {
        return (int) Math.ceil(paint.descent() - paint.ascent());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawText(text, 0, -paint.ascent(), paint);
    }
}
