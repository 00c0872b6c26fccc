// Stand-in for Play services' message event.
package com.google.android.gms.wearable;

public class MessageEvent {
    private final String path;
    public MessageEvent(String path) { this.path = path; }
    public String getPath() { return path; }
}
