package com.torlarel.app.fragment;

/**
 * What LoginBottomSheet reports its confirm button to. The sheet's click listener
 * (DialogConfirmClickListener) reads the request it carries (FragmentRequest: a request code and
 * the fragment that opened the sheet) and acts on that fragment.
 */
public interface LoginSheetListener {
}
