package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/** Stand-in for Sticker: a drawable placed and scaled on the canvas. */
public class Sticker {
    private final Drawable drawable;
    float x, y, scale = 1;

    /**
     * The library's Sticker is abstract; this one draws a drawable, like its DrawableSticker.
     */
    public Sticker(Drawable drawable) {
        this.drawable = drawable;
    }

    public int getWidth() {
        return drawable.getIntrinsicWidth();
    }

    public int getHeight() {
        return drawable.getIntrinsicHeight();
    }

    RectF getBounds() {
        return new RectF(x, y, x + getWidth() * scale, y + getHeight() * scale);
    }

    void draw(Canvas canvas) {
        canvas.save();
        canvas.translate(x, y);
        canvas.scale(scale, scale);
        onDraw(canvas);
        canvas.restore();
    }

    protected void onDraw(Canvas canvas) {
        drawable.setBounds(0, 0, getWidth(), getHeight());
        drawable.draw(canvas);
    }
}
