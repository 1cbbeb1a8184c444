// Plain ad stand-in for the Google Mobile Ads native-ad image and media content: a blank drawable.
package z4;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

public class a_2 {
    public final Drawable b = new ColorDrawable(0xFFDDDDDD);
}
