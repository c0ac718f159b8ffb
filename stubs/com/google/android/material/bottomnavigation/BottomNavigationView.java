// Stand-in for Material BottomNavigationView: the NavigationBarView stand-in, inflatable from a layout.
package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.navigation.NavigationBarView;

public class BottomNavigationView extends NavigationBarView {
    public BottomNavigationView(Context context, AttributeSet attrs) { super(context, attrs); }
}
