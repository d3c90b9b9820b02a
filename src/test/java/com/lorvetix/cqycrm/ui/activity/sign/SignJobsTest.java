/*
 * Checks the field sign-in screens: locating on the map page, picking or adjusting the place,
 * signing in and out with a photo and a note, and browsing the records by month. Before each test,
 * device() seeds the Places geocoder shadow, grants both location permissions and pushes a GPS fix
 * into Robolectric's LocationManager. Each test then logs in, reaches the map screen through the
 * Work tab and checks its views. records() reads the server's sign-in list, so the tests check
 * what was stored as well as what was shown. NEAR is static and shared by every test in the class,
 * so device() rebuilds it each time.
 */
package com.lorvetix.cqycrm.ui.activity.sign;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.lorvetix.cqycrm.CrmTestCase;
import com.lorvetix.cqycrm.MainActivity;
import com.lorvetix.cqycrm.R;
import com.luck.picture.lib.entity.LocalMedia;
import com.sdym.xqlib.model.SignInBean;
import com.sdym.xqlib.utils.SpUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import cc.shinichi.library.view.ImagePreviewActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Field sign-in from the Work tab. The device is played by Robolectric's LocationManager (the fix)
 * and a Geocoder answering from the places listed here (the fix's address and the places near it).
 */
@Config(shadows = SignJobsTest.Places.class, qualifiers = "h1000dp")
public class SignJobsTest extends CrmTestCase {

    /** The device's geocoder: the places near any point, nearest first. */
    @Implements(Geocoder.class)
    public static class Places {
        /**
         * Shared by every test and every Geocoder instance; device() clears and refills it before
         * each test.
         */
        static final List<Address> NEAR = new ArrayList<>();

        @Implementation
        protected static boolean isPresent() {
            // Reporting a geocoder as present lets code that checks Geocoder.isPresent() go on to
            // look up addresses.
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) {
            // Ignores the coordinates and copies the first max entries into a new list, so a
            // caller that changes the result leaves NEAR untouched. A max of 1 gives only the
            // nearest place; a max of 0 gives an empty list.
            return new ArrayList<>(NEAR.subList(0, Math.min(max, NEAR.size())));
        }
    }

    private static Address place(String name, String line, double lat, double lng) {
        Address a = new Address(Locale.CHINA);
        a.setFeatureName(name);
        a.setAddressLine(0, line);
        a.setLocality("北京市");
        a.setLatitude(lat);
        a.setLongitude(lng);
        return a;
    }

    @Before
    public void device() {
        // Cleared first, because the list is static and would otherwise grow with each test.
        Places.NEAR.clear();
        // Kept nearest first, since the shadow returns it in this order. Measured from the fix
        // below, the places lie about 55 m, 260 m and 2.9 km away. For the third, 0.0335° of
        // longitude at this latitude is about 0.0335 × 85.4 km. That distance is why the nearby
        // list expects only the first two.
        Places.NEAR.addAll(Arrays.asList(
                place("国贸大厦", "北京市朝阳区建国门外大街1号", 39.9090, 116.4600),
                place("银泰中心", "北京市朝阳区建国门外大街2号", 39.9100, 116.4580),
                place("北京站", "北京市东城区毛家湾胡同甲13号", 39.9030, 116.4270)));
        // Granted up front so locating runs without a permission request; the permission test
        // denies them again.
        shadowOf((android.app.Application) context()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.9087);
        fix.setLongitude(116.4605);
        fix.setAccuracy(20);
        fix.setTime(System.currentTimeMillis());
        // simulateLocation hands the fix to registered listeners and makes it the last known GPS
        // location.
        shadowOf((LocationManager) context().getSystemService(android.content.Context.LOCATION_SERVICE)).simulateLocation(fix);
    }

    // ------------------------------------------------------------------ jobs

    @Test
    public void locateAndSeeTheAddress() throws Exception {
        SignMapActivity map = signMap().get();
        // The first place's address line, because the geocoder returns the nearest place first.
        assertEquals("北京市朝阳区建国门外大街1号", map.dataBinding.tvAddress.getText().toString());
        assertEquals("签到", map.dataBinding.tvSignStatus.getText().toString());
        // One marker is drawn on the map.
        assertEquals(1, map.dataBinding.map.getMap().getMapScreenMarkers().size());
    }

    @Test
    public void locatingAsksForTheLocationPermissionFirst() throws Exception {
        // Overrides the grant made in device(), so opening the screen has to ask.
        shadowOf((android.app.Application) context()).denyPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        SignMapActivity map = signMap().get();
        // Robolectric records a permission request as a started activity with this action, so the
        // request can be seen without any dialog.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(map).getNextStartedActivity().getAction());
        String[] asked = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        int[] denied = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};
        // The result goes back through the callback directly, using request code 101. A denial of
        // both permissions ends in the locate-failed toast.
        map.onRequestPermissionsResult(101, asked, denied);
        idle();
        assertEquals("定位失败", lastToast());

        shadowOf((android.app.Application) context()).grantPermissions(asked);
        // Once both are granted, the same callback locates again and the address appears without
        // reopening the screen.
        map.onRequestPermissionsResult(101, asked, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        idle();
        assertEquals("北京市朝阳区建国门外大街1号", map.dataBinding.tvAddress.getText().toString());
    }

    @Test
    public void pickANearbyPlaceSearchOneOrAdjustIt() throws Exception {
        SignMapActivity map = signMap().get();
        click(map.dataBinding.llOther);
        // only the places within 1000 m of the fix
        assertEquals(Arrays.asList("国贸大厦", "银泰中心"), titles(map.dataBinding.recyclerView));
        click(row(map.dataBinding.recyclerView, "银泰中心"));
        // Choosing a place shows its title as the address and brings up the sign tools.
        assertEquals("银泰中心", map.dataBinding.tvAddress.getText().toString());
        assertEquals(View.VISIBLE, map.dataBinding.llSignTool.getVisibility());

        click(map.dataBinding.llOther);
        map.dataBinding.etAddress.setText("国贸");
        // The typed text narrows the list to the one matching place.
        click(map.dataBinding.tvSearch);
        assertEquals(Collections.singletonList("国贸大厦"), titles(map.dataBinding.recyclerView));

        click(map.dataBinding.tvTune);
        // The adjust screen is started for a result. Its intent is kept so the result can be
        // handed back to the map below.
        Intent toTurn = shadowOf(map).getNextStartedActivityForResult().intent;
        TurnActivity turn = start(TurnActivity.class, toTurn);
        click(row(turn.dataBinding.recyclerView, "国贸大厦"));
        assertTrue(turn.isFinishing());
        // receiveResult delivers the finished screen's code and data to the map as the system
        // would, and that is what updates the address.
        shadowOf(map).receiveResult(toTurn, shadowOf(turn).getResultCode(), shadowOf(turn).getResultIntent());
        assertEquals("国贸大厦", map.dataBinding.tvAddress.getText().toString());
    }

    @Test
    public void signInWithAPhotoAndARemarkThenTheStatusFlips() throws Exception {
        ActivityController<SignMapActivity> mapScreen = signMap();
        SignMapActivity map = mapScreen.get();
        // A note typed on the map screen; the stored remark checked below comes from the sign
        // screen's own field.
        map.dataBinding.etContent.setText("王先生");
        click(map.dataBinding.llSign);
        SignActivity sign = start(SignActivity.class, shadowOf(map).getNextStartedActivity());
        // The sign screen opens with the map's located address.
        assertEquals("北京市朝阳区建国门外大街1号", sign.dataBinding.tvAddress.getText().toString());

        // refused without a photo
        click(sign.dataBinding.tvSubmit);
        assertEquals("请选择签到图片", lastToast());
        // Nothing reaches the server while the photo is missing.
        assertEquals(0, records().size());

        // and again once the photo taken is deleted
        photo(sign);
        click(sign.dataBinding.ivDelete);
        // Counting toasts proves that a second refusal was shown, since lastToast alone would
        // still read the first, identical message.
        int toasts = ShadowToast.shownToastCount();
        click(sign.dataBinding.tvSubmit);
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals("请选择签到图片", lastToast());
        assertEquals(0, records().size());

        photo(sign);
        sign.dataBinding.etContent.setText("上门拜访");
        click(sign.dataBinding.tvSubmit);
        assertEquals("签到成功", lastToast());
        // A successful sign-in finishes the screen and stores one record with the remark, the
        // located address and an uploaded image URL.
        assertTrue(sign.isFinishing());
        List<SignInBean> stored = records();
        assertEquals(1, stored.size());
        assertEquals("上门拜访", stored.get(0).remark);
        assertEquals("北京市朝阳区建国门外大街1号", stored.get(0).signInPlace);
        assertTrue(stored.get(0).imgUrl.startsWith("http"));

        // Pausing and resuming lets the map refresh its state, which now reads sign-out.
        mapScreen.pause().resume();
        assertEquals("签退", map.dataBinding.tvSignStatus.getText().toString());
    }

    @Test
    public void signOut() throws Exception {
        MainActivity main = loginAs(SALES);
        // A sign-in stored on the server a second before the screen opens puts the screen in the
        // sign-out state.
        sign(token(main), "1", "上午拜访", upload(), System.currentTimeMillis() - 1000);
        ActivityController<SignMapActivity> mapScreen = signMap(main);
        SignMapActivity map = mapScreen.get();
        assertEquals("签退", map.dataBinding.tvSignStatus.getText().toString());

        click(map.dataBinding.llSign);
        SignActivity sign = start(SignActivity.class, shadowOf(map).getNextStartedActivity());
        photo(sign);
        sign.dataBinding.etContent.setText("离开客户处");
        click(sign.dataBinding.tvSubmit);
        assertTrue(sign.isFinishing());

        mapScreen.pause().resume();
        // After signing out the status reads sign-in again, and record 0 is the sign-out just
        // made.
        assertEquals("签到", map.dataBinding.tvSignStatus.getText().toString());
        assertEquals("离开客户处", records().get(0).remark);
    }

    @Test
    public void mySignRecordsByMonthWithThePhotoPreview() throws Exception {
        MainActivity main = loginAs(SALES);
        String token = token(main);
        String url = upload();
        sign(token, "1", "本月拜访", url, System.currentTimeMillis());
        Calendar then = Calendar.getInstance();
        // Forty days back always lands in an earlier month.
        then.add(Calendar.DAY_OF_MONTH, -40);
        sign(token, "1", "上月拜访", url, then.getTimeInMillis());
        SignMapActivity map = signMap(main).get();
        click(map.dataBinding.includeTop.tvTitlebarEdit);
        SignRecordActivity records = start(SignRecordActivity.class, shadowOf(map).getNextStartedActivity());
        // opens on the current month
        SimpleDateFormat month = new SimpleDateFormat("yyyy-MM");
        // The records screen opens on the current month, in yyyy-MM form.
        assertEquals(month.format(new Date()), records.dataBinding.tvSelect.getText().toString());
        List<String> shown = texts(records.dataBinding.recyclerView);
        assertTrue(shown.contains("本月拜访"));
        assertFalse(shown.contains("上月拜访"));

        // pick the earlier month on the year-month wheels
        click(records.dataBinding.llSelect);
        Dialog picker = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = wheels(picker.getWindow().getDecorView());
        // Item 0 of the year wheel is 2020 and months count from 0, so March 2024 is year item 4
        // and month item 2.
        turn(wheels.get(0), then.get(Calendar.YEAR) - 2020);
        turn(wheels.get(1), then.get(Calendar.MONTH));
        click(withText(picker.getWindow().getDecorView(), "确定"));
        assertEquals(month.format(then.getTime()), records.dataBinding.tvSelect.getText().toString());
        shown = texts(records.dataBinding.recyclerView);
        assertTrue(shown.contains("上月拜访"));
        assertFalse(shown.contains("本月拜访"));

        // The photo of the first record shown for the earlier month, which is the only record
        // there.
        View photo = records.dataBinding.recyclerView.getChildAt(0).findViewById(R.id.iv_img);
        click(photo);
        Intent preview = shadowOf(records).getNextStartedActivity();
        // The preview receives exactly the uploaded URL the record was signed with.
        assertEquals(Collections.singletonList(url), preview.getStringArrayListExtra(ImagePreviewActivity.EXTRA_IMAGES));
    }

    // ------------------------------------------------------------------ helpers

    private ActivityController<SignMapActivity> signMap() throws Exception {
        return signMap(loginAs(SALES));
    }

    /** Work tab → 外勤签到. */
    private ActivityController<SignMapActivity> signMap(MainActivity main) {
        click(main, R.id.rb_main_work);
        click(clickable(withText(main.getWindow().getDecorView(), "外勤签到")));
        // setup() runs create, start and resume. idle drains the main looper so the location fix
        // and its geocoding are shown before any assertion. The controller is returned so tests
        // can pause and resume the screen.
        ActivityController<SignMapActivity> controller = Robolectric.buildActivity(SignMapActivity.class, lastStarted(main)).setup();
        idle();
        return controller;
    }

    private List<SignInBean> records() {
        // Reads page 1 of the sign-in records with the token saved at login, or an empty string
        // when none is stored.
        return api().SignRecord(1, SpUtils.getString(context(), "user_token", ""), null).blockingFirst().data;
    }

    /** Takes the site photo through the picker; it is uploaded at once. */
    private void photo(SignActivity sign) throws Exception {
        click(sign.dataBinding.ivSelect);
        // The picker is started for a result; its intent is needed to hand the picked file back.
        Intent picker = shadowOf(sign).getNextStartedActivityForResult().intent;
        File file = image();
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(new LocalMedia(file.getPath(), file.getPath()));
        // The picked list goes back under the "picture_selector_result" key with RESULT_OK. idle
        // lets the upload it triggers finish before the caller submits.
        shadowOf(sign).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("picture_selector_result", picked));
        idle();
    }

    /** The shown titles of the place rows. */
    private static List<String> titles(RecyclerView list) {
        // Reads only laid-out rows, in display order.
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_title)).getText().toString());
        }
        return out;
    }

    private static View row(RecyclerView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (title.equals(((TextView) row.findViewById(R.id.tv_title)).getText().toString())) {
                // Returns the row's ll_item child, the part that takes the tap. If no row matches,
                // it fails the test naming the title.
                return row.findViewById(R.id.ll_item);
            }
        }
        throw new AssertionError("no row " + title);
    }

    /** Turns a wheel to the item as a finger would, so its listener hears of it. */
    private static void turn(NumberPicker wheel, int index) throws Exception {
        // An index past the top is refused with a message naming it, rather than left to the
        // picker.
        assertTrue("no item " + index, index <= wheel.getMaxValue());
        // setValueInternal with notify true calls the value-change listener, which the public
        // setValue does not. getDeclaredMethod and setAccessible reach the non-public method.
        Method set = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
        set.setAccessible(true);
        set.invoke(wheel, index, true);
    }
}
