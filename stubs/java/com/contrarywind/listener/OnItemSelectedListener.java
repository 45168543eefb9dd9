/*
 * Working replacement for Android-PickerView's wheelview (com.contrarywind, not served):
 * called with the index of the item that stops in the middle of the wheel.
 */
package com.contrarywind.listener;

public interface OnItemSelectedListener {

    void onItemSelected(int index);
}
