package uz.shift.colorpicker;

/** Stand-in for the colour picker's callback. */
public interface OnColorChangedListener {
    void onColorChanged(int color);
}
