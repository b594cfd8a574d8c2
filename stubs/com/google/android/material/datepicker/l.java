// Stand-in for material MaterialCalendar (minified): g toggles between the day and the year selector
package com.google.android.material.datepicker;

public abstract class l {
    public abstract void g();
}
