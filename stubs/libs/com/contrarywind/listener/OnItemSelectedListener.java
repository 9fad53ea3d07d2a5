// Stand-in for Android-PickerView's com.contrarywind.listener.OnItemSelectedListener (contrarywind
// WheelView, not served by any Maven registry): told the index the wheel settled on.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
