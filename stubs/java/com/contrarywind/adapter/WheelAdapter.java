// Stand-in for the contrarywind WheelView library (no registry here serves it): a small
// replacement written from this app's calls. The items a WheelView shows.
package com.contrarywind.adapter;

public interface WheelAdapter<T> {

    /** Number of items. */
    int getItemsCount();

    /** The item at index; its toString() is what the wheel shows. */
    T getItem(int index);
}
