// Stand-in for Play services' data event buffer.
package com.google.android.gms.wearable;

import java.util.ArrayList;

public class DataEventBuffer extends ArrayList<DataEvent> {
    public void release() { clear(); }
}
