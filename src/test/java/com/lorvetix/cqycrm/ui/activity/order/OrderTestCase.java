package com.lorvetix.cqycrm.ui.activity.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.luck.picture.lib.entity.LocalMedia;
import com.lorvetix.cqycrm.CrmTestCase;
import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.api.ApiClient;
import com.lorvetix.cqycrm.api.ApiStores;
import com.lorvetix.cqycrm.model.OrderDesBean;
import com.lorvetix.cqycrm.model.OrderItemBean;
import com.lorvetix.cqycrm.model.SaveOrderBean;

import org.junit.After;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the order and refund job tests share: taps, dialogs, the image picker's answer, and the
 * server-side set-up and checks through the app's own ApiStores. A tall screen, so that every row
 * of a short list is laid out.
 */
@Config(qualifiers = "w360dp-h1600dp")
public abstract class OrderTestCase extends CrmTestCase {

    /** The view of the notice tab at this position. */
    View page(FragmentActivity a, int position) {
        layout(a);
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && f.getArguments().getInt("on_tag", -1) == position && f.getView() != null) {
                measure(f.getView());
                return f.getView();
            }
        }
        throw new AssertionError("no tab " + position);
    }

    /** Every text the screen shows. */
    List<String> shown(Activity a) {
        layout(a);
        return texts(a.getWindow().getDecorView());
    }

    @After
    public void dropRecorder() throws Exception {
        Field f = ApiClient.class.getDeclaredField("mRetrofit");
        f.setAccessible(true);
        f.set(null, null);
    }

    /** Every request the app sends from now on, as path?query. */
    static List<String> recordRequests() throws Exception {
        List<String> sent = new ArrayList<>();
        Field f = ApiClient.class.getDeclaredField("mRetrofit");
        f.setAccessible(true);
        Retrofit r = ApiClient.retrofit();
        f.set(null, r.newBuilder().client(new OkHttpClient.Builder().addInterceptor(chain -> {
            sent.add(chain.request().url().encodedPath() + "?" + chain.request().url().query());
            return chain.proceed(chain.request());
        }).build()).build());
        return sent;
    }

    void tap(Activity a, String text) {
        layout(a);
        tap(a.getWindow().getDecorView(), text);
    }

    /** The shown dialog fragment's window. */
    View dialog(FragmentActivity a, String tag) {
        idle();
        DialogFragment f = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull("no dialog " + tag, f);
        View decor = f.getDialog().getWindow().getDecorView();
        measure(decor);
        return decor;
    }

    /** Runs what is due, with the next frames, so that lists lay out their rows. */
    void layout(Activity a) {
        idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    static View last(ViewGroup g) {
        return g.getChildAt(g.getChildCount() - 1);
    }

    /** The content view of the custom-field row labelled so. */
    static TextView field(Activity a, String label) {
        View tag = withText(a.getWindow().getDecorView(), label);
        assertNotNull("no field " + label, tag);
        View row = (View) tag.getParent();
        for (int id : new int[]{R.id.et_input_content, R.id.et_textarea_content, R.id.et_time_content, R.id.et_tag_content}) {
            if (row.findViewById(id) != null) {
                return row.findViewById(id);
            }
        }
        throw new AssertionError("no content in row " + label);
    }

    /** Opens the wheel of a tag field and confirms the option at this index. */
    void wheel(FragmentActivity a, View tagField, int index) {
        click(tagField);
        wheelTo(a, "LAB", index);
    }

    /** Confirms the option at this index in the shown wheel dialog. */
    void wheelTo(FragmentActivity a, String tag, int index) {
        View d = dialog(a, tag);
        NumberPicker picker = find(d, NumberPicker.class);
        picker.setValue(index);
        tap(d, "确定");
    }

    /** The most the picker the screen opened last lets the user pick. */
    static int pickerMax(Activity a) {
        Intent picker = shadowOf(a).peekNextStartedActivityForResult().intent;
        return picker.getIntExtra("picture_selector_max", -1);
    }

    /** Answers the picker the screen opened with n small image files from the app's cache dir. */
    static void pickImages(Activity a, int n) throws Exception {
        Intent picker = shadowOf(a).getNextStartedActivityForResult().intent;
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            File f = new File(a.getCacheDir(), "pick" + System.nanoTime() + ".png");
            try (FileOutputStream out = new FileOutputStream(f)) {
                out.write(PNG);
            }
            picked.add(new LocalMedia(f.getAbsolutePath(), f.getAbsolutePath()));
        }
        Intent data = new Intent();
        data.putParcelableArrayListExtra("picture_selector_result", picked);
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, data);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    // ------------------------------------------------------------------ server side, for set-up and checks

    static List<OrderItemBean> orders(String token, String ranks) {
        Map<String, String> m = new HashMap<>();
        m.put("token", token);
        m.put("page", "1");
        if (ranks != null) {
            m.put("ranks", ranks);
            m.put("category", "1");
        }
        return api().orderList(m).blockingFirst().getData();
    }

    /** An order of the seeded product 题库年卡, as the owner's token places it. */
    static String placeOrder(String token, String name, String total, String moneytypes) {
        return placeOrder(token, name, "139" + Math.abs(name.hashCode() % 100000000), total, moneytypes);
    }

    /** The same for a customer's mobile: the server ties the order to the owner's customer with it. */
    static String placeOrder(String token, String name, String mobile, String total, String moneytypes) {
        SaveOrderBean b = new SaveOrderBean();
        b.setToken(token);
        b.setRealname(name);
        b.setMobile(mobile);
        b.setStatus("0");
        b.setTypes("3");
        b.setTypesName("题库会员");
        b.setProductId("pd3");
        b.setProductName("题库年卡");
        b.setAccountTotal(total);
        b.setMoney(moneytypes.equals("2") ? String.valueOf(Double.parseDouble(total) / 4) : total);
        b.setMoneytypes(moneytypes);
        assertEquals("0", api().orderSave(b).blockingFirst().getStatus());
        for (OrderItemBean o : orders(token, null)) {
            if (o.getRealname().equals(name) && o.getAccountTotal().equals(total)) {
                return o.getId();
            }
        }
        throw new AssertionError("order not stored");
    }

    static void reject(String token, String id, String reason) {
        Map<String, String> m = new HashMap<>();
        m.put("token", token);
        m.put("id", id);
        m.put("status", "7");
        m.put("rejectionReason", reason);
        assertEquals("0", api().updateStatus(m).blockingFirst().getStatus());
    }

    static void pass(String token, String id, String ranks) {
        Map<String, String> m = new HashMap<>();
        m.put("token", token);
        m.put("id", id);
        m.put("ranks", ranks);
        assertEquals("0", api().ordersOpera(m).blockingFirst().getStatus());
    }

    /** Every custom value stored on the order. */
    static List<String> values(OrderDesBean o) {
        List<String> out = new ArrayList<>();
        for (com.lorvetix.cqycrm.model.ColumnListBean g : o.getListColumn()) {
            for (com.lorvetix.cqycrm.model.LabelBean l : g.getList()) {
                out.add(l.getValuess());
            }
        }
        return out;
    }

    static OrderDesBean single(String token, String id) {
        Map<String, String> m = new HashMap<>();
        m.put("token", token);
        m.put("ordersId", id);
        m.put("ismy", "1");
        return api().orderSingle(m).blockingFirst().getData();
    }
}
