// Stand-in for SVGAPlayer's SVGAImageView (com.opensource.svgaplayer, not served by any registry):
// a plain ImageView; e() starts and g(clear) stops the animation, s is the clear-after-stop flag.
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    public boolean s = true;
    public boolean running;

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void e() {
        running = true;
    }

    public void g(boolean clear) {
        running = false;
    }
}
