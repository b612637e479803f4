package com.torlarel.app.fragment;

/**
 * The fragment component as CouponDetailsFragment sees it when it injects itself (in
 * HiltFragmentBase): the fragment casts its component to this type (FragmentComponentImpl
 * implements it) and takes its dependencies from there.
 */
public interface EmptyBodyException {
}
