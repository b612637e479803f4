/*
 * Shows the list of reproduction steps inside the reporting activity. onCreate reads the title
 * argument, swaps the activity title and creates a fresh ReproStepsLoader as presenter.
 * onContentViewCreated sets up the RecyclerView. It then either shows the loader's cached items at
 * once, or shows a progress dialog and starts an asynchronous load whose result reaches updateList
 * on the main thread. onStop restores the previous title and close icon. onDestroyView disposes a
 * pending load and clears the view fields, which is why updateList has to cope with nulls.
 */
package app.bugreport.steps;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.DiffUtil;

import attachment.ReportingView;

import com.instabug.bug.R;
import com.instabug.bug.view.reporting.ReportingContainerActivity;

import common.IndexedCallable;


import core.ColorTheme;
import core.StringKey;

import executor.ExecutorProvider;

import handlers.IndexedConsumer;

import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import app.ui2.BaseFragment;
import app.ui2.ToolbarActivity;

import util.GeometryUtil;

import io.reactivex.Scheduler;
import io.reactivex.Single;

@SuppressLint("ERADICATE_FIELD_NOT_INITIALIZED")
public class ReproStepsListFragment extends BaseFragment implements ReproStepsListener {

    /**
     * Set in onCreate from the title argument. It is empty with no arguments and null when the
     * arguments lack the key; a null title leaves the activity title unchanged.
     */
    @Nullable
    public String title;

    /**
     * Activity title saved in onCreate so onStop can put it back.
     */
    public String originalTitle = "";

    // can be null, in case fragment attaches to wrong activity
    @Nullable
    public ReportingView callback;

    /**
     * Created lazily when a load starts and reused by later loads; dismissed and set to null in
     * onDestroyView.
     */
    @Nullable
    public ProgressDialog progressDialog;

    /**
     * Created anew each time the content view is built; updateList diffs its items against new
     * lists.
     */
    public ReproStepsAdapter adapter;

    @Nullable
    public RecyclerView recyclerView;

    @Nullable
    public LinearLayout listContainer;

    @Nullable
    public TextView emptyLabel;

    @Override
    public final int getLayoutId() {
        return R.layout.ibg_bug_fragment_repro_steps_list;
    }

