// Stand-in for the wearable support library's CardScrollView.
package android.support.wearable.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class CardScrollView extends ScrollView {
    public CardScrollView(Context context, AttributeSet attrs) { super(context, attrs); }
    public void setCardGravity(int gravity) { ((LayoutParams) getChildAt(0).getLayoutParams()).gravity = gravity; }
}
