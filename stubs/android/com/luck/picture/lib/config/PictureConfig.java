// Stand-in for PictureSelector's PictureConfig (com.luck.picture.lib.config), written from the app's
// calls only; not the library's code.
package com.luck.picture.lib.config;

public final class PictureConfig {

    /**
     * Request code of the picker. The app starts it with 188 (XActivity.getImage) and checks the
     * result against this constant, so the two must match.
     */
    public static final int CHOOSE_REQUEST = 188;

    /** One image; the app also passes the literal 1 next to maxSelectNum(1). */
    public static final int SINGLE = 1;
    /** Several images, up to maxSelectNum. */
    public static final int MULTIPLE = 2;

    private PictureConfig() {
    }
}
