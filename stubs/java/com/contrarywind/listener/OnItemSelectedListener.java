// Stand-in for the contrarywind WheelView library (no registry here serves it): a small
// replacement written from this app's calls. Told the index a WheelView settled on.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
