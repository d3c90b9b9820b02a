// Stand-in for MarqueeView's MarqueeFactory (com.gongwen.marqueen.MarqueeFactory), written from the
// app's calls only; not the library's code. Turns each data item into the view the marquee shows.
package com.gongwen.marqueen;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * @param <T> the item view type
 * @param <E> the data item type
 */
public abstract class MarqueeFactory<T extends View, E> {

    protected Context mContext;

    private final List<T> marqueeViews = new ArrayList<>();
    private MarqueeView<T, E> marqueeView;

    public MarqueeFactory(Context mContext) {
        this.mContext = mContext;
    }

    /** Builds the view that shows {@code data}. */
    protected abstract T generateMarqueeItemView(E data);

    /** One item view per data item, in order; a marquee showing this factory is refilled. */
    public void setData(List<E> datas) {
        marqueeViews.clear();
        if (datas != null) {
            for (E data : datas) {
                marqueeViews.add(generateMarqueeItemView(data));
            }
        }
        if (marqueeView != null) {
            marqueeView.refreshViews();
        }
    }

    List<T> getMarqueeViews() {
        return marqueeViews;
    }

    void attach(MarqueeView<T, E> view) {
        this.marqueeView = view;
    }
}
