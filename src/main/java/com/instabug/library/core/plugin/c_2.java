package com.instabug.library.core.plugin;

import java.util.ArrayList;

/**
 * One option of the SDK's invocation prompt: a report category (built from the remote categories,
 * with its sub-categories) or a plugin entry such as the replies list. Fields that an option does
 * not use keep their defaults.
 */
public class c_2 {
    /** Position among its siblings; -1 for plugin entries outside the category list. */
    public int a;
    /** Icon URL of a remote category. */
    public String b;
    /** Title shown for the option. */
    public String c;
    /** Icon drawable resource of a plugin entry. */
    public int d;
    /** Badge count (unread replies), 0 to 99. */
    public int e;
    /** What runs when the option is chosen. */
    public Object f;
    /** Kind of plugin entry (2 for the replies list). */
    public int g;
    /** Sub-options, empty when there are none. */
    public ArrayList D = new ArrayList();
    /** True for report categories, false for plugin entries. */
    public boolean E;
}
