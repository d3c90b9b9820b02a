// Stand-in for MarqueeView (com.gongwen.marqueen.MarqueeView), written from the app's calls only;
// not the library's code. A ViewFlipper cycling through the item views of a MarqueeFactory.
package com.gongwen.marqueen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * @param <T> the item view type
 * @param <E> the data item type
 */
public class MarqueeView<T extends View, E> extends ViewFlipper {

    private MarqueeFactory<T, E> factory;
    private long animDuration = -1;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The animations for the view coming in and the view going out. */
    public void setInAndOutAnim(int inAnimResId, int outAnimResId) {
        setInAnimation(getContext(), inAnimResId);
        setOutAnimation(getContext(), outAnimResId);
        applyDuration();
    }

    /** Duration in ms of the in and out animations. */
    public void setAnimDuration(long duration) {
        this.animDuration = duration;
        applyDuration();
    }

    private void applyDuration() {
        if (animDuration < 0) {
            return;
        }
        Animation in = getInAnimation();
        Animation out = getOutAnimation();
        if (in != null) {
            in.setDuration(animDuration);
        }
        if (out != null) {
            out.setDuration(animDuration);
        }
    }

    /** Shows the factory's views, from the first; flipping starts when there is more than one. */
    public void setMarqueeFactory(MarqueeFactory<T, E> factory) {
        if (this.factory != null && this.factory != factory) {
            this.factory.attach(null);
        }
        this.factory = factory;
        factory.attach(this);
        refreshViews();
    }

    void refreshViews() {
        stopFlipping();
        removeAllViews();
        List<T> views = factory.getMarqueeViews();
        for (T view : views) {
            if (view.getParent() != null) {
                ((android.view.ViewGroup) view.getParent()).removeView(view);
            }
            addView(view);
        }
        if (views.size() > 1) {
            startFlipping();
        }
    }
}
