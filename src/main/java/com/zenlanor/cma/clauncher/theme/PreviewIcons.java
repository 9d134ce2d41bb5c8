/*
 * Sixteen fixed labels for preview icons, enough for four rows of four cells.
 */
package com.zenlanor.cma.clauncher.theme;

final class PreviewIcons {
    static final String[] ICONS = {
            "Phone", "Messages", "Camera", "Gallery",
            "Music", "Browser", "Settings", "Calendar",
            "Clock", "Weather", "Email", "Maps",
            "Notes", "Calculator", "Contacts", "Store"
    };
}
