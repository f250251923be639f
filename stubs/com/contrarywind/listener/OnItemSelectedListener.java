/* Stand-in for WheelView 4.x (com.contrarywind), which no registry serves: only the members this app calls. */
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
