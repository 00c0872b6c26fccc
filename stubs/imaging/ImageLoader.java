// Stand-in for an image-loading library.
package imaging;

import android.content.Context;
import android.widget.ImageView;

public class ImageLoader {
    private int resourceId;
    public static ImageLoader with(Context context) { return new ImageLoader(); }
    public ImageLoader load(int resourceId) {
        this.resourceId = resourceId;
        return this;
    }
    public void into(ImageView view) { view.setImageResource(resourceId); }
}
