// Stand-in for PictureSelector's PictureMimeType (com.luck.picture.lib.config), written from the
// app's calls only; not the library's code.
package com.luck.picture.lib.config;

public final class PictureMimeType {

    private static final int TYPE_IMAGE = 1;

    /** The gallery type for images, the only type the app opens. */
    public static int ofImage() {
        return TYPE_IMAGE;
    }

    private PictureMimeType() {
    }
}
