package com.journeemondialelib;

/** A day's celebration: its name and drawable. */
public class Celebration {

    public final String name;
    /**
     * Drawable resource name; getIllustration resolves it to an id.
     */
    final String illustration;

    Celebration(String name, String illustration) {
        this.name = name;
        this.illustration = illustration;
    }
}
