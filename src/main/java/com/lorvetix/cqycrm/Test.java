/*
 * An activity that shows a collapsible app bar and cross-fades two header views, tv_tag and
 * tv_tag1, when the bar reaches full collapse and when it leaves it. onCreate inflates the layout,
 * sets up the system bars through ImmersionBar, finds the views and then adds the offset listener.
 * The listener keeps one ValueAnimator, created on its first callback, and a flag that holds the
 * last state animated. At full collapse it runs the animator forward, and when the bar expands
 * again it reverses it, so each change of state plays the fade once.
 */
package com.lorvetix.cqycrm;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gyf.barlibrary.ImmersionBar;

public class Test extends AppCompatActivity {

    private static final String TAG = "Test";
    private AppBarLayout actAppBar;
    private TextView tag;
    private LinearLayout tag1;

    private int mOffset = 0;
    private int mScrollY = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test);
        initImmersionBar();
        actAppBar = findViewById(R.id.appBar);
        tag=findViewById(R.id.tv_tag);
        tag1=findViewById(R.id.tv_tag1);

        // Must run after the findViewById calls, since the listener reads actAppBar and its
        // animator writes alpha on tag and tag1.
        initListener();
    }
    protected void initImmersionBar() {
        // Dark status-bar icons, a white navigation bar, and SOFT_INPUT_ADJUST_RESIZE so the
        // window resizes when the soft keyboard opens.
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.white)
                .keyboardEnable(true, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                .init();
    }
    public void initListener() {
        actAppBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // Starts false, so the first full collapse runs start(), and a reverse is only allowed
            // after a forward run.
            boolean titleShow =false;
            ValueAnimator valueAnimator=null;
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // The offset i is 0 when the bar is fully expanded and -totalScrollRange when it
                // is fully collapsed.
                int totalScrollRange = appBarLayout.getTotalScrollRange();
                animalOnTitle(i, totalScrollRange);
                animalOnAvatar(i, totalScrollRange);
                animalOnBg(i, totalScrollRange);
            }

            private void animalOnBg(int currentOffset, int totalScrollRange) {
                Math.abs(currentOffset);
            }

            private void animalOnTitle(int currentOffset, int totalScrollRange) {
                if (valueAnimator == null) {
                    // Runs from 1 to 0 over 300 ms; reverse() plays the same range backwards.
                    valueAnimator = ValueAnimator.ofFloat(1,0).setDuration(300);
                    valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            float value= (float) animation.getAnimatedValue();
                            Log.e(TAG, "onAnimationUpdate: "+value );
                            // value runs from 1 to 0 on start() and from 0 to 1 on reverse(). For
                            // example, at value 0.25 tag gets alpha 0.75 and tag1 gets 0.25.
                            tag.setAlpha(1f-value);
                            tag1.setAlpha(value);
                        }
                    });
                }
                // True only at full collapse. For example, with a range of 200 an offset of -200
                // gives 0, while -199 takes the else branch.
                if (currentOffset + totalScrollRange == 0) {
                    if (!titleShow){
                        titleShow = true;
                        // cancel() comes before removeAllListeners(), so a run that is cut short
                        // still delivers its old onAnimationEnd. removeAllListeners() leaves the
                        // update listener in place, because that listener is removed by a separate
                        // call.
                        valueAnimator.cancel();
                        valueAnimator.removeAllListeners();
                        valueAnimator.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                                super.onAnimationStart(animation);
                                Log.e(TAG, "onAnimationStart: 1");

                                // Sets both alphas at once when the run starts, before the first
                                // update sets them from the animated value.
                                tag.setAlpha(0.2f);
                                tag1.setAlpha(1f);

                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                Log.e(TAG, "onAnimationStart: 11");

                                // Matches the last update at value 0: tag fully shown and tag1
                                // hidden.
                                tag.setAlpha(1f);
                                tag1.setAlpha(0);
                            }
                        });
                        valueAnimator.start();
                    }
                } else {
                    // Any offset above -totalScrollRange after a forward run counts as leaving
                    // collapse, and the fade plays back only once.
                    if (titleShow){
                        titleShow = false;
                        valueAnimator.cancel();
                        valueAnimator.removeAllListeners();
                        valueAnimator.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationStart(Animator animation) {

                                Log.e(TAG, "onAnimationStart: 2");
                                tag.setAlpha(1f);
                                tag1.setAlpha(0);
                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                Log.e(TAG, "onAnimationStart: 22");

                                // Matches the last update at value 1 after reverse(): tag hidden
                                // and tag1 fully shown.
                                tag.setAlpha(0);
                                tag1.setAlpha(1f);
                            }
                        });
                        // Plays back from the current value toward 1. After a completed forward
                        // run this goes from 0 to 1.
                        valueAnimator.reverse();
                    }
                }
            }
            private void animalOnAvatar(int currentOffset, int totalScrollRange) {
            }
        });
    }
}
