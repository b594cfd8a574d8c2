// Stand-in for com.google.android.material.chip.Chip (a checkable button)
package com.google.android.material.chip;

import android.content.Context;
import android.widget.CheckBox;

public class Chip extends CheckBox {
    public Chip(Context context) {
        super(context);
    }
}
