package com.GoodtoGo.finder.databinding;

// SKELETON (issue 3, being written)
public final class FragmentRedeemBinding implements androidx.viewbinding.ViewBinding {
    @Override
    public android.view.View getRoot() {
        return null;
    }
}
