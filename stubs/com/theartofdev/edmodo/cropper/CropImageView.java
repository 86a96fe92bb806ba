package com.theartofdev.edmodo.cropper;

/** Stand-in for the cropper's view: only its guideline setting. */
public class CropImageView {
    public enum Guidelines { OFF, ON_TOUCH, ON }
}
