/*
 * Starts an endless linear animation that slides an ImageView down by 90% of its parent's height
 * over 1.5 s, then back up.
 */
package com.welterel.xiongenclient.widget.scan.anim;

import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

/**
 * Scan line animation: the line moves down the scan box and back up, over and over.
 */
public class ScanAnimHelper {

    public static void ScaleUpDowm(ImageView view) {
        // X stays put and Y moves from 0 to 0.9 of the parent's height. Example: a 500 px parent
        // gives a 450 px travel.
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0.9f);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(Animation.INFINITE);
        // REVERSE makes every other pass run back up instead of jumping to the top.
        animation.setRepeatMode(Animation.REVERSE);
        animation.setDuration(1500);
        view.startAnimation(animation);
    }
}
