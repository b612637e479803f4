package com.bumptech.glide.manager;

/**
 * Adapter: the headless fragment that ties Glide's requests to a screen's life, over Glide's
 * SupportRequestManagerFragment.
 */
public class l_2 extends SupportRequestManagerFragment {
}
