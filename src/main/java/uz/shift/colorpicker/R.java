package uz.shift.colorpicker;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int colors = 2130968784;
        public static final int orientation = 2130969205;
        public static final int selectedColorIndex = 2130969272;

        private attr() {
        }
    }

    public static final class id {
        public static final int horizontal = 2131362016;
        public static final int vertical = 2131362243;

        private id() {
        }
    }

    public static final class styleable {
        public static final int LineColorPicker_colors = 0;
        public static final int LineColorPicker_orientation = 1;
        public static final int LineColorPicker_selectedColorIndex = 2;
        public static final int[] LineColorPicker = new int[]{R.attr.colors, R.attr.orientation, R.attr.selectedColorIndex};

        private styleable() {
        }
    }
}
