// Stand-in for ImagePreview's ToastUtil (cc.shinichi.library.tool.utility.ui.ToastUtil), written
// from the app's calls only; not the library's code.
package cc.shinichi.library.tool.utility.ui;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

    private static final ToastUtil INSTANCE = new ToastUtil();

    private ToastUtil() {
    }

    public static ToastUtil getInstance() {
        return INSTANCE;
    }

    /** Shows {@code text} as a short toast. */
    public void _short(Context context, String text) {
        Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }
}