    @Override
    public final void onContentViewCreated(View contentView, @Nullable Bundle savedInstanceState) {
        // The header is optional in the layout, so a missing view skips the text.
        TextView header = (TextView) findViewFromRoot(R.id.instabug_vus_list_header);
        if (header != null) {
            header.setText(GeometryUtil.getLocalizedString(getContext(),
                    StringKey.REPRO_STEPS_LIST_DESCRIPTION,
                    R.string.IBGReproStepsListHeader));
        }

        if (getActivity() instanceof ReportingContainerActivity) {
            ToolbarActivity activity = (ReportingContainerActivity) getActivity();
            Toolbar toolbar = activity.toolbar;
            if (toolbar != null) {
                toolbar.setNavigationContentDescription(R.string.ibg_bug_visited_screen_back_btn_content_description);
            }
        }
        emptyLabel = (TextView) findViewFromRoot(R.id.instabug_vus_empty_label);
        recyclerView = (RecyclerView) findViewFromRoot(R.id.instabug_vus_list);
        listContainer = (LinearLayout) findViewFromRoot(R.id.instabug_vus_list_container);
        // The container stays INVISIBLE until updateList makes it VISIBLE, whether the list has
        // items or is empty.
        if (listContainer != null) {
            listContainer.setVisibility(View.INVISIBLE);
        }

        adapter = new ReproStepsAdapter(this);
        Context context = getContext();
        if (context != null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            // Without a RecyclerView the method returns before any loading starts, and the list
            // stays hidden.
            if (recyclerView == null) {
                return;
            }
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
            DividerItemDecoration decoration = new DividerItemDecoration(
                    recyclerView.getContext(),
                    layoutManager.getOrientation()
            );
            recyclerView.addItemDecoration(decoration);

            // The presenter is the ReproStepsLoader created in onCreate; its view reference points
            // back to this fragment.
            if (presenter != null) {
                ReproStepsLoader loader = (ReproStepsLoader) presenter;
                Reference viewReference = loader.viewReference;
                if (viewReference != null) {
                    ReproStepsListener listener = (ReproStepsListener) viewReference.get();
                    // Cached items are shown at once with no new load. An empty cache leads to the
                    // progress dialog and an asynchronous load.
                    if (listener != null && !loader.items.isEmpty()) {
                        ((ReproStepsListFragment) listener).updateList(loader.items);
                    } else if (listener != null) {
                        ReproStepsListFragment fragment = (ReproStepsListFragment) listener;
                        Dialog dialog = fragment.progressDialog;
                        // An existing dialog is reused and shown only if it is hidden. A new one
                        // is built only while an activity is attached.
                        if (dialog != null) {
                            if (!dialog.isShowing()) {
                                fragment.progressDialog.show();
                            }
                        } else if (fragment.getActivity() != null) {
                            FragmentActivity activity = fragment.getActivity();
                            fragment.progressDialog = new ProgressDialog(activity);
                            // The dialog cannot be cancelled, so it stays up until onDestroyView
                            // dismisses it.
                            fragment.progressDialog.setCancelable(false);
                            fragment.progressDialog.setMessage(GeometryUtil.getLocalizedString(fragment.getContext(),
                                    StringKey.REPRO_STEPS_PROGRESS_DIALOG_BODY,
                                    R.string.instabug_str_dialog_message_preparing));
                            fragment.progressDialog.show();
                        }
                        // Load the steps asynchronously and hand the result to the listener.
                        IndexedCallable task = new IndexedCallable(loader, 7, context);
                        // The callable runs on the io scheduler. delay(1, SECONDS) on the
                        // computation scheduler holds the result back for at least one second,
                        // then observeOn moves delivery to the main thread.
                        Single source = Single.fromCallable(task).subscribeOn(io.reactivex.schedulers.Schedulers.io());
                        TimeUnit unit = TimeUnit.SECONDS;
                        Scheduler scheduler = io.reactivex.schedulers.Schedulers.computation();
                        if (unit == null) {
                            throw new NullPointerException("unit is null");
                        }
                        if (scheduler == null) {
                            throw new NullPointerException("scheduler is null");
                        }
                        // The subscription is kept on the loader so onDestroyView can dispose it.
                        // A disposed load never delivers to the listener.
                        loader.disposable = source.delay(1, unit, scheduler)
                                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                .subscribe(new IndexedConsumer(loader, 17, listener));
                    }
                }
            }
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // callback is set only when the host activity implements ReportingView; otherwise it stays
        // null and the title handling in onCreate and onStop is skipped.
        if (getActivity() instanceof ReportingView) {
            try {
                callback = (ReportingView) getActivity();
            } catch (Exception e) {
                throw new RuntimeException("Must implement LanvaLinActivityCallBack");
            }
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment joins the options menu so onCreateOptionsMenu can clear it and
        // onOptionsItemSelected can react to the home button.
        setHasOptionsMenu(true);
        if (getActivity() != null)
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        title = getArguments() == null ? "" : getArguments().getString("title");

        // The casts assume the ReportingView is a ReportingContainerActivity.
        // updateToolbarNavigation runs even when no title was passed.
        if (callback != null) {
            originalTitle = String.valueOf(((ReportingContainerActivity) callback).getTitle());
            if (title != null)
                ((ReportingContainerActivity) callback).setTitle(title);
            ((ReportingContainerActivity) callback).updateToolbarNavigation();
        }
        // A new loader is created on every onCreate, so a recreated fragment starts with an empty
        // item cache and loads again.
        presenter = new ReproStepsLoader(this);
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.clear();
    }

    @Override
    public final void onStop() {
        if (presenter != null) {
            ExecutorProvider.execute(new androidx.emoji2.text.p_2(21));
        }

        // Gives the toolbar back its close icon and restores the title saved in onCreate.
        if (callback != null) {
            Toolbar toolbar = ((ReportingContainerActivity) callback).toolbar;
            if (toolbar != null) {
                toolbar.setNavigationIcon(R.drawable.ibg_core_ic_close);
            }
            ((ReportingContainerActivity) callback).setTitle(originalTitle);
        }
        super.onStop();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            ReproStepsLoader loader = (ReproStepsLoader) presenter;
            Disposable disposable = loader.disposable;
            if (disposable != null && !disposable.isDisposed()) {
                // Cancel a pending load so its result does not reach a destroyed view.
                loader.disposable.dispose();
            }
        }
        if (getActivity() != null) {
            // The dialog is dismissed only while the activity is not finishing, but the field is
            // cleared in every case below.
            if (!getActivity().isFinishing()) {
                Dialog dialog = progressDialog;
                if (dialog != null && dialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        }
        // With these fields null, a late updateList call returns early instead of touching a
        // destroyed view.
        progressDialog = null;
        recyclerView = null;
        listContainer = null;
        emptyLabel = null;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        // The home button acts as back. The method returns false for every item, including home.
        if (item.getItemId() == android.R.id.home) {
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        }

        return false;
    }

    /**
     * Updates RecyclerView list with newly loaded items.
     *
     * @param list The list of steps items
     */
    public final void updateList(ArrayList<Object> list) {
        // Returns early once onDestroyView has cleared the views, or before they were found.
        if (listContainer == null || recyclerView == null || emptyLabel == null || adapter == null) {
            return;
        }
        listContainer.setVisibility(View.VISIBLE);
        // An empty list hides the RecyclerView and shows the localized empty-state label instead.
        if (list.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            emptyLabel.setVisibility(View.VISIBLE);
            emptyLabel.setText(GeometryUtil.getLocalizedString(getContext(),
                    StringKey.REPRO_STEPS_LIST_EMPTY_STATE_DESCRIPTION,
                    R.string.IBGReproStepsListEmptyStateLabel));

            // The light theme only swaps the background. The dark theme also sets all four margins
            // of the label to zero.
            if (core.Instabug.getTheme() == ColorTheme.InstabugColorThemeLight)
                emptyLabel.setBackgroundDrawable(getResources().getDrawable(R.drawable.ibg_bug_vus_empty_view_background_light));
            else {
                emptyLabel.setBackgroundDrawable(getResources().getDrawable(R.drawable.ibg_bug_vus_empty_view_background_dark));
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) emptyLabel.getLayoutParams();
                layoutParams.setMargins(0, 0, 0, 0);
            }
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            emptyLabel.setVisibility(View.GONE);
            ReproStepsAdapter reproStepsAdapter = adapter;
            // The diff is computed against the old items before they are replaced. Only afterwards
            // are the updates dispatched, so the adapter already holds the new list when it is
            // notified.
            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new ReproStepsDiffCallback(reproStepsAdapter.items, list));
            reproStepsAdapter.items.clear();
            reproStepsAdapter.items.addAll(list);
            diffResult.dispatchUpdatesTo(reproStepsAdapter);
        }
    }
}
