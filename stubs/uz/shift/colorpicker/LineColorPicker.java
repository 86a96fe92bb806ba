/*
 * Paints a fixed palette of ten equal-width cells and, when the finger lifts, reports the colour
 * of the cell under the touch, with the index clamped into range.
 */
package uz.shift.colorpicker;

import android.content.Context;
import android.graphics.*;
import android.util.AttributeSet;
import android.view.*;

/** Stand-in for LineColorPicker: a line of colour cells; a tap hands one on. */
public class LineColorPicker extends View {
    private static final int[] COLORS = {0xFFFFFFFF, 0xFF000000, 0xFFF44336, 0xFFFF9800, 0xFFFFEB3B,
            0xFF4CAF50, 0xFF00BCD4, 0xFF2196F3, 0xFF9C27B0, 0xFF795548};
    private final Paint paint = new Paint();
    private OnColorChangedListener listener;

    public LineColorPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinimumHeight((int) (48 * getResources().getDisplayMetrics().density));
    }

    public void setOnColorChangedListener(OnColorChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getWidth() / (float) COLORS.length;
        for (int i = 0; i < COLORS.length; i++) {
            paint.setColor(COLORS[i]);
            canvas.drawRect(i * cell, 0, (i + 1) * cell, getHeight(), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && listener != null) {
            int cell = (int) (event.getX() * COLORS.length / getWidth());
            listener.onColorChanged(COLORS[Math.max(0, Math.min(COLORS.length - 1, cell))]);
        }
        return true;
    }
}
