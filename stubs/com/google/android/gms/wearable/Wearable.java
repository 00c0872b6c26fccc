// Stand-in for Play services' wearable API.
package com.google.android.gms.wearable;

public class Wearable {
    public static final Object API = new Object();
}
