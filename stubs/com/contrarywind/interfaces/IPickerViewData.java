/* Stand-in for WheelView 4.x (com.contrarywind), which no registry serves: only the members this app calls. */
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
