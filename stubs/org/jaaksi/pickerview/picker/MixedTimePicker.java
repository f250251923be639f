/* Stand-in for pickerview's MixedTimePicker (org.jaaksi.pickerview), which no registry serves: the app only declares a field of this type. */
package org.jaaksi.pickerview.picker;

public class MixedTimePicker {
}
