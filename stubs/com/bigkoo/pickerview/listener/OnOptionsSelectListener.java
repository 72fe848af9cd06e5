// Stand-in for Android-PickerView's OnOptionsSelectListener (not served here): receives the index
// chosen in each option column (-1 for a column not shown) and the view that confirmed.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
