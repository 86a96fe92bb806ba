/*
 * Draws added stickers in order on a view, outlines the current one when framed, and turns touches
 * on a sticker into drag, double-tap or click callbacks to a listener; touches while locked or on
 * empty space go unhandled, so the parent gets them. Once the view has a width, each added sticker
 * is shrunk to fit within half of the view and is then centred.
 */
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.*;
import android.graphics.drawable.*;
import android.util.AttributeSet;
import android.view.*;

import java.util.*;

/** Stand-in for the sticker canvas: stickers tapped, double tapped, dragged. */
public class StickerLayout extends View {
    private final List<Sticker> stickers = new ArrayList<>();
    private final Paint framePaint = new Paint();
    private StickerView.OnStickerOperationListener listener;
    private Sticker current, lastTapped;
    private boolean locked, framed, dragged;
    private float lastX, lastY;
    private long lastTapTime;

    public StickerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        framePaint.setStyle(Paint.Style.STROKE);
    }

    public void setOnStickerOperationListener(StickerView.OnStickerOperationListener listener) {
        this.listener = listener;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public int getStickerCount() {
        return stickers.size();
    }

    public void addImageSticker(Bitmap bitmap) {
        addSticker(new Sticker(new BitmapDrawable(getResources(), bitmap)));
    }

    public void addImageSticker(int drawableId) {
        addSticker(new Sticker(getContext().getDrawable(drawableId)));
    }

    public void addTextSticker(String text) {
        addSticker(new TextSticker(text));
    }

    private void addSticker(Sticker sticker) {
        if (getWidth() > 0)
            sticker.scale = Math.min(1, Math.min(getWidth() / 2f / sticker.getWidth(), getHeight() / 2f / sticker.getHeight()));
        sticker.x = (getWidth() - sticker.getWidth() * sticker.scale) / 2;
        sticker.y = (getHeight() - sticker.getHeight() * sticker.scale) / 2;
        stickers.add(sticker);
        current = sticker;
        framed = true;
        invalidate();
        listener.onStickerAdded(sticker);
    }

    public void replace(Sticker sticker) {
        stickers.set(stickers.indexOf(current), sticker);
        current = sticker;
        invalidate();
    }

    /** Without icons the frame hides until a sticker is added or touched. */
    public void setStickerIcons(Drawable delete, Drawable zoom, Drawable flip, Drawable edit) {
        framed = delete != null || zoom != null || flip != null || edit != null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (Sticker sticker : stickers)
            sticker.draw(canvas);
        if (framed)
            canvas.drawRect(current.getBounds(), framePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        if (locked)
            return false;
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            Sticker touched = null;
            for (Sticker sticker : stickers)
                if (sticker.getBounds().contains(x, y))
                    touched = sticker;
            if (touched == null)
                return false; // the parent gets it
            current = touched;
            framed = true;
            dragged = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            if (!dragged && Math.hypot(x - lastX, y - lastY) < ViewConfiguration.get(getContext()).getScaledTouchSlop())
                return true;
            dragged = true;
            current.x += x - lastX;
            current.y += y - lastY;
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            boolean doubleTap = current == lastTapped && event.getEventTime() - lastTapTime <= ViewConfiguration.getDoubleTapTimeout();
            if (dragged)
                listener.onStickerDragFinished(current);
            else if (doubleTap)
                listener.onStickerDoubleTapped(current);
            else
                listener.onStickerClicked(current);
            lastTapped = dragged || doubleTap ? null : current;
            lastTapTime = event.getEventTime();
        }
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }
}
