package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/** Stand-in for CropImage: CropImageActivity crops with android-crop. */
public final class CropImage {
    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;
    public static final int CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 204;
    static final String ASPECT_X = "aspect_x", ASPECT_Y = "aspect_y", ERROR = "error";

    public static ActivityBuilder activity() {
        return new ActivityBuilder();
    }

    /**
     * Null data still gives a result here; the library returns null.
     */
    public static ActivityResult getActivityResult(Intent data) {
        return new ActivityResult(data);
    }

    public static final class ActivityBuilder {
        private final Intent intent = new Intent();

        /**
         * Guidelines are ignored here; the library passes them to its crop screen.
         */
        public ActivityBuilder setGuidelines(CropImageView.Guidelines guidelines) {
            return this;
        }

        public ActivityBuilder setAspectRatio(int x, int y) {
            intent.putExtra(ASPECT_X, x).putExtra(ASPECT_Y, y);
            return this;
        }

        public void start(Activity activity) {
            activity.startActivityForResult(intent.setClass(activity, CropImageActivity.class), CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }

    public static final class ActivityResult {
        private final Intent data;

        ActivityResult(Intent data) {
            this.data = data;
        }

        public Uri getUri() {
            return data.getData();
        }

        public Throwable getError() {
            return (Throwable) data.getSerializableExtra(ERROR);
        }
    }
}
