// Stand-in for DachshundTabLayout (com.kekstudio:dachshundtablayout, not served): the material TabLayout,
// with its own indicator instead of the library's stretching one.
package com.kekstudio.dachshundtablayout;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

public class DachshundTabLayout extends TabLayout {

    public DachshundTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
