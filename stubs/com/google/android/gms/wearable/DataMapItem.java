// Stand-in for Play services' data item.
package com.google.android.gms.wearable;

import android.net.Uri;
import android.os.Bundle;

public class DataMapItem {
    private final Bundle dataMap = new Bundle();
    private final Uri uri;
    DataMapItem(String uri) { this.uri = Uri.parse(uri); }
    /**
     * Returns its argument instead of decoding one.
     */
    public static DataMapItem fromDataItem(DataMapItem item) { return item; }
    public Uri getUri() { return uri; }
    public Bundle getDataMap() { return dataMap; }
}
