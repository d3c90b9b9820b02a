/*
 * Checks three shared rules outside the screen flows. Subscriptions added through an activity and
 * through its presenter are disposed when the activity is destroyed. ApiCallback calls onFinish
 * after both success and failure. AppUtils.getSevendate returns the current week from Sunday to
 * Saturday. These tests use Robolectric directly rather than the CrmTestCase helpers.
 */
package com.lorvetix.cqycrm.base;

import com.lorvetix.cqycrm.api.ApiCallback;
import com.lorvetix.cqycrm.ui.activity.user.LoginActivity;
import com.lorvetix.cqycrm.utils.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CoreRulesTest {

    /** Records the order in which a request's callbacks arrive. */
    private static class Recorder extends ApiCallback<String> {
        final List<String> calls = new ArrayList<>();

        @Override
        public void onSuccess(String model) {
            calls.add("success " + model);
        }

        @Override
        public void onFailure(String msg) {
            calls.add("failure " + msg);
        }

        @Override
        public void onFinish() {
            calls.add("finish");
        }
    }

    @Test
    public void requestsInFlightAreCancelledWhenTheScreenGoes() {
        // setup() brings the activity to resumed, so its subscription list and presenter exist
        // before requests are added.
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        Recorder screenRequest = new Recorder();
        Recorder presenterRequest = new Recorder();
        // A PublishSubject never completes on its own, so both requests stay pending until the
        // controller runs pause, stop and destroy. After that both are disposed, and a late onNext
        // reaches neither recorder.
        PublishSubject<String> answer = PublishSubject.create();
        controller.get().addSubscription(answer, screenRequest);
        controller.get().mvpPresenter.addSubscription(answer, presenterRequest);
        assertFalse(screenRequest.isDisposed());
        controller.pause().stop().destroy();
        assertTrue(screenRequest.isDisposed());
        assertTrue(presenterRequest.isDisposed());
        answer.onNext("late");
        assertTrue(screenRequest.calls.isEmpty());
        assertTrue(presenterRequest.calls.isEmpty());
    }

    /**
     * Observable.just emits one value and then completes, which gives success followed by finish.
     * A ConnectException is turned into the network-failure message before finish.
     */
    @Test
    public void callbackFinishesAfterSuccessAndAfterFailure() {
        Recorder ok = new Recorder();
        Observable.just("data").subscribe(ok);
        assertEquals(Arrays.asList("success data", "finish"), ok.calls);
        Recorder failed = new Recorder();
        Observable.<String>error(new ConnectException("refused")).subscribe(failed);
        assertEquals(Arrays.asList("failure 网络连接失败，请检查网络", "finish"), failed.calls);
    }

    @Test
    public void weekStripRunsSundayToSaturdayWithTodayInItsPlace() {
        // Index 0 is a Sunday and index i falls on Calendar.SUNDAY + i, so today sits at
        // DAY_OF_WEEK - 1. For example, on a Wednesday DAY_OF_WEEK is 4, so today's entry is
        // days.get(3).
        List<Long> days = AppUtils.getSevendate();
        assertEquals(7, days.size());
        Calendar first = Calendar.getInstance();
        first.setTimeInMillis(days.get(0));
        assertEquals(Calendar.SUNDAY, first.get(Calendar.DAY_OF_WEEK));
        for (int i = 1; i < 7; i++) {
            Calendar day = Calendar.getInstance();
            day.setTimeInMillis(days.get(i));
            assertEquals(Calendar.SUNDAY + i, day.get(Calendar.DAY_OF_WEEK));
        }
        Calendar today = Calendar.getInstance();
        Calendar atToday = Calendar.getInstance();
        atToday.setTimeInMillis(days.get(today.get(Calendar.DAY_OF_WEEK) - 1));
        assertEquals(today.get(Calendar.DAY_OF_YEAR), atToday.get(Calendar.DAY_OF_YEAR));
    }
}
