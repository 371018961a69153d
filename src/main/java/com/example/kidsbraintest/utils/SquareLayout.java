/*
 * RelativeLayout that passes its width spec for both measure dimensions, so its height follows its
 * width. For example, an exact 300 px width spec makes it measure 300 by 300.
 */
package com.example.kidsbraintest.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SquareLayout extends RelativeLayout {


    public SquareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        /* forcing the layout to be squared */
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);

    }


}
