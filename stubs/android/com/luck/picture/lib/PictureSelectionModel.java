// Stand-in for PictureSelector's PictureSelectionModel (com.luck.picture.lib), written from the
// app's calls only; not the library's code. Collects the picker's options and starts it.
package com.luck.picture.lib;

import android.content.Intent;

import com.luck.picture.lib.config.PictureConfig;

public class PictureSelectionModel {

    private final PictureSelector selector;
    private final Intent intent = new Intent();

    /** @param mimeType only images (PictureMimeType.ofImage()) are opened by the app; the picker lists images */
    PictureSelectionModel(PictureSelector selector, int mimeType) {
        this.selector = selector;
        intent.putExtra(PictureSelectorActivity.EXTRA_SELECTION_MODE, PictureConfig.MULTIPLE);
    }

    /** Most images the user may pick. */
    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        intent.putExtra(PictureSelectorActivity.EXTRA_MAX, maxSelectNum);
        return this;
    }

    /** Fewest images the user must pick before confirming. */
    public PictureSelectionModel minSelectNum(int minSelectNum) {
        intent.putExtra(PictureSelectorActivity.EXTRA_MIN, minSelectNum);
        return this;
    }

    /** Columns of the image grid. */
    public PictureSelectionModel imageSpanCount(int imageSpanCount) {
        intent.putExtra(PictureSelectorActivity.EXTRA_SPAN_COUNT, imageSpanCount);
        return this;
    }

    /** {@link PictureConfig#SINGLE} or {@link PictureConfig#MULTIPLE}. */
    public PictureSelectionModel selectionMode(int selectionMode) {
        intent.putExtra(PictureSelectorActivity.EXTRA_SELECTION_MODE, selectionMode);
        return this;
    }

    /** Whether a long press on an image shows it full size. */
    public PictureSelectionModel previewImage(boolean enablePreview) {
        intent.putExtra(PictureSelectorActivity.EXTRA_PREVIEW, enablePreview);
        return this;
    }

    /** Whether the grid starts with a cell that takes a photo. */
    public PictureSelectionModel isCamera(boolean isCamera) {
        intent.putExtra(PictureSelectorActivity.EXTRA_CAMERA, isCamera);
        return this;
    }

    /** Whether a tapped cell plays a short shrink animation. */
    public PictureSelectionModel isZoomAnim(boolean zoomAnim) {
        intent.putExtra(PictureSelectorActivity.EXTRA_ZOOM_ANIM, zoomAnim);
        return this;
    }

    /** Whether the picked images are compressed before they are handed back. */
    public PictureSelectionModel compress(boolean isCompress) {
        intent.putExtra(PictureSelectorActivity.EXTRA_COMPRESS, isCompress);
        return this;
    }

    /** Images smaller than this many KB are handed back uncompressed. */
    public PictureSelectionModel minimumCompressSize(int size) {
        intent.putExtra(PictureSelectorActivity.EXTRA_MIN_COMPRESS_KB, size);
        return this;
    }

    /** true: compress on the main thread; false: on a worker thread. */
    public PictureSelectionModel synOrAsy(boolean synOrAsy) {
        intent.putExtra(PictureSelectorActivity.EXTRA_SYNC, synOrAsy);
        return this;
    }

    /** Size the grid thumbnails are loaded at. */
    public PictureSelectionModel glideOverride(int width, int height) {
        intent.putExtra(PictureSelectorActivity.EXTRA_THUMB_WIDTH, width);
        intent.putExtra(PictureSelectorActivity.EXTRA_THUMB_HEIGHT, height);
        return this;
    }

    /** Opens the picker; the result arrives in onActivityResult with this request code. */
    public void forResult(int requestCode) {
        selector.startForResult(intent, requestCode);
    }
}
