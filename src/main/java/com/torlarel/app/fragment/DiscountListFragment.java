package com.torlarel.app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.listing.LoadingAdapter;
import app.dialogs.ItemViewState;
import app.media.SwitchDispatcher;

import com.GoodtoGo.finder.R;
import com.torlarel.app.activity.ToolbarUpdater;

import listeners.DiscountListener;

public class DiscountListFragment extends Fragment {
   public static final int DEFAULT_VALUE = 0;
   public LoadingAdapter adapter;
   public DiscountListener callback;
   public StoreFilter listener;
   public View rootView;
   public ItemViewState selection;
   public String title;

   /**
    * Adapter and listener live in fields, not in the arguments bundle. A fragment recreated by the
    * system therefore has neither, its list gets a null adapter, and no refresh runs; the pagers that
    * make it (TabPagerAdapter, PaymentTabsAdapter) replace such a page with one built again.
    */
   public static DiscountListFragment finder(LoadingAdapter adapter, SwitchDispatcher listener) {
      DiscountListFragment fragment = new DiscountListFragment();
      fragment.adapter = adapter;
      fragment.listener = listener;
      return fragment;
   }

   @Override
   public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
      // Reuse of the cached root view requires detaching it from its old parent first
      if (this.rootView != null) {
         ViewGroup viewGroup2 = (ViewGroup)this.rootView.getParent();
         if (viewGroup2 != null) {
            viewGroup2.removeView(this.rootView);
         }
      }

      // A fresh layout is inflated on every call and replaces the cached rootView.
      this.rootView = layoutInflater.inflate(R.layout.fragment_list, viewGroup, false);
      View listView = this.rootView.findViewById(R.id.list);
      SwipeRefreshLayout layout = (SwipeRefreshLayout)this.rootView.findViewById(R.id.ptr_frame_discount_list);
      ((ListView)listView).setAdapter(this.adapter);
      RefreshListener ptr = new RefreshListener(this, layout, 1);
      layout.setOnRefreshListener(ptr);
      if (this.listener != null) {
         this.listener.getClass();
      }

      if (this.adapter != null) {
         // A refresh starts every time the view is created, including on return from the back
         // stack.
         this.adapter.refresh(true, null);
      }

      return this.rootView;
   }

   @Override
   public final void onResume() {
      super.onResume();
      if (this.callback != null) {
         DiscountListener callback = this.callback;
         ItemViewState selection = this.selection;
         String title = this.title;
         ((ToolbarUpdater)callback).updateToolbar(selection, title);
      }

   }
}
