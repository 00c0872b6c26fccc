// Stand-in for Play services' data event.
package com.google.android.gms.wearable;

public class DataEvent {
    public static final int TYPE_CHANGED = 1;
    private final int type;
    private final DataMapItem dataItem;
    /**
     * The real DataEvent is an interface.
     */
    public DataEvent(int type, String path) {
        this.type = type;
        dataItem = new DataMapItem(path);
    }
    public int getType() { return type; }
    public DataMapItem getDataItem() { return dataItem; }
}
